/*
 * Checks the event viewer and the event search against the test console's server. One test builds
 * an EventFrame on the event thread and waits for two events, then submits and kills a job. It
 * then polls until that job's two events appear, each with computer unixclient1. The other builds
 * where clauses from SelectEventDialog's severity and job id fields and loads events into fresh
 * EventTableModels through guiServer().getEvents. Both tests create their job with job and wait
 * for rows with await.
 */
package telnerex.internalFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

import commserve.CommCell;
import commserve.CommServe;
import telnerex.TestConsole;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.SelectEventDialog;
import telnerex.net.IdNameItem;
import telnerex.table.EventTableModel;

/** The event viewer: the events, new ones as jobs run, the search by severity and job id. */
public class EventViewerTest {

    /**
     * Polls up to 100 times, 100 ms apart; the empty invokeAndWait lets tasks already queued on
     * the event thread run before the rows are counted.
     */
    private static void await(EventTableModel model, int rows) throws Exception {
        for (int i = 0; i < 100 && model.getRowCount() < rows; i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { });
        }
        assertTrue("events arrived: " + model.getRowCount(), model.getRowCount() >= rows);
    }

    /**
     * Submits a Backup on subclient 2 and kills it at once, both under the data lock; the tests
     * expect two events for the returned job id.
     */
    private static int job() {
        CommServe server = TestConsole.server();
        synchronized (server.data()) {
            int id = CommCell.id(server.jobs().submit("Backup", server.data().find("subclient", 2)));
            server.jobs().control(server.data().find("job", id), "kill");
            return id;
        }
    }

    @Test
    public void viewerListsEventsAndNewOnesLive() throws Exception {
        // A one-element array lets the lambda on the event thread hand the new frame back to the
        // test thread.
        EventFrame[] frame = new EventFrame[1];
        IContext context = TestConsole.context();
        SwingUtilities.invokeAndWait(() -> frame[0] = new EventFrame(context));
        await(frame[0].getModel(), 2);
        int jobId = job();
        int ofJob = 0;
        // ofJob is reset on each pass, so it counts only the rows present now; the loop ends at
        // two or after about 10 s.
        for (int i = 0; i < 100 && ofJob < 2; i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { });
            ofJob = 0;
            for (int row = 0; row < frame[0].getModel().getRowCount(); row++) {
                EventTableModel.Event event = frame[0].getModel().getEvent(row);
                if (event.jobId == jobId) {
                    assertEquals("unixclient1", event.computer);
                    ofJob++;
                }
            }
        }
        assertEquals("the job's start and kill events arrived live", 2, ofJob);
        SwingUtilities.invokeAndWait(frame[0]::cleanup);
    }

    @Test
    public void searchBySeverityAndJobNarrowsTheEvents() throws Exception {
        int jobId = job();
        SelectEventDialog[] dialog = new SelectEventDialog[1];
        IContext context = TestConsole.context();
        SwingUtilities.invokeAndWait(() -> dialog[0] = new SelectEventDialog(context));
        // With the severity choice at index 2, every returned event must have a severity of at
        // least 6.
        dialog[0].getSeverity().setSelectedIndex(2);
        EventTableModel major = new EventTableModel();
        // getEvents fills the given model with the events that match the dialog's where clause.
        TestConsole.guiServer().getEvents(new IdNameItem(200, dialog[0].getWhereClause()), major);
        await(major, 1);
        for (int row = 0; row < major.getRowCount(); row++) {
            assertTrue(major.getEvent(row).severity >= 6);
        }
        // The severity choice goes back to index 0, so only the job id narrows the second search.
        dialog[0].getSeverity().setSelectedIndex(0);
        dialog[0].getJobId().setText(String.valueOf(jobId));
        EventTableModel ofJob = new EventTableModel();
        TestConsole.guiServer().getEvents(new IdNameItem(200, dialog[0].getWhereClause()), ofJob);
        await(ofJob, 2);
        // The extra 300 ms gives any third event time to arrive, so the exact count of two is
        // checked after it.
        Thread.sleep(300);
        assertEquals(2, ofJob.getRowCount());
        assertEquals(jobId, ofJob.getEvent(0).jobId);
        SwingUtilities.invokeAndWait(dialog[0]::dispose);
    }
}
