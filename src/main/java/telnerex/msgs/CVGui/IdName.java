/*
 * Carries an id and a name as a bound bean. Each getter turns an unset field into 0 or the empty
 * string and keeps that value, without firing an event; each setter fires a change under its
 * Fields name, with null as the old value for an unset field.
 */
package telnerex.msgs.CVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 1)
@Id(value = 16310229)
public class IdName extends Model {
    protected Integer id = null;
    protected String name = null;

    public IdName() {
    }

    public int getId() {
        if (id == null) {
            id = 0;
        }
        return id;
    }

    public void setId(int id) {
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
