/*
 * Drives restore, media listing and erase requests through the client's task utilities, dialogs
 * and message classes, then checks what the server's CommCell data holds afterwards. Several tests
 * count the "job" elements of TestConsole.server().data() before a request, poll until the count
 * grows, and read the new job at the old count's index. Some reads and writes of that shared data
 * are made inside a synchronized block on it. The private task helper builds the out-of-place
 * restore that three of the tests submit.
 */
package telnerex.schedule.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.CXJob;
import telnerex.schedule.common.TaskDialog;
import telnerex.components.MediaPredictionReturnData;
import telnerex.dialog.TTFullSystemRestoreDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.CvEntity;
import telnerex.net.GetRestoreClients;
import telnerex.net.MsgSelectiveDeletion;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObjectItemBasedHandler;
import telnerex.oldschedule.ida.common.restore.FSRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A restore task of browsed files out of place, or the old scheduler's restore in
 * place, becomes a restore job; the media a restore needs are listed; erased data is gone from a
 * later browse.
 */
public class RestoreTest {

    /** A restore task of winclient1's default backup set, of the paths, to client 3 at destPath. */
    private static CVTask task(String destPath, String... paths) {
        // RestoreTaskUtil builds the task from the options item, and the lines after it overwrite
        // its file and destination options, so the helper's arguments decide what is restored and
        // where.
        CVTask task = RestoreTaskUtil.createTask(new RestoreOptionsItem(TestConsole.context(), 2, 33, 1, 1));
        // The varargs are copied into a new ArrayList, so the source list is separate and growable
        // rather than the fixed-size view Arrays.asList returns.
        task.getRestoreOptions().getFileOption().setSourceItem(new ArrayList<String>(Arrays.asList(paths)));
        // In-place is turned off so the restore goes to the destination client and path set next;
        // the first test reads both back from the resulting job.
        task.getRestoreOptions().getDestination().setInPlace(false);
        task.getRestoreOptions().getDestination().setDestClient(new ClientEntity(3, "unixclient1", null, null));
        // The destination path is a one-element list; the refusal test passes a single space here.
        task.getRestoreOptions().getDestination().setDestPath(new ArrayList<String>(Arrays.asList(destPath)));
        return task;
    }

    /**
     * Finds the new restore as the last job element in the server data, checks its type and
     * destination, then waits for the server to complete it.
     */
    @Test
    public void restoreOutOfPlaceBecomesARestoreJob() throws Exception {
        RestoreTaskUtil.submitTaskRequest(task("/tmp/restored", "\\C:\\docs\\plan.doc", "\\C:\\docs\\notes.txt"));
        Element job;
        // The job list is read and checked while holding the server data's lock, the same object
        // other tests synchronize on before changing it.
        synchronized (TestConsole.server().data()) {
            List<Element> jobs = TestConsole.server().data().all("job");
            // The submitted restore is taken to be the newest job, so no other job may be added
            // between the submit and this read.
            job = jobs.get(jobs.size() - 1);
            assertEquals("Restore", CommCell.attr(job, "type"));
            assertEquals("3", CommCell.attr(job, "destClient"));
            assertEquals("/tmp/restored", CommCell.attr(job, "destPath"));
        }
        // Polls the status up to 100 times at 100 ms, about ten seconds, and stops early once it
        // reads Completed; the assertion after it catches a run that hit the limit.
        for (int i = 0; i < 100 && !"Completed".equals(CommCell.attr(job, "status")); i++)
            Thread.sleep(100);
        assertEquals("Completed", CommCell.attr(job, "status"));
    }

    /** A browsed restore's filters go to the server as plain paths, as its sources do. */
    @Test
    public void restoreSendsFiltersAsPlainPaths() throws Exception {
        // The helper is called with no paths, so the sources and filters set below are the only
        // ones the task carries.
        CVTask task = task("/tmp/restored");
        java.util.Vector<Object> sources = new java.util.Vector<Object>(Arrays.asList("\\C:\\docs"));
        java.util.Vector<Object> filters = new java.util.Vector<Object>(Arrays.asList("\\C:\\docs\\notes.txt"));
        // convertToStringPath is handed the task and both vectors; the lines after it install
        // those same vectors, raw-cast to List, as the task's source and filter items.
        RestoreTaskUtil.convertToStringPath(task, sources, filters);
        task.getRestoreOptions().getFileOption().setSourceItem((List) sources);
        task.getRestoreOptions().getFileOption().setFilterItem((List) filters);
        RestoreTaskUtil.submitTaskRequest(task);
        // The filter went in as a plain path, so after conversion and submit it is expected back
        // unchanged.
        assertEquals(Arrays.asList("\\C:\\docs\\notes.txt"), task.getRestoreOptions().getFileOption().getFilterItem());
    }

