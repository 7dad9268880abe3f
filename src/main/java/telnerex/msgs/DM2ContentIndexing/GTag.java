/*
 * Single-property bean holding a tag id string; reading an unset id stores and returns the empty
 * string, and setting the id fires a change event under "id".
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 14393698)
public class GTag extends Model {
    protected String id = null;

    public GTag() {
    }

    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        Object oldValue = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, oldValue, this.id);
    }

    public static interface Fields {
        public static final String ID = "id";
    }
}
