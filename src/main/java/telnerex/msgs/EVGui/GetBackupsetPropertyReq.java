/*
 * Request bean carrying one AppId; reading it before it is set creates, stores and returns an
 * empty AppId.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 6326335)
public class GetBackupsetPropertyReq extends Model {
    protected AppId appId = null;

    public GetBackupsetPropertyReq() {
    }

    public AppId getAppId() {
        if (appId == null) {
            appId = new AppId();
        }
        return appId;
    }

    /**
     * Listeners get the previous AppId, which is null if it was never read, and the new one.
     */
    public void setAppId(AppId appId) {
        Object oldValue = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, oldValue, this.appId);
    }

    public static interface Fields {
        public static final String APP_ID = "appId";
    }
}
