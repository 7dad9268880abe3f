/*
 * Request bean carrying a single client id, which reads as 0 until set; the setter notifies
 * listeners bound to the clientId property.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 9172359)
public class ClientOSandSPinfoReq extends Model {
    protected Integer clientId = null;

    public ClientOSandSPinfoReq() {
    }

    public int getClientId() {
        if (clientId == null) {
            clientId = 0;
        }
        return clientId;
    }

    /**
     * The old value reported is null if the id was neither set nor read before.
     */
    public void setClientId(int clientId) {
        Object oldValue = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
    }

    public static interface Fields {
        public static final String CLIENT_ID = "clientId";
    }
}
