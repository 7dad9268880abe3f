package telnerex.cte.component;

import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A message with an icon, shown in place of content that is not available.
 */
public class MessagePanel extends JPanel {

	public MessagePanel(String message, Icon icon) {
		super(new FlowLayout(FlowLayout.LEFT));
		setOpaque(false);
		add(new JLabel(message, icon, JLabel.LEFT));
	}
}
