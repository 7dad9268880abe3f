/*
 * Hosts a calendar whose tab selection decides which navigation view fills a container laid out
 * beside a filter panel by the docking manager. The constructor builds the tabs and the docking
 * layout, but nothing is shown until loadView attaches the tab listener, puts the monthly view in
 * place and focuses on today. Switching tabs swaps the view in the container and carries the focus
 * date over to the new view. Data access goes through the loader given to setLoader. After cleanup
 * every main field is null, so the instance cannot be used again.
 */
package telnerex.cte.component.calender;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideTabbedPane;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.calender.CalendarViewModel.CalendarType;
import telnerex.cte.component.dock.DockLayoutUtil;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CalendarView<T> extends JPanel implements ChangeListener {

	private DockingManager mgr;
	protected JideTabbedPane	pane = new JideTabbedPane();
	private ICalendarDataLoader<T> tasksCache;
	private TaskRenderer taskRenderer;
	private JPanel viewContainer = new JPanel(new BorderLayout());

	/**
	 * Starts true and is only changed by callers through setLoaded; nothing in this class reads
	 * it.
	 */
	private boolean loaded = true;

	public CalenderFilter getFilter() {
		return null;
	}

	public CalendarView() {
		super(new BorderLayout());
		initUI();
	}

	private void initUI() {
		pane.setTabShape(3);
		JLabel monthlytemp = new JLabel();
		monthlytemp.setFocusable(false);
		// Index 0 is the monthly tab; getCalType treats any other selected index as DETAIL.
		pane.addTab(CteStringBank.Monthy.getI18n(), monthlytemp);

		pane.setPreferredSize(new Dimension(200, 20));
		pane.setMinimumSize(new Dimension(200, 20));
		pane.setFocusable(false);

		// The panel from the overridable crateFilterPanel is docked in the frame that the manager
		// names "left", which is looked up next.
		mgr = DockLayoutUtil
				.doBorderLayout(this, viewContainer, crateFilterPanel(),null,null);

		DockableFrame frame = mgr.getFrame("left");
		frame.setTitle(CteStringBank.Filter.getI18n());
		frame.setFrameIcon(null);

	}

	/**
	 * Needs a loader to have been set, because tasksCache.clear() is called on it.
	 */
	public void cleanup() {

		Logger.instance().println("closing calendar");
		// The current view is unloaded while it is still in the container, before the container is
		// emptied.
		if (getCurrentView() != null) {
			getCurrentView().unLoad();
		}

		if (getParent() != null)
			getParent().remove(this);

		// The listener is removed before pane.removeAll(), so a selection change caused by
		// removing tabs does not call stateChanged on a view being torn down.
		pane.removeChangeListener(this);

		pane.removeAll();
		mgr.removeAllFrames();
		mgr.dispose();
		viewContainer.removeAll();
		tasksCache.clear();

		viewContainer = null;

		tasksCache = null;
		taskRenderer = null;
		pane = null;
		mgr = null;
	}

	/**
	 * The order matters: setFocusDate reads component 0 of the container, so setView must have
	 * placed a view there first.
	 */
	public void loadView() {
		pane.addChangeListener(this);
		setView(CalendarType.MONTHLY);
		setFocusDate(new Date());
	}

	/**
	 * get the filter panel for the calendar, default it is empty, should be
	 * implement by sub class
	 */
	protected Component crateFilterPanel() {
		return new JPanel();
	}

	/**
	 * The outgoing view is unloaded before it is removed, so only the view on display stays
	 * loaded.
	 */
	private void setView(CalendarType type) {
		CalNavigationPanel currentView = getCurrentView();
		if (currentView != null) {
			currentView.unLoad();
		}
				
		// set the view
		viewContainer.removeAll();

		// A view stored as a client property under its type is reused; otherwise a new one is
		// built.
		CalNavigationPanel view = (CalNavigationPanel) viewContainer
				.getClientProperty(type);
		if (view == null) {
			view = createView(type, true);
		}

		viewContainer.add(view);

		// Re-lays out the container so the swapped-in view is sized and shown at once.
		viewContainer.invalidate();
		viewContainer.validate();
		viewContainer.doLayout();

	}

	/**
	 * WEEKLY and DETAIL both get a WeekCalView; a type with no case returns null.
	 */
	protected CalNavigationPanel createView(CalendarType type, boolean load) {
		switch (type) {
		case MONTHLY:
			return new MonthlyCalView(new CalendarViewModel(type), this);
		case WEEKLY:
		case DETAIL:
			return new WeekCalView(new CalendarViewModel(type), this);
		case DAILY:
			return new DailyCalView(new CalendarViewModel(type), this);

		}
		return null;

	}

	public CalNavigationPanel getCurrentView() {
		if(viewContainer.getComponentCount()==0)return null;
		return (CalNavigationPanel) viewContainer.getComponent(0);
	}

	public void setLoader(ICalendarDataLoader tasksCache) {
		this.tasksCache = tasksCache;
	}

	public CalendarType getCalType() {
		if (pane.getSelectedIndex() == 0)
			return CalendarType.MONTHLY;

		return CalendarType.DETAIL;

	}

	public Component getTabView() {
		return pane;
	}

	/**
	 * Falls back to the current time when the container is empty or holds something other than a
	 * navigation panel.
	 */
	public Date getFocusDate() {
		Component component = viewContainer.getComponentCount() == 0 ? null : viewContainer.getComponent(0);
		if (component != null) {
			if (component instanceof CalNavigationPanel) {
				return ((CalNavigationPanel) component).getFocusTime();
			}
			else
				return new Date();
		}
		return new Date();
	}

	/**
	 * Does nothing while no loader is set.
	 */
	public void ensureTasksLoaded(Date start, Date end) throws Exception {

		if (tasksCache == null)
			return;
		tasksCache.setDataAvailable(start, end);
	}

	public TaskRenderer getTaskRenderer() {
		return taskRenderer;
	}

	public void setTaskRenderer(TaskRenderer renderer) {
		taskRenderer = renderer;

	}

	/**
	 * Needs a view in the container; when it is empty, getComponent(0) throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setFocusDate(Date date) {
		CalNavigationPanel currentView = (CalNavigationPanel) viewContainer
				.getComponent(0);
		currentView.setFocusTime(date);

	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadData(Date fromdate, Date todate) throws Exception {
		tasksCache.loadAndPopulateCache(fromdate, todate);
	}

	public Component geView() {
		return viewContainer;
	}

	public void setLoaded(boolean b) {
		this.loaded = b;
	}

	/**
	 * The listener is detached while index 1 is selected, so stateChanged does not also run
	 * setView with the old focus date; d is applied after the listener is back.
	 */
	public void setDailyView(Date d) {
		pane.removeChangeListener(this);
		pane.setSelectedIndex(1);
		setView(CalendarType.DETAIL);
		pane.addChangeListener(this);
		setFocusDate(d);
	}

	public void stateChanged(ChangeEvent e) {
		// The date is read before the swap, because the view put in place by setView has its own
		// focus time.
		Date focusDate = getFocusDate();

		setView(getCalType());

		setFocusDate(focusDate);
	}

	public String getTooltipText(Date currentKey) {
		return taskRenderer.getTooltipText(this, currentKey);
	}

	public ICalendarDataLoader<T> getTasksCache() {
		return tasksCache;
	}
	
	public void refresh() {

		// The focus date is kept across clearing the cache and resetting the filter, then applied
		// again so the view reloads at the same place.
		Date focusDate = getFocusDate();
		getTasksCache().clear();
		getTasksCache().setFilter(getFilter());
		getFilter().refresh();
		setFocusDate(focusDate);
	}

}
