/*
 * Exercises the job controller window against the CommServe that TestConsole provides. Each test
 * puts jobs or settings straight into the server's data, holding a lock on server.data() while it
 * changes them. It then polls the frame's table model on the Swing event thread until the expected
 * state shows. One frame, built in open(), is shared by all tests, so jobs left by one test can
 * still be in its model during the next. Suspend, resume and kill go through select followed by
 * controlJobs, while job history and saved filters come back through observer callbacks from the
 * GUI server.
 */
package telnerex.jobmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import commserve.CommCell;
import commserve.CommServe;
import telnerex.TestConsole;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.treenode.CommNetBrowserRootNode;

/** The job controller: live list, details, suspend, resume, kill; the job history. */
public class JobControllerTest {

    /**
     * Created once, on the event thread, before any test runs, and never rebuilt, so its model
     * carries state from test to test.
     */
    private static JobControllerFrame frame;

    @BeforeClass
    public static void open() throws Exception {
        TestConsole.server();
        // invokeAndWait blocks until the constructor has run, so frame is set before the first
        // test reads it.
        SwingUtilities.invokeAndWait(() -> frame = new JobControllerFrame(TestConsole.context(), null));
    }

    /**
     * Submits a full backup of subclient 1 directly on the server and returns its id, so the frame
     * learns of the job only through its own updates. The lock keeps the submission from running
     * while another holder of the lock reads or writes the data.
     */
    private static long backup() {
        CommServe server = TestConsole.server();
        synchronized (server.data()) {
            return CommCell.id(server.jobs().submit("Backup", server.data().find("subclient", 1), "backupLevel", "Full"));
        }
    }

    /**
     * Runs the condition on the event thread up to 100 times with 100 ms pauses, about 10 s plus
     * the time of each check, then fails with an AssertionError. The one-element array carries the
     * result out of the lambda, which can only capture effectively final locals. An exception from
     * the condition is rethrown wrapped, and invokeAndWait reports it as an
     * InvocationTargetException.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            final boolean[] met = {false};
            SwingUtilities.invokeAndWait(() -> {
                try {
                    met[0] = condition.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            if (met[0]) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not met in time");
    }

    private static void select(long jobId) throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.select(jobId));
    }

    /**
     * Null once the model no longer holds the job, so a check such as
     * "Suspended".equals(status(id)) is false instead of throwing.
     */
    private static String status(long jobId) {
        CXJob job = frame.getModel().findJob(jobId);
        return job == null ? null : job.getJobStatus().getName();
    }

    @Test
    public void liveListShowsJobsAsTheyProgressAndDetails() throws Exception {
        long jobId = backup();
        // Progress above 0 shows the job has been seen running, not just listed.
        await(() -> frame.getModel().findJob(jobId) != null && frame.getModel().findJob(jobId).getPercentDone() > 0);
        CXJob job = frame.getModel().findJob(jobId);
        assertEquals("winclient1", job.getClient().getName());
        assertEquals("default", job.getSubClient().getName());
        assertEquals("Backup", job.getJobTypeName().getName());
        JobDetailsDialog[] details = new JobDetailsDialog[1];
        SwingUtilities.invokeAndWait(() -> details[0] = new JobDetailsDialog(TestConsole.context(), job));
        // The dialog's tables fill after it is built, hence the wait; exactly one attempt is
        // expected.
        await(() -> details[0].getEvents().getRowCount() > 0 && details[0].getAttempts().getRowCount() == 1);
        // Row 0, column 1 of the general table holds the job id as text.
        assertEquals(String.valueOf(jobId), details[0].getGeneral().getValueAt(0, 1));
        SwingUtilities.invokeAndWait(details[0]::dispose);
        // The job is left to finish, and the wait passes once the live list drops it.
        await(() -> frame.getModel().findJob(jobId) == null);
    }

    @Test
    public void suspendedJobStopsProgressingUntilResumed() throws Exception {
        long jobId = backup();
        await(() -> frame.getModel().findJob(jobId) != null);
        select(jobId);
        // controlJobs acts on the table's selection, so select has to run first.
        SwingUtilities.invokeAndWait(() -> frame.controlJobs(GUIMessageConstants.OPERATION_SUSPEND, false));
        await(() -> "Suspended".equals(status(jobId)));
        int progress = frame.getModel().findJob(jobId).getPercentDone();
        // A 2.5 s pause gives a running job time to advance, so unchanged progress shows the
        // suspend holds.
        Thread.sleep(2500);
        assertEquals(progress, frame.getModel().findJob(jobId).getPercentDone());
        select(jobId);
        SwingUtilities.invokeAndWait(() -> frame.controlJobs(GUIMessageConstants.OPERATION_RESUME, false));
        // Progress must pass the value frozen at suspend, not only the status change, so the job
        // has really moved again.
        await(() -> "Running".equals(status(jobId)) && frame.getModel().findJob(jobId).getPercentDone() > progress);
    }

