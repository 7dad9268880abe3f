/*
 * A bound bean with one entity name that reads as "" until set and announces each set through the
 * jgoodies Model's property-change support.
 */
package telnerex.msgs.QSMGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 6)
@Id(value = 3624347)
public class BillableEntity extends Model {
    protected String entityName = null;

    public BillableEntity() {
    }

    public String getEntityName() {
        // The first read stores "" in the field, so a later setter call reports "" rather than
        // null as the old value.
        if (entityName == null) {
            entityName = "";
        }
        return entityName;
    }

    public void setEntityName(String entityName) {
        Object oldValue = this.entityName;
        this.entityName = entityName;
        firePropertyChange(Fields.ENTITY_NAME, oldValue, this.entityName);
    }

    public static interface Fields {
        public static final String ENTITY_NAME = "entityName";
    }
}
