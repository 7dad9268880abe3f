/*
 * Stand-in for the JIDE grid's TableUtils (commercial, not served): fitting columns to their
 * content, keeping a table's column layout and sorting as preference strings, and keeping the
 * selection across a reload of the rows.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TableUtils {
    private static final int MAX_ROWS_MEASURED = 1000;

    private TableUtils() {
    }

    public static void autoResizeAllColumns(JTable table) {
        autoResizeAllColumns(table, true);
    }

    /** Sets each column's width to its widest cell (and its header's, when asked). */
    public static void autoResizeAllColumns(JTable table, boolean includeHeader) {
        for (int col = 0; col < table.getColumnCount(); col++) {
            autoResizeColumn(table, col, includeHeader);
        }
    }

    static void autoResizeColumn(JTable table, int col, boolean includeHeader) {
        TableColumn column = table.getColumnModel().getColumn(col);
        int width = 15;
        if (includeHeader && table.getTableHeader() != null) {
            TableCellRenderer r = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
                    : table.getTableHeader().getDefaultRenderer();
            width = r.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, col)
                    .getPreferredSize().width;
        }
        for (int row = 0; row < table.getRowCount() && row < MAX_ROWS_MEASURED; row++) {
            Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
            width = Math.max(width, c.getPreferredSize().width + table.getIntercellSpacing().width);
        }
        column.setPreferredWidth(width + 4);
        column.setWidth(width + 4);
    }

    // ---- column layout: "name<TAB>width" per shown column, in view order, one per line ----

    public static String getTablePreferenceByName(JTable table) {
        StringBuilder sb = new StringBuilder();
        TableColumnModel cm = table.getColumnModel();
        for (int i = 0; i < cm.getColumnCount(); i++) {
            TableColumn c = cm.getColumn(i);
            sb.append(encode(table.getModel().getColumnName(c.getModelIndex()))).append('\t').append(c.getWidth()).append('\n');
        }
        return sb.toString();
    }

    /** Shows the named columns in the saved order and widths and hides the others. */
    public static void setTablePreferenceByName(JTable table, String preference) {
        if (preference == null) {
            return;
        }
        TableModel model = table.getModel();
        List<Integer> shown = new ArrayList<Integer>();
        List<Integer> widths = new ArrayList<Integer>();
        for (String line : preference.split("\n")) {
            String[] parts = line.split("\t");
            if (parts.length < 2) {
                continue;
            }
            String name = decode(parts[0]);
            for (int m = 0; m < model.getColumnCount(); m++) {
                if (name.equals(model.getColumnName(m)) && !shown.contains(m)) {
                    shown.add(m);
                    widths.add(Integer.parseInt(parts[1].trim()));
                    break;
                }
            }
        }
        if (shown.isEmpty()) {
            return;
        }
        for (int m = 0; m < model.getColumnCount(); m++) {
            if (!shown.contains(m)) {
                TableColumnChooser.hideColumn(table, m);
            }
        }
        TableColumnModel cm = table.getColumnModel();
        for (int i = 0; i < shown.size(); i++) {
            TableColumnChooser.showColumn(table, shown.get(i), i);
            int from = viewIndexOf(cm, shown.get(i));
            if (from >= 0 && from != i && i < cm.getColumnCount()) {
                cm.moveColumn(from, i);
            }
            TableColumn c = cm.getColumn(Math.min(i, cm.getColumnCount() - 1));
            c.setPreferredWidth(widths.get(i));
            c.setWidth(widths.get(i));
        }
    }

    static int viewIndexOf(TableColumnModel cm, int modelIndex) {
        for (int i = 0; i < cm.getColumnCount(); i++) {
            if (cm.getColumn(i).getModelIndex() == modelIndex) {
                return i;
            }
        }
        return -1;
    }

    // ---- sorting: "column:ascending" per sorting column, comma separated ----

    public static String getSortableTablePreference(JTable table) {
        ISortableTableModel model = table instanceof SortableTable ? ((SortableTable) table).getSortableModel() : null;
        StringBuilder sb = new StringBuilder();
        if (model != null) {
            for (ISortableTableModel.SortItem item : model.getSortingColumns()) {
                sb.append(sb.length() > 0 ? "," : "").append(item.getColumn()).append(':').append(item.isAscending());
            }
        }
        return sb.toString();
    }

    public static void setSortableTablePreference(JTable table, String preference) {
        ISortableTableModel model = table instanceof SortableTable ? ((SortableTable) table).getSortableModel() : null;
        if (model == null || preference == null || preference.isEmpty()) {
            return;
        }
        boolean first = true;
        for (String item : preference.split(",")) {
            String[] parts = item.split(":");
            if (parts.length == 2) {
                model.sortColumn(Integer.parseInt(parts[0].trim()), first, Boolean.parseBoolean(parts[1].trim()));
                first = false;
            }
        }
    }

    // ---- selection, kept as rows of the innermost model ----

    public static int[] saveSelection(JTable table) {
        int[] rows = table.getSelectedRows();
        int[] actual = new int[rows.length];
        for (int i = 0; i < rows.length; i++) {
            actual[i] = TableModelWrapperUtils.getActualRowAt(table.getModel(), rows[i]);
        }
        return actual;
    }

    public static void loadSelection(JTable table, int[] selection) {
        table.clearSelection();
        if (selection == null) {
            return;
        }
        Set<Integer> wanted = new HashSet<Integer>();
        for (int r : selection) {
            wanted.add(r);
        }
        for (int row = 0; row < table.getRowCount(); row++) {
            int actual = TableModelWrapperUtils.getActualRowAt(table.getModel(), row);
            if (actual >= 0 && wanted.contains(actual)) {
                table.addRowSelectionInterval(row, row);
            }
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(String.valueOf(s), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
