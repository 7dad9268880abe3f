/*
 * Tree node for a client's NAS SRM agent, application type 603; its label, actions and agent
 * instance all come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.nas;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent NAS of a client.
 */
public class NASAgentNode extends AbstractSrmAgentNode {

    public NASAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.NAS);
    }
}
