/*
 * Lets a restore either preserve or remove a number of path levels, with two radio buttons bound
 * to the strip level type and one spinner that is not bound. The spinner starts from the count
 * that matches the stored type, and updateCVTask writes it back to the field for that type.
 */
package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.schedule.CVTask;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * How much of the source path a restore elsewhere keeps: preserve the last N levels, or remove the
 * first N levels.
 */
public class RestorePreserveSourcePathsPanel extends BindingPanel implements RestoreCommonOptions.Fields {
    private final RestoreCommonOptions options;
    private final JSpinner levels;

    public RestorePreserveSourcePathsPanel(CVTask task) {
        super(task.getRestoreOptions().getCommonOptions());
        options = task.getRestoreOptions().getCommonOptions();
        // Every type other than REMOVE_LEVEL reads the preserve level.
        int level = options.getStripLevelType() == StripLevelType.REMOVE_LEVEL ? options.getStripLevel()
                : options.getPreserveLevel();
        levels = new JSpinner(new SpinnerNumberModel(level, 0, 999, 1));
        LayoutUtils.addRow(this, new JComponent[] { createRadioButton(STRIP_LEVEL_TYPE, StripLevelType.PRESERVE_LEVEL),
                createRadioButton(STRIP_LEVEL_TYPE, StripLevelType.REMOVE_LEVEL), levels }, false);
    }

    @Override
    public void updateCVTask() {
        int level = ((Number) levels.getValue()).intValue();
        // The count goes to the field of the type stored when this runs; the other level field
        // keeps its old value.
        if (options.getStripLevelType() == StripLevelType.REMOVE_LEVEL)
            options.setStripLevel(level);
        else
            options.setPreserveLevel(level);
    }
}
