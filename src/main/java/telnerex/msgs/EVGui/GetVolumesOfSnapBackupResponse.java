/*
 * Response bean holding a list of GetVolumesOfSnapBackupEntry items as the single bound property
 * listOfVolumes.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 13015639)
public class GetVolumesOfSnapBackupResponse extends Model {
    protected List<GetVolumesOfSnapBackupEntry> listOfVolumes = null;

    public GetVolumesOfSnapBackupResponse() {
    }

    /**
     * Creates and keeps an empty ArrayList on first read and returns the live list. Changes made
     * through it fire no events.
     */
    public List<GetVolumesOfSnapBackupEntry> getListOfVolumes() {
        if (listOfVolumes == null) {
            listOfVolumes = new ArrayList<GetVolumesOfSnapBackupEntry>();
        }
        return listOfVolumes;
    }

    /**
     * Swapping in a new list fires one property change. Passing null leaves the next read to
     * create a new empty list.
     */
    public void setListOfVolumes(List<GetVolumesOfSnapBackupEntry> listOfVolumes) {
        Object oldValue = this.listOfVolumes;
        this.listOfVolumes = listOfVolumes;
        firePropertyChange(Fields.LIST_OF_VOLUMES, oldValue, this.listOfVolumes);
    }

    public static interface Fields {
        public static final String LIST_OF_VOLUMES = "listOfVolumes";
    }
}
