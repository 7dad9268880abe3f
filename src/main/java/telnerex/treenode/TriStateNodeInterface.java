package telnerex.treenode;

/**
 * A node of a browse tree with a check box of three states: 0 unchecked, 1 partly checked (some
 * children checked), 2 checked. A node tells its parent when its state changes, and the parent
 * recounts its own state from its children.
 */
public interface TriStateNodeInterface {

    byte getTriState();

    void setTriState(byte triState);

    boolean isTriStateTree();

    void setTriStateTree(boolean triStateTree);

    /**
     * Called by a child whose state changed.
     */
    void notifyFromChild();

    /**
     * Adds the checked nodes at and below this one to browseNodes and returns it.
     */
    java.util.Vector getBrowseNodes(java.util.Vector browseNodes);

    /**
     * The children that are checked or partly checked.
     */
    java.util.Vector getSelectedChildren();

    /**
     * Checks an unchecked or partly checked node, unchecks a checked one.
     */
    default void toggleCheck() {
        setTriState(getTriState() == 2 ? (byte) 0 : (byte) 2);
    }

    /**
     * Whether the user checked this node itself, rather than through its parent.
     */
    default boolean isClick() {
        return false;
    }

    /**
     * Whether this node or a node above it was checked by the user.
     */
    default boolean isClickSelected() {
        return isClick();
    }
}
