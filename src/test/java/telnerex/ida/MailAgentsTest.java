/*
 * Tests the Notes and Exchange agent nodes against the test console's in-memory server. The tests
 * act through tree nodes, through property dialogs subclassed with instance initializers that save
 * and dispose them, and through direct GUI server requests, then read results from the server's
 * CommCell document. content reads a subclient's content attribute. respond and discover send a
 * request and wait for its reply, and backUp starts a backup and waits for its job to complete.
 * taskJob and yes run an action on a worker thread and answer the dialog it opens. The server data
 * is not reset between tests here, so partitions and subclients added by one test remain for later
 * tests.
 */
package telnerex.ida;

import static telnerex.TestConsole.child;
import static telnerex.TestConsole.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import commserve.area.CommCellArea;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.cte.component.ListCollectorListener;
import telnerex.databrowse.ClientRootNode2;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupMessageOptions;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.db.NotesDBBrowseDatabaseNode;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBBackupSetProtocolHandler;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.dialog.NotesDocInstancePropertyDialog;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocInstanceNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbApplicationPropertyDialog;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

/**
 * Notes partitions found and added, databases and mailboxes assigned to subclients and
 * backed up, Exchange subclients renamed, the Exchange database agent's node; the rules that a
 * configured partition is not offered again and that a mailbox is in one subclient only.
 */
public class MailAgentsTest {

    /**
     * Contents are pipe-separated, as the assertions show.
     */
    private static String content(int subClientId) {
        synchronized (TestConsole.server().data()) {
            return CommCell.attr(TestConsole.server().data().find("subclient", subClientId), "content");
        }
    }

    /** Sends a generic request and returns the text of its 9/1024 response item (null for done). */
    private static String respond(String method, Object... args) throws Exception {
        // answer[0] holds the reply text and answer[1] marks that a reply arrived; the array is
        // also the lock and the monitor.
        final String[] answer = {null, null};
        // The lock is held while sending. The reply callback must take the same lock to notify, so
        // it cannot notify before wait below has released the lock.
        synchronized (answer) {
            TestConsole.guiServer().request(method, (queue, message) -> {
                GUIMessageIterator reply = (GUIMessageIterator) message;
                try {
                    // Only a reply of subtype 1024 whose first item has type 2051 is taken; any
                    // other message leaves the waiter waiting.
                    if (reply.getSubType() == 1024 && reply.next() && reply.getItemType() == 2051) {
                        IdNameItem item = reply.getIdNameItem();
                        synchronized (answer) {
                            // An item with id 0 carries a message, which is returned. Any other id
                            // becomes the empty string, which the method returns as null; an id-0
                            // item with an empty name is returned as null too.
                            answer[0] = item.getId() == 0 ? item.getName() : "";
                            answer[1] = "done";
                            answer.notifyAll();
                        }
                    }
                } catch (java.io.IOException e) {
                    fail(e.toString());
                }
            }, args);
            // Waits at most 10 s. On a timeout answer[1] stays null and the assertion below fails.
            answer.wait(10000);
        }
        assertNotNull("no answer to " + method, answer[1]);
        return answer[0].isEmpty() ? null : answer[0];
    }

    /**
     * Same locking as respond: the lock held around the request keeps the end-of-list notification
     * from arriving before the wait.
     */
    private static List<String> discover() throws Exception {
        final List<String> found = new ArrayList<String>();
        synchronized (found) {
            // The numbers are passed as they stand; the collector's listener gets the names of the
            // partitions offered.
            TestConsole.guiServer().discoverNewPartitions(0, 4, 6, new telnerex.components.ListCollector(TestConsole.context(), 2115,
                    new ListCollectorListener() {
                        public void receivedEndOfList(telnerex.cte.component.ListCollector collector) {
                            synchronized (found) {
                                found.addAll(collector.getListNames());
                                found.notifyAll();
                            }
                        }
                    }));
            found.wait(10000);
        }
        return found;
    }

