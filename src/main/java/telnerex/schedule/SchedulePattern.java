package telnerex.schedule;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;

import java.awt.LayoutManager;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.JPanel;

/**
 * The frequency-specific part of the schedule pattern panel (the weekly days, the day of the
 * month, ...), one card per frequency. populate and updateData move the data between the panel
 * and the pattern object; each subclass says which way each goes. getDisplayString describes a
 * pattern in one line.
 */
public abstract class SchedulePattern<T> extends JPanel {

    protected SchedulePattern() {
    }

    protected SchedulePattern(LayoutManager layout) {
        super(layout);
    }

    public abstract void populate(T data);

    public abstract void updateData(T data);

    /** Relative week names of monthly and yearly relative patterns, by their flag (1, 2, 4, 8, 16). */
    static final int[] RELATIVE_FLAGS = { 1, 2, 4, 8, 16 };
    static final String[] RELATIVE_NAMES = { CVResourceBundle.getStringBank("ScheduleS", "First"),
            CVResourceBundle.getStringBank("ScheduleS", "Second"), CVResourceBundle.getStringBank("ScheduleS", "Third"),
            CVResourceBundle.getStringBank("ScheduleS", "Fourth"), CVResourceBundle.getStringBank("ScheduleS", "Last") };

    /**
     * One line such as "Weekly every 1 week(s) on Mon, Fri at 21:00": the frequency, its interval,
     * its days and the start time (seconds after midnight).
     */
    public static String getDisplayString(Pattern pattern) {
        if (pattern == null || pattern.getFreq_type(false) == null)
            return "";
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        FreqType type = pattern.getFreq_type();
        text.append(type.toString().replace('_', ' '));
        switch (type) {
        case Daily:
            text.append(' ').append(CVResourceBundle.getStringBank("S", "EVERY")).append(' ')
                    .append(pattern.getFreq_recurrence_factor()).append(' ').append(CVResourceBundle.getStringBank("ScheduleS", "Day3s4"));
            break;
        case Weekly:
            text.append(' ').append(CVResourceBundle.getStringBank("S", "EVERY")).append(' ')
                    .append(pattern.getFreq_recurrence_factor()).append(' ').append(CVResourceBundle.getStringBank("ScheduleS", "Week3s4"));
            DaysToRun days = pattern.getDaysToRun();
            boolean[] on = { days.getSunday(), days.getMonday(), days.getTuesday(), days.getWednesday(),
                    days.getThursday(), days.getFriday(), days.getSaturday() };
            String sep = " ";
            for (int i = 0; i < on.length; i++) {
                if (on[i]) {
                    text.append(sep).append(weekdays[Calendar.SUNDAY + i]);
                    sep = ", ";
                }
            }
            break;
        case Monthly:
            text.append(' ').append(pattern.getFreq_interval());
            break;
        case Monthly_Relative:
        case Yearly_Relative:
            text.append(' ').append(relativeName(pattern.getFreq_relative_interval())).append(' ')
                    .append(MonthlyYearlySchedulePanel.dayName(pattern.getFreq_interval()));
            break;
        case Yearly:
            text.append(' ').append(pattern.getFreq_interval());
            break;
        default:
            break;
        }
        if (type == FreqType.Yearly || type == FreqType.Yearly_Relative) {
            int month = pattern.getFreq_recurrence_factor();
            if (month >= 1 && month <= 12)
                text.append(' ').append(new DateFormatSymbols().getMonths()[month - 1]);
        }
        if (type != FreqType.Automatic_Schedule) {
            int seconds = pattern.getActive_start_time();
            text.append(String.format(" %02d:%02d", seconds / 3600, (seconds / 60) % 60));
        }
        return text.toString();
    }

    static String relativeName(int flag) {
        for (int i = 0; i < RELATIVE_FLAGS.length; i++) {
            if (RELATIVE_FLAGS[i] == flag)
                return RELATIVE_NAMES[i];
        }
        return "";
    }
}
