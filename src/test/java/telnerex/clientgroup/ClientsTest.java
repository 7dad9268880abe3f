/*
 * Tests for the client and client group screens, run against the in-process server from
 * TestConsole. Each test drives a console object (tree node, dialog, data service or GUI server
 * call) and then checks the server's element data, which the helper data() reads under the same
 * data lock the tests take when they edit it. Server-side changes land asynchronously, so tests
 * poll with await or wait on a monitor instead of reading once. Several tests add clients, jobs or
 * groups and read them back by name or by the newest job. The explicit ids they use (clients 2 and
 * 3, subclient 1, group 1) refer to the server's existing data.
 */
package telnerex.clientgroup;

import static telnerex.TestConsole.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observer;

import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import commserve.CommServe;
import commserve.area.ClientArea;
import telnerex.TestConsole;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.DeleteGroupFailedException;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityController;
import telnerex.commcell.holidays.HolidayItem;
import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.OperationWindowDialog;
import telnerex.treenode.SoftwareInstallation;

/** Client list, add and delete, properties, activity control, holidays, software, groups. */
public class ClientsTest {

    /**
     * TestConsole.server() is called only for its side effect; its result is dropped before the
     * data service for the console context is fetched.
     */
    private static IDataService service() {
        TestConsole.server();
        return DataServiceFactory.getInstance(TestConsole.context()).getDataService();
    }

    /**
     * Looks up one element by tag and id while holding the lock on the server's data, the same
     * monitor the tests hold when they add jobs or set group flags directly.
     */
    private static Element data(String tag, int id) {
        CommServe server = TestConsole.server();
        synchronized (server.data()) {
            return server.data().find(tag, id);
        }
    }

    /**
     * The client cache is refreshed first so that clients added by earlier calls can be found. The
     * returned IClient is cast to the Client implementation that the ClientNode constructor takes.
     */
    private static ClientNode clientNode(int id) {
        service().updateClientCache();
        Client client = (Client) service().getClient(id);
        return new ClientNode(TestConsole.context(), client.getName(), id, client);
    }

    /**
     * Observer that drops every reply, passed to GUI server calls whose replies these tests do not
     * read; results are checked on the server data instead.
     */
    private static final Observer IGNORE = (o, arg) -> { };

    @Test
    public void clientListIsExpandedAndAddedTo() throws Exception {
        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.refresh(null);
        assertNotNull(clients.getChildOfName("winclient1"));
        IClient unix = service().getClient(3);
        assertEquals("Linux", unix.getOsVersion());
        // Asks the server to add a client named newhost1 under id 0. The tree is refreshed only
        // after await sees the new client element, so the child list includes it.
        TestConsole.guiServer().clientControl(new IdNameItem(0, "newhost1"), 1, IGNORE);
        await(() -> TestConsole.server().data().findByName("client", "newhost1") != null);
        clients.refresh(null);
        assertNotNull(clients.getChildOfName("newhost1"));
    }

