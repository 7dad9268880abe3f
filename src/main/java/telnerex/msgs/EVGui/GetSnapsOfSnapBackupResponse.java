/*
 * Response bean carrying a list of GetSnapsOfSnapBackupEntry items as one bound property,
 * listOfSnaps.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 5491332)
public class GetSnapsOfSnapBackupResponse extends Model {
    protected List<GetSnapsOfSnapBackupEntry> listOfSnaps = null;

    public GetSnapsOfSnapBackupResponse() {
    }

    /**
     * Returns the live list, creating an empty ArrayList on first read. Adding to it changes this
     * response but fires no property change; only setListOfSnaps notifies listeners.
     */
    public List<GetSnapsOfSnapBackupEntry> getListOfSnaps() {
        if (listOfSnaps == null) {
            listOfSnaps = new ArrayList<GetSnapsOfSnapBackupEntry>();
        }
        return listOfSnaps;
    }

    public void setListOfSnaps(List<GetSnapsOfSnapBackupEntry> listOfSnaps) {
        Object oldValue = this.listOfSnaps;
        // Null may be stored here; the next read then replaces it with a new empty list.
        this.listOfSnaps = listOfSnaps;
        firePropertyChange(Fields.LIST_OF_SNAPS, oldValue, this.listOfSnaps);
    }

    public static interface Fields {
        public static final String LIST_OF_SNAPS = "listOfSnaps";
    }
}
