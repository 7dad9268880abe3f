/*
 * Builds the NAS options tab and binds its checkboxes, through BindingPanel and the given trigger,
 * to the restore's NAS option record. The constructor checks the NDMP capabilities once for each
 * of five options and adds a checkbox row only for those the file server supports. The
 * simultaneous-restores checkbox is added in every case, below the others.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.msgs.TMMsg.NASRstOption;
import telnerex.schedule.CVTask;

/**
 * NAS options tab of a restore from a NAS client; the NDMP capabilities of the file server decide
 * which of its options are offered.
 */
public class NASRestoreOptionPanel extends BindingPanel implements NASRstOption.Fields {

    public NASRestoreOptionPanel(CVTask task, Trigger trigger, NDMPCapabilities capabilities) {
        super(task.getRestoreOptions().getNasOption(), trigger);
        // Capabilities are read only here, so a checkbox left out stays out for the panel's life;
        // a null capabilities object fails at this first call.
        if (capabilities.isRestoreOverwriteSupported())
            LayoutUtils.addRow(this, createCheckBox(OVERWRITE), true);
        if (capabilities.isRestoreUserGroupQuotasSupported())
            LayoutUtils.addRow(this, createCheckBox(RESTORE_USER_AND_GROUP_QUOTAS), true);
        if (capabilities.isRestore83NamesSupported())
            LayoutUtils.addRow(this, createCheckBox(RESTORE83_NAMES), true);
        if (capabilities.isRestoreFileIdsSupported())
            LayoutUtils.addRow(this, createCheckBox(RESTORE_FILE_IDS), true);
        // The flag shown when recursive restore is supported is NO_RECURSIVE.
        if (capabilities.isRestoreRecursiveSupported())
            LayoutUtils.addRow(this, createCheckBox(NO_RECURSIVE), true);
        LayoutUtils.addRow(this, createCheckBox(ALLOW_SIMULTANEOUS_RESTORES), true);
    }
}
