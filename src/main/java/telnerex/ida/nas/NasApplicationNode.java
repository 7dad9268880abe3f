/*
 * Tree node for a NAS agent that stores the tree name, user name, filer type and NDMP host type
 * that callers set, and builds its backup-set children as NasBackupSetNode. Several menu actions
 * start with populate() so that the child count reflects the loaded backup sets. Creating another
 * backup set needs the user to accept a warning first. The modify-credentials menu command opens a
 * user name and password dialog and sends the entries to the GUI server as the agent's default
 * properties. A volume browse sets the volume-browse flag on every NAS backup set and then browses
 * the default one.
 */
package telnerex.ida.nas;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import telnerex.components.Utilities;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.frame.BaseFrame;
import telnerex.srm.clients.nas.FilerType;
import telnerex.srm.clients.nas.actions.ModifyNasCredsAction;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.CommCellRuntimeContext;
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
    private FilerType filerType;
    private int ndmpHostType;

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

    /** True when the agent has more than one backup set. */
    public boolean hasMutiBackupSets()
    {
        // populate() runs first so that getRowCount() counts the loaded children. Only
        // BackupSetNode children are counted, so two backup sets and one other child give true,
        // while one backup set and two other children give false.
        populate();
        int count = 0;
        for (int i = 0; i < getRowCount(); i++) {
            if (getLogicalChildAt(i) instanceof BackupSetNode) {
                count++;
            }
        }
        return count > 1;
    }

    public void propertyAction()
    {
    	super.propertyAction();
    }

    static public final String MUTI_BACKUPSET_WARNING = CVResourceBundle.getStringBank ("TreenodeS", "treenode_NasApplicationNode_key1");

    /**
     * A further backup set of a NAS agent is created only after the user accepts the warning
     * about several backup sets of one file server.
     */
    public void newAction()
    {
        populate();
        // The warning appears when there is any child at all, not only a backup set. Any result
        // other than OK_OPTION returns before super.newAction(), so no set is created.
        if (getRowCount() > 0 && Utilities.showOKCancelMessage(MUTI_BACKUPSET_WARNING,
                CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.WARNING_MESSAGE) != JOptionPane.OK_OPTION) {
            return;
        }
    	super.newAction();
    }

    /**
     * Both factory overrides make the base class build NAS backup set nodes instead of generic
     * ones.
     */
    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode)
    {
		return new NasBackupSetNode(backupSetName, backupSetId, parentNode);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId)
    {
    	return new NasBackupSetNode(backupSetName, backupSetId);
    }

    /** Browses the default backup set at volume level. */
    protected void browseQRVolumesAction()
    {
        populate();
        // The flag is set on every NasBackupSetNode before the default set is chosen. If
        // getDefaultBackupSet() returns null, nothing is browsed but the flags stay set.
        for (int i = 0; i < getRowCount(); i++) {
            if (getLogicalChildAt(i) instanceof NasBackupSetNode) {
                ((NasBackupSetNode) getLogicalChildAt(i)).setVolumeBrowse(true);
            }
        }
        BackupSetNode backupSet = getDefaultBackupSet();
        if (backupSet != null) {
            backupSet.browseAction(false);
        }
    }

    public String getSeparator()
    {
    	return super.getSeparator();
    }

    public void menuAction(String actionCommand)
    {
        // This command is handled here and returns early. Every other command falls through to the
        // base class.
        if (actionCommand.equals(ModifyNasCredsAction.getActionName())) {
            modifyNasCredsAction();
            return;
        }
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
    	return filerType;
    }

    public void setFilerType(FilerType filerType)
    {
        this.filerType = filerType;
    }

    public void modifyNasCredsAction()
    {
        modifyNasCredsAction(false);
    }

    /**
     * Asks for the user name and password the agent logs in to the file server with (with the
     * server's name when showHostData) and saves them as the agent's properties.
     */
    public void modifyNasCredsAction(boolean showHostData)
    {
        JTextField user = new JTextField(getUserName(), 20);
        JPasswordField password = new JPasswordField(20);
        // Zero rows with two columns makes the grid add rows as needed, so each label sits beside
        // its field. When showHostData is set, the host row is added first.
        JPanel panel = new JPanel(new GridLayout(0, 2, 8, 4));
        if (showHostData) {
            panel.add(new JLabel(CVResourceBundle.getStringBank("S", "HOST_NAME")));
            panel.add(new JLabel(getClientName()));
        }
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "USER_NAME")));
        panel.add(user);
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "PASSWORD")));
        panel.add(password);
        // Cancelling or closing the dialog returns before anything is saved.
        if (JOptionPane.showConfirmDialog(BaseFrame.instance(), panel, ModifyNasCredsAction.getActionName(),
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        // The user name is trimmed but the password is passed as typed, turned from its char array
        // into a String.
        saveNasCreds(user.getText().trim(), new String(password.getPassword()));
    }

    /** Sends the credentials with the agent's properties and keeps the user name. */
    protected void saveNasCreds(String user, String password)
    {
        // This node's own id goes in as the application type id, alongside the client id and the
        // new credentials.
        FSPropertyData data = new FSPropertyData();
        data.clientId = getClientID();
        data.appTypeId = getId();
        data.userName = user;
        data.password = password;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setDefaultApplicationProperty(data, null);
        // The stored user name changes only after the server call returns, and the next dialog
        // pre-fills its user field from it.
        setUserName(user);
    }

    public int getNDMPHostType()
    {
        return ndmpHostType;
    }

    public void setNDMPHostType(int ndmpHostType)
    {
        this.ndmpHostType = ndmpHostType;
    }
}
