package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.cte.util.Logger;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Creates a backup set under the agent (and instance) of the new backup set node: asks for its
 * name and sends the create operation (backupSetControl, operation 1); when the server has
 * created it, the agent's backup sets are reloaded.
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
        // A new set has no id yet: the id of its item carries its properties flag (4 on demand).
        int flags = backupSet instanceof BackupSetNode && ((BackupSetNode) backupSet).isOnDemand() ? 4 : 0;
        CvEntity entity = CvEntity.getAppIdItem(backupSet);
        CommCellRuntimeContext.instance(backupSet.getContext()).getGUIServer().backupSetControl(
                entity.getClientIdNameItem(), entity.getAppTypeIdNameItem(), entity.getInstanceIdNameItem(),
                new IdNameItem(flags, name), OPERATION_ADD, new Observer() {
                    public void update(Observable queue, Object message) {
                        created((GUIMessageIterator) message);
                    }
                });
        super.okButtonActionPerformed(e);
    }

    /** The reply (2051): the agent's backup sets are reloaded, or the refusal is shown. */
    private void created(GUIMessageIterator iterator) {
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                if (iterator.getItemType() != GUIMessageConstants.RESPONSE_ITEM) {
                    iterator.discard();
                    continue;
                }
                IdNameItem response = iterator.getIdNameItem();
                if (response.getId() == 0) {
                    Utilities.showErrorMessage(response.getName());
                } else if (backupSet.getParent() instanceof CommNetTreeNode) {
                    ((CommNetTreeNode) backupSet.getParent()).reloadChildren();
                }
            }
        } catch (IOException e) {
            Logger.instance().println(new Object[] {e});
        }
    }
}
