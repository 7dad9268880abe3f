package telnerex.srm.clients.actions;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.net.GUIServer;
import telnerex.schedule.CVTask;
import telnerex.schedule.srm.DataCollectionTaskPanel;
import telnerex.srm.jobs.action.ScheduleDataCollectionJob;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Sets the data collection options of an agent: the level its data collection jobs run at unless
 * their task chooses one, kept by the CommServe.
 */
public class ConfigGxDcOptionsActions extends AbstractAction {

    private final SrmAgentInstance agentInstance;

    public static String getActionName() {
        return CVResourceBundle.getStringBank("SrmS", "ConfigureDataCollectionOptions");
    }

    public ConfigGxDcOptionsActions(SrmAgentInstance agentInstance) {
        super(getActionName());
        this.agentInstance = agentInstance;
    }

    /** Shows the saved options in the data collection options panel; OK saves them. */
    public void actionPerformed(ActionEvent e) {
        CVTask task = new ScheduleDataCollectionJob(agentInstance, false).createTask();
        task.getBackupOpts().setSrmBackupLevel(getLevel());
        if (JOptionPane.showConfirmDialog(null, new DataCollectionTaskPanel(task), getActionName(),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            setLevel(task.getBackupOpts().getSrmBackupLevel());
        }
    }

    /** The level saved for the agent (full when none was saved). */
    public BackupLevel getLevel() {
        List<telnerex.cte.net.IdNameItem> options = server().getSrmDataCollectionOptions(agentInstance.getClient().getId(),
                agentInstance.getAgentType().getAppTypeID());
        return options.isEmpty() ? BackupLevel.FULL : BackupLevel.valueOf(options.get(0).getName());
    }

    public void setLevel(BackupLevel level) {
        server().setSrmDataCollectionOptions(agentInstance.getClient().getId(), agentInstance.getAgentType().getAppTypeID(), level.name());
    }

    private GUIServer server() {
        return (GUIServer) CommCellRuntimeContext.instance(agentInstance.getContext()).getGUIServer();
    }
}
