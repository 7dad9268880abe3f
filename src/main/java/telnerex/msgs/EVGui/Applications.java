/*
 * Bean describing one subclient by a numeric id and a name, used as the element type of the list
 * in GetApplicationListResp. Unset values read as 0 and the empty string.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 9713567)
public class Applications extends Model {
    protected Integer subclientid = null;
    protected String subclientname = null;

    public Applications() {
    }

    public int getSubclientid() {
        if (subclientid == null) {
            subclientid = 0;
        }
        return subclientid;
    }

    /**
     * Takes a primitive, so the id can be zeroed but never reset to null once set.
     */
    public void setSubclientid(int subclientid) {
        Object oldValue = this.subclientid;
        this.subclientid = subclientid;
        firePropertyChange(Fields.SUBCLIENTID, oldValue, this.subclientid);
    }

    public String getSubclientname() {
        if (subclientname == null) {
            subclientname = "";
        }
        return subclientname;
    }

    /**
     * Passing null clears the field; the next read turns it back into the empty string and stores
     * it without notifying listeners.
     */
    public void setSubclientname(String subclientname) {
        Object oldValue = this.subclientname;
        this.subclientname = subclientname;
        firePropertyChange(Fields.SUBCLIENTNAME, oldValue, this.subclientname);
    }

    public static interface Fields {
        public static final String SUBCLIENTID = "subclientid";
        public static final String SUBCLIENTNAME = "subclientname";
    }
}
