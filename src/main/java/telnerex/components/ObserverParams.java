package telnerex.components;

import telnerex.treenode.CommNetTreeNode;

/**
 * What a tree root tells its observers: the node that changed and the row code of the change
 * (for example -7 refresh all, -2 repaint).
 */
public class ObserverParams {

    public CommNetTreeNode treeNode;

    public int updateRow;
}
