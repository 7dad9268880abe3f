/*
 * Stand-in for the JIDE grid's RowHeights (commercial, not served): the heights of a table's rows,
 * read and set as one array.
 */
package com.jidesoft.grid;

import javax.swing.JTable;

public class RowHeights {
    private final JTable table;
    private int[] heights;

    RowHeights(JTable table) {
        this.table = table;
    }

    /** The current height of every row. */
    public int[] getRowHeights() {
        if (heights == null || heights.length != table.getRowCount()) {
            heights = new int[table.getRowCount()];
            for (int i = 0; i < heights.length; i++) {
                heights[i] = table.getRowHeight(i);
            }
        }
        return heights;
    }

    /** Sets the heights; the table takes them on fireRowHeightChanged. */
    public void setRowHeights(int[] heights) {
        this.heights = heights;
    }

    public void fireRowHeightChanged(RowHeightChangeEvent e) {
        int[] h = getRowHeights();
        for (int i = 0; i < h.length && i < table.getRowCount(); i++) {
            if (h[i] > 0 && table.getRowHeight(i) != h[i]) {
                table.setRowHeight(i, h[i]);
            }
        }
        heights = null;
    }
}
