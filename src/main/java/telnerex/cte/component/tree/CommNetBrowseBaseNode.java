/*
 * Keeps a tri-state check mark on each node of a browse tree and keeps the marks of a node's
 * subtree and its ancestors consistent. A click goes through toggleSelection or setSelected into
 * setTriState. setTriState pushes the new state down the whole subtree through
 * applyStateOnChildren and up through notificationFromChild, where each ancestor recomputes its
 * own state from its children's states. Beside triState, each node keeps nodeSelectedType, which
 * records whether a full mark came from the node itself, its children or an ancestor. applyState
 * reads both fields to pick the icon, and each icon change repaints the tree reached through the
 * weak tree reference.
 */
package telnerex.cte.component.tree;

import telnerex.cte.component.Utilities;

import java.lang.ref.WeakReference;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

/**
 * This class implements the Tri-State functionality
 */
public class CommNetBrowseBaseNode extends CommNetTreeNode {
    /**
     * Holds one of the TRISTATE_ values; change it through applyState(int) so the icon follows.
     */
    protected int triState = TRISTATE_NOSELECTION;
    protected boolean isLeaf = false;
    /**
     * Set by toggleSelection when selecting, and on the siblings of a node deselected under a
     * selected parent; the recomputing paths clear it.
     */
    public boolean isClick = false;

    public boolean isClick() {
        return isClick;
    }

    public CommNetBrowseBaseNode(int id, String name, boolean allowsChildren) {
        super(id, name, allowsChildren);
    }

    public CommNetBrowseBaseNode(int id, String name) {
        this(id, name, true);

        // A subclass that answers true from isLeafNode gets a node that cannot take children.
        if (isLeafNode()) {
            setAllowsChildren(false);
            isLeaf = true;
        }
        isClick = false;
        setTreeIcon(EMPTY_ICON);
        applyState(TRISTATE_NOSELECTION);
    }

