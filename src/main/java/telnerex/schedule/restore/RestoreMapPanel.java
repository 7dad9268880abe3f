package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.RestoreMapFiles;
import telnerex.schedule.CVTask;

/**
 * Map tab: restore by a map file (and whether unmapped files are restored too), or rename the
 * restored files with a suffix.
 */
public class RestoreMapPanel extends BindingPanel implements RestoreMapFiles.Fields {

    public RestoreMapPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getFileOption().getMapFiles(), trigger);
        LayoutUtils.addRow(this, createCheckBox(USE_MAP_FILE), true);
        LayoutUtils.addRow(this, new RestoreCopyPrecedencePanel.JComponentRow(getLabel(MAP_FILE_PATH), createTextField(MAP_FILE_PATH)), true);
        LayoutUtils.addRow(this, createCheckBox(RESTORE_UNMAPPED_FILES), true);
        LayoutUtils.addRow(this, new RestoreCopyPrecedencePanel.JComponentRow(getLabel(RENAME_FILES_SUFFIX), createTextField(RENAME_FILES_SUFFIX)), true);
    }
}
