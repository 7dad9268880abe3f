/*
 * Stand-in for the JIDE grid's TableColumnChooser (commercial, not served): hides and shows table
 * columns (a hidden column is kept on the table and comes back with its width and header), and
 * offers a header context menu with a check box per column.
 */
package com.jidesoft.grid;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TableColumnChooser extends MouseAdapter {
    private static final String HIDDEN = "TableColumnChooser.hiddenColumns";
    private static final String CHOOSER = "TableColumnChooser";
    private static final String INSTALLED = "TableColumnChooser.installed";

    public TableColumnChooser() {
    }

    /**
     * Puts the table's chooser (its "TableColumnChooser" client property, or a new one) on the
     * header, so a popup trigger on the header opens the column menu.
     */
    public static void install(JTable table) {
        JTableHeader header = table.getTableHeader();
        if (header == null) {
            return;
        }
        Object old = header.getClientProperty(INSTALLED);
        if (old instanceof TableColumnChooser) {
            header.removeMouseListener((TableColumnChooser) old);
        }
        Object chooser = table.getClientProperty(CHOOSER);
        TableColumnChooser c = chooser instanceof TableColumnChooser ? (TableColumnChooser) chooser : new TableColumnChooser();
        header.addMouseListener(c);
        header.putClientProperty(INSTALLED, c);
    }

    public void mousePressed(MouseEvent e) {
        popup(e);
    }

    public void mouseReleased(MouseEvent e) {
        popup(e);
    }

    private void popup(MouseEvent e) {
        if (!e.isPopupTrigger() || !(e.getSource() instanceof JTableHeader)) {
            return;
        }
        JTableHeader header = (JTableHeader) e.getSource();
        JPopupMenu menu = new JPopupMenu();
        createColumnChooserMenuItems(menu, header, new int[0], header.columnAtPoint(e.getPoint()));
        menu.show(header, Math.min(e.getX(), Math.max(0, header.getWidth() - menu.getPreferredSize().width)), e.getY());
    }

    /** One check box per model column, in model order; fixed columns cannot be hidden. */
    protected void createColumnChooserMenuItems(JPopupMenu popupMenu, final JTableHeader header, int[] fixedColumns,
            int clickedColumn) {
        final JTable table = header.getTable();
        for (int i = 0; i < table.getModel().getColumnCount(); i++) {
            final int col = i;
            final JCheckBoxMenuItem item = new JCheckBoxMenuItem(getDisplayColumnName(table, i),
                    isVisibleColumn(table.getColumnModel(), i));
            for (int fixed : fixedColumns) {
                item.setEnabled(item.isEnabled() && fixed != i);
            }
            item.addActionListener(e -> {
                if (item.isSelected()) {
                    showColumn(table, col, col);
                } else {
                    hideColumn(table, col);
                }
            });
            popupMenu.add(item);
        }
    }

    /** The header text of the model column, or the model's column name. */
    protected String getDisplayColumnName(JTable table, int modelIndex) {
        TableColumn column = columnOf(table, modelIndex);
        return column != null && column.getHeaderValue() != null ? column.getHeaderValue().toString()
                : table.getModel().getColumnName(modelIndex);
    }

    public static boolean isVisibleColumn(TableColumnModel model, int modelIndex) {
        return TableUtils.viewIndexOf(model, modelIndex) >= 0;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, TableColumn> hidden(JTable table) {
        Object map = table.getClientProperty(HIDDEN);
        if (!(map instanceof Map)) {
            map = new HashMap<Integer, TableColumn>();
            table.putClientProperty(HIDDEN, map);
        }
        return (Map<Integer, TableColumn>) map;
    }

    private static TableColumn columnOf(JTable table, int modelIndex) {
        int view = TableUtils.viewIndexOf(table.getColumnModel(), modelIndex);
        return view >= 0 ? table.getColumnModel().getColumn(view) : hidden(table).get(modelIndex);
    }

    public static void hideColumn(JTable table, int modelIndex) {
        TableColumnModel cm = table.getColumnModel();
        int view = TableUtils.viewIndexOf(cm, modelIndex);
        if (view >= 0) {
            TableColumn column = cm.getColumn(view);
            hidden(table).put(modelIndex, column);
            cm.removeColumn(column);
        }
    }

    /** Shows the model column again, at the view index (or last). */
    public static void showColumn(JTable table, int modelIndex, int viewIndex) {
        TableColumnModel cm = table.getColumnModel();
        if (isVisibleColumn(cm, modelIndex) || modelIndex < 0 || modelIndex >= table.getModel().getColumnCount()) {
            return;
        }
        TableColumn column = hidden(table).remove(modelIndex);
        if (column == null) {
            column = new TableColumn(modelIndex);
            column.setHeaderValue(table.getModel().getColumnName(modelIndex));
        }
        cm.addColumn(column);
        int target = Math.max(0, Math.min(viewIndex, cm.getColumnCount() - 1));
        cm.moveColumn(cm.getColumnCount() - 1, target);
    }

    /** Shows exactly the given model columns and hides the others. */
    public static void showColumns(JTable table, int[] modelIndexes) {
        boolean[] show = new boolean[table.getModel().getColumnCount()];
        for (int m : modelIndexes) {
            if (m >= 0 && m < show.length) {
                show[m] = true;
            }
        }
        for (int m = 0; m < show.length; m++) {
            if (show[m]) {
                showColumn(table, m, m);
            } else {
                hideColumn(table, m);
            }
        }
    }
}
