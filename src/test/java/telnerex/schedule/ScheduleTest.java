/*
 * Schedules backup tasks for one fixed Windows subclient through the task utilities and reads them
 * back from the CommCell-wide schedule view. Items are matched by the "name:" prefix of their
 * description. The tests cover a weekly schedule's fields and its next run, a change and a delete
 * made through the detail dialog, options set in the advanced tabs, next-run values for running,
 * past and ended patterns, patterns the server refuses, a legacy task, and the time zone list.
 * Times are whole epoch seconds read in UTC.
 */
package telnerex.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.ComboPopup;

import org.junit.Test;

import telnerex.TestConsole;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.JobRetryOptions;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.StartupOptions;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

/** Schedule a task; view, change and delete schedules; the pattern's next run times. */
public class ScheduleTest {
    /**
     * The number of seconds in one day, 86400, used to step dates and to split a time into day and
     * time of day.
     */
    private static final int DAY = 24 * 60 * 60;

    /** A scheduled incremental backup of the Windows subclient with the given pattern. */
    private static CVTask backupTask(String name, FreqType freq, int startDate, int startTime) {
        GenericEntity subclient = new GenericEntity();
        subclient.setClientId(2);
        subclient.setApplicationId(33);
        subclient.setInstanceId(1);
        subclient.setBackupsetId(1);
        subclient.setSubclientId(1);
        CVTask task = CommonTaskUtil.createTask(TestConsole.context(), subclient);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.BACKUP);
        task.getJob().getSubTask().setOperationType(TaskOperationType.BACKUP);
        task.getTask().setTaskType(TaskType.SCHEDULE);
        task.getTask().setTaskName(name);
        task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
        // The pattern is created from the task and then set back on the job, so the task that is
        // returned carries it.
        Pattern pattern = CommonTaskUtil.createPattern(task);
        pattern.setFreq_type(freq);
        pattern.setFreq_recurrence_factor(1);
        pattern.setActive_start_date(startDate);
        pattern.setActive_start_time(startTime);
        task.getJob().setPattern(pattern);
        return task;
    }

    /** The schedules of the CommCell as the schedule view lists them. */
    private static ViewSchedulesPanel view() throws Exception {
        final ViewSchedulesPanel[] panel = new ViewSchedulesPanel[1];
        SwingUtilities.invokeAndWait(() -> panel[0] = new ViewSchedulesPanel(null, TestConsole.context()));
        reload(panel[0]);
        return panel[0];
    }

    /**
     * Clears the list, starts a load, and then polls up to 100 times at 50 ms, about five seconds,
     * flushing the event queue on each pass. It returns as soon as any schedule is listed, and
     * returns without error if none appears.
     */
    private static void reload(ViewSchedulesPanel panel) throws Exception {
        panel.getSchedules().clear();
        panel.load();
        for (int i = 0; i < 100 && panel.getSchedules().isEmpty(); i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> { });
        }
    }

    /**
     * The colon must follow the name directly, so looking for "daily" does not match an item
     * described as "dailyX: ...".
     */
    private static ScheduleViewItem find(ViewSchedulesPanel panel, String name) {
        for (ScheduleViewItem item : panel.getSchedules()) {
            if (item.getDescription().startsWith(name + ":"))
                return item;
        }
        return null;
    }

    /**
     * Truncates the current time to midnight UTC in epoch seconds; for example, 1765000000 / 86400
     * = 20428, and 20428 * 86400 = 1764979200.
     */
    private static int today() {
        return (int) (System.currentTimeMillis() / 1000 / DAY * DAY);
    }

    @Test(timeout = 60000)
    public void weeklyBackupIsScheduledListedChangedAndDeleted() throws Exception {
        // The start time 21 * 3600 = 75600 seconds past midnight, that is 21:00, with Monday and
        // Wednesday set as the run days.
        CVTask task = backupTask("weekly", FreqType.Weekly, today(), 21 * 3600);
        task.getJob().getPattern().getDaysToRun().setMonday(true);
        task.getJob().getPattern().getDaysToRun().setWednesday(true);
        BackupTaskUtil.submitTask(task);

        ViewSchedulesPanel panel = view();
        ScheduleViewItem weekly = find(panel, "weekly");
        assertNotNull(weekly);
        assertEquals(2341, weekly.getTaskType());
        assertEquals(3, weekly.getType());
        assertEquals(2 | 8, weekly.getValue(2));
        // Value 3 is read as the next run in epoch seconds; it must fall on Monday or Wednesday at
        // hour 21 UTC and lie in the future.
        ZonedDateTime next = Instant.ofEpochSecond(weekly.getValue(3)).atZone(ZoneOffset.UTC);
        assertTrue(next.getDayOfWeek() == DayOfWeek.MONDAY || next.getDayOfWeek() == DayOfWeek.WEDNESDAY);
        assertEquals(21, next.getHour());
        assertTrue(next.toEpochSecond() > System.currentTimeMillis() / 1000);

        // Pressing OK on the unchanged detail dialog saves the schedule back, and after a reload
        // its description must still contain Weekly.
        ScheduleDetailDialog dialog = new ScheduleDetailDialog(weekly);
        dialog.okButtonActionPerformed(null);
        reload(panel);
        assertTrue(find(panel, "weekly").getDescription().contains("Weekly"));

        panel.delete(find(panel, "weekly"));
        reload(panel);
        assertNull(find(panel, "weekly"));
    }

    /** A priority and a retry count set in the advanced Start Up and Job Retry tabs reach the saved schedule. */
    @Test(timeout = 60000)
    public void advancedStartUpAndJobRetryReachTheSchedule() throws Exception {
        // A daily task at 3600, that is 01:00 UTC, whose Start Up and Job Retry tabs are edited
        // before it is submitted.
        CVTask task = backupTask("advanced", FreqType.Daily, today(), 3600);
        TaskPanelFactory factory = TaskPanelFactory.createFactory(task);
        List<BindingPanel> panels = new ArrayList<BindingPanel>();
        SwingUtilities.invokeAndWait(() -> {
            // Only the advanced panels that are a StartupPanel or a JobRetryPanel are kept, in tab
            // order; the indexes 0 and 1 below expect Start Up to come first.
            for (Enum tab : factory.getAdvancedTabs()) {
                javax.swing.JComponent panel = factory.createPanel(tab);
                if (panel instanceof StartupPanel || panel instanceof JobRetryPanel)
                    panels.add((BindingPanel) panel);
            }
        });
        assertEquals(2, panels.size());
        // Each value is set along with its flag: the default priority is turned off before
        // priority 70 is set, and retries are enabled before the count of 4 is set.
        panels.get(0).getBindingModel().getModel(StartupOptions.Fields.USE_DEFAULT_PRIORITY).setValue(false);
        panels.get(0).getBindingModel().getModel(StartupOptions.Fields.PRIORITY).setValue(70);
        panels.get(1).getBindingModel().getModel(JobRetryOptions.Fields.ENABLE_NUMBER_OF_RETRIES).setValue(true);
        panels.get(1).getBindingModel().getModel(JobRetryOptions.Fields.NUMBER_OF_RETRIES).setValue(4);
        // Commits the bound panel values into the task before it is submitted.
        factory.getTrigger().triggerCommit();
        BackupTaskUtil.submitTask(task);

        String description = find(view(), "advanced").getDescription();
        assertTrue(description, description.contains("priority 70, retries 4"));
    }

    @Test(timeout = 60000)
    public void nextRunTimesFollowThePattern() throws Exception {
        // Started ten days ago at 01:00. Its next run must be 3600 seconds past a UTC midnight
        // within the next day; for example, at 02:00 it is tomorrow at 01:00.
        BackupTaskUtil.submitTask(backupTask("daily", FreqType.Daily, today() - 10 * DAY, 3600));
        // A one-time run two days in the past, so its next run value is expected to be 0.
        CVTask passed = backupTask("passed", FreqType.One_Time, today() - 2 * DAY, 3600);
        BackupTaskUtil.submitTask(passed);
        CVTask ended = backupTask("ended", FreqType.Daily, today() - 10 * DAY, 3600);
        // Limited to 3 occurrences but started ten days ago, so no run is left and its next run is
        // expected to be 0.
        ended.getJob().getPattern().setActive_end_occurence(3);
        BackupTaskUtil.submitTask(ended);

        ViewSchedulesPanel panel = view();
        long now = System.currentTimeMillis() / 1000;
        int daily = find(panel, "daily").getValue(3);
        assertEquals(3600, daily % DAY);
        assertTrue(daily > now && daily <= now + DAY);
        assertEquals(0, find(panel, "passed").getValue(3));
        assertEquals(0, find(panel, "ended").getValue(3));
    }

    @Test(timeout = 60000)
    public void patternsTheServerCannotRunAreRefused() throws Exception {
        // Two patterns are expected to be refused: a weekly pattern with no run days set, and a
        // daily pattern whose end date falls the day before its start.
        CVTask noDay = backupTask("noday", FreqType.Weekly, today(), 0);
        CVTask endsFirst = backupTask("endsfirst", FreqType.Daily, today(), 0);
        endsFirst.getJob().getPattern().setActive_end_date(today() - DAY);
        for (CVTask task : new CVTask[] {noDay, endsFirst}) {
            CreateTaskReq request = new CreateTaskReq();
            request.setTaskInfo(task.getTaskInfo());
            try {
                // The request is sent straight to the server, not through BackupTaskUtil, and a
                // refusal must come back as a RemoteException.
                XMLServerObject.getInstance(TestConsole.context()).requestServer(request);
                fail("accepted " + task.getTask().getTaskName());
            } catch (RemoteException expected) {
            }
        }
        assertNull(find(view(), "noday"));
    }

    @Test(timeout = 60000)
    public void legacyTaskIsScheduledThroughSetSchedule() throws Exception {
        // A TaskItem with id 7300 and a description is wrapped in a view item, and the detail
        // dialog's OK must schedule it so that it lists by that description.
        TaskItem task = new TaskItem(7300);
        task.setTaskDesc("legacy");
        ScheduleDetailDialog dialog = new ScheduleDetailDialog(new ScheduleViewItem(task));
        dialog.okButtonActionPerformed(null);
        assertTrue(dialog.isOkButtonClicked());
        assertNotNull(find(view(), "legacy"));
    }

    /** A click on the divider of the schedule's time zone list keeps the zone last chosen. */
    @Test(timeout = 60000)
    public void dividerClickKeepsTheChosenZone() throws Exception {
        TestConsole.context();
        final TimeZonePanel[] panel = new TimeZonePanel[1];
        SwingUtilities.invokeAndWait(() -> {
            // The panel is built and set up on the event thread.
            panel[0] = new TimeZonePanel(false);
            panel[0].restTimeZoneFromSchedule(false);
            panel[0].setDefaultTimeZone(3);
        });
        // Reflection is used to reach the private combo box that the panel holds.
        Field field = TimeZonePanel.class.getDeclaredField("timeZoneCombo");
        field.setAccessible(true);
        final JComboBox combo = (JComboBox) field.get(panel[0]);
        SwingUtilities.invokeAndWait(() -> {
            Object chosen = combo.getSelectedItem();
            // For a basic combo UI, accessible child 0 is its popup, whose list receives the
            // clicks.
            JList list = ((ComboPopup) combo.getUI().getAccessibleChild(combo, 0)).getList();
            // Cell 1 is taken as the divider; a press and a release land one pixel inside it, and
            // the selection must not change.
            Rectangle divider = list.getCellBounds(1, 1);
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
                list.dispatchEvent(new MouseEvent(list, id, 0, InputEvent.BUTTON1_DOWN_MASK, divider.x + 1, divider.y + 1, 1, false,
                        MouseEvent.BUTTON1));
            assertEquals(chosen, combo.getSelectedItem());
        });
    }
}
