/*
 * Bean holding an AuxCopyJobOption and a StoragePolicyEntity. Each is created empty on first read,
 * so the getters never return null, and the setters notify property change listeners under the
 * names in Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

@TagId(value = 12)
@Id(value = 14940448)
public class MediaBkpOption extends Model {
    protected AuxCopyJobOption auxcopyJobOption = null;
    protected StoragePolicyEntity storagePolicy = null;

    public MediaBkpOption() {
    }

    /**
     * Reading a null field creates and stores a new instance without firing an event, so a later
     * set reports that instance, not null, as the old value.
     */
    public AuxCopyJobOption getAuxcopyJobOption() {
        if (auxcopyJobOption == null) {
            auxcopyJobOption = new AuxCopyJobOption();
        }
        return auxcopyJobOption;
    }

    public void setAuxcopyJobOption(AuxCopyJobOption auxcopyJobOption) {
        Object oldValue = this.auxcopyJobOption;
        this.auxcopyJobOption = auxcopyJobOption;
        // Listeners get the replaced object and the new one, which may be null; a null makes the
        // next read build a fresh empty option.
        firePropertyChange(Fields.AUXCOPY_JOB_OPTION, oldValue, this.auxcopyJobOption);
    }

    public StoragePolicyEntity getStoragePolicy() {
        if (storagePolicy == null) {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

    public void setStoragePolicy(StoragePolicyEntity storagePolicy) {
        Object oldValue = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, oldValue, this.storagePolicy);
    }

    public static interface Fields {
        public static final String AUXCOPY_JOB_OPTION = "auxcopyJobOption";
        public static final String STORAGE_POLICY = "storagePolicy";
    }
}
