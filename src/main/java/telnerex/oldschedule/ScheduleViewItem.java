/*
 * Holds one schedule's fields behind getters and setters. The dialogs read and write the pattern
 * through getValue and setValue on a fixed ten-slot array. There are three constructors: an empty
 * one, one from a task that links the task and the schedule both ways, and one from server fields
 * that copies the pattern values. toString gives the single-line form that saveAsScript writes.
 */
package telnerex.oldschedule;

import telnerex.components.ScheduleAdvancedOptions;
import telnerex.net.IdNameItem;

/**
 * One schedule of the legacy scheduler as the server lists it (item 4060) and as it is sent back:
 * the pattern type, its ten pattern values, the properties flags, the advanced options and the
 * custom calendar. A schedule built from a task carries that task.
 */
public class ScheduleViewItem {
    private int id;
    private int taskId;
    private int taskType;
    private int type;
    private int count;
    private int errors;
    private int fireIfMissed;
    private int canBeDeleted;
    private int readWrite;
    private int isReported;
    private int isSingleton;
    private int mode;
    /**
     * Always ten slots. ScheduleDetailDialog uses slot 0 for start seconds, slot 1 for the
     * interval and slot 2 for the day mask or day of month. An index outside 0..9 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] values = new int[10];
    private String description = "";
    private ScheduleAdvancedOptions advancedOptions = new ScheduleAdvancedOptions();
    /**
     * Holds id -1 with a blank name until a calendar is set.
     */
    private IdNameItem customCalendar = new IdNameItem(-1, "");
    /**
     * Non-null only when the schedule was built from a task.
     */
    private TaskItem task;

    public ScheduleViewItem() {
    }

    /**
     * A new schedule for the task; the task's type and id are taken over.
     */
    public ScheduleViewItem(TaskItem task) {
        this.task = task;
        this.taskType = task.getTaskType();
        this.taskId = task.getTaskId();
        // A null task description becomes empty, so toString never prints "null" for a schedule
        // built this way.
        this.description = task.getTaskDesc() == null ? "" : task.getTaskDesc();
        // Links the task back to this schedule, so both objects refer to each other.
        task.setSchedule(this);
    }

    public ScheduleViewItem(int id, int taskId, int taskType, int type, int count, int errors,
            int fireIfMissed, int canBeDeleted, int canBeEdited, int[] data, String desc) {
        this.id = id;
        this.taskId = taskId;
        this.taskType = taskType;
        this.type = type;
        this.count = count;
        this.errors = errors;
        this.fireIfMissed = fireIfMissed;
        this.canBeDeleted = canBeDeleted;
        // The canBeEdited argument is what getReadWriteProperty returns.
        this.readWrite = canBeEdited;
        // Copies at most ten values. A shorter array leaves the rest at 0 and a longer one is cut
        // off; three values fill slots 0 to 2.
        System.arraycopy(data, 0, values, 0, Math.min(data.length, values.length));
        // Unlike the task constructor, a null desc is kept as null.
        this.description = desc;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getTaskId() { return taskId; }
    public int getTaskType() { return taskType; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getCount() { return count; }
    public int getErrors() { return errors; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public int getFireIfMissedProperty() { return fireIfMissed; }
    public void setFireIfMissedProperty(int value) { this.fireIfMissed = value; }
    public int getCanBeDeletedProperty() { return canBeDeleted; }
    public int getReadWriteProperty() { return readWrite; }
    public int getIsReportedProperty() { return isReported; }
    public int getIsSingletonProperty() { return isSingleton; }
    public int getValue(int index) { return values[index]; }
    public void setValue(int index, int value) { values[index] = value; }
    public String getDescription() { return description; }
    public ScheduleAdvancedOptions getAdvancedOptions() { return advancedOptions; }
    public void setAdvancedOptions(ScheduleAdvancedOptions options) { this.advancedOptions = options; }
    public IdNameItem getCustomCalendar() { return customCalendar; }
    public void setCustomCalendar(IdNameItem calendar) { this.customCalendar = calendar; }
    public TaskItem getTask() { return task; }

    @Override
    public String toString() {
        // For example "id=0;mode=0;type=3;taskId=5;taskType=2;values=[...];desc=" with all ten
        // values listed.
        return "id=" + id + ";mode=" + mode + ";type=" + type + ";taskId=" + taskId + ";taskType=" + taskType
                + ";values=" + java.util.Arrays.toString(values) + ";desc=" + description;
    }
}
