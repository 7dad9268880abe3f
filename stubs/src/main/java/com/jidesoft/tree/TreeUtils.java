/*
 * Stand-in for the JIDE tree utilities' TreeUtils (commercial, not served).
 */
package com.jidesoft.tree;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TreeUtils {
    private TreeUtils() {
    }

    /** True when path lies under (or is) the ancestor path. */
    public static boolean isDescendant(TreePath path, TreePath ancestor) {
        return path != null && ancestor != null && ancestor.isDescendant(path);
    }

    /** Expands (or collapses) the node at the path and every node below it. */
    public static void expandAll(JTree tree, TreePath parent, boolean expand) {
        TreeModel model = tree.getModel();
        Object node = parent.getLastPathComponent();
        for (int i = 0, n = model.getChildCount(node); i < n; i++) {
            expandAll(tree, parent.pathByAddingChild(model.getChild(node, i)), expand);
        }
        if (expand) {
            tree.expandPath(parent);
        } else {
            tree.collapsePath(parent);
        }
    }
}
