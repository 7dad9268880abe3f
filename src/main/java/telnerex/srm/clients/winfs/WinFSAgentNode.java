/*
 * Represents a client's Windows file system SRM agent as a tree node, fixing the agent type so
 * callers supply only the context, client and version.
 */
package telnerex.srm.clients.winfs;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent WINDOWS_FS of a client.
 */
public class WinFSAgentNode extends AbstractSrmAgentNode {

    public WinFSAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.WINDOWS_FS);
    }
}
