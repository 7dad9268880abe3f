// Stand-in for KL Group JClass PageLayout (commercial, not served): fills a page table from a
// Swing table model.
package com.klg.jclass.page;

import javax.swing.table.TableModel;

public class JCPageTableFromJTable {
    /**
     * One row per model row, each value printed as text in its column's default style; the column
     * names become a header row unless they are all blank.
     */
    public static void populateTable(JCPageTable table, TableModel model) {
        int cols = Math.min(model.getColumnCount(), table.getColumnCount());
        boolean named = false;
        for (int c = 0; c < cols; c++) {
            String n = model.getColumnName(c);
            named |= n != null && n.trim().length() > 0;
        }
        if (named) {
            JCPageTable h = table.getHeaders() != null ? table.getHeaders() : table.createHeaders();
            for (int c = 0; c < cols; c++) h.printToCell(0, c, table.cellStyle(c), model.getColumnName(c));
        }
        for (int r = 0; r < model.getRowCount(); r++) {
            for (int c = 0; c < cols; c++) {
                Object v = model.getValueAt(r, c);
                table.printToCell(r, c, table.cellStyle(c), v == null ? " " : v.toString());
            }
        }
    }
}
