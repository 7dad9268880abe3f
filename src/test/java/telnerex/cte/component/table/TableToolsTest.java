/*
 * Tests for table-related console pieces, each driving Swing components on the event thread
 * through invokeAndWait or invokeLater. The cases cover several pieces: an event viewer table
 * saved as comma-separated text, a mail dialog refusing OK, table filters restored after a column
 * move, a selection action's enabled state, a bound model's change event, and a float field read
 * as a long. Waits for asynchronous results poll in 100 ms steps, up to 100 times, so each wait
 * gives up after about 10 seconds.
 */
package telnerex.cte.component.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.grid.SingleValueFilter;

import telnerex.TestConsole;
import telnerex.cte.binder.XPathPresentationModel;
import telnerex.cte.component.JFloatNumericTextField;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.TableAction;
import telnerex.internalFrame.EventFrame;

/** Table tools: the event viewer's table saved as comma-separated text reads back as its rows. */
public class TableToolsTest {

    @Test
    public void savedTableReadsBackAsItsRows() throws Exception {
        // A one-element array lets the lambda running on the event thread hand the frame back,
        // because locals captured by a lambda must be effectively final.
        EventFrame[] frame = new EventFrame[1];
        IContext context = TestConsole.context();
        SwingUtilities.invokeAndWait(() -> frame[0] = new EventFrame(context));
        // Waits up to 100 × 100 ms = 10 s for at least two rows. If they never arrive, the loop
        // still ends and the assertions check whatever rows are present.
        for (int i = 0; i < 100 && frame[0].getModel().getRowCount() < 2; i++) {
            Thread.sleep(100);
        }
        // Relies on the frame's first content component being its NTable.
        NTable table = (NTable) frame[0].getContentPane().getComponent(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The IOException is wrapped because a Runnable cannot throw checked exceptions;
                // invokeAndWait then reports it as an InvocationTargetException.
                new SaveTableAction(table.getTable()).writeToFile(new SupportedFileFilter("csv", ".csv", ','), out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // Splitting on an optional carriage return accepts both CRLF and LF line endings.
        String[] lines = out.toString("UTF-8").split("\r?\n");
        // Expects one header line plus one line per model row, so 2 rows give 3 lines.
        assertEquals(frame[0].getModel().getRowCount() + 1, lines.length);
        for (int row = 0; row < frame[0].getModel().getRowCount(); row++) {
            String[] cells = lines[row + 1].split(",");
            // Cell 1 of each data line holds the event id, with quotes stripped before comparing.
            // Plain comma splitting assumes cell 0 contains no comma.
            assertEquals(String.valueOf(frame[0].getModel().getEvent(row).eventId), cells[1].replace("\"", ""));
            assertTrue(lines[row + 1].contains(frame[0].getModel().getEvent(row).description));
        }
        SwingUtilities.invokeAndWait(frame[0]::cleanup);
    }

    /** OK in the mail dialog without a recipient is refused and leaves the attachment's name as the table gave it. */
    @Test
    public void refusedMailKeepsTheAttachmentName() throws Exception {
        TestConsole.server();
        MailParamsDialog[] dialog = new MailParamsDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            dialog[0] = new MailParamsDialog();
            dialog[0].setFileName("data.xls");
        });
        // Queued with invokeLater so the test thread stays free to search for the refusal window;
        // invokeAndWait would not return until the handler finished.
        SwingUtilities.invokeLater(() -> dialog[0].okButtonActionPerformed(null));
        JDialog refusal = null;
        // If several dialogs are showing, the last one in the window list is kept.
        for (int i = 0; i < 100 && refusal == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    refusal = (JDialog) window;
                }
            }
        }
        assertNotNull(refusal);
        SwingUtilities.invokeAndWait(refusal::dispose);
        // An empty task flushes events queued before it, so work triggered by the dispose finishes
        // before the name is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("data.xls", dialog[0].getFileName());
        SwingUtilities.invokeAndWait(dialog[0]::dispose);
    }

    /** Saved filters go back on their columns after a reorder; a table without a chooser cleans up. */
    @Test
    public void filtersRestoreOnTheirColumnsAndTableWithoutChooserCleansUp() throws Exception {
        TestConsole.context();
        SwingUtilities.invokeAndWait(() -> {
            try {
                NTable table = new NTable(new DefaultTableModel(new Object[][] {{"a", "b", "c"}},
                        new Object[] {"A", "B", "C"}), false);
                table.getFilterModel().addFilter(2, new SingleValueFilter<Object>("c"));
                // Captures the filter state as a string before the column move, so restoring it
                // has to map the filters back by column.
                String blob = table.getFilterString();
                // Moving view column 2 to position 0 changes view order only. The assertions
                // expect the filter to stay on model column 2 and not follow the view position.
                table.getTable().getColumnModel().moveColumn(2, 0);
                table.applyFilter(blob);
                assertEquals(1, table.getFilterModel().getFilters(2).length);
                assertEquals(0, table.getFilterModel().getFilters(0).length);
                table.clearup();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A selection action whose handler removes the selected row ends disabled. */
    @Test
    public void actionRemovingItsSelectionEndsDisabled() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            DefaultTableModel model = new DefaultTableModel(new Object[][] {{"a"}, {"b"}}, new Object[] {"A"});
            JTable table = new JTable(model);
            // Row 0 is selected first so the action has a selection to act on.
            table.setRowSelectionInterval(0, 0);
            TableAction action = new TableAction(table, TableAction.SELECTION_REQUIRED, "Delete",
                    e -> model.removeRow(table.getSelectedRow()));
            action.actionPerformed(null);
            // After the handler removes the selected row, the action is expected to have
            // re-checked the selection and disabled itself.
            assertFalse(action.isEnabled());
        });
    }

    /** A write through a shared bound model tells its listeners. */
    @Test
    public void boundModelWriteFiresValueChange() {
        JLabel bean = new JLabel("old");
        ValueModel model = new XPathPresentationModel(bean).getModel("text");
        Object[] heard = new Object[1];
        // The array captures the new value, since a lambda cannot assign a local.
        model.addValueChangeListener(e -> heard[0] = e.getNewValue());
        model.setValue("new");
        assertEquals("new", heard[0]);
    }

    /** A float field holding a fractional value reads as a long without its fraction. */
    @Test
    public void floatFieldReadsFractionAsLong() {
        JFloatNumericTextField field = new JFloatNumericTextField(2);
        // With 2 decimal places allowed, "2.5" is expected to truncate to 2, not round up to 3.
        field.setText("2.5");
        assertEquals(2L, field.getLong());
    }
}
