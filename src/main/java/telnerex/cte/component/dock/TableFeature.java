/*
 * Provides a table-backed feature whose rows are managed by subclass hooks. Selection changes
 * enable the edit and delete actions, refresh the details view and update the context menu. A
 * double-click or the popup's default action fires the edit action. actionPerformed runs
 * createRow, modifyRow or deleteRows on a new thread, then posts the matching change to the
 * CVTableModel's row list, with its table event, to the Swing event thread. refresh guards load
 * against re-entry, and subclasses supply the data by overriding load.
 */
package telnerex.cte.component.dock;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.AbstractPopupAdapter;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class  TableFeature extends AbstractFeature implements ActionListener{
	/**
	 * Starts with an empty DefaultTableModel; adding, editing, deleting and getSelectedRow all
	 * expect a CVTableModel to be installed.
	 */
	protected NTable table = new NTable(new DefaultTableModel());

	private static final String TASKS = CteStringBank.Tasks.getI18n();
	private static final String DELETE = CteStringBank.Delete.getI18n();
	private static final String EDIT = CteStringBank.Edit.getI18n();
	public static final String ADD = CteStringBank.Add.getI18n();
	public static final String NEW_REPORT = CteStringBank.NEW_REPORT.getI18n();
	/**
	 * Unlike the other labels this key is not localized, and the popup looks up its actions by
	 * this constant.
	 */
	public static final String SUB_TASKS = "Sub tasks";
	protected Action CREATE_ACTION = new CTEAction(ADD,this);
	protected Action CREATE_NEW_REPORT_ACTION = new CTEAction(NEW_REPORT, this);
	protected Action EDIT_ACTION =  new CTEAction(EDIT,this);
	protected Action DELETE_ACTION = new CTEAction(DELETE,this);

	boolean loading = false;
	
	public TableFeature(String name) {
		super(FeatureType.COMMCELL_SUMMARY, name);
	}
	
	/**
	 * @param name
	 * @param icon
	 */
	public TableFeature(String name, Icon icon) {
		super(FeatureType.COMMCELL_SUMMARY, name,icon);
		configurUI();
	}
	
	public TableFeature(String name, Icon icon, String title) {
		super(FeatureType.COMMCELL_SUMMARY, name,icon,title);
		configurUI();
	}
	
	/**
	 * Called by the icon-taking constructors to allow multi-row selection and to wire up the
	 * selection, popup and double-click handling.
	 */
	protected void configurUI() {
		table.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			// Runs on every selection change, so action enablement, the details view and the
			// context menu follow the current selection.
			public void valueChanged(ListSelectionEvent e) {
				enableActions();
				showDetails();
				CNTasks.instance().setContextMenu(TableFeature.this);
			}

		});
		
		table.setShowPopupInterface(new AbstractPopupAdapter() {
			@Override
			public void popupAction(MouseEvent e) {
				// The popup opens only while at least one row is selected.
				if(table.getSelectedRowCount() > 0) {
					super.popupAction(e);
					
				}
			}
			@Override
			protected Action[] getActions() {
				// getActionGroups builds a new map on each call, but it holds the same action
				// fields, so the state set by enableActions shows in the popup.
				return getActionGroups().get(SUB_TASKS);
			}
			@Override
			public void defaultPopupAction() {
				Object command = EDIT_ACTION.getValue("Name");
				EDIT_ACTION.actionPerformed
				(new ActionEvent(this, 0, command == null ? null : command.toString()));
			}
		});
		table.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// Only an exact double-click edits; single and triple clicks are ignored.
				if(e.getClickCount() != 2)
					return;
				if(table != null)
				{
					Object command = EDIT_ACTION.getValue("Name");
					EDIT_ACTION.actionPerformed
					(new ActionEvent(this, 0, command == null ? null : command.toString()));
				}
			}
		});
	}

	/**
	 * For example, three selected rows enable delete but disable edit, and no selection disables
	 * both.
	 */
	protected void enableActions() {
		EDIT_ACTION.setEnabled(table.getSelectedRowCount() == 1);
		DELETE_ACTION.setEnabled(table.getSelectedRowCount() != 0);
	}
	

	public Component createFeatureUI() {
		return table;
	}
	
	/**
	 * Built fresh on each call with two groups: TASKS holds add and new report, and SUB_TASKS
	 * holds edit and delete.
	 */
	public Map<String,Action[]> getActionGroups() {
		HashMap<String,Action[]> actions = new HashMap<String,Action[]>();
		actions.put(TASKS, new Action[] {CREATE_ACTION, CREATE_NEW_REPORT_ACTION});
		actions.put(SUB_TASKS , new Action[] {EDIT_ACTION, DELETE_ACTION});
		return actions;
	}


	/**
	 * The flag stops a nested refresh from calling load again. The flag is cleared even if load
	 * throws.
	 */
	public void refresh() {
		if(loading) return;
		loading = true;
		try {
			load();
		} finally {
			loading = false;
		}
	}
	
	/**
	 * This method should be overriden to provide the data in the table
	 */
	public void load() {
		
	}

	public void actionPerformed(final ActionEvent e) {
		// The subclass hooks run on a new thread; model changes and their events are posted to
		// the Swing event thread.
		new Thread(new Runnable() {

			public void run() {
				// Commands are compared with ==, so only events carrying the very same string
				// instances as these constants are handled; any other command does nothing.
				if(e.getActionCommand() == ADD || 
						e.getActionCommand() == NEW_REPORT) {
					final Object row = createRow();
					// The hook runs on the worker thread, and a null row or a model other than
					// CVTableModel adds nothing. With four rows, the new row is appended at index
					// 4 and only that index is reported as inserted.
					if(row != null && table.getModel() instanceof CVTableModel) {
						final CVTableModel model = (CVTableModel) table.getModel();
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								model.getDatas().add(row);
								model.fireTableRowsInserted(model.getDatas().size() - 1, 
										model.getDatas().size() - 1);
							}
						});
					}
				} else if(e.getActionCommand() == EDIT) {
					if(table.getModel() instanceof CVTableModel) {
						final CVTableModel model = 
						(CVTableModel) table.getModel();
						// getSelectedRow returns null when nothing is selected, and that null is
						// still passed to modifyRow.
						final Object oldRow = getSelectedRow();
						final Object newRow = modifyRow(oldRow);
						if(newRow != null) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									// A row changed in place is only repainted, while a new object
									// replaces the old one at the position indexOf finds. The
									// updated index is read from the selection when the posted
									// task runs.
									if(newRow != oldRow)
										model.getDatas().set(model.getDatas().indexOf(oldRow), newRow);
									model.fireTableRowsUpdated(
											table.getUnsortedSelectedRow(),
											table.getUnsortedSelectedRow());
								}
							});
						}
					}
				} else if(e.getActionCommand() == DELETE) {
					if(table.getModel() instanceof CVTableModel) {
						final CVTableModel model = 
						(CVTableModel) table.getModel();
						final ArrayList toDel =new ArrayList();
						//Collect the row objects first so the selection
						//stays consistent after sort.
						for(int i : table.getUnsortedSelectedRows()) {
							toDel.add(model.getDatas().get(i)); 
						}
						final boolean remove = deleteRows(toDel.toArray());
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								if(remove) {
									model.getDatas().removeAll(toDel);
								}
								// Fired even when deleteRows declined, so the view refreshes
								// either way.
								model.fireTableDataChanged();
							}
						});
					}
				}
			}

		}).start();
	}
	
	/**
	 * Uses the unsorted selected index so that it addresses the model's list directly. It casts to
	 * CVTableModel and returns null when nothing is selected.
	 */
	protected Object getSelectedRow() {
		CVTableModel model = (CVTableModel) table.getModel();
		int index = table.getUnsortedSelectedRow();
		if(index < 0) 
			return null;
		return model.getDatas().get(index);
	}

	/**
	 * @param rows to be deleted
	 * @return true to remove the rows from the model
	 */
	protected boolean deleteRows(Object[] rows) {
		// The default keeps every row, so the model stays unchanged apart from a data-changed
		// event.
		return false;
	}

	/**
	 * @param row the selected row
	 * @return the modified row, or null if nothing changed
	 */
	protected Object modifyRow(Object row) {
		// The default returns null, so editing changes nothing until this is overridden.
		return null;
	}
	
	/**
	 * @return the new row to add, or null if none was created
	 */
	protected Object createRow() {
		return null;
	}

	protected void showDetails() {

	}

}
