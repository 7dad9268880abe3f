/*
 * Bean holding one optional host-or-cluster string. The getter turns an unset value into the empty
 * string and stores it, and the setter fires a property change. The copy constructor copies the
 * string only when the source has one.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 11268018)
public class DiskLevelVMRestoreOption extends Model {
    protected String hostOrCluster = null;

    public DiskLevelVMRestoreOption() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public DiskLevelVMRestoreOption(DiskLevelVMRestoreOption obj) {
        if (obj == null) {
            return;
        }
        if (obj.hostOrCluster != null) {
            this.hostOrCluster = obj.hostOrCluster;
        }
    }

    /**
     * Returns "" rather than null, and stores that "", so a later set reports "" as the old value.
     */
    public String getHostOrCluster() {
        if (hostOrCluster == null) {
            hostOrCluster = "";
        }
        return hostOrCluster;
    }

    public void setHostOrCluster(String hostOrCluster) {
        Object oldValue = this.hostOrCluster;
        this.hostOrCluster = hostOrCluster;
        firePropertyChange(Fields.HOST_OR_CLUSTER, oldValue, this.hostOrCluster);
    }

    public static interface Fields {
        public static final String HOST_OR_CLUSTER = "hostOrCluster";
    }
}
