/*
 * Wraps a single ApplicationProp as a bean property; the getter creates and keeps an empty
 * ApplicationProp on first read, so it never returns null, and the setter fires a change event
 * under Fields.PROP.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 13262236)
public class SetApplicationPropertyReq extends Model {
    protected ApplicationProp prop = null;

    public SetApplicationPropertyReq() {
    }

    public ApplicationProp getProp() {
        if (prop == null) {
            prop = new ApplicationProp();
        }
        return prop;
    }

    public void setProp(ApplicationProp prop) {
        Object oldValue = this.prop;
        this.prop = prop;
        firePropertyChange(Fields.PROP, oldValue, this.prop);
    }

    public static interface Fields {
        public static final String PROP = "prop";
    }
}
