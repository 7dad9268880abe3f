/*
 * Holds one job's record for job lists and history. A small set of fields is kept: the job id, the
 * identity items (commcell, client, app type, instance, backup set, subclient, job type name,
 * status), the phase, backup level and duration strings, percent done, priority, start, end and
 * attempt start times in epoch seconds, and the completion flag. Their setters store a value and
 * their getters return it, while the other accessors return fixed defaults. The time getters turn
 * a stored 0 into an empty string or null, and any other value into a Date after multiplying by
 * 1000. copyFrom moves exactly the kept fields, and equals, hashCode and toString depend on jobId
 * alone, so jobId is a record's identity even though the class is a Vector.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.DateSortedWrapper;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.SWCompressionType;
import telnerex.msgs.JobManager.compliancePolicyJobInfo;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

/**
 * A job record that is itself a Vector, so it inherits Vector's synchronized list methods, all of
 * which lock on the instance. The per-type checks further down are static so they can run on a job
 * type code without a job object.
 */
public final class CXJob extends Vector implements CommCellAware {

    /**
     * Backup level bits. Each is a single distinct bit, so levels can be OR-ed into one mask and
     * tested with &. Bits 0x0010, 0x0020, 0x4000 and 0x10000 are not assigned in this file; a new
     * level must take a bit not listed here, or two levels will share a bit and become
     * indistinguishable.
     */
    public static final int BACKUP_FULL = 0x0001;
    /**
     * Example: BACKUP_FULL | BACKUP_INCR gives 0x0003. (0x0003 & BACKUP_DIFFERENTIAL) is 0, so the
     * differential level tests as absent, while (0x0003 & BACKUP_INCR) is nonzero.
     */
    public static final int BACKUP_INCR = 0x0002;
    public static final int BACKUP_DIFFERENTIAL = 0x0004;
    public static final int BACKUP_ANYLEVEL = 0x0008;

    /**
     * The synthetic levels are bits of their own, apart from BACKUP_FULL and BACKUP_INCR. A mask
     * holding only BACKUP_SYNTHETIC_FULL gives 0x0040 & 0x0001 = 0, so it fails a BACKUP_FULL
     * test; each level that should match must be OR-ed into the test mask.
     */
    public static final int BACKUP_SYNTHETIC_FULL = 0x0040;
    public static final int BACKUP_SYNTHETIC_FULL_AND_INCR = 0x0080;
    public static final int BACKUP_INCR_NOTRUNC = 0x0100;
    public static final int BACKUP_ASR = 0x0200;

    /**
     * The snapshot and replica bits 0x0800, 0x1000 and 0x2000 together form 0x3800, which overlaps
     * no other bit declared in this file, so these flags can share one mask with a backup level.
     */
    public static final int SNAPSHOTBKP = 0x0800;
    public static final int CREATEREPLICABKP = 0x1000;
    public static final int UPDATEREPLICABKP = 0x2000;

    /**
     * BACKUP_ONLINE_FULL at 0x8000 and the SRM bits at 0x20000 and 0x40000 need more than 16 bits,
     * so any mask holding them has to be at least an int.
     */
    public static final int BACKUP_ONLINE_FULL = 0x8000;
    /**
     * SRM_ANALYSIS | SRM_DISCOVERY is 0x60000, or 393216, which is well inside a positive int, so
     * OR-ing every bit declared here still fits the int type of these constants.
     */
    public static final int SRM_ANALYSIS = 0x20000;
    public static final int SRM_DISCOVERY = 0x40000;

    /**
     * Declared last, but its bit 0x0400 lies between BACKUP_ASR and SNAPSHOTBKP; check this line
     * too before picking a free bit.
     */
    public static final int BACKUP_OFFLINE_FULL = 0x0400;

    // Job Initiated From

    public static final int JOB_INITIATED_FROM_3RDPARTY = 1;
    /**
     * Like JOB_INITIATED_FROM_3RDPARTY above, these are consecutive codes 1 to 4, not bits, so
     * compare them with == rather than masking.
     */
    public static final int JOB_INITIATED_FROM_GUI = 2;
    public static final int JOB_INITIATED_FROM_SCHEDULER = 3;
    public static final int JOB_INITIATED_FROM_SYSTEMINITIATED = 4;

    /**
     * Returns null for every instance; callers must not dereference the result.
     */
    public IContext getContext() {
    	return null;
    }

    private static final String TEXT_DELIM = null;

    /**
     * Starts as id -1 with an empty name rather than null.
     */
    IdNameItem m_archGrpCopyItem  = new IdNameItem(-1, "");
    int scanFileFailures_, scanFolderFailures_, backupFileFailures_, backupFolderFailures_;
    boolean m_vssUsed, m_isIncrementalAfterThisJob, m_isIncrementalBeforeThisJob;
    boolean skipCatalogPhase;
    IdNameItem scanType, scanChange;
    /**
     * Starts at 0, with no attribute bit set.
     */
    long jobAttributes = 0;

    // Scan Type of the job

