/*
 * Tree node for a client's SQL_SERVER SRM agent, application type 602, which has instances; label,
 * actions and agent instance come from AbstractSrmAgentNode.
 */
package telnerex.srm.clients.sqlserver;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent SQL_SERVER of a client.
 */
public class SqlServerAgentNode extends AbstractSrmAgentNode {

    public SqlServerAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.SQL_SERVER);
    }
}
