/*
 * Exercises client operations through the console's own classes. Client states are set up and
 * results checked by reading and changing the server's client elements under its data lock.
 * Message boxes are found by scanning the visible dialogs and are answered by setting the option
 * pane's value. Any action that shows a box the test must answer therefore runs on a separate
 * thread. Waits go through TestConsole.await, which polls for up to 20 s.
 */
package telnerex.client;

import static telnerex.TestConsole.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.Utilities;
import telnerex.dialog.FreeLicenseDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

/** Client tasks: live file system browse, licence release and delete, readiness, services, reconfigure, registration. */
public class ClientTasksTest {

    /**
     * Looks the client up by name under the data lock; null when it does not exist, which await
     * relies on to wait for a creation or a deletion.
     */
    private static Element client(String name) {
        synchronized (TestConsole.server().data()) {
            return TestConsole.server().data().findByName("client", name);
        }
    }

    /** A new client of the stand-in, and its node as the console lists it. */
    private static ClientNode newClient(String name) throws Exception {
        // Operation 1 adds a client named after the host. The reply is ignored, and the test waits
        // instead for the element to appear on the server.
        TestConsole.guiServer().clientControl(new IdNameItem(0, name), 1, (o, arg) -> { });
        await(() -> client(name) != null);
        IDataService service = DataServiceFactory.getInstance(TestConsole.context()).getDataService();
        // The client cache is refreshed before getClient so that the service knows the new id.
        service.updateClientCache();
        Client client = (Client) service.getClient(CommCell.id(client(name)));
        return new ClientNode(TestConsole.context(), name, client.getId(), client);
    }

    private static void set(String name, String attribute, String value) {
        synchronized (TestConsole.server().data()) {
            CommCell.set(client(name), attribute, value);
        }
    }

    /**
     * Depth-first search for the first JOptionPane inside the container; null when there is none.
     */
    private static JOptionPane pane(Container container) {
        for (Component component : container.getComponents()) {
            JOptionPane pane = component instanceof JOptionPane ? (JOptionPane) component
                    : component instanceof Container ? pane((Container) component) : null;
            if (pane != null) {
                return pane;
            }
        }
        return null;
    }

