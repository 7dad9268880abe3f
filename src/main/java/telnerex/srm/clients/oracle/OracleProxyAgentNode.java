/*
 * Tree node for a client's ORACLE_PROXY SRM agent, application type 650, a proxy type with
 * instances; everything else comes from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.oracle;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent ORACLE_PROXY of a client.
 */
public class OracleProxyAgentNode extends AbstractSrmAgentNode {

    public OracleProxyAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.ORACLE_PROXY);
    }
}
