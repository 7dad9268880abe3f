/*
 * Stand-in for the JIDE grid's JideTable (commercial, not served): a JTable that paints the cell
 * styles of a StyleModel, drops per-row heights when various row heights are turned off, and fits
 * a column to its content on a double click on the header's column border when column auto-resize
 * is on.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class JideTable extends JTable {
    private boolean variousRowHeights;
    private boolean columnAutoResizable;
    private boolean columnResizable;
    private boolean rowAutoResizes;
    private boolean optimized;
    private boolean cellRendererManagerEnabled = true;
    private boolean cellEditorManagerEnabled = true;
    private final RowHeights rowHeights = new RowHeights(this);

    private final MouseAdapter autoResizer = new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            JTableHeader header = getTableHeader();
            if (columnAutoResizable && e.getClickCount() == 2 && header != null
                    && header.getCursor().getType() == Cursor.E_RESIZE_CURSOR) {
                int col = header.columnAtPoint(e.getPoint());
                if (col >= 0 && e.getX() - header.getHeaderRect(col).x < 4) {
                    col--;
                }
                if (col >= 0) {
                    TableUtils.autoResizeColumn(JideTable.this, col, true);
                }
            }
        }
    };

    protected JideTable(TableModel model, TableColumnModel columnModel) {
        super(model, columnModel);
        if (getTableHeader() != null) {
            getTableHeader().addMouseListener(autoResizer);
        }
    }

    public void setTableHeader(JTableHeader header) {
        if (getTableHeader() != null) {
            getTableHeader().removeMouseListener(autoResizer);
        }
        super.setTableHeader(header);
        if (header != null) {
            header.addMouseListener(autoResizer);
        }
    }

    /** Applies the StyleModel's style of the cell (background when not selected, alignment, icon). */
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component c = super.prepareRenderer(renderer, row, column);
        TableModel model = getModel();
        if (model instanceof StyleModel && ((StyleModel) model).isCellStyleOn()) {
            CellStyle style = ((StyleModel) model).getCellStyleAt(row, convertColumnIndexToModel(column));
            if (style != null) {
                if (style.getBackground() != null && !isCellSelected(row, column)) {
                    c.setBackground(style.getBackground());
                }
                if (c instanceof JLabel) {
                    JLabel label = (JLabel) c;
                    if (style.getHorizontalAlignment() >= 0) {
                        label.setHorizontalAlignment(style.getHorizontalAlignment());
                    }
                    if (style.getVerticalAlignment() >= 0) {
                        label.setVerticalAlignment(style.getVerticalAlignment());
                    }
                    if (style.getIcon() != null) {
                        label.setIcon(style.getIcon());
                    }
                }
            }
        }
        return c;
    }

    public RowHeights getRowHeights() {
        return rowHeights;
    }

    /** With various row heights off, all rows go back to the table's row height. */
    public void setVariousRowHeights(boolean various) {
        this.variousRowHeights = various;
        if (!various) {
            setRowHeight(getRowHeight());
        }
    }

    public void setColumnAutoResizable(boolean resizable) {
        this.columnAutoResizable = resizable;
    }

    /** Whether columns may be resized (the header follows). */
    public void setColumnResizable(boolean resizable) {
        this.columnResizable = resizable;
        if (getTableHeader() != null) {
            getTableHeader().setResizingAllowed(resizable);
        }
    }

    public void setRowAutoResizes(boolean autoResizes) {
        this.rowAutoResizes = autoResizes;
    }

    /** A rendering hint of the original library; plain Swing renders the same either way. */
    public void setOptimized(boolean optimized) {
        this.optimized = optimized;
    }

    /** Renderers come from the table's default renderers either way. */
    public void setCellRendererManagerEnabled(boolean enabled) {
        this.cellRendererManagerEnabled = enabled;
    }

    /** Editors come from the table's default editors either way. */
    public void setCellEditorManagerEnabled(boolean enabled) {
        this.cellEditorManagerEnabled = enabled;
    }
}
