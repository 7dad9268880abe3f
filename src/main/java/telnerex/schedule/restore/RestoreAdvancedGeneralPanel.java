package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.schedule.CVTask;

/**
 * General tab of the advanced restore options: the common restore flags that are not on the main
 * tab.
 */
public class RestoreAdvancedGeneralPanel extends BindingPanel implements RestoreCommonOptions.Fields {

    public RestoreAdvancedGeneralPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getCommonOptions(), trigger);
        LayoutUtils.addRow(this, createCheckBox(SKIP_ERRORS_AND_CONTINUE), true);
        LayoutUtils.addRow(this, createCheckBox(RESTORE_DEVICE_FILES_AS_REGULAR_FILES), true);
        LayoutUtils.addRow(this, createCheckBox(RESTORE_SPACE_RESTRICTIONS), true);
    }
}
