/*
 * Edits one legacy schedule through a pattern combo, a start date-time spinner and an interval
 * spinner, which are seeded from the schedule's type and its values 0 and 1. On OK, updateSchedule
 * writes the fields back into the type and values 0 to 2. submit then either attaches the schedule
 * to its task and submits the task, or sends the schedule alone to the GUI server. The dialog
 * closes and okButtonClicked is set only when submit succeeds. saveAsScript runs the same update
 * and then writes the text forms to a file, using the window from setSourceDialog as the parent.
 */
package telnerex.oldschedule;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;

/**
 * Legacy schedule dialog: the pattern (one time, daily, weekly, monthly), its start date and time
 * and its interval. OK stores the pattern in the schedule and submits the task with it; a
 * schedule without a task is sent to the server as it is.
 */
public class ScheduleDetailDialog extends PDialog {
    /** Pattern type codes of ScheduleViewItem.getType(), in the order of the combo box. */
    public static final int ONE_TIME = 1, DAILY = 2, WEEKLY = 3, MONTHLY = 4;

    private final ScheduleViewItem schedule;
    /**
     * Null when the schedule has no task, which sends submit down the server branch.
     */
    private final TaskItem task;
    private final JComboBox patternCombo = new JComboBox(new String[] {
            CVResourceBundle.getStringBank("S", "ONE_TIME"), CVResourceBundle.getStringBank("S", "DAILY"),
            CVResourceBundle.getStringBank("S", "WEEKLY"), CVResourceBundle.getStringBank("S", "MONTHLY") });
    /**
     * A SpinnerDateModel starts at the current time, and that time stays when the schedule has no
     * start.
     */
    private final JSpinner startSpinner = new JSpinner(new SpinnerDateModel());
    /**
     * The interval runs from 1 to 999 in steps of 1.
     */
    private final JSpinner everySpinner = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));
    /**
     * Parent of the file chooser and of its error message. It stays null until setSourceDialog is
     * called.
     */
    private Window sourceDialog;
    private boolean okButtonClicked = false;

    public ScheduleDetailDialog(TaskItem task) {
        // The ScheduleViewItem constructor also registers the new schedule on the task.
        this(new ScheduleViewItem(task));
    }

    public ScheduleDetailDialog(ScheduleViewItem schedule) {
        // Uses the task's context, and the legacy schedule context when there is no task.
        super(schedule.getTask() != null ? schedule.getTask().getContext() : CommCellAware.OLD_SCHEDULE);
        this.schedule = schedule;
        this.task = schedule.getTask();
        setTitle(CVResourceBundle.getStringBank("S", "SCHEDULE_DETAILS"));
        // Maps type 1..4 to combo index 0..3. Any other type leaves the first entry (one time)
        // selected.
        if (schedule.getType() >= ONE_TIME && schedule.getType() <= MONTHLY)
            patternCombo.setSelectedIndex(schedule.getType() - 1);
        // Value 0 holds seconds since the epoch. Multiplying by 1000L works in long, so large
        // values don't overflow int.
        if (schedule.getValue(0) > 0)
            startSpinner.setValue(new Date(schedule.getValue(0) * 1000L));
        // Value 1 is the interval. When it is 0 or less, the spinner keeps 1.
        if (schedule.getValue(1) > 0)
            everySpinner.setValue(schedule.getValue(1));
        JPanel panel = new JPanel(new GridBagLayout());
        addRow(panel, 0, CVResourceBundle.getStringBank("S", "SCHEDULE_PATTERN"), patternCombo);
        addRow(panel, 1, CVResourceBundle.getStringBank("S", "START_TIME"), startSpinner);
        addRow(panel, 2, CVResourceBundle.getStringBank("S", "REPEAT_EVERY"), everySpinner);
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "SCHEDULE_PATTERN"), panel);
        pack();
    }

    /**
     * The label is left-anchored. The field goes to column 1, fills horizontally and takes all the
     * extra width (weightx 1).
     */
    private static void addRow(JPanel panel, int row, String label, JComponent field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.WEST;
        panel.add(new JSLabel(label), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        panel.add(field, c);
    }

    /** Copies the pattern from the fields into the schedule. */
    private void updateSchedule() {
        // Combo index 0..3 becomes type 1..4, matching the constants.
        int type = patternCombo.getSelectedIndex() + 1;
        Calendar start = Calendar.getInstance();
        start.setTime((Date) startSpinner.getValue());
        // A weekly schedule keeps its days (a mask, Sunday 1 ... Saturday 64); a new one runs on the start's day.
        int days = schedule.getType() == WEEKLY && schedule.getValue(2) != 0 ? schedule.getValue(2)
                : 1 << (start.get(Calendar.DAY_OF_WEEK) - 1);
        // The day mask above reads the old type and value 2 before setType runs. Otherwise a
        // monthly schedule switched to weekly would reuse its day of month as a mask. Example: a
        // new weekly schedule starting on a Tuesday (DAY_OF_WEEK 3) gets mask 1 << 2 = 4.
        schedule.setType(type);
        // Milliseconds become whole seconds and are cast to int, which is the form the constructor
        // reads back.
        schedule.setValue(0, (int) (start.getTimeInMillis() / 1000L));
        // A one-time schedule stores interval 0 whatever the spinner shows.
        schedule.setValue(1, type == ONE_TIME ? 0 : ((Number) everySpinner.getValue()).intValue());
        // Value 2 holds the weekday mask for weekly, the day of month for monthly (for example
        // 15), and 0 otherwise.
        schedule.setValue(2, type == WEEKLY ? days
                : type == MONTHLY ? start.get(Calendar.DAY_OF_MONTH) : 0);
    }

    private boolean submit() {
        if (task != null) {
            // The schedule is attached before submitting, so the submitted task carries the new
            // pattern.
            task.setSchedule(schedule);
            return task.submit();
        }
        // With no task, the schedule alone is sent and counts as submitted.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(schedule, null);
        return true;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        updateSchedule();
        // On failure the dialog stays open and okButtonClicked stays false.
        if (!submit()) {
            JOptionPane.showMessageDialog(this, CVResourceBundle.getStringBank("S", "FAILED_TO_SUBMIT_THE_JOB"));
            return;
        }
        okButtonClicked = true;
        super.okButtonActionPerformed(e);
    }

    /**
     * Writes the schedule and its task, as they would be sent, to a file the user picks.
     */
    public void saveAsScript() {
        // The schedule object takes the field values before the chooser opens, so cancelling the
        // save still leaves them applied.
        updateSchedule();
        JFileChooser chooser = new JFileChooser();
        if (chooser.showSaveDialog(sourceDialog) != JFileChooser.APPROVE_OPTION)
            return;
        File file = chooser.getSelectedFile();
        // try-with-resources closes the writer. An IOException only shows its message.
        try (FileWriter writer = new FileWriter(file)) {
            // Uses ScheduleViewItem.toString, one key=value line.
            writer.write("schedule " + schedule + System.lineSeparator());
            if (task != null)
                writer.write("task " + task.getTaskType() + " " + task + " " + task.getOptionText() + System.lineSeparator());
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(sourceDialog, ex.getMessage());
        }
    }

    public void setSourceDialog(Window sourceDialog) {
        this.sourceDialog = sourceDialog;
    }

    /**
     * True only after a submit that succeeded.
     */
    public boolean isOkButtonClicked() {
        return okButtonClicked;
    }

    public ScheduleViewItem getSchedule() {
        return schedule;
    }
}
