/*
 * One query parameter: a name, a value string and a ValueType describing the value. Reading param
 * or value yields "" when unset, and getValtype creates and stores a fresh ValueType, so callers
 * can chain getValtype().getModifiers().add(...) without a null check. Setters fire change events,
 * but edits made through the returned ValueType do not.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 3681701)
public class SearchParameters extends Model {
    protected String param = null;
    protected String value = null;
    protected ValueType valtype = null;

    public SearchParameters() {
    }

    public String getParam() {
        if (param == null) {
            param = "";
        }
        return param;
    }

    public void setParam(String param) {
        Object oldValue = this.param;
        this.param = param;
        firePropertyChange(Fields.PARAM, oldValue, this.param);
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

    public ValueType getValtype() {
        if (valtype == null) {
            valtype = new ValueType();
        }
        return valtype;
    }

    /**
     * Storing null is allowed; the next getValtype call replaces it with a new, empty ValueType.
     */
    public void setValtype(ValueType valtype) {
        Object oldValue = this.valtype;
        this.valtype = valtype;
        firePropertyChange(Fields.VALTYPE, oldValue, this.valtype);
    }

    public static interface Fields {
        public static final String PARAM = "param";
        public static final String VALUE = "value";
        public static final String VALTYPE = "valtype";
    }
}
