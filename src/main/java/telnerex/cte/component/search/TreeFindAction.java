package telnerex.cte.component.search;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Finds the next (or previous) visible tree row whose text contains the text searched for,
 * ignoring case, starting after (before) the selected row and wrapping around.
 */
public class TreeFindAction extends FindAction {

	public TreeFindAction(boolean forward) {
		super(forward);
	}

	protected boolean find(JComponent comp, String text, boolean forward) {
		if (!(comp instanceof JTree)) {
			return false;
		}
		JTree tree = (JTree) comp;
		int rows = tree.getRowCount();
		if (rows == 0) {
			return false;
		}
		int start = tree.getLeadSelectionRow();
		for (int i = 1; i <= rows; i++) {
			int row = ((forward ? start + i : start - i) % rows + rows) % rows;
			TreePath path = tree.getPathForRow(row);
			String rowText = tree.convertValueToText(path.getLastPathComponent(), false, false, true, row, false);
			if (rowText != null && rowText.toLowerCase().contains(text)) {
				tree.setSelectionPath(path);
				tree.scrollPathToVisible(path);
				return true;
			}
		}
		return false;
	}
}