    /** Once the user deselects every row, the explorer's actions go to the client list again, not to the old row. */
    @Test
    public void explorerActsOnTheClientListWhenNoRowIsSelected() throws Exception {
        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.refresh(null);
        // The JExplorer and its table are built and used on the Swing event thread. A failed
        // assertion inside the lambda comes back out of invokeAndWait wrapped in an
        // InvocationTargetException, and that fails the test.
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            telnerex.components.JExplorer explorer = new telnerex.components.JExplorer(clients);
            JTable table = explorer.getTable().getTable();
            table.setRowSelectionInterval(0, 0);
            assertTrue(explorer.getSelectedNode() != clients);
            table.clearSelection();
            assertTrue(explorer.getSelectedNode() == clients);
            explorer.exit();
        });
    }

    @Test
    public void propertiesRenameAndDescribeTheClient() throws Exception {
        TestConsole.guiServer().clientControl(new IdNameItem(0, "renamehost"), 1, IGNORE);
        await(() -> TestConsole.server().data().findByName("client", "renamehost") != null);
        // The new client's id is read from the server element found by name, since the console
        // assigns no id of its own here.
        ClientNode node = clientNode(CommCell.id(TestConsole.server().data().findByName("client", "renamehost")));
        ClientPropertyDialog dialog = new ClientPropertyDialog(node, true, false, false);
        dialog.setClientName("renamed1");
        dialog.descriptionPanel.setDescription("file server");
        dialog.okButtonActionPerformed(null);
        Element client = data("client", node.getId());
        // The same Element is read again on each poll, so the wait ends once the server has
        // applied both the new name and the description.
        await(() -> "renamed1".equals(CommCell.name(client)) && "file server".equals(CommCell.attr(client, "description")));
        assertEquals("file server", node.getDescription());
    }

    @Test
    public void disabledBackupIsRefusedUntilEnabled() throws Exception {
        ClientNode node = clientNode(2);
        // The node's items are copied onto its controller before the remote controller sends, so
        // the request targets this client.
        node.getController().setItemsToSend(node.getItemsToSend());
        Element subclient = data("subclient", 1);
        new ActivityController.ActivityControllerRemote(node.getController()).controlActivity(ActivityController.BACKUP_ACTIVITY, false);
        await(() -> ClientArea.disabled(TestConsole.server().data(), subclient, ActivityController.BACKUP_ACTIVITY) != null);
        // Only the backup activity was turned off, so restore must still show no disabled entry
        // for the same subclient.
        assertNull(ClientArea.disabled(TestConsole.server().data(), subclient, ActivityController.RESTORE_ACTIVITY));
        // Backup is turned back on and awaited, leaving subclient 1 enabled for the later tests
        // that use client 2.
        new ActivityController.ActivityControllerRemote(node.getController()).controlActivity(ActivityController.BACKUP_ACTIVITY, true);
        await(() -> ClientArea.disabled(TestConsole.server().data(), subclient, ActivityController.BACKUP_ACTIVITY) == null);
    }

    @Test
    public void holidaysAreSetAndListed() throws Exception {
        ClientNode node = clientNode(3);
        TestConsole.guiServer().setHolidays(node, Arrays.asList(new HolidayItem(2026, 12, 25, true, "christmas")), IGNORE);
        await(() -> CommCell.children(data("client", 3), "holiday").size() == 1);
        List<HolidayItem> read = new ArrayList<HolidayItem>();
        Object done = new Object();
        // The lock on done is taken before loadHolidays is sent. The callback's synchronized block
        // cannot run until done.wait releases the monitor, so its notify cannot come before the
        // wait starts.
        synchronized (done) {
            TestConsole.guiServer().loadHolidays(node, (o, arg) -> {
                GUIMessageIterator iterator = (GUIMessageIterator) arg;
                try {
                    // Holiday items are collected while the reply's type is 9. A reply of type 8
                    // wakes the waiting test thread.
                    while (iterator.getType() == 9 && iterator.next()) {
                        read.add(iterator.getHolidayItem(false));
                    }
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                if (iterator.getType() == 8) {
                    synchronized (done) {
                        done.notify();
                    }
                }
            });
            // The wait is capped at 10 seconds. If no wake-up comes, read stays empty and
            // read.get(0) fails the test with an IndexOutOfBoundsException.
            done.wait(10000);
        }
        // The item sent as year, month and day integers comes back with getStartDate as one
        // zero-padded year-month-day string.
        assertEquals("2026-12-25", read.get(0).getStartDate());
        assertEquals("christmas", read.get(0).discription);
    }

    @Test
    public void installingSoftwareRunsAnAdminJob() throws Exception {
        // The job count taken before the action lets the wait tell a new job from jobs left over
        // by other tests.
        int before = TestConsole.server().data().all("job").size();
        new SoftwareInstallation(clientNode(2)).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
        await(() -> {
            List<Element> jobs = TestConsole.server().data().all("job");
            // The newest job is taken to be the last element in the list, and it must carry client
            // id 2.
            return jobs.size() > before && "2".equals(CommCell.attr(jobs.get(jobs.size() - 1), "client"));
        });
    }

    /** Install Update runs an updates job that installs them, Remove Update one that removes them. */
    @Test
    public void removeUpdateRunsAJobThatRemovesTheUpdates() throws Exception {
        for (SoftwareInstallation.InstallAction action : new SoftwareInstallation.InstallAction[] {
                SoftwareInstallation.InstallAction.INSTALL_UPDATE, SoftwareInstallation.InstallAction.REMOVE_UPDATE }) {
            int before = TestConsole.server().data().all("job").size();
            new SoftwareInstallation(clientNode(2)).performAction(action);
            await(() -> TestConsole.server().data().all("job").size() > before);
            List<Element> jobs = TestConsole.server().data().all("job");
            // String.valueOf turns the action test into "true" for INSTALL_UPDATE and "false" for
            // REMOVE_UPDATE. One loop therefore checks both directions of the installUpdates
            // attribute.
            assertEquals(String.valueOf(action == SoftwareInstallation.InstallAction.INSTALL_UPDATE),
                    CommCell.attr(jobs.get(jobs.size() - 1), "installUpdates"));
        }
    }

    /** A client's job history lists the client's admin jobs, not the CommCell's. */
    @Test
    public void clientHistoryListsOnlyTheClientsAdminJobs() throws Exception {
        // The start and end times are whole seconds since the epoch, written as strings as the job
        // attributes expect.
        String now = Long.toString(System.currentTimeMillis() / 1000);
        int ofClient, ofCommCell;
        synchronized (TestConsole.server().data()) {
            CommCell data = TestConsole.server().data();
            // One job carries client 3 and its name. The other has no client attribute at all, so
            // only the first should be listed for unixclient1.
            ofClient = CommCell.id(data.add(data.root(), "job", "type", "Send Log Files", "status", "Completed",
                    "start", now, "end", now, "client", "3", "clientName", "unixclient1"));
            ofCommCell = CommCell.id(data.add(data.root(), "job", "type", "Data Aging", "status", "Completed",
                    "start", now, "end", now, "clientName", "cs1"));
        }
        new JobHistoryFilterDialog(clientNode(3), 3L, 0, 0, 0, 0).okButtonActionPerformed(null);
        List<Object> ids = new ArrayList<Object>();
        // Polls up to 50 times at 100 ms, about 5 seconds, for a showing dialog whose title ends
        // with " - unixclient1". The list is cleared on each pass so that only the latest table's
        // first column counts.
        for (int i = 0; i < 50 && !ids.contains(Long.valueOf(ofClient)); i++) {
            Thread.sleep(100);
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                if (window instanceof JDialog && ((JDialog) window).getTitle().endsWith(" - unixclient1") && window.isShowing()) {
                    JTable table = find(window, JTable.class);
                    ids.clear();
                    for (int row = 0; row < table.getRowCount(); row++) {
                        ids.add(table.getValueAt(row, 0));
                    }
                    // The ids are Long objects, so the first column must hold Long values for
                    // contains to match. An Integer cell would never be equal. The dialog is
                    // disposed once the client's job shows.
                    if (ids.contains(Long.valueOf(ofClient))) {
                        window.dispose();
                    }
                }
            }
        }
        assertTrue(ids.contains(Long.valueOf(ofClient)));
        assertFalse(ids.contains(Long.valueOf(ofCommCell)));
    }

    /**
     * Depth-first search that returns the component itself if it matches, otherwise the first
     * match among its descendants in child order. It returns null when there is no match, and a
     * component that is not a Container has no children to search.
     */
    private static <T> T find(java.awt.Component component, Class<T> type) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        for (java.awt.Component child : component instanceof java.awt.Container ? ((java.awt.Container) component).getComponents()
                : new java.awt.Component[0]) {
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void groupIsCreatedListedAndDeleted() throws Exception {
        IDataService service = service();
        IClientGroup group = service.createGroup("g1", "two clients",
                new IdNameItem[] {new IdNameItem(2, "winclient1"), new IdNameItem(3, "unixclient1")});
        // The group cache is refreshed after creating the group and again after deleting it, so
        // getClientsForGroup and getGroup read the server's current state.
        service.updateGroupCache();
        IClient[] members = service.getClientsForGroup(group.getId());
        assertEquals(2, members.length);
        service.deleteGroup(group.getId());
        service.updateGroupCache();
        assertNull(service.getGroup(group.getId()));
    }

    @Test
    public void edcGroupIsNotDeleted() throws Exception {
        IClientGroup group = service().createGroup("edc1", "", new IdNameItem[] {new IdNameItem(2, "winclient1")});
        synchronized (TestConsole.server().data()) {
            // Sets the group's flags to 0x100 directly in the server data, under the data lock.
            // deleteGroup is then expected to refuse the group.
            CommCell.set(TestConsole.server().data().find("clientgroup", group.getId()), "flags", 0x100);
        }
        try {
            service().deleteGroup(group.getId());
            fail("an EDC group was deleted");
        } catch (DeleteGroupFailedException e) {
            // After the refusal the clientgroup element must still be on the server.
            assertNotNull(data("clientgroup", group.getId()));
        }
    }

    /** A group's operation window rule added in its dialog is listed on reopening, then removed. */
    @Test
    public void operationWindowRuleIsSetListedAndRemoved() throws Exception {
        service().updateGroupCache();
        GroupNode group = new GroupNode(TestConsole.context(), service().getGroup(1));
        OperationWindowDialog dialog = new OperationWindowDialog(group);
        // One rule for weekdays from 8*3600 = 28800 to 18*3600 = 64800 seconds. OK sends it to
        // group 1.
        dialog.addRule(GUIMessageConstants.OPERATION_FULL_DATA_PROTECTION, GUIMessageConstants.OP_WEEKDAYS, 8 * 3600, 18 * 3600);
        dialog.okButtonActionPerformed(null);
        await(() -> CommCell.children(data("clientgroup", 1), "opwindow").size() == 1);
        OperationWindowDialog reopened = new OperationWindowDialog(group);
        // The reopened dialog's rule list is polled rather than read at once, since the rules are
        // loaded after construction.
        await(() -> reopened.getRules().size() == 1);
        assertEquals(GUIMessageConstants.OP_WEEKDAYS, reopened.getRules().get(0).days);
        assertEquals(18 * 3600, reopened.getRules().get(0).endTime);
        // Removing the only rule and pressing OK must leave group 1 with no opwindow children.
        reopened.removeRule(0);
        reopened.okButtonActionPerformed(null);
        await(() -> CommCell.children(data("clientgroup", 1), "opwindow").isEmpty());
    }

    @Test
    public void groupNameAndMembersAreChecked() {
        IdNameItem[] one = {new IdNameItem(2, "winclient1")};
        IClientGroup[] groups = {new ClientGroup(1, "servers")};
        // validate returns a localized message for the first problem, or null if the input is
        // valid. An empty name gives the name message, and an empty member array gives the members
        // message.
        assertEquals(CVResourceBundle.getStringBank("ClientgroupS", "Please_enter_group_name6"),
                GroupPropertiesDialog.validate("", one, 0, groups));
        assertEquals(CVResourceBundle.getStringBank("ClientgroupS", "Please_select_at_least_one_client6"),
                GroupPropertiesDialog.validate("g2", new IdNameItem[0], 0, groups));
        // With id 0, "SERVERS" must be refused because it matches the existing group "servers"
        // apart from letter case. The same name passes with id 1, the existing group's own id.
        assertTrue(GroupPropertiesDialog.validate("SERVERS", one, 0, groups) != null);
        assertNull(GroupPropertiesDialog.validate("servers", one, 1, groups));
    }
}
