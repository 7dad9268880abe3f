/*
 * Presents paged search results as both a Swing table model and a list model, building the column
 * set once in the constructor from the SearchContext flags and the application type. Rows come
 * from a PagedDataLoader attached through setLoader. getValueAt fetches a ResultItem from that
 * loader, and getColumnValue maps the column's NamedObject constant to a field of that item. A
 * TreeMap keyed by row index tracks the selected items and is reset whenever a different loader is
 * attached. Filtering is passed to the loader by turning a column into a navigator field name, and
 * only for searches that are not pre-70.
 */
package telnerex.features.supersearch;

import telnerex.components.ADPath;
import telnerex.components.SortedDateTime;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.IFilterSupport;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.net.NamedObject;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.doc.NotesDocBrowseDBNode;
import telnerex.ida.notes.doc.NotesDocBrowseDocumentNode;
import telnerex.ida.sharepoint.SPDocumentParams;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;

public class SearchResultsModel extends AbstractTableModel implements ListModel, IFilterSupport, SearchUIConstants, IColumnValue<ResultItem>
{

	/**
	 * Values stored per column index through setColumnValue, kept apart from the row data; an
	 * index never set reads back as null.
	 */
	HashMap<Integer, Object> columnValues = new HashMap<Integer, Object>();

	/**
	 * holds the table columns.
	 */
	private List<NamedObject<String>> columns = null;

	/**
	 * Source of rows and filter names; while it is null the row count is 0 and rowAt returns null.
	 */
	private PagedDataLoader<ResultItem> pagedLoader;

	/**
	 * Selected items keyed by their row index in the current loader; the TreeMap keeps
	 * getSelectedItems in ascending row order.
	 */
	private Map<Integer, ResultItem> selection = new TreeMap<Integer, ResultItem>();

	private SearchContext context;

	/**
	 * Column order matters because getColumnValue and getNotesValue index into this list, and the
	 * Notes paths return early after adding their own columns.
	 */
	public SearchResultsModel(SearchContext context)
	{
		this.context = context;
		columns = new ArrayList<NamedObject<String>>();
		columns.add(APP_TYPE);
		columns.add(JOBID);
		// Pre-70 searches get a backup-time column, which shifts every later column index by one.
		if(context.isPre70Search()) columns.add(BACKUP_JOBTIME);
		columns.add(CLIENT);
		
		int apptypeid = context.getAppIdItem().getApplicationId();
		// Both Notes paths require a pre-70 search; the archiver check runs first, so an app type
		// matching both tests gets the archiver columns.
		if (GUIMessage.isNotesDocDataMigrator(apptypeid) && context.isPre70Search())
		{
			createNotesArchiverColumns(columns, context);
			return;
		}
		if (GUIMessage.isNotesDoc(apptypeid) && context.isPre70Search())
		{
			createNotesColumns(columns, context);
			return;
		}
		
		
		// A combined file and mail search uses the joint name/subject header, and a file-only
		// search uses the name header.
		if(context.isFileSearch() && context.isMailSearch()) columns.add(NAME_SUBJECT);
		else if(context.isFileSearch()) columns.add(NAME);
		else columns.add(SUBJECT);
			
		// App type 41 stops after a type column, so it has no mail, folder, time or size columns.
		if (apptypeid == 41)
		{
			columns.add(TYPE);
			return;
		}

		if (context.isMailSearch())
		{
			columns.add(FROM);
			columns.add(TO);
			if(context.isPre70Search()){
				columns.add(MAILBOX);
			}
		}

		// SharePoint rows get version, author and title columns only in pre-70 searches, and they
		// never get a folder column.
		if (GUIMessage.isSharePointDoc(apptypeid))
		{
			if(context.isPre70Search()){
				columns.add(SHAREPOINT_VERSION);
				columns.add(AUTHOR);
				columns.add(TITLE);
			}
			
		} else
		{
			columns.add(FOLDER);
		}

		if(context.isFileSearch() && context.isMailSearch()) columns.add(MODIFIED_TIME_RECEIVE_TIME);
		else if(context.isFileSearch()) columns.add(MODIFIED_TIME);
		else columns.add(RECEIVE_TIME);
		
		columns.add(SIZE);
		// MIME type and tags exist only for searches that are not pre-70, and tags are also left
		// out when end-user mode is on.
		if(!context.isPre70Search()){
			columns.add(MIME_TYPE);
			if(!RuntimeContext.instance().isEndUserEnabled()){
				columns.add(TAGS);
			}
		}
		if (context.isContentSearchSupported() && context.isPre70Search()) columns.add(MATCHED_STRING);
		// For Notes databases the modified-time column is moved after the database name; it is
		// appended even when it was not there before, e.g. in a mail-only search.
		if(GUIMessage.isNotesDb(apptypeid)){
			columns.remove(MODIFIED_TIME);
			columns.add(DATABASE_NAME);
			columns.add(MODIFIED_TIME);
		}
	}

