package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a FloatNumericTextField: accepts digits and one decimal point with at most
 * maximumFractionDigits digits after it, at most maxChars characters, and keeps the last value
 * within [minValue, maxValue] so that the field can be reset to it.
 */
public class FloatNumericDocument extends PlainDocument {

	private float minValue;
	private float maxValue;
	private int maxChars = Integer.MAX_VALUE;
	private int maximumFractionDigits = 2;
	private boolean allowNonNumericValue = false;
	private String lastValidText = "";

	public FloatNumericDocument(float minValue, float maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null) {
			return;
		}
		String current = getText();
		String result = current.substring(0, offs) + str + current.substring(offs);
		if (result.length() > maxChars) {
			return;
		}
		if (!allowNonNumericValue) {
			int dot = result.indexOf('.');
			if (dot != result.lastIndexOf('.')) {
				return;
			}
			if (dot >= 0 && result.length() - dot - 1 > maximumFractionDigits) {
				return;
			}
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				if (!Character.isDigit(c) && c != '.' && !(c == '-' && minValue < 0 && offs == 0 && i == 0)) {
					return;
				}
			}
		}
		super.insertString(offs, str, a);
		if (isValidValue()) {
			lastValidText = getText();
		}
	}

	public void remove(int offs, int len) throws BadLocationException {
		super.remove(offs, len);
		if (isValidValue()) {
			lastValidText = getText();
		}
	}

	private String getText() {
		try {
			return getText(0, getLength());
		} catch (BadLocationException e) {
			return "";
		}
	}

	public boolean isValidValue() {
		try {
			double value = Double.parseDouble(getText().trim());
			return value >= minValue && value <= maxValue;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public void resetToValidValue() {
		String text = lastValidText.length() > 0 ? lastValidText : String.valueOf(minValue);
		try {
			super.remove(0, getLength());
			super.insertString(0, text, null);
		} catch (BadLocationException e) {
			// the whole text is replaced; offsets are always in range
		}
	}

	/** The value of the text; the minimum when it is no number. */
	public double getFloatValue() {
		try {
			return Double.parseDouble(getText().trim());
		} catch (NumberFormatException e) {
			return minValue;
		}
	}

	public boolean isMaxValueReached() {
		return getFloatValue() >= maxValue;
	}

	public boolean isMinValueReached() {
		return getFloatValue() <= minValue;
	}

	public float getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public float getMinValue() {
		return minValue;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	public void setMaxChars(int maxChars) {
		this.maxChars = maxChars;
	}

	public int getMaximumFractionDigits() {
		return maximumFractionDigits;
	}

	public void setMaximumFractionDigits(int maximumFractionDigits) {
		this.maximumFractionDigits = maximumFractionDigits;
	}

	public boolean isAllowNonNumericValue() {
		return allowNonNumericValue;
	}

	public void setAllowNonNumericValue(boolean allowNonNumericValue) {
		this.allowNonNumericValue = allowNonNumericValue;
	}
}
