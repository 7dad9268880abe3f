/*
 * Holds one browse result entry as a bean of nullable boxed properties, several of them nested
 * objects, and reports changes to listeners through the inherited property-change support. Each
 * property has three accessors: a plain getter that replaces null with a default and stores it, a
 * getter taking a flag that returns the raw field unless asked to fill it, and a setter that fires
 * a change event named by a constant in Fields. An item is built empty, from every value at once,
 * or by copying another item field by field. getAllFields lists the same property names, in
 * declaration order, for code that walks the properties generically.
 */
package telnerex.msgs.databrowse;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.XDate;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.IdxMetadata.IdxMetaData;

import java.util.ArrayList;
import java.util.List;

@Id(7389)
@TagId(100)
public class BrowseItem extends Model {
    /**
     * Every property starts as null, meaning never set. Null is kept apart from the default that
     * the plain getters store, so the raw value can only be read through the getter variants
     * called with false.
     */
    protected BrowseItemFlags flags = null;
    @XDate
    protected Integer modificationTime = null;
    protected Long size = null;
    protected Integer version = null;
    protected Integer  errorCode = null;
    @XDate
    protected Integer referenceTime = null;
    protected String name = null;
    protected String displayName = null;
    protected String linkName = null;
    protected Integer appid = null;
    @XDate
    protected Integer backupTime = null;
    protected Long backupJobId = null;
    protected CommCellEntity sourceCommServer = null;
    protected Integer archiveGroupId = null;
    protected Integer archiveFileId = null;
    protected Long offset = null;
    protected IdxMetaData browseMetaData = null;
    protected Long tRecFlags = null;
     
    
    /**
     * Assigns each argument as given, nulls included, and fires no property-change events. Many
     * neighbouring parameters share a type (Integer or Long), so a caller that swaps two of them
     * still compiles.
     */
    public BrowseItem (BrowseItemFlags flags,Integer modificationTime,Long size,Integer version,Integer errorCode,
        Integer referenceTime,String name,String displayName,String linkName,Integer appid,Integer backupTime,
        Long backupJobId,CommCellEntity sourceCommServer,Integer archiveGroupId,Integer archiveFileId,
        Long offset,IdxMetaData browseMetaData,Long tRecFlags) {
        this.flags = flags;
        this.modificationTime = modificationTime;
        this.size = size;
        this.version = version;
        this.errorCode = errorCode;
        this.referenceTime = referenceTime;
        this.name = name;
        this.displayName = displayName;
        this.linkName = linkName;
        this.appid = appid;
        this.backupTime = backupTime;
        this.backupJobId = backupJobId;
        this.sourceCommServer = sourceCommServer;
        this.archiveGroupId = archiveGroupId;
        this.archiveFileId = archiveFileId;
        this.offset = offset;
        this.browseMetaData = browseMetaData;
        this.tRecFlags = tRecFlags;
    }
    /**
     * Leaves every property null; a plain getter called afterwards stores and returns the default,
     * for example getSize() sets size to 0 and returns 0.
     */
    public BrowseItem(){
        
    }
    /**
     * Copies each non-null property of obj and leaves the null ones null, so a copy of a partly
     * filled item stays partly filled. flags, sourceCommServer and browseMetaData are rebuilt
     * through their own copy constructors rather than shared.
     */
    public BrowseItem(BrowseItem obj){
        // A null source yields an item with every property null, the same as the no-argument
        // constructor.
        if (obj == null){
            return ;
        }
        if (obj.flags != null){
            this.flags = new BrowseItemFlags(obj.flags);
        }
        if (obj.modificationTime != null){
            // Boxed numbers are rewrapped in new objects; the wrapped values are immutable, so
            // only object identity differs from the source.
            this.modificationTime = new Integer(obj.modificationTime);
        }
        if (obj.size != null){
            this.size = new Long(obj.size);
        }
        if (obj.version != null){
            this.version = new Integer(obj.version);
        }
        if (obj.errorCode != null){
            this.errorCode = new Integer(obj.errorCode);
        }
        if (obj.referenceTime!= null){
            this.referenceTime= new Integer(obj.referenceTime);
        }
        if (obj.name != null){
            this.name = new String(obj.name);
        }
        if (obj.displayName != null){
            this.displayName = new String(obj.displayName);
        }
        if (obj.linkName != null){
            this.linkName = new String(obj.linkName);
        }
         if (obj.appid != null){
            this.appid = new Integer(obj.appid);
        }
         if (obj.backupTime != null){
            this.backupTime = new Integer(obj.backupTime);
        }
         if (obj.backupJobId != null){
            this.backupJobId = new Long(obj.backupJobId);
        }
        
        if (obj.sourceCommServer != null){
            this.sourceCommServer = new CommCellEntity(obj.sourceCommServer);
        }
        if (obj.archiveGroupId != null){
            this.archiveGroupId = new Integer(obj.archiveGroupId);
        }
        if (obj.archiveFileId != null){
            this.archiveFileId = new Integer(obj.archiveFileId);
        }
        if (obj.offset != null){
            this.offset = new Long(obj.offset);
        }
        if (obj.browseMetaData != null){
            this.browseMetaData = new IdxMetaData(obj.browseMetaData);
        }
        if (obj.tRecFlags != null){
            this.tRecFlags = new Long(obj.tRecFlags);
        }
    }
    /**
     * With init false this returns the raw field, which is null if flags was never set. With init
     * true it delegates to getFlags(), which creates and stores an empty BrowseItemFlags on first
     * use. Every other getter that takes a boolean follows this same pattern.
     */
    public BrowseItemFlags getFlags(boolean init) {
        if (init) return getFlags();
        return flags;
    }

