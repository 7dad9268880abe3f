/*
 * Drives the console's agent tree nodes and GUI server calls against the CommServe that
 * TestConsole runs in the same JVM, then checks the outcome both in the tree and in the server's
 * XML data. Every read or change of that data here happens while holding the data object's
 * monitor. Backups are submitted and finish later, so waitForJob polls the data by job id until
 * the job reports Completed. All tests share the one server, so each test creates backup sets
 * under its own name (bs2, bs3), and the client, app type and agent ids name records the data
 * already holds.
 */
package telnerex.treenode;

import static telnerex.TestConsole.child;
import static telnerex.TestConsole.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.ida.common.backup.BackupMessageOptions;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;

/**
 * Agents, instances, backup sets and subclients expand from the stand-in; a backup
 * set and a subclient are created, changed and deleted; backups run now under both schedulers.
 */
public class AgentTest {

    /**
     * Polls up to 100 times at 200 ms, about 20 seconds, for the job element with this id whose
     * status attribute is Completed. The monitor is taken for each look and released during the
     * sleep, so the server can update the job in between. On timeout fail throws AssertionError,
     * so the final return null is never reached.
     */
    private static Element waitForJob(int id) throws Exception {
        for (int i = 0; i < 100; i++) {
            synchronized (TestConsole.server().data()) {
                Element job = TestConsole.server().data().find("job", id);
                if (job != null && "Completed".equals(CommCell.attr(job, "status"))) {
                    return job;
                }
            }
            Thread.sleep(200);
        }
        fail("job " + id + " did not complete");
        return null;
    }

    /** The dispatch makes each agent's own node; agents expand to instances or backup sets. */
    @Test
    public void agentsExpand() throws Exception {
        ClientNode unix = client(3);
        assertNotNull(child(unix, UnixApplicationNode.class, "Linux File System"));
        // The Oracle agent is found as the generic ClientApplicationTypeNode, and only the name of
        // its ORCL child is checked, not its node class.
        CommNetTreeNode oracle = child(unix, ClientApplicationTypeNode.class, "Oracle");
        assertNotNull(oracle);
        assertNotNull(child(oracle, CommNetTreeNode.class, "ORCL"));
        TTApplicationNode windows = child(client(2), TTApplicationNode.class, "Windows File System");
        TTBackupSetNode backupSet = child(windows, TTBackupSetNode.class, "defaultBackupSet");
        assertTrue(backupSet.isDefault());
        SubClientNode subClient = child(backupSet, SubClientNode.class, "default");
        assertEquals("sp1", subClient.getDataArchiveGroup().getName());
        // the backup set's list pane: name, storage policy
        for (int row = 0; row < backupSet.getRowCount(); row++) {
            assertEquals("sp1", backupSet.getValueAt(row, 1));
        }
    }

