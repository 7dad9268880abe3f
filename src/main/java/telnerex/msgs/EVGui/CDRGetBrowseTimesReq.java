/*
 * Request bean carrying one AppId under the name repsetAppId; replacing it notifies property
 * listeners.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 11044545)
public class CDRGetBrowseTimesReq extends Model {
    protected AppId repsetAppId = null;

    public CDRGetBrowseTimesReq() {
    }

    /**
     * Reading before any set creates and stores an empty AppId; callers can fill it in place, but
     * that change fires no event.
     */
    public AppId getRepsetAppId() {
        if (repsetAppId == null) {
            repsetAppId = new AppId();
        }
        return repsetAppId;
    }

    public void setRepsetAppId(AppId repsetAppId) {
        Object oldValue = this.repsetAppId;
        this.repsetAppId = repsetAppId;
        firePropertyChange(Fields.REPSET_APP_ID, oldValue, this.repsetAppId);
    }

    public static interface Fields {
        public static final String REPSET_APP_ID = "repsetAppId";
    }
}
