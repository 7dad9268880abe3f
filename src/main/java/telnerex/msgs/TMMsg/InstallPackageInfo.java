/*
 * Bean with one Boolean flag, isPackageAlreadyInstalled. An unset flag reads as false and is then
 * stored as false. The setter reports old and new values, for example null to true on a fresh
 * instance, or false to true after a read.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 5643520)
public class InstallPackageInfo extends Model {
    protected Boolean isPackageAlreadyInstalled = null;

    public InstallPackageInfo() {
    }

    public boolean getIsPackageAlreadyInstalled() {
        if (isPackageAlreadyInstalled == null) {
            isPackageAlreadyInstalled = false;
        }
        return isPackageAlreadyInstalled;
    }

    public void setIsPackageAlreadyInstalled(boolean isPackageAlreadyInstalled) {
        Object oldValue = this.isPackageAlreadyInstalled;
        this.isPackageAlreadyInstalled = isPackageAlreadyInstalled;
        firePropertyChange(Fields.IS_PACKAGE_ALREADY_INSTALLED, oldValue, this.isPackageAlreadyInstalled);
    }

    public static interface Fields {
        public static final String IS_PACKAGE_ALREADY_INSTALLED = "isPackageAlreadyInstalled";
    }
}
