/*
 * Tree node for a client's SHAREPOINT SRM agent, application type 607; its label, actions and
 * agent instance all come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.sharepoint;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent SHAREPOINT of a client.
 */
public class SharePointAgentNode extends AbstractSrmAgentNode {

    public SharePointAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.SHAREPOINT);
    }
}
