/*
 * Request bean that pairs a client, an action and a services selection, each a bean property whose
 * setter fires a change event named by its Fields constant. The client and services getters create
 * an empty object on first read, so they never return null, while the action has no default.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

@TagId(value = 13)
@Id(value = 4856898)
public class ServiceControlRequest extends Model {
    protected ClientEntity client = null;
    protected ServiceAction action = null;
    protected Services services = null;

    public ServiceControlRequest() {
    }

    public ClientEntity getClient() {
        // The default entity is stored, not just returned, so later reads see and change the same
        // object; no change event is fired for it.
        if (client == null) {
            client = new ClientEntity();
        }
        return client;
    }

    public void setClient(ClientEntity client) {
        Object oldValue = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, oldValue, this.client);
    }

    /**
     * Returns null until setAction is called, so callers must check before using the action.
     */
    public ServiceAction getAction() {
        return action;
    }

    public void setAction(ServiceAction action) {
        Object oldValue = this.action;
        this.action = action;
        firePropertyChange(Fields.ACTION, oldValue, this.action);
    }

    public Services getServices() {
        if (services == null) {
            services = new Services();
        }
        return services;
    }

    public void setServices(Services services) {
        Object oldValue = this.services;
        this.services = services;
        firePropertyChange(Fields.SERVICES, oldValue, this.services);
    }

    public static interface Fields {
        public static final String CLIENT = "client";
        public static final String ACTION = "action";
        public static final String SERVICES = "services";
    }
}
