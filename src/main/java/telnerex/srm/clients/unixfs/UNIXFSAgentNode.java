/*
 * Tree node for a client's UNIX_FS SRM agent, application type 605; its label, actions and agent
 * instance all come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.unixfs;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent UNIX_FS of a client.
 */
public class UNIXFSAgentNode extends AbstractSrmAgentNode {

    public UNIXFSAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.UNIX_FS);
    }
}
