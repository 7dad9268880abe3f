// Stand-in for KL Group JClass Chart utilities (commercial, not served): a legend laid out in a grid.
package com.klg.jclass.util.legend;

/** A legend in numColumns columns (or numRows rows when no column count is set). */
public class JCMultiColLegend extends JCLegend {
    private int numColumns;
    private int numRows;

    public JCMultiColLegend() {
    }

    public void setNumColumns(int n) {
        numColumns = n;
        revalidateOwner();
    }

    public void setNumRows(int n) {
        numRows = n;
        revalidateOwner();
    }

    public void setItemGap(int gap) {
        itemGap = gap;
        revalidateOwner();
    }

    int columns(int n) {
        if (numColumns > 0) return numColumns;
        if (numRows > 0) return Math.max(1, (n + numRows - 1) / numRows);
        return super.columns(n);
    }

    /** Rows the current items take. */
    public int getActualNumRows() {
        int n = items().size();
        if (n == 0) return 0;
        int cols = Math.min(columns(n), n);
        return (n + cols - 1) / cols;
    }
}
