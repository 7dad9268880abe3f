/*
 * Stand-in for the JIDE grid's StyleModel (commercial, not served): a table model that styles its
 * cells; a JideTable applies the style when it renders them.
 */
package com.jidesoft.grid;

public interface StyleModel {
    CellStyle getCellStyleAt(int rowIndex, int columnIndex);

    boolean isCellStyleOn();
}