    public static final int JM_SCAN_TYPE_UNKNOWN		= 0;
    /**
     * With JM_SCAN_TYPE_UNKNOWN as 0, scan types run 0 to 3 as plain codes, so an int that was
     * never assigned reads as unknown.
     */
    public static final int JM_SCAN_TYPE_CHANGE_JOURNAL	= 1;
    public static final int JM_SCAN_TYPE_CLASSIC		= 2;
    public static final int JM_SCAN_TYPE_MIXED			= 3;

    /**
     * DateFormat instances are not thread-safe, and these static ones are shared by every job, so
     * concurrent formatting through them must be serialized.
     */
    private static DateFormat backendDateFormat = null;
    private static DateFormat backendDateTimeFormat = null;

    /**
     * The context argument is not stored; getContext returns null regardless of what is passed
     * here.
     */
    public CXJob(IContext context){
    }

    // The job's fields as the job list and history read them.
    private long jobId;
    /**
     * These identity items stay null until their setters or copyFrom assign them. A getter such as
     * getClient or getSubClient can therefore return null, and callers must check before reading
     * anything from the item.
     */
    private IdNameItem commcell, client, appType, instance, backupSet, subClient, jobTypeName, jobStatus;
    /**
     * These three strings start empty, so their getters return "" on a new job. Their setters
     * store whatever is passed, including null, and after that the getter returns null.
     */
    private String currentPhase = "", backupLevel = "", duration = "";
    /**
     * The ints default to 0. For startTimeAsInt and endTimeAsInt, 0 means not set, and the time
     * getters return "" or null for it; any other value is read as seconds since the epoch.
     * attemptStartTime is kept apart, and no getter converts it to a date.
     */
    private int percentDone, priority, startTimeAsInt, endTimeAsInt, attemptStartTime;
    /**
     * Starts false, and only setJobCompleted and copyFrom change it.
     */
    private boolean jobCompleted;

    /**
     * Where a setter does not assign a field, it drops its argument, and the matching getter
     * returns a fixed null, 0 or false whatever was set before. A value passed through one of
     * those setters cannot be read back from this job.
     */
    public boolean isDetailedJob()
    {
      return false;
    }
    public boolean isSkipCatalogPhase(){
        return false;
    }
    public void setSkipCatalogPhase(boolean skipCatalogPhase){ }
    public void setDetailedJob(boolean value)
    {
    }
    /**
     * Stores the flag that isJobComplete returns. It is independent of jobStatus, so a caller that
     * updates one must also update the other itself if the two are to match.
     */
    public void setJobCompleted(boolean state) { jobCompleted = state; }
    public void setSourceJobId (long jobId){ }
    public void setInventoryType (IdNameItem inventoryType){ }
    public void setLibraryType (IdNameItem libraryItem){ }
    public void setDrivepoolType (IdNameItem drivePoolItem){}
    public void setMediaAgentType (IdNameItem mediaAgentItem){}
    public void setMediaType (IdNameItem mediaItem){}
    public void setMediaUnique (IdNameItem mediaUniqueItem){}
    public void setInventoryCounter (IdIdItem inventoryCounterItem){}
    public void setJobFailReason(String jobFailReason){}
    public String getJobFailReason(){ return null;}
    public void setJobStartedBy(String jobStartedBy){}
    public String getJobStartedBy(){ return null;}
    public long getSourceJobId(){ return 0;}
    public IdNameItem getInventoryType(){ return null;}
    public IdNameItem getLibraryType(){ return null;}
    public IdNameItem getDrivepoolType(){ return null;}
    public IdNameItem getMediaAgentType(){ return null;}
    public IdNameItem getMediaType(){ return null;}
    public IdNameItem getMediaUnique(){ return null;}
    public IdIdItem getInventoryCounter(){ return null;}
    public void setAuxCopyProgressVector (java.util.Vector auxCopyProgressVector){}
    public Vector getAuxCopyProgressVector (){ return null;}
    public void setAuxCopyTotalSize (long auxCopyTotalSize){}
    public long getAuxCopyTotalSize (){ return 0;}
    public void setArhiveGrpCopyItem( IdNameItem archGrpCopyItem)
    {  }
    public IdNameItem getArhiveGrpCopyItem() { return null;}
    public IdIdItem getContentVerificationStatus(){ return null;}
    public void setContentVerificationStatus(IdIdItem verStatus){ }
    public int getJobPickedForVerificationItem(){ return 0;}
    public void setJobPickedForVerificationItem(int item){ }
    public int getPickDoNotPickForArchiveCheckItem(){ return 0;}
    public void setPickDoNotPickForArchiveCheckItem(int val){ }
    public IdIdItem getContentIndexingStatus(){ return null;}
    public void setContentIndexingStatus(IdIdItem conStatus){ }
    public int getJobPickedForContentIndexingItem(){ return 0;}
    public void setJobPickedForContentIndexingItem(int item){ }
    public int getPickDoNotPickForContentIndexingItem(){ return 0;}
    public void setPickDoNotPickForContentIndexingItem(int val){ }

