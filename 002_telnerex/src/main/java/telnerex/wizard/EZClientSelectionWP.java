package telnerex.wizard;

import telnerex.bizdata.DataServiceFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.net.SelfAppIdItem;

import java.util.Arrays;
import java.util.Vector;

/**
 * The client selection page of the EZ wizards.
 */
public class EZClientSelectionWP {

    /**
     * @return the clients that can be chosen: those with an agent installed (agent type 0 asks
     *         for any agent).
     */
    public static Vector<SelfAppIdItem> populateClientList(IContext context) {
        SelfAppIdItem[] clients = DataServiceFactory.getInstance(context).getDataService().getClients(0);
        return clients == null ? new Vector<SelfAppIdItem>() : new Vector<SelfAppIdItem>(Arrays.asList(clients));
    }
}
