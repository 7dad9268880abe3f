/*
 * Carries the fields of one search item as a bound bean: application type, ids, a file name, a
 * link name and an archive file id and offset. Fields start as null to mean unset; getters replace
 * null with 0, 0L or the empty string and store it, and setters fire a property change under the
 * matching Fields name. The copy constructor and clone carry over only the fields that are set.
 */
package telnerex.msgs.CVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 1)
@Id(value = 9427616)
public class PowerRstSearchItem extends Model {
    protected Integer appType = null;
    protected Integer ccId = null;
    protected Integer appId = null;
    protected String fileName = null;
    protected String exchLinkName = null;
    protected Integer archiveFileId = null;
    protected Long archiveFileOffset = null;

    public PowerRstSearchItem() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public PowerRstSearchItem(PowerRstSearchItem obj) {
        if (obj == null) {
            return;
        }
        // The boxed numbers and strings are immutable, so sharing them with the source is enough.
        // A field a getter has read counts as set: after getAppType on a fresh item, appType holds
        // 0 and a copy takes it.
        if (obj.appType != null) {
            this.appType = obj.appType;
        }
        if (obj.ccId != null) {
            this.ccId = obj.ccId;
        }
        if (obj.appId != null) {
            this.appId = obj.appId;
        }
        if (obj.fileName != null) {
            this.fileName = obj.fileName;
        }
        if (obj.exchLinkName != null) {
            this.exchLinkName = obj.exchLinkName;
        }
        if (obj.archiveFileId != null) {
            this.archiveFileId = obj.archiveFileId;
        }
        if (obj.archiveFileOffset != null) {
            this.archiveFileOffset = obj.archiveFileOffset;
        }
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone, so the class needs no
     * Cloneable.
     */
    public Object clone() {
        return new PowerRstSearchItem(this);
    }

    public int getAppType() {
        // The default is written back to the field, so later reads skip this branch and return the
        // stored value.
        if (appType == null) {
            appType = 0;
        }
        return appType;
    }

    public void setAppType(int appType) {
        // The old value is read before assignment; for an unset field it is null, so setting 0
        // still fires null to 0, while setting a value equal to the current one fires no event
        // under the bean model's equality check.
        Object oldValue = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, oldValue, this.appType);
    }

    public int getCcId() {
        if (ccId == null) {
            ccId = 0;
        }
        return ccId;
    }

    public void setCcId(int ccId) {
        Object oldValue = this.ccId;
        this.ccId = ccId;
        firePropertyChange(Fields.CC_ID, oldValue, this.ccId);
    }

    public int getAppId() {
        if (appId == null) {
            appId = 0;
        }
        return appId;
    }

    public void setAppId(int appId) {
        Object oldValue = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, oldValue, this.appId);
    }

    public String getFileName() {
        if (fileName == null) {
            fileName = "";
        }
        return fileName;
    }

    public void setFileName(String fileName) {
        Object oldValue = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, oldValue, this.fileName);
    }

    public String getExchLinkName() {
        if (exchLinkName == null) {
            exchLinkName = "";
        }
        return exchLinkName;
    }

    public void setExchLinkName(String exchLinkName) {
        Object oldValue = this.exchLinkName;
        this.exchLinkName = exchLinkName;
        firePropertyChange(Fields.EXCH_LINK_NAME, oldValue, this.exchLinkName);
    }

    public int getArchiveFileId() {
        if (archiveFileId == null) {
            archiveFileId = 0;
        }
        return archiveFileId;
    }

    public void setArchiveFileId(int archiveFileId) {
        Object oldValue = this.archiveFileId;
        this.archiveFileId = archiveFileId;
        firePropertyChange(Fields.ARCHIVE_FILE_ID, oldValue, this.archiveFileId);
    }

    public long getArchiveFileOffset() {
        if (archiveFileOffset == null) {
            archiveFileOffset = 0L;
        }
        return archiveFileOffset;
    }

    public void setArchiveFileOffset(long archiveFileOffset) {
        Object oldValue = this.archiveFileOffset;
        this.archiveFileOffset = archiveFileOffset;
        firePropertyChange(Fields.ARCHIVE_FILE_OFFSET, oldValue, this.archiveFileOffset);
    }

    /**
     * Property names passed with each change event; each matches its field's name.
     */
    public static interface Fields {
        public static final String APP_TYPE = "appType";
        public static final String CC_ID = "ccId";
        public static final String APP_ID = "appId";
        public static final String FILE_NAME = "fileName";
        public static final String EXCH_LINK_NAME = "exchLinkName";
        public static final String ARCHIVE_FILE_ID = "archiveFileId";
        public static final String ARCHIVE_FILE_OFFSET = "archiveFileOffset";
    }
}
