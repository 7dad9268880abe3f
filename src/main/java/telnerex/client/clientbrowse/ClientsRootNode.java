package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeRootNode;

import java.util.List;

/**
 * The root of a browse over several clients: one client browse root per client.
 */
public class ClientsRootNode extends CommNetTreeRootNode {

    public ClientsRootNode(IContext context, String name, int appTypeId, List<ClientNode> clients) {
        super(context, name, true);
        for (ClientNode client : clients) {
            if (client != null)
                addTreeNodeChildOnly(new ClientRootNode(client, appTypeId, false));
        }
        isVirgin = false;
    }
}
