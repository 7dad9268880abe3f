package telnerex.srm.clients.actions;

import telnerex.i18n.CVResourceBundle;
import telnerex.srm.jobs.action.ScheduleDataCollectionJob;
import telnerex.srm.utils.SrmAgentInstance;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Sets the data collection options of an agent: the data collection task, run at once.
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

    public void actionPerformed(ActionEvent e) {
        new ScheduleDataCollectionJob(agentInstance, false).actionPerformed(e);
    }
}