	/**
	 * Adds ID and type columns, then one header per column name reported for the search folder;
	 * these headers get a null id and are new instances, so no constant comparison in
	 * getColumnValue matches them.
	 */
	private void createNotesColumns(List<NamedObject<String>> columns, SearchContext context)
	{
		columns.add(ID);
		columns.add(TYPE);
		String path = context.getInitSearchInput().getFileSearchFolder();
		String[] additionalColumns = NotesDocBrowseDBNode.getColumns(path);
		additionalColumns = getLocalizedColumns(additionalColumns);
		for (String c : additionalColumns)
			columns.add(new NamedObject<String>(null, c));
	}

	/**
	 * Same as createNotesColumns, except that the extra names come from the document node instead
	 * of the database node.
	 */
	private void createNotesArchiverColumns(List<NamedObject<String>> columns, SearchContext context)
	{
		columns.add(ID);
		columns.add(TYPE);
		String path = context.getInitSearchInput().getFileSearchFolder();
		String[] additionalColumns = NotesDocBrowseDocumentNode.getColumns(path);
		additionalColumns = getLocalizedColumns(additionalColumns);
		for (String c : additionalColumns)
			columns.add(new NamedObject<String>(null, c));
	}
	
	/**
	 * Replaces the four known English names, matched ignoring case, with localized labels and
	 * drops null entries; each known name is removed once used, so only its first occurrence is
	 * translated: {"who","Who","Foo"} becomes {localized Who, "Who", "Foo"}.
	 */
	private String[] getLocalizedColumns(String[] additionalColumns)
	{
		Vector<String> knownColumns = new Vector<String>(Arrays.asList(new String[]{"Who","Date","Subject","Size"}));
		Vector<String> knownLocalColumns = new Vector<String>(Arrays.asList(new String[]{CVResourceBundle.getStringBank("TreenodeS","Who"),CVResourceBundle.getStringBank("TreenodeS","Date"),CVResourceBundle.getStringBank("S","SUBJECT_1"),CVResourceBundle.getStringBank("S","SIZE")}));
		List<String> columns = Arrays.asList(additionalColumns);
		Vector<String> localizedColumns = new Vector<String>();
		for (String column : columns)
		{
			if (column != null)
			{
				boolean localized = false;
				for (String knownColumn : knownColumns)
				{
					if (column.equalsIgnoreCase(knownColumn))
					{
						// Both vectors are trimmed at the same index so they stay aligned for
						// later matches.
						int index = knownColumns.indexOf(knownColumn);
						localizedColumns.add(knownLocalColumns.get(index));
						knownColumns.remove(knownColumn);
						knownLocalColumns.remove(index);
						localized = true;
						break;
					}
				}
				if (!localized)
					localizedColumns.add(column);
			}
		}
		return localizedColumns.toArray(new String[localizedColumns.size()]);
	}

	public Object getColumnValue(int column)
	{
		return columnValues.get(column);
	}

	public void setColumnValue(int column, Object value)
	{
		columnValues.put(column, value);
	}

	/**
	 * Returns the columns the server can perform sorting on.
	 * 
	 * @return columns the server can sort on.
	 */
	public static NamedObject<String>[] getServerSortableColumns()
	{
		// Built as a raw array because Java cannot create a generic array directly.
		return new NamedObject[] { SIZE, MODIFIED_TIME_RECEIVE_TIME, NAME_SUBJECT, FOLDER };
	}

	public Object getValueAt(int row, int column)
	{
	
		// Rows the pager has not loaded come back null and show as empty cells.
		ResultItem rowData = rowAt(row);
		if (rowData == null)
			return null;
		return getColumnValue(rowData, column);
	}

	public ResultItem rowAt(int row)
	{
		if(pagedLoader==null) return null;
		return pagedLoader.getRowAt(row);
	}

