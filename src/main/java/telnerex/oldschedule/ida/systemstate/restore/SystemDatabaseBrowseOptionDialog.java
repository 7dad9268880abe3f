package telnerex.oldschedule.ida.systemstate.restore;

import telnerex.frame.BaseFrame;
import telnerex.net.RestoreOptionsItem;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;

/**
 * Browse options of a system database restore: once the time is chosen, the restore dialog of the
 * system state data opens. The caller shows this dialog.
 */
public class SystemDatabaseBrowseOptionDialog extends SystemDatabaseBrowseOptionDialog2 {

    public SystemDatabaseBrowseOptionDialog(RestoreOptionsItem rstOptions) {
        super(rstOptions, false);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        super.okButtonActionPerformed(e);
        SystemStateDataRestoreDialog.SystemStateRestoreData data = new SystemStateDataRestoreDialog.SystemStateRestoreData();
        data.destinationClientId = rstOptions.srcClientId;
        new SystemStateDataRestoreDialog(new JDialog(BaseFrame.instance()), rstOptions, data);
    }
}