    public IdIdItem getCyclesNSequenceItem(){ return null;}
    public int getContentIndexStatusFlag() { return 0; }
    public void setContentIndexStatusFlag(int statusFlag){ }
    public int getSnapToTapeStatusFlag() { return 0; }
    public void setSnapToTapeStatusFlag(int statusFlag){ }
    public String getSnapToTapeStatus(){ return null;}
    public void setSnapToTapeStatus(String snapToTapeStatus){ }
    public void setCyclesNSequenceItem(IdIdItem cycleNsequence){ }
    public boolean IsSelectableForAuxCopy(){ return false;}
    public void setSelectableForAuxCopy(boolean bSelectable){ }
    public boolean IsSelectedForAuxCopy(){ return false;}
    public void setSelectedForAuxCopy(boolean bSelect){ }
    public void setJobMarkedBad (boolean bMarkBad) {   }
    public boolean IsJobMarkedBad (){ return false; }
    public boolean IsPinnableForManualRetention(){ return false; }
    public void setPinnableForManualRetention (boolean bPinnable){ }
    public boolean IsEncrypted(){ return false; }
    public void setEncrypted (boolean bEncrypt) { }
	public boolean IsSingleInstanced(){ return false; }
	public void setSingleInstanced (boolean bSingleInstance) { }
	public boolean IsCRCchecked(){ return false; }
	public void setCRCchecked (boolean bCRCcheck) { }
    public boolean IsPinnedForManualRetention(){ return false; }
	public void setPinnedForManualRetention (boolean bPinned) { }
    public boolean IsAuxCopied(){ return false; }
	public void setAuxCopied (boolean bCopied) { }
    public boolean IsYetToBeAuxCopied(){ return false; }
	public void setYetToBeAuxCopied (boolean bYetToBeCopied) { }
    public boolean IsPartiallyAuxCopied(){ return false; }
	public void setPartiallyAuxCopied (boolean bPartiallyCopied) { }
    public boolean IsInvalidForAuxCopy(){ return false; }
	public void setInvalidForAuxCopy (boolean bInvalid) { }
	public boolean isJobComplete() { return jobCompleted; }
    public void setJobType(int jobType){}
    public int  getJobType() { return 0; }
    public void setInitiatedBy(int value) { }
    public int getInitiatedBy() { return 0;}
    public void setCsVersion(int value){}
    public int getCsVersion() { return 0;}
    public void setDisabled(boolean p_disabled) { }
    public boolean isDisabled() { return false; }
    public void setExceededSizeLimit(boolean p_ExceededSizeLimit) { }
    public boolean isExceededSizeLimit() { return false; }
    public String getInitiatedByName() {return null;}

    public void notifyObserver(int mode) {}

    public void setObserver(JobObserverInterface observer){}

    // Return the observer
    public JobObserverInterface getObserver() { return null ;}

    public boolean hasObserver(){ return false; }