    /** Answers the message box the console shows and returns its text. */
    private static String answer(Object value) throws Exception {
        // Polls the visible dialogs up to 100 times, 100 ms apart (about 10 s), and throws
        // AssertionError if no option pane appears.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                JOptionPane pane = window instanceof JDialog && window.isVisible() ? pane(window) : null;
                if (pane != null) {
                    // Setting the pane's value on the event thread is what closes the box, and the
                    // code that showed it gets this value back.
                    javax.swing.SwingUtilities.invokeAndWait(() -> pane.setValue(value));
                    return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message shown");
    }

    /**
     * Reads the display names of the node's logical rows in their order.
     */
    private static List<String> rows(CommNetTreeNode node) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < node.getRowCount(); i++) {
            rows.add(node.getLogicalChildAt(i).toString());
        }
        return rows;
    }

    /**
     * Finds the named child and populates it so its rows are loaded before they are read; a name
     * that is not listed makes node null and the call throws.
     */
    private static CommNetTreeNode open(CommNetTreeNode parent, String name) {
        CommNetTreeNode node = parent.getChildOfName(name);
        node.populate();
        return node;
    }

    @Test
    public void liveFileSystemIsBrowsedAndThePickedFolderHandedOn() throws Exception {
        TestConsole.context();
        ClientNode windows = new ClientNode(TestConsole.context(), "winclient1", 2);
        Object[] picked = new Object[1];
        ClientBrowseDialog dialog = new ClientBrowseDialog(false, path -> picked[0] = path, windows, 0, 1025, 0,
                "browse", false, 1);
        // the tree shows its root expanded: the dialog itself asks for the drives
        ClientRootNode root = (ClientRootNode) dialog.getExplorer().getTree().getTree().getModel().getRoot();
        // The root loads its drives in the background, so this waits up to 10 s while isLoading is
        // true.
        for (int i = 0; i < 100 && root.isLoading(); i++) {
            Thread.sleep(100);
        }
        assertEquals(java.util.Arrays.asList("C:", "D:"), rows(root));
        CommNetTreeNode docs = open(open(root, "C:"), "docs");
        assertEquals("C:\\docs", docs.getSourcePath());
        assertEquals(java.util.Arrays.asList("budget.xls", "notes.txt", "plan.doc"), rows(docs));
        dialog.getExplorer().getTree().getTree().setSelectionPath(new TreePath(docs.getPath()));
        // OK passes the selected node's path to the callback given to the dialog, which stores it
        // in picked.
        dialog.okButtonActionPerformed(null);
        // a restore destination takes the path only as a StringPath
        assertTrue(picked[0] instanceof telnerex.components.StringPath);
        assertEquals("C:\\docs", picked[0].toString());

        // A second client whose paths start at / is browsed; its home folder is expected to have
        // no rows.
        ClientRootNode unix = new ClientRootNode(new ClientNode(TestConsole.context(), "unixclient1", 3,
                (Client) DataServiceFactory.getInstance(TestConsole.context()).getDataService().getClient(3)), 21, false);
        unix.setOptions(1025, 0, 0, 0, true);
        unix.populate();
        CommNetTreeNode home = open(unix, "home");
        assertEquals("/home", home.getSourcePath());
        assertEquals(0, home.getRowCount());
    }

    @Test
    public void browseOfAFolderGoneShowsTheError() throws Exception {
        TestConsole.context();
        ClientRootNode root = new ClientRootNode(new ClientNode(TestConsole.context(), "winclient1", 2), 1, false);
        root.setOptions(1025, 0, 0, 0, false);
        root.populate();
        CommNetTreeNode drive = open(root, "D:");
        // The removed folder is the first folder inside the second drive folder of the client's
        // file system. It is removed after the drive was opened, so the next browse asks for a
        // folder that no longer exists.
        synchronized (TestConsole.server().data()) {
            Element data = CommCell.children(CommCell.children(CommCell.children(client("winclient1"), "filesystem").get(0), "folder").get(1), "folder").get(0);
            TestConsole.server().data().remove(data);
        }
        CommNetTreeNode folder = open(drive, "data");
        assertTrue(((telnerex.client.clientbrowse.DirNode) folder).getDisplayError().contains("does not exist"));
    }

    /** New Client lists each new client at once; the same name again is refused with the server's message. */
    @Test
    public void newClientsAreListedAtOnceAndTheSameNameRefused() throws Exception {
        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.populate();
        // added1 comes twice: the first time it is added and waited for until listed, and the
        // second time it is refused because it is already listed.
        for (String host : new String[] {"added1", "added2", "added1"}) {
            boolean listed = clients.getChildOfName(host) != null;
            AddNewClientDialog dialog = new AddNewClientDialog(clients);
            dialog.hostNameField.setText(host);
            dialog.okButtonActionPerformed(null);
            if (listed) {
                // message boxes other tests left open are answered on the way
                while (!answer(JOptionPane.OK_OPTION).contains("already exists")) {
                }
                dialog.dispose();
            } else {
                await(() -> clients.getChildOfName(host) != null);
            }
        }
    }

    @Test
    public void releasedClientIsDeletedAndGoneAfterRefresh() throws Exception {
        ClientNode node = newClient("retire1");
        // Operation 2 deletes a client; while the client still holds its licence the element must
        // survive, which is checked after a fixed 1 s wait.
        TestConsole.guiServer().clientControl(node.getIdNameItem(), 2, (o, arg) -> { });
        Thread.sleep(1000);
        assertNotNull("a licensed client was deleted", client("retire1"));
        // Releasing the licence marks the client deconfigured; after a refresh its node is marked
        // for delete, and a second operation 2 then removes it.
        new FreeLicenseDialog(node.getClient()).okButtonActionPerformed(null);
        await(() -> "true".equals(CommCell.attr(client("retire1"), "deconfigured")));
        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.refresh(null);
        ClientNode listed = (ClientNode) clients.getChildOfName("retire1");
        assertTrue(listed.isMarkedForDelete());
        TestConsole.guiServer().clientControl(listed.getIdNameItem(), 2, (o, arg) -> { });
        await(() -> client("retire1") == null);
        clients.refresh(null);
        assertNull(clients.getChildOfName("retire1"));
    }

    @Test
    public void readinessIsCheckedAndServicesRestarted() throws Exception {
        ClientNode node = newClient("ready1");
        // The menu action runs on its own thread so this thread stays free to answer the box it
        // shows.
        new Thread(() -> node.menuAction(CVResourceBundle.getStringBank("ClientS", "Check_Readiness"))).start();
        assertTrue(answer(JOptionPane.OK_OPTION).contains(CVResourceBundle.getStringBank("S", "CHECK_CONNECTIVITY")));
        new Thread(() -> node.menuAction(CVResourceBundle.getStringBank("S", "Stop_Restart_Services"))).start();
        // YES confirms the restart; the test then waits for the server to record
        // servicesRestarted.
        answer(JOptionPane.YES_OPTION);
        await(() -> !CommCell.attr(client("ready1"), "servicesRestarted").isEmpty());

        set("ready1", "deconfigured", "true");
        new Thread(() -> node.menuAction(CVResourceBundle.getStringBank("ClientS", "Check_Readiness"))).start();
        assertTrue(answer(JOptionPane.OK_OPTION).contains("de-configured"));
        // With deconfigured set, readiness reports the client as de-configured, and Reconfigure
        // must turn the flag back to false.
        node.menuAction(Utilities.RECONFIGURE);
        await(() -> "false".equals(CommCell.attr(client("ready1"), "deconfigured")));
    }

    @Test
    public void preconfiguredClientCompletesItsRegistration() throws Exception {
        ClientNode node = newClient("preimaged1");
        set("preimaged1", "preconfigured", "true");
        // The client is marked preconfigured on the server, so the Complete Registration action
        // must clear that flag.
        node.menuAction(ClientNode.COMPLETE_REGISTRATION);
        await(() -> "false".equals(CommCell.attr(client("preimaged1"), "preconfigured")));
    }
}
