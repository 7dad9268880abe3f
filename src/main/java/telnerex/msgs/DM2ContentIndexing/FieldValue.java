/*
 * Describes one field condition: a field name, a FieldValues holder of values and an
 * IRBooleanOperator applying within that field; CVDiscoveryFilter keeps a list of these. The field
 * name and values get stored defaults, an empty string and a new empty FieldValues, on first read,
 * while the operator has none and reads back null until set. Each setter fires a change event
 * named by Fields.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 7246111)
public class FieldValue extends Model {
    protected String field = null;
    protected FieldValues fieldValues = null;
    protected IRBooleanOperator intraFieldOp = null;

    public FieldValue() {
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

    /**
     * The created FieldValues is kept, so values added to its list through getValues stay on this
     * FieldValue.
     */
    public FieldValues getFieldValues() {
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }
        return fieldValues;
    }

    public void setFieldValues(FieldValues fieldValues) {
        Object oldValue = this.fieldValues;
        this.fieldValues = fieldValues;
        firePropertyChange(Fields.FIELD_VALUES, oldValue, this.fieldValues);
    }

    /**
     * Returns null until setIntraFieldOp is called, since no default operator is created.
     */
    public IRBooleanOperator getIntraFieldOp() {
        return intraFieldOp;
    }

    public void setIntraFieldOp(IRBooleanOperator intraFieldOp) {
        Object oldValue = this.intraFieldOp;
        this.intraFieldOp = intraFieldOp;
        firePropertyChange(Fields.INTRA_FIELD_OP, oldValue, this.intraFieldOp);
    }

    public static interface Fields {
        public static final String FIELD = "field";
        public static final String FIELD_VALUES = "fieldValues";
        public static final String INTRA_FIELD_OP = "intraFieldOp";
    }
}
