/*
 * Holds a subclient's storage resource settings as five bound properties: a nested BillableEntity,
 * three integers and a filter string. Each property has a plain getter that fills a null field
 * with its default (a new BillableEntity, 0 or "") and keeps it. A getter taking init returns the
 * raw, possibly null field when init is false and defers to the plain getter when it is true. A
 * setter stores the value and fires a change named by the matching Fields constant, so null marks
 * a property that was neither set nor read.
 */
package telnerex.msgs.QSMGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 6)
@Id(value = 10585659)
public class SubclientSRMProperties extends Model {
    /**
     * Null means neither set nor read; getBillableEntity(false) is the only getter that still
     * reports that state for this field.
     */
    protected BillableEntity billableEntity = null;
    protected Integer lastAnalysisTime = null;
    protected Integer lastModificationTime = null;
    protected Integer fileFilterType = null;
    protected String fileFilters = null;

    public SubclientSRMProperties() {
    }

    /**
     * For example, on a new bean getBillableEntity(false) returns null, getBillableEntity(true)
     * creates and stores an entity, and a following getBillableEntity(false) returns that same
     * entity.
     */
    public BillableEntity getBillableEntity(boolean init) {
        if (init) {
            return getBillableEntity();
        }
        return billableEntity;
    }

    public BillableEntity getBillableEntity() {
        if (billableEntity == null) {
            // The created entity is kept, so edits made through it stay in this bean; they fire on
            // the entity's own listeners, and this bean fires nothing for them.
            billableEntity = new BillableEntity();
        }
        return billableEntity;
    }

    public void setBillableEntity(BillableEntity billableEntity) {
        Object oldValue = this.billableEntity;
        this.billableEntity = billableEntity;
        firePropertyChange(Fields.BILLABLE_ENTITY, oldValue, this.billableEntity);
    }

    public Integer getLastAnalysisTime(boolean init) {
        if (init) {
            return getLastAnalysisTime();
        }
        return lastAnalysisTime;
    }

    /**
     * Returns a primitive while the init variant returns Integer; the stored 0 is unboxed here and
     * boxed again when the init variant defers to this method.
     */
    public int getLastAnalysisTime() {
        if (lastAnalysisTime == null) {
            lastAnalysisTime = 0;
        }
        return lastAnalysisTime;
    }

    /**
     * Taking an int means no setter call can put null back; once the property is set or read,
     * getLastAnalysisTime(false) never returns null again.
     */
    public void setLastAnalysisTime(int lastAnalysisTime) {
        Object oldValue = this.lastAnalysisTime;
        // If a getter already stored 0, calling this with 0 hands equal old and new values to
        // firePropertyChange, while on an untouched bean the old value is null.
        this.lastAnalysisTime = lastAnalysisTime;
        firePropertyChange(Fields.LAST_ANALYSIS_TIME, oldValue, this.lastAnalysisTime);
    }

    public Integer getLastModificationTime(boolean init) {
        if (init) {
            return getLastModificationTime();
        }
        return lastModificationTime;
    }

    public int getLastModificationTime() {
        if (lastModificationTime == null) {
            lastModificationTime = 0;
        }
        return lastModificationTime;
    }

    public void setLastModificationTime(int lastModificationTime) {
        Object oldValue = this.lastModificationTime;
        this.lastModificationTime = lastModificationTime;
        firePropertyChange(Fields.LAST_MODIFICATION_TIME, oldValue, this.lastModificationTime);
    }

    public Integer getFileFilterType(boolean init) {
        if (init) {
            return getFileFilterType();
        }
        return fileFilterType;
    }

    public int getFileFilterType() {
        if (fileFilterType == null) {
            fileFilterType = 0;
        }
        return fileFilterType;
    }

    public void setFileFilterType(int fileFilterType) {
        Object oldValue = this.fileFilterType;
        this.fileFilterType = fileFilterType;
        firePropertyChange(Fields.FILE_FILTER_TYPE, oldValue, this.fileFilterType);
    }

    public String getFileFilters(boolean init) {
        if (init) {
            return getFileFilters();
        }
        return fileFilters;
    }

    public String getFileFilters() {
        if (fileFilters == null) {
            fileFilters = "";
        }
        return fileFilters;
    }

    /**
     * Unlike the integer setters this one takes an object, so null can be stored, and the next
     * plain read turns it back into "".
     */
    public void setFileFilters(String fileFilters) {
        Object oldValue = this.fileFilters;
        this.fileFilters = fileFilters;
        firePropertyChange(Fields.FILE_FILTERS, oldValue, this.fileFilters);
    }

    /**
     * Property names passed to firePropertyChange; each equals its field's name, so listeners
     * registered under that name receive the events.
     */
    public static interface Fields {
        public static final String BILLABLE_ENTITY = "billableEntity";
        public static final String LAST_ANALYSIS_TIME = "lastAnalysisTime";
        public static final String LAST_MODIFICATION_TIME = "lastModificationTime";
        public static final String FILE_FILTER_TYPE = "fileFilterType";
        public static final String FILE_FILTERS = "fileFilters";
    }
}
