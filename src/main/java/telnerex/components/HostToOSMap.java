package telnerex.components;

import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;

/**
 * Tells the operating system family of a client computer from the client list.
 */
public final class HostToOSMap {

    private HostToOSMap() {
    }

    /**
     * @return true when the client of the id runs a Unix operating system; false for Windows and
     *         for a client not in the list.
     */
    public static boolean isUnixOs(IContext context, int hostId) {
        Object node = ClientsNode.instance(context).getChildOfId(hostId);
        return node instanceof ClientNode && ((ClientNode) node).isUnixOS();
    }
}
