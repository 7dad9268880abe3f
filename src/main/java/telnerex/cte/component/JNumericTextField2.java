/*
 * Wraps a NumericTextField2 in a panel with two StickyButtons and an optional unit label, which
 * makes a spinner for long values. Clicks and the up and down arrow keys run actionPerformed. It
 * steps the field's text linearly or multiplicatively by incrementalValue, clamps the result to
 * the field's range and writes it back as text. Each step and each focus loss then notifies every
 * registered ActionListener. Limits, validity and non-numeric settings are passed on to the
 * wrapped field.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * JNumericTextField2
 *
 * this class is Numeric. With increment/decrement button and incremental value
 */

public final class JNumericTextField2
  extends JPanel
  implements ActionListener, KeyListener, NumericTextField2.FocusLostListener
{
  private int  incrementalValue = 1;

  NumericTextField2 nField;
  StickyButton incrButton = new StickyButton (1);
  StickyButton decrButton = new StickyButton (5);

  /**
   * The action commands come from the string bank, and actionPerformed compares against these same
   * constants, so the commands set on the buttons always match.
   */
  private static final String incr = CteStringBank.INCR.getI18n();
  private static final String decr = CteStringBank.DECR.getI18n();

  public static final int AUTO_RESET_TO_LAST_VALID = 0;
  public static final int AUTO_POPUP_ERROR = 1;
  public static final int RETURN_ERROR = 2;
  int behavior = AUTO_RESET_TO_LAST_VALID;

  /**
   * Holds LINEAR or MULTIPLY; any value other than MULTIPLY steps linearly.
   */
  private int incrementalMode = 0;

  public static final int LINEAR = 0;
  public static final int MULTIPLY = 1;

  private javax.swing.JLabel unitLabel = new javax.swing.JLabel();

  private java.util.Vector listeners = new java.util.Vector();

  public JNumericTextField2 (final String text,
                            NumericDocument2 numericField,
                            final int behavior) {
    this (text, numericField, null);
    this.behavior = behavior;
    nField.setBehavior(behavior);

  }

  public JNumericTextField2(final String text,
                            final int columnCount, NumericDocument2 numericField) {
    this(text, numericField, null);
    nField.setColumns(columnCount);
  }

  public JNumericTextField2(final String text,
                            final NumericDocument2 numericField) {
    this(text, numericField, null);
  }

  /**
   * Every constructor reaches this one. A null unit puts the buttons straight east of the field;
   * otherwise an inner panel holds the buttons on its west and the unit label on its east.
   */
  public JNumericTextField2(final String text,
                            final NumericDocument2 numericField,
                            final String unit) {

    setLayout(new BorderLayout(1,1));

    nField = new NumericTextField2 (text, numericField);
    add (nField, BorderLayout.CENTER);

    JPanel p = new JPanel();
    p.setLayout(new GridLayout(0, 1));

    p.add(incrButton);
    p.add(decrButton);

    if(unit == null)
       add (p, BorderLayout.EAST);
    else {
      JPanel unitPanel = new JPanel(new BorderLayout(2,2));
      unitPanel.add(p, BorderLayout.WEST);
      unitLabel.setOpaque(false);
      unitPanel.add(unitLabel, BorderLayout.EAST);
      setUnit(unit);
      add(unitPanel, BorderLayout.EAST);
      unitPanel.setOpaque(false);

    }


    incrButton.setActionCommand(incr);
    decrButton.setActionCommand(decr);

    incrButton.addActionListener(this);
    decrButton.addActionListener(this);

    nField.addKeyListener(this);
    nField.addFocusLostListener(this);
  }

  public void setEditable(final boolean isEditable){
    nField.setEditable(isEditable);
  }

  public void lostFocus () {
    this.triggerActionEvent();
  }

  public final void actionPerformed(ActionEvent e)
  {

    if (incr.equals(e.getActionCommand()))
    {
      long value = 0;
      // Stepping up needs non-blank text whose long value is at least the minimum; other text is
      // replaced by the minimum.
      if ((!nField.getText().trim().equals("")) && (nField.getMinValue() <= nField.getLongValue()) )
      {
        try
        {
         // This parse only serves to throw NumberFormatException for text that is not a plain
         // long, such as "1.5", which sends it to the minimum; the parsed value itself is not
         // used.
         long longVal =  Long.parseLong(nField.getText());
         value = getNextIncrementedValue();
         if(value > nField.getMaxValue())
            value = nField.getMaxValue();
        }
        catch (NumberFormatException ex)
        {
          value = nField.getMinValue();
        }
      }
      else
      {
         value = nField.getMinValue();
      }
      // Writes through the field's own setText, which bypasses the blank check in this class's
      // setText.
      nField.setText(String.valueOf(value));

      checkList();
    }
    else if (decr.equals(e.getActionCommand()))
    {
      long value = 0;
      // Only blank text goes straight to the minimum; non-numeric text reaches the parse below and
      // lands on the minimum through the catch.
      if (nField.getText().trim().equals(""))
      {
         value = nField.getMinValue();
      }
      else
      {
        try
        {
          long longVal =  Long.parseLong(nField.getText());
          value = getNextDecrementedValue();
          if(value < nField.getMinValue())
          {
             value = nField.getMinValue();
          }
        }
        catch (NumberFormatException ex)
        {
          value = nField.getMinValue();
        }
      }
      nField.setText(String.valueOf(value));

      checkList();
    }

    // Notifies listeners after every action, also when a limit left the value unchanged.
    this.triggerActionEvent();
  }


  /**
   * Creates a new JNumericTextField2
   */
  public JNumericTextField2() {
    // Defaults to empty text and the range 0 to Long.MAX_VALUE.
    this("", new NumericDocument2(0L, Long.MAX_VALUE), null);
  }

  public long getLong() {
    // Throws NumberFormatException for blank or non-numeric text; the step methods pass this on,
    // and actionPerformed relies on it to reach its catch blocks.
    return  new Long(nField.getText()).longValue();
  }


  public void setLong(final long i) {
    setText(Long.toString(i));
  }

  public int getIntValue() {
    // Parses the text directly, so a value beyond the int range throws NumberFormatException
    // instead of being narrowed.
    return  new Integer(nField.getText()).intValue();
  }


  public void setIntValue(final int i) {
    setText(Integer.toString(i));
  }

  public void setText(final String text) {
    // Null or blank text is ignored, and the field keeps its previous text.
    if ((text != null) && (text.trim().length() != 0)) {
      nField.setText(text);
    }
  }


  public void setNonNumericText (final String text) {
    nField.setNonNumericText(text);
  }

  public String getText() {
    return (nField.getText());
  }

  public void setEnabled(final boolean b) {
    nField.setEnabled(b);
    incrButton.setEnabled(b);
    decrButton.setEnabled(b);
  }

  public NumericTextField2 getTextField() {
    return nField;
  }

  public void addActionListener(final ActionListener target) {
    if (target != null) {
      listeners.add(target);
    }
  }


  public void triggerActionEvent() {
    // Listeners run in registration order, each given a new event whose source is this panel.
    for (int y = 0; y < listeners.size(); y++) {
      (( ActionListener) listeners.elementAt(y)).actionPerformed(new
          ActionEvent(this, 1, "Command"));
    }
  }

  public long getMaxValue()
  {
    return (nField.getMaxValue());
  }

  public long getMinValue()
  {
    return (nField.getMinValue());
  }

  public void setMaxValue(long maxValue)
  {
    nField.setMaxValue(maxValue);
  }

  public void setMinValue(long minValue)
  {
    nField.setMinValue(minValue);
  }


  public void keyTyped(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {

    if (e.getSource() == nField) {
      if (e.getKeyCode() == e.VK_UP)
        incrButton.doClick();
      else if (e.getKeyCode() == e.VK_DOWN)
        decrButton.doClick();

    }

  }

  public void checkList() {

  }

  public void keyReleased(KeyEvent e) {

  }

  public long getLongValue() {
    return nField.getLongValue();
  }

  public void requestFocus() {
    nField.requestFocus();
  }

  public boolean isInvalidValue() {
    // When the value is out of range, the field always takes focus back; the error dialog appears
    // only under AUTO_POPUP_ERROR.
    boolean isValueOutOfRange = nField.isInvalidValue();
    if (isValueOutOfRange) {
       if (behavior == AUTO_POPUP_ERROR) {
            Utilities.showErrorMessage(CteStringBank.Please_enter_valid_value6.getI18n());
       }
       requestFocus();
    }
    return isValueOutOfRange;

  }

  public void setIncrementalValue(int value){
     incrementalValue = value;
  }

  public int getIncrementalValue(){
     return incrementalValue;
  }

  public void setAllowNonNumericValue(boolean isAllowed) {
     nField.setAllowNonNumericValue(isAllowed);
  }

  public boolean isAllowNonNumericValue() {
    return nField.isAllowNonNumericValue();
  }

  public void setColumns(final int count) {
    nField.setColumns(count);
  }

  public long getNextIncrementedValue() {
   if (incrementalMode == MULTIPLY) {
     // For example, text 8 with a step of 2 gives 16 in MULTIPLY mode and 10 in LINEAR mode;
     // actionPerformed then lowers the result to the maximum if needed.
     return  getLong() * incrementalValue;
   } else {
     return  getLong() + incrementalValue;
   }
 }

 public long getNextDecrementedValue() {
   if (incrementalMode == MULTIPLY) {
     // Uses integer division: 9 with a step of 2 gives 4 in MULTIPLY mode and 7 in LINEAR mode.
     return  getLong() / incrementalValue;
   } else {
     return  getLong() - incrementalValue;
   }
 }

 public void setIncrementalMode(int mode) {
   this.incrementalMode = mode;
 }

 public void setUnit(String unit){
     unitLabel.setText(unit);
 }


}
