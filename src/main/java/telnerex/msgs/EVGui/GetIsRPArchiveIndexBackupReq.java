/*
 * Request bean carrying a client id, a rep set id and a start and end time, all integers that read
 * as 0 until set. Each setter stores the new value and fires a property change under the matching
 * name in Fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 3313795)
public class GetIsRPArchiveIndexBackupReq extends Model {
    protected Integer clientId = null;
    protected Integer repSetId = null;
    /**
     * The two times are set and read independently; the bean imposes no relation between them.
     */
    protected Integer startTime = null;
    protected Integer endTime = null;

    public GetIsRPArchiveIndexBackupReq() {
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

    public int getRepSetId() {
        if (repSetId == null) {
            repSetId = 0;
        }
        return repSetId;
    }

    public void setRepSetId(int repSetId) {
        Object oldValue = this.repSetId;
        this.repSetId = repSetId;
        firePropertyChange(Fields.REP_SET_ID, oldValue, this.repSetId);
    }

    /**
     * An unset start time reads as 0 and that 0 is kept, so a later setStartTime reports 0 as its
     * old value.
     */
    public int getStartTime() {
        if (startTime == null) {
            startTime = 0;
        }
        return startTime;
    }

    public void setStartTime(int startTime) {
        Object oldValue = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, oldValue, this.startTime);
    }

    public int getEndTime() {
        if (endTime == null) {
            endTime = 0;
        }
        return endTime;
    }

    /**
     * Because the parameter is a primitive, endTime can be changed but never cleared back to null.
     */
    public void setEndTime(int endTime) {
        Object oldValue = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, oldValue, this.endTime);
    }

    public static interface Fields {
        public static final String CLIENT_ID = "clientId";
        public static final String REP_SET_ID = "repSetId";
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";
    }
}
