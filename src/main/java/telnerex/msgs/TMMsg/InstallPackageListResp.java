/*
 * Response bean holding a list of InstallPackageInfo entries. When none is set, the getter creates
 * and keeps an empty ArrayList and returns that list itself, so additions through it fire no
 * event. Replacing the list through setInstallPackageInfo does notify listeners.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 3392084)
public class InstallPackageListResp extends Model {
    protected List<InstallPackageInfo> installPackageInfo = null;

    public InstallPackageListResp() {
    }

    public List<InstallPackageInfo> getInstallPackageInfo() {
        if (installPackageInfo == null) {
            installPackageInfo = new ArrayList<InstallPackageInfo>();
        }
        return installPackageInfo;
    }

    public void setInstallPackageInfo(List<InstallPackageInfo> installPackageInfo) {
        Object oldValue = this.installPackageInfo;
        this.installPackageInfo = installPackageInfo;
        firePropertyChange(Fields.INSTALL_PACKAGE_INFO, oldValue, this.installPackageInfo);
    }

    public static interface Fields {
        public static final String INSTALL_PACKAGE_INFO = "installPackageInfo";
    }
}
