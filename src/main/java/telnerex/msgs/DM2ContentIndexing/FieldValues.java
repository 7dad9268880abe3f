/*
 * Holds a list of string values as one bound property; FieldValue wraps it as its fieldValues.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 13020271)
public class FieldValues extends Model {
    protected List<String> values = null;

    public FieldValues() {
    }

    /**
     * Creates and stores an empty list on first read, so the result is never null and changes made
     * to it are kept without a property event.
     */
    public List<String> getValues() {
        if (values == null) {
            values = new ArrayList<String>();
        }
        return values;
    }

    public void setValues(List<String> values) {
        Object oldValue = this.values;
        this.values = values;
        firePropertyChange(Fields.VALUES, oldValue, this.values);
    }

    public static interface Fields {
        public static final String VALUES = "values";
    }
}
