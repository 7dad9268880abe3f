/*
 * Presents a list of row objects as a Swing table whose columns are CVColumn objects that read and
 * write each row, by default through reflective get and set methods named after the column id.
 * setDatas keeps the full list and, when filters were given, builds a filtered row list that every
 * index-based method then uses. Editability is decided by a set of column ids, and moveRow
 * reorders a block of rows in place by cycle rotation.
 */
package telnerex.cte.component.table;

import com.jgoodies.binding.beans.Model;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.ColumnIdentifierTableModel;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.EnumUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CVTableModel<T> extends AbstractTableModel implements ColumnIdentifierTableModel{
	
	protected List<T> originalData;
	protected List<T> rows;
	protected List<CVColumn<T>> columns;
	private Filter[] filters;
	private Set<String> editingColumns = new HashSet<String>();

	private Class<T> rowClass;

	public Class<T> getRowClass() {
		return rowClass;
	}

	public void setRowClass(Class<T> rowClass) {
		this.rowClass = rowClass;
	}

	public CVTableModel(Class<T> rowClas, List<String> columnNames, List<T> data) {
		this.columns = new ArrayList<CVColumn<T>>();
		this.rowClass = rowClas;
		// Only names accepted by Utilities.isUIField become columns here; the filter-taking
		// constructor below uses every given name.
		for(String col : getUIColumns(rowClas, columnNames)) {
			columns.add(createColumn(rowClas, col));
		}
		setDatas(data);
	}
	
	public CVTableModel(Class<T> rowClas, List<String> columnNames) {
		this.columns = new ArrayList<CVColumn<T>>();
		this.rowClass = rowClas;
		for(String col : getUIColumns(rowClas, columnNames)) {
			columns.add(createColumn(rowClas, col));
		}
	}
	
	public CVTableModel(Class<T> rowClas, List<String> columnNames, List<T> data, Filter...filters) {
		this.columns = new ArrayList<CVColumn<T>>();
		this.rowClass = rowClas;
		for(String col : columnNames) {
			columns.add(createColumn(rowClas, col));
		}
		this.filters = filters;
		setDatas(data);
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Editability depends only on the column id, so every row of a listed column is editable.
		if (editingColumns.contains(columns.get(columnIndex).getId())) {
			return true;
		}
		return false;
	}
	
	public Set<String> getEditingColumns() {
		return editingColumns;
	}
	
	public void addEditingColumn(String editingColumn) {
		this.editingColumns.add(editingColumn);
	}
	
	@SuppressWarnings("unchecked")
	protected CVColumn<T> createColumn(Class rowClas, String col) {
		return new ReflectionCVColumn<T>(rowClas, col);
	}

	/**
	 * Columns are used as given and rows stay null until setDatas, so getRowCount reports 0
	 * meanwhile.
	 */
	public CVTableModel(List<CVColumn<T>> columns) {
		this.columns = columns;
	}

	public void setDatas(List<T> data) {
		setDatas(data,true);
	}
	
	// fireDataChanged controls whether listeners are notified when no filter is set
	public void setDatas(final List<T> data,boolean fireDataChanged){
		// With no filters both fields refer to the caller's list itself.
		rows = data;
		originalData = data;
		// With filters, applyFilter fires the change on the current thread whatever
		// fireDataChanged says; without them, the event is posted to the event dispatch thread
		// when called from another thread.
		if(filters!=null && filters.length!=0) {
			applyFilter();
		}
		else {
			if(fireDataChanged){
				if(!SwingUtilities.isEventDispatchThread()){
					SwingUtilities.invokeLater(new Runnable(){
						public void run(){
							CVTableModel.this.fireTableDataChanged();
						}
					});
				}else{
					fireTableDataChanged();
				}
			}
		}
	}

	public void applyFilter() {
		rows = new ArrayList<T>();
		for(T row:originalData) {
			boolean filtered = false;
			// A row is dropped when any filter reports it as filtered.
			for(Filter filter:filters) {
				if(filter.isValueFiltered(row)) {
					filtered = true;
				}
			}
			if(!filtered) {
				rows.add(row);
			}
		}
		this.fireTableDataChanged();
	}
	
	public List<T> getDatas() {
		return rows;
	}

	public List<T> getOriginalData(){
		return originalData;
	}
	
	public int getRowCount() {
		if (rows != null) {
			return rows.size();
		}
		return 0;
	}

	public int getColumnCount() {
		return columns.size();
	}

	public String getColumnName(int columnIndex) {
		CVColumn<T> col = columns.get(columnIndex);
		return col.getDisplayName();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			CVColumn<T> col = columns.get(columnIndex);
			T rowObj = rows.get(rowIndex);
			// Any failure, such as an index past the end, is printed and yields null rather than
			// propagating.
			return col.getDisplayValue(rowObj);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		try {
			CVColumn<T> col = columns.get(columnIndex);
			T rowObj = rows.get(rowIndex);
			col.setValue(rowObj, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<CVColumn<T>> getColumns() {
		return columns;
	}

	public List<T> getSelectedRows(NTable table) {
		// Unsorted selection indexes are used directly as positions in the current, possibly
		// filtered, row list.
		int[] unsorted = table.getUnsortedSelectedRows();
		List<T> selected = new ArrayList<T>();
		for (int selectedIndex : unsorted) {
			selected.add(getDatas().get(selectedIndex));
		}
		return selected;
	}

	public int getColumnIndex(String id) {
		for (int i = 0; i < columns.size(); i++) {
			if (Objects.equals(columns.get(i).getId(), id)) {
				return i;
			}
		}
		return -1;
	}
    
    public int[] getColumnIndexes(String[] ids){
        int[] indices = new int[ids.length];
  
        for(int i=0;i<ids.length;i++){
            for (int j = 0; j < columns.size(); j++) {
                if (Objects.equals(columns.get(j).getId(), ids[i])) {
                    // An id that matches no column leaves 0 in its slot, unlike getColumnIndex,
                    // and with duplicate ids the last match wins.
                    indices[i] = j;
                }
            }
        }
        
        return indices;
    }
	
    public int[] getColumnIndexes(CVColumn<T>... cols) {
    	int[] indexes = new int[cols.length];
        int i = 0;
        for (CVColumn<T> col : cols) {
            // indexOf gives -1 for a column not in this model.
            indexes[i++] = getColumns().indexOf(col);
        }
        return indexes;
    }

	public List<T> getRows(int[] indexes) {
		List<T> result = new ArrayList<T>();
		for (int index : indexes) {
			result.add(rows.get(index));
		}
		return result;
	}

	public void addColumn(CVColumn<T> col) {
		columns.add(col);
	}

	public TableColumnModel getColumnModel() {
		// Builds a fresh column model on each call, with model index in list order, the column's
		// width, its id as identifier and its display name as header.
		DefaultTableColumnModel cm = new DefaultTableColumnModel();

		int i = 0;
		for (CVColumn<T> col : columns) {
			TableColumn tc = new TableColumn(i++, col.getWidth());
			cm.addColumn(tc);
			tc.setIdentifier(col.getId());
			tc.setHeaderValue(col.getDisplayName());
		}
		
		return cm;
	}

	private List<String> getUIColumns(Class rowClas, List<String> columnNames) {
		List<String> uiColumns = new ArrayList<String>();
		for(String col : columnNames) {
			if(Utilities.isUIField(rowClas, col)) {
				uiColumns.add(col);
			}
		}
		return uiColumns;
	}

	public static interface ColumnFilter {
		public boolean isColumnAvailable(Field field);
	}
	
	/**
	 * Considers only declared fields of c that the filter accepts, so a null filter yields no
	 * columns. A field that EncoderUtil.isPrimitive accepts in a Model subclass becomes a leaf
	 * column; any other accepted field is descended into by its type. The path lists names from
	 * the leaf outward: field city inside field address gives [city, address].
	 */
	public static <S> List<CVColumn<S>> getAllPossibleColumns(Class<S> dataSourceClass, Class c, ColumnFilter columnFilter, String...path) {
		Field[] fields = c.getDeclaredFields();
		List<CVColumn<S>> columns = new ArrayList<CVColumn<S>>();
		for(Field field : fields) {
			ArrayList<String> xpath = new ArrayList<String>();
			xpath.add(field.getName());
			Collections.addAll(xpath, path);
			if(columnFilter != null && columnFilter.isColumnAvailable(field)) {
				if(EncoderUtil.isPrimitive(field) && Model.class.isAssignableFrom(field.getDeclaringClass())) {
					XPathColumn column = new XPathColumn(dataSourceClass, c, field.getName());
					column.setXPath(xpath);
					columns.add(column);
				} else {
					columns.addAll(getAllPossibleColumns(dataSourceClass, field.getType(), columnFilter, xpath.toArray(new String[0])));
				}
			}
		}
		return columns;
	}
	
	static class XPathColumn<S> extends ReflectionCVColumn<S> {
		private Class<S> dataSourceClass;
		private ArrayList<String> xpath;
		
		public XPathColumn(Class<S> dataSourceClass, Class c, String xpath) {
			super(c, xpath);
			this.dataSourceClass = dataSourceClass;
		}
		
		public void setXPath(ArrayList<String> xpath) {
			this.xpath = xpath;
		}
	}
	
	public static class ReflectionCVColumn<S> extends CVColumn<S> {
		Method getter = null;
		Method setter = null;

		public ReflectionCVColumn(String id, String name, int w) {
			super(id, w);
			setDisplayName(name);
		}

		@SuppressWarnings("unchecked")
		public ReflectionCVColumn(Class c, String id) {
			super(id);
			if(c!=null){
				try{
					String packageName = c.getPackage().getName();
					 // The display name comes from the key SimpleName.id in the package's
					 // MessageBundle; a missing bundle or key is swallowed and leaves the name
					 // unset.
					 ResourceBundle bundle = ResourceBundle.getBundle(packageName + ".MessageBundle");
					 if (bundle != null) {
						setDisplayName(bundle.getString(c.getSimpleName() + "." + id));
					 }
				}
				catch(Exception e){
					//ignore, no display name in the bundle
				}
			}
		}

		private String getUName() {
			String id = getId();
			// Capitalises the first letter of the id, so name gives Name and the accessors sought
			// are getName and setName.
			return id.substring(0, 1).toUpperCase() + id.substring(1);

		}
		@Override
		public Object getDisplayValue(S from) {
			try {
				// The getter is looked up once, on the first non-null row's class, and cached, so
				// all rows are expected to share that class; until then a null row gives null.
				if (getter == null && from != null) {
					Class fromClass = from.getClass();
					getter = fromClass.getMethod("get"+getUName());
				}
				if (getter == null) {
					return null;
				}
				
				Object res= getter.invoke(from);
				if(res instanceof Enum){
					// Enum values are shown through their translated text from EnumUtil.
					res = EnumUtil.getI18n((Enum)res);
				}
				return res;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		public void setValue(S to, Object value) {
			try {
				if (setter == null && to != null) {
					Class toClass = to.getClass();
					//find the setter by name
					for(Method m : toClass.getMethods()){
						// Takes the first public method with the setter name, whatever its
						// parameter types, and passes the value unconverted; a type mismatch is
						// printed, not thrown.
						if(m.getName().equals("set"+getUName())){
							setter = m;
							break;
						}
					}
				}
				if (setter != null) {
					setter.invoke(to, value);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public Object getColumnIdentifier(int column) {
		return columns.get(column).getId();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		CVColumn<T> col = columns.get(columnIndex);
		return col.getType();
	}
	
	public void moveRow(int start, int end, int to) {
		int rotateFrom = 0, rotateTo=0;
		// The rotated range runs from the lower of start and to up to the far end of the moved
		// block. Moving row 1 to 3 in A,B,C,D,E rotates positions 1..3 right by 2, giving
		// A,C,D,B,E; moving row 3 to 1 rotates them by -2, giving A,D,B,C,E.
		int rotateDistance = to - start;
		if(rotateDistance<0) {
			rotateFrom = to;
			rotateTo = end;
		}
		else {
			rotateFrom = start;
			rotateTo = to+end-start;
		}
		rotate(rows, rotateFrom, rotateTo+1, rotateDistance);
		// Every position in the rotated range may change, so the whole range is reported as
		// updated.
		fireTableRowsUpdated(rotateFrom, rotateTo);
	}
	
	 private void rotate(List list, int a, int b, int d)
	  {
	    // p is the length of [a, b) and m = p - d, so each position takes the element m places
	    // ahead, moving every element d places right modulo p.
	    int c = a + (b - a);
	    int p = c - a;
	    int m = p - d;

	    // The rotation splits into gcd(p, m) independent cycles, each started from one of the
	    // first g positions; p = 3, m = 1 gives one cycle.
	    int g = gcd(p, m);
	    for (int i = 0; i < g; i++)
	    {
	      int j = i;
	      Object tmp = list.get(a+j);
	      int k = (j + m) % p;
	      while (k != i)
	      {
	        list.set(a+j, list.get(a+k));
	        j = k;
	        k = (j + m) % p;
	      }
	      list.set(a+j, tmp);
	    }
	  }

	  private int gcd(int a, int b)
	  {
	    if (b == 0)
	    {
	      return a;
	    }
	    else
	    {
	      return gcd(b, a % b);
	    }
	  }

	
}
