/*
 * Wraps a NumericTextField in a panel with two StickyButtons and an optional unit label, which
 * turns the field into an integer spinner. Button clicks and the arrow keys reach actionPerformed,
 * which computes the next value with getNextIncrementedValue or getNextDecrementedValue, clamps it
 * to the field's range and writes it through setIntValue. That write fires an "intValue" property
 * change. Stepping is LINEAR (add or subtract incrementalValue) or MULTIPLY (multiply or divide by
 * it), as chosen by setIncrementalMode. After each step and each focus loss, every registered
 * ActionListener is notified.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * JNumericTextField
 * this class is Numeric. With increment/decrement button and incremental value
 */

public final class JNumericTextField
  extends JPanel
  implements ActionListener, KeyListener, NumericTextField.FocusLostListener
{
  private static final String prefix = "cte.component.JNumericTextField";
  private int  incrementalValue = 1;

  NumericTextField nField;
  StickyButton incrButton = new StickyButton (1);
  StickyButton decrButton = new StickyButton (5);

  private static final String incr = "INCR";
  private static final String decr = "DECR";

  public static final int AUTO_RESET_TO_LAST_VALID = 0;
  public static final int AUTO_POPUP_ERROR = 1;
  public static final int RETURN_ERROR = 2;
  /**
   * Holds LINEAR or MULTIPLY; the step methods treat any value other than MULTIPLY as linear.
   */
  private int incrementalMode = 0;

  public static final int LINEAR = 0;
  public static final int MULTIPLY = 1;


  /**
   * Mirrors the behavior given to the wrapped field; only AUTO_POPUP_ERROR changes what
   * isInvalidValue does here.
   */
  int behavior = AUTO_RESET_TO_LAST_VALID;
  private javax.swing.JLabel unitLabel = new javax.swing.JLabel();
  private String errorStr; //popup when invalid input, client can override this

  private java.util.Vector listeners = new java.util.Vector();

  /**
   * JNumericTextField
   *
   * @param text String
   * @param numericField NumericDocument
   * @param behavior int
   */
  public JNumericTextField (final String text,
                            NumericDocument numericField,
                            final int behavior) {
    this (text, numericField, null);
    this.behavior = behavior;
    nField.setBehavior(behavior);

  }

  public JNumericTextField(final String text,
                            final NumericDocument numericField) {
     this(text, numericField, null);
  }

  public JNumericTextField(final String text,
                            final int columns,
                            final NumericDocument numericField) {
     this(text, numericField);
     nField.setColumns(columns);
  }


  /**
   * Every constructor reaches this one. With no unit, the buttons sit directly east of the field;
   * with a unit, they share an inner panel with the label, buttons on its west and label on its
   * east.
   */
  public JNumericTextField(final String text,
                            final NumericDocument numericField,
                            String unit) {

    setLayout(new BorderLayout(1,1));

    nField = new NumericTextField (text, numericField);
    add (nField, BorderLayout.CENTER);

    JPanel p = new JPanel();
    p.setLayout(new GridLayout(0, 1));

    p.add(incrButton);
    p.add(decrButton);
    // Making the panels non-opaque lets the parent's background show around the field and buttons.
    setOpaque(false);
    p.setOpaque(false);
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
    // Column width follows the digit count of the maximum, so a maximum of 65535 gives 5 columns;
    // constructors that take a column count override it afterwards.
    nField.setColumns(String.valueOf(numericField.getMaxValue()).length());
    // Matching the button column's preferred height to the field's height keeps the two buttons
    // from making the row taller than the field.
    p.setPreferredSize(new Dimension(p.getPreferredSize().width, nField.getPreferredSize().height));
    p.setMinimumSize(new Dimension(30, 18));
  }


  public JNumericTextField(final int value,
                            final NumericDocument numericField,
                            final int behavior) {
    this(String.valueOf(value), numericField, null);
    this.behavior = behavior;
    nField.setBehavior(behavior);

  }


  public void setEditable(final boolean isEditable){
    nField.setEditable(isEditable);
  }

  public void lostFocus () {
   // JComponent drops an int property change whose old and new values are equal, so with the old
   // value fixed at 0, no event fires while the current value is 0.
   firePropertyChange( "intValue", 0, getInt());
   this.triggerActionEvent();
  }

  public final void actionPerformed(ActionEvent e)
  {

    if (incr.equals(e.getActionCommand()))
    {

      long value = 0;
      // Stepping up needs non-blank text whose value is at least the minimum; otherwise the field
      // is set to the minimum.
      if ((!nField.getText().trim().equals("")) && (nField.getMinValue() <= nField.getIntValue()) )
      {
	  int intVal =  getInt();

      value = getNextIncrementedValue();
      if(value > nField.getMaxValue())
	  value = nField.getMaxValue();
      }
      else
      {
	  value = nField.getMinValue();
      }
      // Writing through setIntValue rather than setText also fires the intValue property change.
      this.setIntValue((int)value);
      checkList();
    }
    else if (decr.equals(e.getActionCommand()))
    {
      long value = 0;
      // Only blank text falls back to the minimum here; non-numeric text reads as 0 through getInt
      // and is stepped from there.
      if (nField.getText().trim().equals(""))
      {
	  value = nField.getMinValue();
      }
      else
      {
	  int intVal =  getInt();

	  value = getNextDecrementedValue();
	  if(value < nField.getMinValue())
	      value = nField.getMinValue();
      }
      this.setIntValue((int)value);

      checkList();
    }

    // Fires after every action received, including clicks that leave the value unchanged at a
    // limit.
    this.triggerActionEvent();
  }

  public JNumericTextField() {
    // Defaults to empty text and the range 1 to Integer.MAX_VALUE.
    this("", new NumericDocument(1L, Integer.MAX_VALUE));
  }

  public void disableTimer(){
     incrButton.disbleTimer();
     decrButton.disbleTimer();
  }


  public void setErrorPopupString(String errorStr){
     this.errorStr = errorStr;
  }


  public boolean isInvalidValue() {
      boolean isValueOutOfRange = nField.isInvalidValue();
      // Focus returns to the field only together with the error dialog, that is, only under
      // AUTO_POPUP_ERROR; when errorStr is set, it replaces the default message.
      if (isValueOutOfRange && (behavior == AUTO_POPUP_ERROR)){
	  if(errorStr != null){
	     Utilities.showErrorMessage(errorStr);
	  }
	  else {
	     Utilities.showErrorMessage(CteStringBank.Please_enter_valid_value6.getI18n());
	  }

          requestFocus();
      }
      return isValueOutOfRange;

  }

  public int getNextIncrementedValue(){
     if(incrementalMode == MULTIPLY) {
        // Widening to long before the arithmetic and then clamping to the int range stops the
        // result from wrapping: 2,000,000,000 + 500,000,000 gives 2,147,483,647. In MULTIPLY mode,
        // 8 with a step of 2 gives 16.
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, (long) getInt() * incrementalValue));
     }
     else {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, (long) getInt() + incrementalValue));
     }
  }

  public int getNextDecrementedValue(){
     if(incrementalMode == MULTIPLY) {
        // MULTIPLY uses integer division, so 9 with a step of 2 gives 4; LINEAR subtracts, so 9
        // gives 7.
        return getInt()/incrementalValue;
     }
     else {
        return getInt() - incrementalValue;
     }
  }


  public void setInt(final int i)
  {
    setText(Integer.toString(i));
  }

  public long getLong() {
    // Throws NumberFormatException for blank or non-numeric text, unlike getInt, which returns 0.
    return  new Long(nField.getText()).longValue();
  }


  public void setLong(final long i) {
    setText(Long.toString(i));
  }



  public void setText(final String text) {
    nField.setText(text);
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

  public NumericTextField getTextField() {
    return nField;
  }

  public void addActionListener(final ActionListener target) {
    if( target!= null )
      listeners.add(target);
  }
  public void removeActionListener(final ActionListener target) {
    if( target!= null )
      listeners.remove(target);
  }


  public void triggerActionEvent() {
    // Listeners run in registration order, each given a new event whose source is this panel.
    for(int y=0; y<listeners.size(); y++) {
      ((ActionListener)listeners.elementAt(y)).actionPerformed(new ActionEvent(this, 1, "Command"));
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

  public void setMaxValue(int maxValue)
  {
    nField.setMaxValue(maxValue);
  }

  public void setMinValue(int minValue)
  {
    nField.setMinValue(minValue);
  }



  public void keyTyped(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {

    if (e.getSource() == nField) {
      // Consuming the arrow key stops the text field or its parents from also handling it after
      // the click.
      if (e.getKeyCode() == e.VK_UP) {
        incrButton.doClick();
        e.consume();
      }
      else if (e.getKeyCode() == e.VK_DOWN) {
        decrButton.doClick();
        e.consume();
      }

    }

  }
  public void checkList() {

  }

  public void keyReleased(KeyEvent e) {

  }
  public int getIntValue() {
    return nField.getIntValue();
  }

  public void setIntValue(long intVal) {
    // The old value is read before the text is overwritten so that the property change carries
    // both values.
    int oldVal = getIntValue();
    nField.setText("" + intVal);
    firePropertyChange( "intValue", oldVal, (int) intVal);
  }

  public void requestFocus() {
    nField.requestFocus();
  }


  public void setIncrementalValue(int value){
     incrementalValue = value;
  }

 /**
 * getIncrementalValue
 *
 * @return int
 */
public int getIncrementalValue() {
    return incrementalValue;
  }


  public void setAllowNonNumericValue(boolean isAllowed) {
     nField.setAllowNonNumericValue(isAllowed);
  }

  /**
 * isAllowNonNumericValue
 *
 * @return boolean
 */
public boolean isAllowNonNumericValue() {
    return nField.isAllowNonNumericValue();
  }

  public void setColumns(final int count) {
    nField.setColumns(count);
  }

  public int getInt(){
     try{
       // Any parse failure returns 0, including blank text or a number outside the int range, and
       // the step methods then use 0 as the current value.
       return new Integer(nField.getText()).intValue();
     }catch(Exception ex){
       return 0;
     }
  }

  public void setUnit(String unit){
     unitLabel.setText(unit);
  }

  public void setIncrementalMode(int mode){
     this.incrementalMode = mode;
  }

  public long getLongValue() {
    return nField.getLongValue();
  }
  }
