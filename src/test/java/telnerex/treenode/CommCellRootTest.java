/*
 * Checks the CommCell root node, its dialogs and its actions against the CommServe running in the
 * test JVM, reading and changing that server's XML data directly under the data's monitor. Some
 * tests take the root's area lock through getLock, and one plants a second Session by reflection
 * so that the lock is held by another user. Data rows and sessions added for a test are removed in
 * finally blocks. Jobs, folders, list entries and log text appear after the call that causes them,
 * so most checks poll at 100 ms for up to about 10 s.
 */
package telnerex.treenode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import commserve.CommServe;
import commserve.Session;
import commserve.area.CommCellArea;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.commcell.CSParamsDialog;
import telnerex.components.CVContentViewer;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.LoginUsersListDialog;
import telnerex.dialog.PruneOptionDialog;
import telnerex.features.security.activedir.SecurityNode;
import telnerex.frame.BaseFrame;
import telnerex.net.MsgDrAppIdHandler;
import telnerex.schedule.admin.DumpDRAction;

/** The CommCell tree and the CommCell root's jobs against the stand-in CommServe. */
public class CommCellRootTest {

    /**
     * Depth-first search that tests the component itself first, then its children in order. It
     * returns the first match, or null when none is found.
     */
    private static <T> T find(Component component, Class<T> type) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Names are taken from the node's logical children via toString, not from its Swing child
     * list.
     */
    private static List<String> children(CommNetTreeNode node) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < node.getLogicalChildCount(); i++) {
            names.add(node.getLogicalChildAt(i).toString());
        }
        return names;
    }

    private static IContext context() {
        return TestConsole.context();
    }

    private static CommNetBrowserRootNode root() {
        return CommNetBrowserRootNode.instance(context());
    }

    @Test
    public void treeListsTheDataFileAndRefreshReloadsIt() {
        CommServe server = TestConsole.server();
        CommNetBrowserRootNode root = root();
        // The root's logical children must include the five top nodes, compared by their display
        // text.
        assertTrue(children(root).containsAll(List.of(ClientsNode.instance(context()).toString(),
                SecurityNode.instance(context()).toString(), StorageAdminsNode.instance(context()).toString(),
                PoliciesNode.instance(context()).toString(), ReportsNode.instance(context()).toString())));
        SecurityNode security = SecurityNode.instance(context());
        security.populate();
        assertTrue(children(security).containsAll(List.of("master", "operators")));
        UsersNode.instance(context()).populate();
        assertTrue(children(UsersNode.instance(context())).containsAll(List.of("admin", "operator")));
        Element added;
        // A user group added directly to the data does not show until the root is refreshed and
        // Security repopulated. The finally removes it so later tests see the original groups.
        synchronized (server.data()) {
            added = server.data().add(server.data().root(), "usergroup", "name", "auditors");
        }
        try {
            root.refresh(null);
            security.populate();
            assertTrue(children(security).contains("auditors"));
        } finally {
            synchronized (server.data()) {
                server.data().remove(added);
            }
        }
    }

    @Test
    public void propertiesSavedUnderTheLockAreThereOnReopening() {
        CommNetBrowserRootNode root = root();
        // Root properties are read from the server only on loadProperties, so it is called before
        // each read of the values.
        root.loadProperties();
        assertEquals("/opt/commserve", root.getCSInstallDir());
        boolean visibility = root.getVisibilityChecking();
        // The area lock with key 2018 must be obtained before the dialog saves. The first check
        // box found in the dialog is expected to be visibility checking, and doClick flips it.
        assertTrue(root.getLock(2018, 0, 0, 0, 0, 0));
        CSParamsDialog dialog = new CSParamsDialog(root, true);
        find(dialog, JCheckBox.class).doClick();
        dialog.okButtonActionPerformed(null);
        // The lock is released before reloading, so the reopened values come from what OK saved.
        root.cancelLock(0);
        root.loadProperties();
        assertEquals(!visibility, root.getVisibilityChecking());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void lockHeldByAnotherSessionIsRefusedAndItsChangesToo() throws Exception {
        CommServe server = TestConsole.server();
        CommNetBrowserRootNode root = root();
        // The private constructor builds a Session over a real loopback socket with id 99. It is
        // given the operator user and added to the server's session list, so it appears as a
        // second console.
        Constructor<Session> constructor = Session.class.getDeclaredConstructor(CommServe.class, Socket.class, int.class);
        constructor.setAccessible(true);
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort());
        Session other = constructor.newInstance(server, socket, 99);
        Field user = Session.class.getDeclaredField("user");
        user.setAccessible(true);
        Field sessions = CommServe.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        synchronized (server.data()) {
            user.set(other, server.data().findByName("user", "operator"));
            ((List<Session>) sessions.get(server)).add(other);
            // The other session takes area key (2018, 0) under the data monitor, the same key that
            // getLock asks for below.
            CommCellArea.take(server, CommCellArea.key(2018, 0), other);
        }
        try {
            root.loadProperties();
            boolean visibility = root.getVisibilityChecking();
            assertFalse(root.getLock(2018, 0, 0, 0, 0, 0));
            // The refusal message names the user of the session that holds the lock.
            assertTrue(root.getLockErrorMessage().contains("operator"));
            // A setCSParams sent without holding the lock must leave the visibility setting
            // unchanged.
            TestConsole.guiServer().setCSParams(visibility ? 0 : 1, "", root, null);
            root.loadProperties();
            assertEquals(visibility, root.getVisibilityChecking());
        } finally {
            ((List<Session>) sessions.get(server)).remove(other);
            socket.close();
        }
    }

    /**
     * Returns the first job of this type whose id is greater than after, polling 100 times at 100
     * ms. On timeout it returns null instead of failing.
     */
    private static Element job(CommServe server, String type, int after) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (server.data()) {
                for (Element job : server.data().all("job")) {
                    if (CommCell.id(job) > after && type.equals(CommCell.attr(job, "type"))) {
                        return job;
                    }
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void drBackupAndDataAgingBecomeJobs() throws Exception {
        CommServe server = TestConsole.server();
        int last;
        synchronized (server.data()) {
            // One below the next free id is the highest existing job id, so any job with a larger
            // id is new.
            last = server.data().nextId("job") - 1;
        }
        // Creating an anonymous subclass and submitting from its initializer runs the DR task
        // without a menu event.
        new DumpDRAction(context()) {
            {
                submitTask(createTask());
            }
        };
        Element dr = job(server, "Disaster Recovery", last);
        // The DR job's size attribute is filled in later. Once it is, a folder named SET_ plus the
        // job id must exist in the data.
        for (int i = 0; i < 100 && CommCell.attr(dr, "size").isEmpty(); i++) {
            Thread.sleep(100);
        }
        synchronized (server.data()) {
            assertTrue(server.data().findByName("folder", "SET_" + CommCell.id(dr)) != null);
        }
        // Both searches use the same last id, and the type filter keeps the DR job from matching
        // Data Aging.
        new PruneOptionDialog(context(), BaseFrame.instance()).okButtonActionPerformed(null);
        assertTrue(job(server, "Data Aging", last) != null);
    }

    /** DR browse: the DR backup set and its instance under the CommServe client (2, app type 1000) that browseAction builds. */
    @Test
    public void drBackupSetIsFoundForTheBrowse() {
        MsgDrAppIdHandler handler = new MsgDrAppIdHandler(context());
        // sendRequest fills handler.backupsetId, which is then compared with the DR-Backupset
        // record in the data.
        handler.sendRequest();
        // A TTApplicationNode for app type 1000 under a ClientNode for client 2 is enough for
        // getInstanceId to return the DR instance's id.
        TTApplicationNode appNode = new TTApplicationNode("", 1000);
        appNode.setParent(new ClientNode(context(), "cs1", 2));
        int instance = appNode.getInstanceId();
        synchronized (TestConsole.server().data()) {
            Element backupSet = TestConsole.server().data().findByName("backupset", "DR-Backupset");
            assertEquals(CommCell.id(backupSet), handler.backupsetId);
            assertEquals(CommCell.id(CommCell.up(backupSet, "instance")), instance);
        }
    }

    @Test
    public void commServeLogFileShowsTheEventsOfTheDataFile() throws Exception {
        // The log folder lies under the same install directory that the root reports as
        // /opt/commserve.
        String folder = new Utilities(context()).getLogFilePath(4106, 0);
        assertEquals("/opt/commserve/Log Files", folder);
        CVContentViewer viewer = new CVContentViewer(context(), "log", 0);
        viewer.setITEM(4106);
        viewer.openFile(folder + "/JobManager.log");
        try {
            JTextComponent text = find(viewer, JTextComponent.class);
            // The viewer fills its text after openFile, so the loop waits up to about 10 s for the
            // expected line.
            for (int i = 0; i < 100 && !text.getText().contains("Backup job completed."); i++) {
                Thread.sleep(100);
            }
            assertTrue(text.getText().contains("Backup job completed."));
            viewer.openFile(folder + "/Event.log");
            // A second openFile retitles the viewer as "log - " followed by the full path.
            assertEquals("log - " + folder + "/Event.log", viewer.getTitle());
        } finally {
            viewer.dispose();
        }
    }

    @Test
    public void loggedInUsersListTheConsolesUser() throws Exception {
        LoginUsersListDialog dialog = new LoginUsersListDialog(context());
        JList users = find(dialog, JList.class);
        // The user list fills after the dialog opens. The first entry is expected to be the
        // console's own user, admin.
        for (int i = 0; i < 100 && users.getModel().getSize() == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals("admin", users.getModel().getElementAt(0));
        dialog.dispose();
    }
}
