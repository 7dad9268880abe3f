package telnerex.srm.utils;

import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.SrmAgentType;
import telnerex.treenode.ClientsNode;

/**
 * One SRM agent (or backup agent collecting SRM data) on one client: the client, the agent type
 * and the agent's version.
 */
public class SrmAgentInstance {

    private final IContext context;
    private final IdNameItem client;
    private final SrmAgentType agentType;
    private String version = "";
    private boolean agentless;

    public SrmAgentInstance(IContext context, IdNameItem client, int appTypeId) {
        this.context = context;
        this.client = client;
        this.agentType = SrmAgentType.getSrmAgentType(appTypeId);
    }

    public IContext getContext() {
        return context;
    }

    public IdNameItem getClient() {
        return client;
    }

    public SrmAgentType getAgentType() {
        return agentType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * A mini agent is the SRM agent of a mini SRM client, which offers no data collection tasks.
     */
    public boolean isMiniAgent() {
        ClientNode node = ClientsNode.instance(context).getClientForId(client.getId());
        return node != null && node.isMiniSRMClient();
    }

    /**
     * Only the proxy agents collect without an agent on the machine they report on.
     */
    public boolean isAgentLessSupported() {
        return agentType.isProxy();
    }

    /**
     * Marks the instance as collecting agentless.
     */
    public void setAgentlessProperties() {
        agentless = true;
    }

    public boolean isAgentless() {
        return agentless;
    }
}
