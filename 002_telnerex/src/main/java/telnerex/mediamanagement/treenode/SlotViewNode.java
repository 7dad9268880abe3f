package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.net.ObserverEx;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

/**
 * This class represents the slot view for the library in its tree node.
 */
public class SlotViewNode extends CommNetTreeNode implements ObserverEx
{

    /**
     * Starts false, and nothing in this class changes it.
     */
    protected boolean serverResponded = false;
    /**
     * The values 1, 2 and 4 are separate bits that can be combined, and 0 means none is set. For
     * example, 3 means accessible and default import.
     */
    public static final int MMS2_SLOT_NOT_ACCESSIBLE = 0;
    public static final int MMS2_SLOT_ACCESSIBLE = 1;
    public static final int MMS2_SLOT_DEFAULT_IMPORT = 2;
    public static final int MMS2_SLOT_DEFAULT_EXPORT = 4;


    public SlotViewNode()
    {
		super(CVResourceBundle.getStringBank("TreenodeS","Slots"), false);
    }


    void setColumnNames()
    {
		return;
    }


     /**
	 * This method returns the library node.
	 *
	 * @return CommNetTreeNode
	 */
	public CommNetTreeNode getLibraryNode()
	{
		return null;
	}

    public String[] getPopupStrings()
    {
		return new String[0];
    }

    public String getDefaultString(){
    	return null;
    }

    public void menuAction(String actionCommand)
    {

    }


    public void loadChildren() 
    {

    }

    /**
     * This no-argument overload is distinct from refresh(Object); both do nothing.
     */
    public void refresh()
    {
		return;
    }


    public synchronized void refresh(Object obj){
    	
    }

    /**
      * Called by the guiserver -> to process and sort the incoming data.
      * messageQueue instance of the exporter
      */
    public void update(Observable messageQueue, Object message)
    {

    }


    public void loadFromServer()
    {
    }
}