    /**
     * The two overloads differ. Only this String form changes what getBackupLevel returns, and
     * getBackupType returns 0 whichever overload was called.
     */
    public void setBackupLevel(String backupLevel) { this.backupLevel = backupLevel; }
    public void setBackupLevel(int backupLevel) {}
    public int getBackupType() { return 0; }
    public String getBackupLevel() { return backupLevel; }
    public void setOraSubBackupLevel(int oraBkLevel) {}
    public int getOraSubBackupLevel() { return 0; }
    public void setOraBackupRefTime(String oraRefTime) {}
    public String getOraBackupRefTime() { return null; }
    public void setOraBackupLsn(String oraLsn) {}
    public String getOraBackupLsn() { return null; }
    public String GetERBackupLevel() { return null; }
    public void setTotalFiles2(long totalFiles) {}
    public long getTotalFiles2() { return 0; }
    public void setMAName(String maName) {}
    public String getMAName() { return null; }
    public void setSrcMaName(String srmaName) {}
    public String getSrcMaName() { return null; }
    public void setDestMaName(String desmaName) {}
    public String getDestMaName() { return null; }
    public void setStreamVector(Vector streamVector) {}
    public Vector getStreamVector() { return null; }
    public void setAttempts(IJobAttempt[] attempts) {}
    /**
     * Returns a new empty array rather than null, so callers can loop over the result without a
     * null check.
     */
    public IJobAttempt[] getAttempts() { return new IJobAttempt[0]; }
    /**
     * getAttempts returns an empty array, but this Vector form returns null, so code that moves
     * from one form to the other must add a null check.
     */
    public Vector getAttemptVector() { return null; }
    public void setDatabaseName(String databaseName) {}
    public String getDatabaseName() { return null; }
    public void setMediaBarcode(String mediaBarcode) {}
    public String getMediaBarcode() { return null; }
    public void setCurrentPhase(String currentPhase) { this.currentPhase = currentPhase; }
    public String getCurrentPhase() { return currentPhase; }
    public void setCurrentWorkingFileName(String fileName) {}
    public String getCurrentWorkingFileName() { return null; }
    public void setAttemptPhase(String attemptPhase) {}
    public String getAttemptPhase() { return null; }
    public void setPendingCause(String pendingCause) {}
    public String getPendingCause() { return null; }
    /**
     * Stored without a range check. A value such as 150 or -1 is kept and returned as is, so any
     * clamping to 0..100 is up to the caller.
     */
    public void setPercentDone(int percentDone) { this.percentDone = percentDone; }
    public int getPercentDone() { return percentDone; }
    /**
     * Stored and returned unchanged, with no bounds or ordering applied.
     */
    public void setPriority(int priority) { this.priority = priority; }
    public int getPriority() { return priority; }
    public void setUser(String user) {}
    public String getUser() { return null; }
    public void setNumOfFailures(long numOfFailures) {}
    public long getNumOfFailures() { return 0; }
    public void setNumOfSuccess(long numOfSuccess) {}
    public long getNumOfSuccess() { return 0; }
    public void setNumOfSkipped(long numOfSkipped) {}
    public long getNumOfSkipped() { return 0; }
    public void setDstClient(IdNameItem item) {}
    public IdNameItem getDstClient() { return null; }
    public void setNumOfObjects(long numOfObjects) {}
    public long getNumOfObjects() { return 0; }
    public void setBytesCompressed(long bytesCompressed) {}
    public long getBytesCompressed() { return 0; }
    public void setBytesUncompressed(long bytesUncompressed) {}
    public long getBytesUncompressed() { return 0; }
    public void setTransferTime(int tranTime) {}
    public int getTransferTime() { return 0; }
    public long getCurrentBytesCompressed() { return 0; }
    public void setCurrentBytesCompressed(long currentBytesCompressed) {}
    public long getCurrentBytesUncompressed() { return 0; }
    public void setCurrentBytesUncompressed(long currentBytesUncompressed) {}
    public int getCurrentTransferTime() { return 0; }
    public void setCurrentTranferTime(int currentTransferTime) {}
    public void setNumOfAttempts(int numOfAttempts) {}
    public int getNumOfAttempts() { return 0; }
    /**
     * This String overload drops its text; only the IdNameItem overload below sets the end time.
     */
    public void setEndTime(String endTime) {}
    /**
     * Takes the item's id as epoch seconds and ignores the rest of the item. A null item throws
     * NullPointerException at getId, and an id of 0 makes the end-time getters report unset.
     */
    public void setEndTime(IdNameItem endTime) { endTimeAsInt = endTime.getId(); }
    /**
     * Returns "" for an unset time. Otherwise it returns Date.toString of the converted time,
     * which is rendered in the JVM default time zone rather than a fixed one.
     */
    public String getEndTime() { return endTimeAsInt == 0 ? "" : getEndTimeAsDate().toString(); }
    /**
     * The 1000L makes the product a long. In int arithmetic, 3,000,000 seconds would give
     * 3,000,000,000 ms, past Integer.MAX_VALUE of 2,147,483,647, and wrap negative; as a long it
     * stays exact. Only 0 maps to null, and negative values become times before the epoch.
     */
    public Date getEndTimeAsDate() { return endTimeAsInt == 0 ? null : new Date(endTimeAsInt * 1000L); }
    /**
     * Raw seconds as stored, 0 when unset, with no conversion. Use this for sorting or arithmetic
     * rather than parsing the getEndTime string.
     */
    public int getEndTimeAsInt() { return endTimeAsInt; }
    /**
     * Both setStartedTime overloads drop their argument. The start time changes only through
     * setStartTimeAsInt or copyFrom.
     */
    public void setStartedTime(String startedTime) {}
    public void setStartedTime(IdNameItem startedTime) {}
    /**
     * Follows the same rules as getEndTime: "" for 0, otherwise Date.toString in the default time
     * zone.
     */
    public String getStartedTime() { return startTimeAsInt == 0 ? "" : getStartedTimeAsDate().toString(); }
    /**
     * Uses the same seconds-to-milliseconds conversion through 1000L as getEndTimeAsDate, so large
     * values do not overflow int.
     */
    public Date getStartedTimeAsDate() { return startTimeAsInt == 0 ? null : new Date(startTimeAsInt * 1000L); }
    public void setDuration(String duration) { this.duration = duration; }
    public String getDuration() { return duration; }
    public void setAgedTime(String agedTime) {}
    public String getAgedTime() { return null; }
    public long getTotalJobData() { return 0; }
    public void setTotalJobData(long jobSize) {}
    public void setCopiedTime(String copiedTime) {}
    public String getCopiedTime() { return null; }
    public void setManualRetEndTime(IdNameItem retenditem) {}
    public IdNameItem getManualRetEndTime() { return null; }
    public void setContentIndexTimeItem(String contentIndexTime) {}
    public String getContentIndexTimeItem() { return null; }
    /**
     * Stores the item reference as given. Inside this class only getJobStatus and copyFrom read
     * it.
     */
    public void setJobStatus(IdNameItem jobStatus) { this.jobStatus = jobStatus; }
    public IdNameItem getJobStatus() { return jobStatus; }
    public void setCopyId(int copyId) {}
    public int getCopyId() { return 0; }
    public void setNumOfCopies(int numOfCopies) {}
    public int getNumOfCopies() { return 0; }
    public void setNumOfStreams(int numOfStreams) {}
    public int getNumOfStreams() { return 0; }
    public void setDataArchiveGroup(IdNameItem item) {}
    public boolean isJobDropped() { return false; }
    public IdNameItem getDataArchiveGroup() { return null; }
    public void setArchiveGroupCopy(String item) {}
    public String getArchiveGroupCopy() { return null; }
    /**
     * These identity setters store the reference they receive, not a copy, and accept null. After
     * copyFrom, both jobs share the same item objects.
     */
    public void setSubClient(IdNameItem item) { subClient = item; }
    public IdNameItem getSubClient() { return subClient; }
    public void setStoragePolicy(String sPolicy) {}
    public String getStoragePolicy() { return null; }
    public void setBackupSet(IdNameItem item) { backupSet = item; }
    public IdNameItem getBackupSet() { return backupSet; }
    public void setInstance(IdNameItem item) { instance = item; }
    public IdNameItem getInstance() { return instance; }
    public boolean isOracleOnDemandInstanceJob() { return false; }
    public void setAppType(IdNameItem item) { appType = item; }
    public IdNameItem getAppType() { return appType; }
    public void setCommcell(IdNameItem item) { commcell = item; }
    public IdNameItem getCommcell() { return commcell; }
    public void setClient(IdNameItem item) { client = item; }
    public IdNameItem getClient() { return client; }
    public void setCurrentDb(String currentDb) {}
    public String getCurrentDb() { return null; }
    /**
     * jobId is the key for equals, hashCode and toString. Changing it while the job is in a
     * HashSet, or is a HashMap key, leaves it in the wrong bucket, so remove the job first and
     * reinsert it after the change.
     */
    public void setJobId(long jobId) { this.jobId = jobId; }
    public long getJobId() { return jobId; }
    public void setSnapJobId(long snapJobId) {}
    public long getSnapJobId() { return 0; }
    public void setJobTypeName(IdNameItem name) { jobTypeName = name; }
    public IdNameItem getJobTypeName() { return jobTypeName; }
    public void showEvents() {}
    public void setTotalMediaCount(int mediaCount) {}
    public int getTotalMediaCount() { return 0; }
    public void setFailedToExportMediaCount(int mediaCount) {}
    public int getFailedToExportMediaCount() { return 0; }
    public void setExportedMediaCount(int mediaCount) {}
    public int getExportedMediaCount() { return 0; }
    public void setScanFileFailures(int scanFileFailures) {}
    public int getScanFileFailures() { return 0; }
    public void setScanFolderFailures(int scanFolderFailures) {}
    public int getScanFolderFailures() { return 0; }
    public void setBackupFileFailures(int backupFileFailures) {}
    public int getBackupFileFailures() { return 0; }
    public void setBackupFolderFailures(int backupFolderFailures) {}
    public int getBackupFolderFailures() { return 0; }
    public void setJobFlagsOnCopy(int jobFlags) {}
    public int getJobFlagsOnCopy() { return 0; }

