/*
 * A response bean carrying one VSEntityProperties as a bound property named by Fields.PROPERTIES.
 */
package telnerex.msgs.QSMGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 6)
@Id(value = 4533352)
public class VSEntityInfoResp extends Model {
    protected VSEntityProperties properties = null;

    public VSEntityInfoResp() {
    }

    /**
     * Unlike the lazily filled getters of VSEntityInfoReq, this returns null until setProperties
     * is called.
     */
    public VSEntityProperties getProperties() {
        return properties;
    }

    public void setProperties(VSEntityProperties properties) {
        Object oldValue = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, oldValue, this.properties);
    }

    public static interface Fields {
        public static final String PROPERTIES = "properties";
    }
}
