/*
 * Request bean carrying one ClientEntity. It is created empty on first read, so the getter never
 * returns null, and setting it notifies property change listeners under Fields.CLIENT_ENTITY.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

/** Releases the media agent licence of a client (MediaAgentNode.releaseLicenseForMediaAgent). */
@TagId(value = 12)
@Id(value = 6999218)
public class ReleaseLicenseForMAReq extends Model {
    protected ClientEntity clientEntity = null;

    public ReleaseLicenseForMAReq() {
    }

    /**
     * Creating the entity here fires no event, so listeners added earlier do not learn of the new
     * empty entity.
     */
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
