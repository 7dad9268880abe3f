/*
 * Tree node for a client's NAS_PROXY SRM agent, application type 651, a proxy type; label, actions
 * and agent instance come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.nas;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent NAS_PROXY of a client.
 */
public class NASProxyAgentNode extends AbstractSrmAgentNode {

    public NASProxyAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.NAS_PROXY);
    }
}
