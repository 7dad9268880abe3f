/*
 * A compact 12-hour time editor made of hour and minute fields, an optional seconds field, a
 * non-editable AM/PM field and up/down arrow buttons. Keys, focus changes and button clicks edit
 * the last focused field through move. getUserInputTime then copies the field text into the shared
 * calendar held in gregorianCalendar and schedules time-listener and action-listener notification
 * on the Swing event thread. setTime works the other way: it fills the fields from a calendar and
 * records the starting values that hasChanged compares against. Static helpers convert between a
 * calendar and a count of seconds after midnight.
 */
package telnerex.cte.component.calender;

import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.events.TimeListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.basic.BasicArrowButton;

public final class HourChooser extends JPanel implements KeyListener, FocusListener, ActionListener, ChangeTimeZoneInterface {

	/**
	 * The documents keep the hour within 1–12 and minutes and seconds within 0–59, so the fields
	 * always hold 12-hour values; conversion to 24-hour time happens in getUserInputTime2 and
	 * getSecondsAfterMidnight.
	 */
	private NumericTextField hourField = new NumericTextField("1", new NumericDocument(1L, 12L));
	private NumericTextField minField = new NumericTextField("00", new NumericDocument(0L, 59L));
	private NumericTextField secondField = new NumericTextField("00", new NumericDocument(0L, 59L));
	public final String AM = CalendarUtilities.getAMString();
	public final String PM = CalendarUtilities.getPMString();

	private JTextField ampmField = new JTextField(4);

	private BasicArrowButton incrButton = new BasicArrowButton(BasicArrowButton.NORTH);
	private BasicArrowButton decrButton = new BasicArrowButton(BasicArrowButton.SOUTH);

	/**
	 * The field the arrow buttons and arrow keys act on; focus events set it, and setTime resets
	 * it to the AM/PM field, so arrows pressed before any field gains focus toggle AM/PM.
	 */
	private JComponent lastFocusedComp = null;

	/**
	 * The calendar edited in place and handed to listeners and getTime callers; it is the very
	 * object passed to setTime.
	 */
	private Calendar gregorianCalendar = null;

	/**
	 * Values shown by the last setTime, compared with the current field text by hasChanged.
	 */
	private int originalHour = 1;
	private int originalMin = 0;
	private int originalSecond = 0;
	private int originalAMPM = GregorianCalendar.AM;

	JPanel mainPanel = new JPanel();
	JLabel label2 = new JLabel(" :", SwingUtilities.RIGHT);
	EventListenerList listenerList = new EventListenerList();
	/**
	 * Created on the first action notification and reused for every later one.
	 */
	ActionEvent actionEvent = null;

	/**
	 * TimeListener objects, notified before the action listeners in fireTimeChanged.
	 */
	Vector listeners = new Vector();
	boolean showSecondsField = false;

	public HourChooser() {
		init();
		setTime(new GregorianCalendar());
		lastFocusedComp = ampmField;
	}

