/*
 * A bean with one bound boolean, allowSwitch, that reads false until set.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 9119697)
public class CapacityBasedLicUsageInfo extends Model {
    protected Boolean allowSwitch = null;

    public CapacityBasedLicUsageInfo() {
    }

    /**
     * A first read stores false, so the setter's event then carries false as the old value, and
     * setting false afterwards passes equal old and new values.
     */
    public boolean getAllowSwitch() {
        if (allowSwitch == null) {
            allowSwitch = false;
        }
        return allowSwitch;
    }

    public void setAllowSwitch(boolean allowSwitch) {
        Object oldValue = this.allowSwitch;
        this.allowSwitch = allowSwitch;
        firePropertyChange(Fields.ALLOW_SWITCH, oldValue, this.allowSwitch);
    }

    public static interface Fields {
        public static final String ALLOW_SWITCH = "allowSwitch";
    }
}