    /**
     * Creates the flags object lazily and keeps it, so later calls and the caller share one
     * instance. The creation fires no property-change event, so listeners are never told that the
     * field moved from null to an object.
     */
    public BrowseItemFlags getFlags() {
        if (flags == null) {
            flags = new BrowseItemFlags();
        }
        return flags;
    }

    /**
     * Accepts null, which clears the property; the event carries the previous object, possibly
     * null, and the new one.
     */
    public void setFlags(BrowseItemFlags value) {
        Object oldValue = this.flags;
        this.flags = value;
        firePropertyChange(Fields.FLAGS, oldValue, this.flags);
    }
    public Integer getModificationTime(boolean init) {
        if (init) return getModificationTime();
        return modificationTime;
    }

    /**
     * Stores 0 when unset and then unboxes it. After this call getModificationTime(false) returns
     * 0 rather than null, so code that must tell an unset value from zero has to use the flag
     * variant before any plain getter runs.
     */
    public int getModificationTime() {
        if (modificationTime == null) {
            modificationTime = 0;
        }
        return modificationTime;
    }

    /**
     * Takes a primitive, so this setter can never put the property back to null. Moving from null
     * to a value fires an event whose old value is null.
     */
    public void setModificationTime(int value) {
        Object oldValue = this.modificationTime;
        this.modificationTime = value;
        firePropertyChange(Fields.MODIFICATION_TIME, oldValue, this.modificationTime);
    }
    public Long getSize(boolean init) {
        if (init) return getSize();
        return size;
    }

    /**
     * Uses the same lazy default as the int getters, storing a Long of 0 for this long field.
     */
    public long getSize() {
        if (size == null) {
            size = new Long(0);
        }
        return size;
    }

    public void setSize(long value) {
        Object oldValue = this.size;
        this.size = value;
        firePropertyChange(Fields.SIZE, oldValue, this.size);
    }
    public Integer getVersion(boolean init) {
        if (init) return getVersion();
        return version;
    }

    public int getVersion() {
        if (version == null) {
            version = 0;
        }
        return version;
    }

    public void setVersion(int value) {
        Object oldValue = this.version;
        this.version = value;
        firePropertyChange(Fields.VERSION, oldValue, this.version);
    }
    public Integer getErrorCode(boolean init) {
        if (init) return getErrorCode();
        return errorCode;
    }

    public int getErrorCode() {
        if (errorCode == null) {
            errorCode = 0;
        }
        return errorCode;
    }

    public void setErrorCode(int value) {
        Object oldValue = this.errorCode;
        this.errorCode = value;
        firePropertyChange(Fields.ERROR_CODE, oldValue, this.errorCode);
    }
    
    public Integer getReferenceTime(boolean init) {
        if (init) return getReferenceTime();
        return referenceTime;
    }

    public int getReferenceTime() {
        if (referenceTime == null) {
            referenceTime = 0;
        }
        return referenceTime;
    }

