/*
 * Stand-in for the JIDE grid's TableModelWrapper (commercial, not served): a table model that
 * shows the rows of another model, e.g. filtered, sorted or grouped.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

public interface TableModelWrapper extends TableModel {
    TableModel getActualModel();

    /** The row of the actual model shown at this row, or -1 for a row of the wrapper's own. */
    int getActualRowAt(int row);
}
