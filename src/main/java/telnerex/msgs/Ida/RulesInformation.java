/*
 * Bean of twelve properties: nine int values, two boolean flags and one long, propertiesFlags.
 * Every getter replaces an unset field with 0, false or 0L and stores that default, so reads never
 * return null; every setter takes a primitive, records the previous boxed value and fires a change
 * event named by the matching Fields constant. Once a property has been read or set it cannot
 * return to unset through these methods.
 */
package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 4)
@Id(value = 14246925)
public class RulesInformation extends Model {
    protected Integer fileSizeHW = null;
    protected Integer accessDaysOld = null;
    protected Integer modifyDaysOld = null;
    protected Boolean doNotCreateStub = null;
    protected Integer stubRetentionDaysOld = null;
    protected Integer lowDiskSpace = null;
    protected Integer highDiskSpace = null;
    protected Integer createIndexAfter = null;
    protected Long propertiesFlags = null;
    protected Integer maximumFileSize = null;
    protected Boolean pruneArchiveItems = null;
    protected Integer afterNumberofDaysofDeletion = null;

    public RulesInformation() {
    }

    public int getFileSizeHW() {
        // Unboxing a null Integer would throw NullPointerException, so the default must be stored
        // before the return; the same guard protects every getter below.
        if (fileSizeHW == null) {
            fileSizeHW = 0;
        }
        return fileSizeHW;
    }

    public void setFileSizeHW(int fileSizeHW) {
        // oldValue is the boxed field, so setFileSizeHW(5) on a fresh bean reports null to 5, but
        // after one getFileSizeHW call it reports 0 to 5.
        Object oldValue = this.fileSizeHW;
        this.fileSizeHW = fileSizeHW;
        firePropertyChange(Fields.FILE_SIZE_HW, oldValue, this.fileSizeHW);
    }

    public int getAccessDaysOld() {
        // Any int, negatives included, is stored unchecked; accessDaysOld and modifyDaysOld are
        // independent and nothing here relates them.
        if (accessDaysOld == null) {
            accessDaysOld = 0;
        }
        return accessDaysOld;
    }

    public void setAccessDaysOld(int accessDaysOld) {
        Object oldValue = this.accessDaysOld;
        this.accessDaysOld = accessDaysOld;
        firePropertyChange(Fields.ACCESS_DAYS_OLD, oldValue, this.accessDaysOld);
    }

    public int getModifyDaysOld() {
        if (modifyDaysOld == null) {
            modifyDaysOld = 0;
        }
        return modifyDaysOld;
    }

    public void setModifyDaysOld(int modifyDaysOld) {
        Object oldValue = this.modifyDaysOld;
        this.modifyDaysOld = modifyDaysOld;
        firePropertyChange(Fields.MODIFY_DAYS_OLD, oldValue, this.modifyDaysOld);
    }

    public boolean getDoNotCreateStub() {
        // Reads as false when unset, so an absent flag and an explicit false look the same to
        // callers.
        if (doNotCreateStub == null) {
            doNotCreateStub = false;
        }
        return doNotCreateStub;
    }

    public void setDoNotCreateStub(boolean doNotCreateStub) {
        Object oldValue = this.doNotCreateStub;
        this.doNotCreateStub = doNotCreateStub;
        firePropertyChange(Fields.DO_NOT_CREATE_STUB, oldValue, this.doNotCreateStub);
    }

    public int getStubRetentionDaysOld() {
        // Independent of doNotCreateStub; each value is kept whatever the other holds.
        if (stubRetentionDaysOld == null) {
            stubRetentionDaysOld = 0;
        }
        return stubRetentionDaysOld;
    }

    public void setStubRetentionDaysOld(int stubRetentionDaysOld) {
        Object oldValue = this.stubRetentionDaysOld;
        this.stubRetentionDaysOld = stubRetentionDaysOld;
        firePropertyChange(Fields.STUB_RETENTION_DAYS_OLD, oldValue, this.stubRetentionDaysOld);
    }

    public int getLowDiskSpace() {
        // Stored independently of highDiskSpace; setting one never changes the other.
        if (lowDiskSpace == null) {
            lowDiskSpace = 0;
        }
        return lowDiskSpace;
    }

    public void setLowDiskSpace(int lowDiskSpace) {
        Object oldValue = this.lowDiskSpace;
        this.lowDiskSpace = lowDiskSpace;
        firePropertyChange(Fields.LOW_DISK_SPACE, oldValue, this.lowDiskSpace);
    }