    /** A job picked in the backup set's backup history for restore becomes a restore job of the job's files. */
    @Test
    public void restoreByJobRestoresTheFilesOfTheJob() throws Exception {
        // the history the backup set's restore by job asks for (its client, agent, instance and id, any time)
        final telnerex.jobmanager.JobControllerFrame.JobTableModel offered = new telnerex.jobmanager.JobControllerFrame.JobTableModel();
        // The callback feeds each reply iterator into the table model, from which findJob later
        // picks jobs by id.
        TestConsole.guiServer().getBackupHistory(0L, TestConsole.context().getCommCellId(), 0, 2, 33, 1, 1, 0, 100, 0, 0, 0, 0, false, 0, 0, 0,
                (o, arg) -> offered.apply((GUIMessageIterator) arg));
        // Replies arrive asynchronously, so the test waits until jobs 1 and 2 are both in the
        // model before picking one.
        TestConsole.await(() -> offered.findJob(1) != null && offered.findJob(2) != null);
        final BackupJobHistoryFilterDialog history = new BackupJobHistoryFilterDialog(true,
                new ClientNode(TestConsole.context(), "winclient1", 2), 2, 33, 1, 1, 0);
        // The job count before the restore is the index the new restore job will have.
        int jobs = TestConsole.server().data().all("job").size();
        // history.restore runs on its own thread because it shows a TaskDialog; this thread
        // presses OK on that dialog in the loop below.
        Thread restore = new Thread(() -> history.restore(new CXJob[] { offered.findJob(1) }));
        restore.start();
        // Up to 100 passes of 100 ms, ending once a job is added; each pass presses OK on any
        // showing TaskDialog through invokeAndWait, so doOK runs on Swing's event thread.
        for (int i = 0; i < 100 && TestConsole.server().data().all("job").size() == jobs; i++) {
            Thread.sleep(100);
            for (java.awt.Window window : java.awt.Window.getWindows())
                if (window instanceof TaskDialog && window.isShowing())
                    javax.swing.SwingUtilities.invokeAndWait(((TaskDialog) window)::doOK);
        }
        // Waits at most five seconds for the restore thread; the test goes on to read the job
        // either way.
        restore.join(5000);
        history.dispose();
        Element job = TestConsole.server().data().all("job").get(jobs);
        assertEquals("Restore", CommCell.attr(job, "type"));
        // job 1 wrote budget.xls, q1.doc and the older plan.doc; notes.txt came with job 2
        List<String> paths = Arrays.asList(CommCell.attr(job, "paths").split("\n"));
        assertTrue(paths.containsAll(Arrays.asList("C:\\docs\\plan.doc", "C:\\docs\\budget.xls", "C:\\reports\\q1.doc")));
        // Only job 1's files are restored, so a file that came with job 2 must be absent.
        assertFalse(paths.contains("C:\\docs\\notes.txt"));
    }

    /** A full system restore of a backup set becomes an in-place restore job of all it holds. */
    @Test
    public void fullSystemRestoreBecomesAnInPlaceRestoreJob() throws Exception {
        int jobs = TestConsole.server().data().all("job").size();
        // The dialog gets the first backup set node of the browse test's tree and an options item
        // built from the same ids the other restores use.
        TTFullSystemRestoreDialog dialog = new TTFullSystemRestoreDialog(
                telnerex.databrowse.BrowseTest.backupSet(0), new RestoreOptionsItem(TestConsole.context(), 2, 33, 1, 1));
        // Calling the OK handler with a null event plays the part of a button press.
        dialog.okButtonActionPerformed(null);
        dialog.dispose();
        // Up to 50 polls of 100 ms, about five seconds, for the job count to grow.
        for (int i = 0; i < 50 && TestConsole.server().data().all("job").size() == jobs; i++)
            Thread.sleep(100);
        Element job = TestConsole.server().data().all("job").get(jobs);
        assertEquals("Restore", CommCell.attr(job, "type"));
        // The Java literal is a single backslash, the root, so the job restores everything in the
        // backup set.
        assertEquals("\\", CommCell.attr(job, "paths"));
        assertEquals("true", CommCell.attr(job, "inPlace"));
    }