    /**
     * Returns the subclient's element, not the job's, so callers can count the files recorded
     * under it after the backup.
     */
    private static Element backUp(int client, int appType, CommNetTreeNode backupSet, CommNetTreeNode subClient) throws Exception {
        BackupMessageOptions options = new BackupMessageOptions();
        options.client = new IdNameItem(client, "");
        options.appType = new IdNameItem(appType, "");
        options.backupSet = backupSet.getIdNameItem();
        options.subClient = subClient.getIdNameItem();
        int id;
        synchronized (TestConsole.server().data()) {
            // The id is taken before the backup is sent, and the job the backup creates is looked
            // up by this id. This holds only if no other job is created in between.
            id = TestConsole.server().data().nextId("job");
        }
        TestConsole.guiServer().backup(options, null);
        // Polls every 200 ms, up to about 20 s, for that job to show status Completed.
        for (int i = 0; i < 100; i++) {
            synchronized (TestConsole.server().data()) {
                Element job = TestConsole.server().data().find("job", id);
                if (job != null && "Completed".equals(CommCell.attr(job, "status"))) {
                    return TestConsole.server().data().find("subclient", subClient.getId());
                }
            }
            Thread.sleep(200);
        }
        fail("backup job " + id + " did not complete");
        return null;
    }

    /** Notes partitions and their rules: a configured partition is not offered; an empty name is refused; a partition is added. */
    @Test
    public void partitions() throws Exception {
        // Only the unconfigured partition is offered at first.
        assertEquals(Arrays.asList("D:\\Lotus\\Domino\\data2"), discover());
        // A name of a single space counts as empty and is refused with the partition's path in the
        // message.
        assertEquals("Please enter a name for the partition D:\\Lotus\\Domino\\data2.",
                respond("addNotesPartitions", 4, 6, Arrays.asList(" "), Arrays.asList("D:\\Lotus\\Domino\\data2")));
        assertEquals(null, respond("addNotesPartitions", 4, 6, Arrays.asList("data2"), Arrays.asList("D:\\Lotus\\Domino\\data2")));
        // Once data2 is configured it is no longer offered.
        assertTrue(discover().isEmpty());
        NotesDBApplicationNode agent = child(client(4), NotesDBApplicationNode.class, "Notes Database");
        NotesDBInstanceNode data2 = child(agent, NotesDBInstanceNode.class, "data2");
        NotesDBBackupSetNode backupSet = data2.getDefaultBackupSet();
        // Reloads the backup set so its default subclient is known, then checks that this
        // subclient took the partition's databases.
        backupSet.repopulate();
        assertEquals("mail\\user3.nsf|mail\\user4.nsf", content(backupSet.getDefaultSubClient().getId()));
    }

    /** A new subclient, listed at once by its partition; two databases assigned to it (NotesDBConfigurationDialog's handler), backed up. */
    @Test
    public void notesDatabasesToSubclient() throws Exception {
        NotesDBApplicationNode agent = child(client(4), NotesDBApplicationNode.class, "Notes Database");
        NotesDBInstanceNode data = child(agent, NotesDBInstanceNode.class, "data");
        // A Notes partition's menu offers a full partition restore.
        assertTrue(Arrays.asList(data.getPopupStrings()).contains(CVResourceBundle.getStringBank("TreenodeS", "Full_Partition_Restore")));
        NotesDBBackupSetNode backupSet = data.getDefaultBackupSet();
        backupSet.repopulate();
        final boolean[] told = {false};
        // The flag records that the partition's listeners were told of the change, which is how
        // the partition lists the new subclient at once.
        data.addTableModelListener(e -> told[0] = true);
        // The instance initializer runs inside the constructor: the dialog saves a subclient named
        // mail and disposes itself without being shown.
        new telnerex.ida.notes.NotesDBSubClientPropertyDialog(backupSet) {
            {
                save("mail");
                dispose();
            }
        };
        TestConsole.await(() -> told[0]);
        XmbSubClientNode mail = backupSet.getSubClientOfName("mail");
        // The map pairs each database with its subclient; the clone keeps the assignment before
        // the change, for the handler to compare against.
        NotesDBDatabaseMap map = NotesDBBackupSetNode.createMap(backupSet);
        NotesDBDatabaseMap old = (NotesDBDatabaseMap) map.clone();
        for (Object database : map.keySet()) {
            // Only databases under mail\ move to the new subclient; the others keep their
            // subclient.
            if (((NotesDBDatabaseObject) database).relativePath.startsWith("mail\\")) {
                map.put(database, mail.getIdNameItem());
            }
        }
        new NotesDBBackupSetProtocolHandler(backupSet, map, old).send();
        // The two databases may be stored in either order, so the reversed order is rewritten
        // before comparing.
        assertEquals("mail\\user1.nsf|mail\\user2.nsf", content(mail.getId()).replace("mail\\user2.nsf|mail\\user1.nsf", "mail\\user1.nsf|mail\\user2.nsf"));
        // After the move, the default subclient keeps only names.nsf.
        assertEquals("names.nsf", content(backupSet.getDefaultSubClient().getId()));
        Element backedUp = backUp(4, 6, backupSet, backupSet.getSubClientOfName("mail"));
        synchronized (TestConsole.server().data()) {
            // Counted under the lock because the element belongs to the shared document.
            assertEquals(2, backedUp.getElementsByTagName("file").getLength());
        }
    }

