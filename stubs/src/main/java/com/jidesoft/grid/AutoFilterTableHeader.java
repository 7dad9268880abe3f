/*
 * Stand-in for the JIDE grid's AutoFilterTableHeader (commercial, not served): a table header that,
 * while auto filter is on, shows a drop-down mark at the right of each column; a click on it opens
 * the column's AutoFilterBox. Filters go to the first IFilterableTableModel in the table's model
 * chain (one made by createFilterableTableModel is put on top when there is none). Filtered
 * columns show their filter name after the column name when showFilterName is on.
 */
package com.jidesoft.grid;

import com.jidesoft.filter.Filter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class AutoFilterTableHeader extends JTableHeader {
    private static final int BUTTON_WIDTH = 14;
    private boolean autoFilterEnabled;
    private boolean showFilterName;
    private IFilterableTableModel filterableModel;

    public AutoFilterTableHeader(JTable table) {
        super(table.getColumnModel());
        setTable(table);
        getFilterableTableModel();
        final TableCellRenderer base = getDefaultRenderer();
        setDefaultRenderer((t, value, selected, focus, row, column) -> {
            Component c = base.getTableCellRendererComponent(t, value, selected, focus, row, column);
            Filter[] filters = filtersOf(column);
            if (autoFilterEnabled && showFilterName && filters.length > 0 && filters[0].getName() != null
                    && c instanceof JLabel) {
                ((JLabel) c).setText(value + " (" + filters[0].getName() + ")");
            }
            return c;
        });
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e) && isOnFilterButton(e.getPoint())) {
                    openFilterBox(columnAtPoint(e.getPoint()));
                }
            }
        });
    }

    /** Makes the filterable model put on top of the table's model when its chain has none. */
    protected IFilterableTableModel createFilterableTableModel(TableModel model) {
        return new FilterableTreeTableModel(model);
    }

    public IFilterableTableModel getFilterableTableModel() {
        TableModel m = getTable().getModel();
        while (m != null && !(m instanceof IFilterableTableModel)) {
            m = m instanceof TableModelWrapper ? ((TableModelWrapper) m).getActualModel() : null;
        }
        if (m != null) {
            filterableModel = (IFilterableTableModel) m;
        } else if (filterableModel == null || filterableModel == getTable().getModel()) {
            filterableModel = createFilterableTableModel(getTable().getModel());
            getTable().setModel(filterableModel);
        }
        return filterableModel;
    }

    /** The editor whose filter box a column's drop-down shows; null while auto filter is off. */
    protected TableCellEditor createDefaultEditor() {
        return autoFilterEnabled ? new AutoFilterTableHeaderEditor() : null;
    }

    public boolean isAutoFilterEnabled() {
        return autoFilterEnabled;
    }

    public void setAutoFilterEnabled(boolean enabled) {
        this.autoFilterEnabled = enabled;
        repaint();
    }

    public void setShowFilterName(boolean show) {
        this.showFilterName = show;
        repaint();
    }

    boolean isOnFilterButton(Point p) {
        int col = columnAtPoint(p);
        if (!autoFilterEnabled || col < 0) {
            return false;
        }
        Rectangle r = getHeaderRect(col);
        return p.x >= r.x + r.width - BUTTON_WIDTH;
    }

    private void openFilterBox(int column) {
        TableCellEditor editor = createDefaultEditor();
        if (editor == null || column < 0) {
            return;
        }
        Component c = editor.getTableCellEditorComponent(getTable(), null, false, -1, column);
        if (c instanceof AutoFilterBox) {
            ((AutoFilterBox) c).install(this, column);
            ((AutoFilterBox) c).showPopup();
        }
    }

    private Filter[] filtersOf(int column) {
        return filterableModel == null ? new Filter[0]
                : filterableModel.getFilters(getTable().convertColumnIndexToModel(column));
    }

    /** Draws the drop-down marks; a filtered column's mark is blue. */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (!autoFilterEnabled || getTable() == null) {
            return;
        }
        for (int col = 0; col < getColumnModel().getColumnCount(); col++) {
            Rectangle r = getHeaderRect(col);
            Filter[] filters = filtersOf(col);
            g.setColor(filters.length > 0 ? Color.BLUE : Color.DARK_GRAY);
            int x = r.x + r.width - BUTTON_WIDTH + 3;
            int y = r.y + r.height / 2 - 2;
            g.fillPolygon(new int[]{x, x + 8, x + 4}, new int[]{y, y, y + 5}, 3);
        }
    }

    public String getToolTipText(MouseEvent e) {
        int col = columnAtPoint(e.getPoint());
        if (autoFilterEnabled && col >= 0 && filtersOf(col).length > 0) {
            StringBuilder sb = new StringBuilder();
            for (Filter f : filtersOf(col)) {
                sb.append(sb.length() > 0 ? ", " : "").append(f.getName());
            }
            return sb.toString();
        }
        return super.getToolTipText(e);
    }
}
