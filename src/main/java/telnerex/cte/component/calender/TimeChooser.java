/*
 * A Swing panel that edits a single point in time: a JDateChooser supplies the day and an
 * HourChooser, handed the same GregorianCalendar, supplies the time of day. getTime() copies the
 * picker's year, month and day into that shared calendar and then calls
 * hourChooser.getUserInputTime2(), and the unix-second getters build on it. Child edits are
 * re-sent three ways: as ActionEvents to this panel's ActionListeners, as TimeListener callbacks,
 * and as "unixTime" property changes. The static helpers format unix seconds as text in
 * Application.commServerTimeZone, and each of them returns the Unavailable string for zero.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.Application;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.event.EventListenerList;

/**
 * Implements ActionListener and TimeListener so it can register itself on both child choosers and
 * relay their events.
 */
public class TimeChooser extends JPanel implements ActionListener,
        TimeListener, ChangeTimeZoneInterface {
    GregorianCalendar gregorianCalendar;

    HourChooser hourChooser;

    JSeparator jSeparator;

    /**
     * Layout selectors for the constructor: X_AXIS puts the two choosers in one row, Y_AXIS stacks
     * them in a grid, Z_AXIS uses a BorderLayout, and any other value shows only the date picker.
     */
    public static final int X_AXIS = 0, Y_AXIS = 1, Z_AXIS = 2;

    /**
     * Holds the ActionListeners. TimeListeners are kept separately in the listeners Vector.
     */
    EventListenerList listenerList = new EventListenerList();
    /**
     * Created on the first fire and then reused for every later notification.
     */
    ActionEvent actionEvent = null;

    Vector listeners = new Vector();
    JDateChooser datePicker;

    /**
     * A null listener is ignored. Adding the same listener twice stores it twice, so it is called
     * twice.
     */
    public void addTimeListener(TimeListener l) {
        if (l != null) {
            listeners.addElement(l);
        }
    }

    @Override
	public void setTimeZone(TimeZone tz) {
        // Keeps the current instant. The calendar is replaced by one in the new zone, and
        // setTime(int) then restores the instant, which setTime(long) builds in that new zone.
        int before = getUnixTime();
        setTime(new GregorianCalendar(tz));
        setTime(before);

    }

    /**
     * The argument is ignored. Each listener receives this panel's own calendar object.
     */
    @Override
	public void timeChanged(Calendar time) {
        for (int i = 0; i < listeners.size(); i++) {
            ((TimeListener) listeners.elementAt(i)).timeChanged(gregorianCalendar);
        }
    }

    public void addActionListener(ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }

    public void removeActionListener(ActionListener l) {
        listenerList.remove(ActionListener.class, l);
    }

    protected void fireActionPerformed() {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                // Create the event if it is null: lazy evaluation
                if (actionEvent == null) {
                    actionEvent = new ActionEvent(this, 0, CteStringBank.Time_Changed.getI18n());
                }
                ((ActionListener) listeners[i + 1]).actionPerformed(actionEvent);
            }
        }
    }

    @Override
	public void actionPerformed(ActionEvent event) {
        // Any action from either child, because this panel is registered on both, is forwarded to
        // this panel's ActionListeners.
        fireActionPerformed();
    }


    public TimeChooser(GregorianCalendar time, int dir) {
      // Delegates with seconds disabled, so the given calendar's seconds are cleared.
      this(time, dir, false);
    }

    public TimeChooser(GregorianCalendar time, int dir,
             boolean timeIncludesSeconds) {
        gregorianCalendar = time;
        if (!timeIncludesSeconds) {
           // This changes the caller's calendar object itself, because the field holds the same
           // reference.
           gregorianCalendar.set(Calendar.SECOND, 0);
        }
        
        datePicker = new JDateChooser(gregorianCalendar.getTime());
        JFormattedTextField editor = datePicker.getEditor();
        editor.setColumns(20);        
        datePicker.putClientProperty("editor", editor);
        // The HourChooser receives the same calendar object that this panel keeps.
        hourChooser = new HourChooser(gregorianCalendar, timeIncludesSeconds);
        hourChooser.addActionListener(this);
        datePicker.addActionListener(this);
        hourChooser.addTimeListener(this);
        if (dir == X_AXIS) {
            setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
            add(datePicker);
            // FlowLayout ignores the constraint, so the hour chooser simply follows the date
            // picker in the row.
            add(hourChooser, BorderLayout.EAST);
            datePicker.setPreferredSize(new Dimension(180, 20));
            hourChooser.setPreferredSize(new Dimension(150, 20));
        } else if (dir == Z_AXIS) {
            setLayout(new BorderLayout(2, 2));
            add(datePicker);
            add(hourChooser, BorderLayout.EAST);
        } else if (dir == Y_AXIS) {
            setLayout(new GridBagLayout());
            add(datePicker, new GridBagConstraints(0, 0, 4, 1, 1, .1, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(0, 3, 3, 3), 0, 0));
            add(hourChooser, new GridBagConstraints(0, 1, 4, 1, 1, .1, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(3, 3, 0, 3), 0, 0));
            datePicker.setPreferredSize(new Dimension(180, 20));
            hourChooser.setPreferredSize(new Dimension(150, 20));
            // An empty label with a large vertical weight takes up the spare height, which keeps
            // both chooser rows at the top.
            add(new JLabel(), new GridBagConstraints(0, 2, 4, 0, 1.0, 2.1,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }else{
        	setLayout(new BorderLayout(2, 2));
            add(datePicker);
        }
        // When the editor loses focus, its text is committed first so getUnixTime() reads the
        // typed date. A parse failure is only printed, and the event still fires.
        datePicker.getEditor().addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                try {
                    datePicker.commitEdit();
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                // The old value passed is the constant 0, so the change is published whenever the
                // current unix time is non-zero.
                firePropertyChange("unixTime", X_AXIS, getUnixTime());
            }
        });
        datePicker.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                firePropertyChange("unixTime", X_AXIS, getUnixTime());
            }
        });
        hourChooser.addTimeListener(new TimeListener() {
            @Override
            public void timeChanged(Calendar time) {
                firePropertyChange("unixTime", X_AXIS, getUnixTime());
            }
        });

        
    }

    public TimeChooser(GregorianCalendar time) {
        this(time, X_AXIS);
    }

    public TimeChooser(int dir) {
        this(new GregorianCalendar(), dir);
    }

    public TimeChooser() {
        this(false);
    }

    
    public TimeChooser(boolean timeIncludesSeconds) {
        this(new GregorianCalendar(), X_AXIS, timeIncludesSeconds);
    }
    
    /**
     * This method returns the gregory calendar time based on the users input.
     *
     * @return GregorianCalendar
     */
    public GregorianCalendar getTime() {
        // An empty picker falls back to the current moment.
        Date date = datePicker.getDate();
        if (date == null) {
            date = new Date();
        }
        GregorianCalendar selectedDate = new GregorianCalendar();
        selectedDate.setTime(date);

        // Only the year, month and day are taken from the picker. The shared calendar keeps its
        // own time-of-day fields.
        gregorianCalendar.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR));
        gregorianCalendar.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH));
        gregorianCalendar.set(Calendar.DATE, selectedDate.get(Calendar.DATE));
        hourChooser.getUserInputTime2();
        // Returns the shared instance rather than a copy, so a caller that changes it also changes
        // this panel's state.
        return gregorianCalendar;
    }

    public int getUnixTime() {
        // Milliseconds are divided into whole seconds and narrowed to int. For example,
        // 1,700,000,000,123 ms becomes 1,700,000,000.
        return (int) (getTime().getTime().getTime() / 1000);
    }

    /**
     * This method returns the unix time when the time in hour:min:sec is set to zero
     *
     * @return int
     */
    public int getUnixTimeSetToZero() {
       // The value is widened to long before multiplying by 1000, which keeps int overflow away.
       Date dateUntilEditSystem = new Date((long) (getUnixTime()) * 1000);
       GregorianCalendar cal = new GregorianCalendar();
       cal.setTime(dateUntilEditSystem);
       //Convert to Commserver Timezone before converting to unix time
       cal.setTimeZone(Application.commServerTimeZone);
       // The fields are set after the zone switch, so the result is midnight of that day in the
       // commserver zone.
       cal.set(Calendar.HOUR_OF_DAY, 0);//Set hour to zero
       cal.set(Calendar.MINUTE, 0);//Set min to zero
       cal.set(Calendar.SECOND, 0);//Set seconds to zero
       cal.set(Calendar.MILLISECOND, 0);//Set milliSeconds to zero
       return (int) (cal.getTime().getTime() / 1000);
    }
    
    /**
     * Return reports unix time.
     *
     * @return
     */
    public int getReportsUnixTime() {
        return (int) (getTime().getTime().getTime() / 1000);
    }

    /**
     * Returns gregorian calendar time.
     *
     * @return
     */
    public GregorianCalendar getReportsGetTime() {
        Date date = datePicker.getDate();
        if (date == null) {
            date = new Date();
        }
        // Unlike getTime(), this copies the picker's full instant, including its time part, into
        // the shared calendar.
        gregorianCalendar.setTimeInMillis(date.getTime());
        hourChooser.getUserInputTime2();
        return gregorianCalendar;
    }

    public void setTime(GregorianCalendar time) {
        // Adopts the caller's calendar without copying it.
        gregorianCalendar = time;
        hourChooser.setTime(gregorianCalendar);

        // The picker receives midnight of that calendar's date in the default zone.
        GregorianCalendar date = new GregorianCalendar(gregorianCalendar.get(Calendar.YEAR), gregorianCalendar.get(Calendar.MONTH),
                gregorianCalendar.get(Calendar.DATE));
        datePicker.setDate(date.getTime());
    }

    public void setTime(int time) {
        setTime((long) (time));
    }

    /**
     * Takes seconds. Zero means now. A negative value is added to now: -3600 gives -3,600,000 ms
     * plus the current time, which is one hour earlier.
     */
    public void setTime(long time) {
        int before = getUnixTime();
        
        long millis = time * 1000;
        //If 0: set to now
        if (time == 0) {
            millis = System.currentTimeMillis();
        }
        //If negative: set to currentTime + time (in milliseconds)
        if (time < 0) {
            millis += System.currentTimeMillis();
        }
        
        Date date = new Date(millis);
        // The new calendar keeps the current calendar's zone, which is how setTimeZone carries the
        // new zone through.
        GregorianCalendar cal = new GregorianCalendar(gregorianCalendar.getTimeZone());
        cal.setTime(date);
        setTime(cal);
        // The new value published is the raw argument, so a call with 0 reports 0 rather than the
        // resolved current time.
        firePropertyChange("unixTime", before, time);
    }
    
    public void setTimeForSchedule(int time){
            // The 1000L literal makes the multiplication long, so large int seconds do not
            // overflow.
            long millis = time * 1000L;
            //If 0: set to now
            if (time == 0) {
                millis = System.currentTimeMillis();
            }
            //If negative: set to currentTime + time (in milliseconds)
            if (time < 0) {
                millis += System.currentTimeMillis();
            }
            // The default zone's offset at that instant is subtracted. With a zone at UTC+2 the
            // offset is 7,200,000 ms, so the stored instant moves two hours earlier.
            long offset = TimeZone.getDefault().getOffset(millis);
            Date date = new Date(millis - offset);
            setUnixTime((int)(date.getTime()/1000));
    }
    
    public void setUnixTime(int time) {
        // setTime(int) already fires a "unixTime" change, so listeners can receive a second event
        // from this line.
        int before = getUnixTime();
        setTime(time);
        firePropertyChange("unixTime", before, time);
    }

    /**
     * Walks the component tree depth-first and sets each child's state before its parent's.
     */
    private final void setChildState(Container container, boolean state) {
        if (container == null) {
            return;
        }
        Component[] comp = container.getComponents();
        for (int i = comp.length - 1; i >= 0; --i) {
            if (comp[i] instanceof Container) {
                setChildState((Container) comp[i], state);
            }
            comp[i].setEnabled(state);
        }
        container.setEnabled(state);
    }

    public void setEnabled(boolean state) {
        Component[] comp = getComponents();
        for (int i = comp.length - 1; i >= 0; --i) {
            // A JDateChooser child is skipped in the loop and enabled on its own at the end with
            // its own setEnabled. Any other container child is handled recursively.
            if (comp[i] instanceof JDateChooser) {
                continue;
            } else if (comp[i] instanceof Container) {
                setChildState((Container) comp[i], state);
            }
            comp[i].setEnabled(state);
        }
        datePicker.setEnabled(state);
    }

    public boolean isEnabled() {
        // Reports only the date picker's state.
        return datePicker.isEnabled();
    }

    public static String formatUnixTimeInHourByApplyingCommserveTimeZone(int unixTime) {
        if (unixTime == 0) {
            // Formatting means get the string for display
            return CteStringBank.Unavailable.getI18n();
        }
        Date d = new Date((long) (unixTime) * 1000);
        // Short date and time in the default locale, with the zone forced to the commserver zone.
        // Its body matches formatUnixTimeInHour(int).
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        df.setTimeZone(Application.commServerTimeZone);
        return df.format(d);
    }
    
    public static String formatUnixTimeInHour(int unixTime) {
        if (unixTime == 0) {
            // Formatting means get the string for display
            return CteStringBank.Unavailable.getI18n();
        }
        Date d = new Date((long) (unixTime) * 1000);
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        df.setTimeZone(Application.commServerTimeZone);
        return df.format(d);
    }
    
    public static String formatUnixTimeInHour(int unixTime, TimeZone timezone) {
        if (unixTime == 0) {
            // Formatting means get the string for display
            return CteStringBank.Unavailable.getI18n();
        }
        Date d = new Date((long) (unixTime) * 1000);
        // A fixed month/day/year pattern with a 12-hour clock and AM/PM, whatever the locale. A
        // null zone falls back to the commserver zone.
        DateFormat df = new SimpleDateFormat ("MM/dd/yyyy hh:mm aa");
        if(timezone != null){
            df.setTimeZone(timezone);
        }else{
            df.setTimeZone(Application.commServerTimeZone);
        }
        return df.format(d);
    }

    public static String formatUnixTime(int unixTime) {
       if (unixTime == 0) {
          // Formatting means get the string for display
          return CteStringBank.Unavailable.getI18n();
       }
       Date d = new Date((long) (unixTime) * 1000);
       
       // The full date style has no time component.
       DateFormat df = DateFormat.getDateInstance(DateFormat.FULL);
       df.setTimeZone(Application.commServerTimeZone);
       return df.format(d);
    }

    public static String formatUnixTimeToSecond(int unixTime, TimeZone timezone) {
        if (unixTime == 0) {
            // Formatting means get the string for display
            return CteStringBank.Unavailable.getI18n();
        }
        Date d = new Date((long) (unixTime) * 1000);
        // The MEDIUM time style includes seconds.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);
        
        if(timezone != null){
            df.setTimeZone(timezone);
        }else{
            df.setTimeZone(Application.commServerTimeZone);
        }
        return df.format(d);
    }
    

    public static String formatUnixTime(int unixTime, String pattern) {
      return formatUnixTime((long)unixTime, pattern);
    }

    public static String formatUnixTime(long unixTime, String pattern) {
        if (unixTime == 0) {
            // Formatting means get the string for display
            return CteStringBank.Unavailable.getI18n();
        }

        Date d = new Date(unixTime * 1000);
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
        DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        df.setTimeZone(Application.commServerTimeZone);
        return df.format(d);
    }

    /**
     * Unlike the other overloads, this one takes milliseconds. An int argument resolves to the
     * seconds overload below, and a long argument lands here.
     */
    public static String formatUnixTimeToSecond(long timestamp) {
        if (timestamp == 0) {
            // Formatting means get the string for display
            return CteStringBank.Unavailable.getI18n();
        }
        Date d = new Date(timestamp);
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);
        df.setTimeZone(Application.commServerTimeZone);
        return df.format(d);
    }

    public static String formatUnixTimeToSecond(int unixTime) {
        if (unixTime == 0) {
            // Formatting means get the string for display
            return CteStringBank.Unavailable.getI18n();
        }
        // Converts seconds to milliseconds in long arithmetic before delegating.
        return formatUnixTimeToSecond(unixTime * 1000L);
    }
    
    @Override
    public void requestFocus() {
        // Keyboard focus is sent to the date picker only.
        datePicker.requestFocus();
    }

    public void setForceDirectionAdjustment(boolean enforce) {
        
    }

    public boolean getForceDirectionAdjustment() {
        // Always false. The matching setter does nothing.
        return false;
    }

    /**
     * Get commserver time zone unix time
     *
     * @return
     */
    public int getCommserverUnixTime() {
        // The date picker is not read here, unlike getTime(). Only the hour chooser is consulted
        // before the conversion.
        hourChooser.getUserInputTime2();
        // Works on a clone, so changing the zone leaves the shared calendar untouched.
        GregorianCalendar cal = (GregorianCalendar) gregorianCalendar.clone();
        cal.setTimeZone(Application.commServerTimeZone);
        //int is 32 bits while long is 64 bits
        return (int) (cal.getTime().getTime() / 1000);
    }
    
    /**
     * Retrieves only the date from the given JDateTimeChooser, as unix time at midnight UTC
     * @return date
     **/
    public int getOnlyDateTime() {
       GregorianCalendar calendar=getTime();
       // These fields are resolved only after the zone becomes UTC. The result is therefore
       // midnight UTC of the chosen date, and always a multiple of 86400.
       GregorianCalendar gregcal = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),0,0,0);
       gregcal.setTimeZone(TimeZone.getTimeZone("UTC"));
       return (int)(gregcal.getTimeInMillis()/1000);
    }
    
    /**
     * Retrieves only time from the given JDateTimeChooser 
     * @return time
     **/
    public int getOnlyTime(){
        GregorianCalendar calendar= getTime();
        long time= calendar.getTime().getTime();
        // This clears the hour and minute on the shared calendar itself, while seconds and
        // milliseconds stay. At 14:30:45 the result is (14×3600 + 30×60) = 52,200, and the panel's
        // calendar then reads 00:00:45.
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        long date= calendar.getTime().getTime();
        return (int)((time-date)/1000);
    }

    /**
     * Public accessor to control the visibility of the hours
     * @param isVisible 
     */
    public void showHours(boolean isVisible) {
        // Hides or shows only the time part. The date picker stays visible.
        hourChooser.setVisible(isVisible);
    }

    /**
     * Public accessor to set the preferred size 
     * @param firstCompSize preferred size for first component i.e JDateChooser 
     * @param secondCompSize preferred size for second component i.e HourChooser
     */
    public void setPreferredSize(Dimension firstCompSize, Dimension secondCompSize) {
        datePicker.setPreferredSize(firstCompSize);
        hourChooser.setPreferredSize(secondCompSize);
    }

    /**
     * Public accessor to set the preferred size
     * @param firstCompSize preferred size for first component i.e JDateChooser 
     * @param secondCompSize preferred size for second component i.e HourChooser
     * @param xSize x size of the date chooser popup button
     */
    public void setPreferredSize(Dimension firstCompSize, Dimension secondCompSize,
            int xSize){
        // The popup button width is applied before the overall preferred sizes.
        datePicker.setPreferredPopupButtonWidth(xSize);
        datePicker.setPreferredSize(firstCompSize);
        hourChooser.setPreferredSize(secondCompSize);
    }
}
