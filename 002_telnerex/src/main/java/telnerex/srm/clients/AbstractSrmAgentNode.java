package telnerex.srm.clients;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * An SRM agent installed on a client, shown under the client with its version, install date and
 * activity state.
 */
public abstract class AbstractSrmAgentNode extends AbstractSrmTreeNode {

    private final IContext context;
    private final SrmAgentInstance agentInstance;
    private String version;
    private int installDate;
    private int activityControl;

    protected AbstractSrmAgentNode(IContext context, IdNameItem client, String version, SrmAgentType type) {
        super(CVResourceBundle.getStringBank("SrmS", type.name()), true);
        this.context = context;
        this.version = version;
        this.Id = type.getAppTypeID();
        agentInstance = new SrmAgentInstance(context, client, type.getAppTypeID());
        agentInstance.setVersion(version);
        properties.addElement(toString());
        properties.addElement(version);
    }

    @Override
    public IContext getContext() {
        return context;
    }

    public SrmAgentInstance getAgentInstance() {
        return agentInstance;
    }

    public String getVersion() {
        return version;
    }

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

    /**
     * Agents that collect without an installed agent take their agentless settings.
     */
    public void setAgentLessProperties() {
        if (agentInstance.isAgentLessSupported())
            agentInstance.setAgentlessProperties();
    }

    @Override
    protected SrmSummaryPanel createSummaryPanel() {
        return null;
    }
}
