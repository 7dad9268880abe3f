/*
 * Holds the copy precedence settings as a bindable bean: an applicability flag, a
 * CopyPrecedenceType selector and three integer precedence values. Each value sits in a nullable
 * field that stays null until it is set or first read through a lazy getter. Each property has
 * three methods: a getter taking a boolean that returns either the raw field or the lazy result, a
 * lazy getter that stores a default on first read, and a setter that fires a property change
 * through the JGoodies Model base. getAllFields and the nested Fields interface supply the
 * property names those events carry.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 199551)
@Externalise
public class CopyPrecedence extends Model {
    /**
     * All five fields start null, and null means unset; the lazy getters replace it with false,
     * SYNCHRONOUS or 0.
     */
    @Text(text = "Restore from copy precedence")
    protected Boolean copyPrecedenceApplicable = null;
    protected CopyPrecedenceType copyPrecedenceType = null;
    protected Integer synchronousCopyPrecedence = null;
    protected Integer selectiveCopyPrecedence = null;
    protected Integer copyPrecedence = null;

    public CopyPrecedence(Boolean copyPrecedenceApplicable, CopyPrecedenceType copyPrecedenceType,
            Integer synchronousCopyPrecedence, Integer selectiveCopyPrecedence, Integer copyPrecedence) {
        this.copyPrecedenceApplicable = copyPrecedenceApplicable;
        this.copyPrecedenceType = copyPrecedenceType;
        this.synchronousCopyPrecedence = synchronousCopyPrecedence;
        this.selectiveCopyPrecedence = selectiveCopyPrecedence;
        this.copyPrecedence = copyPrecedence;
    }

    public CopyPrecedence() {

    }

    /**
     * Copies each field that is non-null in obj into a fresh wrapper, and fields that are null in
     * obj stay null here, so unset state carries over instead of turning into defaults. A null obj
     * gives the same state as the no-argument constructor.
     */
    public CopyPrecedence(CopyPrecedence obj) {
        if (obj == null) {
            return;
        }
        if (obj.copyPrecedenceApplicable != null) {
            this.copyPrecedenceApplicable = new Boolean(obj.copyPrecedenceApplicable.booleanValue());
        }

        // Assigned directly because enum constants are single shared instances; a null type is
        // copied as null.
        this.copyPrecedenceType = obj.copyPrecedenceType;

        if (obj.synchronousCopyPrecedence != null) {
            this.synchronousCopyPrecedence = new Integer(obj.synchronousCopyPrecedence.intValue());
        }
        if (obj.selectiveCopyPrecedence != null) {
            this.selectiveCopyPrecedence = new Integer(obj.selectiveCopyPrecedence.intValue());
        }
        if (obj.copyPrecedence != null) {
            this.copyPrecedence = new Integer(obj.copyPrecedence.intValue());
        }

    }

    /**
     * With init true this delegates to the lazy getter, which stores the default false. With init
     * false it returns the field as is, possibly null. Example: on a new instance, false yields
     * null; then true yields false and stores it, after which false also yields false.
     */
    public Boolean getCopyPrecedenceApplicable(boolean init) {
        if (init) {
            return getCopyPrecedenceApplicable();
        }
        return copyPrecedenceApplicable;
    }

    /**
     * The default is written into the field without firing a property change, so listeners get no
     * event for this first fill-in.
     */
    public boolean getCopyPrecedenceApplicable() {
        if (copyPrecedenceApplicable == null) {
            copyPrecedenceApplicable = false;
        }
        return copyPrecedenceApplicable;
    }

    /**
     * oldValue is read before the assignment and is null when the property was never set. The
     * autoboxed Boolean now in the field is what listeners receive as the new value.
     */
    public void setCopyPrecedenceApplicable(boolean copyPrecedenceApplicable) {
        Object oldValue = this.copyPrecedenceApplicable;
        this.copyPrecedenceApplicable = copyPrecedenceApplicable;
        firePropertyChange(Fields.COPY_PRECEDENCE_APPLICABLE, oldValue, this.copyPrecedenceApplicable);
    }

    public CopyPrecedenceType getCopyPrecedenceType(boolean init) {
        if (init) {
            return getCopyPrecedenceType();
        }
        return copyPrecedenceType;
    }

    /**
     * Defaults to SYNCHRONOUS, the constant whose enum value is 0.
     */
    public CopyPrecedenceType getCopyPrecedenceType() {
        if (copyPrecedenceType == null) {
            copyPrecedenceType = CopyPrecedenceType.SYNCHRONOUS;
        }
        return copyPrecedenceType;
    }

    /**
     * Unlike the primitive setters, this accepts null, which returns the property to the unset
     * state that the lazy getter fills in.
     */
    public void setCopyPrecedenceType(CopyPrecedenceType copyPrecedenceType) {
        Object oldValue = this.copyPrecedenceType;
        this.copyPrecedenceType = copyPrecedenceType;
        firePropertyChange(Fields.COPY_PRECEDENCE_TYPE, oldValue, copyPrecedenceType);
    }

    public Integer getSynchronousCopyPrecedence(boolean init) {
        if (init) {
            return getSynchronousCopyPrecedence();
        }
        return synchronousCopyPrecedence;
    }

    /**
     * Unboxes the stored Integer after defaulting it to 0; the selective and plain precedence
     * getters below follow the same pattern.
     */
    public int getSynchronousCopyPrecedence() {
        if (synchronousCopyPrecedence == null) {
            synchronousCopyPrecedence = 0;
        }
        return synchronousCopyPrecedence;
    }

    public void setSynchronousCopyPrecedence(int synchronousCopyPrecedence) {
        Object oldValue = this.synchronousCopyPrecedence;
        this.synchronousCopyPrecedence = synchronousCopyPrecedence;
        firePropertyChange(Fields.SYNCHRONOUS_COPY_PRECEDENCE, oldValue, this.synchronousCopyPrecedence);
    }

    public Integer getSelectiveCopyPrecedence(boolean init) {
        if (init) {
            return getSelectiveCopyPrecedence();
        }
        return selectiveCopyPrecedence;
    }

    public int getSelectiveCopyPrecedence() {
        if (selectiveCopyPrecedence == null) {
            selectiveCopyPrecedence = 0;
        }
        return selectiveCopyPrecedence;
    }

    public void setSelectiveCopyPrecedence(int selectiveCopyPrecedence) {
        Object oldValue = this.selectiveCopyPrecedence;
        this.selectiveCopyPrecedence = selectiveCopyPrecedence;
        firePropertyChange(Fields.SELECTIVE_COPY_PRECEDENCE, oldValue, this.selectiveCopyPrecedence);
    }

    public Integer getCopyPrecedence(boolean init) {
        if (init) {
            return getCopyPrecedence();
        }
        return copyPrecedence;
    }

    public int getCopyPrecedence() {
        if (copyPrecedence == null) {
            copyPrecedence = 0;
        }
        return copyPrecedence;
    }

    /**
     * Taking an int means no setter can put null back, so once set this way the field stays
     * non-null.
     */
    public void setCopyPrecedence(int copyPrecedence) {
        Object oldValue = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, oldValue, this.copyPrecedence);
    }

    /**
     * Builds a new mutable list in field declaration order on each call, so callers may change it
     * without affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.COPY_PRECEDENCE_APPLICABLE);
        list.add(Fields.COPY_PRECEDENCE_TYPE);
        list.add(Fields.SYNCHRONOUS_COPY_PRECEDENCE);
        list.add(Fields.SELECTIVE_COPY_PRECEDENCE);
        list.add(Fields.COPY_PRECEDENCE);
        return list;
    }

    /**
     * The strings equal the field names and are the property names passed to firePropertyChange,
     * so a listener filtering by name must use exactly these values.
     */
    public static interface Fields {
        public static final String COPY_PRECEDENCE_APPLICABLE = "copyPrecedenceApplicable";
        public static final String COPY_PRECEDENCE_TYPE = "copyPrecedenceType";
        public static final String SYNCHRONOUS_COPY_PRECEDENCE = "synchronousCopyPrecedence";
        public static final String SELECTIVE_COPY_PRECEDENCE = "selectiveCopyPrecedence";
        public static final String COPY_PRECEDENCE = "copyPrecedence";
    }

}
