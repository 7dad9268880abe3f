package telnerex.dialog;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The properties of a tree node that shows only its name. When editable, a changed name is sent to the server with
 * the node's entity and the new name, by the request each subclass names; the node takes the new name and the tree
 * reloads its level.
 */
public abstract class NamePropertyDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final CommNetTreeNode node;
    private final String requestName;
    private final JTextField nameField = new JTextField(30);

    protected NamePropertyDialog(CommNetTreeNode node, boolean editable, String requestName) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "PROPERTIES")
                + " - " + node.toString(), true);
        this.node = node;
        this.requestName = requestName;
        nameField.setText(node.toString());
        nameField.setEditable(editable);
        getCenterPanel().setLayout(new GridLayout(1, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "NAME")));
        getCenterPanel().add(nameField);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        String name = nameField.getText().trim();
        if (nameField.isEditable() && name.length() > 0 && !name.equals(node.toString())) {
            AbstractGUIServer server = CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
            if (server instanceof GUIServer) {
                ((GUIServer) server).request(requestName, null, node, name);
            }
            node.setName(name);
            // the tree reloads the node's level, as the client and subclient renames do on their reply
            node.gumRefresh();
        }
        super.okButtonActionPerformed(e);
    }
}
