package telnerex.schedule;

import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;

import java.awt.FlowLayout;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.JCheckBox;

/**
 * The days of the week of a weekly pattern. As the pattern panel calls it, populate shows a
 * pattern's days and updateData writes the checked days into the pattern: as days to run and as
 * the day mask in freq_interval (Sunday 1, Monday 2, ... Saturday 64).
 */
public class WeeklySchedulePanel extends SchedulePattern<Pattern> {
    private final JCheckBox[] weekOption = new JCheckBox[7];

    public WeeklySchedulePanel() {
        super(new FlowLayout(FlowLayout.LEFT));
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < weekOption.length; i++) {
            weekOption[i] = new JCheckBox(names[Calendar.SUNDAY + i]);
            add(weekOption[i]);
        }
    }

    public JCheckBox[] getWeekOption() {
        return weekOption;
    }

    public void populate(Pattern pattern) {
        DaysToRun days = pattern.getDaysToRun();
        boolean[] on = { days.getSunday(), days.getMonday(), days.getTuesday(), days.getWednesday(),
                days.getThursday(), days.getFriday(), days.getSaturday() };
        for (int i = 0; i < on.length; i++)
            weekOption[i].setSelected(on[i]);
    }

    public void updateData(Pattern pattern) {
        DaysToRun days = pattern.getDaysToRun();
        days.setSunday(weekOption[0].isSelected());
        days.setMonday(weekOption[1].isSelected());
        days.setTuesday(weekOption[2].isSelected());
        days.setWednesday(weekOption[3].isSelected());
        days.setThursday(weekOption[4].isSelected());
        days.setFriday(weekOption[5].isSelected());
        days.setSaturday(weekOption[6].isSelected());
        int mask = 0;
        for (int i = 0; i < weekOption.length; i++) {
            if (weekOption[i].isSelected())
                mask |= 1 << i;
        }
        pattern.setFreq_type(FreqType.Weekly);
        pattern.setFreq_interval(mask);
    }
}
