/*
 * Lets the default tree renderer set the text, colors and standard icon, then swaps in a node's
 * own tree icon when the node provides one.
 */
package telnerex.tree;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the nodes of the console's trees with their own icons.
 */
public class CommTreeCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        // Only nodes of this component node type are asked for an icon; other values, or a null
        // icon, keep the default leaf or folder icon.
        if (value instanceof telnerex.cte.component.tree.CommNetTreeNode) {
            Icon icon = ((telnerex.cte.component.tree.CommNetTreeNode) value).getTreeIcon();
            if (icon != null) {
                setIcon(icon);
            }
        }
        return this;
    }
}
