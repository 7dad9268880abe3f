package telnerex.net;

import telnerex.cte.component.dock.IContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The restore clients of a MySQL instance: the restore clients request (2642) that
 * GetRestoreClients sends, kept per context.
 */
public final class MySQlGetRestoreClients {

    private static final Map<IContext, MySQlGetRestoreClients> instances = new HashMap<IContext, MySQlGetRestoreClients>();

    private final IContext context;

    private MySQlGetRestoreClients(IContext context) {
        this.context = context;
    }

    public static synchronized MySQlGetRestoreClients instance(IContext context) {
        MySQlGetRestoreClients instance = instances.get(context);
        if (instance == null) {
            instance = new MySQlGetRestoreClients(context);
            instances.put(context, instance);
        }
        return instance;
    }

    /**
     * @return the clients (IdIdNameItem: app id, client id, client name) the instance's data can
     *         be restored to.
     */
    public Vector getRestoreClients(int clientId, int appTypeId, String instanceName, int dataSetType) {
        return GetRestoreClients.instance(context).getRestoreClients(clientId, appTypeId, instanceName, dataSetType);
    }
}
