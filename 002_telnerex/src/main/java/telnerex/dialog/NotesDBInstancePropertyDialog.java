package telnerex.dialog;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CvEntity;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The properties of a Notes database instance (partition). Shows the name of the instance; when editable, a changed name is sent to the server
 * (request "setNotesDBInstanceProperties" with the entity and the new name).
 */
public class NotesDBInstancePropertyDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final CommNetTreeNode node;
    private final JTextField nameField = new JTextField(30);

    public NotesDBInstancePropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "PROPERTIES")
                + " - " + node.toString(), true);
        this.node = node;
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
                ((GUIServer) server).request("setNotesDBInstanceProperties", null, CvEntity.getAppIdItem(node), name);
            }
        }
        super.okButtonActionPerformed(e);
    }
}
