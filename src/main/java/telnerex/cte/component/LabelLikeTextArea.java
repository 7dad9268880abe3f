package telnerex.cte.component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Read-only, wrapping text shown like a label (label font, no border, transparent), for texts too
 * long for one line.
 */
public class LabelLikeTextArea extends JTextArea {

	public LabelLikeTextArea() {
		this("");
	}

	public LabelLikeTextArea(String text) {
		super(text);
		setEditable(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder());
		setFont(new JLabel().getFont());
	}
}
