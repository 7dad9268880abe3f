/*
 * Wraps a FloatNumericTextField in a panel with two StickyButtons stacked in one column to its
 * right, which turns the field into a spinner for decimal values. Button clicks, and the up and
 * down arrow keys pressed in the field, reach actionPerformed. It reads the field text, steps it
 * by incrementalValue scaled to the field's last fraction digit, rounds the result, clamps it to
 * the field's range and writes it back as text. Each step and each focus loss then notifies every
 * ActionListener registered on this panel. The wrapped field holds the value and its limits, and
 * range, editing and non-numeric settings are passed on to it.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import javax.swing.JPanel;

/**
 * JFloatNumericTextField
 *
 * this class is Numeric. With increment/decrement button and incremental value
 */

public class JFloatNumericTextField
  extends JPanel
  implements ActionListener, KeyListener, FloatNumericTextField.FocusLostListener
{
  /**
   * Step size counts units of the field's last fraction digit, not whole units: with two maximum
   * fraction digits, a value of 1 moves the number by 0.01.
   */
  private int  incrementalValue = 1;

  FloatNumericTextField nField;
  StickyButton incrButton = new StickyButton (1);
  StickyButton decrButton = new StickyButton (5);

  private static final String incr = "INCR";
  private static final String decr = "DECR";

  public static final int AUTO_RESET_TO_LAST_VALID = 0;
  public static final int AUTO_POPUP_ERROR = 1;
  public static final int RETURN_ERROR = 2;
  /**
   * Mirrors the behavior handed to the wrapped field; isInvalidValue reads it to decide whether to
   * show an error dialog.
   */
  int behavior = AUTO_RESET_TO_LAST_VALID;

  /**
   * Listeners that triggerActionEvent notifies; they are separate from the listeners the buttons
   * use to reach this panel.
   */
  private java.util.Vector listeners = new java.util.Vector();

  public JFloatNumericTextField (final String text,
                            FloatNumericDocument numericField,
                            final int redCount,
                            final int behavior) {
    // Chains through the three-argument constructor, so redCount becomes the field's maximum
    // count.
    this (text, redCount, numericField);
    this.behavior = behavior;
    nField.setBehavior(behavior);

  }

  public JFloatNumericTextField(final String text,
                                final int columnCount, int maxCount,
                                FloatNumericDocument numericField) {
    this(text, maxCount, numericField);
    nField.setColumns(columnCount);
  }

  public JFloatNumericTextField(final String text,
                                final int maxCount,
                                FloatNumericDocument numericField) {
    this(new FloatNumericTextField (text, maxCount, numericField));
  }

  /**
   * Every public constructor ends here, so each instance is wired the same way; both buttons share
   * this one handler and are told apart only by their action commands.
   */
  private JFloatNumericTextField(final FloatNumericTextField field) {

    setLayout(new BorderLayout(1,1));

    nField = field;
    add (nField, BorderLayout.CENTER);

    JPanel p = new JPanel();
    p.setLayout(new GridLayout(0, 1));

    p.add(incrButton);
    p.add(decrButton);
    add (p, BorderLayout.EAST);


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

  /**
   * The wrapped field calls this on focus loss, so listeners hear about values typed by hand as
   * well as stepped ones.
   */
  public void lostFocus () {
    this.triggerActionEvent();
  }

  public final void actionPerformed(java.awt.event.ActionEvent e)
  {
    if (incr.equals(e.getActionCommand()))
    {
        double value = 0;
        // Stepping up from the current text needs the text to be non-blank, parsable and at least
        // the minimum; any other text, such as "abc" or a value under the minimum, is replaced by
        // the minimum itself.
        if ((!nField.getText().trim().equals("")) && isParsable(nField.getText()) && (nField.getFloatValue() >= nField.getMinValue()) )
        {
           double floatVal =  Double.parseDouble(nField.getText());
           double incrementalVal =  (double)incrementalValue;
           // Worked example: text 2.5, step 1 and two fraction digits give multVal 100, so the
           // result is 2.5 + 1/100 = 2.51; with zero fraction digits the step is a whole 1.0.
           double multVal =  nField.getMaximumFractionDigits() > 0 ? Math.pow(10,nField.getMaximumFractionDigits()) : 1;
           value =  floatVal+ incrementalVal/multVal;
           // Round off the precision based on the maximum fraction digits.
           BigDecimal bd = new BigDecimal(value);
           bd = bd.setScale(nField.getMaximumFractionDigits(), RoundingMode.HALF_UP);
           value = bd.doubleValue();
           if(value > nField.getMaxValue())
              value = nField.getMaxValue();
        }
        else
        {
           value = nField.getMinValue();
        }
       // If value less than 0.001 apply custom decimal format.
       String valAsString = String.valueOf(value);
       // Below 0.001, String.valueOf switches to scientific notation such as 1.0E-4; the pattern
       // keeps a plain decimal form with at most five fraction digits instead.
       if(value < 0.001)
       {
         DecimalFormat decformat = new DecimalFormat("###.#####");
         valAsString =  decformat.format(value);
       }
       nField.setText(valAsString);
       checkList();
    }
    else if (decr.equals(e.getActionCommand()))
    {
        double value = 0;
        // Stepping down falls back to the minimum only for blank or unparsable text; a parsable
        // value is stepped even when it lies outside the range, and the result is then raised to
        // the minimum if it falls below it.
        if (nField.getText().trim().equals("") || !isParsable(nField.getText()))
        {
          value = nField.getMinValue();
        }
        else
        {
          double floatVal =  Double.parseDouble(nField.getText());
          double incrementalVal =  (double)incrementalValue;
          double multVal =  nField.getMaximumFractionDigits() > 0 ? Math.pow(10,nField.getMaximumFractionDigits()) : 1;
          value =  floatVal- incrementalVal/multVal;
          // Round off the precision based on the maximum fraction digits.
          BigDecimal bd = new BigDecimal(value);
          bd = bd.setScale(nField.getMaximumFractionDigits(), RoundingMode.HALF_UP);
          value = bd.doubleValue();
          if(value < nField.getMinValue())
          {
            value = nField.getMinValue();
          }
        }
        String valAsString = String.valueOf(value);
         // If value less than 0.001 apply custom decimal format.
        if(value < 0.001)
        {
          DecimalFormat decformat = new DecimalFormat("###.#####");
          valAsString =  decformat.format(value);
          }
        nField.setText(String.valueOf(valAsString));
        checkList();
    }

    // Runs for every action delivered here, so listeners are notified once per click or arrow
    // press even when the value did not change, for example at the maximum.
    this.triggerActionEvent();
  }


  /**
   * Creates a new JFloatNumericTextField
   * @param i int
   */
  public JFloatNumericTextField(final int i) {
    this(new FloatNumericTextField(i));
  }

  /**
   * Double.parseDouble is used only for its exception; the parsed result is discarded, and the
   * caller parses the text again.
   */
  private static boolean isParsable(final String text) {
    try {
      Double.parseDouble(text);
      return true;
    } catch (NumberFormatException ex) {
      return false;
    }
  }

  public long getLong() {
    // Truncates toward zero, so 3.9 gives 3 and -3.9 gives -3; blank or non-numeric text throws
    // NumberFormatException.
    return  (long) Double.parseDouble(nField.getText());
  }


  public void setLong(final long i) {
    setText(Long.toString(i));
  }



  public void setText(final String text) {
    // Null or blank text is ignored, and the field keeps its previous value.
    if (text != null && text.trim().length() != 0)
      nField.setText(text);
  }


  public void setNonNumericText (final String text) {
    nField.setNonNumericText(text);
  }

  public String getText() {
    return (nField.getText());
  }

  /**
   * The buttons are disabled along with the field; the panel's own enabled state is left unchanged
   * because super is not called.
   */
  public void setEnabled(final boolean b) {
    nField.setEnabled(b);
    incrButton.setEnabled(b);
    decrButton.setEnabled(b);
  }

  public FloatNumericTextField getTextField() {
    return nField;
  }

  public void addActionListener(final ActionListener target) {
    if( target!= null )
      listeners.add(target);
  }


   public void triggerActionEvent() {
     // Each listener gets a new event whose source is this panel, with id 1 and command "Command";
     // listeners are called in registration order.
     for(int y=0; y<listeners.size(); y++) {
       ((ActionListener)listeners.elementAt(y)).actionPerformed(new ActionEvent(this, 1, "Command"));
     }
   }

   public double getMaxValue()
   {
     return (nField.getMaxValue());
   }

   public double getMinValue()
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
      // Arrow keys become button clicks, so they run the same actionPerformed path and fire the
      // same events.
      if (e.getKeyCode() == e.VK_UP)
        incrButton.doClick();
      else if (e.getKeyCode() == e.VK_DOWN)
        decrButton.doClick();

    }

  }
  /**
   * Hook called after each step; it does nothing here.
   */
  public void checkList() {

  }

  public void keyReleased(KeyEvent e) {

  }
  public double getFloatValue() {
    return nField.getFloatValue();
  }

  public void requestFocus() {
    nField.requestFocus();
  }

  /**
   * Returns the field's range check. When the value is out of range, focus goes back to the field
   * under every behavior, and an error dialog appears only under AUTO_POPUP_ERROR.
   */
  public boolean isInvalidValue() {
    boolean isValueOutOfRange = nField.isInvalidValue();
    if (isValueOutOfRange){
       if (behavior == AUTO_POPUP_ERROR) {
            Utilities.showErrorMessage(CteStringBank.Please_enter_a_valid_value.getI18n());
       }
       requestFocus();
    }
    return isValueOutOfRange;
  }

  public void setIncrementalValue(int value){
     incrementalValue = value;
  }

  public float getIncrementalValue(){
     return incrementalValue;
  }

  public void setAllowNonNumericValue(boolean isAllowed){
     nField.setAllowNonNumericValue(isAllowed);
  }

  public boolean isAllowNonNumericValue(){
     return nField.isAllowNonNumericValue();
  }

  public void setColumns(final int count) {
    nField.setColumns(count);
  }

}