	/**
	 * Compares columns by identity against the shared SearchUIConstants instances, so a column
	 * added as a new NamedObject falls through to the Notes branch or to null.
	 */
	public Object getColumnValue(final ResultItem rowData, int column)
	{
		NamedObject<String> columnName = columns.get(column);
		int appTypeId = rowData.getAppTypeId();
		boolean email = Util.isEmailApptype(appTypeId);
		if (columnName == JOBID)
		{
			// Pre-70 rows show the backup job id, or null when it is 0; other searches fall
			// through to the item's own JOBID value further down.
			if(context.isPre70Search()){
				return (rowData.getBackupJobId() == 0 ? null : rowData.getBackupJobId());
			}
		}
		if (columnName == BACKUP_JOBTIME)
		{
			// The anonymous subclass keeps SortedDateTime ordering but formats the time in the
			// context's time zone when one is set.
			return (rowData.getBackupJobTime() == 0 ? null : new SortedDateTime(rowData.getBackupJobTime())
			{
				public String toString()
				{
					return context.getTimeZone() != null ? TimeChooser.formatUnixTimeInHour(rowData.getBackupJobTime(), context.getTimeZone()) : TimeChooser.formatUnixTimeInHour(rowData.getBackupJobTime());
				}
			});
		}

		if (columnName == JOBID)
			return rowData.getColumnValue(JOBID);
		if (columnName == APP_TYPE)
			return appTypeId;
		if (columnName == CLIENT)
			return ClientsNode.instance(getContext().getContext()).getChildOfId(rowData.getClientId());
		// Notes rows in pre-70 searches skip the four leading columns (app type, job id, backup
		// time, client), so table column 6 becomes Notes column 2, which reads values[1].
		if (GUIMessage.isNotesDoc(appTypeId) && context.isPre70Search())
			return getNotesValue(rowData, column - 4);
		if (columnName == FROM)
			return rowData.getFrom();
		if (columnName == TO)
			return rowData.getTo();
		if (columnName == MAILBOX)
			return rowData.getMailBox();
		if (columnName == MODIFIED_TIME || columnName == RECEIVE_TIME || columnName == MODIFIED_TIME_RECEIVE_TIME)
		{
			return (new SortedDateTime(rowData.getTime())
			{
				public String toString()
				{
					return context.getTimeZone() != null ? TimeChooser.formatUnixTimeInHour(rowData.getTime(), context.getTimeZone()) : TimeChooser.formatUnixTimeInHour(rowData.getTime());
				}
			});
		}
		if (columnName == SIZE)
			return new Capacity(rowData.getSize());
		if (columnName == FOLDER)
			return rowData.getFolder();
		if (columnName == TYPE)
			return rowData.getType();

		// SharePoint fields are read from the source object only when it is an SPDocumentParams.
		if (rowData.getSrcObject() instanceof SPDocumentParams)
		{
			SPDocumentParams params = (SPDocumentParams) rowData.getSrcObject();
			if (columnName == SHAREPOINT_VERSION)
				return params.sharepointVersion;
			if (columnName == NAME)
				return rowData.getName();
			if (columnName == AUTHOR)
				return params.authur;
			if (columnName == TITLE)
				return params.title;
		}
		// All three name headers share one value: app type 41 rows return the name passed through
		// ADPath.replacecvgxCommaWithComma, email app types return the subject, and all others
		// return the name.
		if (columnName == NAME_SUBJECT || columnName == NAME || columnName == SUBJECT)
		{
			if (appTypeId == 41)
				return ADPath.replacecvgxCommaWithComma(rowData.getName());
			else
				return email ? rowData.getSubject() : rowData.getName();
		}
		if (columnName == MIME_TYPE || columnName == TAGS)
		{
			return rowData.getColumnValue(columnName);
		}
		if (columnName == MATCHED_STRING)
			return rowData.getMatchedString();
		if (columnName == DATABASE_NAME){
			return rowData.getDatabaseName();
		}
		return null;
	}

	/**
	 * Maps a Notes column: 0 is the first source value, 1 is the item type, and k≥2 reads
	 * values[k-1] when the array is long enough; anything else gives null.
	 */
	private Object getNotesValue(ResultItem rowData, int column)
	{
		if (rowData.getSrcObject() instanceof Object[])
		{
			Object[] values = (Object[]) rowData.getSrcObject();
			if (column == 0)
				return values[0];
			else if (column == 1)
				return rowData.getType();
			else if (values.length > (column - 1))
				return values[column - 1];
		}
		return null;
	}

	public int getRowCount()
	{
		if(pagedLoader==null) return 0;
		return pagedLoader.getRowCount();
	}

	public int getColumnCount()
	{
		return columns.size();
	}

	public String getColumnName(int i)
	{
		return columns.get(i).getName();
	}

	/**
	 * Selection is cleared only when a different loader is set, because row keys refer to the old
	 * loader's rows; a non-null loader then gets this model through setModel.
	 */
	public void setLoader(PagedDataLoader loader)
	{
		if (this.pagedLoader != loader)
		{
			selection.clear();
		}
		this.pagedLoader = loader;
		if(pagedLoader!=null){
			pagedLoader.setModel(this);
		}
		
	}

