/*
 * A browse node that takes its label from a TimeFinder application node and otherwise gives the
 * browse framework nothing. Each override returns zero, null or an empty array, or has an empty
 * body. So the node has no children, popup items, columns, entity or restore options.
 */
package telnerex.ida.timerfinder;

import telnerex.components.Utilities;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.BrowseDirNode;

public class TimeFinderW2KBrowseAppTypeNode extends AbstractBrowseNode
{
	static String popupStrings [] = { 
										Utilities.EXPLORE,
										"", 
										CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"), 
										CVResourceBundle.getStringBank("S", "FIND") };

    static String defaultString = Utilities.EXPLORE;
	static boolean deSelecting = false;
    int backupSetId = 0;

	public TimeFinderW2KBrowseAppTypeNode(TimeFinderW2KApplicationNode bkNode)
    {
        // The label shown in the tree is the application node's toString() value.
        super (bkNode.toString(), true);
    }

    @Override
    public int getAppTypeId()
    {
        return 0;
    }

	@Override
	public String[] getPopupStrings()
	{
		// This returns a zero-length array rather than null, so loops over the popup items run
		// zero times.
		return new String[0];
	}

	@Override
	public int getBackupSetId()
	{
		return 0;
	}

    @Override
    public int getRefTime(int backupsetId)
    {
	    return 0;
    }

	@Override
	public int [] getColumnSizeMap ()
	{
		return(new int [0]);
	}
    @Override
    public void expandNode()
    {
        // Expanding sends no browse request and adds no child nodes.
        return;
    }

    @Override
    public int getClientId()
    {
        return(0);
    }

	protected BrowseDirNode newBrowseDirNode(String dirName, long size, String type, int modified)
	{
        // Callers get null here, not a directory node, so they must check for it.
        return(null);
	}

    @Override
    public RestoreOptionsArgument restoreAction()
    {
    	// No restore options are built, so the caller receives null.
    	return null;
    }
    
    protected void handleUnknown()
    {
    }

    @Override
    protected void handleItem(BrowseItem newBrowseItem) {
        // not used
    }
    
	@Override
	protected void receivedEndMessage()
	{
    }

    @Override
    public String getSourcePath()
    {
        return null;
    }

	@Override
	public String getSeparator()
	{
		return null;
	}

    @Override
    public CvEntity getEntity() {
        return null;
    }

    @Override
    public String getDefaultString()
    {
        // This returns null, not the EXPLORE text held in defaultString.
        return null;
    }

}
