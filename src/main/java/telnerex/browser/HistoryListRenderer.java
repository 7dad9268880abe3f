package telnerex.browser;

import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Shows the browse history in a list: each row with the icon of the node it leads to. With
 * newestFirst the list rows run from the last history entry to the first.
 */
public class HistoryListRenderer extends DefaultListCellRenderer {

    private final Vector history;
    private final JTree tree;
    private final boolean newestFirst;

    public HistoryListRenderer(Vector history, JTree tree, boolean newestFirst) {
        this.history = history;
        this.tree = tree;
        this.newestFirst = newestFirst;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        int entry = newestFirst ? history.size() - 1 - index : index;
        if (entry >= 0 && entry < history.size() && history.elementAt(entry) instanceof TreePath) {
            Object last = ((TreePath) history.elementAt(entry)).getLastPathComponent();
            if (last instanceof CommNetTreeNode)
                setIcon(((CommNetTreeNode) last).getTreeIcon());
        }
        setFont(tree.getFont());
        return this;
    }
}
