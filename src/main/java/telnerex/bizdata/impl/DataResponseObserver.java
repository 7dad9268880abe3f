/*
 * Receives streamed GUI message events and signals a waiting thread when the response ends. update
 * dispatches begin, data and end events to subclass hooks while holding the shared lock.
 * processEnd marks data ready, notifies the thread blocked in AbstractDataService.waitFor on that
 * same lock, and then drops the lock. Summary XML items inside data events can be routed
 * separately to an XmlSummaryItemHandler.
 */
package telnerex.bizdata.impl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;

public abstract class DataResponseObserver implements ObserverEx {

	/** lock to notify **/
	private Object lock;

	private final XmlSummaryItemHandler xmlSummaryItemHandler = new XmlSummaryItemHandler();
	public DataResponseObserver(IContext context, Object lock) {
		this.context = context;
		this.lock = lock;
		ready = false;
		this.context = context;
	}

	private IContext context = CommCellAware.ASSIGNED;

	private boolean ready;

	public boolean isDataReady() {
		return ready;
	}

	public synchronized Object getLock() {
		return lock;
	}

	@SuppressWarnings({ "PMD.DefaultPackage" })
	public void update(Observable arg0, Object arg1) {
		// Owning the lock's monitor here is what lets processEnd call notify without an
		// IllegalMonitorStateException.
		synchronized (lock) {
			GUIMessageIterator iterator = (GUIMessageIterator) arg1;
			// 7 = begin event, 8 = end event, 9 = data event
			switch (iterator.getType()) {
			case 7:
				processBegin(iterator);
				break;
			case 8:
				processEnd(iterator);
				break;
			case 9:
				try {
					processData(iterator);
				} catch (IOException e) {
					// An IOException from processData is only printed, and the event is treated as
					// handled.
					e.printStackTrace();
				}
				break;
			}
		}
	}

	protected abstract void processBegin(GUIMessageIterator iterator);

	protected abstract void processData(GUIMessageIterator iterator) throws IOException;

	protected void processEnd(GUIMessageIterator iterator) {
		// ready is set before notify so the woken waiter's loop condition fails and it exits.
		ready = true;
		lock.notify();
		// After this, getLock returns null, so a later waitFor returns at once.
		lock = null;
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance().setProgress(0);
	}

	private void handleXmlSummaryItem(GUIMessageIterator iterator) {
		xmlSummaryItemHandler.handleXmlSummaryItem(iterator);
	}

	private void handleXmlSummaryEndItem(GUIMessageIterator iterator) {
		xmlSummaryItemHandler.handleXmlSummaryEndItem(iterator);
	}

	public void updateForXMLSummary(GUIMessageIterator iterator) {
		// Only data events (type 9) carry summary items; begin and end events are ignored.
		if (iterator.getType() != 9) {
			return;
		}
		try {
			while (iterator.next()) {
				// 9310 = summary XML item, 9311 = summary XML end item
				switch (iterator.getItemType()) {
				case GUIMessageConstants.XML_SUMMARY_ITEM:
					handleXmlSummaryItem(iterator);
					break;
				case GUIMessageConstants.XML_SUMMARY_END_ITEM:
					handleXmlSummaryEndItem(iterator);
					continue;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public XmlSummaryItemHandler getXmlSummaryItemHandler() {
		return xmlSummaryItemHandler;
	}

	public IContext getContext() {

		return context;
	}
}
