package telnerex.cte.component.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import javax.swing.SwingUtilities;

import org.junit.Test;

import telnerex.TestConsole;
import telnerex.cte.component.dock.IContext;
import telnerex.internalFrame.EventFrame;

/** J40 table tools: the event viewer's table saved as comma-separated text reads back as its rows. */
public class TableToolsTest {

    @Test
    public void savedTableReadsBackAsItsRows() throws Exception {
        EventFrame[] frame = new EventFrame[1];
        IContext context = TestConsole.context();
        SwingUtilities.invokeAndWait(() -> frame[0] = new EventFrame(context));
        for (int i = 0; i < 100 && frame[0].getModel().getRowCount() < 2; i++) {
            Thread.sleep(100);
        }
        NTable table = (NTable) frame[0].getContentPane().getComponent(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SwingUtilities.invokeAndWait(() -> {
            try {
                new SaveTableAction(table.getTable()).writeToFile(new SupportedFileFilter("csv", ".csv", ','), out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        String[] lines = out.toString("UTF-8").split("\r?\n");
        assertEquals(frame[0].getModel().getRowCount() + 1, lines.length);
        for (int row = 0; row < frame[0].getModel().getRowCount(); row++) {
            String[] cells = lines[row + 1].split(",");
            assertEquals(String.valueOf(frame[0].getModel().getEvent(row).eventId), cells[1].replace("\"", ""));
            assertTrue(lines[row + 1].contains(frame[0].getModel().getEvent(row).description));
        }
        SwingUtilities.invokeAndWait(frame[0]::cleanup);
    }
}