    public void setReferenceTime(int value) {
        Object oldValue = this.referenceTime;
        this.referenceTime = value;
        firePropertyChange(Fields.REFERENCE_TIME, oldValue, this.referenceTime);
    }
    
    public String getName(boolean init) {
        if (init) return getName();
        return name;
    }

    /**
     * An unset name becomes the empty string and is stored. Callers never get null here, but they
     * can still see null through getName(false) if no plain getter has run.
     */
    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    /**
     * Unlike the numeric setters, this one takes a reference, so passing null resets the name to
     * unset.
     */
    public void setName(String value) {
        Object oldValue = this.name;
        this.name = value;
        firePropertyChange(Fields.NAME, oldValue, this.name);
    }
    /**
     * @return the displayName
     */
    public String getDisplayName(boolean init) {
        if (init) return getDisplayName();
        return displayName;
    }

    public String getDisplayName() {
        if (displayName == null) {
            displayName = "";
        }
        return displayName;
    }

    public void setDisplayName(String value) {
        Object oldValue = this.displayName;
        this.displayName = value;
        firePropertyChange(Fields.DISPLAY_NAME, oldValue, this.displayName);
    }
    public String getLinkName(boolean init) {
        if (init) return getLinkName();
        return linkName;
    }

    public String getLinkName() {
        if (linkName == null) {
            linkName = "";
        }
        return linkName;
    }

    public void setLinkName(String value) {
        Object oldValue = this.linkName;
        this.linkName = value;
        firePropertyChange(Fields.LINK_NAME, oldValue, this.linkName);
    }
    
    public Integer getAppid(boolean init) {
        if (init) return getAppid();
        return appid;
    }

    public int getAppid() {
        if (appid == null) {
            appid = 0;
        }
        return appid;
    }

    public void setAppid(int value) {
        Object oldValue = this.appid;
        this.appid = value;
        firePropertyChange(Fields.APPID, oldValue, this.appid);
    }
    
    public Integer getBackupTime(boolean init) {
        if (init) return getBackupTime();
        return backupTime;
    }

    public int getBackupTime() {
        if (backupTime == null) {
            backupTime= 0;
        }
        return backupTime;
    }

    public void setBackupTime(int value) {
        Object oldValue = this.backupTime;
        this.backupTime= value;
        firePropertyChange(Fields.BACKUP_TIME, oldValue, this.backupTime);
    }
    
    /**
     * With init false, this returns null for an item whose job id was never set, whereas
     * getBackupJobId() would return 0 and store it.
     */
    public Long getBackupJobId(boolean init) {
        if (init) return getBackupJobId();
        return backupJobId;
    }

    public long getBackupJobId() {
        if (backupJobId == null) {
            backupJobId = new Long(0);
        }
        return backupJobId;
    }

    public void setBackupJobId(long value) {
        Object oldValue = this.backupJobId;
        this.backupJobId = value;
        firePropertyChange(Fields.BACKUP_JOB_ID, oldValue, this.backupJobId);
    }
    public CommCellEntity getSourceCommServer(boolean init) {
        if (init) return getSourceCommServer();
        return sourceCommServer;
    }

    /**
     * Like getFlags(), this creates and keeps an empty CommCellEntity without firing an event.
     * Callers that modify the returned object therefore change this item directly.
     */
    public CommCellEntity getSourceCommServer() {
        if (sourceCommServer == null) {
            sourceCommServer = new CommCellEntity();
        }
        return sourceCommServer;
    }
    public void setSourceCommServer(CommCellEntity value) {
        Object oldValue = this.sourceCommServer;
        this.sourceCommServer = value;
        firePropertyChange(Fields.SOURCE_COMM_SERVER, oldValue, this.sourceCommServer);
    }
    
    public Integer getArchiveGroupId(boolean init) {
        if (init) return getArchiveGroupId();
        return archiveGroupId;
    }

    public int getArchiveGroupId() {
        if (archiveGroupId == null) {
            archiveGroupId = 0;
        }
        return archiveGroupId;
    }

    public void setArchiveGroupId(int value) {
        Object oldValue = this.archiveGroupId;
        this.archiveGroupId = value;
        firePropertyChange(Fields.ARCHIVE_GROUP_ID, oldValue, this.archiveGroupId);
    }
    public Integer getArchiveFileId(boolean init) {
        if (init) return getArchiveFileId();
        return archiveFileId;
    }

