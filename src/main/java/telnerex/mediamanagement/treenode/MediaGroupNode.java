package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Comparator;
import java.util.Observable;

/**
* This class represents a {@link telnerex.treenode.CommNetTreeNode} that
* holds a libraries media group and its children.
*/

public class MediaGroupNode extends CommNetTreeNode implements ObserverEx,Comparator
{
    protected int sortByCol = -1;
    protected LibraryNode m_libraryNode = null;
    private final int libraryType;
    private boolean shelfGroup;
    private boolean retainMenuForDuplicateBarcode;

    /**
     * Each flag is a single bit, so flags can be OR-ed together. For example, REGULAR_SPARE_GROUP
     * | CLEANING_GROUP is 0x21; test one flag with (flags & FLAG) != 0.
     */
    public static final int REGULAR_SPARE_GROUP = 	0x00000001;
    public static final int DEFAULT_SPARE_GROUP = 	0x00000002;
    public static final int UNIDENTIFIED_GROUP = 	0x00000004;
    public static final int DEPRECATED_GROUP = 		0x00000008;
    public static final int FOREIGN_GROUP =  		0x00000010;
    public static final int CLEANING_GROUP =  		0x00000020;
    public static final int AGED_GROUP =  			0x00000040;

    /**
     * A group of media of a library; its media are the rows of its list pane (barcode, status,
     * location and group), loaded by the subclass's loadFromServer.
     */
    public MediaGroupNode( String groupName, int p_libraryType, boolean p_isRSMContolled , boolean p_showMediaStatus, boolean p_isShelfGroup)
    {
    	super( groupName, false);
    	libraryType = p_libraryType;
    	shelfGroup = p_isShelfGroup;
    	properties.addElement(groupName);
    	columnNames.addElement(MediaConstants.BAR_CODE);
    	columnNames.addElement(MediaConstants.COL_STATUS);
    	columnNames.addElement(MediaConstants.LOCATION);
    	columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Media_Group"));
    }

    public String[] getPopupStrings() { return new String[] { CVResourceBundle.getStringBank("S", "REFRESH") }; }

    public String getDefaultString() 
    { 
    	return Utilities.EXPLORE; 
    }

    /**
     * Loads the group's media through the subclass's loadFromServer; the reply comes to update.
     */
    public final void loadChildren() { loadFromServer(); }

    public void menuAction( String actionCommand ) { super.menuAction(actionCommand); }

    public LibraryNode getLibraryNode(){ return m_libraryNode; }

	public void setLibraryNode( LibraryNode lNode ){ m_libraryNode = lNode; }

	public int getLibraryID(){ return m_libraryNode == null ? 0 : m_libraryNode.getId(); }

	/** The media agent that controls the library. */
	int getMediaAgentID(){ return m_libraryNode == null ? 0 : m_libraryNode.getMediaAgentId(); }

    public final int getLibraryType(){ return libraryType; }

    public final boolean isStandAloneLibrary() { return LibrariesNode.isStandAloneLibrary(libraryType); }

	/**
	 * This method is called by UI to display the column for the table.
	 */
	public final int[] getColumnSizeMap()
	{ 
		return new int[] { 4 }; 
	}    

	/**
	 * Reads a media list: 2250 medium {id, barcode}, 2252 status {flags, text}, 2254 location,
	 * 2253 group {id, name}, 2052 ends a medium. The end message (type 8) ends the load.
	 */
	@Override
	public void update(Observable messageQueue, Object message) {
		GUIMessageIterator iterator = (GUIMessageIterator) message;
		if (iterator.getType() == 8) {
			releaseLock();
			notifyAllExplorers(-1);
			RuntimeContext.resetStatusMessage();
			return;
		}
		if (iterator.getType() != 9)
			return;
		try {
			MediaNode media = null;
			while (iterator.next()) {
				int type = iterator.getItemType();
				if (type == 2250)
					media = new MediaNode(iterator.getIdNameItem());
				else if (media == null)
					continue;
				else if (type == 2252) {
					IdNameItem status = iterator.getIdNameItem();
					media.setStatus(status.getId(), status.getName());
				} else if (type == 2254)
					media.setLocation(iterator.getUTFString());
				else if (type == 2253)
					media.setGroup(iterator.getIdNameItem());
				else if (type == 2052) {
					addLogicalChild(media);
					media = null;
				}
			}
		} catch (IOException e) {
			Object[] value = { e };
			Logger.instance().println(value);
		}
	}

	protected void superRefresh(Object obj){ reloadChildren(); }

	@Override
    public synchronized void refresh(Object obj)
	{
		reloadChildren();
	}

	protected void setRetainMenuForDuplicateBarcode( boolean value ){
		retainMenuForDuplicateBarcode = value;
	}

    /**
	 * This method returns if the menu actions for Duplicate Barcode media should be visible or disabled.
	 * 
	 */
    public boolean isRetainMenuForDuplicateBarcode( ){ 
    	return retainMenuForDuplicateBarcode;
    }

    /**
     * Orders media by the column chosen (sortByCol), by barcode when none is.
     */
    public int compare(Object o1, Object o2){ 
    	int column = sortByCol < 0 ? 0 : sortByCol;
    	Object v1 = ((CommNetTreeNode) o1).getProperties().elementAt(column);
    	Object v2 = ((CommNetTreeNode) o2).getProperties().elementAt(column);
    	return String.valueOf(v1).compareToIgnoreCase(String.valueOf(v2)); 
    }

    public String getKeyColumnName(){ 
    	return MediaConstants.BAR_CODE; 
    }

    public void setShelfGroup( boolean val ){
    	shelfGroup = val;
	}

    public boolean isShelfGroup( ){ 
		return shelfGroup;
	}

    /** The GUI server of the group's CommCell. */
    telnerex.net.AbstractGUIServer server() {
        return CommCellRuntimeContext.instance(getContext()).getGUIServer();
    }
}
