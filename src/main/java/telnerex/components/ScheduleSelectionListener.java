package telnerex.components;

/**
 * A dialog that can be run now or scheduled.
 */
public interface ScheduleSelectionListener {
}