    public int getArchiveFileId() {
        if (archiveFileId == null) {
            archiveFileId = 0;
        }
        return archiveFileId;
    }

    public void setArchiveFileId(int value) {
        Object oldValue = this.archiveFileId;
        this.archiveFileId = value;
        firePropertyChange(Fields.ARCHIVE_FILE_ID, oldValue, this.archiveFileId);
    }
    public Long getOffset(boolean init) {
        if (init) return getOffset();
        return offset;
    }

    public long getOffset() {
        if (offset == null) {
            offset= new Long(0);
        }
        return offset;
    }

    public void setOffset(long value) {
        Object oldValue = this.offset;
        this.offset = value;
        firePropertyChange(Fields.OFFSET, oldValue, this.offset);
    }
    public IdxMetaData getBrowseMetaData(boolean init) {
        if (init) return getBrowseMetaData();
        return browseMetaData;
    }

    /**
     * Lazily creates and stores an empty IdxMetaData in the same way and returns the kept instance
     * on later calls.
     */
    public IdxMetaData getBrowseMetaData() {
        if (browseMetaData == null) {
            browseMetaData = new IdxMetaData();
        }
        return browseMetaData;
    }

    public void setBrowseMetaData(IdxMetaData value) {
        Object oldValue = this.browseMetaData;
        this.browseMetaData = value;
        firePropertyChange(Fields.BROWSE_META_DATA, oldValue, this.browseMetaData);
    }
    public Long getTRecFlags(boolean init) {
        if (init) return getTRecFlags();
        return tRecFlags;
    }

    public long getTRecFlags() {
        if (tRecFlags == null) {
            tRecFlags = new Long(0);
        }
        return tRecFlags;
    }

    public void setTRecFlags(long value) {
        Object oldValue = this.tRecFlags;
        this.tRecFlags = value;
        firePropertyChange(Fields.T_REC_FLAGS, oldValue, this.tRecFlags);
    }
    /**
     * Builds a new list on each call, so callers may change it freely. It holds 18 names in field
     * declaration order, one for each property, and a new property needs its own line here as well
     * as a constant in Fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.FLAGS);
        list.add(Fields.MODIFICATION_TIME);
        list.add(Fields.SIZE);
        list.add(Fields.VERSION);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.REFERENCE_TIME);
        list.add(Fields.NAME);
        list.add(Fields.DISPLAY_NAME);
        list.add(Fields.LINK_NAME);
        list.add(Fields.APPID);
        list.add(Fields.BACKUP_TIME);
        list.add(Fields.BACKUP_JOB_ID);
        list.add(Fields.SOURCE_COMM_SERVER);
        list.add(Fields.ARCHIVE_GROUP_ID);
        list.add(Fields.ARCHIVE_FILE_ID);
        list.add(Fields.OFFSET);
        list.add(Fields.BROWSE_META_DATA);
        list.add(Fields.T_REC_FLAGS);
        
        return list;
    }
    /**
     * Property names passed to firePropertyChange and returned by getAllFields. Each string equals
     * the name of its field and of its getter and setter pair; for example, BACKUP_JOB_ID is
     * "backupJobId", used by getBackupJobId and setBackupJobId.
     */
    public interface Fields {
        public static final String FLAGS = "flags";
        public static final String MODIFICATION_TIME = "modificationTime";
        public static final String SIZE = "size";
        public static final String VERSION = "version";
        public static final String ERROR_CODE = "errorCode";
        public static final String REFERENCE_TIME = "referenceTime";
        public static final String NAME = "name";
        public static final String DISPLAY_NAME = "displayName";
        public static final String LINK_NAME = "linkName";
        public static final String APPID = "appid";
        public static final String BACKUP_TIME = "backupTime";
        public static final String BACKUP_JOB_ID = "backupJobId";
        public static final String SOURCE_COMM_SERVER = "sourceCommServer";
        public static final String ARCHIVE_GROUP_ID = "archiveGroupId";
        public static final String ARCHIVE_FILE_ID = "archiveFileId";
        public static final String OFFSET = "offset";
        public static final String BROWSE_META_DATA = "browseMetaData";
        public static final String T_REC_FLAGS = "tRecFlags";
        
    }
}
