/*
 * A plain text document that filters every insertion: nothing is inserted or removed while
 * editable is false, each unwanted character is dropped, and the rest is cut so the total length
 * stays within maximumChars. Settings may be changed at any time and apply only to later edits;
 * text already present is not re-checked.
 */
package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a ControlledTextField: refuses input while not editable, drops unwanted characters
 * and keeps at most maximumChars characters (-1: no limit).
 */
public class ControlledDocument extends PlainDocument {

	private boolean editable = true;
	private int maximumChars = -1;
	private char[] unwantedChars = new char[0];

	public ControlledDocument() {
	}

	public ControlledDocument(int maximumChars) {
		this.maximumChars = maximumChars;
	}

	public ControlledDocument(String unwantedChars) {
		setUnwantedChars(unwantedChars);
	}

	public ControlledDocument(String unwantedChars, int maximumChars) {
		setUnwantedChars(unwantedChars);
		this.maximumChars = maximumChars;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (!editable || str == null) {
			return;
		}
		StringBuilder wanted = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			if (!isUnwanted(str.charAt(i))) {
				wanted.append(str.charAt(i));
			}
		}
		// Truncation keeps the leading part of the filtered input. For example, with a limit of 5,
		// 3 characters present and "abcd" inserted, only "ab" is kept. If the document is already
		// over the limit, Math.max keeps the length at zero.
		if (maximumChars >= 0 && getLength() + wanted.length() > maximumChars) {
			wanted.setLength(Math.max(0, maximumChars - getLength()));
		}
		if (wanted.length() > 0) {
			super.insertString(offs, wanted.toString(), a);
		}
	}

	public void remove(int offs, int len) throws BadLocationException {
		if (editable) {
			super.remove(offs, len);
		}
	}

	private boolean isUnwanted(char c) {
		for (char u : unwantedChars) {
			if (u == c) {
				return true;
			}
		}
		return false;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public int getMaximumChars() {
		return maximumChars;
	}

	public void setMaximumChars(int maximumChars) {
		this.maximumChars = maximumChars;
	}

	public char[] getUnwantedChars() {
		return unwantedChars;
	}

	/**
	 * Null becomes an empty array, so isUnwanted never meets null and nothing is filtered.
	 */
	public void setUnwantedChars(char[] unwantedChars) {
		this.unwantedChars = unwantedChars == null ? new char[0] : unwantedChars;
	}

	public void setUnwantedChars(String unwantedChars) {
		setUnwantedChars(unwantedChars == null ? null : unwantedChars.toCharArray());
	}

	public void setUnwantedChars(char unwantedChar) {
		setUnwantedChars(new char[] { unwantedChar });
	}
}
