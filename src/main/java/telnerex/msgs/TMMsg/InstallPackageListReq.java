/*
 * Request bean holding one ClientEntity. The getter builds a default ClientEntity on first read
 * and keeps it, so every later call returns that same object until setClientEntity replaces it and
 * fires a change event.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

@TagId(value = 12)
@Id(value = 11580063)
public class InstallPackageListReq extends Model {
    protected ClientEntity clientEntity = null;

    public InstallPackageListReq() {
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

    public static interface Fields {
        public static final String CLIENT_ENTITY = "clientEntity";
    }
}
