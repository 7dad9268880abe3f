/*
 * Request bean carrying a ClientEntity and a roaming-client flag. Getters fill in defaults on
 * first read, an empty entity and false, and setters notify property change listeners under the
 * names in Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

@TagId(value = 12)
@Id(value = 11803043)
public class NetworkSettingsForClientReq extends Model {
    protected ClientEntity clientEntity = null;
    /**
     * Boxed so that null can mean never set; the getter turns null into a stored false.
     */
    protected Boolean configureAsRoamingClient = null;

    public NetworkSettingsForClientReq() {
    }

    public ClientEntity getClientEntity() {
        if (clientEntity == null) {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

    public void setClientEntity(ClientEntity clientEntity) {
        Object oldValue = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, oldValue, this.clientEntity);
    }

    /**
     * A null flag is stored as false on first read, so the return unboxes without failing. Once it
     * has been read, a later set reports false, not null, as the old value.
     */
    public boolean getConfigureAsRoamingClient() {
        if (configureAsRoamingClient == null) {
            configureAsRoamingClient = false;
        }
        return configureAsRoamingClient;
    }

    public void setConfigureAsRoamingClient(boolean configureAsRoamingClient) {
        Object oldValue = this.configureAsRoamingClient;
        this.configureAsRoamingClient = configureAsRoamingClient;
        firePropertyChange(Fields.CONFIGURE_AS_ROAMING_CLIENT, oldValue, this.configureAsRoamingClient);
    }

    public static interface Fields {
        public static final String CLIENT_ENTITY = "clientEntity";
        public static final String CONFIGURE_AS_ROAMING_CLIENT = "configureAsRoamingClient";
    }
}
