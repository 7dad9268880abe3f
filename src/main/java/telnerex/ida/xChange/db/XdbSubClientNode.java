package telnerex.ida.xChange.db;

import java.text.MessageFormat;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.SubClientNode;

/**
 * Subclient of the Exchange database agent (storage groups); it sits directly under the
 * XdbApplicationNode and remembers whether its backups use a snapshot.
 */
public class XdbSubClientNode extends SubClientNode {

    private boolean usingSnapShot;

    public XdbSubClientNode(int subClientId, String subClientName) {
        super(subClientName, subClientId);
    }

    public String getName() {
        return toString();
    }

    public boolean isUsingSnapShot() {
        return usingSnapShot;
    }

    public void setUsingSnapShot(boolean usingSnapShot) {
        this.usingSnapShot = usingSnapShot;
    }

    private XdbApplicationNode getAgent() {
        return (XdbApplicationNode) getParent();
    }

    /** The backup type dialog of the agent, for this subclient. */
    public void backupAction() {
        String title = MessageFormat.format(CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2"), new Object[] { toString() });
        XdbApplicationNode agent = getAgent();
        new BackupTypeOptionDialog(getContext(), title, 0, new IdNameItem(agent.getClientId(), agent.getClientName()),
                agent.getIdNameItem(), agent.getInstanceId(), new IdNameItem(agent.getBackupSetId(), ""), getIdNameItem(),
                usingSnapShot).setVisible(true);
    }

    /** Deletes the subclient (deleteXdbSubClient) after the user confirms; not the default one. */
    protected void deleteAction() {
        if (isDefault())
            return;
        String question = MessageFormat.format(CVResourceBundle.getStringBank("S", "ARE_YOU_SURE_4"), new Object[] { toString() });
        if (Utilities.showYesNoMessage(question, CVResourceBundle.getStringBank("S", "CONFIRM_DELETE")) == 0) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteXdbSubClient(this);
            getAgent().repopulate();
        }
    }
}