    /**
     * Returns null instead of a copy and does not call Vector.clone, so neither elements nor
     * fields are duplicated. To duplicate the kept fields, call copyFrom on a new CXJob.
     */
    @Override
    public Object clone() { return null; }

    /**
     * Gives the job id in decimal, so 1234 yields "1234". This replaces Vector's listing of its
     * elements, so printing a job shows only the id.
     */
    @Override
    public String toString() { return String.valueOf(jobId); }

    public boolean isVssUsed() { return false; }
    public void setVssUsed(boolean vssUsed) {}
    public boolean isIncrementalAfterThisJob() { return false; }
    public void setIncrementalAfterThisJob(boolean isIncrementalAfterThisJob) {}
    public boolean isIncrementalBeforeThisJob() { return false; }
    public void setIncrementalBeforeThisJob(boolean isIncrementalBeforeThisJob) {}
    public boolean isAllowSuspend() { return false; }
    public void setAllowSuspend(boolean allowSuspend) {}
    public String getDrivesBeingUsed() { return null; }
    public void setDrivesBeingUsed(String drivesBeingUsed) {}
    public String getLibrariesBeingUsed() { return null; }
    public void setLibrariesBeingUsed(String librariesBeingUsed) {}
    public int getLastJobUpdateTime() { return 0; }
    public void setLastJobUpdateTime(int lastJobUpdateTime) {}
    public String getFormattedLastJobUpdateTime() { return null; }
    public String getFormattedLastJobUpdateTime(Object _obj) { return null; }
    public int getJobDetailJobOptionsFlag() { return 0; }
    public void setJobDetailJobOptionsFlag(int optionsFlag) {}
    public void setContentIndexCountersData(ContentIndexCountersData data) {}
    public ContentIndexCountersData getContentIndexCountersData() { return null; }
    public Vector getMediaNotCopiedVector() { return null; }
    public void setMediaNotCopiedVector(Vector mediaNotCopiedVector) {}

    /**
     * Plain holder for content index counters. File counts are int, while the index DB size is a
     * long so that sizes past the int range fit.
     */
    public static class ContentIndexCountersData {
        public int filesIndexed;
        public int filesFailedToIndex;
        public int filesSkippedForIndex;
        public long contentIndexDBSize;
    }

    /**
     * Holds source and destination volume details side by side: an id, block count, block size,
     * client name and device name for each, plus an entry name. The fields are public and mutable,
     * and getSrcVolDesc and getDestVolDesc return null whatever the fields hold.
     */
    public static class QRCopyJobEntry {
        public long srcVolId;
        public long srcBlockCount;
        public long srcBlockSize;
        public String srcClientName;
        public String srcDeviceName;
        public long destVolId;
        public long destBlockCount;
        public long destBlockSize;
        public String destClientName;
        public String destDeviceName;
        public String entryName;

