/*
 * Stand-in for the JIDE grid's GroupTable (commercial, not served): a TreeTable for a model that
 * groups its rows (a DefaultGroupTableModel), showing the group rows as expandable headings.
 */
package com.jidesoft.grid;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class GroupTable extends TreeTable {
    public GroupTable(TableModel model, TableColumnModel columnModel) {
        super(model, columnModel);
    }
}
