/*
 * Bean holding an InstallUpdatesJobType and an InvokedFrom level. Each has a getter that takes an
 * init flag: true goes through the plain getter, false returns the raw field, which may be null.
 * Setters notify property change listeners.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 13829687)
public class UpdateOption extends Model {
    protected InstallUpdatesJobType installUpdatesJobType = null;
    protected InvokedFrom invokeLevel = null;

    public UpdateOption() {
    }

    /**
     * With init true, an empty InstallUpdatesJobType is created and stored if missing; with false,
     * the field comes back as is, so callers can test whether it was ever set.
     */
    public InstallUpdatesJobType getInstallUpdatesJobType(boolean init) {
        if (init) {
            return getInstallUpdatesJobType();
        }
        return installUpdatesJobType;
    }

    public InstallUpdatesJobType getInstallUpdatesJobType() {
        if (installUpdatesJobType == null) {
            installUpdatesJobType = new InstallUpdatesJobType();
        }
        return installUpdatesJobType;
    }

    public void setInstallUpdatesJobType(InstallUpdatesJobType installUpdatesJobType) {
        Object oldValue = this.installUpdatesJobType;
        this.installUpdatesJobType = installUpdatesJobType;
        firePropertyChange(Fields.INSTALL_UPDATES_JOB_TYPE, oldValue, this.installUpdatesJobType);
    }

    /**
     * Both branches return the raw field, since getInvokeLevel() creates nothing; the result is
     * null until setInvokeLevel is called.
     */
    public InvokedFrom getInvokeLevel(boolean init) {
        if (init) {
            return getInvokeLevel();
        }
        return invokeLevel;
    }

    public InvokedFrom getInvokeLevel() {
        return invokeLevel;
    }

    public void setInvokeLevel(InvokedFrom invokeLevel) {
        Object oldValue = this.invokeLevel;
        this.invokeLevel = invokeLevel;
        firePropertyChange(Fields.INVOKE_LEVEL, oldValue, this.invokeLevel);
    }

    public static interface Fields {
        public static final String INSTALL_UPDATES_JOB_TYPE = "installUpdatesJobType";
        public static final String INVOKE_LEVEL = "invokeLevel";
    }
}
