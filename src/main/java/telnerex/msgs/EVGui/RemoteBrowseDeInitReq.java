/*
 * Request bean with a long rbSessionId and an int clientId, both bound properties. Each reads as 0
 * until set, and the getter stores that default.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 7987094)
public class RemoteBrowseDeInitReq extends Model {
    /**
     * A Long, matching the long rbSessionId in RemoteBrowseInitResp, so a value can be copied
     * across without conversion.
     */
    protected Long rbSessionId = null;
    protected Integer clientId = null;

    public RemoteBrowseDeInitReq() {
    }

    /**
     * Uses the long literal 0L so the stored default is a Long.
     */
    public long getRbSessionId() {
        if (rbSessionId == null) {
            rbSessionId = 0L;
        }
        return rbSessionId;
    }

    public void setRbSessionId(long rbSessionId) {
        Object oldValue = this.rbSessionId;
        this.rbSessionId = rbSessionId;
        firePropertyChange(Fields.RB_SESSION_ID, oldValue, this.rbSessionId);
    }

    /**
     * Unset reads as 0 and that 0 is stored.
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

    public static interface Fields {
        public static final String RB_SESSION_ID = "rbSessionId";
        public static final String CLIENT_ID = "clientId";
    }
}
