/*
 * A right-aligned text field whose content lives in a FloatNumericDocument; range, fraction
 * digits, character limit and validity are all delegated to that document. setText accepts only
 * text that parses as a double inside the document's range and silently ignores anything else.
 * Gaining focus selects all the text. Losing focus first resets an invalid value when behavior is
 * 0, then calls each FocusLostListener in the order it was added.
 */
package telnerex.cte.component;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.Document;

public class FloatNumericTextField extends JTextField implements FocusListener {

    FloatNumericDocument nDoc;
    /**
     * 0 resets invalid text on focus loss; any other value leaves the text as typed.
     */
    int behavior = 0;

    Vector focusLostListeners = new Vector();

    public FloatNumericTextField(String initialText, int maxFractionDigits,
                                 FloatNumericDocument document) {
        super(document, initialText, 2);
        setHorizontalAlignment(SwingConstants.RIGHT);
        nDoc = document;
        nDoc.setMaximumFractionDigits(maxFractionDigits);
        // Set again because the overridden setText cannot read the bounds while nDoc is still
        // unset during super construction.
        setText(initialText);
        // Removing before adding keeps the field registered as its own focus listener exactly
        // once.
        super.removeFocusListener(this);
        super.addFocusListener(this);
    }

    /**
     * Default range is 1.0 to Float.MAX_VALUE. setText("") fails to parse and is ignored. This
     * constructor does not add the field as its own focus listener.
     */
    public FloatNumericTextField(int maxFractionDigits) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        nDoc = new FloatNumericDocument(1.0f, Float.MAX_VALUE);
        nDoc.setMaximumFractionDigits(maxFractionDigits);
        setDocument(nDoc);
        setText("");
    }

    public void setNonNumericText(String text) {
        super.setText(text);
    }

    public void setLong(long num) {
        setText(new Long(num).toString());
    }

    /**
     * Example with range 1 to 100: "50" is stored, "0.5" is below the minimum and ignored, and
     * "abc" or null throws and is ignored.
     */
    public void setText(String s) {
        try {
            double value = (Double.parseDouble(s));
            if ((value >= getMinValue()) && (value <= getMaxValue())) {
                super.setText(s);
            } else {
                return;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * During JTextField construction nDoc is still null, so the default model is used until
     * setDocument installs nDoc.
     */
    protected Document createDefaultModel() {
        return nDoc != null ? nDoc : super.createDefaultModel();
    }

    public double getMaxValue() {
        return nDoc.getMaxValue();
    }

    public double getMinValue() {
        return nDoc.getMinValue();
    }

    public void setBehavior(int b) {
        behavior = b;
    }

    public void setMaxValue(float num) {
        nDoc.setMaxValue(num);
    }

    public void setMinValue(float num) {
        nDoc.setMinValue(num);
    }

    public boolean isMaxValueReached() {
        return nDoc.isMaxValueReached();
    }

    public boolean isMinValueReached() {
        return nDoc.isMinValueReached();
    }

    public void focusGained(FocusEvent event) {

        try {
            setSelectionStart(0);
            setSelectionEnd(this.getText().length());
        } catch (Exception e) {
            //No text to select !
        }
    }

    /**
     * Invalid when the text is blank or the document reports an invalid value.
     */
    public boolean isInvalidValue() {
        boolean invalidValue = true;
        String text = super.getText();

        if (text == null || text.trim().length() == 0) {
            invalidValue = true;
        } else if (!nDoc.isValidValue()) {
            invalidValue = true;
        } else {
            invalidValue = false;
        }
        return invalidValue;
    }

    public void focusLost(FocusEvent event) {
        if (isInvalidValue()) {
            if (behavior == 0) {
                nDoc.resetToValidValue();
            }
        }

        for (int i = 0; i < focusLostListeners.size(); i++) {
            FocusLostListener focusLostListener = (FocusLostListener) (focusLostListeners.elementAt(i));
            focusLostListener.lostFocus();
        }
    }

    public void addFocusLostListener(FocusLostListener listener) {
        if (listener != null) {
            focusLostListeners.addElement(listener);
        }
    }

    public interface FocusLostListener {
        public void lostFocus();
    }

    public double getFloatValue() {
        return nDoc.getFloatValue();
    }

    public void setMaxChars(int maxChars)      {
        nDoc.setMaxChars(maxChars);
    }

    public void setAllowNonNumericValue(boolean val) {
        nDoc.setAllowNonNumericValue(val);
    }

    public boolean isAllowNonNumericValue() {
        return nDoc.isAllowNonNumericValue();
    }

    public int getMaximumFractionDigits() {
        return nDoc.getMaximumFractionDigits();
    }
}
