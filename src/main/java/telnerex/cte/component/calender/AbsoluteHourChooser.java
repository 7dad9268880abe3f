/*
 * A compact 12-hour time editor: an hour field, a minute field and a read-only AM/PM field sit in
 * one bordered strip, with up and down arrow buttons beside them. Focus listeners record which
 * field was used last. The arrow buttons, or the Up and Down keys inside a field, step that field
 * through move, wrapping within its range. Losing focus pads a field's text to two digits.
 * setComponentValues turns a seconds-of-day value into the 12-hour display, and getTimeInSeconds
 * turns the display back into seconds with the seconds part always zero.
 */
package telnerex.cte.component.calender;

import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;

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

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.basic.BasicArrowButton;

public class AbsoluteHourChooser
    extends JPanel
    implements KeyListener, FocusListener, ActionListener
{

    /**
     * The hour document is built with bounds 1 and 12, the same range that move wraps within.
     */
    private NumericTextField hourField = new NumericTextField("1",
        new NumericDocument(1L, 12L));
    private NumericTextField minField = new NumericTextField("00",
        new NumericDocument(0L, 59L));
    private NumericTextField secondField = new NumericTextField("00",
        new NumericDocument(0L, 59L));
    /**
     * These meridian strings are the only values move and keyPressed write into ampmField;
     * getTimeInSeconds compares against AM ignoring case and treats any other text as PM.
     */
    public final String AM = CalendarUtilities.getAMString();
    public final String PM = CalendarUtilities.getPMString();
    private JTextField ampmField = new JTextField(2);

    private BasicArrowButton incrButton = new BasicArrowButton(
        BasicArrowButton.NORTH);
    private BasicArrowButton decrButton = new BasicArrowButton(
        BasicArrowButton.SOUTH);

    /**
     * The field the arrow buttons act on; focusGained and focusLost update it, and actionPerformed
     * passes it to move.
     */
    private JComponent lastFocusedComp = null;
    private int originalHour = 1;
    private int originalMin = 0;
    private int originalSecond = 0;
    private int originalAMPM = Calendar.AM;
    
    /**
     * Takes the hour field's border and background in init, so the separate fields inside it look
     * like a single text box.
     */
    JPanel mainPanel = new JPanel();

    JLabel label2 = new JLabel(" :", SwingConstants.RIGHT);

    EventListenerList listenerList = new EventListenerList();
    ActionEvent actionEvent = null;

    /**
     * Construct a chooser showing the given time of day, in seconds.
     */
    public AbsoluteHourChooser(int seconds)
    {
        // init must run first so the fields exist and are laid out before setComponentValues
        // writes their text.
        init();
        setComponentValues(seconds);
        // Until the user focuses a field, the arrows toggle AM/PM rather than changing the hour or
        // minute.
        lastFocusedComp = ampmField;
    }

    /**
     * Fills the hour, minute and meridian fields from a seconds-of-day value; hrs and min come
     * from TimeUtil and are mapped to 12-hour form, for example hrs 13 and min 5 show "1", "05",
     * PM.
     */
    public void setComponentValues(int seconds)
    {
        // Any value under one minute shows midnight, 12:00 AM, and returns before TimeUtil is
        // consulted.
        if (seconds < 60)
        {
            hourField.setText("12");
            minField.setText("00");
            ampmField.setText(AM);
            return;
        }

        TimeUtil timeUtil = new TimeUtil(seconds);
        timeUtil.calculateTime();

        int hrs = timeUtil.getHrs();
        int min = timeUtil.getMin();

        // Hour 0 is midnight and shows as 12 AM; the range checks below then fail for 0, so only
        // this branch writes the fields.
        if (hrs == 0)
        {
            hourField.setText(Integer.toString(12));

            minField.setText(min < 10 ? ("0" + Integer.toString(min))
                                      : (Integer.toString(min)));
            ampmField.setText(AM);
        }

        // For hrs of 24 or more, neither this branch nor the next runs, and the fields keep their
        // previous text.
        if ((hrs > 0) && (hrs < 12))
        {
            hourField.setText(Integer.toString(hrs));

            minField.setText(min < 10 ? ("0" + Integer.toString(min))
                                      : (Integer.toString(min)));
            ampmField.setText(AM);
        }
        else if ((hrs >= 12) && (hrs < 24))
        {
            // Afternoon hours drop by 12 and noon becomes 12, so hrs 12 shows 12 PM and hrs 23
            // shows 11 PM.
            hrs = hrs - 12;

            if (hrs == 0)
            {
                hrs = 12;
            }

            hourField.setText(Integer.toString(hrs));

            minField.setText(min < 10 ? ("0" + Integer.toString(min))
                                      : (Integer.toString(min)));
            ampmField.setText(PM);
        }
    }

    /**
     * Builds the layout and wires this object as the focus, key and action listener of the hour,
     * minute and meridian fields and both arrows.
     */
    private void init()
    {
        setLayout(new BorderLayout(0, 0));

        mainPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        mainPanel.setBorder(hourField.getBorder());
        mainPanel.setBackground(hourField.getBackground());

        // The inner fields lose their own borders so only mainPanel's border is drawn around the
        // group.
        hourField.setBorder(new EmptyBorder(1, 0, 0, 0));
        minField.setBorder(new EmptyBorder(1, 0, 0, 0));
        secondField.setBorder(new EmptyBorder(1, 0, 0, 0));
        ampmField.setBorder(new EmptyBorder(1, 2, 0, 0));

        hourField.addFocusListener(this);
        minField.addFocusListener(this);
        ampmField.addFocusListener(this);
        hourField.addKeyListener(this);
        minField.addKeyListener(this);
        ampmField.addKeyListener(this);

        //Only type in the hour field, no meridian.
        ampmField.setEditable(false);

        // The colon between hour and minute; it takes the hour field's background so it blends
        // into the strip.
        JLabel label1 = new JLabel(" :", SwingConstants.RIGHT);
        label1.setBackground(hourField.getBackground());
        label1.setBorder(new EmptyBorder(0, 0, 0, 0));

        label2.setBackground(hourField.getBackground());
        label2.setBorder(new EmptyBorder(0, 0, 0, 0));

        mainPanel.add(hourField);
        mainPanel.add(label1);
        mainPanel.add(minField);
        mainPanel.add(ampmField);

        // Add an incrementer.
        JPanel arrowPanel = new JPanel(new GridLayout(0, 1));
        arrowPanel.add(incrButton);
        arrowPanel.add(decrButton);
        // The two arrows stack in an 18-pixel-wide column as tall as the hour field.
        arrowPanel.setPreferredSize(new Dimension(18,
                hourField.getPreferredSize().height));

        add(mainPanel, BorderLayout.CENTER);
        arrowPanel.setBorder(new EmptyBorder(0, 2, 0, 0));
        add(arrowPanel, BorderLayout.EAST);
        setBorder(new EmptyBorder(0, 0, 0, 0));

        new Dimension(
                hourField.getPreferredSize().width +
                minField.getPreferredSize().width +
                secondField.getPreferredSize().width +
                ampmField.getPreferredSize().width + 44,
                hourField.getPreferredSize().height);

        // Both arrows report to actionPerformed, which tells them apart by the event source.
        incrButton.addActionListener(this);
        decrButton.addActionListener(this);

        //Set Restrictions
        hourField.setMaxChars(2);
        minField.setMaxChars(2);
        secondField.setMaxChars(2);
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Up and Down call doClick on the arrow buttons, so the keys take the same path as mouse
     * clicks through actionPerformed and move. A and P, pressed in the meridian field, set AM or
     * PM directly, since that field is not editable. They then select the text and keep focus in
     * the field.
     */
    public void keyPressed(KeyEvent e)
    {
        if ((e.getSource() == hourField) || (e.getSource() == minField) ||
                (e.getSource() == secondField) || (e.getSource() == ampmField))
        {
            if (e.getKeyCode() == KeyEvent.VK_UP)
            {
                incrButton.doClick();
            }
            else if (e.getKeyCode() == KeyEvent.VK_DOWN)
            {
                decrButton.doClick();
            }
            else if ((e.getKeyCode() == KeyEvent.VK_A) &&
                    (e.getSource() == ampmField))
            {
                ampmField.setText(AM);
                ampmField.setSelectionStart(0);
                ampmField.setSelectionEnd(2); //length of String.
                ampmField.requestFocus();
            }
            else if ((e.getKeyCode() == KeyEvent.VK_P) &&
                    (e.getSource() == ampmField))
            {
                ampmField.setText(PM);
                ampmField.setSelectionStart(0);
                ampmField.setSelectionEnd(2); //length of String.
                ampmField.requestFocus();
            }
        }
    }

    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * Records the field that gained focus and selects all of its text, so typing replaces the old
     * value instead of adding to it.
     */
    public void focusGained(FocusEvent e)
    {
        if (e.getSource() == this)
        {
        }
        else
        {
            lastFocusedComp = (JComponent) e.getSource();

            if (lastFocusedComp instanceof JTextField)
            {
                ((JTextField) lastFocusedComp).selectAll();
            }
        }
    }

    /**
     * Records the field that lost focus, so a later arrow click still targets it, then normalizes
     * that field's text.
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getSource() == this)
        {
        }
        else
        {
            lastFocusedComp = (JComponent) e.getSource();
        }

        // Text that does not parse, or parses to 0, becomes 12; other hours are zero-padded, so
        // "7" becomes "07".
        if (e.getSource() == hourField)
        {
            int hour = 0;

            try
            {
                hour = Integer.parseInt(hourField.getText());
            }
            catch (Exception e1)
            {
            }

            if (hour == 0)
            {
                hour = 12;
            }

            hourField.setText(((hour < 10) ? "0" : "") + Integer.toString(hour));
        }
        else if (e.getSource() == minField)
        {
            int mins = 0;

            try
            {
                mins = Integer.parseInt(minField.getText());
            }
            catch (Exception e1)
            {
            }

            minField.setText(((mins < 10) ? "0" : "") + Integer.toString(mins));
        }
        else if (e.getSource() == secondField)
        {
            int sec = 0;

            try
            {
                sec = Integer.parseInt(secondField.getText());
            }
            catch (Exception e1)
            {
            }

            secondField.setText(((sec < 10) ? "0" : "") + Integer.toString(sec));
        }
        else if (e.getSource() == ampmField)
        {
            ampmField.setSelectionStart(0);
            ampmField.setSelectionEnd(0);
        }
    }

    /**
     * Steps the value of the given field; direction 1 increments, 3 decrements.
     */
    private void move(final JComponent m, int direction)
    {
        if (m == hourField)
        {
            int hour = 1;
            String strHr = hourField.getText().trim();

            // Empty or unparsable hour text starts from 1, so an increment yields "02" and a
            // decrement yields "12".
            if (strHr.length() != 0)
            {
                try
                {
                    hour = Integer.parseInt(strHr);
                }
                catch (Exception e1)
                {
                    hour = 1;
                }
            }

            if (direction == 1)
            {
                hour++;
            }
            else if (direction == 3)
            {
                hour--;
            }

            // Wraps in both directions: 12 plus one gives 1, and 1 minus one gives 12.
            if (hour > 12)
            {
                hour = 1;
            }
            else if (hour < 1)
            {
                hour = 12;
            }

            hourField.setText(((hour < 10) ? "0" : "") + Integer.toString(hour));

            hourField.requestFocus();

        }
        else if (m == minField)
        {
            // Minutes start from 0 when empty or unparsable.
            int mins = 0;
            String strMin = minField.getText().trim();

            if (strMin.length() != 0)
            {
                try
                {
                    mins = Integer.parseInt(strMin);
                }
                catch (Exception e1)
                {
                    mins = 0;
                }
            }

            if (direction == 1)
            {
                mins++;
            }
            else if (direction == 3)
            {
                mins--;
            }

            // Minutes wrap in both directions, so 59 plus one gives 00 and 00 minus one gives 59.
            if (mins > 59)
            {
                mins = 0;
            }
            else if (mins < 0)
            {
                mins = 59;
            }

            minField.setText(((mins < 10) ? "0" : "") + Integer.toString(mins));
            minField.requestFocus();
        }
        else if (m == secondField)
        {
            int sec = 0;
            String strSec = secondField.getText().trim();

            if (strSec.length() != 0)
            {
                try
                {
                    sec = Integer.parseInt(strSec);
                }
                catch (Exception e1)
                {
                    sec = 0;
                }
            }

            if (direction == 1)
            {
                sec++;
            }
            else if (direction == 3)
            {
                sec--;
            }

            if (sec > 59)
            {
                sec = 0;
            }
            else if (sec < 0)
            {
                sec = 59;
            }

            secondField.setText(((sec < 10) ? "0" : "") +
                Integer.toString(sec));
            secondField.requestFocus();
        }
        else if (m == ampmField)
        {
            if (ampmField.getText().equals(AM))
            {
                ampmField.setText(PM);
            }
            else
            {
                ampmField.setText(AM);
            }

            ampmField.setSelectionStart(0);
            ampmField.setSelectionEnd(2); //length of String.
            ampmField.requestFocus();
        }
    }

    /**
     * Maps the increment arrow to direction 1 and the decrement arrow to direction 3, the two
     * codes move recognizes, and applies them to the last focused field.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == incrButton)
        {
            if (lastFocusedComp != null)
            {
                if (lastFocusedComp instanceof NumericTextField ||
                        lastFocusedComp instanceof JTextField)
                {
                    move(lastFocusedComp, 1);
                }
            }
        }
        else if (e.getSource() == decrButton)
        {
            if (lastFocusedComp != null)
            {
                if (lastFocusedComp instanceof NumericTextField ||
                        lastFocusedComp instanceof JTextField)
                {
                    move(lastFocusedComp, 3);
                }
            }
        }
    }

    /**
     * Converts the display back to seconds since midnight. For example, 01:30 PM gives 13*3600 +
     * 30*60 = 48600, and 12:15 AM gives 0*3600 + 15*60 = 900.
     */
    public int getTimeInSeconds()
    {
        int hours = 0;
        int mins = 0;
        int seconds = 0;
        int totalSeconds = 0;

        // If the hour fails to parse, both hours and minutes stay 0. If only the minute fails, the
        // parsed hour is kept with 0 minutes.
        try
        {
            hours = Integer.parseInt(hourField.getText());
            mins = Integer.parseInt(minField.getText());
        }
        catch (Exception e)
        {
        }

        // In AM, 12 becomes hour 0. In PM, hours below 12 gain 12, so 12 PM stays 12.
        if (ampmField.getText().equalsIgnoreCase(AM) == true)
        {
            if (hours == 12)
            {
                hours = 0;
            }

            totalSeconds = (hours * 60 * 60) + (mins * 60) + seconds;
        }
        else
        {
            if (hours < 12)
            {
                hours = hours + 12;
            }

            totalSeconds = (hours * 60 * 60) + (mins * 60) + seconds;
        }

        return totalSeconds;
    }
}
