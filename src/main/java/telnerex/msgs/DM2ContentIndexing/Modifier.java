/*
 * Holds a field name, a value string and a ValueDataType. Field and value read as "" when unset
 * and store that default on first read, while getValDataType returns null until it is set, because
 * the enum property gets no default here. Each setter fires a change event with the old and new
 * values.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 3833217)
public class Modifier extends Model {
    protected String field = null;
    protected String value = null;
    /**
     * ValueDataType has one constant, literal, but this field still starts as null and is never
     * defaulted to that constant.
     */
    protected ValueDataType valDataType = null;

    public Modifier() {
    }

    public String getField() {
        if (field == null) {
            field = "";
        }
        return field;
    }

    public void setField(String field) {
        Object oldValue = this.field;
        this.field = field;
        firePropertyChange(Fields.FIELD, oldValue, this.field);
    }

    public String getValue() {
        if (value == null) {
            value = "";
        }
        return value;
    }

    public void setValue(String value) {
        Object oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, oldValue, this.value);
    }

    public ValueDataType getValDataType() {
        return valDataType;
    }

    public void setValDataType(ValueDataType valDataType) {
        Object oldValue = this.valDataType;
        this.valDataType = valDataType;
        firePropertyChange(Fields.VAL_DATA_TYPE, oldValue, this.valDataType);
    }

    public static interface Fields {
        public static final String FIELD = "field";
        public static final String VALUE = "value";
        public static final String VAL_DATA_TYPE = "valDataType";
    }
}