    public int getHighDiskSpace() {
        if (highDiskSpace == null) {
            highDiskSpace = 0;
        }
        return highDiskSpace;
    }

    public void setHighDiskSpace(int highDiskSpace) {
        Object oldValue = this.highDiskSpace;
        this.highDiskSpace = highDiskSpace;
        firePropertyChange(Fields.HIGH_DISK_SPACE, oldValue, this.highDiskSpace);
    }

    public int getCreateIndexAfter() {
        if (createIndexAfter == null) {
            createIndexAfter = 0;
        }
        return createIndexAfter;
    }

    public void setCreateIndexAfter(int createIndexAfter) {
        Object oldValue = this.createIndexAfter;
        this.createIndexAfter = createIndexAfter;
        firePropertyChange(Fields.CREATE_INDEX_AFTER, oldValue, this.createIndexAfter);
    }

    public long getPropertiesFlags() {
        // The 0L literal is needed because a plain int literal cannot autobox to Long and would
        // not compile against this field.
        if (propertiesFlags == null) {
            propertiesFlags = 0L;
        }
        return propertiesFlags;
    }

    public void setPropertiesFlags(long propertiesFlags) {
        Object oldValue = this.propertiesFlags;
        this.propertiesFlags = propertiesFlags;
        firePropertyChange(Fields.PROPERTIES_FLAGS, oldValue, this.propertiesFlags);
    }

    public int getMaximumFileSize() {
        // A stored 0 and an unset field that has been read look the same through this getter.
        if (maximumFileSize == null) {
            maximumFileSize = 0;
        }
        return maximumFileSize;
    }

    public void setMaximumFileSize(int maximumFileSize) {
        Object oldValue = this.maximumFileSize;
        this.maximumFileSize = maximumFileSize;
        firePropertyChange(Fields.MAXIMUM_FILE_SIZE, oldValue, this.maximumFileSize);
    }

    public boolean getPruneArchiveItems() {
        // pruneArchiveItems and afterNumberofDaysofDeletion are separate properties; setting one
        // does not set or clear the other.
        if (pruneArchiveItems == null) {
            pruneArchiveItems = false;
        }
        return pruneArchiveItems;
    }

    public void setPruneArchiveItems(boolean pruneArchiveItems) {
        Object oldValue = this.pruneArchiveItems;
        this.pruneArchiveItems = pruneArchiveItems;
        firePropertyChange(Fields.PRUNE_ARCHIVE_ITEMS, oldValue, this.pruneArchiveItems);
    }

    public int getAfterNumberofDaysofDeletion() {
        if (afterNumberofDaysofDeletion == null) {
            afterNumberofDaysofDeletion = 0;
        }
        return afterNumberofDaysofDeletion;
    }

    public void setAfterNumberofDaysofDeletion(int afterNumberofDaysofDeletion) {
        Object oldValue = this.afterNumberofDaysofDeletion;
        this.afterNumberofDaysofDeletion = afterNumberofDaysofDeletion;
        firePropertyChange(Fields.AFTER_NUMBEROF_DAYSOF_DELETION, oldValue, this.afterNumberofDaysofDeletion);
    }

    /**
     * Each constant is the name carried by its setter's change event and spells the property as in
     * its getter and setter; listeners filtering events by name should compare against these
     * constants.
     */
    public static interface Fields {
        public static final String FILE_SIZE_HW = "fileSizeHW";
        public static final String ACCESS_DAYS_OLD = "accessDaysOld";
        public static final String MODIFY_DAYS_OLD = "modifyDaysOld";
        public static final String DO_NOT_CREATE_STUB = "doNotCreateStub";
        public static final String STUB_RETENTION_DAYS_OLD = "stubRetentionDaysOld";
        public static final String LOW_DISK_SPACE = "lowDiskSpace";
        public static final String HIGH_DISK_SPACE = "highDiskSpace";
        public static final String CREATE_INDEX_AFTER = "createIndexAfter";
        public static final String PROPERTIES_FLAGS = "propertiesFlags";
        public static final String MAXIMUM_FILE_SIZE = "maximumFileSize";
        public static final String PRUNE_ARCHIVE_ITEMS = "pruneArchiveItems";
        public static final String AFTER_NUMBEROF_DAYSOF_DELETION = "afterNumberofDaysofDeletion";
    }
}
