package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.net.ObserverEx;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

public final class ExportViewNode extends CommNetTreeNode implements ObserverEx {
    /**
     * Looked up once from the TreenodeS bank when the class loads, and used as the only popup
     * entry.
     */
    static public final String CANCEL_ALL_EXPORTS = CVResourceBundle.getStringBank("TreenodeS", "Cancel_all_Exports");
    static public final String[] popupStrings = {
        CANCEL_ALL_EXPORTS
    };
    /**
     * Reuses ExportViewMediaNode.CANCEL_EXPORT so both node types share one command string.
     */
    static final public String []MULTI_SELECT_POPUP_STRINGS = {
    	ExportViewMediaNode.CANCEL_EXPORT
    };
    /**
     * instantiates the ExportViewNode class
     */
    public ExportViewNode()
    {
        // The label comes from the TreenodeS bank.
        super(CVResourceBundle.getStringBank("TreenodeS", "Exports_in_Progress"),false);
    }

    void setColumnNames()
    {

    }

    public CommNetTreeNode getLibraryNode()
    {
        // Returns null, so callers must not assume a library node.
        return null;
    }

    public Vector getAllExports()
    {
        // Returns null, not an empty Vector.
        return null;
    }

    public Vector getCancellableExports()
    {
        // Returns null, not an empty Vector.
        return null;
    }

    @Override
    public String[] getPopupStrings() {
        // Returns a new empty array, not popupStrings.
        return new String[0];
    }

    @Override
    public String getDefaultString() {
        // Returns null, so there is no default command.
        return null;
    }

    @Override
    public void menuAction(String actionCommand) {

    }

    public void cancelAll() {

    }


    @Override
    public void loadChildren() {

    }

    @Override
    public void refresh()
    {

    }

    /**
     * refresh the list if the object matches the node
     * @param obj telnerex events
     */
    @Override
    public void refresh(Object obj)
    {

    }

    @Override
    public void loadFromServer() {

    }
    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable messageQueue, Object message) {

    }
}
