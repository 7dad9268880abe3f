package telnerex.cte.component;

/**
 * Document of a FloatNumericTextField: accepts digits and one decimal point with at most
 * maximumFractionDigits digits after it, at most maxChars characters, and keeps the last value
 * within [minValue, maxValue] so that the field can be reset to it.
 */
public class FloatNumericDocument extends ValidValueDocument {

	private float minValue;
	private float maxValue;
	private int maximumFractionDigits = 2;

	public FloatNumericDocument(float minValue, float maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	protected boolean accepts(int offs, String str) {
		String current = getText();
		String result = current.substring(0, offs) + str + current.substring(offs);
		if (result.length() > getMaxChars()) {
			return false;
		}
		if (!isAllowNonNumericValue()) {
			int dot = result.indexOf('.');
			if (dot != result.lastIndexOf('.')) {
				return false;
			}
			if (dot >= 0 && result.length() - dot - 1 > maximumFractionDigits) {
				return false;
			}
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				if (!Character.isDigit(c) && c != '.' && !(c == '-' && minValue < 0 && offs == 0 && i == 0)) {
					return false;
				}
			}
		}
		return true;
	}

	public boolean isValidValue() {
		try {
			double value = Double.parseDouble(getText().trim());
			return value >= minValue && value <= maxValue;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	protected String getMinText() {
		return String.valueOf(minValue);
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

	public int getMaximumFractionDigits() {
		return maximumFractionDigits;
	}

	public void setMaximumFractionDigits(int maximumFractionDigits) {
		this.maximumFractionDigits = maximumFractionDigits;
	}
}
