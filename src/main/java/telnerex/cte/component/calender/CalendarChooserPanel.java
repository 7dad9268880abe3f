/*
 * Lets the user pick either a month and year, through a month combo box and a read-only year
 * field, or a full date through a calendar combo box; setView swaps which controls are on the
 * panel. setTime pushes a Calendar into all three controls, and getTime reads back from whichever
 * view is active. Month and year changes reach registered TimeListeners through actionPerformed,
 * and each listener is also handed to the calendar combo box for its own changes.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.events.TimeListener;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class CalendarChooserPanel extends JPanel implements ActionListener {

    Calendar calendar = null;
    /**
     * True while setTime fills the controls, so the action events they fire are not passed on to
     * listeners.
     */
    boolean initiatedEvent = false;
    public static int MONTH_YEAR = 10;
    public static int DAY_MONTH_YEAR = 11;
    CalendarComboBox calendarComboBox = null;
    SComboBox monthComboBox = null;
    JNumericTextField yearSpinner = null;
    /**
     * Starts at 0, which matches neither view constant, so the constructor's setView(MONTH_YEAR)
     * always builds the layout.
     */
    private int currentViewType;
    private boolean isEnabled = true;

    /**
     * Order matches the zero-based Calendar.MONTH values, so a combo index is used directly as the
     * month.
     */
    private static String[] months = {
        CteStringBank.January.getI18n(), CteStringBank.February.getI18n(), CteStringBank.March.getI18n(),
        CteStringBank.April.getI18n(), CteStringBank.May.getI18n(), CteStringBank.June.getI18n(),
        CteStringBank.July.getI18n(), CteStringBank.August.getI18n(), CteStringBank.September.getI18n(),
        CteStringBank.October.getI18n(), CteStringBank.November.getI18n(), CteStringBank.December.getI18n(),};

    private Vector listeners = new Vector();

    public CalendarChooserPanel() {
        this(new GregorianCalendar());
    }

    /**
     * month is zero-based, as GregorianCalendar expects.
     */
    public CalendarChooserPanel(int year, int month, int day) {
        this(new GregorianCalendar(year, month, day));
    }

    public CalendarChooserPanel(GregorianCalendar calendar) {
        this.calendar = calendar;
        this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        calendarComboBox = new CalendarComboBox(this.calendar);
        monthComboBox = new SComboBox(months, false);
        // The year field accepts only numbers between the calendar's smallest and largest year.
        yearSpinner = new JNumericTextField(String.valueOf(this.calendar.get(Calendar.YEAR)), new NumericDocument(this.calendar.getMinimum(Calendar.YEAR), this.calendar.getMaximum(Calendar.YEAR)));
        yearSpinner.setEditable(false);
        yearSpinner.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        yearSpinner.setPreferredSize(new Dimension(60, 23));
        monthComboBox.setPreferredSize(new Dimension(120, 23));
        calendarComboBox.setPreferredSize(new Dimension(120, 23));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        setView(MONTH_YEAR);
        monthComboBox.addActionListener(this);
        yearSpinner.addActionListener(this);
        setTime(this.calendar);
    }

    public void setView(int type) {
        // Asking for the current view does nothing, so the controls are not re-added.
        if (type == currentViewType) {
            return;
        }
        currentViewType = type;

        removeAll();
        if (currentViewType == DAY_MONTH_YEAR) {
            add(calendarComboBox);
        } else if (currentViewType == MONTH_YEAR) {
            add(monthComboBox);
            add(yearSpinner);
        }
        validate();
        repaint();
    }

    @Override
    public void setEnabled(boolean flag) {
        // Kept apart from the panel's own enabled state; isEnabled reports this flag.
        isEnabled = flag;
        calendarComboBox.setEnabled(isEnabled);
        monthComboBox.setEnabled(isEnabled);
        yearSpinner.setEnabled(isEnabled);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    public Calendar getTime() {
        if (currentViewType == MONTH_YEAR) {
            // Changes and returns the held calendar, set to the first of the chosen month at
            // midnight. Milliseconds are not reset, and an empty year field makes parseInt throw.
            calendar.set(Calendar.MONTH, monthComboBox.getSelectedIndex());
            calendar.set(Calendar.YEAR, Integer.parseInt(yearSpinner.getText()));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else {
            // In the full-date view, the held calendar is replaced by the combo box's calendar.
            calendar = calendarComboBox.getTime();
        }
        return calendar;
    }

    public void setTime(Calendar calendar) {
        initiatedEvent = true;
        this.calendar = calendar;
        calendarComboBox.setTime(this.calendar);
        yearSpinner.setText(String.valueOf(this.calendar.get(Calendar.YEAR)));
        monthComboBox.setSelectedIndex(this.calendar.get(Calendar.MONTH));
        initiatedEvent = false;
    }

    public void addTimeListener(TimeListener l) {
        if (l == null) {
            return;
        }
        // Null is ignored, but adding the same listener twice means it is told of each change
        // twice.
        listeners.add(l);
        calendarComboBox.addTimeListener(l);
    }

    public void actionPerformed(ActionEvent e) {
        triggerTimeChangedEvent();
    }

    public void triggerTimeChangedEvent() {
        if (initiatedEvent) {
            return;
        }
        // getTime runs once, so every listener gets the same Calendar instance.
        Calendar calendar = getTime();
        for (int i = 0; i < listeners.size(); i++) {
            TimeListener l = (TimeListener) listeners.elementAt(i);
            l.timeChanged(calendar);
        }
    }
}
