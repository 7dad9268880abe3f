/*
 * Shows a calendar model as a grid table with a one-column row-header table beside it, inside a
 * scroll pane covered by a progress overlay, and loads data for the shown date range on a
 * background thread. setFocusTime sets the model's start time, scrolls to the span from the first
 * day of the month to the end of the next month, selects a cell and calls ensureTasksLoaded. That
 * call writes the range into the shared dateRange array and wakes the worker. The worker shows the
 * overlay and calls the subclass's loadData, then on the event thread refreshes the model, keeps
 * the selection and hides the overlay. Resting the mouse on a cell tooltip, or pressing F2, opens
 * the tooltip's full text in a popup.
 */
package telnerex.cte.component.calender;

import com.jidesoft.grid.TableUtils;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;
import com.jidesoft.popup.JidePopup;
import com.jidesoft.popup.JidePopupFactory;
import com.jidesoft.swing.DefaultOverlayable;
import com.jidesoft.swing.JideScrollPane;
import com.jidesoft.swing.OverlayableUtils;

import telnerex.cte.component.Utilities;
import telnerex.cte.util.Application;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.EventObject;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public abstract class CalView extends CalNavigationPanel {

    protected JTable table;
    protected JideScrollPane scroll;
    /**
     * Row-header table; its rows follow the main table's rows and heights, so it is revalidated
     * whenever the main table resizes.
     */
    protected JTable label;

    /**
     * Most recent tooltip built by createToolTip; the F2 handler reads it to tell whether a
     * tooltip is showing.
     */
    JToolTip tip = null;

    /**
     * Background loader; a Thread can be started only once, so a finished worker replaces this
     * field with a new, unstarted instance.
     */
    ProcessingThread t = new ProcessingThread();
    /**
     * Index 0 holds the start and index 1 the end of the range to load, and null means no pending
     * request; the array is also the lock and wait/notify monitor shared by ensureTasksLoaded and
     * the worker.
     */
    private Date[] dateRange = new Date[2];

    public CalView(CalendarViewModel model, CalendarView view) {
        super(view);
        table = new JTable(model) {

            // Starts as the shared factory popup and is replaced by a new detached popup each time
            // the tooltip timer fires.
            JidePopup popup = JidePopupFactory.getSharedInstance().createPopup();

            @Override
            protected void resizeAndRepaint() {
                super.resizeAndRepaint();
                if (label != null) {
                    label.revalidate();
                    label.repaint();
                }
            }

            @Override
            public boolean editCellAt(int row, int column, EventObject e) {
                // The subclass hook runs after the normal edit attempt, whether or not editing
                // started, and the table's own result is still returned.
                boolean b = super.editCellAt(row, column, e);
                handleTableEdit(row, column, e);
                return b;
            }

            @Override
            protected void processKeyEvent(KeyEvent e) {
                // F2 opens the selected cell's tooltip at once; the event is consumed and never
                // reaches super.processKeyEvent.
                if (e.getKeyCode() == KeyEvent.VK_F2 && (e.getID() == KeyEvent.KEY_PRESSED)) {
                    e.consume();
                    int col = this.getSelectedColumn();
                    int row = this.getSelectedRow();
                    if (row < 0) {
                        return;
                    }

                    if (popup != null && popup.isVisible()) {
                        popup.hidePopup();
                    }

                    // A synthetic mouse move to the cell centre, sent with a zero initial delay,
                    // makes the tooltip manager show the tip right away; for a cell at x=100 with
                    // width 50, the event lands at x=125. The old delay is then restored.
                    Rectangle r = getCellRect(row, col, false);
                    int curTipInitialDelay = ToolTipManager.sharedInstance().getInitialDelay();
                    ToolTipManager.sharedInstance().setInitialDelay(0);
                    ToolTipManager.sharedInstance().mouseMoved(
                            new MouseEvent(this, 0,
                                    0L, 0, r.x + r.width / 2, r.y + r.height / 2, 0,
                                    false));
                    try {
                        // If a tip is already showing, calling mouseEntered on its first mouse
                        // listener (the MouseFocusListener added in createToolTip) starts the 750
                        // ms timer that turns the tip into a popup; any exception is only printed.
                        if (tip != null && tip.isVisible()) {
                            tip.getMouseListeners()[0].mouseEntered(null);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    ToolTipManager.sharedInstance().setInitialDelay(curTipInitialDelay);
                    return;
                }
                super.processKeyEvent(e);
            }

            @Override
            public JToolTip createToolTip() {
                // Each call builds a fresh tooltip and stores it in tip, and hides any open popup
                // so the tip and popup are not shown together.
                tip = new JToolTip();
                if (popup != null && popup.isVisible()) {
                    popup.hidePopup();
                }

                tip.addMouseListener(new MouseFocusListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Timer action: replaces the tooltip with a resizable popup at the tip's
                        // screen position that holds the full tooltip text.
                        Point p = tip.getLocationOnScreen();
                        int height = 0;
                        int width = 0;
                        // The previous popup's size is kept so a size the user set carries over to
                        // the next popup.
                        if (popup != null) {
                            height = popup.getHeight();
                            width = popup.getWidth();
                        }

                        if (popup != null && popup.isVisible()) {
                            popup.hidePopup();
                        }

                        popup = new JidePopup();
                        popup.setDetached(true);
                        popup.setMovable(false);
                        popup.setResizable(true);
                        popup.setRequestFocusEnabled(true);

                        Rectangle tooltipRec = tip.getBounds();
                        String tooltipText = tip.getTipText();
                        // strip the hide markers so the hidden part is shown
                        tooltipText = tooltipText.replaceFirst("<!--hide", "");
                        tooltipText = tooltipText.replaceFirst("hide-->", "");

                        // close the markup right after the last table
                        int k = tooltipText.lastIndexOf("</table>");
                        // When the text has no table, it stays as it is; otherwise anything after
                        // the last table is dropped.
                        if (k > 0) {
                            tooltipText = tooltipText.substring(0, k)
                                    + "</table></body></html>";
                        }

                        // Both scroll bars are always shown, and every layer takes the tooltip
                        // background so the popup looks like the tip.
                        JScrollPane scrollpane = new JScrollPane(new JLabel(tooltipText),ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
                        scrollpane.setBackground(tip.getBackground());
                        scrollpane.getViewport().setBackground(tip.getBackground());
                        scrollpane.getViewport().getView().setBackground(tip.getBackground());

                        if (popup.isVisible()) {
                            popup.hidePopup();
                        }

                        Dimension dimension = tooltipRec.getSize();
                        // The size is the larger of the tip plus 10 px of width and the previous
                        // popup; for example, a 200x80 tip after a 150x120 popup gives 210x120.
                        dimension.width = Math.max(tooltipRec.width + 10, width);
                        dimension.height = Math.max(tooltipRec.height, height);
                        scrollpane.setPreferredSize(dimension);
                        popup.getContentPane().removeAll();
                        popup.getContentPane().add(scrollpane);

                        // The tip is hidden first, and the popup opens at the tip's old top-left
                        // corner.
                        tip.setVisible(false);
                        popup.showPopup(p.x, p.y);
                    }
                }));
                tip.setComponent(this);
                return tip;
            }
        };

        // Row and column selection are both on and single, so exactly one cell can be selected.
        table.setRowSelectionAllowed(true);
        table.setColumnSelectionAllowed(true);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getTableHeader().setResizingAllowed(false);
        table.getTableHeader().setReorderingAllowed(false);
        table.setShowGrid(true);
        ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
        table.getTableHeader().setBackground(painter.getControlLt());
        table.setGridColor(painter.getBackgroundDk());
        // Wraps the header's default renderer so theme colours are read again on every paint, and
        // the grid colour is reset along with them.
        final TableCellRenderer render = table.getTableHeader().getDefaultRenderer();
        table.getTableHeader().setDefaultRenderer(new TableCellRenderer() {

            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus, int row,
                    int column) {
                Component com = render.getTableCellRendererComponent(table,
                        value, isSelected, hasFocus, row, column);
                ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
                com.setBackground(painter.getControlLt());
                table.setGridColor(painter.getBackgroundDk());
                return com;
            }
        });
        // Horizontal scrolling is off, so columns are sized to the viewport width.
        scroll = new JideScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        label = createRowLabel(table, model);
        scroll.setRowHeaderView(label);
        scroll.setOpaque(false);
        // The progress overlay starts visible and stays until the first load finishes.
        DefaultOverlayable o = new DefaultOverlayable(scroll);
        o.addOverlayComponent(new JLabel(Application.instance().getIconSource().getIcon(
                "Progress-Blue")));
        o.setOverlayVisible(true);
        add(o);
    }

    /**
     * Empty hook called after every editCellAt on the table.
     */
    protected void handleTableEdit(int row, int column, EventObject e) {

    }

    @Override
    public Date getFocusTime() {
        // With no selection, the middle cell is selected first; for example, 7 columns and 10 rows
        // give column 3, row 5. The cell value is then cast to Date.
        if (table.getSelectedRow() < 0) {
            table.setColumnSelectionInterval(table.getColumnCount() / 2, table.getColumnCount() / 2);
            table.setRowSelectionInterval(table.getRowCount() / 2, table.getRowCount() / 2);
        }
        return (Date) table.getValueAt(table.getSelectedRow(), table.getSelectedColumn());
    }

    protected Date getToTime() {
        // Adds one cell's span to the cell's date; getCellTimeWidth is in seconds, and 1000L makes
        // the product a long in milliseconds, so 1800 s adds 1,800,000 ms.
        Date dt = (Date) table.getValueAt(table.getRowCount(), table.getColumnCount() - 1);
        return new Date(dt.getTime() + getModel().getCellTimeWidth() * 1000L);
    }

    protected Date getFromTime() {
        // The range starts at the top-left cell.
        return (Date) table.getValueAt(0, 0);
    }

    protected JTable createRowLabel(final JTable table, final CalendarViewModel model) {
        // One-column model that reads column 0 of the main model, so its row count always matches
        // the main model's.
        JTable label = new JTable(new AbstractTableModel() {

            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return model.getValueAt(rowIndex, 0);
            }

            @Override
            public int getRowCount() {
                return model.getRowCount();
            }
        }) {

            @Override
            public int getRowHeight() {
                // Row heights are doubled unless the navigation view's type is MONTHLY.
                int v = table.getRowHeight();
                if (outlookView.getCalType() != CalendarViewModel.CalendarType.MONTHLY) {
                    return v *= 2;
                } else {
                    return v;
                }
            }

            @Override
            public int getRowHeight(int row) {
                int v = table.getRowHeight(row);
                if (outlookView.getCalType() != CalendarViewModel.CalendarType.MONTHLY) {
                    return v *= 2;
                } else {
                    return v;
                }
            }
        };

        // The same object serves as both renderer and editor for every cell of the row header.
        RowHeaderRenderer rowHeaderRenderer = new RowHeaderRenderer(model.getCalType());
        label.setDefaultRenderer(Object.class, rowHeaderRenderer);
        label.setDefaultEditor(Object.class, rowHeaderRenderer);

        return label;
    }

    protected CalendarViewModel getModel() {
        return (CalendarViewModel) table.getModel();
    }

    protected abstract Date createStartTime(Date d);

    protected abstract void loadData(Date from, Date toDate) throws Exception;

    @Override
    public void setFocusTime(Date date) {
        Date sTime = createStartTime(date);
        getModel().setStartTime(sTime);
        // cell of the first day of the month
        java.util.Calendar startDate = CalendarUtil.getStartDayOfMonth(date);
        // Turns a linear cell index into a grid position; with 7 columns, index 17 gives row 2,
        // column 3.
        int index = getModel().getCellIndex(startDate.getTime());
        int row = index / getModel().getColumnCount();
        int column = index % getModel().getColumnCount();
        Rectangle r1 = table.getCellRect(row, column, false);

        // last cell before the end of the next month
        java.util.Calendar endRow = CalendarUtil.getEndTimeOfNextMonth(date);
        index = getModel().getCellIndex(endRow.getTime()) - 1;
        row = index / getModel().getColumnCount();
        column = index % getModel().getColumnCount();
        Rectangle r2 = table.getCellRect(row, column, false);

        // r1 is stretched down to the bottom of r2, so scrolling shows everything from the first
        // day of the month to the end of the next month.
        r1.height = r2.height + r2.y - r1.y;
        table.scrollRectToVisible(r1);

        // The cell one index after the cell of date is the one selected.
        index = getModel().getCellIndex(date) + 1;
        row = index / getModel().getColumnCount();
        column = index % getModel().getColumnCount();
        table.setRowSelectionInterval(row, row);
        table.setColumnSelectionInterval(column, column);

        ensureTasksLoaded();
    }

    protected void ensureTasksLoaded() {
        // Under the lock, the range is written, the worker is started if it is still NEW, and
        // notify wakes it if it is waiting. A notify that finds no waiter is harmless, because the
        // worker's wait times out within a second and it then reads the current range.
        synchronized (dateRange) {
            dateRange[0] = getFromTime();
            dateRange[1] = getToTime();
            if (t.getState() == Thread.State.NEW) {
                t.start();
            }
            dateRange.notify();
        }
    }

    protected void makeGlasspaneInvisible() {
        OverlayableUtils.getOverlayable(scroll).setOverlayVisible(false);
    }

    protected void makeGlasspaneVisible() {
        OverlayableUtils.getOverlayable(scroll).setOverlayVisible(true);
    }

    class ProcessingThread extends Thread {

        @Override
        public void run() {
            // Loops until a load finishes with no newer range requested during it.
            boolean done = false;

            while (!done) { // loop in order to continue in case of new data
                // changes to process
                try {
                    synchronized (dateRange) {
                        // Waits for notify or 1 s, whichever comes first, and then loads either
                        // way.
                        dateRange.wait(1000);
                    }

                    makeGlasspaneVisible();
                    // Keeps the range references so a request that arrives during loadData can be
                    // detected afterwards.
                    Date fromDate = dateRange[0];
                    Date toDate = dateRange[1];

                    loadData(dateRange[0], dateRange[1]);

                    synchronized (dateRange) {
                        // The ranges are compared by reference. If ensureTasksLoaded stored new
                        // dates meanwhile, the loop runs again; otherwise the range is cleared and
                        // t is replaced so the next request starts a new thread.
                        if (fromDate == dateRange[0] && toDate == dateRange[1]) {
                            dateRange[0] = null;
                            dateRange[1] = null;
                            t = new ProcessingThread();
                            done = true;
                        }
                    }
                } catch (final Exception ex) {
                    // The error is shown on the event thread, with the text "null" when the
                    // exception has no message. The thread then ends and is replaced, just as
                    // after a load.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            ex.printStackTrace();
                            Utilities.showErrorMessage(ex.getMessage() == null ? "null" : ex.getMessage());
                        }
                    });
                    synchronized (dateRange) {
                        dateRange[0] = null;
                        dateRange[1] = null;
                        t = new ProcessingThread();
                        done = true;
                    }
                } finally {
                    // Runs after every pass, including failed ones. fireTableDataChanged drops the
                    // table selection, so the selection is saved before the refresh and restored
                    // after it.
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            int[] selected = TableUtils.saveSelection(table);
                            getModel().fireTableDataChanged();
                            TableUtils.loadSelection(table, selected);
                            makeGlasspaneInvisible();
                            setDataLoaded();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void applyFilter() {
        // Only tells the table to refresh.
        getModel().fireTableDataChanged();
    }

    /**
     * Mouse Adapter for tooltip
     */
    private static class MouseFocusListener extends MouseAdapter {

        /**
         * The timer fires once, 750 ms after the mouse enters, unless mouseExited stops it first.
         */
        Timer t = null;
        /**
         * Action run when the timer fires; it is the popup builder from createToolTip.
         */
        ActionListener listener = null;

        public MouseFocusListener(ActionListener listener) {
            this.listener = listener;
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            // A new timer is made on the first entry after each exit; a second entry with no exit
            // in between restarts the same timer from zero.
            if (t == null) {
                t = new Timer(750, listener);
                t.setRepeats(false);
            }
            t.start();
        }

        @Override
        public void mouseExited(MouseEvent e) {
            if (t != null) {
                t.stop();
            }
            // Dropping the timer makes the next entry start a fresh 750 ms countdown.
            t = null;
        }
    }
}