	private void init() {
		
		setLayout(new BorderLayout(0, 0));

		mainPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		mainPanel.setBorder(BorderFactory.createCompoundBorder(new EmptyBorder(0, 0, 0, 0), hourField.getBorder()));

		mainPanel.setBackground(hourField.getBackground());

		hourField.setBorder(new EmptyBorder(1, 0, 0, 0));
		minField.setBorder(new EmptyBorder(1, 0, 0, 0));
		secondField.setBorder(new EmptyBorder(1, 0, 0, 0));
		ampmField.setBorder(new EmptyBorder(1, 1, 0, 0));

		hourField.addFocusListener(this);
		minField.addFocusListener(this);
		ampmField.addFocusListener(this);

		hourField.addKeyListener(this);
		minField.addKeyListener(this);
		ampmField.addKeyListener(this);

		ampmField.setEditable(false);
		ampmField.setBackground(hourField.getBackground());

		JLabel label = new JLabel(" :", SwingUtilities.RIGHT);

		label.setBackground(hourField.getBackground());
		label.setBorder(new EmptyBorder(0, 0, 0, 0));

		label2.setBackground(hourField.getBackground());
		label2.setBorder(new EmptyBorder(0, 0, 0, 0));

		mainPanel.add(hourField);

		mainPanel.add(label);
		mainPanel.add(minField);

		mainPanel.add(ampmField);

		JPanel arrowButtonPanel = new JPanel(new GridLayout(0, 1));

		arrowButtonPanel.add(incrButton);
		arrowButtonPanel.add(decrButton);

		arrowButtonPanel.setPreferredSize(new Dimension(18, hourField.getPreferredSize().height));

		add(mainPanel, BorderLayout.CENTER);
		arrowButtonPanel.setBorder(new EmptyBorder(0, 2, 0, 0));
		add(arrowButtonPanel, BorderLayout.EAST);

		setBorder(new EmptyBorder(0, 0, 0, 0));
		int width = hourField.getPreferredSize().width + minField.getPreferredSize().width + secondField.getPreferredSize().width + ampmField.getPreferredSize().width + 66;
		int height = hourField.getPreferredSize().height;
		
		incrButton.addActionListener(this);
		decrButton.addActionListener(this);

		hourField.setMaxChars(2);
		minField.setMaxChars(2);
		secondField.setMaxChars(2);
	}

	public void setTime(Calendar gc) {
		lastFocusedComp = null;
		gregorianCalendar = gc;

		
		// Calendar.HOUR is 0 for both midnight and noon, so 0 is shown as 12 to keep the field
		// within 1–12; for example, 00:30 displays as 12:30 AM.
		int hour = gc.get(gc.HOUR);
		if (hour == 0) hour = 12;

		int min = gc.get(gc.MINUTE);
		int second = gc.get(gc.SECOND);
		// Pads to two digits, so 7 becomes "07".
		hourField.setText(((hour < 10) ? "0" : "") + Integer.toString(hour));
		minField.setText(((min < 10) ? "0" : "") + Integer.toString(min));
		secondField.setText(((second < 10) ? "0" : "") + Integer.toString(second));

		originalHour = hour;
		originalMin = min;
		originalSecond = second;

		int amorpm = gc.get(gc.AM_PM);
		if (amorpm == gc.PM) {
			ampmField.setText(PM);
			originalAMPM = GregorianCalendar.PM;
		} else {
			originalAMPM = GregorianCalendar.AM;
			ampmField.setText(AM);
		}
		lastFocusedComp = ampmField;
	}
	
	/**
	 * Needs gregorianCalendar to be set already, which every constructor does through setTime;
	 * unixTime is in seconds and is multiplied by 1000L as a long so the product cannot overflow
	 * int.
	 */
	public void setTime(int unixTime) {
		setTime(unixTime, gregorianCalendar.getTimeZone());
	}
	
	public void setTime(int unixTime, TimeZone timeZone) {
		Date d = new Date(1000L*unixTime);
		GregorianCalendar gc = new GregorianCalendar(timeZone);
		gc.setTime(d);
		
		setTime(gc);
	}

	public void setTimeForSchedule(int unixTime) {
		setTimeForSchedule(unixTime, gregorianCalendar.getTimeZone());
	}
	
	public void setTimeForSchedule(int unixTime, TimeZone timeZone) {
		/*
		 * Shows the time as GMT, then switches the
		 * calendar to the given time zone.
		 */
		TimeZone t = timeZone;
		Date d = new Date(1000L*unixTime);
		GregorianCalendar gc = new GregorianCalendar(timeZone);
		gc.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		gc.setTime(d);
		
		setTime(gc);
		// The fields keep the GMT wall-clock reading while the calendar moves to the given zone,
		// so the next getUserInputTime2 writes those same hour and minute values into that zone.
		gregorianCalendar.setTimeZone(t);
	}
	