    @Test
    public void restoreWithEmptyDestinationPathIsRefused() {
        try {
            // A single space as destination path is what the test treats as empty, so the submit
            // is expected to throw.
            RestoreTaskUtil.submitTaskRequest(task(" ", "\\C:\\docs\\plan.doc"));
            // fail throws an AssertionError, which the RemoteException catch below does not take,
            // so a submit that goes through fails the test.
            fail("refused");
        } catch (RemoteException e) {
            assertTrue(e.getMessage().contains("destination path"));
        }
    }

    @Test
    public void listsTheMediaOfTheJobsHoldingAFolder() {
        // Only the search path is set on the options item; MediaPredictionTaskUtil builds the task
        // from it.
        RestoreOptionsItem item = new RestoreOptionsItem(TestConsole.context(), 2, 33, 1, 1);
        item.setSearchPaths(new java.util.Vector<String>(Arrays.asList("\\C:\\docs")));
        CVTask task = MediaPredictionTaskUtil.createTask(item);
        final List<MediaPredictionReturnData> media = new ArrayList<MediaPredictionReturnData>();
        XMLServerObjectItemBasedHandler handler = XMLServerObjectItemBasedHandler.instance(TestConsole.context());
        // The observer is registered on the shared handler instance before the submit so it
        // receives this task's media list replies.
        handler.addObservers(XMLServerObjectItemBasedHandler.LIST_MEDIA,
                new XMLServerObjectItemBasedHandler.XMLServerObjectItemBasedHandlerNotifier() {
                    public void updateData(Integer type, GUIMessageIterator iterator) {
                        try {
                            // Only one item type becomes a media row; every other item is
                            // discarded.
                            if (type == 2104)
                                media.add(iterator.getTPredictionItem());
                            else
                                iterator.discard();
                        } catch (java.io.IOException e) {
                            // updateData cannot throw a checked exception, so an IOException is
                            // rethrown wrapped in a RuntimeException.
                            throw new RuntimeException(e);
                        }
                    }
                });
        try {
            assertTrue(AdminTaskAction.submitTask(task));
        } finally {
            // The observer is removed even when the submit throws, so later tests using the same
            // handler instance do not add to this list.
            handler.removeObservers(XMLServerObjectItemBasedHandler.LIST_MEDIA);
        }
        assertEquals(1, media.size());
        assertEquals("000001L3", media.get(0).barcode);
        // every version of plan.doc, budget.xls and notes.txt
        assertEquals(22528 + 20480 + 8192 + 512, media.get(0).dataSize);
        assertEquals("tape1", media.get(0).library);
    }

    @Test
    public void erasedDataIsGoneFromALaterBrowse() throws Exception {
        synchronized (TestConsole.server().data()) {
            CommCell data = TestConsole.server().data();
            // The parent is the first folder child of subclient 1; the browse below reaches the
            // new folder as C: then old, so that parent is C:.
            Element old = CommCell.children(data.find("subclient", 1), "folder").get(0);
            Element folder = data.add(old, "folder", "name", "old");
            data.add(folder, "file", "name", "a.txt", "size", "10", "mtime", "1765000000", "job", "1");
            data.add(folder, "file", "name", "b.txt", "size", "10", "mtime", "1765000000", "job", "1");
        }
        // Only a.txt is named for deletion, so b.txt must remain in the folder.
        new MsgSelectiveDeletion(TestConsole.context(), 2, 33, new String[] { "C:\\old\\a.txt" }).send();
        telnerex.treenode.CommNetTreeNode old = telnerex.databrowse.BrowseTest.child(
                telnerex.databrowse.BrowseTest.child(telnerex.databrowse.BrowseTest.backupSet(0), "C:"), "old");
        // The folder is populated after the deletion, so its rows reflect it.
        old.populate();
        assertEquals(1, old.getRowCount());
        assertEquals("b.txt", old.getLogicalChildAt(0).toString());
        // the new scheduler's erase task: a folder left with nothing backed up is gone too
        CVTask erase = new EraseDataByBrowseAction(new CvEntity(TestConsole.context(), 2, 33, 1, 1, 0),
                Arrays.asList("C:\\old\\b.txt")) {
            CVTask task() {
                return createTask();
            }
        }.task();
        assertTrue(AdminTaskAction.submitTask(erase));
        // A null child means the erase of the folder's last file removed the folder from the
        // browse as well.
        assertNull(telnerex.databrowse.BrowseTest.child(
                telnerex.databrowse.BrowseTest.child(telnerex.databrowse.BrowseTest.backupSet(0), "C:"), "old"));
    }

