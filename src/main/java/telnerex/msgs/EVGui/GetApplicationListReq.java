/*
 * Request bean carrying a toTime, a client id and a backupset id. It can be built empty for
 * binding or filled through its three-argument constructor. All three read as 0 when unset, and
 * each setter fires a property change.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 10827746)
public class GetApplicationListReq extends Model {
    protected Integer toTime = null;
    protected Integer clientId = null;
    protected Integer backupsetId = null;

    public GetApplicationListReq() {
    }

    /**
     * Arguments are boxed Integers and may be null; a null one leaves that field unset, so its
     * getter later returns and stores 0.
     */
    public GetApplicationListReq(Integer toTime, Integer clientId, Integer backupsetId) {
        this.toTime = toTime;
        this.clientId = clientId;
        this.backupsetId = backupsetId;
    }

    /**
     * Returns an int, so a null toTime becomes 0 here; an explicit toTime of 0 and a missing one
     * read the same.
     */
    public int getToTime() {
        if (toTime == null) {
            toTime = 0;
        }
        return toTime;
    }

    public void setToTime(int toTime) {
        Object oldValue = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, oldValue, this.toTime);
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

    public int getBackupsetId() {
        if (backupsetId == null) {
            backupsetId = 0;
        }
        return backupsetId;
    }

    public void setBackupsetId(int backupsetId) {
        Object oldValue = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, oldValue, this.backupsetId);
    }

    public static interface Fields {
        public static final String TO_TIME = "toTime";
        public static final String CLIENT_ID = "clientId";
        public static final String BACKUPSET_ID = "backupsetId";
    }
}
