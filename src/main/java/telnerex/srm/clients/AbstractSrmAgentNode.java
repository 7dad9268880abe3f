/*
 * Base node for an SRM agent on a client: the constructor labels it from the "SrmS" bank by the
 * agent type's enum name, uses the type's application id as the node id, and builds the
 * SrmAgentInstance that its actions work on. The version is kept on both node and instance, and
 * the popup menu is derived from the action map.
 */
package telnerex.srm.clients;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.srm.utils.AbstractSrmContextNode;
import telnerex.srm.clients.actions.ConfigGxDcOptionsActions;
import telnerex.srm.jobs.action.ScheduleDataCollectionJob;
import telnerex.srm.utils.SrmAgentInstance;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.Action;

/**
 * An SRM agent installed on a client, shown under the client with its version, install date and
 * activity state.
 */
public abstract class AbstractSrmAgentNode extends AbstractSrmContextNode {

    private final SrmAgentInstance agentInstance;
    private String version;
    private int installDate;
    private int activityControl;

    protected AbstractSrmAgentNode(IContext context, IdNameItem client, String version, SrmAgentType type) {
        // For example SrmAgentType.NAS gives the key "NAS" here and, two lines down, the id 603.
        super(CVResourceBundle.getStringBank("SrmS", type.name()), true, context);
        this.version = version;
        this.Id = type.getAppTypeID();
        agentInstance = new SrmAgentInstance(context, client, type.getAppTypeID());
        agentInstance.setVersion(version);
        properties.addElement(toString());
        properties.addElement(version);
    }

    public SrmAgentInstance getAgentInstance() {
        return agentInstance;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Updates the instance as well; setting only the field would leave the actions using the old
     * version.
     */
    public void setVersion(String version) {
        this.version = version;
        agentInstance.setVersion(version);
    }

    public int getInstallDate() {
        return installDate;
    }

    public void setInstallDate(int installDate) {
        this.installDate = installDate;
    }

    public int getActivityControl() {
        return activityControl;
    }

    public void setActivityControl(int activityControl) {
        this.activityControl = activityControl;
    }

    /** The agent's data collection tasks: its options, and a data collection scheduled or run. */
    @Override
    protected HashMap<String, Action> getActionMap() {
        // A LinkedHashMap keeps insertion order, so the popup lists the options entry before the
        // data collection entry.
        HashMap<String, Action> actions = new LinkedHashMap<String, Action>();
        actions.put(ConfigGxDcOptionsActions.getActionName(), new ConfigGxDcOptionsActions(agentInstance));
        actions.put(ScheduleDataCollectionJob.getActionName(), new ScheduleDataCollectionJob(agentInstance, true));
        return actions;
    }

    @Override
    public String[] getPopupStrings() {
        // Builds a fresh action map on every call and keeps only its keys.
        return getActionMap().keySet().toArray(new String[0]);
    }

    /**
     * Agents that collect without an installed agent take their agentless settings.
     */
    public void setAgentLessProperties() {
        // Does nothing for agents without agentless support.
        if (agentInstance.isAgentLessSupported())
            agentInstance.setAgentlessProperties();
    }
}
