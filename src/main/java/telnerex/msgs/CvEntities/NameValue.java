/*
 * Pairs a name string with a value string as a JGoodies bean model, so the setters notify property
 * change listeners under the names in Fields. The no-argument getters turn a null field into ""
 * and keep it, while the boolean getters, given false, return the stored field, null included.
 */
package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(7742854)
@TagId(18)
public class NameValue extends Model {
    protected String name = null;
    protected String value = null;

    public NameValue(String name,  String value) {
        this.name = name;
        this.value = value;
    }

    public NameValue() {
    }

    /**
     * A null base, or a null name or value in it, leaves the matching field null.
     */
    public NameValue(NameValue base) {

        if (base == null) {
            return;
        }
        if (base.name != null) {
            this.name = new String (base.name);
        }
        if (base.value != null) {
            this.value = new String (base.value);
        }
    }

    public String getName(boolean _default) {
        if (_default) {
            return this.getName();
        } else {
            return name;
        }
    }

    public String getName() {
        // Stores "" without firing an event, so getName(false) returns "" from then on.
        if (this.name == null) {
            this.name = "";
        }

        return this.name;
    }

    public void setName(String name) {
        String _old = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _old, this.name);
    }

    public String getValue(boolean _default) {
        if (_default) {
            return this.getValue();
        } else {
            return value;
        }
    }

    public String getValue() {
        if (this.value == null) {
            this.value = "";
        }

        return this.value;
    }

    public void setValue(String value) {
        // The event carries the raw previous value, which is null if the value was never set or
        // read.
        String _old = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _old, this.value);
    }

    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<>();
        fields.add(NameValue.Fields.NAME);
        fields.add(NameValue.Fields.VALUE);       
        return fields;
    }

    public static interface Fields {
        public static final String NAME = "name";
        public static final String VALUE = "value";
    }

}
