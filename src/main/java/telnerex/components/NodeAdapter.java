/*
 * Wraps a tree node so that it can be listed under a different parent. The browse parent comes
 * from the stored parent when that is Browseable, and each other call goes to the wrapped node.
 */
package telnerex.components;

import telnerex.net.IdNameItem;
import telnerex.treenode.Browseable;
import telnerex.treenode.CommNetTreeNode;

/**
 * Shows a tree node under another parent in an explorer tree; the explorer's model unwraps it to
 * the node itself, and everything else is asked of that node.
 */
public class NodeAdapter implements Browseable {

    /**
     * Public and reassignable: node() reads it on every call, so assigning another node redirects
     * all later delegation.
     */
    public CommNetTreeNode source;

    private Object parent;

    public NodeAdapter(CommNetTreeNode source, Object parent) {
        this.source = source;
        this.parent = parent;
    }

    /**
     * Throws ClassCastException when source is not Browseable, and every delegating method goes
     * through here.
     */
    private Browseable node() {
        return (Browseable) source;
    }

    public IdNameItem getIdNameItem() {
        return node().getIdNameItem();
    }

    /**
     * A null or non-Browseable parent falls back to the node's own parent, so setParent(null)
     * restores the node's own place.
     */
    public Browseable getBrowseParent() {
        return parent instanceof Browseable ? (Browseable) parent : node().getBrowseParent();
    }

    public Object[] getBrowsePath() {
        return node().getBrowsePath();
    }

    public Browseable getBrowseRoot() {
        return node().getBrowseRoot();
    }

    public CommNetTreeNode getCommnetTreeNode() {
        return source;
    }

    public Object getBrowseChildAt(int index) {
        return node().getBrowseChildAt(index);
    }

    public void expand() {
        node().expand();
    }

    public void setParent(Object o) {
        parent = o;
    }

    public void populate() {
        node().populate();
    }

    public void repopulate() {
        node().repopulate();
    }

    public void selected() {
        node().selected();
    }

    public void refresh(Object item) {
        node().refresh(item);
    }

    public String toString() {
        // Gives "null" rather than throwing when source is null.
        return String.valueOf(source);
    }
}
