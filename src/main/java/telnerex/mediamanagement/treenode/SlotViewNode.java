/*
 * Lists the slots of a library, one row per slot with its name and barcode. loadFromServer asks
 * the GUI server for the slot view of the parent library, and the reply comes to update. A type 9
 * message builds the rows, and a type 8 message marks the end of the list.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Observable;

/**
 * This class represents the slot view for the library in its tree node.
 */
public class SlotViewNode extends CommNetTreeNode implements ObserverEx
{

    /**
     * Set when the slot list has come.
     */
    protected boolean serverResponded = false;
    public static final int MMS2_SLOT_NOT_ACCESSIBLE = 0;
    public static final int MMS2_SLOT_ACCESSIBLE = 1;
    public static final int MMS2_SLOT_DEFAULT_IMPORT = 2;
    public static final int MMS2_SLOT_DEFAULT_EXPORT = 4;


    public SlotViewNode()
    {
        super(CVResourceBundle.getStringBank("TreenodeS","Slots"), false);
        // The node's own title is its first property.
        properties.addElement(toString());
        setColumnNames();
    }


    /**
     * Column 0 is the slot and column 1 the barcode, matching the two properties update gives each
     * slot.
     */
    void setColumnNames()
    {
        columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Slot"));
        columnNames.addElement(MediaConstants.BAR_CODE);
    }


     /**
	 * This method returns the library node.
	 *
	 * @return CommNetTreeNode
	 */
	public CommNetTreeNode getLibraryNode()
	{
	    // The library is taken to be this node's parent; loadFromServer sends 0 as the library id
	    // when there is none.
	    return getParentNode();
	}

    public String[] getPopupStrings()
    {
        return new String[] { CVResourceBundle.getStringBank("S", "REFRESH") };
    }

    public String getDefaultString(){
        return Utilities.EXPLORE;
    }

    public void menuAction(String actionCommand)
    {
        super.menuAction(actionCommand);
    }


    public void loadChildren() 
    {
        loadFromServer();
    }

    /**
     * Reloads the slots, as refresh(Object) does.
     */
    public void refresh()
    {
        reloadChildren();
    }


    public synchronized void refresh(Object obj){
        reloadChildren();
    }

    /**
      * Called by the guiserver -> to process and sort the incoming data.
      * messageQueue instance of the exporter
      */
    public void update(Observable messageQueue, Object message)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        // The type 8 end message sets serverResponded and releases the load lock.
        if (iterator.getType() == 8) {
            serverResponded = true;
            releaseLock();
            notifyAllExplorers(-1);
            return;
        }
        if (iterator.getType() != 9)
            return;
        try {
            CommNetTreeNode slot = null;
            while (iterator.next()) {
                int type = iterator.getItemType();
                if (type == 8329) {
                    IdNameItem item = iterator.getIdNameItem();
                    slot = new CommNetTreeNode(item.getId(), item.getName(), false);
                    slot.getProperties().addElement(item.getName());
                    // Gives every slot an empty barcode first, so the set(1, ...) for a 2250 item
                    // always has an index to write; a slot with no medium keeps "".
                    slot.getProperties().addElement("");
                } else if (type == 2250 && slot != null)
                    slot.getProperties().set(1, iterator.getIdNameItem().getName());
                else if (type == 2052 && slot != null) {
                    // Rows are added unsorted, in the order the server sends them.
                    addLogicalChildUnsorted(slot);
                    slot = null;
                }
            }
        } catch (IOException e) {
            Object[] value = { e };
            Logger.instance().println(value);
        }
    }


    public void loadFromServer()
    {
        CommNetTreeNode library = getLibraryNode();
        // The library id is 0 when this node has no parent.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSlotViewList(library == null ? 0 : library.getId(), 0, this);
    }
}
