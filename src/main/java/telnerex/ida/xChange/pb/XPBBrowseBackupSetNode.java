/*
 * Holds a placeholder browse node for a backup set that passes its name and id to
 * AbstractBrowseNode. Each method here returns an empty array, zero, false or null, or does
 * nothing, so it loads no children, offers no popup entries and reports no rows.
 */
package telnerex.ida.xChange.pb;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.Icon;

public class XPBBrowseBackupSetNode extends AbstractBrowseNode
{
    
    public XPBBrowseBackupSetNode(int p_id, String nodeName)
    {
        // The superclass takes the name first and the id second, the reverse of this constructor.
        super(nodeName, p_id);
    }

    protected void loadChildren(ClientRootNode root, String p_sourcePath,
            int p_options)
    {

    }

    @Override
    public String[] getPopupStrings()
    {
        // An empty array, not null, so callers get zero menu entries.
        return new String[]{};
    }

    @Override
    public String getDefaultString()
    {
        return null;
    }

    @Override
    protected void handleItem(BrowseItem newBrowseItem)
    {

    }

    @Override
    protected void handleCDREnd()
    {

    }

    @Override
    public int getAppTypeId()
    {
        return 0;
    }

    @Override
    public int getInstanceId()
    {
        return 0;
    }

    @Override
    public int getBackupSetId()
    {
        return 0;
    }

    @Override
    protected void receivedEndMessage()
    {

    }

    protected void handleUnknown()
    {

    }

    @Override
    public String getSourcePath()
    {
        return null;
    }

    @Override
    protected boolean calculateDateTime()
    {
        return false;
    }

    @Override
    public int getRowCount2()
    {
        // With zero rows reported, getLogicalChildAt2 is never expected to return a real child.
        return 0;
    }

    @Override
    public CommNetTreeNode getLogicalChildAt2(int i)
    {
        return null;
    }
    
    public RestoreOptionsArgument restoreWithPaths(Vector srcPaths, Vector filterPaths)
    {
        // No restore argument is built; callers receive null.
        return null;
    }

    @Override
    public void toggleRestoreCheck()
    {
    }

    @Override
    public Icon getTreeIcon()
    {
        return null;
    }

    @Override
    public byte getTriState()
    {
        // Tri-state is always 0 for this node.
        return 0;
    }

    @Override
    public CvEntity getEntity()
    {
        return null;
    }
}
