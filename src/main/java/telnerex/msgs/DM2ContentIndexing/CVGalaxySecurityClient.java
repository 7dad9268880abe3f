/*
 * Pairs a client id with a list of app type group strings as bound bean properties; unset values
 * read as 0 and an empty list, which the getters store on first read, and setters notify listeners
 * under the Fields names.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 11241460)
public class CVGalaxySecurityClient extends Model {
    protected Integer clientId = null;
    protected List<String> appTypeGroups = null;

    public CVGalaxySecurityClient() {
    }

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
     * The returned list is the stored one, so adding entries to it updates this bean directly and
     * fires no property event; only setAppTypeGroups fires one.
     */
    public List<String> getAppTypeGroups() {
        if (appTypeGroups == null) {
            appTypeGroups = new ArrayList<String>();
        }
        return appTypeGroups;
    }

    public void setAppTypeGroups(List<String> appTypeGroups) {
        Object oldValue = this.appTypeGroups;
        this.appTypeGroups = appTypeGroups;
        firePropertyChange(Fields.APP_TYPE_GROUPS, oldValue, this.appTypeGroups);
    }

    public static interface Fields {
        public static final String CLIENT_ID = "clientId";
        public static final String APP_TYPE_GROUPS = "appTypeGroups";
    }
}
