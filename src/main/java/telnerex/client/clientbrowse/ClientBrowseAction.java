package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;

/**
 * The console's browse of the CommServe's file system for the framework's path fields
 * (Application loads this class by name). The picked path's text becomes the bean's srcPath.
 */
public class ClientBrowseAction extends telnerex.cte.common.ui.ClientBrowseAction {

    public void actionPerformed(ActionEvent e) {
        ClientNode commServe = findCommServe();
        if (commServe == null)
            return;
        new ClientBrowseDialog(false, path -> setSrcPath(path.toString()), commServe, 0, 1025, 0, CVResourceBundle.getStringBank("S", "BROWSE"),
                isDirOnly(), 1).setVisible(true);
    }

    private ClientNode findCommServe() {
        ClientsNode clients = ClientsNode.instance(getContext());
        for (IdNameItem item : clients.getAllClients()) {
            CommNetTreeNode node = clients.getChildOfId(item.getId());
            if (node instanceof ClientNode && ((ClientNode) node).getIsClientAlsoCommServer())
                return (ClientNode) node;
        }
        return null;
    }
}