    @Test
    public void killedJobLeavesTheListAndShowsKilledInHistory() throws Exception {
        long jobId = backup();
        await(() -> frame.getModel().findJob(jobId) != null);
        // With nothing selected the kill must change nothing, so a fixed 300 ms pause stands in
        // for await, which has no change to wait for.
        SwingUtilities.invokeAndWait(() -> frame.getTable().clearSelection());
        SwingUtilities.invokeAndWait(() -> frame.controlJobs(GUIMessageConstants.OPERATION_KILL, false));
        Thread.sleep(300);
        assertNotNull("killing with nothing selected kills nothing", frame.getModel().findJob(jobId));
        select(jobId);
        SwingUtilities.invokeAndWait(() -> frame.controlJobs(GUIMessageConstants.OPERATION_KILL, false));
        await(() -> frame.getModel().findJob(jobId) == null);

        // A separate model collects the history reply, so history rows never mix with the frame's
        // live jobs.
        JobControllerFrame.JobTableModel history = new JobControllerFrame.JobTableModel();
        Observer observer = (Observable o, Object arg) -> history.apply((GUIMessageIterator) arg);
        // the history filter's status 3: killed jobs; of client 2 only
        TestConsole.guiServer().getBackupHistory(0L, 0, 0, 2, 0, 0, 0, 0, 100, 0, 3, 0, 0, false, 0, 0, 0, observer);
        await(() -> history.findJob(jobId) != null);
        assertEquals("Killed", history.findJob(jobId).getJobStatus().getName());
        // Every returned row must match both the status and the client criteria, which checks that
        // the server applied the filter.
        for (int row = 0; row < history.getRowCount(); row++) {
            assertEquals("Killed", history.getJob(row).getJobStatus().getName());
            assertEquals("winclient1", history.getJob(row).getClient().getName());
        }
        assertNull(frame.getModel().findJob(jobId));
    }

    @Test
    public void savedFilterListsAndNarrowsTheJobs() throws Exception {
        long jobId = backup();
        long other;
        CommServe server = TestConsole.server();
        synchronized (server.data()) {
            // A second job, on subclient 2, that the saved filter must leave out.
            other = CommCell.id(server.jobs().submit("Backup", server.data().find("subclient", 2)));
        }
        await(() -> frame.getModel().findJob(jobId) != null && frame.getModel().findJob(other) != null);
        select(jobId);
        // selectionFilter builds a filter from the selected job, here holding its client, and
        // saveFilter stores it under the given name.
        SwingUtilities.invokeAndWait(() -> frame.saveFilter(frame.selectionFilter(), "winclient jobs"));
        List<FilterOptions> filters = new ArrayList<FilterOptions>();
        // getFilters is asked again on each poll, and the 200 ms sleep inside the condition gives
        // the reply time to arrive. It runs on the event thread, so the window is held during the
        // sleep.
        await(() -> {
            TestConsole.guiServer().getFilters((Observable o, Object arg) -> filters.addAll(JobControllerFrame.readFilters(arg)));
            Thread.sleep(200);
            return !filters.isEmpty();
        });
        FilterOptions filter = filters.get(0);
        assertEquals("winclient jobs", filter.getFilterName());
        assertEquals(Arrays.asList(2), filter.getClients());
        // Applying the filter, reading the rows and clearing the filter happen in one event-thread
        // task, so no model update can land in between.
        SwingUtilities.invokeAndWait(() -> {
            frame.getModel().setFilter(filter);
            List<Long> shown = new ArrayList<Long>();
            for (int row = 0; row < frame.getModel().getRowCount(); row++) {
                shown.add(frame.getModel().getJob(row).getJobId());
            }
            assertTrue(shown.contains(jobId));
            assertFalse(shown.contains(other));
            frame.getModel().setFilter(null);
        });
        // The filter is deleted with no observer, so its removal is detected below by the server's
        // jobfilter entries emptying.
        TestConsole.guiServer().deleteFilter(filter, null);
        synchronized (server.data()) {
            server.jobs().control(server.data().find("job", (int) jobId), "kill");
            server.jobs().control(server.data().find("job", (int) other), "kill");
        }
        await(() -> server.data().all("jobfilter").isEmpty());
    }

    @Test
    public void controlOfAnEndedJobIsRefused() throws Exception {
        final String[] refusal = {null};
        // job 1 of the data file has completed
        TestConsole.guiServer().multiJobControl(GUIMessageConstants.OPERATION_SUSPEND, false, new long[] {1}, 0, 0, 0,
                (Observable o, Object arg) -> {
                    GUIMessageIterator iterator = (GUIMessageIterator) arg;
                    try {
                        // Only a reply of subtype 1024 that has an item is read; other replies to
                        // the call are ignored.
                        if (iterator.getSubType() == 1024 && iterator.next()) {
                            refusal[0] = iterator.getIdNameItem().getName();
                        }
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                });
        await(() -> refusal[0] != null);
        // The message is also the assertion's text, so a failure shows what the server said.
        assertTrue(refusal[0], refusal[0].contains("suspend"));
    }

    @Test
    public void jobManagementOkWithNoChangeKeepsTheServersSettings() throws Exception {
        CommServe server = TestConsole.server();
        synchronized (server.data()) {
            // Known values are set first, so the checks below would see any value the dialog wrote
            // back in place of what it loaded.
            CommCell.set(server.data().root(), "jobAliveCheckInterval", 20);
            CommCell.set(server.data().root(), "restorePreempt", 1);
            CommCell.set(server.data().root(), "highWatermarkLevel", 80);
        }
        // OK is pressed with nothing changed, and the event passed is null.
        SwingUtilities.invokeAndWait(() -> new JobManagementDialog(TestConsole.context()).okButtonActionPerformed(null));
        // The root node's properties are reloaded after the save and before the server's values
        // are read.
        CommNetBrowserRootNode.instance(TestConsole.context()).loadProperties();
        synchronized (server.data()) {
            assertEquals(20, CommCell.intAttr(server.data().root(), "jobAliveCheckInterval"));
            assertEquals(1, CommCell.intAttr(server.data().root(), "restorePreempt"));
            assertEquals(80, CommCell.intAttr(server.data().root(), "highWatermarkLevel"));
        }
    }
}