    /**
     * A name changed in the agent's properties and a subclient's changed description are kept by the server; the
     * tree reloads the renamed agent's level.
     */
    @Test
    public void notesPropertiesKept() throws Exception {
        ClientNode unixClient = client(3);
        NotesDBApplicationNode unixAgent = child(unixClient, NotesDBApplicationNode.class, "Notes Database");
        new telnerex.dialog.NotesDBPropertyDialog(unixAgent, true) {
            {
                ((javax.swing.JTextField) getCenterPanel().getComponent(1)).setText("Notes DB");
                okButtonActionPerformed(null);
            }
        };
        // The description change is made on the Windows client's partition, not the Unix client's.
        NotesDBBackupSetNode backupSet = child(child(client(4), NotesDBApplicationNode.class, "Notes Database"), NotesDBInstanceNode.class, "data").getDefaultBackupSet();
        backupSet.repopulate();
        new telnerex.ida.notes.NotesDBSubClientPropertyDialog(backupSet.getSubClientOfName("transaction logs"), true) {
            {
                description.setText("logs");
                save("transaction logs");
                dispose();
            }
        };
        // The ids are used as they stand. The test waits until the server holds both the new agent
        // name and the new description.
        TestConsole.await(() -> "Notes DB".equals(CommCell.name(TestConsole.server().data().find("agent", 144)))
                && "logs".equals(CommCell.attr(TestConsole.server().data().find("subclient", 144), "description")));
        // A child named Notes DB that is not the original node shows that the tree reloaded the
        // agent's level with a new node.
        TestConsole.await(() -> java.util.Collections.list(unixClient.children()).stream()
                .anyMatch(agent -> agent != unixAgent && "Notes DB".equals(agent.toString())));
    }