    /** New backup set, new subclient with content, full backup, storage policy change, delete. */
    @Test
    public void backupSetAndSubclient() throws Exception {
        UnixApplicationNode agent = child(client(3), UnixApplicationNode.class, "Linux File System");
        // Operation 1 creates bs2 under client 3, app type 29 and instance 2. The same call with
        // operation 2 on defaultBackupSet is refused as a delete in refusals.
        TestConsole.guiServer().backupSetControl(new IdNameItem(3, ""), new IdNameItem(29, ""), new IdNameItem(2, ""),
                new IdNameItem(0, "bs2"), 1, null);
        BackupSetNode bs2 = child(agent, BackupSetNode.class, "bs2");
        assertNotNull(bs2);

        // This node, built with id -1, only supplies a fresh content tree. Child 2 of that tree is
        // where /home is added, and the same index is read back after saving.
        SubClientNode created = new SubClientNode("", -1, bs2, "");
        // The edit for the new subclient sc1 also uses id -1. Its parent is set to bs2 before
        // setSubClient, and sc1 then appears under bs2.
        SetSubClientNode edited = new SetSubClientNode("sc1", -1);
        edited.setParent(bs2);
        edited.setContent(created.getContent());
        ((javax.swing.tree.DefaultMutableTreeNode) edited.getContent().getChildAt(2)).add(new javax.swing.tree.DefaultMutableTreeNode("/home"));
        TestConsole.guiServer().setSubClient(0, edited);
        SubClientNode sc1 = child(bs2, SubClientNode.class, "sc1");
        assertEquals("/home", sc1.getContent().getChildAt(2).getChildAt(0).toString());

        BackupMessageOptions options = new BackupMessageOptions();
        options.client = new IdNameItem(3, "");
        options.appType = new IdNameItem(29, "");
        options.backupSet = bs2.getIdNameItem();
        options.subClient = sc1.getIdNameItem();
        // The next free job id, read before the backup, is the id that the backup's job is
        // expected to get. The test therefore relies on no other job being added in between.
        int before;
        synchronized (TestConsole.server().data()) {
            before = TestConsole.server().data().nextId("job");
        }
        TestConsole.guiServer().backup(options, null);
        Element job = waitForJob(before);
        // The options set no backup level, and the job is expected to be recorded as Full.
        assertEquals("Full", CommCell.attr(job, "backupLevel"));
        synchronized (TestConsole.server().data()) {
            Element subClient = TestConsole.server().data().find("subclient", sc1.getId());
            assertEquals(2, subClient.getElementsByTagName("file").getLength());
        }

        // This edit carries sc1's real id, unlike the -1 used when sc1 was created, so it changes
        // the same subclient.
        edited = new SetSubClientNode("sc1", sc1.getId());
        edited.setParent(bs2);
        ((javax.swing.tree.DefaultMutableTreeNode) sc1.getContent().getChildAt(0)).removeAllChildren();
        ((javax.swing.tree.DefaultMutableTreeNode) sc1.getContent().getChildAt(0)).add(
                new telnerex.mediamanagement.treenode.DeviceNode(new IdNameItem(2, "sp2")));
        // Child 0 of the content tree holds the storage policy. Its only child is replaced by a
        // DeviceNode for sp2, and the reloaded sc1 then reports sp2 through getDataArchiveGroup.
        edited.setContent(sc1.getContent());
        TestConsole.guiServer().setSubClient(0, edited);
        assertEquals("sp2", child(bs2, SubClientNode.class, "sc1").getDataArchiveGroup().getName());

        // Operation 2 deletes sc1. The fixed 500 ms sleep gives the tree time to drop the node
        // before it is looked up.
        TestConsole.guiServer().subClientControl(new IdNameItem(3, ""), new IdNameItem(29, ""), new IdNameItem(2, ""),
                bs2.getIdNameItem(), sc1.getIdNameItem(), 2, null);
        Thread.sleep(500);
        assertNull(child(bs2, SubClientNode.class, "sc1"));
    }

    /** Backup All Subclients of a backup set runs a job of the backup set and its subclients, in its history. */
    @Test
    public void backupAllSubclientsOfABackupSet() throws Exception {
        TTBackupSetNode backupSet = child(child(client(2), TTApplicationNode.class, "Windows File System"), TTBackupSetNode.class, "defaultBackupSet");
        // The new scheduler's task for the whole backup set is sent directly as a CreateTaskReq.
        // The response lists job ids as strings, and the first one is parsed and waited on.
        CreateTaskReq request = new CreateTaskReq();
        request.setTaskInfo(BackupTaskUtil.createTask(backupSet).getTaskInfo());
        CreateTaskResp response = (CreateTaskResp) XMLServerObject.getInstance(TestConsole.context()).requestServer(request);
        long jobId = CommCell.id(waitForJob(Integer.parseInt(response.getJobIds().get(0))));
        telnerex.jobmanager.JobControllerFrame.JobTableModel history = new telnerex.jobmanager.JobControllerFrame.JobTableModel();
        // The history query names client 2, app type 33, the set's default instance and the set
        // itself. Each reply iterator is applied to the table model inside the callback.
        TestConsole.guiServer().getBackupHistory(0L, 0, 0, 2, 33, backupSet.getDefaultInstanceId(), backupSet.getId(), 0, 100, 0, 0,
                0, 0, false, 0, 0, 0, (o, arg) -> history.apply((GUIMessageIterator) arg));
        // Replies arrive through the callback, so the test awaits the job's row before reading its
        // fields.
        TestConsole.await(() -> history.findJob(jobId) != null);
        assertEquals("defaultBackupSet", history.findJob(jobId).getBackupSet().getName());
        // The set-level job's row names both the backup set and its default subclient.
        assertEquals("default", history.findJob(jobId).getSubClient().getName());
    }

