package telnerex.wizard;

import telnerex.bizdata.DataServiceFactory;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The client selection page of the EZ wizards: the clients that have an agent installed.
 */
public class EZClientSelectionWP extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JList clientList = new JList();

    public EZClientSelectionWP(IContext context) {
        super(new BorderLayout());
        Vector<IdNameItem> clients = new Vector<IdNameItem>();
        for (SelfAppIdItem client : populateClientList(context))
            clients.add(client.getIdName());
        clientList.setListData(clients);
        clientList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(new JLabel(CVResourceBundle.getStringBank("DialogS", "Select_Clients")), BorderLayout.NORTH);
        add(new JScrollPane(clientList), BorderLayout.CENTER);
    }

    /** @return the client chosen, null for none. */
    public IdNameItem getSelectedClient() {
        return (IdNameItem) clientList.getSelectedValue();
    }

    /**
     * @return the clients that can be chosen: those with an agent installed (agent type 0 asks
     *         for any agent).
     */
    public static Vector<SelfAppIdItem> populateClientList(IContext context) {
        SelfAppIdItem[] clients = DataServiceFactory.getInstance(context).getDataService().getClients(0);
        return clients == null ? new Vector<SelfAppIdItem>() : new Vector<SelfAppIdItem>(Arrays.asList(clients));
    }

    /** @return the agent nodes of the client in the CommCell tree. */
    public static Vector<ClientApplicationTypeNode> getAgents(IContext context, int clientId) {
        Vector<ClientApplicationTypeNode> agents = new Vector<ClientApplicationTypeNode>();
        ClientsNode.instance(context).populate();
        ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
        if (client == null)
            return agents;
        client.populate();
        for (int i = 0; i < client.getChildCount(); i++) {
            if (client.getChildAt(i) instanceof ClientApplicationTypeNode)
                agents.add((ClientApplicationTypeNode) client.getChildAt(i));
        }
        return agents;
    }
}
