package telnerex.srm.clients.subclients;

import telnerex.bizdata.DataServiceFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.net.SelfAppIdItem;
import telnerex.srm.clients.SrmAgentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the subclients of an SRM agent on a client.
 */
public final class SrmSubclientManager {

    private SrmSubclientManager() {
    }

    /**
     * The subclients of an agent without instances.
     */
    public static List<SelfAppIdItem> getSrmSubclientNames(IContext context, int clientId, SrmAgentType type) {
        return getSrmSubclientNames(context, clientId, type, 0);
    }

    /**
     * The subclients of one instance of an agent.
     */
    public static List<SelfAppIdItem> getSrmSubclientNames(IContext context, int clientId, SrmAgentType type,
            int instanceId) {
        SelfAppIdItem[] subclients = DataServiceFactory.getInstance(context).getDataService()
                .getSubclients(clientId, instanceId, 0, type.getAppTypeID(), false);
        if (subclients == null)
            return new ArrayList<SelfAppIdItem>();
        return new ArrayList<SelfAppIdItem>(Arrays.asList(subclients));
    }
}
