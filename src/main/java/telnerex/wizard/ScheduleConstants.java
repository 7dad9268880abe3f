package telnerex.wizard;

/**
 * Constants of the schedule wizards.
 */
public interface ScheduleConstants {

    /** Separates the parts of a task description. */
    String TASK_DESCRIPTION_SEP_STR = ";";
}
