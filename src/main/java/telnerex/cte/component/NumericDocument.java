package telnerex.cte.component;

/**
 * Document of a numeric field: accepts digits only (a leading minus when the minimum is negative),
 * at most maxChars characters, and keeps the last value that lay within [minValue, maxValue] so
 * that the field can be reset to it. With allowNonNumericValue any text is accepted.
 */
public class NumericDocument extends ValidValueDocument {

	private long minValue;
	private long maxValue;

	public NumericDocument(long minValue, long maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	protected boolean accepts(int offs, String str) {
		if (!isAllowNonNumericValue()) {
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				boolean minus = c == '-' && minValue < 0 && offs == 0 && i == 0;
				if (!Character.isDigit(c) && !minus) {
					return false;
				}
			}
		}
		return getLength() + str.length() <= getMaxChars();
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

	protected String getMinText() {
		return String.valueOf(minValue);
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
}
