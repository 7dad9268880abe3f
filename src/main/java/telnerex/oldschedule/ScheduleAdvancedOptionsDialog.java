/*
 * Shows two combo boxes whose indices equal the options' first and second ids plus one, so index 0
 * ("none") stands for id -1. The constructor reads the current ids into the boxes and clamps any
 * value out of range. The OK handler writes the ids back before the dialog closes. The calendar id
 * is only held and handed back, and its name is looked up in the calendar cache.
 */
package telnerex.oldschedule;

import telnerex.commcell.CommCellAware;
import telnerex.components.ScheduleAdvancedOptions;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PDialog;
import telnerex.features.finmonths.CalendarCache;
import telnerex.i18n.CVResourceBundle;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Advanced options of a weekly schedule: which occurrence in the month to skip (none, first ...
 * last) and on which day. OK writes them into the options as zero-based ids (-1 for none); the
 * schedule keeps its calendar.
 */
public class ScheduleAdvancedOptionsDialog extends PDialog {
    private final ScheduleAdvancedOptions options;
    private final int calendarId;
    /**
     * Index 0 is none and 1 to 5 are first to last, so after OK first is stored as 0 and last as
     * 4.
     */
    private final JComboBox occurrence = new JComboBox(new String[] { CVResourceBundle.getStringBank("S", "NONE"),
            CVResourceBundle.getStringBank("ScheduleS", "First"), CVResourceBundle.getStringBank("ScheduleS", "Second"),
            CVResourceBundle.getStringBank("ScheduleS", "Third"), CVResourceBundle.getStringBank("ScheduleS", "Fourth"),
            CVResourceBundle.getStringBank("ScheduleS", "Last") });
    private final JComboBox day;

    public ScheduleAdvancedOptionsDialog(ScheduleAdvancedOptions options, int calendarId) {
        super(CommCellAware.DEFAULT);
        this.options = options;
        this.calendarId = calendarId;
        setTitle(CVResourceBundle.getStringBank("S", "ADVANCED"));
        // getWeekdays is indexed by the Calendar day constants, Calendar.SUNDAY through
        // Calendar.SATURDAY.
        String[] weekdays = new DateFormatSymbols().getWeekdays();
        String[] days = new String[8];
        days[0] = CVResourceBundle.getStringBank("S", "NONE");
        // Fills days[1..7] with Sunday to Saturday, so a stored day id of 0 means Sunday and 6
        // means Saturday.
        for (int i = 0; i < 7; i++)
            days[i + 1] = weekdays[Calendar.SUNDAY + i];
        day = new JComboBox(days);
        // Clamps the id plus one into 0..5. Id -1 gives index 0 (none), id 4 gives index 5 (last),
        // and a stray 9 also gives 5.
        occurrence.setSelectedIndex(Math.max(0, Math.min(5, options.getFirstId() + 1)));
        // The same shift as above, clamped into 0..7, so id -1 selects none and id 6 selects
        // Saturday.
        day.setSelectedIndex(Math.max(0, Math.min(7, options.getSecondId() + 1)));
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, new JSLabel(CVResourceBundle.getStringBank("ScheduleS", "Skip_occurrence")), occurrence);
        LayoutUtils.addRow(panel, new JSLabel(CVResourceBundle.getStringBank("ScheduleS", "Skip_day")), day);
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "ADVANCED"), panel);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Selecting none stores -1.
        options.setFirstId(occurrence.getSelectedIndex() - 1);
        options.setSecondId(day.getSelectedIndex() - 1);
        // Both ids are written before the base handler closes the dialog, so a caller that reads
        // the options afterwards sees the new values.
        super.okButtonActionPerformed(e);
    }

    public int getSelectedCustomCalendarId() {
        return calendarId;
    }

    /**
     * The calendar is not changed here; the name is known for the default calendar, and is null
     * for any other.
     */
    public String getSelectedCustomCalendarName() {
        // The cache is looked up for this dialog's context each time the method is called.
        CalendarCache cache = CalendarCache.getInstance(getContext());
        // Compares the held id with the cache's default calendar id.
        return cache.getDefaultCalendarId() == calendarId ? cache.getDefaultCalendarIdName().getName() : null;
    }
}
