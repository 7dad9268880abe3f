package telnerex.ida.nas;

import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.srm.clients.nas.FilerType;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Setters discard their values and getters return null, not the UTF8String.emptyString the fields
 * start with.
 */
public class NasApplicationNode extends ApplicationNode
{
    String treeName = UTF8String.emptyString;
    String userName = UTF8String.emptyString;

    /**
     * appTypeId is ignored; only appName reaches the superclass.
     */
    public NasApplicationNode(String appName, int appTypeId)
    {
        super(appName);
    }

    public void setTreeName(String treeName)
    {
    }

    public String getTreeName()
    {
    	return null;
    }

    public void setUserName(String name)
    {
    }

    public String getUserName()
    {
    	return null;
    }

    public boolean hasMutiBackupSets()
    {
	    return false;
    }

    public void propertyAction()
    {
    }

    /**
     * Resolved once, when the class loads, from the "TreenodeS" bank.
     */
    static public final String MUTI_BACKUPSET_WARNING = CVResourceBundle.getStringBank ("TreenodeS", "treenode_NasApplicationNode_key1");

    public void newAction()
    {
    }

    /**
     * Returns null for any name and id, so callers get no backup set node.
     */
    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode)
    {
		return null;
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId)
    {
    	return null;
    }

    protected void browseQRVolumesAction()
    {
    }

    /**
     * Returns null, so callers that concatenate it get the text "null".
     */
    public String getSeparator()
    {
    	return null;
    }

    public void menuAction(String actionCommand)
    {
    }

    protected SrmSummaryPanel createSummaryPanel()
    {
    	return null;
    }

    public void addSRMNodes()
    {
    }

    public FilerType getFilerType()
    {
    	return null;
    }

    public void setFilerType(FilerType filerType)
    {
    }

    public void modifyNasCredsAction()
    {
    }

    public void modifyNasCredsAction(boolean showHostData)
    {
    }

    public void setNDMPHostType(int ndmpHostType)
    {
    }
}
