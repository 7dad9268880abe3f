/*
 * One panel serves both frequencies: the yearly flag adds a month combo at the top and makes
 * populate write the Yearly types and the month. Two radio buttons in one group choose between the
 * day-of-month spinner row and the relative row of week and day combos. populate and updateData
 * convert between combo indexes and pattern codes. The week index maps through RELATIVE_FLAGS, the
 * day index is the code minus one, and the month index is the factor minus one.
 */
package telnerex.schedule;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;

import java.awt.GridLayout;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The day of a monthly or yearly pattern: a day of the month (freq_interval), or a relative day
 * such as "the second Tuesday" (freq_relative_interval 1, 2, 4, 8 or 16 for first to last, and
 * freq_interval 1-7 for Sunday to Saturday, 8 day, 9 weekday, 10 weekend day). A yearly pattern
 * also has its month, kept in freq_recurrence_factor (1-12). As the pattern panel calls it,
 * updateData shows a pattern and populate writes the panel into the pattern.
 */
public class MonthlyYearlySchedulePanel extends SchedulePattern<Pattern> {
    private final boolean yearly;
    private final JRadioButton onDay = new JRadioButton(CVResourceBundle.getStringBank("ScheduleS", "Day"), true);
    private final JRadioButton onRelative = new JRadioButton(CVResourceBundle.getStringBank("ScheduleS", "The"));
    private final JSpinner dayOfMonth = new JSpinner(new SpinnerNumberModel(1, 1, 31, 1));
    /**
     * Both combos are filled in code order, so their indexes line up with RELATIVE_FLAGS and with
     * day codes 1-10.
     */
    private final JComboBox relative = new JComboBox(RELATIVE_NAMES);
    private final JComboBox relativeDay = new JComboBox(dayNames());
    /**
     * DateFormatSymbols.getMonths returns a thirteenth entry, so copyOf keeps only the first
     * twelve months.
     */
    private final JComboBox month = new JComboBox(java.util.Arrays.copyOf(new DateFormatSymbols().getMonths(), 12));

    public MonthlyYearlySchedulePanel(boolean yearly) {
        super(new GridLayout(0, 1));
        this.yearly = yearly;
        ButtonGroup group = new ButtonGroup();
        group.add(onDay);
        group.add(onRelative);
        JPanel dayRow = new JPanel();
        dayRow.add(onDay);
        dayRow.add(dayOfMonth);
        JPanel relativeRow = new JPanel();
        relativeRow.add(onRelative);
        relativeRow.add(relative);
        relativeRow.add(relativeDay);
        if (yearly) {
            add(month);
            // Calendar.MONTH is zero-based, so it is used directly as the combo index; for
            // example, March is index 2.
            month.setSelectedIndex(Calendar.getInstance().get(Calendar.MONTH));
        }
        add(dayRow);
        add(relativeRow);
    }

    private static String[] dayNames() {
        String[] names = new String[10];
        // Index i-1 holds day code i: index 0 is Sunday and index 7 is the plain day entry.
        for (int i = 1; i <= 10; i++)
            names[i - 1] = dayName(i);
        return names;
    }

    /** The name of a relative day: 1-7 Sunday to Saturday, 8 day, 9 weekday, 10 weekend day. */
    static String dayName(int day) {
        if (day >= 1 && day <= 7)
            return new DateFormatSymbols().getWeekdays()[Calendar.SUNDAY + day - 1];
        if (day == 8)
            return CVResourceBundle.getStringBank("ScheduleS", "Day");
        if (day == 9)
            return CVResourceBundle.getStringBank("ScheduleS", "Weekday");
        if (day == 10)
            return CVResourceBundle.getStringBank("ScheduleS", "Weekend_day");
        // Any code outside 1-10 gets an empty name.
        return "";
    }

    public void populate(Pattern pattern) {
        if (onDay.isSelected()) {
            pattern.setFreq_type(yearly ? FreqType.Yearly : FreqType.Monthly);
            // The day of the month is written as is; for example, a spinner value of 15 writes 15.
            pattern.setFreq_interval(((Number) dayOfMonth.getValue()).intValue());
        } else {
            pattern.setFreq_type(yearly ? FreqType.Yearly_Relative : FreqType.Monthly_Relative);
            // For example, choosing Third (index 2) writes flag 4, and choosing Tuesday (index 2)
            // writes day code 3.
            pattern.setFreq_relative_interval(RELATIVE_FLAGS[relative.getSelectedIndex()]);
            pattern.setFreq_interval(relativeDay.getSelectedIndex() + 1);
        }
        if (yearly)
            pattern.setFreq_recurrence_factor(month.getSelectedIndex() + 1);
    }

    public void updateData(Pattern pattern) {
        FreqType type = pattern.getFreq_type();
        boolean isRelative = type == FreqType.Monthly_Relative || type == FreqType.Yearly_Relative;
        // Both buttons are set explicitly, which keeps the group consistent whatever was selected
        // before.
        onRelative.setSelected(isRelative);
        onDay.setSelected(!isRelative);
        if (isRelative) {
            for (int i = 0; i < RELATIVE_FLAGS.length; i++) {
                // A flag that is not in the table leaves the week combo as it was.
                if (RELATIVE_FLAGS[i] == pattern.getFreq_relative_interval())
                    relative.setSelectedIndex(i);
            }
            // Out-of-range codes are skipped, leaving the previous selection; the day and month
            // checks below work the same way.
            if (pattern.getFreq_interval() >= 1 && pattern.getFreq_interval() <= 10)
                relativeDay.setSelectedIndex(pattern.getFreq_interval() - 1);
        } else if (pattern.getFreq_interval() >= 1 && pattern.getFreq_interval() <= 31) {
            dayOfMonth.setValue(pattern.getFreq_interval());
        }
        if (yearly && pattern.getFreq_recurrence_factor() >= 1 && pattern.getFreq_recurrence_factor() <= 12)
            month.setSelectedIndex(pattern.getFreq_recurrence_factor() - 1);
    }
}
