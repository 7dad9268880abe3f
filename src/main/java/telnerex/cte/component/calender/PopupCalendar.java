/*
 * Shows one month as a drop-down grid of day numbers in a read-only text area, lets the user pick
 * a day with the mouse or arrow keys, and writes the chosen date back to the owning combo box. The
 * Calendar theday holds the shown and selected date; every handler changes it and then redraws.
 * setCalendarString lays the month out as tab-separated text and records textStartPosition and
 * trimmedTextSize, which doAdjustment later reads to detect stepping off either end of the month.
 * A mouse press or arrow key only moves the selection, while a mouse release or Enter calls
 * setTextAreas, notifies each TimeListener and hides the popup; the month buttons and Ctrl+arrows
 * only redraw the grid.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.BadLocationException;

public class PopupCalendar extends JPopupMenu {
    private static final String prefix = "cte.component.PopupCalendar.";


    private static final Font TEXT_AREA_FONT = new Font("Dialog",Font.PLAIN, 12);
    CalendarComboBox calendarComboBox;
    //Swing components...
    JButton todayButton = new JButton(CteStringBank.Today.getI18n());
    JPanel popupPanel = new JPanel();
    BasicArrowButton leftButton = new BasicArrowButton(SwingConstants.WEST);
    JButton popupLabel = new JButton();
    BasicArrowButton rightButton =  new BasicArrowButton(SwingConstants.EAST);

    JTextArea popupTextArea = new JTextArea(7,16);
    JPanel popupPanel3 = new JPanel(), popupPanel2 = new JPanel();
    /**
     * The blank first label heads the column of tabs that opens each grid row, so the seven
     * letters sit over Sunday through Saturday.
     */
    JLabel space = new JLabel(""),Sun = new JLabel(CteStringBank.S.getI18n()), Mon = new JLabel(CteStringBank.M.getI18n()), Tue = new JLabel(CteStringBank.T.getI18n()), Wen = new JLabel(CteStringBank.W.getI18n()), Thu = new JLabel(CteStringBank.T.getI18n()), Fri = new JLabel(CteStringBank.F.getI18n()), Sat = new JLabel(CteStringBank.S.getI18n());
    JPanel todayPanel = new JPanel();

    EtchedBorder dBorder=new EtchedBorder();
    /**
     * dateFormat1 fills the combo box text and dateFormat2 the month title; setTime(Calendar)
     * moves both to theday's time zone.
     */
    SimpleDateFormat dateFormat1=null, dateFormat2=null;
    /**
     * Set in the constructor to the combo box's own Calendar object, so changes made here also
     * change the combo box's date until setTime(Calendar) replaces the reference.
     */
    Calendar theday;

    JTextArea comboBoxTextField;

    /**
     * Holds only TimeListener objects, because addTimeListener skips null; each one gets theday
     * after a commit.
     */
    Vector listeners = new Vector();

    //This gets updated every time a text is set.
    private int textStartPosition;
    /**
     * textStartPosition plus this length is the offset just past the last date of the month.
     */
    private int trimmedTextSize;

    //If true, setTime() resets the time of day to midnight.
    private boolean isTimeResetToStartTime =false;


    public PopupCalendar(CalendarComboBox comboBox) {
        this(comboBox, false /*isTimeResetToStartTime*/);
    }

    public PopupCalendar(CalendarComboBox comboBox, boolean isTimeResetToStartTime) {
        super();
        calendarComboBox=comboBox;
        this.isTimeResetToStartTime=isTimeResetToStartTime;

        theday=calendarComboBox.theday;
        comboBoxTextField=calendarComboBox.comboBoxTextField;

        Locale locale = RuntimeContext.instance().getLoggedInLocale();
        dateFormat1=new SimpleDateFormat("EEE MM/dd/yyyy", locale);
        dateFormat2=new SimpleDateFormat("MMM yyyy", locale);

        this.setLayout(new BorderLayout(0,0));
        popupPanel2.setLayout(new BorderLayout(0,0));
        popupPanel.setLayout(new BorderLayout(0,0));
        popupPanel.add("West",leftButton);
        popupLabel.setBorder(dBorder);
        popupLabel.setHorizontalAlignment(SwingConstants.CENTER);
        popupPanel.add("Center",popupLabel);
        popupPanel.add("East",rightButton);

        popupPanel2.add("North",popupPanel);
        popupPanel3.setLayout(new GridLayout());
        popupPanel3.setBorder(BorderFactory.createEmptyBorder(0, 1, 0, 0));
        popupPanel3.add(space);
        popupPanel3.add(Sun);
        popupPanel3.add(Mon);
        popupPanel3.add(Tue);
        popupPanel3.add(Wen);
        popupPanel3.add(Thu);
        popupPanel3.add(Fri);
        popupPanel3.add(Sat);

        popupPanel2.add("South",popupPanel3);

        this.add("North",popupPanel2);
        popupTextArea.setEditable(false);
        popupTextArea.setTabSize(2);
        popupTextArea.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        popupTextArea.setFont(TEXT_AREA_FONT);

        this.add("Center",popupTextArea);
        todayButton.setHorizontalAlignment(SwingConstants.CENTER);
        todayPanel.add(todayButton);

        this.add("South",todayPanel);
        Mouse mouse = new Mouse();
        popupTextArea.addMouseListener(mouse);
        todayButton.addMouseListener(mouse);
        leftButton.addMouseListener(mouse);
        rightButton.addMouseListener(mouse);
        popupLabel.addMouseListener(mouse);

        // Arrow, Ctrl+arrow and Enter act on key release, while Escape also acts on press so the
        // popup closes at once.
        class CompKeyAdapter extends KeyAdapter {
          public void keyReleased(KeyEvent e) {
            moveFocus(e);
          }
          public void keyPressed(KeyEvent e) {
            if( e.getKeyCode() == KeyEvent.VK_ESCAPE )
              moveFocus(e);
          }
        }
        CompKeyAdapter keyAdapter = new CompKeyAdapter();
        todayButton.addKeyListener(keyAdapter);
        popupTextArea.addKeyListener(keyAdapter);
        rightButton.addKeyListener(keyAdapter);
        leftButton.addKeyListener(keyAdapter);
        this.addKeyListener(keyAdapter);

        // Fills the combo field and the grid from the starting date; this also hides the popup and
        // fires the time property change.
        setTextAreas();

        setRequestFocusEnabled(false);
    }

    private void move(int keycode) {
        int selectionPoint = popupTextArea.getSelectionStart();
        switch(keycode) {
          case KeyEvent.VK_DOWN:
            // Up and Down get the same handling: the selection start as it stands after the press,
            // less one, goes through doAdjustment and is then snapped onto a date by
            // setSelectedPosition.
            setSelectedPosition(doAdjustment((selectionPoint-1)));
            break;
          case KeyEvent.VK_UP:
            setSelectedPosition(doAdjustment((selectionPoint-1)));
            break;
          case KeyEvent.VK_LEFT:
            // Stepping back three from the start of a date reaches the previous date; e.g. in
            // "7\t\n\t8" with 8 selected at k, k-3 is the tab before the newline, so one more step
            // lands on 7.
            selectionPoint=selectionPoint-3;
            if(isChar(selectionPoint, '\n')) selectionPoint--;
            if(isChar(selectionPoint, '\t') && isChar(selectionPoint+1, '\n')) selectionPoint--;

            setSelectedPosition(doAdjustment(selectionPoint));
            break;
          case KeyEvent.VK_RIGHT:
            try {
              // A newline under the selection start is stepped over so the position falls on the
              // next row; a read past the end is ignored.
              if(popupTextArea.getText(selectionPoint, 1).charAt(0) == '\n') selectionPoint++;
            }catch(Exception e) {}
            setSelectedPosition(doAdjustment(selectionPoint));
            break;
            default:
              break;
        }

    }

    private void moveFocus(KeyEvent evt) {
      // Clearing the key code stops every later branch from matching the Escape event.
      if(evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
        setVisible(false);
        evt.setKeyCode(0);
      }
      // Ctrl+Left and Ctrl+Right change the month; plain arrows move within the grid, and Enter
      // commits like a mouse release.
      if(evt.getKeyCode() == KeyEvent.VK_LEFT)
      if((evt.getModifiers() & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK)
        leftButton_mouseClicked(null);
      else
        move(KeyEvent.VK_LEFT);
      else if(evt.getKeyCode() == KeyEvent.VK_RIGHT)
        if((evt.getModifiers() & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK)
          rightButton_mouseClicked(null);
        else
          move(KeyEvent.VK_RIGHT);
      else if(evt.getKeyCode() == KeyEvent.VK_UP)
        move(KeyEvent.VK_UP);
      else if(evt.getKeyCode() == KeyEvent.VK_DOWN)
        move(KeyEvent.VK_DOWN);
      else if(evt.getKeyCode() == KeyEvent.VK_ENTER)
        this.popupTextArea_mouseReleased(null);
    }

    void setTextAreas() {
        // Writes the full date to the combo field, rebuilds the grid, hides the popup and fires
        // "time".
        comboBoxTextField.setText(dateFormat1.format(theday.getTime()));
            //This gonna change the day so the popup needs to change too.
        setPopupTextAreas();
        setVisible(false);
        // The old value 0 makes the event fire for any nonzero time; the new value is epoch
        // seconds cast to int.
        firePropertyChange("time", 0, (int) (theday.getTimeInMillis() / 1000));
    }

    void setPopupTextAreas() {
        popupLabel.setText(dateFormat2.format(theday.getTime()));
        popupTextArea.setText(setCalendarString());
        popupTextArea_setFocus(); //Keeps the selected date highlighted.
    }

    public void setVisible(boolean b) {

        //Return focus to the combo box only if the popup was visible before.
        boolean isVisible = super.isVisible();

        super.setVisible(b);

        if(b){
            // The text area gets focus so its CompKeyAdapter receives the arrow, Enter and Escape
            // keys.
            popupTextArea.requestFocus();
        }
        else {
            if(isVisible)
                calendarComboBox.comboBoxTextField.requestFocus();
        }
    }

    /**
     * Overriden
     */
    public boolean isFocusTraversable(){ return false; }

    void todayButton_mouseClicked(MouseEvent e) {
        Locale locale = RuntimeContext.instance().getLoggedInLocale();

        // Only year, month and day are copied from the current date, so theday keeps its time of
        // day.
        GregorianCalendar newCal = new GregorianCalendar(theday.getTimeZone(), locale);
        theday.set(newCal.get(java.util.Calendar.YEAR),newCal.get(java.util.Calendar.MONTH),newCal.get(java.util.Calendar.DATE));
        setTextAreas();
        for (int i=0; i<listeners.size(); i++) {
            ((TimeListener) listeners.elementAt(i)).timeChanged(theday);
        }

        setVisible(false);
    }

    void leftButton_mouseClicked(MouseEvent e) {
        // Calendar.add clamps the day, e.g. March 31 becomes February 28 or 29, and the redraw
        // highlights that clamped day.
        theday.add(Calendar.MONTH,-1);
        setPopupTextAreas();
    }

    void rightButton_mouseClicked(MouseEvent e) {
        theday.add(Calendar.MONTH,1);
        setPopupTextAreas();
    }

    void popupTextArea_setFocus() {
        int r=0;
        // Scans the first 100 offsets of the grid text for the day's digits, one character for
        // days 1 to 9 and two for later days, and selects the first match.
        for (int i = 0; i < 100; i++) {
            try {
                if(theday.get(Calendar.DATE) < 10) { 
                    if(popupTextArea.getText(i, 1).equals(String.valueOf(theday.get(Calendar.DATE)))) {
                    r=i;
                    popupTextArea.setSelectionStart(r);
                    popupTextArea.setSelectionEnd(r+1);
                        break;
                    }                    
                } else if(theday.get(Calendar.DATE) >= 10) {
                    if(popupTextArea.getText(i, 2).equals(String.valueOf(theday.get(Calendar.DATE)))) {
                    r=i;
                    popupTextArea.setSelectionStart(r);
                    popupTextArea.setSelectionEnd(r+2);
                        break;
                    }                    
                }
            }catch(BadLocationException e) { continue; }
        }
    }

    String setCalendarString() {
        StringBuffer result = new StringBuffer();
        Locale locale = RuntimeContext.instance().getLoggedInLocale();

        //Generate date in this month

        //Have gregorian calendar for the day of first date in this month.
        GregorianCalendar monthFirstDay = new GregorianCalendar(theday.getTimeZone(), locale);
        monthFirstDay.set(theday.get(Calendar.YEAR),theday.get(Calendar.MONTH),1);
        int len=theday.getActualMaximum(Calendar.DAY_OF_MONTH);

        //Find out the number N of an indent for the 1st, the return integer 1-7 Sun to Sat
        int N = monthFirstDay.get(Calendar.DAY_OF_WEEK);

        for (int j = 0 ; j < N /* indent*/ ; j++) {
            result.append('\t');
        }

        textStartPosition = N;
        //Fill the date in position N
        for (int m=N*2, i=0 ; i < len; ) {
            if( (m++) % 2 == 1) {
                result.append('\t');
            } else if((m-1) % 16 == 0) {
                result.append('\n');
            } else {
                i++;
                result.append(i);
            }
        }

        //Used by doAdjustment to detect moving past the last date of the month.
        trimmedTextSize = result.toString().trim().length();

        return result.toString();
    }

    void popupTextArea_mousePressed(MouseEvent e) {
        // viewToModel gives the text offset nearest the click; one is subtracted so
        // setSelectedPosition starts from the character to its left.
        int selectionPoint = popupTextArea.viewToModel(e.getPoint());
        setSelectedPosition(selectionPoint-1);
    }

    private void setSelectedPosition(int selectionPoint) {

        // A negative offset, which a click before the first character can give, changes nothing.
        if(selectionPoint < 0) return;

        try{
            //If selection point is on a tab character then move to an adjacent number.
            if(popupTextArea.getText(selectionPoint,1).equals("\t")){
                if(popupTextArea.getText(selectionPoint+1, 1).equals("\t")) {
                    if(popupTextArea.getText(selectionPoint-1, 1).equals("\t")) {
                        return;
                    } else {
                        selectionPoint--;
                    }
                } else {
                    selectionPoint++;
                    if(popupTextArea.getText(selectionPoint-1, 1).equals("\t")) {
                    } else {
                        selectionPoint--;
                    }
                }
            }

            //Put the current selection on the selected date.
            if(!popupTextArea.getText(selectionPoint-1, 1).equals("\t")) {
                 popupTextArea.setSelectionStart(selectionPoint-1);
                 popupTextArea.setSelectionEnd(selectionPoint+1);
            } else {
                 popupTextArea.setSelectionStart(selectionPoint);
                 if(!popupTextArea.getText(selectionPoint+1, 1).equals("\t"))
                    popupTextArea.setSelectionEnd(selectionPoint+2);
                 else 
                    popupTextArea.setSelectionEnd(selectionPoint+1);
            }
            // The selected digits become the day of month; text that is not a number or a read out
            // of range leaves theday unchanged.
            theday.set(theday.get(Calendar.YEAR), theday.get(Calendar.MONTH), Integer.parseInt(popupTextArea.getSelectedText()));
        
        } catch(BadLocationException e) {}
        catch(NumberFormatException e) {}
    }

    void popupTextArea_mouseReleased(MouseEvent e) {
        // Commits the selected day: updates the combo field, notifies every listener in order and
        // closes the popup.
        setTextAreas();
        for (int i=0; i<listeners.size(); i++) {
            ((TimeListener) listeners.elementAt(i)).timeChanged(theday);
        }
        setVisible(false);
    }
    //Add a TimeListener
    public void addTimeListener(TimeListener l) {
        if(l!=null) {
            listeners.addElement(l);
        }
    }
    public void setTime(int secDate) {
        // The new calendar uses the default time zone and locale, which setTime(Calendar) then
        // passes on to both formats.
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(new Date((long)secDate*1000));
        this.setTime(c);
    }
    public int getTime() {
        // Epoch seconds cast to int, the same value sent in the "time" property change.
        return (int) (theday.getTimeInMillis() / 1000);
    }
    public void setTime(Calendar cal) {
        theday = cal;
        dateFormat1.setTimeZone(theday.getTimeZone());
        dateFormat2.setTimeZone(theday.getTimeZone());
        if(isTimeResetToStartTime) {
            // Hour, minute and second are cleared; milliseconds are left as they were.
            theday.set(Calendar.HOUR_OF_DAY, 0);
            theday.set(Calendar.MINUTE, 0);
            theday.set(Calendar.SECOND, 0);
        }
            setTextAreas();
    }

    private int doAdjustment(int position) {
        // Past the end of the last date the grid moves to the next month and selects the 1st;
        // before the first date it moves to the previous month and selects the last date's final
        // digit. The new month's fields are read after the redraw, so the offsets fit the new
        // grid.
        if(position > (textStartPosition + trimmedTextSize)) {
            rightButton_mouseClicked(null);
            position = textStartPosition;
        } else if(position < (textStartPosition - 1)) {
            leftButton_mouseClicked(null);
            position = textStartPosition + trimmedTextSize - 1;
        }
        return position;
    }

    /**
     * Returns false when the offset is out of range instead of throwing.
     */
    public boolean isChar(int position, char chr) {
        try{
            if(popupTextArea.getText(position, 1).charAt(0) != chr) return false;
        } catch(Exception e) {
            return false;
        }
        return true;
    }

    public void cancel() {
        setVisible(false);
    }

    /**
     * One listener serves all five components and routes each event by its source; presses and
     * releases matter only on the text area.
     */
    class Mouse extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {
            Object obj = e.getSource();
            if (obj==todayButton) todayButton_mouseClicked(e);
            else if (obj==leftButton) leftButton_mouseClicked(e);
            else if (obj==rightButton) rightButton_mouseClicked(e);
        }

        public void mousePressed(MouseEvent e)  {
            Object obj = e.getSource();
            if (obj==popupTextArea) popupTextArea_mousePressed(e);
        }

        public void mouseReleased(MouseEvent e) {
            Object obj = e.getSource();
            if (obj==popupTextArea) popupTextArea_mouseReleased(e);
        }
    }
}
