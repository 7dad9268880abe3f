/*
 * Stand-in for the JIDE grid's AutoFilterTableHeaderEditor (commercial, not served): the header
 * editor of an AutoFilterTableHeader; it makes the AutoFilterBox of a column.
 */
package com.jidesoft.grid;

import java.awt.Component;
import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

public class AutoFilterTableHeaderEditor extends AbstractCellEditor implements TableCellEditor {
    public AutoFilterTableHeaderEditor() {
    }

    protected AutoFilterBox createAutoFilterBox() {
        return new AutoFilterBox();
    }

    /** The filter box for the column of the table's AutoFilterTableHeader. */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        AutoFilterBox box = createAutoFilterBox();
        JTableHeader header = table.getTableHeader();
        if (header instanceof AutoFilterTableHeader) {
            box.install((AutoFilterTableHeader) header, column);
        }
        return box;
    }

    public Object getCellEditorValue() {
        return null;
    }
}