    /** Exchange mailboxes and their rule: mailboxes assigned to a new subclient, one mailbox in two subclients refused, renamed twice, backup. */
    @Test
    public void exchangeMailboxes() throws Exception {
        XmbApplicationNode agent = child(client(5), XmbApplicationNode.class, "Exchange Mailbox");
        XmbBackupSetNode backupSet = child(agent, XmbBackupSetNode.class, "defaultBackupSet");
        backupSet.repopulate();
        // Adds a subclient named team; the backup set is cleared and reloaded so the new subclient
        // is listed.
        TestConsole.guiServer().setSubClient(0, new XmbSubClientNode(-1, "team", backupSet, null), 1);
        backupSet.removeAll();
        backupSet.repopulate();
        IdNameItem team = backupSet.getSubClientOfName("team").getIdNameItem();
        IdNameItem standard = backupSet.getDefaultSubClient().getIdNameItem();

        Map<IdNameItem, Vector<String>> added = new HashMap<IdNameItem, Vector<String>>();
        added.put(team, new Vector<String>(Arrays.asList("MB\\Ann Lee")));
        // A mailbox added to team without being removed from the default subclient is refused,
        // since a mailbox is in one subclient only.
        assertEquals("The mailbox MB\\Ann Lee is already in the subclient default.",
                respond("setXmbSubClientContents", backupSet, added, new HashMap<Object, Object>()));
        added.get(team).add("MB\\Bob Ray");
        Map<IdNameItem, Vector<String>> removed = new HashMap<IdNameItem, Vector<String>>();
        // Removing both mailboxes from the default subclient in the same request lets the move go
        // through.
        removed.put(standard, new Vector<String>(added.get(team)));
        assertEquals(null, respond("setXmbSubClientContents", backupSet, added, removed));
        assertEquals("MB\\Ann Lee|MB\\Bob Ray", content(team.getId()));
        // The mailbox not moved stays in the default subclient.
        assertEquals("MB\\Cy Dunn", content(standard.getId()));

        for (String name : new String[] {"north", "sales"}) {
            // as renameAction: the node observes setSubClientBegin, whose answer reloads its backup set
            XmbSubClientNode node = backupSet.getSubClient(team.getId());
            // setSubClientBegin and setSubClientEnd wrap the rename. The node observes the begin,
            // and its answer reloads the backup set, which the wait below relies on.
            TestConsole.guiServer().setSubClientBegin(node, node);
            TestConsole.guiServer().renameXmbSubClient(node, new IdNameItem(team.getId(), name));
            TestConsole.guiServer().setSubClientEnd(node);
            TestConsole.await(() -> backupSet.getSubClientOfName(name) != null);
        }
        backupSet.removeAll();
        backupSet.repopulate();
        XmbSubClientNode sales = backupSet.getSubClientOfName("sales");
        // Renaming keeps the subclient's id, so after two renames the node named sales is still
        // team.
        assertEquals(team.getId(), sales.getId());
        assertEquals(2, sales.getData().size());
        Element backedUp = backUp(5, 8, backupSet, sales);
        synchronized (TestConsole.server().data()) {
            // Three files were backed up for the two mailboxes moved to the subclient.
            assertEquals(3, backedUp.getElementsByTagName("file").getLength());
        }
    }

    /** The Exchange Mailbox agent's properties keep the agent locked while they are open and release it once closed. */
    @Test
    public void exchangeMailboxPropertiesHoldTheLockWhileOpen() throws Exception {
        XmbApplicationNode agent = child(client(5), XmbApplicationNode.class, "Exchange Mailbox");
        // The key's numbers are passed as they stand; the lock held on the agent's properties is
        // found by this key.
        String key = CommCellArea.key(2009, 5, 2230, agent.getId());
        // Opening the properties does not return while the dialog is showing, so it runs on its
        // own thread.
        Thread properties = new Thread(() -> agent.run(telnerex.components.Utilities.PROPERTIES));
        properties.start();
        java.awt.Window dialog = TestConsole.showing(XmbApplicationPropertyDialog.class);
        assertNotNull(dialog);
        properties.join(5000);
        Thread.sleep(500);
        // The lock must be held while the dialog is open.
        TestConsole.await(() -> CommCellArea.holder(TestConsole.server(), key) != null);
        javax.swing.SwingUtilities.invokeAndWait(dialog::dispose);
        // Disposing the dialog must release the lock.
        TestConsole.await(() -> CommCellArea.holder(TestConsole.server(), key) == null);
    }

