package telnerex.cte.component.table;

import com.jidesoft.grid.DefaultGroupTableModel;

import javax.swing.table.TableModel;

/**
 * The model of an NTable: the table's own model, whose rows can be grouped by columns.
 */
public class CVGroupableTableModel extends DefaultGroupTableModel {

	public CVGroupableTableModel(TableModel actualModel) {
		super(actualModel);
	}
}
