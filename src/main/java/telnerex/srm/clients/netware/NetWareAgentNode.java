/*
 * Tree node for a client's NETWARE SRM agent, application type 604; its label, actions and agent
 * instance all come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.netware;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent NETWARE of a client.
 */
public class NetWareAgentNode extends AbstractSrmAgentNode {

    public NetWareAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.NETWARE);
    }
}
