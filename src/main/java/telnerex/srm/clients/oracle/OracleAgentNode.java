/*
 * Tree node for a client's ORACLE SRM agent, application type 601, which has instances; label,
 * actions and agent instance come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.oracle;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent ORACLE of a client.
 */
public class OracleAgentNode extends AbstractSrmAgentNode {

    public OracleAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.ORACLE);
    }
}
