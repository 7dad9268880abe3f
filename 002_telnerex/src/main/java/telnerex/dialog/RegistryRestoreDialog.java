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
 * Restores the registry of the client of a backup set (Windows system state) from its latest backup: OK sends the request (generic request "restoreRegistry" with the entity).
 */
public class RegistryRestoreDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final CommNetTreeNode node;

    public RegistryRestoreDialog(CommNetTreeNode node) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "RESTORE_REGISTRY"), true);
        this.node = node;
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "RESTORE_REGISTRY") + ": " + node.toString()), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("restoreRegistry", null, CvEntity.getAppIdItem(node));
        }
        super.okButtonActionPerformed(e);
    }
}
