/*
 * Response bean with an int errCode, a localized message string, and two long ids, all bound
 * properties. Getters store 0, 0L or "" when a field is null, so reads never return null.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 11365949)
public class RemoteBrowseInitResp extends Model {
    /**
     * Null until read or set. The getter then stores 0.
     */
    protected Integer errCode = null;
    protected String localizedErrMsg = null;
    protected Long rbSessionId = null;
    protected Long destClientId = null;

    public RemoteBrowseInitResp() {
    }

    /**
     * A response that was never filled in reads as errCode 0 and an empty message.
     */
    public int getErrCode() {
        if (errCode == null) {
            errCode = 0;
        }
        return errCode;
    }

    public void setErrCode(int errCode) {
        Object oldValue = this.errCode;
        this.errCode = errCode;
        firePropertyChange(Fields.ERR_CODE, oldValue, this.errCode);
    }

    /**
     * Unset reads as "" and the empty string is stored.
     */
    public String getLocalizedErrMsg() {
        if (localizedErrMsg == null) {
            localizedErrMsg = "";
        }
        return localizedErrMsg;
    }

    public void setLocalizedErrMsg(String localizedErrMsg) {
        Object oldValue = this.localizedErrMsg;
        this.localizedErrMsg = localizedErrMsg;
        firePropertyChange(Fields.LOCALIZED_ERR_MSG, oldValue, this.localizedErrMsg);
    }

    /**
     * A long, the same type as RemoteBrowseDeInitReq's rbSessionId, so it can be passed over
     * without a cast.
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
     * A long, whereas the clientId fields in the browse requests are ints, so moving this value
     * into one of them needs a narrowing cast.
     */
    public long getDestClientId() {
        if (destClientId == null) {
            destClientId = 0L;
        }
        return destClientId;
    }

    public void setDestClientId(long destClientId) {
        Object oldValue = this.destClientId;
        this.destClientId = destClientId;
        firePropertyChange(Fields.DEST_CLIENT_ID, oldValue, this.destClientId);
    }

    public static interface Fields {
        public static final String ERR_CODE = "errCode";
        public static final String LOCALIZED_ERR_MSG = "localizedErrMsg";
        public static final String RB_SESSION_ID = "rbSessionId";
        public static final String DEST_CLIENT_ID = "destClientId";
    }
}
