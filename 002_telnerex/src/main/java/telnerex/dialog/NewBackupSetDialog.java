package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Creates a backup set under the agent (and instance) of the new backup set node: asks for its
 * name and sends the create operation (backupSetControl, operation 1).
 */
public class NewBackupSetDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private static final int OPERATION_ADD = 1;

    private final CommNetTreeNode backupSet;
    private final JTextField nameField = new JTextField(30);

    public NewBackupSetDialog(CommNetTreeNode backupSet) {
        super(backupSet.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET"), true);
        this.backupSet = backupSet;
        getCenterPanel().setLayout(new GridLayout(1, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "BACKUP_SET_NAME")));
        getCenterPanel().add(nameField);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        String name = nameField.getText().trim();
        if (name.length() == 0) {
            Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("S", "PLEASE_ENTER_A_NAME"));
            return;
        }
        CvEntity entity = CvEntity.getAppIdItem(backupSet);
        CommCellRuntimeContext.instance(backupSet.getContext()).getGUIServer().backupSetControl(
                entity.getClientIdNameItem(), entity.getAppTypeIdNameItem(), entity.getInstanceIdNameItem(),
                new IdNameItem(0, name), OPERATION_ADD, null);
        super.okButtonActionPerformed(e);
    }
}
