package telnerex.cte.component;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Auto-completion for an editable combo box: installed as the document of the combo's editor, it
 * completes what is typed with the first item that starts with it (ignoring case unless told
 * otherwise), selects that item and highlights the completed part.
 */
public class ComboboxDocument extends PlainDocument {

	private final JComboBox comboBox;
	private final JTextComponent editor;
	private boolean ignoreCase = true;
	private boolean selecting = false;

	public ComboboxDocument(JComboBox comboBox) {
		this.comboBox = comboBox;
		editor = (JTextComponent) comboBox.getEditor().getEditorComponent();
		editor.setDocument(this);
	}

	/** With editable true the combo box is made editable first. */
	public ComboboxDocument(JComboBox comboBox, boolean editable) {
		this(prepare(comboBox, editable));
	}

	private static JComboBox prepare(JComboBox comboBox, boolean editable) {
		if (editable) {
			comboBox.setEditable(true);
		}
		return comboBox;
	}

	public void setIgnoreCase(boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}

	public void remove(int offs, int len) throws BadLocationException {
		if (!selecting) {
			super.remove(offs, len);
		}
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (selecting) {
			return;
		}
		super.insertString(offs, str, a);
		String typed = getText(0, getLength());
		Object item = lookupItem(typed);
		if (item == null || typed.length() == 0) {
			return;
		}
		selecting = true;
		try {
			comboBox.getModel().setSelectedItem(item);
		} finally {
			selecting = false;
		}
		String text = item.toString();
		super.remove(0, getLength());
		super.insertString(0, text, a);
		editor.setCaretPosition(getLength());
		editor.moveCaretPosition(offs + str.length());
	}

	private Object lookupItem(String prefix) {
		ComboBoxModel model = comboBox.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			Object item = model.getElementAt(i);
			if (item != null) {
				String text = item.toString();
				boolean matches = ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length())
						: text.startsWith(prefix);
				if (matches) {
					return item;
				}
			}
		}
		return null;
	}
}
