/*
 * Holds the state behind one search screen: the input, the context, the results table model, the
 * user's selected items, and the schedule and restore task tied to the search. getSearchRequest
 * picks the request object for the current input. clearup drops the selection and detaches the
 * results loader.
 */
package telnerex.features.supersearch;

import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.RestoreTaskItem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SearchPresentationModel {
	private SearchContext context;
	private SearchResultsModel tableModel= null;
	private SelectedItems selectedItems = null;
	private ScheduleViewItem schedule = null;
	private SearchInput input;
	private XMLSearchRequest request; 
	private RestoreTaskItem task;

	public SearchPresentationModel(SearchInput input, SearchContext context) {
		this.context = context;
		this.input = input;
		tableModel = new SearchResultsModel(context);
		selectedItems = new SelectedItems();
	}
	public SearchContext getContext(){
		return context;
	}
	public ScheduleViewItem getSchedule(){
		// Created on first access, so a caller that never set a schedule gets an empty one instead
		// of null.
		if(schedule==null)
			schedule = new ScheduleViewItem();
		return schedule;
	}
	public void setSchedule(ScheduleViewItem item){
		this.schedule = item;
	}
	public void setTask(RestoreTaskItem task){
		this.task = task;
	}
	public RestoreTaskItem getRestoreTaskItem(){
		return task;
	}
	public SearchInput getBean(){
		return input;
	}
	public SearchResultsModel getTableModel() {
		return tableModel;
	}
	public PagedDataLoader getSelectedItems() {
		return selectedItems;
	}
/**
 * An in-memory list standing in as a PagedDataLoader, so the selection can feed a table the same
 * way search results do.
 */
static class SelectedItems extends ArrayList implements PagedDataLoader {
	AbstractTableModel model = null;

	@Override
	public boolean add(Object o) {
		boolean ret = super.add(o);
		if(model != null)
			model.fireTableRowsInserted(getRowCount() -1, getRowCount() -1);
		return ret;
	}

	public int getRowCount() {
		return size();
	}

	/**
	 * Assumes only ResultItem objects were added; anything else fails the cast.
	 */
	public ResultItem getRowAt(int row) {
		return (ResultItem)get(row);
	}

	public void setModel(AbstractTableModel model) {
	this.model = model;
	}
	/**
	 * Every row is already in memory, so paging, loading, sorting and navigation do nothing, and
	 * filter names and a save loader come back null.
	 */
	public void setDataAvailable(int start, int end) {
	}
	public void loadAll() {
	}
	public void stop() {
	}
	public List getFilterNames(String filterColumn) {
		return null;
	}
	public void navigate(String navigationFieldName, Object filter) {
	}
	public void sortBy(int column, IColumnValue columnValue, boolean ascending) {
	}
	public PagedDataLoader getSavingToFileLoader() throws Exception {
		return null;
	}

}
	public void setBean(SearchInput input) {
		this.input=input;
	}
/**
 * Old-style searches get a fresh request object on each call. The remote-browse find request is
 * used only when a remote browse is present and the application is id 41 or a SharePoint document.
 */
public SuperSearchRequest getSearchRequest(SearchInput searchReq) {
	setBean(searchReq);
	if(searchReq.isOldSearch()){
		if(searchReq.getContext().getRemoteBrowse()!=null && 
				(searchReq.getContext().getAppIdItem().getApplicationId()==41
				||GUIMessage.isSharePointDoc(searchReq.getContext().getAppIdItem().getApplicationId()))){
			return new ADRemoteBrowseFindRequest(context);
		}else {
		return new OldSearchRequest(context);
		}
	} 
			
	else {
		// The XML request is created once and reused by later non-old searches.
		if(request!=null)
			return request;
		else
			return request = new  XMLSearchRequest(context);
		
	}
	}
	/**
	 * Afterwards getSelectedItems returns null and the results table model has no loader.
	 */
	public void clearup() {
		selectedItems = null;
		tableModel.setLoader(null);
	}


}
