/*
 * Wraps a single BackupsetProp as a bean property; the getter creates and keeps an empty one on
 * first read, and the setter fires a change event under Fields.BACKUP_SET_PROP.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 5156832)
public class SetBackupsetPropertyReq extends Model {
    protected BackupsetProp backupSetProp = null;

    public SetBackupsetPropertyReq() {
    }

    public BackupsetProp getBackupSetProp() {
        if (backupSetProp == null) {
            backupSetProp = new BackupsetProp();
        }
        return backupSetProp;
    }

    /**
     * Passing null clears the field, but the next getBackupSetProp call replaces it with a new
     * empty object.
     */
    public void setBackupSetProp(BackupsetProp backupSetProp) {
        Object oldValue = this.backupSetProp;
        this.backupSetProp = backupSetProp;
        firePropertyChange(Fields.BACKUP_SET_PROP, oldValue, this.backupSetProp);
    }

    public static interface Fields {
        public static final String BACKUP_SET_PROP = "backupSetProp";
    }
}
