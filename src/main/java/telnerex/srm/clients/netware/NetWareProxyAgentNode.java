/*
 * Tree node for a client's NETWARE_PROXY SRM agent, application type 652, a proxy type; label,
 * actions and agent instance come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.netware;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent NETWARE_PROXY of a client.
 */
public class NetWareProxyAgentNode extends AbstractSrmAgentNode {

    public NetWareProxyAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.NETWARE_PROXY);
    }
}
