/*
 * Stand-in for the JIDE grid's ColumnIdentifierTableModel (commercial, not served): a table model
 * that names each column by an identifier independent of its display name.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

public interface ColumnIdentifierTableModel extends TableModel {
    Object getColumnIdentifier(int column);
}
