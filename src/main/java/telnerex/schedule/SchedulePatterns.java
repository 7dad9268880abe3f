package telnerex.schedule;

import javax.swing.JComponent;

/**
 * One frequency choice of the schedule pattern panel: its id (the index of its radio button), its
 * name and the card that edits its specific settings.
 */
public class SchedulePatterns {
    private final int id;
    private final String name;
    private final SchedulePattern schedulePattern;

    public SchedulePatterns(int id, String name, SchedulePattern schedulePattern) {
        this.id = id;
        this.name = name;
        this.schedulePattern = schedulePattern;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public JComponent getPanel() {
        return schedulePattern;
    }

    public SchedulePattern getSchedulePattern() {
        return schedulePattern;
    }
}
