/*
 * A request bean pairing a ClientEntity with a list of IDAEntity app types. Both are bound
 * properties whose getters create and keep an empty value on first read.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.IDAEntity;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 16574657)
public class ClientReconfigurationReq extends Model {
    protected ClientEntity clientInfo = null;
    protected List<IDAEntity> appTypes = null;

    public ClientReconfigurationReq() {
    }

    /**
     * The created ClientEntity is stored, so callers can fill it in place, but this bean fires no
     * event for such edits.
     */
    public ClientEntity getClientInfo() {
        if (clientInfo == null) {
            clientInfo = new ClientEntity();
        }
        return clientInfo;
    }

    public void setClientInfo(ClientEntity clientInfo) {
        Object oldValue = this.clientInfo;
        this.clientInfo = clientInfo;
        firePropertyChange(Fields.CLIENT_INFO, oldValue, this.clientInfo);
    }

    /**
     * Returns the stored list itself, so adding entries through it changes the request without an
     * event; only setAppTypes fires one.
     */
    public List<IDAEntity> getAppTypes() {
        if (appTypes == null) {
            appTypes = new ArrayList<IDAEntity>();
        }
        return appTypes;
    }

    /**
     * Storing null is allowed; the next getAppTypes call replaces it with a new empty list.
     */
    public void setAppTypes(List<IDAEntity> appTypes) {
        Object oldValue = this.appTypes;
        this.appTypes = appTypes;
        firePropertyChange(Fields.APP_TYPES, oldValue, this.appTypes);
    }

    public static interface Fields {
        public static final String CLIENT_INFO = "clientInfo";
        public static final String APP_TYPES = "appTypes";
    }
}
