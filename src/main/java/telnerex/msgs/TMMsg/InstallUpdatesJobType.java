/*
 * Bean wrapping one installUpdates flag that reads as false when unset, storing that false on
 * first read; setInstallUpdates fires a change event with the prior and new values.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 6034531)
public class InstallUpdatesJobType extends Model {
    protected Boolean installUpdates = null;

    public InstallUpdatesJobType() {
    }

    public boolean getInstallUpdates() {
        if (installUpdates == null) {
            installUpdates = false;
        }
        return installUpdates;
    }

    public void setInstallUpdates(boolean installUpdates) {
        Object oldValue = this.installUpdates;
        this.installUpdates = installUpdates;
        firePropertyChange(Fields.INSTALL_UPDATES, oldValue, this.installUpdates);
    }

    public static interface Fields {
        public static final String INSTALL_UPDATES = "installUpdates";
    }
}
