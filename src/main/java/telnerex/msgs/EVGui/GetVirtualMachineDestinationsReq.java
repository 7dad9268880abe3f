/*
 * Request bean made of nine bound properties: an InstanceEntity, an int client id, a UserPassword,
 * a VMBrowseReqType, a boolean, and four strings. Most getters replace a null field with a default
 * (new object, 0, false or "") and store it, so later reads return that same value. Each setter
 * fires a property change under the name in Fields, with whatever the field held before as the old
 * value.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.InstanceEntity;

@TagId(value = 13)
@Id(value = 12212655)
public class GetVirtualMachineDestinationsReq extends Model {
    /**
     * Null until read or set. getInstanceEntity then creates the object, and it is kept from that
     * point on.
     */
    protected InstanceEntity instanceEntity = null;
    protected Integer clientId = null;
    protected String esxServerName = null;
    protected UserPassword userPassword = null;
    protected VMBrowseReqType browseReqType = null;
    protected String browseHost = null;
    protected Boolean includeVMs = null;
    protected String filterSet = null;
    protected String browseDatastore = null;

    public GetVirtualMachineDestinationsReq() {
    }

    /**
     * The instance created here is stored, so callers can fill its fields in place without going
     * through setInstanceEntity.
     */
    public InstanceEntity getInstanceEntity() {
        if (instanceEntity == null) {
            instanceEntity = new InstanceEntity();
        }
        return instanceEntity;
    }

    public void setInstanceEntity(InstanceEntity instanceEntity) {
        Object oldValue = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange(Fields.INSTANCE_ENTITY, oldValue, this.instanceEntity);
    }

    /**
     * A clientId that was never set reads as 0.
     */
    public int getClientId() {
        if (clientId == null) {
            clientId = 0;
        }
        return clientId;
    }

    public void setClientId(int clientId) {
        Object oldValue = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
    }

    /**
     * A missing server name reads as "", never null, and the empty string is stored.
     */
    public String getEsxServerName() {
        if (esxServerName == null) {
            esxServerName = "";
        }
        return esxServerName;
    }

    public void setEsxServerName(String esxServerName) {
        Object oldValue = this.esxServerName;
        this.esxServerName = esxServerName;
        firePropertyChange(Fields.ESX_SERVER_NAME, oldValue, this.esxServerName);
    }

    /**
     * Creates and keeps an empty UserPassword on first read. Later reads return that same object.
     */
    public UserPassword getUserPassword() {
        if (userPassword == null) {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

    public void setUserPassword(UserPassword userPassword) {
        Object oldValue = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, oldValue, this.userPassword);
    }

    /**
     * This getter supplies no default and can return null, so callers must check before using the
     * value.
     */
    public VMBrowseReqType getBrowseReqType() {
        return browseReqType;
    }

    /**
     * Setting null here stays null on later reads, since the getter never replaces it.
     */
    public void setBrowseReqType(VMBrowseReqType browseReqType) {
        Object oldValue = this.browseReqType;
        this.browseReqType = browseReqType;
        firePropertyChange(Fields.BROWSE_REQ_TYPE, oldValue, this.browseReqType);
    }

    public String getBrowseHost() {
        if (browseHost == null) {
            browseHost = "";
        }
        return browseHost;
    }

    public void setBrowseHost(String browseHost) {
        Object oldValue = this.browseHost;
        this.browseHost = browseHost;
        firePropertyChange(Fields.BROWSE_HOST, oldValue, this.browseHost);
    }

    /**
     * The default false is stored on the first read, so a listener on a later setIncludeVMs(false)
     * gets false, not null, as the old value.
     */
    public boolean getIncludeVMs() {
        if (includeVMs == null) {
            includeVMs = false;
        }
        return includeVMs;
    }

    public void setIncludeVMs(boolean includeVMs) {
        Object oldValue = this.includeVMs;
        this.includeVMs = includeVMs;
        // The constant is named INCLUDE_V_MS but its value is "includeVMs", the same as the
        // property name.
        firePropertyChange(Fields.INCLUDE_V_MS, oldValue, this.includeVMs);
    }

    /**
     * Like the other strings, an unset filter reads as "".
     */
    public String getFilterSet() {
        if (filterSet == null) {
            filterSet = "";
        }
        return filterSet;
    }

    public void setFilterSet(String filterSet) {
        Object oldValue = this.filterSet;
        this.filterSet = filterSet;
        firePropertyChange(Fields.FILTER_SET, oldValue, this.filterSet);
    }

    /**
     * An unset datastore reads as "" and is stored on first read.
     */
    public String getBrowseDatastore() {
        if (browseDatastore == null) {
            browseDatastore = "";
        }
        return browseDatastore;
    }

    public void setBrowseDatastore(String browseDatastore) {
        Object oldValue = this.browseDatastore;
        this.browseDatastore = browseDatastore;
        firePropertyChange(Fields.BROWSE_DATASTORE, oldValue, this.browseDatastore);
    }

    /**
     * These are the property names used in change events. Each one matches its getter's property
     * name.
     */
    public static interface Fields {
        public static final String INSTANCE_ENTITY = "instanceEntity";
        public static final String CLIENT_ID = "clientId";
        public static final String ESX_SERVER_NAME = "esxServerName";
        public static final String USER_PASSWORD = "userPassword";
        public static final String BROWSE_REQ_TYPE = "browseReqType";
        public static final String BROWSE_HOST = "browseHost";
        public static final String INCLUDE_V_MS = "includeVMs";
        public static final String FILTER_SET = "filterSet";
        public static final String BROWSE_DATASTORE = "browseDatastore";
    }
}
