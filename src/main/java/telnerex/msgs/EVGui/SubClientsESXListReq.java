/*
 * Request bean naming a subclient and a backup set, each a bean property. Both getters create an
 * empty entity on first read and keep it, so callers can fill in the returned object directly; the
 * setters replace the object and fire change events under the Fields names.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

@TagId(value = 13)
@Id(value = 16607055)
public class SubClientsESXListReq extends Model {
    protected SubClientEntity subclient = null;
    protected BackupSetEntity backupSet = null;

    public SubClientsESXListReq() {
    }

    public SubClientEntity getSubclient() {
        if (subclient == null) {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

    public void setSubclient(SubClientEntity subclient) {
        // Changing the entity returned by getSubclient in place fires no event; only replacing it
        // through this setter does.
        Object oldValue = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, oldValue, this.subclient);
    }

    public BackupSetEntity getBackupSet() {
        if (backupSet == null) {
            backupSet = new BackupSetEntity();
        }
        return backupSet;
    }

    public void setBackupSet(BackupSetEntity backupSet) {
        Object oldValue = this.backupSet;
        this.backupSet = backupSet;
        firePropertyChange(Fields.BACKUP_SET, oldValue, this.backupSet);
    }

    public static interface Fields {
        public static final String SUBCLIENT = "subclient";
        public static final String BACKUP_SET = "backupSet";
    }
}