    /** The browse node of this name (before any 0x12) under the node (loading it, tree-only children too), or null. */
    private static CommNetTreeNode browse(CommNetTreeNode node, String name) throws Exception {
        // Compares only the text before the first 0x12, since browse nodes add further fields
        // after it. It looks through all children, tree-only ones included, every 100 ms for about
        // 5 s.
        node.populate();
        for (int i = 0; i < 50; i++) {
            for (int c = 0; c < node.getTotalChildCount(); c++) {
                if (node.getTotalChildAt(c).toString().split("\u0012")[0].equals(name))
                    return node.getTotalChildAt(c);
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** Runs the action, presses OK in the task dialog it opens, and returns the job it started. */
    private static Element taskJob(Runnable action) throws Exception {
        // Counted before the action runs, so the returned job is the first one added after it. If
        // no job is added, get throws.
        int jobs = TestConsole.server().data().all("job").size();
        Thread restore = new Thread(action);
        restore.start();
        // Presses OK on every showing TaskDialog each 100 ms until a job appears or about 10 s
        // pass.
        for (int i = 0; i < 100 && TestConsole.server().data().all("job").size() == jobs; i++) {
            Thread.sleep(100);
            for (java.awt.Window window : java.awt.Window.getWindows())
                if (window instanceof TaskDialog && window.isShowing())
                    javax.swing.SwingUtilities.invokeAndWait(((TaskDialog) window)::doOK);
        }
        restore.join(5000);
        return TestConsole.server().data().all("job").get(jobs);
    }

    /** Runs the action on its own thread and answers Yes to the question it asks. */
    private static void yes(Runnable action) throws Exception {
        Thread thread = new Thread(action);
        thread.start();
        // Keeps answering while the action's thread is alive, for up to about 10 s.
        for (int i = 0; i < 100 && thread.isAlive(); i++) {
            Thread.sleep(100);
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                // The option pane is either the dialog's content pane or that pane's first child,
                // and both cases are checked.
                java.awt.Component pane = window instanceof javax.swing.JDialog && window.isShowing()
                        ? ((javax.swing.JDialog) window).getContentPane() : null;
                pane = pane != null && !(pane instanceof javax.swing.JOptionPane) ? ((java.awt.Container) pane).getComponent(0) : pane;
                if (pane instanceof javax.swing.JOptionPane) {
                    javax.swing.JOptionPane question = (javax.swing.JOptionPane) pane;
                    // Selecting the first option is taken as Yes and closes the question.
                    javax.swing.SwingUtilities.invokeAndWait(() -> question.setValue(question.getOptions()[0]));
                }
            }
        }
        thread.join(5000);
    }

    /** A mailbox backup set's restore-all entry restores the mailboxes of all its subclients in one job. */
    @Test
    public void exchangeBackupSetRestoresAllMailboxes() throws Exception {
        XmbBackupSetNode backupSet = child(child(client(5), XmbApplicationNode.class, "Exchange Mailbox"), XmbBackupSetNode.class, "defaultBackupSet");
        backupSet.repopulate();
        String restoreAll = CVResourceBundle.getStringBank("TreenodeS", "Restore_All_Subclients");
        assertTrue(Arrays.asList(backupSet.getPopupStrings()).contains(restoreAll));
        int jobs = TestConsole.server().data().all("job").size();
        yes(() -> backupSet.menuAction(restoreAll));
        TestConsole.await(() -> TestConsole.server().data().all("job").size() > jobs);
        Element job = TestConsole.server().data().all("job").get(jobs);
        assertEquals("Restore", CommCell.attr(job, "type"));
        // Paths are newline-separated and sorted, because the order the subclients are restored in
        // is not asserted.
        List<String> paths = Arrays.asList(CommCell.attr(job, "paths").split("\n"));
        java.util.Collections.sort(paths);
        assertEquals(Arrays.asList("Ann Lee", "Bob Ray", "Cy Dunn"), paths);
    }

    /** A subclient's make-default entry makes it the only default subclient of its set. */
    @Test
    public void exchangeSubclientMadeDefault() throws Exception {
        XmbBackupSetNode backupSet = child(child(client(5), XmbApplicationNode.class, "Exchange Mailbox"), XmbBackupSetNode.class, "defaultBackupSet");
        backupSet.repopulate();
        // A subclient named legal, reloaded into the backup set before its menu is read.
        TestConsole.guiServer().setSubClient(0, new XmbSubClientNode(-1, "legal", backupSet, null), 1);
        backupSet.removeAll();
        backupSet.repopulate();
        XmbSubClientNode legal = backupSet.getSubClientOfName("legal");
        // The current default's id, kept so that its flag can be checked and put back.
        int standard = backupSet.getDefaultSubClient().getId();
        String makeDefault = CVResourceBundle.getStringBank("S", "MAKE_DEFAULT_1");
        assertTrue(Arrays.asList(legal.getPopupStrings()).contains(makeDefault));
        yes(() -> legal.menuAction(makeDefault));
        // Waits until the server marks legal as default and the former default as not default.
        TestConsole.await(() -> "true".equals(CommCell.attr(TestConsole.server().data().find("subclient", legal.getId()), "default"))
                && "false".equals(CommCell.attr(TestConsole.server().data().find("subclient", standard), "default")));
        synchronized (TestConsole.server().data()) {
            // Puts both flags back so later tests see the original default subclient.
            CommCell.set(TestConsole.server().data().find("subclient", legal.getId()), "default", "false");
            CommCell.set(TestConsole.server().data().find("subclient", standard), "default", "true");
        }
    }

    /** The browse window lists a Notes database's versions, the latest first, and restores the latest; it restores one mailbox message. */
    @Test
    public void restoresADatabaseVersionAndAMessageFromTheBrowseWindow() throws Exception {
        // The Notes client's browse root; the constructor's numbers and flags are passed as they
        // stand.
        ClientRootNode2 notes = new ClientRootNode2(client(4), 0, 0, true, false);
        notes.populateClientRootNode2();
        final NotesDBBrowseDatabaseNode database = (NotesDBBrowseDatabaseNode) browse(browse(browse(
                browse(notes, "Notes Database"), "data"), "mail"), "User One");
        // A database's source path ends with its file path, its title and a version field, joined
        // by 0x12.
        assertTrue(database.getSourcePath().endsWith("\\mail\\user1.nsf\u0012User One\u00121:2"));
        database.viewAllVersion();
        // viewAllVersion adds the versions as children; this waits about 5 s for at least two of
        // them.
        for (int i = 0; i < 50 && database.getLogicalChildCount() < 2; i++)
            Thread.sleep(100);
        assertTrue(database.getLogicalChildCount() >= 2);
        // Index 0 is the first version listed, which is the latest.
        Element job = taskJob(() -> database.restoreAction(new int[] {0}));
        assertEquals("Restore", CommCell.attr(job, "type"));
        assertTrue(CommCell.attr(job, "paths").contains("user1.nsf"));

        ClientRootNode2 exchange = new ClientRootNode2(client(5), 0, 0, true, false);
        exchange.populateClientRootNode2();
        final CommNetTreeNode message = browse(browse(browse(browse(browse(exchange, "Exchange Mailbox"),
                "defaultBackupSet"), "Ann Lee"), "Inbox"), "Welcome.msg");
        job = taskJob(() -> message.menuAction(CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED")));
        // Properties 3 to 5 are the message's sender, recipient and subject.
        assertEquals(Arrays.asList("it@example.com", "alee@example.com", "Welcome aboard"), message.getProperties().subList(3, 6));
        // The job's paths carry the mailbox and message fields joined by 0x12.
        assertEquals("\\MB\\Ann Lee\u0012alee\u0012alee@example.com\\Inbox\\Welcome.msg\u0012alee@example.com\u0012it@example.com\u00121\u0012Welcome aboard",
                CommCell.attr(job, "paths"));
    }

    /** A Notes document partition's properties carry its restore views; its backed-up databases are browsed by title. */
    @Test
    public void notesDocumentAgent() throws Exception {
        NotesDocInstanceNode data = child(child(client(4), NotesDocApplicationNode.class, "Notes Document"), NotesDocInstanceNode.class, "data");
        // The properties wait for their server reply before the dialog shows, so they run on their
        // own thread.
        Thread properties = new Thread(data::propertyAction);
        properties.start();
        java.awt.Window dialog = TestConsole.showing(NotesDocInstancePropertyDialog.class);
        assertNotNull("the properties wait for their reply", dialog);
        javax.swing.SwingUtilities.invokeAndWait(dialog::dispose);
        properties.join(5000);
        // The restore views are read from that reply.
        assertEquals(Arrays.asList("($All)", "($Inbox)"), data.getRestoreViewNames());

        NotesDocBackupSetNode backupSet = child(data, NotesDocBackupSetNode.class, "defaultBackupSet");
        backupSet.repopulate();
        // The agent type 7 is passed as it stands, and the backup must complete before the
        // databases can be browsed.
        backUp(4, 7, backupSet, backupSet.getDefaultSubClient());
        ClientRootNode2 root = new ClientRootNode2(client(4), 0, 0, true, false);
        root.populateClientRootNode2();
        CommNetTreeNode database = browse(browse(browse(browse(root, "Notes Document"), "data"), "defaultBackupSet"), "names.nsf");
        // The database's first property is its title.
        assertEquals("Address Book", database.getProperties().get(0));
    }

    /**
     * The archiver's list is told when its archive set reloads; it archives all its subclients
     * through the default archive set; a message is retrieved from its browse window.
     */
    @Test
    public void archiverArchivesAllAndRetrieves() throws Exception {
        XmbArchiverApplicationNode archiver = child(client(5), XmbArchiverApplicationNode.class, "Exchange Compliance Archiver");
        final boolean[] told = {false};
        // The listener's flag shows that the archiver was told when its default archive set
        // reloaded.
        archiver.addTableModelListener(e -> told[0] = true);
        archiver.getDefaultBackupSet().removeAll();
        archiver.getDefaultBackupSet().repopulate();
        TestConsole.await(() -> told[0]);
        // Archive-all starts a backup job through the default archive set.
        Element job = taskJob(() -> archiver.menuAction(CVResourceBundle.getStringBank("S", "ARCHIVE_ALL_SUBCLIENTS_1")));
        assertEquals("Backup", CommCell.attr(job, "type"));
        assertEquals("8", CommCell.attr(job, "agent"));
        TestConsole.await(() -> "Completed".equals(CommCell.attr(job, "status")));
        ClientRootNode2 root = new ClientRootNode2(client(5), 0, 0, true, false);
        root.populateClientRootNode2();
        final CommNetTreeNode message = browse(browse(browse(browse(root, "Exchange Compliance Archiver"), "Journal"), "Inbox"), "Contract.msg");
        Element retrieve = taskJob(() -> message.menuAction(CVResourceBundle.getStringBank("S", "RETRIEVE_CURRENT_SELECTED")));
        assertEquals("Restore", CommCell.attr(retrieve, "type"));
        // A retrieve is recorded as a restore job whose paths hold the message path followed by
        // 0x12.
        assertTrue(CommCell.attr(retrieve, "paths").contains("\\Inbox\\Contract.msg\u0012"));
    }

    /**
     * The Exchange database agent has its server and site account and lists its subclients;
     * a new one, made under the agent by the subclient dialog, lands in the agent's backup set;
     * storage groups are assigned to subclients, one storage group to one subclient.
     */
    @Test
    public void exchangeDatabaseAgent() throws Exception {
        XdbApplicationNode agent = child(client(5), XdbApplicationNode.class, "Exchange Database");
        // Server name and site account joined by a space.
        assertEquals("EXCH01 CORP\\exadmin", agent.getServerName() + " " + agent.getSiteAccount());
        assertNotNull(child(agent, CommNetTreeNode.class, "default"));
        assertTrue(agent.getPopupStrings().length > 3);
        // An id of -1 with an empty name, parented to the agent itself rather than to a backup
        // set.
        XdbSubClientNode created = new XdbSubClientNode(-1, "");
        created.setParent(agent);
        new SubClientPropertyDialog(created) {
            {
                // Saving under the agent must still place the new subclient in the agent's backup
                // set.
                save("sg2");
                dispose();
            }
        };
        XdbSubClientNode sg2 = agent.getSubClientOfName("sg2");
        synchronized (TestConsole.server().data()) {
            // Read under the lock: the new subclient's enclosing backupset element has id 7.
            assertEquals(7, CommCell.id(CommCell.up(TestConsole.server().data().find("subclient", sg2.getId()), "backupset")));
        }
        Vector<Object> rows = new Vector<Object>();
        // Each row pairs a subclient with a storage group name.
        rows.add(new Vector<Object>(Arrays.asList(sg2.getIdNameItem(), "Second Storage Group")));
        rows.add(new Vector<Object>(Arrays.asList(agent.getDefaultSubClient().getIdNameItem(), "Second Storage Group")));
        assertEquals("The storage group Second Storage Group is given to two subclients.",
                respond("setXdbSubClientContents", agent, rows, true, false));
        // Dropping the default subclient's row leaves one group per subclient, which is accepted.
        rows.remove(1);
        assertEquals(null, respond("setXdbSubClientContents", agent, rows, true, false));
        assertEquals("Second Storage Group", content(sg2.getId()));
        // The default subclient keeps its own storage group.
        assertEquals("First Storage Group", content(agent.getDefaultSubClient().getId()));
    }
}
