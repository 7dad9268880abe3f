package telnerex.cte.component.dock;

import telnerex.cte.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This is used to prepare the context
 * 
 */
public class Context {

	/**
	 * Unique path to navigate the root object to the current view
	 */
	private List<IdNameItem> path;

	/**
	 * Currently selected View Filter ID.
	 */
	private String filter;

	/**
	 * Currently selected Job Controller View ID.
	 */
	private String jobControllerViewId;

	/**
	 * The table sort settings.
	 */
	private String tableSortSettings;

	/**
	 * This is used to get the default table settings.
	 * 
	 */
	private String tableSettings;

	/**
	 * This is used to store the grouping columns.
	 */
	private List<Integer> tableGroupingColumns = new ArrayList<Integer>();

	/**
	 * Determines whether Job Grid of Job History tab in Client view should show
	 * association or static view.
	 */
	private boolean showAssociation = true;

	/**
	 * Determines whether Tasks tab in Client view should show Sub Tasks
	 * hierarchy.
	 */
	private boolean showSubTasks;

	/**
	 * Null until set. The list given to setPath is kept as is, not copied.
	 */
	public List<IdNameItem> getPath() {
		return path;
	}

	public void setPath(List<IdNameItem> path) {
		this.path = path;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	/**
	 * This is used to get the Table Sort Settings.
	 */
	public String getTableSortSettings() {
		return tableSortSettings;
	}

	/**
	 * This is used to set the Table Sort Settings.
	 */
	public void setTableSortSettings(String tableSortSettings) {
		this.tableSortSettings = tableSortSettings;
	}

	/**
	 * This is used to get the Table Settings.
	 */
	public String getTableSettings() {
		return tableSettings;
	}

	/**
	 * This is used to set the Table Settings.
	 */
	public void setTableSettings(String tableSettings) {
		this.tableSettings = tableSettings;
	}

	/**
	 * This is used to get the JobController View ID.
	 */
	public String getJobControllerViewId() {
		return jobControllerViewId;
	}

	/**
	 * This is used to set the JobController View ID.
	 */
	public void setJobControllerViewId(String jobControllerViewId) {
		this.jobControllerViewId = jobControllerViewId;
	}

	/**
	 * If grouping is not applicable, returns an empty List&lt;Integer&gt;.
	 * 
	 * @return list of column indexes of the columns by which the table should
	 *         be grouped
	 */
	public List<Integer> getTableGroupingColumns() {
		// Starts as an empty list. The setter accepts any list, null included, so it stays
		// non-null only while callers never pass null.
		return tableGroupingColumns;
	}

	/**
	 * This is used to set the Table Grouping Columns.
	 */
	public void setTableGroupingColumns(List<Integer> tableGroupingColumns) {
		// Keeps the caller's list itself, so later changes to it show here.
		this.tableGroupingColumns = tableGroupingColumns;
	}

	/**
	 * This is used to set the boolean of Show Association.
	 */
	public void setShowAssociation(boolean showAssociation) {
		// Defaults to true. showSubTasks defaults to false.
		this.showAssociation = showAssociation;
	}

	/**
	 * This is used to return the show Association boolean value.
	 */
	public boolean isShowAssociation() {
		return showAssociation;
	}

	/**
	 * This is used to set the boolean of Show sub tasks.
	 */
	public void setShowSubTasks(boolean showSubTasks) {
		this.showSubTasks = showSubTasks;
	}

	/**
	 * This is used to return the show sub tasks boolean value.
	 */
	public boolean isShowSubTasks() {
		return showSubTasks;
	}
}
