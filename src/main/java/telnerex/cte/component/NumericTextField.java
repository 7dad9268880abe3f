package telnerex.cte.component;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Right-aligned whole-number field backed by a NumericDocument, the integer sibling of
 * FloatNumericTextField. Range, length limit and the last valid value live in the document.
 */
public class NumericTextField extends JTextField implements FocusListener {

	NumericDocument nDoc;
	int behavior = 0;
	Vector focusLostListeners = new Vector();

	public NumericTextField(String initialText, NumericDocument document) {
		super(document, null, 2);
		setHorizontalAlignment(SwingConstants.RIGHT);
		nDoc = document;
		setText(initialText);
		addFocusListener(this);
	}

	public NumericTextField() {
		this("", new NumericDocument(0L, Long.MAX_VALUE));
	}

	/** Sets the text without parse or range check. */
	public void setNonNumericText(String text) {
		super.setText(text);
	}

	/** Text that is no number, or lies outside the range, is dropped (unless non-numeric text is allowed). */
	public void setText(String s) {
		if (nDoc != null && nDoc.isAllowNonNumericValue()) {
			super.setText(s);
			return;
		}
		try {
			long value = Long.parseLong(s.trim());
			if (value >= getMinValue() && value <= getMaxValue()) {
				super.setText(s.trim());
			}
		} catch (Exception e) {
			return;
		}
	}

	public long getMaxValue() {
		return nDoc.getMaxValue();
	}

	public long getMinValue() {
		return nDoc.getMinValue();
	}

	public void setMaxValue(long num) {
		nDoc.setMaxValue(num);
	}

	public void setMinValue(long num) {
		nDoc.setMinValue(num);
	}

	public void setBehavior(int b) {
		behavior = b;
	}

	public int getIntValue() {
		return (int) getLongValue();
	}

	public long getLongValue() {
		return nDoc.getLongValue();
	}

	public void setMaxChars(int maxChars) {
		nDoc.setMaxChars(maxChars);
	}

	public void setAllowNonNumericValue(boolean val) {
		nDoc.setAllowNonNumericValue(val);
	}

	public boolean isAllowNonNumericValue() {
		return nDoc.isAllowNonNumericValue();
	}

	/** Blank text, text that is no number and values out of range are invalid. */
	public boolean isInvalidValue() {
		String text = super.getText();
		if (text == null || text.trim().length() == 0) {
			return true;
		}
		return !nDoc.isValidValue();
	}

	public void focusGained(FocusEvent event) {
		selectAll();
	}

	public void focusLost(FocusEvent event) {
		// behavior 0 (AUTO_RESET_TO_LAST_VALID) puts back the last valid value
		if (isInvalidValue() && behavior == 0 && !nDoc.isAllowNonNumericValue()) {
			nDoc.resetToValidValue();
		}
		for (int i = 0; i < focusLostListeners.size(); i++) {
			((FocusLostListener) focusLostListeners.elementAt(i)).lostFocus();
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
}
