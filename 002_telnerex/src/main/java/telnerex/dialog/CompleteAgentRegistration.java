package telnerex.dialog;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CvEntity;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

/**
 * Completes the registration of an agent that was installed but not registered with the CommServe: OK sends the request (generic request "completeAgentRegistration" with the agent's entity).
 */
public class CompleteAgentRegistration extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final CommNetTreeNode node;

    public CompleteAgentRegistration(CommNetTreeNode node) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "COMPLETE_REGISTRATION"), true);
        this.node = node;
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "COMPLETE_REGISTRATION") + ": " + node.toString()), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("completeAgentRegistration", null, CvEntity.getAppIdItem(node));
        }
        super.okButtonActionPerformed(e);
    }
}
