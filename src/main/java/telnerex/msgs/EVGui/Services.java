/*
 * Holds one optional flag, allServices, as a bean property with change events.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 2448956)
public class Services extends Model {
    protected Boolean allServices = null;

    public Services() {
    }

    public boolean getAllServices() {
        // A null flag reads as false and that default is stored in the field; the setter takes a
        // primitive, so the field cannot return to null.
        if (allServices == null) {
            allServices = false;
        }
        return allServices;
    }

    public void setAllServices(boolean allServices) {
        Object oldValue = this.allServices;
        this.allServices = allServices;
        firePropertyChange(Fields.ALL_SERVICES, oldValue, this.allServices);
    }

    public static interface Fields {
        public static final String ALL_SERVICES = "allServices";
    }
}
