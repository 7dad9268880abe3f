package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * This class represents the group of media in a library in its tree node.
 */

public final class MediaInLibraryGroupNode extends MediaGroupNode implements Runnable
{

   private static final String popupStrings[] = { LibraryNode.EXPORT_MEDIA, "", telnerex.components.Utilities.EXPLORE };
   int libraryId;

   /**
    * The media in the library's slots and drives; showMediaStatus is true and isShelfGroup false.
    */
   public MediaInLibraryGroupNode( int p_libraryId, int p_libraryType, boolean p_isRSMContolled )
    {
       super( CVResourceBundle.getStringBank("TreenodeS", "Media_In_Library"), p_libraryType, p_isRSMContolled, true, false );
       libraryId = p_libraryId;
   }

    public void loadFromServer()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getListOfMedia(0, getMediaAgentID(), getLibraryID(), 0, this);
    }

    public int getLibraryID()
    {
        return libraryId;
    }

    public String[] getPopupStrings()
    {
        return popupStrings;
    }

    public void run(){
    }

	public void menuAction(String actionCommand){
	    if (actionCommand.equals(LibraryNode.EXPORT_MEDIA))
	    	exportMedia();
	    else
	    	super.menuAction(actionCommand);
	}
	
	/*
	 * exports the Media in this slot
	 */
	
	public void exportMedia()
	{
	    populate();
	    Vector media = new Vector();
	    for (int i = 0; i < getLogicalChildCount(); i++)
	    	media.addElement(getLogicalChildAt(i));
	    JList list = new JList(media);
	    if (media.isEmpty() || JOptionPane.showConfirmDialog(null, new JScrollPane(list), LibraryNode.EXPORT_MEDIA,
	    		JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION || list.getSelectedIndices().length == 0)
	    	return;
	    MultiSelectActionNode selection = new MultiSelectActionNode(new Vector(list.getSelectedValuesList()), MediaConstants.MULTI_SELECT_MEDIA_IN_LIBRARY_STRINGS);
	    selection.menuAction(MediaConstants.EXPORT);
	}
	
	/*
	 * Sets the appropriate export location of this slot
	 */
	
	public void setExportLocation()
	{
    }

}
