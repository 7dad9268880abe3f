/*
 * Response bean with one integer, upgradeTime, that reads as 0 when unset and stores that 0;
 * setUpgradeTime fires a change event carrying the old and new boxed values.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 377793)
public class GetIsClientFreshlyInstalledOnOrBeforeReleaseResp extends Model {
    protected Integer upgradeTime = null;

    public GetIsClientFreshlyInstalledOnOrBeforeReleaseResp() {
    }

    public int getUpgradeTime() {
        if (upgradeTime == null) {
            upgradeTime = 0;
        }
        return upgradeTime;
    }

    public void setUpgradeTime(int upgradeTime) {
        Object oldValue = this.upgradeTime;
        this.upgradeTime = upgradeTime;
        firePropertyChange(Fields.UPGRADE_TIME, oldValue, this.upgradeTime);
    }

    public static interface Fields {
        public static final String UPGRADE_TIME = "upgradeTime";
    }
}
