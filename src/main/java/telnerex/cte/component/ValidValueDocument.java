package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a field that holds a number within a range: takes only the input that accepts
 * lets in, and keeps the last text that held a valid value so that the field can be reset to it.
 * With allowNonNumericValue the subclasses take any text within maxChars.
 */
public abstract class ValidValueDocument extends PlainDocument {

	private int maxChars = Integer.MAX_VALUE;
	private boolean allowNonNumericValue = false;
	private String lastValidText = "";

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null || !accepts(offs, str)) {
			return;
		}
		super.insertString(offs, str, a);
		rememberIfValid();
	}

	public void remove(int offs, int len) throws BadLocationException {
		super.remove(offs, len);
		rememberIfValid();
	}

	/** Whether str may be inserted at offs. */
	protected abstract boolean accepts(int offs, String str);

	/** True when the text is a number within the range. */
	public abstract boolean isValidValue();

	/** The text of the minimum, put back when no valid text was ever held. */
	protected abstract String getMinText();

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

	/** Puts back the last text that held a valid value (the minimum if there was none). */
	public void resetToValidValue() {
		String text = lastValidText.length() > 0 ? lastValidText : getMinText();
		try {
			super.remove(0, getLength());
			super.insertString(0, text, null);
		} catch (BadLocationException e) {
			// the document is replaced as a whole; offsets are always in range
		}
	}

	protected int getMaxChars() {
		return maxChars;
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
