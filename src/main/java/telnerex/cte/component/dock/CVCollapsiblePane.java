package telnerex.cte.component.dock;

import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.pane.event.CollapsiblePaneListener;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A collapsible pane that knows its position (id) among the panes of a split pane and keeps the
 * height it had before it collapsed, so the dividers can be put back when it expands.
 */
public class CVCollapsiblePane extends CollapsiblePane {

	private int id;
	private int tmpHeight;

	public CVCollapsiblePane(String title) {
		setTitle(title);
	}

	public CVCollapsiblePane(int id, String title, JComponent content) {
		this(title);
		this.id = id;
		JPanel panel = new JPanel(new BorderLayout());
		panel.setOpaque(false);
		panel.add(content, BorderLayout.CENTER);
		setContentPane(panel);
	}

	public CVCollapsiblePane(int id, String title, JComponent content, CollapsiblePaneListener listener) {
		this(id, title, content);
		addCollapsiblePaneListener(listener);
	}

	public int getId() {
		return id;
	}

	public int getTmpHeight() {
		return tmpHeight;
	}

	public void setTmpHeight(int tmpHeight) {
		this.tmpHeight = tmpHeight;
	}
}
