/*
 * Stand-in for the JIDE grid's Row (commercial, not served): one row of a tree table model.
 */
package com.jidesoft.grid;

public interface Row {
    Object getValueAt(int columnIndex);
}
