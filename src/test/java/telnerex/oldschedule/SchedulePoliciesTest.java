package telnerex.oldschedule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import telnerex.TestConsole;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.policy.PolicyPanelFactory;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.PoliciesNode;

/** J26: the schedule policies under the Policies node: a new policy (PolicyPanelFactory) is created and listed. */
public class SchedulePoliciesTest {

    @Test
    public void newPolicyIsListed() {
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
        policy.getTask().setTaskName("weekly17");
        assertTrue(AdminTaskAction.submitTask(policy));
        schedulePolicies.repopulate();
        boolean listed = false;
        for (int i = 0; i < schedulePolicies.getChildCount(); i++)
            listed |= "weekly17".equals(((CommNetTreeNode) schedulePolicies.getChildAt(i)).toString());
        assertTrue(listed);
    }
}
