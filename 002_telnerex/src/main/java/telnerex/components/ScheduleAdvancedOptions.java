package telnerex.components;

import telnerex.net.IdIdItem;

/**
 * The advanced pattern options of a schedule: the occurrence to skip (first id) and the day
 * number to skip (second id).
 */
public class ScheduleAdvancedOptions extends IdIdItem {

    public ScheduleAdvancedOptions() {
    }

    public ScheduleAdvancedOptions(int skipOccurrence, int skipDayNumber) {
        super(skipOccurrence, skipDayNumber);
    }
}
