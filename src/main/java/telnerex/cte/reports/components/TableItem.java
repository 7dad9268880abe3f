package telnerex.cte.reports.components;

import java.util.List;

import javax.swing.JTable;

/**
 * Class that holds a report table and its display settings
 */
public class TableItem {
	private CNTablePanel tablePanel = null;
	private JTable table = null;
	/**
	 * Page checking is on unless it is turned off.
	 */
	private boolean pageCheckRequired = true;
	private List hiddenHeaderList = null;
	private boolean isTreeTable = false;
	
	/**
	 * Constructor that takes the table panel along with the index where the table occurs in the report
	 *	page. The index is not stored.
	 * @param tablePanel
	 * @param index
	 */
	public TableItem(CNTablePanel tablePanel, int index) {
		// The panel must not be null. Its table is captured here once.
		this.tablePanel = tablePanel;
		this.table = tablePanel.getTable();
	}
	
	/**
	 * Constructor that takes only the table; no table panel is set
	 */
	public TableItem(JTable table) {
		// Items built this way return null from getTablePanel.
		this.table  = table;
	}
	
	public void setHiddenHeaderList( List hiddenHeaderList) {
		this.hiddenHeaderList = hiddenHeaderList;
	}
	
	public List getHiddenHeaderList() {
		return hiddenHeaderList;
	}
	
	public void setTreeTable(boolean isTreeTable) {
		this.isTreeTable = isTreeTable;
	}
	
	public boolean isTreeTable() {
		return this.isTreeTable;
	}
	
		/**
	 * sets whether the page check is required
	 */
	public void setPageCheckRequired(boolean pageRequired) {
		this.pageCheckRequired = pageRequired;
	}
	
	/**
	 * returns whether page check is required or not
	 */
	public boolean isPageCheckRequired() {
		return this.pageCheckRequired;
	}
	
	public CNTablePanel getTablePanel() {
		return this.tablePanel;
	}
	
	public JTable getTable() {
		return this.table;
	}
}
// end of file - telnerex/cte/reports/components/TableItem.java