	/**
	 * The seconds label and field go in at child positions 3 and 4, after the minute field and
	 * before the AM/PM field, and only then get the focus and key listeners.
	 */
	public HourChooser(GregorianCalendar gc, boolean showSecondsField) {
		this(gc);
		this.showSecondsField = showSecondsField;
		if (showSecondsField == true) {
			secondField.addFocusListener(this);
			secondField.addKeyListener(this);
			mainPanel.add(label2, 3);
			mainPanel.add(secondField, 4);
		}
	}

	public HourChooser(GregorianCalendar gc) {
		init();
		setTime(gc);
		lastFocusedComp = ampmField;
	}


    public void keyTyped(KeyEvent e) {
    }

    /**
     * Up and Down click the arrow buttons, which step lastFocusedComp; A and P set the AM/PM field
     * only while the hour field is editable, and any other key on the AM/PM field just re-reads
     * the fields.
     */
    public void keyPressed(KeyEvent e) {
		if ((e.getSource() == hourField) || (e.getSource() == minField) || (e.getSource() == secondField) || ((e.getSource() == ampmField))) {
			if (e.getKeyCode() == KeyEvent.VK_UP) {
				incrButton.doClick();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
				decrButton.doClick();
				e.consume();
			} else if ((e.getKeyCode() == KeyEvent.VK_A) && (e.getSource() == ampmField) && hourField.isEditable()) {
				ampmField.setText(AM);
				ampmField.setSelectionStart(0);
				ampmField.setSelectionEnd(2);
				ampmField.requestFocus();
				getUserInputTime();
			} else if ((e.getKeyCode() == KeyEvent.VK_P) && (e.getSource() == ampmField) && hourField.isEditable()) {
				ampmField.setText(PM);
				ampmField.setSelectionStart(0);
				ampmField.setSelectionEnd(2);
				ampmField.requestFocus();
				getUserInputTime();
			} else if (e.getSource() == ampmField) {
				getUserInputTime();
			}
		}
    }

    /**
     * Arrow keys are skipped because keyPressed already handled them through the buttons; every
     * other release re-reads the typed text, so listeners see each edit.
     */
    public void keyReleased(KeyEvent e) {
		if (((e.getSource() == hourField) || (e.getSource() == minField) || (e.getSource() == secondField))
				&& (e.getKeyCode() != KeyEvent.VK_UP) && (e.getKeyCode() != KeyEvent.VK_DOWN)) {
			getUserInputTime();
		}
    }

    /**
     * Selecting all makes the next typed digit replace the whole value.
     */
    public void focusGained(FocusEvent e) {
		if (e.getSource() != this) {
			lastFocusedComp = (JComponent)e.getSource();
			if (lastFocusedComp instanceof JTextField)
				((JTextField)lastFocusedComp).selectAll();
		}
    }

    /**
     * On leaving a field its text is normalized to two digits; text that does not parse, such as
     * an empty field, falls back to the calendar's current value, and an hour of 0 becomes 12.
     */
    public void focusLost(FocusEvent e) {		
		if (e.getSource() != this) {
			lastFocusedComp = (JComponent)e.getSource();
		}
		
		if (e.getSource() == hourField) {
			int hour = gregorianCalendar.get(gregorianCalendar.HOUR);
			try {
				hour = Integer.parseInt(hourField.getText());
			} catch (Exception ex) {
			}
			if (hour == 0) hour = 12;
			hourField.setText(((hour < 10) ? "0" : "") + Integer.toString(hour));

		} else if (e.getSource() == minField) {
			int min = gregorianCalendar.get(gregorianCalendar.MINUTE);
			try {
				min = Integer.parseInt(minField.getText());
			} catch (Exception ex) {
			}
			
			minField.setText(((min < 10) ? "0" : "") + Integer.toString(min));

		} else if (e.getSource() == secondField) {
			int second = gregorianCalendar.get(gregorianCalendar.SECOND);
			try {
				second = Integer.parseInt(secondField.getText());
			} catch (Exception ex) {
			}
			
			secondField.setText(((second < 10) ? "0" : "") + Integer.toString(second));

		} else if (e.getSource() == ampmField) {
			ampmField.setSelectionStart(0);
			ampmField.setSelectionEnd(0);
		}
		getUserInputTime();
    }

