package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * Completes the registration of an agent that was installed but not registered with the CommServe: OK sends the request (generic request "completeAgentRegistration" with the agent's entity).
 */
public class CompleteAgentRegistration extends NodeRequestDialog {

    private static final long serialVersionUID = 1L;

    public CompleteAgentRegistration(CommNetTreeNode node) {
        super(node, "COMPLETE_REGISTRATION", "completeAgentRegistration");
    }
}
