package telnerex.dialog;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CvEntity;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.net.RestoreOptionsItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

/**
 * Full system restore of a backup set with the given restore options (time range, copy): OK sends the request (generic request "fullSystemRestore" with the entity and the options).
 */
public class TTFullSystemRestoreDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final CommNetTreeNode node;
    private final RestoreOptionsItem options;

    public TTFullSystemRestoreDialog(CommNetTreeNode node, RestoreOptionsItem options) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "FULL_SYSTEM_RESTORE"), true);
        this.node = node;
        this.options = options;
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "FULL_SYSTEM_RESTORE") + ": " + node.toString()), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("fullSystemRestore", null, CvEntity.getAppIdItem(node), options.fromTime, options.refTime, options.copyPrecedence);
        }
        super.okButtonActionPerformed(e);
    }
}