    // behaviour 1 steps the field up, 3 steps it down
    private void move(JComponent source, int behaviour) {

		// Each numeric branch parses the field, falling back to 1 for hours or 0 otherwise on
		// empty or bad text, then steps and wraps it: hour 12 up gives 1, hour 1 down gives 12,
		// minute 59 up gives 0. The AM/PM branch toggles whatever behaviour is. Focus is requested
		// back so lastFocusedComp stays on that field.
		if (source == hourField) {
			int hour = 1;
			String hourText = hourField.getText().trim();
			if (hourText.length() != 0) {
				try {
					hour = Integer.parseInt(hourText);
				} catch (Exception ex) {
				}
			}

			switch (behaviour) {
				case 1:
					hour++;
					break;
				case 3:
					hour--;
					break;
			}

			
			if (hour > 12) {
				hour = 1;
			} else if (hour < 1) {
				hour = 12;
			}

			hourField.setText(((hour < 10) ? "0" : "") + Integer.toString(hour));
			hourField.requestFocus();
			getUserInputTime();

		} else if (source == minField) {
			int min = 0;
			String minText = minField.getText().trim();
			if (minText.length() != 0) {
				try {
					min = Integer.parseInt(minText);
				} catch (Exception ex) {
				}
			}

			switch (behaviour) {
				case 1:
						min++;
					break;
				case 3:
					min--;
					break;
			}

			if (min > 59) {
				min = 0;
			} else if (min < 0) {
				min = 59;
			}

			minField.setText(((min < 10) ? "0" : "") + Integer.toString(min));
			minField.requestFocus();
			getUserInputTime();

		} else if (source == secondField) {
			int second = 0;
			String secondText = secondField.getText().trim();
			if (secondText.length() != 0) {
				try {
					second = Integer.parseInt(secondText);
				} catch (Exception ex) {
				}
			}

			switch (behaviour) {
				case 1:
						second++;
					break;
				case 3:
					second--;
					break;
			}

			if (second > 59) {
				second = 0;
			} else if (second < 0) {
				second = 59;
			}

			secondField.setText(((second < 10) ? "0" : "") + Integer.toString(second));
			secondField.requestFocus();
			getUserInputTime();

		} else if (source == ampmField) {
			if (ampmField.getText().equals(AM)) {
				ampmField.setText(PM);
			} else {
				ampmField.setText(AM);
			}
			ampmField.setSelectionStart(0);
			ampmField.setSelectionEnd(2);
			ampmField.requestFocus();
			getUserInputTime();

		}
    }
	