        public String getSrcVolDesc() { return null; }

        public String getDestVolDesc() { return null; }
    }

    public void setQrCopyJobEntryList(ArrayList list) {}
    public ArrayList getQrCopyJobEntryList() { return null; }
    public IdNameItem getPendingCategory() { return null; }
    public void setPendingCategory(IdNameItem item) {}
    public long getTotalDataToCopy() { return 0; }
    public void setTotalDataToCopy(long totalDataToCopy) {}
    public float getAverageThroughput() { return 0.0F; }
    public void setAverageThroughput(float averageThroughput) {}
    public float getCurrentThroughput() { return 0.0F; }
    public void setCurrentThroughput(float currentThroughput) {}
    public boolean isAged() { return false; }
    public void setAged(boolean aged) {}
    public long getTimeToComplete() { return 0; }
    public void setTimeToComplete(long timeToComplete) {}

    /**
     * Static and shared across all jobs, so it follows the same threading rule as the backend
     * formats above.
     */
    private static DateFormat dateFormat = null;

    public String oldFormattedCompletionTime() { return null; }
    public String formattedCompletionTime() { return null; }
    public void setDriveName(IdNameItem driveName) {}
    public IdNameItem getDriveName() { return null; }

    /**
     * Starts as UTF8String.emptyString, not null.
     */
    String m_stubRestorePath = UTF8String.emptyString;
    /**
     * None of 29, 43 and 48 is a single bit, so these are codes to compare with ==, not to mask.
     * isQuickDMRestore, isSRBackup and isSRRestore return false and do not test against them.
     */
    public static final int QUICKDMRST = 29;
    public static final int SR_BACKUP = 43;
    public static final int SR_RESTORE = 48;
    /**
     * JOB_NORMAL is 0 and JOB_CRITICAL is 1, so an int that was never assigned reads as
     * JOB_NORMAL.
     */
    public static final int JOB_NORMAL = 0;
    public static final int JOB_CRITICAL = 1;
    // Virtual server view levels
    public static final long VIRTSERV_MODE_MASK = 1649267441664L;
    /**
     * The mask is 2^39 + 2^40, which is bits 39 and 40 of a long. To read a level, take (value &
     * VIRTSERV_MODE_MASK) and compare it with == to one level: 0 is unknown, 2^39 is file, 2^40 is
     * volume and both bits are disk. For example, a value whose only mask bit is bit 40 gives
     * 1099511627776, the volume level.
     */
    public static final long VIRTSERV_UNKNOWN_VIEW_LEVEL = 0L;
    /**
     * This is bit 39, beyond the int range, so it needs the L suffix and must stay in a long. A
     * cast to int keeps only the low 32 bits, which are 0 here, so a narrowed value reads as
     * unknown.
     */
    public static final long VIRTSERV_FILE_VIEW_LEVEL = 549755813888L;
    /**
     * This is bit 40. FILE | VOLUME equals the disk level, so the three named levels are the three
     * nonzero values of the two-bit field.
     */
    public static final long VIRTSERV_VOLUME_VIEW_LEVEL = 1099511627776L;
    /**
     * Equal to the mask itself, so a disk-level test needs both bits set. A test like (value &
     * VIRTSERV_MODE_MASK) != 0 would also match file and volume.
     */
    public static final long VIRTSERV_DISK_VIEW_LEVEL = 1649267441664L;

    public void setStubRestorePath(String stubRestorePath) {}
    public String getStubRestorePath() { return null; }
    public boolean isQuickDMRestore() { return false; }
    public boolean isSRBackup() { return false; }
    public boolean isSRRestore() { return false; }
    /**
     * Copies the kept fields from job one by one. Item references are shared rather than cloned,
     * and the Vector elements of both jobs stay as they were. A null job throws
     * NullPointerException on the first read. The method is not synchronized, so it holds no lock
     * on this job while copying.
     */
    public void copyFrom(CXJob job) {
        jobId = job.jobId; commcell = job.commcell; client = job.client; appType = job.appType;
        instance = job.instance; backupSet = job.backupSet; subClient = job.subClient;
        jobTypeName = job.jobTypeName; jobStatus = job.jobStatus; currentPhase = job.currentPhase;
        backupLevel = job.backupLevel; duration = job.duration; percentDone = job.percentDone;
        priority = job.priority; startTimeAsInt = job.startTimeAsInt; endTimeAsInt = job.endTimeAsInt;
        // Because jobId is copied, afterwards equals(job) is true and the hash codes match. Any
        // new kept field must be added to this list, or copies will not carry it.
        attemptStartTime = job.attemptStartTime; jobCompleted = job.jobCompleted;
    }

    /**
     * synchronized locks the job instance, the same monitor Vector uses for its own methods. This
     * call therefore cannot interleave with element changes made through the inherited Vector API.
     */
    public synchronized void updateJobInfo()
    {
    }

    /**
     * The isXApplicable checks take a job type code and return false for every code.
     */
    public static boolean isClientNameApplicable(int p_jobType)
    {
        return false;
    }

    public static boolean isDestClientNameApplicable(int p_jobType)
    {
        return false;
    }