    /** Two callers asking for restore clients at once each get the clients of their own request. */
    @Test
    public void restoreClientsOfTwoCallersAtOnceStayApart() throws Exception {
        // One shared instance serves both caller threads; the test checks that their replies stay
        // apart.
        final GetRestoreClients clients = GetRestoreClients.instance(TestConsole.context());
        final List<Object> sql = new ArrayList<Object>(), oracle = new ArrayList<Object>();
        // The two callers differ only in the second argument, 16 or 22, and each must get only the
        // clients for its own value.
        Thread[] callers = { new Thread(() -> sql.addAll(clients.getRestoreClients(0, 16, "", 0))),
                new Thread(() -> oracle.addAll(clients.getRestoreClients(0, 22, "", 0))) };
        // the replies are held back until both requests are out and waiting
        final CountDownLatch hold = new CountDownLatch(1);
        // This request goes out before the callers; its reply handler blocks on the latch for up
        // to ten seconds, and an interrupt just ends the wait.
        CommCellRuntimeContext.instance(TestConsole.context()).getGUIServer().getPatchConfiguration((o, m) -> {
            try {
                hold.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        }, 0);
        // Each caller is started and awaited until it is WAITING, so both requests are out, in
        // order, before any reply is released.
        for (Thread caller : callers) {
            caller.start();
            TestConsole.await(() -> caller.getState() == Thread.State.WAITING);
        }
        // Opening the latch lets the held replies through while both requests are pending at once.
        hold.countDown();
        for (Thread caller : callers)
            caller.join(10000);
        assertEquals("[dbclient1]", sql.toString());
        assertEquals("[unixclient1]", oracle.toString());
    }

    /** A restore asked to start suspended at its own priority becomes a job suspended at that priority. */
    @Test
    public void restoreStartsSuspendedAtItsPriority() throws Exception {
        telnerex.net.BrowseRequestHeaderItem header = new telnerex.net.BrowseRequestHeaderItem();
        // Source and destination client are both 2, and the ids below complete the same 2, 33, 1,
        // 1 the other restores pass.
        header.sourceClientId = header.destClientId = 2;
        header.appTypeId = 33;
        header.instanceId = header.backupSetId = 1;
        header.destPath = "";
        int jobs = TestConsole.server().data().all("job").size();
        // Restores budget.xls with no filters; of the other arguments, 50 is the priority the
        // resulting job must carry.
        TestConsole.guiServer().restoreOrBrowse(header, new java.util.Vector<String>(Arrays.asList("\\C:\\docs\\budget.xls")),
                new java.util.Vector<String>(), null, null, 0, 2, false, 50, true, null);
        // The job is added asynchronously, so the test waits for the count to grow and reads the
        // job at the old count.
        TestConsole.await(() -> TestConsole.server().data().all("job").size() > jobs);
        Element job = TestConsole.server().data().all("job").get(jobs);
        try {
            assertEquals("Suspended", CommCell.attr(job, "status"));
            assertEquals("50", CommCell.attr(job, "priority"));
        } finally {
            synchronized (TestConsole.server().data()) {
                // The job is killed under the data lock whether or not the assertions pass, so the
                // suspended job is ended in every case.
                TestConsole.server().jobs().control(job, "kill");
            }
        }
    }

    @Test
    public void oldSchedulerDialogRestoresInPlace() throws Exception {
        // The old scheduler's argument carries the same four ids as the other restores and only a
        // source path.
        RestoreOptionsArgument arg = new RestoreOptionsArgument(2, 33, 1, 1);
        arg.setSrcPaths(new java.util.Vector<String>(Arrays.asList("\\C:\\docs\\budget.xls")));
        int jobs = TestConsole.server().data().all("job").size();
        FSRestoreOptionDialog dialog = new FSRestoreOptionDialog(arg);
        try {
            // sendToServer reports success as true; the dialog is disposed even when it throws.
            assertTrue(dialog.sendToServer());
        } finally {
            dialog.dispose();
        }
        for (int i = 0; i < 50 && TestConsole.server().data().all("job").size() == jobs; i++)
            Thread.sleep(100);
        Element job = TestConsole.server().data().all("job").get(jobs);
        assertEquals("Restore", CommCell.attr(job, "type"));
        assertEquals("true", CommCell.attr(job, "inPlace"));
        // With no destination set, the in-place job restores to client 2, the first id the
        // argument was built with.
        assertEquals("2", CommCell.attr(job, "destClient"));
    }
}