    // returns true if the node is a leaf node else should over ride this method
    public boolean isLeafNode() {
        return false;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public void setLeaf(boolean flag) {
        this.isLeaf = flag;
    }

    public boolean isEnabled() {
        return true;
    }

    // nodeSelectedType store whether the node is selected, is its parent
    // is selected or atleast one of its children is selected.
    public static final byte NODE_NOSELECTION = 0;
    public static final byte NODE_SELECTED = 1;
    public static final byte NODE_CHILDSELECTED = 2;
    public static final byte NODE_PARENTSELECTED = 3;
    /**
     * Says where a full mark came from: NODE_SELECTED for the node's own click, NODE_CHILDSELECTED
     * when every counted child is full, NODE_PARENTSELECTED when inherited from an ancestor.
     */
    protected int nodeSelectedType = NODE_NOSELECTION;

    public int getNodeSelectedType() {
        return nodeSelectedType;
    }

    public void setNodeSelectedType(int type) {
        nodeSelectedType = type;
    }

    // For Tri-State option
    public static final byte TRISTATE_NOSELECTION = 0;
    /**
     * PARTSELECTION (1) lies between NOSELECTION (0) and FULLSELECTION (2); NOTRISTATE children
     * are left out of a parent's counts in notificationFromChild.
     */
    public static final byte TRISTATE_FULLSELECTION = 2;
    public static final byte TRISTATE_PARTSELECTION = 1;
    public static final byte TRISTATE_NOTRISTATE = 3;

    // Tree Icons
    public static final Icon EMPTY_ICON;
    public static final Icon EMPTY_DISABLED_ICON;
    public static final Icon FULL_ICON;
    public static final Icon FULL_DISABLED_ICON;
    private static final Icon FULL_NEW_ICON;
    public static final Icon HALF_ICON;
    public static final Icon HALF_DISABLED_ICON;

    static {
        // Loaded once at class initialisation and shared by all nodes.
        EMPTY_ICON = Utilities.getIcon("empty.GIF");
        EMPTY_DISABLED_ICON = Utilities.getIcon("EmptyDisabled.GIF");
        FULL_ICON = Utilities.getIcon("full.GIF");
        FULL_DISABLED_ICON = Utilities.getIcon("FullDisabled.GIF");
        FULL_NEW_ICON = Utilities.getIcon("fullnew.gif");
        HALF_ICON = Utilities.getIcon("half.GIF");
        HALF_DISABLED_ICON = Utilities.getIcon("HalfDisabled.GIF");
    }

    // returns the tri-state information
    public int getTriState() {
        return triState;
    }

    // used to add the children to this (parent's) node
    public void addChild(CommNetBrowseBaseNode child) {
        // Appends without sorting and does not recompute this node's tri-state.
        this.addTreeNodeChildOnly(child);
        // set child's parent as this node
        child.setParent(this);
    }

    // sets the tri-state of this node and propagates it to the children and the parent
    public void setTriState(int state) {
        // Records whether the parent is selected before anything changes, because notifyParent
        // below recomputes the parent's type.
        boolean inc = false;
        // when deselecting a node whose parent was selected, its siblings are marked as clicked
        CommNetBrowseBaseNode prnt = (CommNetBrowseBaseNode) this.getParent();
        if (prnt != null)
            inc = prnt.isSelected();
        // Set before applyState so that a full mark is drawn with FULL_ICON.
        nodeSelectedType = NODE_SELECTED;
        applyState(state);
        applyStateOnChildren(state);
        notifyParent();
        if (state == TRISTATE_NOSELECTION) {
            // Example: parent A is selected and its children B, C and D are PARENTSELECTED.
            // Deselecting B makes notifyParent set A to PART and NOSELECTION. This walk then finds
            // C and D full with no selected ancestor and promotes them to NODE_SELECTED.
            resetNodeSelectionType((CommNetBrowseBaseNode) this.getRoot());
            if (inc) {
                for (int i = 0; i < prnt.getChildCount(); i++) {
                    CommNetBrowseBaseNode d = (CommNetBrowseBaseNode) prnt.getChildAt(i);

                    if (d != this)
                        d.isClick = true;
                }
            }
        }
    }

    // removes all the childred nodes
    public void removeAllChildren() {
        // A node that is full only through its children is deselected with its subtree, and a
        // partial node is cleared. Either way the ancestors are recomputed while the children
        // still count.
        if (getTriState() == CommNetBrowseBaseNode.TRISTATE_FULLSELECTION
                && getNodeSelectedType() == CommNetBrowseBaseNode.NODE_CHILDSELECTED)
            toggleSelection();
        else {
            if (getTriState() == CommNetBrowseBaseNode.TRISTATE_PARTSELECTION) {
                setTriState(CommNetBrowseBaseNode.TRISTATE_NOSELECTION);
                nodeSelectedType = CommNetBrowseBaseNode.NODE_NOSELECTION;
                isClick = false;
            }

        }
        super.removeAllChildren();
    }

    // removes the node given as parameter
    public void remove(CommNetBrowseBaseNode child) {
        // A child that is full by its own click or through its children is toggled off first, so
        // this node's state is recomputed while the child is attached. A child that is full only
        // through an ancestor is removed with its mark as is.
        if (child.getTriState() == CommNetBrowseBaseNode.TRISTATE_FULLSELECTION
                && (child.getNodeSelectedType() == CommNetBrowseBaseNode.NODE_CHILDSELECTED || child
                .getNodeSelectedType() == CommNetBrowseBaseNode.NODE_SELECTED))
            child.toggleSelection();
        else {
            if (child.getTriState() == CommNetBrowseBaseNode.TRISTATE_PARTSELECTION) {
                child.setTriState(CommNetBrowseBaseNode.TRISTATE_NOSELECTION);
                child.isClick = false;
            }
        }
        // Calls nodeBeingRemoved before detaching; this node's tri-state is not recomputed after
        // the child is gone.
        super.remove(child);
    }

    // does nothing; the children are kept
    public void removeAll() {
    }

    // applies the tri-state inforamtion to the child, when a parent is clicked
    public void applyStateFromParent(CommNetBrowseBaseNode parent) {

        // A parent that is full only because all its other children were is shown as partial,
        // since this node starts unselected. Only the parent's triState and icon change; its
        // nodeSelectedType stays.
        if (parent.getTriState() == CommNetBrowseBaseNode.TRISTATE_FULLSELECTION
                && parent.getNodeSelectedType() == CommNetBrowseBaseNode.NODE_CHILDSELECTED) {
            parent.applyState(CommNetBrowseBaseNode.TRISTATE_PARTSELECTION);
            applyState(CommNetBrowseBaseNode.TRISTATE_NOSELECTION);
        }
        else if (parent.getTriState() == CommNetBrowseBaseNode.TRISTATE_FULLSELECTION
                && (parent.getNodeSelectedType() == CommNetBrowseBaseNode.NODE_SELECTED || parent
                .getNodeSelectedType() == CommNetBrowseBaseNode.NODE_PARENTSELECTED)) {
            // A parent that is full by its own click or through an ancestor passes the mark down
            // as PARENTSELECTED.
            applyState(CommNetBrowseBaseNode.TRISTATE_FULLSELECTION);
            this.setNodeSelectedType(CommNetBrowseBaseNode.NODE_PARENTSELECTED);
        }
        else if (parent.getTriState() == CommNetBrowseBaseNode.TRISTATE_NOSELECTION
                || parent.getTriState() == CommNetBrowseBaseNode.TRISTATE_PARTSELECTION) {
            applyState(CommNetBrowseBaseNode.TRISTATE_NOSELECTION);
        }
        // A NOTRISTATE parent matches no branch and leaves this node's state as it was, but
        // isClick is cleared in every case.
        isClick = false;
    }

    // check whether a parent of the current node is selected or not
    public boolean isParentNodeSelected() {
        // Walks the ancestors up to the root and answers true at the first one with NODE_SELECTED;
        // CHILDSELECTED or PARENTSELECTED ancestors do not count.
        if (this.getParent() != null) {
            CommNetBrowseBaseNode prnt = (CommNetBrowseBaseNode) this.getParent();
            if (prnt.getNodeSelectedType() == CommNetBrowseBaseNode.NODE_SELECTED)
                return true;
            else
                return prnt.isParentNodeSelected();
        }
        return false;
    }

    // traverse the tree from the given node down to leaf node's to
    // mark fully selected nodes without a selected ancestor as selected
    public void resetNodeSelectionType(CommNetBrowseBaseNode node) {
        // check if it is not the root node
        if (!node.equals(getRoot()) && node.getTriState() == TRISTATE_FULLSELECTION) {
            // A node that is already selected by its own click ends the walk here, so its subtree
            // is not visited.
            if (node.getNodeSelectedType() == NODE_SELECTED)
                return;
            if (!node.isParentNodeSelected()) {
                node.nodeSelectedType = NODE_SELECTED;
                node.applyState();
            }
        }
        // recursive call for all children nodes
        for (int i = 0; i < node.getChildCount(); i++) {
            resetNodeSelectionType((CommNetBrowseBaseNode) node.getChildAt(i));
        }
    }

    /**
     *  loads the children once, only while the node is virgin
     */
    public void populate() {
        // Unlike the inherited populate, this one loads the children once without setting
        // isLoading, waiting or consulting allPopulate. Clearing the virgin flag first makes a
        // reentrant call return at once.
        if (isVirgin() == false)
            return;
        setVirgin(false);
        loadChildren();
    }

    //Called by the children when they change their state.
    protected void notificationFromChild() {
        // Recomputes this node's state from its children's states, then does the same for each
        // ancestor up to the root.
        int rowCount = getRowCount2();
        int partialCount = 0;
        int fullCount = 0;
        int disabledCount = 0;

        for (int i = 0; i < rowCount; i++) {
            CommNetBrowseBaseNode x = (CommNetBrowseBaseNode) getChildAt(i);
            int state = x.getTriState();
            // partialCount counts unselected children; PARTSELECTION children match no counter, so
            // any one of them forces the partial result below.
            if (state == TRISTATE_NOSELECTION)
                partialCount++;
            else if (state == TRISTATE_FULLSELECTION)
                fullCount++;
            else if (state == TRISTATE_NOTRISTATE)
                disabledCount++;
        }

        //Set the new state
        if (fullCount == (getRowCount2() - disabledCount)) {
            // Example: with three children, one NOTRISTATE and two FULL, the test is 2 == 3 - 1,
            // so this node becomes full through its children. With no children, or only disabled
            // ones, 0 == 0 also makes it full.
            triState = TRISTATE_FULLSELECTION;
            if (triState == TRISTATE_FULLSELECTION)
                nodeSelectedType = NODE_CHILDSELECTED;

            else
                nodeSelectedType = NODE_NOSELECTION;
        }
        else if (partialCount == (getRowCount2() - disabledCount)) {
            triState = TRISTATE_NOSELECTION;
            nodeSelectedType = NODE_NOSELECTION;
            isClick = false;
        }
        else {
            // Mixed states, such as one FULL and one NOSELECTION among two counted children, give
            // a partial mark.
            triState = TRISTATE_PARTSELECTION;
            nodeSelectedType = NODE_NOSELECTION;
            isClick = false;
        }

        applyState(triState);

        //Notify parent
        if (getParent() != null) {
            ((CommNetBrowseBaseNode) getParent()).notificationFromChild();
        }
    }

    public int getRowCount2() {
        return getChildCount();
    }

    //Utility method
    public void toggleSelection() {
        // FULL and NOTRISTATE nodes both take the deselecting branch.
        if (getTriState() == TRISTATE_NOSELECTION || getTriState() == TRISTATE_PARTSELECTION) {
            isClick = true;
            setTriState(TRISTATE_FULLSELECTION);
            nodeSelectedType = NODE_SELECTED;
        }
        else {
            setTriState(TRISTATE_NOSELECTION);
            // Needed because setTriState leaves this node marked NODE_SELECTED even when it clears
            // the mark.
            nodeSelectedType = NODE_NOSELECTION;
            isClick = false;
        }
    }

    //Notify to children from parent
    protected void applyStateOnChildren(int state) {
        // Walks the whole subtree, last child first, and overwrites every descendant, NOTRISTATE
        // ones included. The type is set before applyState so the icon matches.
        for (int i = getChildCount(); --i >= 0;) {
            CommNetBrowseBaseNode x = (CommNetBrowseBaseNode) getChildAt(i);
            if (state == TRISTATE_FULLSELECTION)
                x.nodeSelectedType = NODE_PARENTSELECTED;
            else
                x.nodeSelectedType = NODE_NOSELECTION;
            x.applyState(state);
            x.applyStateOnChildren(state);
        }
    }

    // this method applies the tri-state information to the tree icon
    public void applyState() {
        // A NOTRISTATE node keeps whatever icon it already has.
        if (triState == TRISTATE_NOSELECTION)
            setTreeIcon(EMPTY_ICON);
        else if (triState == TRISTATE_FULLSELECTION) {
            // FULL_NEW_ICON marks a node that is full only through an ancestor or that has no
            // recorded type.
            if (nodeSelectedType == NODE_CHILDSELECTED || nodeSelectedType == NODE_SELECTED)
                setTreeIcon(FULL_ICON);
            else
                setTreeIcon(FULL_NEW_ICON);
        }
        else if (triState == TRISTATE_PARTSELECTION)
            setTreeIcon(HALF_ICON);
    }

    public void applyState(int state) {
        // Changes only triState; callers set nodeSelectedType first when the icon depends on it.
        triState = state;
        applyState();
    }

    private void notifyParent() {
        CommNetBrowseBaseNode parent = (CommNetBrowseBaseNode) getParent();
        if (parent != null)
            parent.notificationFromChild();
    }

    public void updateView() {
        // Repaints for this node and again for each ancestor, so one icon change can repaint the
        // same tree several times.
        JTree aTree = getTree();
        if (aTree != null)
            aTree.repaint();
        CommNetBrowseBaseNode parent = (CommNetBrowseBaseNode) getParent();
        if (parent != null)
            parent.updateView();
    }

    /* Weak reference to the tree this node is shown in */
    protected WeakReference treeObject = null;

    public JTree getTree() {
        // Once a tree is set, the reference alone decides: a collected tree yields null with no
        // fallback to the root.
        if (treeObject != null)
            return (JTree) treeObject.get();
        // Otherwise the tree stored on the root is used. A root without a stored tree, or one that
        // is not a CommNetBrowseBaseNode, gives null.
        TreeNode root = getRoot();
        if (root instanceof CommNetBrowseBaseNode) {
            // fall back to the tree of the root node
            if (root != this)
                return ((CommNetBrowseBaseNode) getRoot()).getTree();
        }
        return null;
    }

    public void setTree(JTree tree) {
        // Held weakly, so the node does not keep the tree alive.
        this.treeObject = new WeakReference(tree);
    }

    public void setTreeIcon(Icon icon) {
        // The base setter drops an ImageIcon whose load errored or was aborted, which leaves the
        // node with no icon.
        super.setTreeIcon(icon);
        updateView();
    }

    public boolean isSelected() {
        // True only for a node's own selection; marks inherited from children or an ancestor do
        // not count.
        return getNodeSelectedType() == NODE_SELECTED;
    }

    public boolean isChildSelected() {
        // A childless node reports false whatever its own mark is.
        if (getChildCount() == 0)
            return false;
        return getTriState() == TRISTATE_PARTSELECTION || getTriState() == TRISTATE_FULLSELECTION;
    }

    public void setSelected(boolean selected) {
        // Toggles only when the wanted value differs from isSelected, which is false for nodes
        // that are full through their children or an ancestor.
        if (isSelected() != selected)
            toggleSelection();
    }

}
