/*
 * Request bean pairing a ClientEntity with a list of LicInfo entries. Both are created empty on
 * first read, and the setters notify property change listeners under the names in Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 3736007)
public class ReleaseLicenseReq extends Model {
    protected ClientEntity clientEntity = null;
    protected List<LicInfo> licenseTypes = null;

    public ReleaseLicenseReq() {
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
     * The stored ArrayList itself is returned, so adding LicInfo items to it changes this request
     * directly without any property change event.
     */
    public List<LicInfo> getLicenseTypes() {
        if (licenseTypes == null) {
            licenseTypes = new ArrayList<LicInfo>();
        }
        return licenseTypes;
    }

    /**
     * The list is kept as passed; a null here makes the next getter create a new empty list.
     */
    public void setLicenseTypes(List<LicInfo> licenseTypes) {
        Object oldValue = this.licenseTypes;
        this.licenseTypes = licenseTypes;
        firePropertyChange(Fields.LICENSE_TYPES, oldValue, this.licenseTypes);
    }

    public static interface Fields {
        public static final String CLIENT_ENTITY = "clientEntity";
        public static final String LICENSE_TYPES = "licenseTypes";
    }
}
