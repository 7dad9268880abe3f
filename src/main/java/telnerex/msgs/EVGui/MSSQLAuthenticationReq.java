/*
 * Request bean with one bound long property, clientGroupId, which reads as 0 until it is set.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 11246789)
public class MSSQLAuthenticationReq extends Model {
    protected Long clientGroupId = null;

    public MSSQLAuthenticationReq() {
    }

    /**
     * The default is the long literal 0L, so the boxed field stays a Long, matching its declared
     * type.
     */
    public long getClientGroupId() {
        if (clientGroupId == null) {
            clientGroupId = 0L;
        }
        return clientGroupId;
    }

    /**
     * The first set after construction reports null as the old value unless the getter ran first.
     */
    public void setClientGroupId(long clientGroupId) {
        Object oldValue = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, oldValue, this.clientGroupId);
    }

    public static interface Fields {
        public static final String CLIENT_GROUP_ID = "clientGroupId";
    }
}
