package telnerex.mediamanagement.treenode;

import telnerex.net.ObserverEx;
import telnerex.treenode.CommNetTreeNode;

/**
 * Extends SlotViewNode and overrides its columns, library lookup, menu and loading.
 */
public class IEPortViewNode extends SlotViewNode implements ObserverEx {


    @Override
    void setColumnNames() {

    }

    @Override
    public CommNetTreeNode getLibraryNode() {
        // Returns null, so callers must not assume a library node.
        return null;
    }

    /**
     * returns the popup strings if any
     *
     * @return the popup strings
     */
    @Override
    public String[] getPopupStrings() {
        // Returns a new empty array, so this node offers no popup commands.
        return new String[0];
    }

    /**
     * gets the default string
     *
     * @return the default string
     */
    @Override
    public String getDefaultString() {
        // Returns null, so there is no default command.
        return null;
    }

    /**
     * loads child of this node
     */
    @Override
    public void loadChildren() {
    }

    /**
     * load the mail slot information
     */
    @Override
    public void loadFromServer() {
    }
}
