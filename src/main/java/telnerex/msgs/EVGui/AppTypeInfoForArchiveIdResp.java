/*
 * Response bean pairing a backupset id with an instance id. Both start null and read as 0 when
 * unset, and each setter fires a property change using the names in Fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 1948223)
public class AppTypeInfoForArchiveIdResp extends Model {
    protected Integer backupsetId = null;
    protected Integer instanceId = null;

    public AppTypeInfoForArchiveIdResp() {
    }

    public int getBackupsetId() {
        if (backupsetId == null) {
            backupsetId = 0;
        }
        return backupsetId;
    }

    /**
     * If the getter was never called, the old value passed to listeners is null, not 0; setting
     * the same value after a read passes equal old and new values.
     */
    public void setBackupsetId(int backupsetId) {
        Object oldValue = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, oldValue, this.backupsetId);
    }

    public int getInstanceId() {
        if (instanceId == null) {
            instanceId = 0;
        }
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        Object oldValue = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, oldValue, this.instanceId);
    }

    public static interface Fields {
        public static final String BACKUPSET_ID = "backupsetId";
        public static final String INSTANCE_ID = "instanceId";
    }
}
