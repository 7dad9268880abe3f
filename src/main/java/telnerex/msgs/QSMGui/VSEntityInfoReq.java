/*
 * A request bean naming one entity by id, type and name, each a bound property whose setter fires
 * a change under its Fields name. Id and name read as 0 and "" when unset, while the type has no
 * default.
 */
package telnerex.msgs.QSMGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 6)
@Id(value = 15771921)
public class VSEntityInfoReq extends Model {
    protected Long entityId = null;
    protected VSEntityType entityType = null;
    protected String entityName = null;

    public VSEntityInfoReq() {
    }

    /**
     * Stores 0L on the first read of an unset id, so a later setEntityId sees 0 instead of null as
     * the old value.
     */
    public long getEntityId() {
        if (entityId == null) {
            entityId = 0L;
        }
        return entityId;
    }

    public void setEntityId(long entityId) {
        Object oldValue = this.entityId;
        this.entityId = entityId;
        firePropertyChange(Fields.ENTITY_ID, oldValue, this.entityId);
    }

    /**
     * Returns null until a type is set, since no fallback constant is supplied; callers must check
     * before calling getEnumValue on the result.
     */
    public VSEntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(VSEntityType entityType) {
        Object oldValue = this.entityType;
        this.entityType = entityType;
        firePropertyChange(Fields.ENTITY_TYPE, oldValue, this.entityType);
    }

    public String getEntityName() {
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
        public static final String ENTITY_ID = "entityId";
        public static final String ENTITY_TYPE = "entityType";
        public static final String ENTITY_NAME = "entityName";
    }
}