    /**
     * Clicks do nothing until a field has been recorded; the up button steps that field with
     * behaviour 1, the down button with behaviour 3.
     */
    public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == incrButton) {
			if (lastFocusedComp == null) {
				return;
			}
			if (!(lastFocusedComp instanceof NumericTextField) && !(lastFocusedComp instanceof JTextField)) {
				return;
			}
			move(lastFocusedComp, 1);
		} else if (ae.getSource() == decrButton) {
			if (lastFocusedComp == null) {
				return;
			}
			if (!(lastFocusedComp instanceof NumericTextField) && !(lastFocusedComp instanceof JTextField)) {
				return;
			}
			move(lastFocusedComp, 3);
		}
    }
	
    /**
     * EventListenerList stores pairs of class and listener in one array, so the loop walks it from
     * the end in steps of two, calling the most recently added listener first.
     */
    protected void fireActionPerformed() {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ActionListener.class) {
				if (actionEvent == null) {
					actionEvent = new ActionEvent(this, 0, "Time Changed");
				}
				((ActionListener)listeners[i + 1]).actionPerformed(actionEvent);
			}
		}
    }

	/**
	 * Reads the fields into the calendar first so unsaved edits carry over, then shows the same
	 * instant in timeZone; an instant of exactly 0 ms is replaced by the current time.
	 */
	public void setTimeZone(TimeZone timeZone) {
		getUserInputTime2();
		
		long oldTime = gregorianCalendar.getTime().getTime();
		if (oldTime == 0) oldTime = System.currentTimeMillis();
		Date d = new Date(oldTime);
		GregorianCalendar gc = new GregorianCalendar(timeZone);
		gc.setTimeZone(timeZone);
		gc.setTime(d);
		
		setTime(gc);
	}
	
    /**
     * With seconds hidden, the seconds are zeroed on the shared calendar itself before it is
     * returned.
     */
    public Calendar getTime() {
		getUserInputTime();
		if (showSecondsField == false) gregorianCalendar.set(gregorianCalendar.SECOND, 0);
		return gregorianCalendar;
	}

	/**
	 * Milliseconds since the epoch divided by 1000 and cast to int.
	 */
	public int getUnixTime() {
		return (int) (getTime().getTime().getTime()/1000);
	}
	
	/**
	 * Converts the 12-hour fields to 24-hour time: 12 AM becomes 0, 3 PM becomes 15, and 12 PM
	 * stays 12. HOUR, AM_PM and HOUR_OF_DAY are all set so they agree, with HOUR_OF_DAY last. A
	 * field that does not parse ends the method quietly at that point, and any field written
	 * before it keeps its new value.
	 */
	public void getUserInputTime2() {
		try {
			int h = Integer.parseInt(hourField.getText());
			int h2 = h;
			if (ampmField.getText().equals(PM)) {
				if (h != 12) h += 12;
			} else {
				if (h == 12) {
					h = 0;
					h2 = 0;
				}
			}
			gregorianCalendar.set(gregorianCalendar.HOUR, h2);

			int amorpm = (ampmField.getText().equals(AM)) ? gregorianCalendar.AM : gregorianCalendar.PM;
			gregorianCalendar.set(gregorianCalendar.AM_PM, amorpm);
			gregorianCalendar.set(gregorianCalendar.HOUR_OF_DAY, h);
			gregorianCalendar.set(gregorianCalendar.MINUTE, Integer.parseInt(minField.getText()));
			gregorianCalendar.set(gregorianCalendar.SECOND, Integer.parseInt(secondField.getText()));
		} catch (NumberFormatException ne) {

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	public void getUserInputTime() {
		getUserInputTime2();
		fireTimeChanged();
	}

	public void fireTimeChanged() {
		// Each change is delivered later on the Swing event thread, in order. Listeners get the
		// shared calendar, which later edits may change before they read it.
		Runnable r = new Runnable() {
			public void run() {
				for (int i = 0; i < listeners.size(); i++) {
					((TimeListener)listeners.elementAt(i)).timeChanged(gregorianCalendar);
				}
				fireActionPerformed();
			}
		};
		SwingUtilities.invokeLater(r);
	}
	
	public void addActionListener(ActionListener al) {
		listenerList.add(ActionListener.class, al);
	}

	public void removeActionListener(ActionListener al) {
		listenerList.remove(ActionListener.class, al);
	}

	public void addTimeListener(TimeListener ml) {
		if (ml != null)	listeners.addElement(ml);
	}

	


	public JTextField getTextField() {
		return hourField;
	}


	public void setEnabled(boolean enabled) {
		hourField.setEnabled(enabled);
		minField.setEnabled(enabled);
		secondField.setEnabled(enabled);
		ampmField.setEnabled(enabled);
		incrButton.setEnabled(enabled);
		decrButton.setEnabled(enabled);
	}

	/**
	 * Parses the text without a guard, so an empty or non-numeric field throws
	 * NumberFormatException.
	 */
	public boolean hasChanged() {
		return !((originalHour == Integer.parseInt(hourField.getText())) &&
		(originalMin == Integer.parseInt(minField.getText())) &&
		(originalSecond == Integer.parseInt(secondField.getText())) &&
		(originalAMPM == ((ampmField.getText().equals(AM)) ? GregorianCalendar.AM : GregorianCalendar.PM)));
	}

	/**
	 * The AM/PM field is always non-editable, and disabling the arrows stops stepping, so with
	 * false nothing can be changed through the buttons or the A and P keys.
	 */
	public void setEditable(boolean value) {
		hourField.setEditable(value);
		minField.setEditable(value);
		secondField.setEditable(value);
		incrButton.setEnabled(value);
		decrButton.setEnabled(value);
	}

	/**
	 * Splits the count and writes it into date in place, keeping its day; for example, 45296 gives
	 * 45296/3600 = 12 hours, 2096/60 = 34 minutes and 56 seconds, so 12:34:56.
	 */
	public static GregorianCalendar getCalendar(GregorianCalendar date, int secondsAfterMidnight) {
		int min = 0;
		int hour = 0;
		int second = 0;
		hour = secondsAfterMidnight / 60 / 60;
		min = (secondsAfterMidnight - hour*60*60) / 60;
		second = secondsAfterMidnight - 60*60*hour - min*60;
		
		date.set(Calendar.HOUR_OF_DAY, hour);
		date.set(Calendar.MINUTE, min);
		date.set(Calendar.SECOND, second);
		
		return date;
	}

	public static GregorianCalendar getCalendar(int secondsAfterMidnight) {
		return getCalendar(new GregorianCalendar(), secondsAfterMidnight);
	}
	
	/* note this does not set date*/
	public static int getSecondsAfterMidnight(GregorianCalendar date) {
		// The inverse of getCalendar, so 12:34:56 gives 45296.
		return date.get(Calendar.HOUR_OF_DAY)*60*60 + date.get(Calendar.MINUTE)*60 + date.get(Calendar.SECOND);
	}
	
	/**
	 * Writes only the fields, leaving the calendar, listeners and the original values untouched;
	 * for example, 46800 shows 1, 00, 0 and PM, 12 hours shows 12 PM, and 0 shows 12 AM. Seconds
	 * are written without padding.
	 */
	public void setSecondsAfterMidnight(int secondsAfterMidnight) {
		int minutes = 0;
		int hours = 0;
		int seconds = 0;
		hours = secondsAfterMidnight/3600;
		
		seconds = (secondsAfterMidnight - hours*3600);
		
		minutes = seconds/60;

		seconds -= minutes*60;
		
		minField.setText(minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes));
		secondField.setText(String.valueOf(seconds));
		hourField.setText(hours > 12 ? String.valueOf(hours - 12) : hours == 0 ? "12" : String.valueOf(hours));
		ampmField.setText(hours >= 12 ? PM : AM);
	}
	
	/**
	 * Uses the same split as setSecondsAfterMidnight but drops the seconds and leaves the hour
	 * unpadded, so 45296 becomes "12:34" followed by the PM string from CalendarUtilities.
	 */
	public static String getDisplayValue(int secsAfterMidnight) {
		int hours = secsAfterMidnight/3600;
		int seconds = (secsAfterMidnight - hours*3600);
		int minutes = seconds/60;
		seconds -= minutes*60;
		StringBuilder sb = new StringBuilder();
		
		sb.append(hours > 12 ? String.valueOf(hours - 12) : hours == 0 ? "12" : String.valueOf(hours));
		sb.append(":");
		sb.append(minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes));
		sb.append(" ");
		
		sb.append(hours >= 12 ? CalendarUtilities.getPMString() : CalendarUtilities.getAMString());
		
		return sb.toString();
	}
	
	/**
	 * Reads the fields rather than the calendar; 12 AM maps to 0, so 07:30 PM gives 19*3600 +
	 * 30*60 = 70200 plus the seconds field.
	 */
	public int getSecondsAfterMidnight() {
		int hour = 0;
		 
        hour=hourField.getIntValue();
       
        if (ampmField.getText().equals(AM)) {
            if (hour == 12) hour = 0;
        } else {
        	if (hour != 12)	hour += 12;
        }
        return hour*3600 +
        		minField.getIntValue()*60 +
        		secondField.getIntValue();
	}
	
	/**
	 * The AM/PM field is not counted.
	 */
	public boolean hasFocus() {
		return (hourField.hasFocus() || minField.hasFocus() || secondField.hasFocus());
	}

}
