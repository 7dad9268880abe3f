/*
 * Bean pairing an OperationType with a current and a previous subclient entity, each a property
 * whose setter fires a change event under its Fields name. A copy constructor duplicates an
 * existing instance field by field, sharing the enum constant and building new copies of both
 * entities.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.SubClientEntity;

@TagId(value = 13)
@Id(value = 5667505)
public class VMEntitySubclientAssociation extends Model {
    protected OperationType opType = null;
    protected SubClientEntity subclient = null;
    protected SubClientEntity oldSubclient = null;

    public VMEntitySubclientAssociation() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public VMEntitySubclientAssociation(VMEntitySubclientAssociation obj) {
        // A null source yields an object with all fields unset, the same as the no-argument
        // constructor.
        if (obj == null) {
            return;
        }
        if (obj.opType != null) {
            this.opType = obj.opType;
        }
        // Only fields set on the source are copied; an unset subclient stays null here, but
        // calling getSubclient on the source first would create an empty entity that then gets
        // copied.
        if (obj.subclient != null) {
            this.subclient = new SubClientEntity(obj.subclient);
        }
        if (obj.oldSubclient != null) {
            this.oldSubclient = new SubClientEntity(obj.oldSubclient);
        }
    }

    public OperationType getOpType() {
        // No default: returns null until an operation type is set or copied in.
        return opType;
    }

    public void setOpType(OperationType opType) {
        Object oldValue = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, oldValue, this.opType);
    }

    public SubClientEntity getSubclient() {
        if (subclient == null) {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

    public void setSubclient(SubClientEntity subclient) {
        Object oldValue = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, oldValue, this.subclient);
    }

    public SubClientEntity getOldSubclient() {
        if (oldSubclient == null) {
            oldSubclient = new SubClientEntity();
        }
        return oldSubclient;
    }

    public void setOldSubclient(SubClientEntity oldSubclient) {
        Object oldValue = this.oldSubclient;
        this.oldSubclient = oldSubclient;
        firePropertyChange(Fields.OLD_SUBCLIENT, oldValue, this.oldSubclient);
    }

    public static interface Fields {
        public static final String OP_TYPE = "opType";
        public static final String SUBCLIENT = "subclient";
        public static final String OLD_SUBCLIENT = "oldSubclient";
    }
}
