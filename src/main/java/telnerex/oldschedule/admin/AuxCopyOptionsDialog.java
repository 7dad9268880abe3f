/*
 * Two radio buttons choose between submitting the task at once and opening ScheduleDetailDialog
 * for it. The protected constructor takes any task item and a title, so subclasses can reuse the
 * dialog for other task types. The public constructor fixes the auxiliary copy title.
 */
package telnerex.oldschedule.admin;

import telnerex.components.Utilities;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Legacy options dialog of an auxiliary copy: run it now, or schedule it (with the given
 * schedule when one is being edited).
 */
public class AuxCopyOptionsDialog extends PDialog {
    private final TaskItem task;
    /**
     * Null when there is no schedule to edit.
     */
    private final ScheduleViewItem schedule;
    private final JRadioButton runImmediately = new JRadioButton(CVResourceBundle.getStringBank("S", "RUN_IMMEDIATELY"), true);
    private final JRadioButton scheduleButton = new JRadioButton(CVResourceBundle.getStringBank("S", "SCHEDULE"));

    public AuxCopyOptionsDialog(AuxCopyTaskItem task, ScheduleViewItem schedule) {
        this(task, schedule, CVResourceBundle.getStringBank("S", "AUXILIARY_COPY"));
    }

    protected AuxCopyOptionsDialog(TaskItem task, ScheduleViewItem schedule, String title) {
        super(task.getContext());
        this.task = task;
        this.schedule = schedule;
        setTitle(title);
        ButtonGroup group = new ButtonGroup();
        group.add(runImmediately);
        group.add(scheduleButton);
        // A given schedule preselects schedule. Otherwise run immediately stays selected.
        scheduleButton.setSelected(schedule != null);
        JPanel panel = new JPanel(new GridLayout(0, 1));
        panel.add(runImmediately);
        panel.add(scheduleButton);
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), panel);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The base handler runs first, before the submit or the schedule dialog, so a submit error
        // is shown after this dialog's own OK handling.
        super.okButtonActionPerformed(e);
        if (runImmediately.isSelected()) {
            if (!task.submit())
                Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "FAILED_TO_SUBMIT_THE_JOB"));
        } else {
            // Edits the given schedule, or makes a new one, which the ScheduleViewItem constructor
            // links to the task.
            new ScheduleDetailDialog(schedule != null ? schedule : new ScheduleViewItem(task)).setVisible(true);
        }
    }
}