    public static boolean isApptypeApplicable(int p_jobType)
    {
        return false;
    }

    public static boolean isBackupLevelApplicable(int p_jobType)
    {
        return false;
    }

    public static boolean isInstanceApplicable(int p_jobType)
    {
        return false;
    }

    public static boolean isBackupsetApplicable(int p_jobType)
    {
        return false;
    }

    public static boolean isSubclientApplicable(int p_jobType)
    {
        return false;
    }

    public static boolean isDurationApplicable(int jobType)
    {
        return false;
    }

    public IdNameItem getUpdateTimeStamp() { return null; }
    public void setUpdateTimeStamp(IdNameItem updateTimeStamp) {}

    public boolean isForeCast()
    {
        return false;
    }

    public void setForeCast(boolean isForeCast)
    {
    }

    public long getMessageTime()
    {
    	return 0;
    }

    public void setMessageTime(long messageTime)
    {
    }

    public boolean isJobAttemptLoading()
    {
        return false;
    }

    public void setJobAttemptLoading(boolean isJobAttemptLoading)
    {
    }

    /**
     * Stored apart from startTimeAsInt: setting one does not change the other, and copyFrom
     * carries both.
     */
    public void setAttemptStartTime(int attemptStartTime) {
        this.attemptStartTime = attemptStartTime;
    }

    public int getAttemptStartTime()
    {
        return attemptStartTime;
    }

    public int getMessageType()
    {
        return 0;
    }

    public void setMessageType(int messageType){
    }

    public Vector getQuinetxUpdateList()
    {
        return null;
    }

    public void setQuinetxUpdateList(Vector quinetxUpdateList)
    {
    }

    public long getTotalFileDownload()
    {
        return 0;
    }

    public long getFileDownloaded()
    {
        return 0;
    }

    public void setFileDownloaded(long fileDownloaded)
    {
    }

    public void setTotalFileDownload(long totalFileDownload)
    {
    }

    public long getJobCategoryType()
    {
        return 0;
    }

    public void setJobCategoryType(long jobCategoryType)
    {
    }

    public long getFileSizeDownloaded()
    {
        return 0;
    }

    public void setFileSizeDownloaded(long fileSizeDownloaded)
    {
    }

    // Scan Type and Scan Change Type
    public IdNameItem getScanType() {
		return null;
	}

	public void setScanType(int scanType )
	{
	}

	public IdNameItem getScanChange()
	{
		return null;
	}

	public void setScanChange(IdNameItem scanChange)
	{
	}

    public long getJobAttributes()
    {
        return 0;
    }
    public void setJobAttributes(long jobAttributes)
    {
    }

    public LongIdNameItem getAlertName()
    {
        return null;
    }

    public void setAlertName(LongIdNameItem alertName)
    {
    }

    public void setStubRecallName(String stubRecallName) { }
    public void setStubRecallId(long stubRecallId) { }
    public String getStubRecallName() { return null; }

    public void setChildJobInfoItem(IdIdItem childJobInfoItem)
    {
    }

    public boolean isChildJobInfoApplicable()
    {
        return false;
    }

    public int getChildJobInfoJobId()
    {
    	return 0;
    }

    public String getChildJobInfoJobStatus()
    {
        return null;
    }

    public void setNumOfStreamsConsumed(int numOfStreamsConsumed)
    {
    }

    public int getNumOfStreamsConsumed()
    {
        return 0;
    }

    public void setNumRetries(int numRetries)
    {
    }

    public void setRestartInteval(int restartInterval)
    {
    }

    public int getNumRetries()
    {
        return 0;
    }

    public int getRestartInteval()
    {
        return 0;
    }

    public void setScheduledAlert(boolean b)
    {
    }

    public boolean isAlertFromSchedule()
    {
        return false;
    }

    /**
     * Compares jobId only, replacing Vector's element-by-element equality. Two jobs with id 7 but
     * different clients or elements are therefore equal. The class is final, so the instanceof
     * test keeps equals symmetric.
     */
    @Override
    public boolean equals(Object o)
    {
        return o instanceof CXJob && ((CXJob) o).jobId == jobId;
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, matching
        // Long.hashCode. Example: jobId 0x100000005 gives 0x100000005 ^ 0x1 = 0x100000004, and the
        // int cast keeps 4. It uses only jobId, so it stays consistent with equals.
        return (int) (jobId ^ (jobId >>> 32));
    }

    public boolean isRestoreJob()
    {
        return false;
    }

    public boolean isSkipAndContinue()
    {
       return false;
    }

    public boolean isCopyBackup()
    {
        return false;
    }

    public void setCopyBackupOption(boolean copyBackup)
    {
    }

    public String getVmBackupLevel()
    {
        return null;
    }

    public void setVmBackupLevel(String vmBackupLevel)
    {
    }

    public void setTaskExtendedOptions(JobRelatedExtendedOptions taskExtendedOptions)
    {
    }

    /**
     * Raw epoch seconds, 0 when unset. getStartedTime and getStartedTimeAsDate read this same
     * field.
     */
    public int getStartTimeAsInt()
    {
    	return startTimeAsInt;
    }
    /**
     * Sets the start time in seconds. Passing 0 makes the start-time getters report it as unset.
     */
    public void setStartTimeAsInt(int startTimeAsInt) { this.startTimeAsInt = startTimeAsInt; }