    /** A backup set's delete answered No lets go of the client lock that the delete took. */
    @Test(timeout = 60000)
    public void deleteAnsweredNoLetsGoOfTheClientLock() throws Exception {
        UnixApplicationNode agent = child(client(3), UnixApplicationNode.class, "Linux File System");
        TestConsole.guiServer().backupSetControl(new IdNameItem(3, ""), new IdNameItem(29, ""), new IdNameItem(2, ""),
                new IdNameItem(0, "bs3"), 1, null);
        BackupSetNode bs3 = child(agent, BackupSetNode.class, "bs3");
        // The delete runs on its own thread because menuAction stays inside until its confirmation
        // dialog is answered, while this thread has to find and answer it.
        Thread delete = new Thread(() -> bs3.menuAction(telnerex.components.Utilities.DELETE));
        delete.start();
        javax.swing.JOptionPane question = null;
        // Every 100 ms the loop scans for a showing JDialog whose content pane is a JOptionPane,
        // or has one as its first component. The 60 s test timeout bounds the loop.
        while (question == null) {
            Thread.sleep(100);
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                java.awt.Component pane = window instanceof javax.swing.JDialog && window.isShowing()
                        ? ((javax.swing.JDialog) window).getContentPane() : null;
                pane = pane != null && !(pane instanceof javax.swing.JOptionPane) ? ((java.awt.Container) pane).getComponent(0) : pane;
                if (pane instanceof javax.swing.JOptionPane)
                    question = (javax.swing.JOptionPane) pane;
            }
        }
        // The answer is held back until the area lock with key (2009, 3) has a holder, so No
        // arrives only after the delete has taken the lock.
        TestConsole.await(() -> commserve.area.CommCellArea.holder(TestConsole.server(), commserve.area.CommCellArea.key(2009, 3)) != null);
        javax.swing.JOptionPane no = question;
        // Option index 1 is taken as No. setValue runs on the event thread through invokeAndWait,
        // which closes the dialog.
        javax.swing.SwingUtilities.invokeAndWait(() -> no.setValue(no.getOptions()[1]));
        delete.join(5000);
        // After No the lock must have no holder. Otherwise await never succeeds and the 60 s
        // timeout fails the test.
        TestConsole.await(() -> commserve.area.CommCellArea.holder(TestConsole.server(), commserve.area.CommCellArea.key(2009, 3)) == null);
        // bs3 is still in the tree because the delete was declined.
        assertNotNull(child(agent, BackupSetNode.class, "bs3"));
    }

    /** Rules: the default backup set can't be deleted; a backup is refused while backups are disabled (new scheduler). */
    @Test
    public void refusals() throws Exception {
        // The one-element array is both the result holder and the monitor. The callback writes the
        // refusal and notifies while holding it.
        final String[] refusal = {null};
        // The lock is taken before the request is sent, so a fast reply cannot notify before wait
        // is reached. wait releases the lock while it blocks.
        synchronized (refusal) {
            TestConsole.guiServer().backupSetControl(new IdNameItem(2, ""), new IdNameItem(33, ""), new IdNameItem(1, ""),
                    new IdNameItem(1, "defaultBackupSet"), 2, (queue, message) -> {
                        try {
                            GUIMessageIterator reply = (GUIMessageIterator) message;
                            // Only a reply whose first item has item type 2051 is used. That
                            // item's name carries the refusal text.
                            if (reply.next() && reply.getItemType() == 2051) {
                                synchronized (refusal) {
                                    refusal[0] = reply.getIdNameItem().getName();
                                    refusal.notifyAll();
                                }
                            }
                        } catch (java.io.IOException e) {
                            fail(e.toString());
                        }
                    });
            // The wait lasts at most 10 s. If no refusal arrives, refusal[0] stays null and the
            // assertion below fails.
            refusal.wait(10000);
        }
        assertEquals("The default backup set cannot be deleted.", refusal[0]);

        TTBackupSetNode backupSet = child(child(client(2), TTApplicationNode.class, "Windows File System"), TTBackupSetNode.class, "defaultBackupSet");
        CVTask task = BackupTaskUtil.createTask(child(backupSet, SubClientNode.class, "default"));
        // The level is set to Incremental so the final job can be told apart from a default-level
        // backup.
        task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
        CreateTaskReq request = new CreateTaskReq();
        request.setTaskInfo(task.getTaskInfo());
        Element agent;
        // Agent 1 is marked disabled directly in the data. The server is then expected to refuse
        // the task with a RemoteException whose message mentions disabled.
        synchronized (TestConsole.server().data()) {
            agent = TestConsole.server().data().find("agent", 1);
            CommCell.set(agent, "disabled", 1);
        }
        try {
            XMLServerObject.getInstance(TestConsole.context()).requestServer(request);
            fail("backup while disabled");
        } catch (RemoteException e) {
            assertTrue(e.getMessage().contains("disabled"));
        } finally {
            synchronized (TestConsole.server().data()) {
                agent.removeAttribute("disabled");
            }
        }
        // The same request, sent again with the agent enabled, must produce a job recorded as
        // Incremental.
        CreateTaskResp response = (CreateTaskResp) XMLServerObject.getInstance(TestConsole.context()).requestServer(request);
        assertEquals("Incremental", CommCell.attr(waitForJob(Integer.parseInt(response.getJobIds().get(0))), "backupLevel"));
    }
}
