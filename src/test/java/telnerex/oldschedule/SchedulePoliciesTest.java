/*
 * Exercises schedule policies through the console tree. A policy is built, its task panel factory
 * is checked, and the policy is submitted and found by name under the schedule policies child of
 * the Policies node. Subclients are then associated with it, and the schedule counts read at the
 * client and at the subclient are compared before and after each change; finally the policy is
 * deleted and the counts are checked again. Each tree lookup repopulates the node before
 * searching, and each schedule count is read from a ViewSchedulesPanel after a fixed pause, so the
 * results depend on the server answering within that time.
 */
package telnerex.oldschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.swing.SwingUtilities;

import org.junit.Test;

import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.policy.PolicyPanelFactory;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.PoliciesNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;

/**
 * The schedule policies under the Policies node: a new policy (PolicyPanelFactory) is
 * created and listed, a subclient associated with it shows its schedule, and it is deleted.
 */
public class SchedulePoliciesTest {

    /**
     * Repopulates parent first, so that children changed on the server are seen, then returns the
     * first child whose text equals name, or null.
     */
    private static CommNetTreeNode child(CommNetTreeNode parent, String name) {
        parent.repopulate();
        for (int i = 0; i < parent.getTotalChildCount(); i++) {
            if (parent.getTotalChildAt(i).toString().equals(name))
                return (CommNetTreeNode) parent.getTotalChildAt(i);
        }
        return null;
    }

    /**
     * Builds the panel on the event thread and starts the load. It then waits one second and runs
     * an empty invokeAndWait, so that the events already queued run before the schedules are
     * counted.
     */
    private static int schedulesOf(CommNetTreeNode node) throws Exception {
        final ViewSchedulesPanel[] panel = new ViewSchedulesPanel[1];
        SwingUtilities.invokeAndWait(() -> panel[0] = new ViewSchedulesPanel(node, TestConsole.context()));
        panel[0].load();
        Thread.sleep(1000);
        SwingUtilities.invokeAndWait(() -> { });
        return panel[0].getSchedules().size();
    }

    /** A policy without a name is refused with the reason the task dialog shows. */
    @Test(timeout = 60000)
    public void policyWithoutNameIsRefusedWithAMessage() throws Exception {
        TaskPanelFactory factory = TaskPanelFactory.createFactory(SchedulePoliciesNode.createPolicy(TestConsole.context()));
        SwingUtilities.invokeAndWait(() -> {
            // The panel for every main tab is created on the event thread before validation is
            // asked for.
            for (Enum tab : factory.getMainTabs())
                factory.createPanel(tab);
        });
        assertFalse(factory.isUserInputValid());
        assertTrue(factory.getValidationResultModel().hasErrors());
    }

    @Test(timeout = 60000)
    public void policyIsCreatedAssociatedAndDeleted() throws Exception {
        // The schedule policies node is found by type among the children of the Policies node; the
        // last match wins.
        PoliciesNode policies = PoliciesNode.instance(TestConsole.context());
        policies.repopulate();
        SchedulePoliciesNode schedulePolicies = null;
        for (int i = 0; i < policies.getChildCount(); i++) {
            if (policies.getChildAt(i) instanceof SchedulePoliciesNode)
                schedulePolicies = (SchedulePoliciesNode) policies.getChildAt(i);
        }
        assertNotNull(schedulePolicies);

        CVTask policy = SchedulePoliciesNode.createPolicy(TestConsole.context());
        assertTrue(TaskPanelFactory.createFactory(policy) instanceof PolicyPanelFactory);
        // The policy is looked up by this name later in the test, both after it is created and
        // after it is deleted.
        policy.getTask().setTaskName("weekly17");
        assertTrue(AdminTaskAction.submitTask(policy));
        CommNetTreeNode listed = child(schedulePolicies, "weekly17");
        assertNotNull(listed);

        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.populate();
        // Walks from client 2 through its Windows File System node down to defaultBackupSet,
        // repopulating each node on the way.
        CommNetTreeNode backupSet = child(child(clients.getClientForId(2), "Windows File System"), "defaultBackupSet");
        // a subclient deleted leaves the policy: its schedule no longer lists at the client
        ClientNode client = clients.getClientForId(2);
        // The baseline count of schedules at the client, taken before the temporary subclient
        // exists.
        int atClient = schedulesOf(client);
        // The new subclient sc17 has id -1 and gets the content of a blank SubClientNode in the
        // same backup set before it is sent to the server.
        SetSubClientNode created = new SetSubClientNode("sc17", -1);
        created.setParent(backupSet);
        created.setContent(new SubClientNode("", -1, (BackupSetNode) backupSet, "").getContent());
        TestConsole.guiServer().setSubClient(0, created);
        SubClientNode sc17 = (SubClientNode) child(backupSet, "sc17");
        // Associating the policy with sc17 must add exactly one schedule at the client level.
        sc17.associateSchedulePolicy(listed.getId());
        assertEquals(atClient + 1, schedulesOf(client));
        // Acts on sc17 through the server's subclient control, naming it by its client,
        // application, instance, backup set and subclient items.
        TestConsole.guiServer().subClientControl(new IdNameItem(2, ""), new IdNameItem(33, ""), new IdNameItem(1, ""),
                backupSet.getIdNameItem(), sc17.getIdNameItem(), 2, null);
        Thread.sleep(500);
        // After the pause, the client count must fall back to the baseline.
        assertEquals(atClient, schedulesOf(client));

        SubClientNode subClient = (SubClientNode) child(backupSet, "default");
        int before = schedulesOf(subClient);
        subClient.associateSchedulePolicy(listed.getId());
        assertEquals(before + 1, schedulesOf(subClient));
        // The policy id is read from a freshly repopulated default node, not from the node object
        // that did the association.
        assertEquals(listed.getId(), ((SubClientNode) child(backupSet, "default")).getMySchedulePolicy());

        // After the policy is deleted, it must be gone from the tree, and the default subclient
        // must lose the schedule it had gained.
        schedulePolicies.delete(Collections.singletonList(listed));
        Thread.sleep(500);
        assertEquals(null, child(schedulePolicies, "weekly17"));
        assertEquals(before, schedulesOf(subClient));
    }
}
