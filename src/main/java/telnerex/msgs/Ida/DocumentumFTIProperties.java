/*
 * Holds one boolean, backupFTI, as a property that reads as false until set; the first read stores
 * that false, and the setter fires a change event whose old value is null if the field was never
 * touched.
 */
package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 4)
@Id(value = 12111090)
public class DocumentumFTIProperties extends Model {
    protected Boolean backupFTI = null;

    public DocumentumFTIProperties() {
    }

    public boolean getBackupFTI() {
        if (backupFTI == null) {
            backupFTI = false;
        }
        return backupFTI;
    }

    public void setBackupFTI(boolean backupFTI) {
        Object oldValue = this.backupFTI;
        this.backupFTI = backupFTI;
        firePropertyChange(Fields.BACKUP_FTI, oldValue, this.backupFTI);
    }

    public static interface Fields {
        public static final String BACKUP_FTI = "backupFTI";
    }
}
