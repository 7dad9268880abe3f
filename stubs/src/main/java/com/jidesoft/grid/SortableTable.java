/*
 * Stand-in for the JIDE grid's SortableTable (commercial, not served): a JideTable sorted by a
 * click on a column header (again for the other direction; with Ctrl the column is added to the
 * sort). The sorting is done by the first ISortableTableModel in the table's model chain.
 */
package com.jidesoft.grid;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class SortableTable extends JideTable {
    private boolean sortable = true;

    private final MouseAdapter sorter = new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            JTableHeader header = getTableHeader();
            if (!sortable || e.getClickCount() != 1 || !SwingUtilities.isLeftMouseButton(e) || header == null
                    || header.getCursor().getType() == java.awt.Cursor.E_RESIZE_CURSOR) {
                return;
            }
            if (header instanceof AutoFilterTableHeader && ((AutoFilterTableHeader) header).isOnFilterButton(e.getPoint())) {
                return;
            }
            int col = header.columnAtPoint(e.getPoint());
            ISortableTableModel model = getSortableModel();
            if (col < 0 || model == null) {
                return;
            }
            int modelIndex = convertColumnIndexToModel(col);
            boolean ascending = true;
            List<ISortableTableModel.SortItem> items = model.getSortingColumns();
            for (ISortableTableModel.SortItem item : items) {
                if (item.getColumn() == modelIndex) {
                    ascending = !item.isAscending();
                }
            }
            model.sortColumn(modelIndex, !e.isControlDown(), ascending);
            header.repaint();
        }
    };

    protected SortableTable(TableModel model, TableColumnModel columnModel) {
        super(model, columnModel);
        if (getTableHeader() != null) {
            getTableHeader().addMouseListener(sorter);
        }
    }

    public void setTableHeader(JTableHeader header) {
        if (getTableHeader() != null) {
            getTableHeader().removeMouseListener(sorter);
        }
        super.setTableHeader(header);
        if (header != null && sorter != null) {
            header.addMouseListener(sorter);
        }
    }

    /** The first model in the wrapper chain that sorts, or null. */
    ISortableTableModel getSortableModel() {
        TableModel m = getModel();
        while (m != null) {
            if (m instanceof ISortableTableModel) {
                return (ISortableTableModel) m;
            }
            m = m instanceof TableModelWrapper ? ((TableModelWrapper) m).getActualModel() : null;
        }
        return null;
    }

    public boolean isSortable() {
        return sortable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    /** True while the table is sortable and its model chain can sort. */
    public boolean isSortingEnabled() {
        return sortable && getSortableModel() != null;
    }
}
