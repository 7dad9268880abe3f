package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.schedule.CVTask;

import javax.swing.JPanel;

/**
 * Whether a Windows file system restore brings back the access control lists with the data.
 */
public class RestoreACLsPanel extends BindingPanel implements RestoreCommonOptions.Fields {

    public RestoreACLsPanel(CVTask task, JPanel parent) {
        super(task.getRestoreOptions().getCommonOptions());
        LayoutUtils.addRow(this, createCheckBox(RESTORE_ACLS), true);
    }
}
