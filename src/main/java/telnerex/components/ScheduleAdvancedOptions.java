package telnerex.components;

import telnerex.net.IdIdItem;

import java.io.DataOutputStream;
import java.io.IOException;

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

    /** Writes the two values as a schedule item carries them. */
    public void writeToStream(DataOutputStream out) throws IOException {
        out.writeInt(getFirstId());
        out.writeInt(getSecondId());
    }
}
