package telnerex.cte.component.dock;

import telnerex.cte.common.IMutable;
import telnerex.cte.common.IMutableListener;
import telnerex.cte.component.table.NTable;

import java.awt.Component;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * 
 * This is an abstract class to configure features in Cte
 * 
 */
public abstract class AbstractFeature extends JPanel implements Feature, IMutableListener, IMutable {

	/**
	 * Stored once by the constructor and never changed; getFeatureContext reads it when it first
	 * builds the context.
	 */
	private Feature.FeatureType type;
	private boolean dirty;
	protected Set<IMutableListener> mutableListeners = new HashSet<IMutableListener>();

	private HashMap<String, Object> properties = new HashMap<String, Object>();

	protected EventListenerList listenerList = new EventListenerList();

	private FeatureContext context;

	/**
	 * This is used to set the name of the Tab
	 */
	public AbstractFeature(Feature.FeatureType type, String name) {
		this(type, name, null, null);
	}

	/**
	 * This is used to set the name of the Tab
	 * 
	 * @param name
	 *            The Name of the Tab
	 * @param icon
	 *            The Icon of the Tab
	 */
	public AbstractFeature(Feature.FeatureType type, String name, Icon icon) {
		this(type, name, icon, null);
	}

	/**
	 * This is used to set the name of the Tab
	 * 
	 * @param name
	 *            The Name of the Tab
	 * @param icon
	 *            The Icon of the Tab
	 * @param title
	 *            The Title of the Tab
	 */
	public AbstractFeature(Feature.FeatureType type, String name, Icon icon, String title) {
		// Name, icon and title go into the property map under "Name", "Icon" and "Title", null
		// included. Readers such as CNTasks fall back from "Title" to "Name" when the title is
		// null.
		this.type = type;
		putValue("Name", name);
		putValue("Icon", icon);
		putValue("Title", title);
	}

	/**
	 * This is used to set the Tab Title
	 * 
	 * @param title
	 *            The Title of the Tab
	 */
	public void setTabTitle(String title) {
		putValue("Tab Title", title);
	}

	/**
	 * This is used to notify the Feature changes
	 * 
	 * @param listener
	 */
	public void addFeatureListener(FeatureListener listener) {
		listenerList.add(FeatureListener.class, listener);
	}

	/**
	 * This is used to notify the Feature changes
	 * 
	 * @param listener
	 */
	public void removeFeatureListenr(FeatureListener listener) {
		listenerList.remove(FeatureListener.class, listener);
	}

	/**
	 * This is used to create the Feature Interface
	 * 
	 * @return The instance of Java Component
	 */
	public Component createFeatureUI() {
		// Returns this panel. featureClosed casts the result to JComponent, so an override must
		// return a JComponent.
		return this;
	}

	/***************************************************************************
	 * The Map implementation for Feature is given below
	 **************************************************************************/

	public Object getValue(String key) {
		return properties.get(key);
	}

	public void putValue(String key, Object value) {
		properties.put(key, value);
	}

	public void refresh() {
		// Reload runs before REFRESH is fired, so listeners see the reloaded state.
		load();
		notifyEvent(new FeatureEvent(this, FeatureEvent.Type.REFRESH));
	}

	public void load() {
	}

	public void featureClosed() {
		// Table preferences are saved before CLOSED is fired, while the component tree is still
		// intact.
		findNTable((JComponent) this.createFeatureUI());
		notifyEvent(new FeatureEvent(this, FeatureEvent.Type.CLOSED));
	}

	//
	// find nTable which need saving preference before close
	//
	private void findNTable(JComponent component) {
		// Depth-first walk. Components inside an NTable are not searched.
		for (int i = 0; i < component.getComponentCount(); i++) {
			Component component2 = component.getComponent(i);
			if (component2 instanceof NTable) {
				((NTable) component2).saveTablePreference();
			} else if (component2 instanceof JComponent)
				findNTable((JComponent) component2);
		}
	}

	private void notifyEvent(FeatureEvent event) {
		// getListeners returns a fresh array, so listeners added or removed during dispatch take
		// effect only on the next event.
		FeatureListener[] listeners = (listenerList.getListeners(FeatureListener.class));

		for (FeatureListener listener : listeners)
			listener.applyFeatureChange(event);
	}

	public void featureActivated() {
		notifyEvent(new FeatureEvent(this, FeatureEvent.Type.ACTIVATED));
	}

	public void featureAdded() {
		notifyEvent(new FeatureEvent(this, FeatureEvent.Type.OPENED));
	}

	public boolean featureClosing() {
		return true;
	}

	public JComponent createTitleBarUI() {
		return null;
	}

	public FeatureContext getFeatureContext() {
		// Built on first use with a null third argument, then the same context is returned.
		if (context == null)
			context = new FeatureContext(this, type, null);

		return context;
	}

	public boolean supportsAutoRefresh() {
		return false;
	}

	public void afterRefresh() {
		notifyEvent(new FeatureEvent(this, FeatureEvent.Type.AFTER_REFRESH));
	}

	public void applyContext(FeatureContext context) {
	}

	public void mutated(IMutable mutable) {
		// Mirrors the dirty flag of whichever mutable reported last.
		setDirty(mutable.isDirty());
	}

	public void setDirty(boolean dirty) {
		// Only a real change notifies listeners, so repeated calls with the same value fire once.
		if (this.dirty == dirty)
			return;

		this.dirty = dirty;
		fireMutated();
	}

	private void fireMutated() {
		// Order is unspecified. A listener must not add or remove mutable listeners while being
		// notified, or iteration fails.
		Iterator<IMutableListener> itr = mutableListeners.iterator();

		while (itr.hasNext()) {
			IMutableListener l = itr.next();
			l.mutated(this);
		}
	}

	public void addMutableListener(IMutableListener l) {
		mutableListeners.add(l);
	}

	public void removeMutableListener(IMutableListener l) {
		mutableListeners.remove(l);

	}

	public boolean isDirty() {
		return dirty;
	}

	public void save() {

	}
}
