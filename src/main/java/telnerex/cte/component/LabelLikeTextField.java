package telnerex.cte.component;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Base of the framework text fields (ControlledTextField): a JTextField whose text can be
 * selected and copied even where it is shown read-only like a label.
 */
public class LabelLikeTextField extends JTextField {

	public LabelLikeTextField() {
	}

	public LabelLikeTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
	}
}
