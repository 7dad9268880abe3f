/*
 * Describes one search hit through numeric identifiers, file location and naming, two int times, a
 * size, a teaser, a source URL, a MIME type, a job id, tags, a nested app-specific result and a
 * vector string. Each property is a nullable boxed or reference field. On first read, getters of
 * primitive-typed properties return 0, string getters return "", and getTags creates an empty
 * GTags, and each stores that default into its field. Only getAppSpecific returns the raw field
 * and can yield null. Setters record the old value, assign the new one, then fire a change event
 * under the matching Fields name.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 11111164)
public class GResultItem extends Model {
    /**
     * Boxed types let a field record never-set as null; the public getters hide this by defaulting
     * to 0, so once a value has been read, callers cannot tell unset from zero.
     */
    protected Integer appType = null;
    protected Integer commcellNo = null;
    protected Integer appId = null;
    protected Integer clientId = null;
    protected String filePath = null;
    /**
     * This nested result has no default and stays null until setAppSpecific is called.
     */
    protected GAppSpecificResult appSpecific = null;
    protected Long aFileId = null;
    protected Long aFileOffset = null;
    protected Integer modifiedTime = null;
    protected String fileName = null;
    protected String folderPath = null;
    protected Integer backupTime = null;
    protected Long sizeKB = null;
    protected String dynTeaser = null;
    protected String viewsourceurl = null;
    protected String MIMEType = null;
    protected Long jobId = null;
    /**
     * Nested tag container, created lazily by getTags rather than at construction.
     */
    protected GTags tags = null;
    protected String docVector = null;

    public GResultItem() {
    }

    public int getAppType() {
        // Lazy default: the first read stores 0, so a get changes the object's state without
        // firing any event.
        if (appType == null) {
            appType = 0;
        }
        return appType;
    }

    /**
     * Because the parameter is int, a caller can never clear appType back to null; passing 0 is
     * the closest, and after a prior get both the old and the new value are 0.
     */
    public void setAppType(int appType) {
        Object oldValue = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, oldValue, this.appType);
    }

    public int getCommcellNo() {
        if (commcellNo == null) {
            commcellNo = 0;
        }
        return commcellNo;
    }

    public void setCommcellNo(int commcellNo) {
        Object oldValue = this.commcellNo;
        this.commcellNo = commcellNo;
        firePropertyChange(Fields.COMMCELL_NO, oldValue, this.commcellNo);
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

    public int getClientId() {
        if (clientId == null) {
            clientId = 0;
        }
        return clientId;
    }

    public void setClientId(int clientId) {
        Object oldValue = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
    }

    public String getFilePath() {
        // String properties default to the empty string rather than null, so callers can
        // concatenate or compare without a null check.
        if (filePath == null) {
            filePath = "";
        }
        return filePath;
    }

    public void setFilePath(String filePath) {
        Object oldValue = this.filePath;
        this.filePath = filePath;
        firePropertyChange(Fields.FILE_PATH, oldValue, this.filePath);
    }

    public GAppSpecificResult getAppSpecific() {
        // Returns the field as is; unlike the other getters it applies no default, so callers must
        // handle null.
        return appSpecific;
    }

    public void setAppSpecific(GAppSpecificResult appSpecific) {
        Object oldValue = this.appSpecific;
        this.appSpecific = appSpecific;
        firePropertyChange(Fields.APP_SPECIFIC, oldValue, this.appSpecific);
    }

    public long getAFileId() {
        // Same lazy-zero rule as the int getters, but boxed as Long; the literal must be 0L
        // because a plain 0 would box to Integer, which cannot be assigned to a Long field.
        if (aFileId == null) {
            aFileId = 0L;
        }
        return aFileId;
    }

    public void setAFileId(long aFileId) {
        Object oldValue = this.aFileId;
        this.aFileId = aFileId;
        firePropertyChange(Fields.A_FILE_ID, oldValue, this.aFileId);
    }

    public long getAFileOffset() {
        if (aFileOffset == null) {
            aFileOffset = 0L;
        }
        return aFileOffset;
    }

    public void setAFileOffset(long aFileOffset) {
        Object oldValue = this.aFileOffset;
        this.aFileOffset = aFileOffset;
        firePropertyChange(Fields.A_FILE_OFFSET, oldValue, this.aFileOffset);
    }

    public int getModifiedTime() {
        if (modifiedTime == null) {
            modifiedTime = 0;
        }
        return modifiedTime;
    }

    public void setModifiedTime(int modifiedTime) {
        Object oldValue = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, oldValue, this.modifiedTime);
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

    public String getFolderPath() {
        if (folderPath == null) {
            folderPath = "";
        }
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        Object oldValue = this.folderPath;
        this.folderPath = folderPath;
        firePropertyChange(Fields.FOLDER_PATH, oldValue, this.folderPath);
    }

    public int getBackupTime() {
        if (backupTime == null) {
            backupTime = 0;
        }
        return backupTime;
    }

    public void setBackupTime(int backupTime) {
        Object oldValue = this.backupTime;
        this.backupTime = backupTime;
        firePropertyChange(Fields.BACKUP_TIME, oldValue, this.backupTime);
    }

    public long getSizeKB() {
        if (sizeKB == null) {
            sizeKB = 0L;
        }
        return sizeKB;
    }

    /**
     * Example: on a new item, setSizeKB(12) fires sizeKB with old value null and new value 12; if
     * getSizeKB() was called first, the same call reports an old value of 0.
     */
    public void setSizeKB(long sizeKB) {
        Object oldValue = this.sizeKB;
        this.sizeKB = sizeKB;
        firePropertyChange(Fields.SIZE_KB, oldValue, this.sizeKB);
    }

    public String getDynTeaser() {
        if (dynTeaser == null) {
            dynTeaser = "";
        }
        return dynTeaser;
    }

    public void setDynTeaser(String dynTeaser) {
        Object oldValue = this.dynTeaser;
        this.dynTeaser = dynTeaser;
        firePropertyChange(Fields.DYN_TEASER, oldValue, this.dynTeaser);
    }

    /**
     * Returns the stored string unchanged; the URL is not validated or built here, only defaulted
     * to empty.
     */
    public String getViewsourceurl() {
        if (viewsourceurl == null) {
            viewsourceurl = "";
        }
        return viewsourceurl;
    }

    public void setViewsourceurl(String viewsourceurl) {
        Object oldValue = this.viewsourceurl;
        this.viewsourceurl = viewsourceurl;
        firePropertyChange(Fields.VIEWSOURCEURL, oldValue, this.viewsourceurl);
    }

    public String getMIMEType() {
        if (MIMEType == null) {
            MIMEType = "";
        }
        return MIMEType;
    }

    public void setMIMEType(String MIMEType) {
        Object oldValue = this.MIMEType;
        this.MIMEType = MIMEType;
        firePropertyChange(Fields.MIME_TYPE, oldValue, this.MIMEType);
    }

    public long getJobId() {
        if (jobId == null) {
            jobId = 0L;
        }
        return jobId;
    }

    public void setJobId(long jobId) {
        Object oldValue = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, oldValue, this.jobId);
    }

    public GTags getTags() {
        // Creates an empty GTags on first read and keeps it, so getTags().getTag().add(...) builds
        // the tag list in place; such edits fire no event from this item.
        if (tags == null) {
            tags = new GTags();
        }
        return tags;
    }

    /**
     * Replacing the whole GTags is the only change to tags that notifies this item's listeners.
     */
    public void setTags(GTags tags) {
        Object oldValue = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, oldValue, this.tags);
    }

    public String getDocVector() {
        if (docVector == null) {
            docVector = "";
        }
        return docVector;
    }

    public void setDocVector(String docVector) {
        Object oldValue = this.docVector;
        this.docVector = docVector;
        firePropertyChange(Fields.DOC_VECTOR, oldValue, this.docVector);
    }

    /**
     * Property names for change events; MIME_TYPE is "MIMEType" because bean introspection leaves
     * a name unchanged when its first two letters are capitals, which matches getMIMEType.
     */
    public static interface Fields {
        public static final String APP_TYPE = "appType";
        public static final String COMMCELL_NO = "commcellNo";
        public static final String APP_ID = "appId";
        public static final String CLIENT_ID = "clientId";
        public static final String FILE_PATH = "filePath";
        public static final String APP_SPECIFIC = "appSpecific";
        public static final String A_FILE_ID = "aFileId";
        public static final String A_FILE_OFFSET = "aFileOffset";
        public static final String MODIFIED_TIME = "modifiedTime";
        public static final String FILE_NAME = "fileName";
        public static final String FOLDER_PATH = "folderPath";
        public static final String BACKUP_TIME = "backupTime";
        public static final String SIZE_KB = "sizeKB";
        public static final String DYN_TEASER = "dynTeaser";
        public static final String VIEWSOURCEURL = "viewsourceurl";
        public static final String MIME_TYPE = "MIMEType";
        public static final String JOB_ID = "jobId";
        public static final String TAGS = "tags";
        public static final String DOC_VECTOR = "docVector";
    }
}
