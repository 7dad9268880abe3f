package telnerex.schedule;

/**
 * The card of a frequency that has no settings of its own (one time, daily); the common fields of
 * the pattern panel hold all of it.
 */
public class DummySchedulePanel extends SchedulePattern<Object> {

    public void populate(Object data) {
    }

    public void updateData(Object data) {
    }
}
