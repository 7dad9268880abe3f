/*
 * A bean holding one bound InvokedFrom property, named in change events by Fields.INVOKED_FROM.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 2590805)
public class CleanDrivesOption extends Model {
    protected InvokedFrom invokedFrom = null;

    public CleanDrivesOption() {
    }

    /**
     * No default is supplied, so this returns null until a value is set.
     */
    public InvokedFrom getInvokedFrom() {
        return invokedFrom;
    }

    public void setInvokedFrom(InvokedFrom invokedFrom) {
        Object oldValue = this.invokedFrom;
        this.invokedFrom = invokedFrom;
        firePropertyChange(Fields.INVOKED_FROM, oldValue, this.invokedFrom);
    }

    public static interface Fields {
        public static final String INVOKED_FROM = "invokedFrom";
    }
}
