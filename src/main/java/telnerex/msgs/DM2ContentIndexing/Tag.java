/*
 * Holds an id and a name as strings; each getter returns "" for an unset value and stores it, and
 * each setter fires a change event under the matching Fields name.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 8921337)
public class Tag extends Model {
    protected String id = null;
    protected String name = null;

    public Tag() {
    }

    public String getId() {
        // After this first read the field holds "", so a later setId reports "" rather than null
        // as the old value.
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

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        Object oldValue = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, oldValue, this.name);
    }

    public static interface Fields {
        public static final String ID = "id";
        public static final String NAME = "name";
    }
}
