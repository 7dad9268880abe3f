package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.IdNameItem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * This base class provides an embedded table holding generic type of objects. Also it 
 * provides the support for editing selected cell in the column based on the combo box 
 * which is configured already. This class reduces the comman code needed to setup the 
 * content pnale required for table editing.
 *  
 *  The object type is specified in the generics. And derived classes need to provide the 
 * concreate object type.
 */
public abstract class ConfigurableContentPanel <T> extends JPanel implements ActionListener
{
	/**
	 * Filled from the constructor contents; subclasses read and update records through it.
	 */
	protected CVTableModel<T> tableModel;
	private JComboBox combo = new JComboBox();
	private JButton applyButton = new JButton(CteStringBank._1Apply1.getI18n());
	private NTable table;
	
	protected List<IdNameItem> selectableItem ;
	
	/**
	 * 
	 * @param clientClass - Java class type of the object
	 * @param contents - list of the objects backed by the table
	 * @param selectableItem - items offered in the combo box and the cell editor
	 */
	public ConfigurableContentPanel (Class<T> clientClass, List<T> contents, 
				List<IdNameItem> selectableItem) 
	{
		super(new GridBagLayout());
		this.selectableItem = selectableItem;
		applyButton.setPreferredSize(new Dimension(20, 25));		
		// These abstract methods run inside this constructor, before any subclass field
		// initializers, so overrides must not depend on subclass instance fields.
		List columns = createColumnsForTable();
		final Class [] columnClasses = getColumnClassesForTable();
		Map columnNameMap = getColumnNameMap();
		
		tableModel = new CVTableModel<T> (
				clientClass, columns, contents)
		{
        	public Class getColumnClass(int col) 
        	{
        		// Indexed by model column, so getColumnClassesForTable must return one class per
        		// column, in the order createColumnsForTable lists them.
        		return columnClasses [col];
        	}
			public void setValueAt(Object value, int rowIndex, int colIndex) {
				//Applicable for the editing column
				if(getEditingColumn().equals(columns.get(colIndex)))
				{
					IdNameItem selected = (IdNameItem)value;
					setSubclientOnTable(rowIndex, selected);
				} else {
					super.setValueAt(value, rowIndex, colIndex);
				}
			}
		};
		tableModel.getEditingColumns().add(getEditingColumn());
		table = new NTable(tableModel);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		LayoutUtils.fillRemaining(this, table);
		LayoutUtils.addRow(this, new JComponent [] {
				new JLabel(getLabelForCombo()), combo, applyButton
		}, false);

		// The panel combo and the cell editor combo share this model, and a combo box model holds
		// the selection, so choosing in one changes the other.
		final SearchableComboBoxModel model = new SearchableComboBoxModel(this.selectableItem.toArray());
		combo.setModel(model);
		combo.setPreferredSize(new Dimension (100, 20));
		
		applyButton.addActionListener(this);
		DefaultCellEditor editor = new DefaultCellEditor(new JComboBox (model)) 
		{
			JComboBox combo = null;
			SearchableComboBoxModel model = null;
			{
				// Instance initializer runs after the DefaultCellEditor constructor, so
				// editorComponent is already the combo passed in.
				combo = (JComboBox)editorComponent;
				model = (SearchableComboBoxModel)(combo.getModel());
			}
			IdNameItem lastSelected = null;
			public Component getTableCellEditorComponent(JTable table, Object selObj, boolean isSelected, int row, int column) {
				// The cell value is a name string; the model maps it back to its position in the
				// sorted list.
				int index = model.getIndexOf(selObj);
				combo.setSelectedIndex(index);
				lastSelected = (IdNameItem)combo.getSelectedItem();
				return combo;
			}			
		};
		
		table.getTable().getColumn(getEditingColumn())
					.setCellEditor(editor);
		
	}
	protected abstract String getLabelForCombo();
	protected abstract String getEditingColumn();
	protected abstract List<String> createColumnsForTable();
	/**
	 * Sets the association to the record
	 * @param rowIndex - row of the record in the table model
	 * @param selectedObj - item to associate with the record
	 */
	protected abstract void setSubclientOnTable(int rowIndex, IdNameItem selectedObj);
	protected abstract Class [] getColumnClassesForTable();
	protected abstract Map<String, String> getColumnNameMap();
	
	public void actionPerformed(ActionEvent event) {
		if(event.getSource() == applyButton)
		{
			// Every selected row gets the combo's current item.
			int [] unsorted = table.getUnsortedSelectedRows();
			for(int iter : unsorted)
			{
				setSubclientOnTable(iter, (IdNameItem)combo.getSelectedItem());
			}
			// An empty selection fires no update.
			if(unsorted.length != 0)
				tableModel.fireTableRowsUpdated(unsorted[0], unsorted[unsorted.length-1]);
		}
	}
	
	protected abstract void createAssociatingEntity();
	public abstract List<T> getAssociatedList();	

	
	/**
	 * Specialized sorted combo box model used by the combo box of this panel
	 * and by the cell editor
	 */
	private class SearchableComboBoxModel extends  SortedComboBoxModel
	{
		Object [] item = null;
		/**
		 * Keyed by name, so if two items share a name, the id of the later one is kept.
		 */
		Map<String, Integer> map = new HashMap<String, Integer> (20);
		
		public SearchableComboBoxModel(Object [] element)
		{
			super (element);
			item = element;
			
			for(Object iter : element)
			{
				map.put(((IdNameItem)iter).getName(),
							((IdNameItem)iter).getId());				
			}
		}
		public int getIndexOf(Object value) {
			
			// A value that is not a name from the items given to the constructor has no index.
			Integer id = map.get((String)value);
			if (id == null)
				return -1;
			// The index is found by comparing against a new IdNameItem built from the looked-up id
			// and the name.
			int index = super.getIndexOf(new IdNameItem(id, (String)value));
							
			return index;
		}
	}
}
