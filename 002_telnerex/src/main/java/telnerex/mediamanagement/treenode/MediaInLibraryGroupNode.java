package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;

/**
 * This class represents the group of media in a library in its tree node.
 */

public final class MediaInLibraryGroupNode extends MediaGroupNode implements Runnable
{

   private static final String popupStrings[] = null;
   int libraryId;

   /**
    * Passes showMediaStatus as true and isShelfGroup as false. p_libraryId is not kept, and
    * getLibraryID returns 0 for any library.
    */
   public MediaInLibraryGroupNode( int p_libraryId, int p_libraryType, boolean p_isRSMContolled )
    {
		super( CVResourceBundle.getStringBank("TreenodeS", "Media_In_Library"), p_libraryType, p_isRSMContolled, true, false );
    }

    public void loadFromServer()
    {
    	return; 
    }

    public int getLibraryID()
    {
        return 0;
    }

    public String[] getPopupStrings()
    {
        return new String[0];
    }

    public void run(){
    }

	public void menuAction(String actionCommand){
    }
	
	/*
	 * exports the Media in this slot
	 */
	
	public void exportMedia()
	{
    }
	
	/*
	 * Sets the appropriate export location of this slot
	 */
	
	public void setExportLocation()
	{
    }

}