    /**
     * Both wrapper getters return null, with or without a time zone, so callers that sort by the
     * wrapper must handle null.
     */
    public DateSortedWrapper getStartTimeAsDateWrapper()
    {
        return null;
    }

    public DateSortedWrapper getStartTimeAsDateWrapper(TimeZone tz)
    {
        return null;
    }

    public int getJobAlertLevel()
    {
        return 0;
    }

    public void setJobAlertLevel(int alertLevel)
    {
    }

    //JPR Support Related
    public void setJPRParameters(IdNameItem jprParameters)
    {
    }

    public IdNameItem getJPRParameters()
    {
    	return null;
    }

    /**
     * Declares IOException, so every caller must catch or rethrow it.
     */
    public String createJPRSupportURL(KBArticleInfo info) throws IOException {
        return null;
    }

    public  List<KBArticleInfo> getErrorCode(){
        return null;
    }

    /**
     * This static overload takes a parameter string and returns null like the instance form, so
     * neither result can be iterated without a null check.
     */
    public static List<KBArticleInfo> getErrorCode(String jprParamStr){
        return null;
    }

    public LinkModel getLinkModel() {
        return null;
    }

    //Content Index Related
    public Vector getContentIndexProgressVector()
    {
        return null;
    }

    public void setContentIndexProgressVector(Vector contentIndexProgressVector)
    {
    }

    public long getContentIndexedItems()
    {
        return 0;
    }

    public void setContentIndexedItems(long contentIndexedItems)
    {
    }

    public long getEmbeddedObjs()
    {
        return 0;
    }

    public void setEmbeddedObjs(long num)
    {
    }

    public static class KBArticleInfo {
        int msgId;
        int cliver;
        int server;
        int ida;
        int opType;
        int phaseNum;
        int msgNum;
        int subSysNum;

        /**
         * Parameter order differs from field order: msgId comes last here, though it is declared
         * first. Callers must pass arguments by position against this signature, not the field
         * list.
         */
        public KBArticleInfo(int cliver, int server, int ida, int opType, int phaseNum, int msgNum, int subSysNum, int msgId) {
        }
    }

    public IdNameItem getReportTypeIdName()
    {
        return null;
    }

    public void setReportTypeIdName(IdNameItem reportTypeIdName)
    {
    }

    public boolean isSRMReportWithNonNullName()
    {
        return false;
    }

    public boolean isCompletedWithErrors(){
      return false;
    }

    public long getTotalNoOfFilesTrans() { return 0; }

    public void setTotalNoOfFilesTrans(long totalNoOfFilesTrans)
    {
    }

    public void setCIEnigine(IdNameItem ciEngine) {}
    public IdNameItem getCIEnigine() { return null; }
    public void setNewCIFlag(int newCIFlag) {}
    public int getNewCIFlag() { return 0; }
    public String getDescription() { return null; }
    public void setDescription(String description) {}
    public void setOptypeItem(int item) {}
    public int getOptypeItem() { return 0; }
    public void setXmlString(String xmlString) {}
    public String getXmlString() { return null; }
    public boolean isExtendedRetention() { return false; }
    public void setExtendedRetention(boolean extendedRetention) {}
    public String getReportType() { return null; }
    public void setReportType(String reportType) {}
    public boolean isAllowCommit() { return false; }
    public void setAllowCommit(boolean commit) {}
    public compliancePolicyJobInfo getCompliancePolicyInfo() { return null; }
    public void setCompliancePolicyInfo(compliancePolicyJobInfo compliancePolicyInfo) {}
    public String getCompPolicyFailureReason() { return null; }
    public void setCompPolicyFailureReason(String compPolicyFailureReason) {}
    public long getSizeOfbackup() { return 0; }
    public void setSizeOfbackup(long sizeOfbackup) {}
    public String getSystemState() { return null; }
    public void setSystemState(boolean systemState) {}
    public JMQinetixUpdateStatus getJmQinetix() { return null; }
    public void setJmQinetix(JMQinetixUpdateStatus jmQinetix) {}
    public boolean isSQlNativeCompression() { return false; }
    public void setSQlNativeCompression(boolean isSQlNativeCompression) {}
    public SWCompressionType isCompType() { return null; }
    public void setCompType(SWCompressionType compType) {}
    public void setAgentlessSRMPolicyName(String agentlessSRMPolicyName) {}
    public String getAgentlessSRMPolicyName() { return null; }
    public long getTransferSize() { return 0; }
    public void setTransferSize(long transferSize) {}
    public String getExternalIdentifier() { return null; }
    public void setExternalIdentifier(String externalIdentifier) {}
    public boolean isAllowOperations() { return false; }
    public void setAllowOperations(boolean allowOperations) {}
    public String getJobIdDisplayString() { return null; }
    public boolean isTurboBkpJob() { return false; }
    /**
     * This static form takes a numeric level and is separate from the no-argument instance
     * getVmBackupLevel. It returns null for every input.
     */
    public static String getVmBackupLevel(long vmBKLevel) { return null; }

}
