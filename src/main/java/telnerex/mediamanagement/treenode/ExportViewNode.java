/*
 * Lists the exports in progress under a library node: it asks the GUI server for them, builds a
 * child node for each export from the reply, and offers one popup command that cancels them all.
 * loadFromServer sends the request with the parent library's id and this node as observer, so
 * replies arrive in update. update either reads item runs into ExportViewMediaNode children or, on
 * type 8, releases the lock and notifies explorers. cancelAll gathers the loaded children and
 * hands them to a MultiSelectActionNode, which runs the cancel command it shares with
 * ExportViewMediaNode.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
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
        super(CVResourceBundle.getStringBank("TreenodeS", "Exports_in_Progress"),false);
        properties.addElement(toString());
        setColumnNames();
    }

    void setColumnNames()
    {
        columnNames.addElement(MediaConstants.BAR_CODE);
        columnNames.addElement(MediaConstants.LOCATION);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "PROGRESS"));
    }

    public CommNetTreeNode getLibraryNode()
    {
        return getParentNode();
    }

    public Vector getAllExports()
    {
        // populate runs first so the logical children are loaded before they are copied; with no
        // children the returned vector is empty.
        populate();
        Vector exports = new Vector();
        for (int i = 0; i < getLogicalChildCount(); i++)
            exports.addElement(getLogicalChildAt(i));
        return exports;
    }

    public Vector getCancellableExports()
    {
        // Every listed export counts as cancellable; no filtering happens here.
        return getAllExports();
    }

    @Override
    public String[] getPopupStrings() {
        return popupStrings;
    }

    @Override
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    @Override
    public void menuAction(String actionCommand) {
        if (actionCommand.equals(CANCEL_ALL_EXPORTS))
            cancelAll();
        else
            super.menuAction(actionCommand);
    }

    public void cancelAll() {
        Vector exports = getCancellableExports();
        // With no exports, no MultiSelectActionNode is built and no cancel is sent.
        if (!exports.isEmpty())
            new MultiSelectActionNode(exports, MULTI_SELECT_POPUP_STRINGS).menuAction(ExportViewMediaNode.CANCEL_EXPORT);
    }


    @Override
    public void loadChildren() {
        loadFromServer();
    }

    @Override
    public void refresh()
    {
        reloadChildren();
    }

    /**
     * refresh the list if the object matches the node
     * @param obj telnerex events
     */
    @Override
    public void refresh(Object obj)
    {
        reloadChildren();
    }

    @Override
    public void loadFromServer() {
        CommNetTreeNode library = getLibraryNode();
        // A node with no parent library sends id 0.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportViewList(library == null ? 0 : library.getId(), this);
    }
    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        // Type 8 reads no items: it releases the lock and notifies explorers with -1.
        if (iterator.getType() == 8) {
            releaseLock();
            notifyAllExplorers(-1);
            return;
        }
        // Any type other than 8 or 9 is ignored.
        if (iterator.getType() != 9)
            return;
        try {
            ExportViewMediaNode media = null;
            // Example: items 2250, 2254, 2036 (value 40), 2052 give one child whose added
            // properties are the UTF string and "40%". Property items before any 2250 are skipped
            // because media is null, and a record with no closing 2052 is never added.
            while (iterator.next()) {
                int type = iterator.getItemType();
                if (type == 2250)
                    media = new ExportViewMediaNode(iterator.getIdNameItem());
                else if (type == 2254 && media != null)
                    media.getProperties().addElement(iterator.getUTFString());
                else if (type == 2036 && media != null)
                    media.getProperties().addElement(iterator.readInt() + "%");
                else if (type == 2052 && media != null) {
                    addLogicalChild(media);
                    // Clearing media stops later property items from attaching to a node already
                    // added, until the next 2250.
                    media = null;
                }
            }
        } catch (IOException e) {
            // A read failure is only logged; children added before it stay in place.
            Object[] value = { e };
            Logger.instance().println(value);
        }
    }
}
