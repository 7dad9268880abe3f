/*
 * Bean holding a list of VMEntitySubclientAssociation entries, created empty on first read so
 * callers can append without a null check.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 4233028)
public class BackupsetProp extends Model {
    protected List<VMEntitySubclientAssociation> guestHosts2 = null;

    public BackupsetProp() {
    }

    public List<VMEntitySubclientAssociation> getGuestHosts2() {
        if (guestHosts2 == null) {
            guestHosts2 = new ArrayList<VMEntitySubclientAssociation>();
        }
        return guestHosts2;
    }

    /**
     * The given list is stored as is, not copied, so later changes made to it are seen here
     * without an event.
     */
    public void setGuestHosts2(List<VMEntitySubclientAssociation> guestHosts2) {
        Object oldValue = this.guestHosts2;
        this.guestHosts2 = guestHosts2;
        firePropertyChange(Fields.GUEST_HOSTS2, oldValue, this.guestHosts2);
    }

    public static interface Fields {
        public static final String GUEST_HOSTS2 = "guestHosts2";
    }
}
