/*
 * Request bean pairing an integer release id with a ClientEntity. An unset release id reads as 0.
 * An unset client entity is created with its no-argument constructor on first read. Both defaults
 * are stored in the field without an event. Callers can fill the returned ClientEntity in place,
 * so changes made through it are not reported by this bean.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

@TagId(value = 12)
@Id(value = 12039274)
public class GetIsClientFreshlyInstalledOnOrBeforeReleaseReq extends Model {
    protected Integer releaseID = null;
    protected ClientEntity clientEntity = null;

    public GetIsClientFreshlyInstalledOnOrBeforeReleaseReq() {
    }

    public int getReleaseID() {
        if (releaseID == null) {
            releaseID = 0;
        }
        return releaseID;
    }

    public void setReleaseID(int releaseID) {
        Object oldValue = this.releaseID;
        this.releaseID = releaseID;
        firePropertyChange(Fields.RELEASE_ID, oldValue, this.releaseID);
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
        public static final String RELEASE_ID = "releaseID";
        public static final String CLIENT_ENTITY = "clientEntity";
    }
}
