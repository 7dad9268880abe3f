/*
 * Shows two checkboxes bound to the restore's common options: overwrite files, and unconditional
 * overwrite, which is usable only while the first box is ticked. A listener keeps that link as the
 * user clicks. setComponentsEnabled lets an owner switch both boxes on or off, and
 * getOverwriteFileChk hands out the first box so callers can watch or change it.
 */
package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.schedule.CVTask;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Overwrite choices of a restore: overwrite existing files, and then unconditionally or only when
 * the backed-up file is newer.
 */
public class RestoreOverwriteFilesPanel extends BindingPanel implements RestoreCommonOptions.Fields {
    private final JCheckBox overwriteFileChk;
    private final JCheckBox unconditionalChk;

    public RestoreOverwriteFilesPanel(CVTask task, JPanel parent) {
        super(task.getRestoreOptions().getCommonOptions());
        overwriteFileChk = createCheckBox(OVERWRITE_FILES);
        unconditionalChk = createCheckBox(UNCONDITIONAL_OVERWRITE);
        unconditionalChk.setEnabled(overwriteFileChk.isSelected());
        overwriteFileChk.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // The isEnabled check keeps the unconditional box disabled whenever the overwrite
                // box itself has been disabled, even if its selection changes.
                unconditionalChk.setEnabled(overwriteFileChk.isEnabled() && overwriteFileChk.isSelected());
            }
        });
        LayoutUtils.addRow(this, overwriteFileChk, true);
        LayoutUtils.addRow(this, unconditionalChk, true);
    }

    public JCheckBox getOverwriteFileChk() {
        return overwriteFileChk;
    }

    public void setComponentsEnabled(boolean enabled) {
        overwriteFileChk.setEnabled(enabled);
        // Re-enabling turns the unconditional box back on only if the overwrite box is ticked.
        unconditionalChk.setEnabled(enabled && overwriteFileChk.isSelected());
    }
}
