/*
 * Message bean carrying an application id and a client id. Each is a boxed field that stays null
 * until it is first read or set, and each setter notifies bound listeners of the change.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 9302467)
public class Agents extends Model {
    protected Integer applicationId = null;
    protected Integer clientId = null;

    public Agents() {
    }

    /**
     * A field never set reads as 0, and that 0 is stored, so a later setter reports 0 rather than
     * null as the old value.
     */
    public int getApplicationId() {
        if (applicationId == null) {
            applicationId = 0;
        }
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        Object oldValue = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, oldValue, this.applicationId);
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

    public static interface Fields {
        public static final String APPLICATION_ID = "applicationId";
        public static final String CLIENT_ID = "clientId";
    }
}
