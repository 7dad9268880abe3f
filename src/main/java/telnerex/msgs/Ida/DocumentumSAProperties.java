/*
 * Holds one boolean, backupSA, that reads as false when unset and stores that default on first
 * read; setBackupSA fires a change event with the previous boxed value, which may be null.
 */
package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 4)
@Id(value = 14884583)
public class DocumentumSAProperties extends Model {
    protected Boolean backupSA = null;

    public DocumentumSAProperties() {
    }

    public boolean getBackupSA() {
        if (backupSA == null) {
            backupSA = false;
        }
        return backupSA;
    }

    public void setBackupSA(boolean backupSA) {
        Object oldValue = this.backupSA;
        this.backupSA = backupSA;
        firePropertyChange(Fields.BACKUP_SA, oldValue, this.backupSA);
    }

    public static interface Fields {
        public static final String BACKUP_SA = "backupSA";
    }
}
