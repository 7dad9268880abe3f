package telnerex.schedule;

/**
 * A change to a task's options, handed to the CVTaskOptionsChangeListeners of the task.
 */
public class CVTaskOptionChange {
}
