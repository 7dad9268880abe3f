package telnerex.ida.nas;

import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.srm.clients.nas.FilerType;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Agent node of the NAS (NDMP) agent; its backup sets are NasBackupSetNode.
 */
public class NasApplicationNode extends ApplicationNode
{
    String treeName = UTF8String.emptyString;
    String userName = UTF8String.emptyString;

    public NasApplicationNode(String appName, int appTypeId)
    {
        super(appName, appTypeId);
    }

    public void setTreeName(String treeName)
    {
    	this.treeName = treeName;
    }

    public String getTreeName()
    {
    	return treeName;
    }

    public void setUserName(String name)
    {
    	userName = name;
    }

    public String getUserName()
    {
    	return userName;
    }

    public boolean hasMutiBackupSets()
    {
	    return false;
    }

    public void propertyAction()
    {
    	super.propertyAction();
    }

    /**
     * Resolved once, when the class loads, from the "TreenodeS" bank.
     */
    static public final String MUTI_BACKUPSET_WARNING = CVResourceBundle.getStringBank ("TreenodeS", "treenode_NasApplicationNode_key1");

    public void newAction()
    {
    	super.newAction();
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode)
    {
		return new NasBackupSetNode(backupSetName, backupSetId, parentNode);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId)
    {
    	return new NasBackupSetNode(backupSetName, backupSetId);
    }

    protected void browseQRVolumesAction()
    {
    }

    public String getSeparator()
    {
    	return super.getSeparator();
    }

    public void menuAction(String actionCommand)
    {
    	super.menuAction(actionCommand);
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
