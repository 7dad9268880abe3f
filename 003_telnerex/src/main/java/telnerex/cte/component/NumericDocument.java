package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a numeric field: accepts digits only (a leading minus when the minimum is negative),
 * at most maxChars characters, and keeps the last value that lay within [minValue, maxValue] so
 * that the field can be reset to it. With allowNonNumericValue any text is accepted.
 */
public class NumericDocument extends PlainDocument {

	private long minValue;
	private long maxValue;
	private int maxChars = Integer.MAX_VALUE;
	private boolean allowNonNumericValue = false;
	private String lastValidText = "";

	public NumericDocument(long minValue, long maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null) {
			return;
		}
		if (!allowNonNumericValue) {
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				boolean minus = c == '-' && minValue < 0 && offs == 0 && i == 0;
				if (!Character.isDigit(c) && !minus) {
					return;
				}
			}
		}
		if (getLength() + str.length() > maxChars) {
			return;
		}
		super.insertString(offs, str, a);
		rememberIfValid();
	}

	public void remove(int offs, int len) throws BadLocationException {
		super.remove(offs, len);
		rememberIfValid();
	}

	private void rememberIfValid() {
		if (isValidValue()) {
			lastValidText = getText();
		}
	}

	public String getText() {
		try {
			return getText(0, getLength());
		} catch (BadLocationException e) {
			return "";
		}
	}

	/** True when the text is a number within [minValue, maxValue]. */
	public boolean isValidValue() {
		try {
			long value = Long.parseLong(getText().trim());
			return value >= minValue && value <= maxValue;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Puts back the last text that held a valid value (the minimum if there was none). */
	public void resetToValidValue() {
		String text = lastValidText.length() > 0 ? lastValidText : String.valueOf(minValue);
		try {
			super.remove(0, getLength());
			super.insertString(0, text, null);
		} catch (BadLocationException e) {
			// the document is replaced as a whole; offsets are always in range
		}
	}

	/** The value of the text; the minimum when it is no number. */
	public long getLongValue() {
		try {
			return Long.parseLong(getText().trim());
		} catch (NumberFormatException e) {
			return minValue;
		}
	}

	public boolean isMaxValueReached() {
		return getLongValue() >= maxValue;
	}

	public boolean isMinValueReached() {
		return getLongValue() <= minValue;
	}

	public long getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(long maxValue) {
		this.maxValue = maxValue;
	}

	public long getMinValue() {
		return minValue;
	}

	public void setMinValue(long minValue) {
		this.minValue = minValue;
	}

	public void setMaxChars(int maxChars) {
		this.maxChars = maxChars;
	}

	public boolean isAllowNonNumericValue() {
		return allowNonNumericValue;
	}

	public void setAllowNonNumericValue(boolean allowNonNumericValue) {
		this.allowNonNumericValue = allowNonNumericValue;
	}
}
