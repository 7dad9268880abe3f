/*
 * Response bean carrying a list of IdName entries. On first read the getter creates and stores an
 * empty ArrayList, then returns the live list. Callers may add to that list directly, and doing so
 * fires no property change; only setAppTypes notifies listeners.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 13204101)
public class GetAppTypesResp extends Model {
    protected List<IdName> appTypes = null;

    public GetAppTypesResp() {
    }

    public List<IdName> getAppTypes() {
        if (appTypes == null) {
            appTypes = new ArrayList<IdName>();
        }
        return appTypes;
    }

    public void setAppTypes(List<IdName> appTypes) {
        Object oldValue = this.appTypes;
        this.appTypes = appTypes;
        firePropertyChange(Fields.APP_TYPES, oldValue, this.appTypes);
    }

    public static interface Fields {
        public static final String APP_TYPES = "appTypes";
    }
}