	public PagedDataLoader<ResultItem> getLoader()
	{
		return pagedLoader;
	}

	/**
	 * Selecting adds each row not yet selected whose loaded item is non-null, and returns the
	 * loaded item of every requested row, including rows already selected and null items;
	 * deselecting removes the rows and returns an empty list.
	 */
	public ArrayList<ResultItem> setRowsSelected(int[] rows, boolean b)
	{
		ArrayList<ResultItem> itemsSelected = new ArrayList<ResultItem>();
		for (int row : rows)
		{
			if (b)
			{
				if (!selection.containsKey(row) && pagedLoader.getRowAt(row) != null)
					selection.put(row, pagedLoader.getRowAt(row));
				itemsSelected.add(pagedLoader.getRowAt(row));
			} else
			{
				if (selection.containsKey(row))
					selection.remove(row);
			}
		}
		return itemsSelected;
	}

	/**
	 * Finds the entry by reference, not equals, and removes only the first match.
	 */
	public void removeSelection(ResultItem item)
	{
		Object key = null;
		for (Map.Entry<Integer, ResultItem> entry : selection.entrySet())
		{
			if (entry.getValue() == item)
			{
				key = entry.getKey();
				break;
			}
		}
		if (key != null)
			selection.remove(key);
	}

	/**
	 * Returns the TreeMap's live values view, so it reflects later selection changes.
	 */
	public Collection<ResultItem> getSelectedItems()
	{
		return selection.values();
	}

	public boolean isRowSelected(int row)
	{
		return selection.containsKey(row);
	}

	/**
	 * List listeners go into AbstractTableModel's listenerList under the ListDataListener key,
	 * kept apart from the table listeners.
	 */
	public void addListDataListener(ListDataListener l)
	{
		this.listenerList.add(ListDataListener.class, l);
	}

	public Object getElementAt(int index)
	{
		return pagedLoader.getRowAt(index);
	}

	public int getSize()
	{
		return getRowCount();
	}

	public void removeListDataListener(ListDataListener l)
	{
		this.listenerList.remove(ListDataListener.class, l);
	}

	/**
	 * Hides each listed column that sits at index 1 to 7; column 0 and later columns keep their
	 * setting, and an exception is printed and swallowed, leaving changes already made in place.
	 */
	public void getDefaultVisibility(boolean[] visible)
	{

		Object[] columnNames =
		{ MAILBOX, FOLDER, CLIENT, SIZE,JOBID ,MIME_TYPE,BACKUP_JOBTIME };
		try
		{
			for (Object column : columnNames)
			{
				if (columns.indexOf(column) > 0 && columns.indexOf(column) < 8)
					visible[columns.indexOf(column)] = false;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public SearchContext getContext()
	{

		return context;
	}

	public String getColumnId(int columnIndex)
	{
		return columns.get(columnIndex).getObject();
	}

	/**
	 * Only the client, size, modified time and MIME columns can be filtered, and no column can be
	 * filtered in pre-70 searches.
	 */
	public boolean isFilterSupported(int column)
	{
		if(this.getContext().isPre70Search()){
			return false;
		}
		Object col = columns.get(column);
		return col == CLIENT || col == SIZE || col == MODIFIED_TIME || col == MODIFIED_TIME_RECEIVE_TIME || col == MIME_TYPE;
	}

	/**
	 * Returns null when no loader is set or the search is pre-70.
	 */
	public List getFilterNames(int column)
	{
		if(pagedLoader != null && !context.isPre70Search()){
			return pagedLoader.getFilterNames(this.getNavigationFieldName(column));
		}
		return null; 
	}
	
	/**
	 * Turns a column into the navigator field name the loader uses; columns without one give an
	 * empty string.
	 */
	private String getNavigationFieldName(int column){
		String navigatorName = "";
		Object col = columns.get(column);
		if(col == SIZE){
			navigatorName = "Size";
		}
		if(col == CLIENT){
			navigatorName = "ClientID";
		}
		if(col == MODIFIED_TIME || col == MODIFIED_TIME_RECEIVE_TIME){
			navigatorName = "Modified Time";
		}
		if(col == MIME_TYPE){
			navigatorName = "MIME";
		}
		return navigatorName;
	}
	
	public void applyFilter(int column, Object filter)
	{
		((PagedDataLoader)this.getLoader()).navigate(getNavigationFieldName(column), filter);
	}
	
	/**
	 * setLoader(null) also clears the selection whenever a loader was attached.
	 */
	public void clear()
	{
		setLoader(null);
		for(ListDataListener l:this.getListeners(ListDataListener.class)){
			removeListDataListener(l);
		}
	}
}
