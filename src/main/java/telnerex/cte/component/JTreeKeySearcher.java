package telnerex.cte.component;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.text.Position;
import javax.swing.tree.TreePath;

/**
 * Type-ahead search in a tree: the characters typed in quick succession (within a second) select
 * the next visible node whose text starts with them.
 */
public class JTreeKeySearcher extends KeyAdapter {

	private static final long DELAY = 1000;

	private final JTree tree;
	private final StringBuilder prefix = new StringBuilder();
	private long lastTyped;

	public JTreeKeySearcher(JTree tree) {
		this.tree = tree;
		tree.addKeyListener(this);
	}

	public void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		if (Character.isISOControl(c) || e.isControlDown() || e.isAltDown()) {
			return;
		}
		long now = e.getWhen();
		if (now - lastTyped > DELAY) {
			prefix.setLength(0);
		}
		lastTyped = now;
		prefix.append(c);
		if (tree.getRowCount() == 0) {
			return;
		}
		// a new search starts below the selected row, a longer prefix keeps the current match
		int start = Math.max(tree.getLeadSelectionRow(), 0);
		if (prefix.length() == 1) {
			start = (start + 1) % Math.max(tree.getRowCount(), 1);
		}
		TreePath path = tree.getNextMatch(prefix.toString(), start, Position.Bias.Forward);
		if (path != null) {
			tree.setSelectionPath(path);
			tree.scrollPathToVisible(path);
		}
		e.consume();
	}
}
