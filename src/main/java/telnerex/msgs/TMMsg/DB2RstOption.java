/*
 * Holds the settings of a DB2 restore as bindable properties. Each property is a field that starts
 * null, a getter taking a boolean that can return the raw field, a no-argument getter that swaps
 * null for a default and stores it, and a setter that stores the new value and then fires a
 * property-change event under its Fields name. The full constructor fills every field at once
 * without events, and getAllFields lists every property name in declaration order. Only setter
 * calls reach listeners on the Model base; defaults written by getters and edits made inside
 * returned lists or objects fire nothing.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
 * DB2 restore options held as a JGoodies Model bean. That base class keys property-change events
 * by name strings, and this class lists its property names in Fields.
 */
public class DB2RstOption extends Model {    


	/**
	 * Every field starts as null. The wrapper types (Boolean, Integer) let an option that was
	 * never set stay distinct from one set to false or zero.
	 */
	protected DB2RestoreType restoreType = null;
    /**
     * Flags like this one have three states: null until set, then true or false. Once the setter
     * or the no-argument getter has written a value, no method of this class makes it null again.
     */
    protected Boolean redirect = null;
    protected Boolean rollForwardPending = null;
    protected Boolean restoreArchiveLogs = null;
    protected Boolean rollForward = null;
    protected Boolean restoreIncremental = null;
    protected Boolean archiveLogLSN = null;
    protected Boolean archiveLogTime = null;
    /**
     * startLSN and endLSN are on/off flags kept apart from the numbers in startLSNNum and
     * endLSNNum; no code here keeps a flag and its number in step, so setting one leaves the other
     * as it was.
     */
    protected Boolean startLSN = null;
    protected Boolean endLSN = null;
    /**
     * These two flags are separate properties from logTimeRange and from archiveLogTime; nothing
     * in this class derives one from another.
     */
    protected Boolean logTimeStart = null;
    protected Boolean logTimeEnd = null;
    /**
     * Although it sits among the flags, this holds a DB2RollForwardType value, not a Boolean.
     */
    protected DB2RollForwardType rollForwardToEnd = null;
    /**
     * This flag and the alternateLogFile path are stored independently: turning the flag on does
     * not require a path, and setting a path does not set the flag.
     */
    protected Boolean useAlternateLogFile = null;
    protected Boolean restoreData = null;
    protected Boolean restoreOnline = null;
    /**
     * Strings read as "" through their no-argument getters, so only the boolean-argument getter
     * called with false can tell an unset value (null) from one set to an empty string.
     */
    protected String targetDb = null;
    protected String targetPath = null;
    protected String redirectAllPaths = null;
    protected String reportFile = null;
    /**
     * buffers and bufferSize are separate counts; their setters accept any int, including zero or
     * negative values, with no range check.
     */
    protected Integer buffers = null;
    protected Integer bufferSize = null;
    /**
     * Null here and in the other list fields means not set, which is not the same as an empty
     * list.
     */
    protected List<String> timeStamps = null;
    /**
     * Object-valued properties like this one, rollForwardTime and timeZone are built with their
     * no-argument constructors on first read through the no-argument getter; the same instance is
     * then returned every time, so edits made to it change this object without any event.
     */
    protected CVTimeRange logTimeRange = null;
    /**
     * The LSN numbers are Integer, so they cannot hold a value outside the int range.
     */
    protected Integer startLSNNum = null;
    protected Integer endLSNNum = null;
    protected String alternateLogFile = null;
    protected String rollForwardDir = null;
    protected CVDate rollForwardTime = null; 
    protected Boolean recoverDb = null;
    protected Boolean dbHistoryFilepath = null;
    protected CVTimeZone timeZone = null;    
    /**
     * redirectInfo and storagePaths are plain string lists; this class places no limit on their
     * size and does not check their entries for null or duplicates.
     */
    protected List<String> redirectInfo = null;
    /**
     * The Selected flag and the Value string are separate properties; setting the flag leaves the
     * value as it was, and the reverse.
     */
    protected Boolean redirectAllTableSpacesSelected = null;
    protected String redirectAllTableSpacesValue = null;    
    /**
     * This is a Boolean; the path strings themselves are kept in storagePaths.
     */
    protected Boolean storagePath = null;
    protected List<String> storagePaths = null;
    /**
     * Its accessors are getIsOnlyDB and setIsOnlyDB, named after the field as written, and its
     * property name is "isOnlyDB".
     */
    protected Boolean isOnlyDB = null;
    protected Integer parallelism = null;
    protected Boolean useSnapRestore = null;
    /**
     * Stores every argument in the order given, nulls included, so a caller can build an object
     * whose flags are still unset. Many neighbouring parameters share the Boolean or String type,
     * so two swapped arguments compile without complaint and land in the wrong fields.
     */
    public DB2RstOption(DB2RestoreType restoreType,
    					Boolean redirect,
    					Boolean rollForwardPending, 
    					Boolean restoreArchiveLogs,
    					Boolean rollForward,
    					Boolean restoreIncremental,
    					Boolean archiveLogLSN,
    					Boolean archiveLogTime,
    					Boolean startLSN,
    					Boolean endLSN,
    					Boolean logTimeStart,
    					Boolean logTimeEnd,
    					DB2RollForwardType rollForwardToEnd,
    					Boolean useAlternateLogFile,
    					Boolean restoreData,
    					Boolean restoreOnline,
    					String targetDb,
    					String targetPath,
    					String redirectAllPaths,
    					String reportFile,
    					Integer buffers,
    					Integer bufferSize,    					
    					List<String> timeStamps,
    					CVTimeRange logTimeRange,
    					Integer startLSNNum,
    					Integer endLSNNum,
    					String alternateLogFile,
    					String rollForwardDir,
    					CVDate rollForwardTime,
    					Boolean recoverDb,
    					Boolean dbHistoryFilepath,
    					CVTimeZone timeZone,
    					List<String> redirectInfo,
    					Boolean redirectAllTableSpacesSelected,
    					String redirectAllTableSpacesValue,
    					Boolean storagePath,
    					List<String> storagePaths,
    					Boolean isOnlyDB,
    					Integer parallelism,
    					Boolean useSnapRestore) {
    	// Each assignment keeps the caller's reference: lists and objects passed in are shared, so
    	// later changes the caller makes to them show up here. No property-change event is fired
    	// for these assignments.
    	this.restoreType = restoreType;
    	this.redirect = redirect;
    	this.rollForwardPending = rollForwardPending;
    	this.restoreArchiveLogs = restoreArchiveLogs;
    	this.rollForward = rollForward;
    	this.restoreIncremental = restoreIncremental;
    	this.archiveLogLSN = archiveLogLSN;
    	this.archiveLogTime = archiveLogTime;
    	this.startLSN = startLSN;
    	this.endLSN = endLSN;
    	this.logTimeStart = logTimeStart;
    	this.logTimeEnd = logTimeEnd;
    	this.rollForwardToEnd = rollForwardToEnd;
    	this.useAlternateLogFile = useAlternateLogFile;
    	this.restoreData = restoreData;
    	this.restoreOnline = restoreOnline;
    	this.targetDb = targetDb;
    	this.targetPath = targetPath;
    	this.redirectAllPaths = redirectAllPaths;
    	this.reportFile = reportFile;
    	this.buffers = buffers;
    	this.bufferSize = bufferSize;
    	this.timeStamps = timeStamps;
    	this.logTimeRange = logTimeRange;
    	this.startLSNNum = startLSNNum;
    	this.endLSNNum = endLSNNum;
    	this.alternateLogFile = alternateLogFile;
    	this.rollForwardDir = rollForwardDir;
    	this.rollForwardTime = rollForwardTime;
    	this.recoverDb = recoverDb;
    	this.dbHistoryFilepath = dbHistoryFilepath;
    	this.timeZone = timeZone;
    	this.redirectInfo = redirectInfo;
    	this.redirectAllTableSpacesSelected = redirectAllTableSpacesSelected;
    	this.redirectAllTableSpacesValue = redirectAllTableSpacesValue;
    	this.storagePath = storagePath;
    	this.storagePaths = storagePaths;
    	this.isOnlyDB = isOnlyDB;
    	this.parallelism = parallelism;
    	this.useSnapRestore = useSnapRestore;
    }
    
    /**
     * Leaves every field null; values appear only through setters or through the defaults the
     * no-argument getters write on first read.
     */
    public DB2RstOption() { super(); }
    public DB2RstOption(DB2RstOption obj) { super(); }
    /**
     * Each property has two getters. The one taking a boolean returns the wrapper or object type
     * and may return null; the no-argument one returns the plain type.
     */
    public DB2RestoreType getRestoreType(boolean init) { if (init) { return getRestoreType(); } return restoreType; }
    /**
     * No default is substituted for restoreType, so both overloads return the field as it is and
     * either may give null; getRollForwardToEnd behaves the same way.
     */
    public DB2RestoreType getRestoreType() { return restoreType; }
    /**
     * The old value is saved before the field is overwritten and the event fires after, so a
     * listener reading this object during the event already sees the new value. The Model base
     * sends no event when old and new values are equal and non-null, as when the same enum
     * constant is set twice.
     */
    public void setRestoreType(DB2RestoreType restoreType) { Object oldValue = this.restoreType; this.restoreType = restoreType; firePropertyChange(Fields.RESTORE_TYPE, oldValue, this.restoreType); }
    /**
     * With init true this delegates to getRedirect(), which writes false into a null field; with
     * false it returns the field untouched. Trace on a new object: getRedirect(false) gives null,
     * getRedirect(true) gives false and stores it, and a later getRedirect(false) gives false
     * instead of null.
     */
    public Boolean getRedirect(boolean init) { if (init) { return getRedirect(); } return redirect; }
    /**
     * Being a primitive, this overload cannot report null, so an unset flag reads as false here.
     */
    public boolean getRedirect() { if (redirect == null) { redirect = false; } return redirect; }
    /**
     * Flag and number setters take primitives, so they can never store null. Passing a null
     * Boolean or Integer to one throws NullPointerException during unboxing.
     */
    public void setRedirect(boolean redirect) { Object oldValue = this.redirect; this.redirect = redirect; firePropertyChange(Fields.REDIRECT, oldValue, this.redirect); }
    public Boolean getRollForwardPending(boolean init) { if (init) { return getRollForwardPending(); } return rollForwardPending; }
    /**
     * The default false is written straight into the field without firePropertyChange, so a
     * listener is not told when null becomes false.
     */
    public boolean getRollForwardPending() { if (rollForwardPending == null) { rollForwardPending = false; } return rollForwardPending; }
    /**
     * Example: on a new object, setRollForwardPending(false) fires an event from null to false,
     * because null and false differ; calling it again fires nothing since false equals false.
     */
    public void setRollForwardPending(boolean rollForwardPending) { Object oldValue = this.rollForwardPending; this.rollForwardPending = rollForwardPending; firePropertyChange(Fields.ROLL_FORWARD_PENDING, oldValue, this.rollForwardPending); }
    public Boolean getRestoreArchiveLogs(boolean init) { if (init) { return getRestoreArchiveLogs(); } return restoreArchiveLogs; }
    public boolean getRestoreArchiveLogs() { if (restoreArchiveLogs == null) { restoreArchiveLogs = false; } return restoreArchiveLogs; }
    public void setRestoreArchiveLogs(boolean restoreArchiveLogs) { Object oldValue = this.restoreArchiveLogs; this.restoreArchiveLogs = restoreArchiveLogs; firePropertyChange(Fields.RESTORE_ARCHIVE_LOGS, oldValue, this.restoreArchiveLogs); }
    public Boolean getRollForward(boolean init) { if (init) { return getRollForward(); } return rollForward; }
    /**
     * Returns false while rollForward is unset; rollForwardPending and rollForwardToEnd are read
     * and written separately and are not consulted here.
     */
    public boolean getRollForward() { if (rollForward == null) { rollForward = false; } return rollForward; }
    public void setRollForward(boolean rollForward) { Object oldValue = this.rollForward; this.rollForward = rollForward; firePropertyChange(Fields.ROLL_FORWARD, oldValue, this.rollForward); }
    public Boolean getRestoreIncremental(boolean init) { if (init) { return getRestoreIncremental(); } return restoreIncremental; }
    public boolean getRestoreIncremental() { if (restoreIncremental == null) { restoreIncremental = false; } return restoreIncremental; }
    public void setRestoreIncremental(boolean restoreIncremental) { Object oldValue = this.restoreIncremental; this.restoreIncremental = restoreIncremental; firePropertyChange(Fields.RESTORE_INCREMENTAL, oldValue, this.restoreIncremental); }
    public Boolean getArchiveLogLSN(boolean init) { if (init) { return getArchiveLogLSN(); } return archiveLogLSN; }
    public boolean getArchiveLogLSN() { if (archiveLogLSN == null) { archiveLogLSN = false; } return archiveLogLSN; }
    public void setArchiveLogLSN(boolean archiveLogLSN) { Object oldValue = this.archiveLogLSN; this.archiveLogLSN = archiveLogLSN; firePropertyChange(Fields.ARCHIVE_LOG_LSN, oldValue, this.archiveLogLSN); }
    public Boolean getArchiveLogTime(boolean init) { if (init) { return getArchiveLogTime(); } return archiveLogTime; }
    public boolean getArchiveLogTime() { if (archiveLogTime == null) { archiveLogTime = false; } return archiveLogTime; }
    public void setArchiveLogTime(boolean archiveLogTime) { Object oldValue = this.archiveLogTime; this.archiveLogTime = archiveLogTime; firePropertyChange(Fields.ARCHIVE_LOG_TIME, oldValue, this.archiveLogTime); }
    public Boolean getStartLSN(boolean init) { if (init) { return getStartLSN(); } return startLSN; }
    /**
     * Reading this flag never looks at startLSNNum, so a start LSN number may be stored while this
     * returns false.
     */
    public boolean getStartLSN() { if (startLSN == null) { startLSN = false; } return startLSN; }
    public void setStartLSN(boolean startLSN) { Object oldValue = this.startLSN; this.startLSN = startLSN; firePropertyChange(Fields.START_LSN, oldValue, this.startLSN); }
    public Boolean getEndLSN(boolean init) { if (init) { return getEndLSN(); } return endLSN; }
    public boolean getEndLSN() { if (endLSN == null) { endLSN = false; } return endLSN; }
    public void setEndLSN(boolean endLSN) { Object oldValue = this.endLSN; this.endLSN = endLSN; firePropertyChange(Fields.END_LSN, oldValue, this.endLSN); }
    public Boolean getLogTimeStart(boolean init) { if (init) { return getLogTimeStart(); } return logTimeStart; }
    public boolean getLogTimeStart() { if (logTimeStart == null) { logTimeStart = false; } return logTimeStart; }
    public void setLogTimeStart(boolean logTimeStart) { Object oldValue = this.logTimeStart; this.logTimeStart = logTimeStart; firePropertyChange(Fields.LOG_TIME_START, oldValue, this.logTimeStart); }
    public Boolean getLogTimeEnd(boolean init) { if (init) { return getLogTimeEnd(); } return logTimeEnd; }
    public boolean getLogTimeEnd() { if (logTimeEnd == null) { logTimeEnd = false; } return logTimeEnd; }
    public void setLogTimeEnd(boolean logTimeEnd) { Object oldValue = this.logTimeEnd; this.logTimeEnd = logTimeEnd; firePropertyChange(Fields.LOG_TIME_END, oldValue, this.logTimeEnd); }
    public DB2RollForwardType getRollForwardToEnd(boolean init) { if (init) { return getRollForwardToEnd(); } return rollForwardToEnd; }
    public DB2RollForwardType getRollForwardToEnd() { return rollForwardToEnd; }
    public void setRollForwardToEnd(DB2RollForwardType rollForwardToEnd) { Object oldValue = this.rollForwardToEnd; this.rollForwardToEnd = rollForwardToEnd; firePropertyChange(Fields.ROLL_FORWARD_TO_END, oldValue, this.rollForwardToEnd); }
    public Boolean getUseAlternateLogFile(boolean init) { if (init) { return getUseAlternateLogFile(); } return useAlternateLogFile; }
    /**
     * An unset flag reads as false here even when alternateLogFile already holds a path.
     */
    public boolean getUseAlternateLogFile() { if (useAlternateLogFile == null) { useAlternateLogFile = false; } return useAlternateLogFile; }
    public void setUseAlternateLogFile(boolean useAlternateLogFile) { Object oldValue = this.useAlternateLogFile; this.useAlternateLogFile = useAlternateLogFile; firePropertyChange(Fields.USE_ALTERNATE_LOG_FILE, oldValue, this.useAlternateLogFile); }
    public Boolean getRestoreData(boolean init) { if (init) { return getRestoreData(); } return restoreData; }
    public boolean getRestoreData() { if (restoreData == null) { restoreData = false; } return restoreData; }
    public void setRestoreData(boolean restoreData) { Object oldValue = this.restoreData; this.restoreData = restoreData; firePropertyChange(Fields.RESTORE_DATA, oldValue, this.restoreData); }
    public Boolean getRestoreOnline(boolean init) { if (init) { return getRestoreOnline(); } return restoreOnline; }
    public boolean getRestoreOnline() { if (restoreOnline == null) { restoreOnline = false; } return restoreOnline; }
    public void setRestoreOnline(boolean restoreOnline) { Object oldValue = this.restoreOnline; this.restoreOnline = restoreOnline; firePropertyChange(Fields.RESTORE_ONLINE, oldValue, this.restoreOnline); }
    public String getTargetDb(boolean init) { if (init) { return getTargetDb(); } return targetDb; }
    /**
     * A null targetDb is replaced by "" and kept, so after this call getTargetDb(false) returns ""
     * rather than null and the unset state is gone.
     */
    public String getTargetDb() { if (targetDb == null) { targetDb = ""; } return targetDb; }
    /**
     * String setters accept null, which puts the property back to unset; the next getTargetDb()
     * turns it into "" again and fires no event for that.
     */
    public void setTargetDb(String targetDb) { Object oldValue = this.targetDb; this.targetDb = targetDb; firePropertyChange(Fields.TARGET_DB, oldValue, this.targetDb); }
    public String getTargetPath(boolean init) { if (init) { return getTargetPath(); } return targetPath; }
    public String getTargetPath() { if (targetPath == null) { targetPath = ""; } return targetPath; }
    public void setTargetPath(String targetPath) { Object oldValue = this.targetPath; this.targetPath = targetPath; firePropertyChange(Fields.TARGET_PATH, oldValue, this.targetPath); }
    public String getRedirectAllPaths(boolean init) { if (init) { return getRedirectAllPaths(); } return redirectAllPaths; }
    public String getRedirectAllPaths() { if (redirectAllPaths == null) { redirectAllPaths = ""; } return redirectAllPaths; }
    public void setRedirectAllPaths(String redirectAllPaths) { Object oldValue = this.redirectAllPaths; this.redirectAllPaths = redirectAllPaths; firePropertyChange(Fields.REDIRECT_ALL_PATHS, oldValue, this.redirectAllPaths); }
    public String getReportFile(boolean init) { if (init) { return getReportFile(); } return reportFile; }
    public String getReportFile() { if (reportFile == null) { reportFile = ""; } return reportFile; }
    public void setReportFile(String reportFile) { Object oldValue = this.reportFile; this.reportFile = reportFile; firePropertyChange(Fields.REPORT_FILE, oldValue, this.reportFile); }
    public Integer getBuffers(boolean init) { if (init) { return getBuffers(); } return buffers; }
    /**
     * This overload returns int, so an unset value and 0 look the same to its callers.
     */
    public int getBuffers() { if (buffers == null) { buffers = 0; } return buffers; }
    /**
     * The int is autoboxed into the Integer field. Example: setBuffers(0) on a new object fires an
     * event from null to 0, and a second setBuffers(0) fires none because 0 equals 0.
     */
    public void setBuffers(int buffers) { Object oldValue = this.buffers; this.buffers = buffers; firePropertyChange(Fields.BUFFERS, oldValue, this.buffers); }
    public Integer getBufferSize(boolean init) { if (init) { return getBufferSize(); } return bufferSize; }
    public int getBufferSize() { if (bufferSize == null) { bufferSize = 0; } return bufferSize; }
    public void setBufferSize(int bufferSize) { Object oldValue = this.bufferSize; this.bufferSize = bufferSize; firePropertyChange(Fields.BUFFER_SIZE, oldValue, this.bufferSize); }
    public List<String> getTimeStamps(boolean init) { if (init) { return getTimeStamps(); } return timeStamps; }
    /**
     * Creates and keeps an empty ArrayList on first read and returns that same list afterwards, so
     * callers who add to it change this object directly and no event reports those additions.
     */
    public List<String> getTimeStamps() { if (timeStamps == null) { timeStamps = new ArrayList<String>(); } return timeStamps; }
    /**
     * Stores the caller's list itself. Passing back the same list after editing it fires no event,
     * because old and new are the same object and so equal.
     */
    public void setTimeStamps(List<String> timeStamps) { Object oldValue = this.timeStamps; this.timeStamps = timeStamps; firePropertyChange(Fields.TIME_STAMPS, oldValue, this.timeStamps); }
    public CVTimeRange getLogTimeRange(boolean init) { if (init) { return getLogTimeRange(); } return logTimeRange; }
    /**
     * A null range is replaced by new CVTimeRange() and kept; every later call returns that
     * instance, not a fresh one.
     */
    public CVTimeRange getLogTimeRange() { if (logTimeRange == null) { logTimeRange = new CVTimeRange(); } return logTimeRange; }
    public void setLogTimeRange(CVTimeRange logTimeRange) { Object oldValue = this.logTimeRange; this.logTimeRange = logTimeRange; firePropertyChange(Fields.LOG_TIME_RANGE, oldValue, this.logTimeRange); }
    public Integer getStartLSNNum(boolean init) { if (init) { return getStartLSNNum(); } return startLSNNum; }
    /**
     * An unset start LSN number reads as 0 here, the same as a stored 0; call
     * getStartLSNNum(false) to see null.
     */
    public int getStartLSNNum() { if (startLSNNum == null) { startLSNNum = 0; } return startLSNNum; }
    /**
     * Changes only the number; the startLSN flag keeps its value.
     */
    public void setStartLSNNum(int startLSNNum) { Object oldValue = this.startLSNNum; this.startLSNNum = startLSNNum; firePropertyChange(Fields.START_LSNNUM, oldValue, this.startLSNNum); }
    public Integer getEndLSNNum(boolean init) { if (init) { return getEndLSNNum(); } return endLSNNum; }
    public int getEndLSNNum() { if (endLSNNum == null) { endLSNNum = 0; } return endLSNNum; }
    public void setEndLSNNum(int endLSNNum) { Object oldValue = this.endLSNNum; this.endLSNNum = endLSNNum; firePropertyChange(Fields.END_LSNNUM, oldValue, this.endLSNNum); }
    public String getAlternateLogFile(boolean init) { if (init) { return getAlternateLogFile(); } return alternateLogFile; }
    public String getAlternateLogFile() { if (alternateLogFile == null) { alternateLogFile = ""; } return alternateLogFile; }
    public void setAlternateLogFile(String alternateLogFile) { Object oldValue = this.alternateLogFile; this.alternateLogFile = alternateLogFile; firePropertyChange(Fields.ALTERNATE_LOG_FILE, oldValue, this.alternateLogFile); }
    public String getRollForwardDir(boolean init) { if (init) { return getRollForwardDir(); } return rollForwardDir; }
    public String getRollForwardDir() { if (rollForwardDir == null) { rollForwardDir = ""; } return rollForwardDir; }
    public void setRollForwardDir(String rollForwardDir) { Object oldValue = this.rollForwardDir; this.rollForwardDir = rollForwardDir; firePropertyChange(Fields.ROLL_FORWARD_DIR, oldValue, this.rollForwardDir); }
    public CVDate getRollForwardTime(boolean init) { if (init) { return getRollForwardTime(); } return rollForwardTime; }
    /**
     * Fills in new CVDate() when no roll-forward time is set and keeps it, so a read alone leaves
     * a non-null time in place.
     */
    public CVDate getRollForwardTime() { if (rollForwardTime == null) { rollForwardTime = new CVDate(); } return rollForwardTime; }
    public void setRollForwardTime(CVDate rollForwardTime) { Object oldValue = this.rollForwardTime; this.rollForwardTime = rollForwardTime; firePropertyChange(Fields.ROLL_FORWARD_TIME, oldValue, this.rollForwardTime); }
    
    public Boolean getRecoverDb(boolean init) { if (init) { return getRecoverDb(); } return recoverDb; }
    /**
     * recoverDb is independent of rollForward and restoreType; no method here sets one when
     * another changes.
     */
    public boolean getRecoverDb() { if (recoverDb == null) { recoverDb = false; } return recoverDb; }
    public void setRecoverDb(boolean recoverDb) { Object oldValue = this.recoverDb; this.recoverDb = recoverDb; firePropertyChange(Fields.RECOVER_DB, oldValue, this.recoverDb); }
    public Boolean getDbHistoryFilepath(boolean init) { if (init) { return getDbHistoryFilepath(); } return dbHistoryFilepath; }
    public boolean getDbHistoryFilepath() { if (dbHistoryFilepath == null) { dbHistoryFilepath = false; } return dbHistoryFilepath; }
    public void setDbHistoryFilepath(boolean dbHistoryFilepath) { Object oldValue = this.dbHistoryFilepath; this.dbHistoryFilepath = dbHistoryFilepath; firePropertyChange(Fields.DB_HISTORY_FILEPATH, oldValue, this.dbHistoryFilepath); }
    public CVTimeZone getTimeZone(boolean init) { if (init) { return getTimeZone(); } return timeZone; }
    /**
     * Same pattern with new CVTimeZone(); once this has been read, getTimeZone(false) no longer
     * returns null.
     */
    public CVTimeZone getTimeZone() { if (timeZone == null) { timeZone = new CVTimeZone(); } return timeZone; }
    public void setTimeZone(CVTimeZone timeZone) { Object oldValue = this.timeZone; this.timeZone = timeZone; firePropertyChange(Fields.TIME_ZONE, oldValue, this.timeZone); }    
    public List<String> getRedirectInfo(boolean init) { if (init) { return getRedirectInfo(); } return redirectInfo; }
    /**
     * Returns the stored list itself, creating an empty ArrayList if none is set; edits go
     * straight into this object without an event.
     */
    public List<String> getRedirectInfo() { if (redirectInfo == null) { redirectInfo = new ArrayList<String>(); } return redirectInfo; }
    public void setRedirectInfo(List<String> redirectInfo) { Object oldValue = this.redirectInfo; this.redirectInfo = redirectInfo; firePropertyChange(Fields.REDIRECT_INFO, oldValue, this.redirectInfo); }
    public Boolean getRedirectAllTableSpacesSelected(boolean init) { if (init) { return getRedirectAllTableSpacesSelected(); } return redirectAllTableSpacesSelected; }
    public boolean getRedirectAllTableSpacesSelected() { if (redirectAllTableSpacesSelected == null) { redirectAllTableSpacesSelected = false; } return redirectAllTableSpacesSelected; }
    /**
     * Changes only the flag; redirectAllTableSpacesValue is untouched, and no check ties the two
     * together.
     */
    public void setRedirectAllTableSpacesSelected(boolean redirectAllTableSpacesSelected) { Object oldValue = this.redirectAllTableSpacesSelected; this.redirectAllTableSpacesSelected = redirectAllTableSpacesSelected; firePropertyChange(Fields.REDIRECT_ALL_TABLE_SPACES_SELECTED, oldValue, this.redirectAllTableSpacesSelected); }
    public String getRedirectAllTableSpacesValue(boolean init) { if (init) { return getRedirectAllTableSpacesValue(); } return redirectAllTableSpacesValue; }
    public String getRedirectAllTableSpacesValue() { if (redirectAllTableSpacesValue == null) { redirectAllTableSpacesValue = ""; } return redirectAllTableSpacesValue; }
    public void setRedirectAllTableSpacesValue(String redirectAllTableSpacesValue) { Object oldValue = this.redirectAllTableSpacesValue; this.redirectAllTableSpacesValue = redirectAllTableSpacesValue; firePropertyChange(Fields.REDIRECT_ALL_TABLE_SPACES_VALUE, oldValue, this.redirectAllTableSpacesValue); }
    public Boolean getStoragePath(boolean init) { if (init) { return getStoragePath(); } return storagePath; }
    /**
     * storagePath is read as a flag and does not look at storagePaths, so it may read false while
     * paths are stored.
     */
    public boolean getStoragePath() { if (storagePath == null) { storagePath = false; } return storagePath; }
    public void setStoragePath(boolean storagePath) { Object oldValue = this.storagePath; this.storagePath = storagePath; firePropertyChange(Fields.STORAGE_PATH, oldValue, this.storagePath); }
    public List<String> getStoragePaths(boolean init) { if (init) { return getStoragePaths(); } return storagePaths; }
    /**
     * Like getRedirectInfo, the first read stores a new empty list, and the same list is returned
     * afterwards.
     */
    public List<String> getStoragePaths() { if (storagePaths == null) { storagePaths = new ArrayList<String>(); } return storagePaths; }
    public void setStoragePaths(List<String> storagePaths) { Object oldValue = this.storagePaths; this.storagePaths = storagePaths; firePropertyChange(Fields.STORAGE_PATHS, oldValue, this.storagePaths); }
    public Boolean getIsOnlyDB(boolean init) { if (init) { return getIsOnlyDB(); } return isOnlyDB; }
    public boolean getIsOnlyDB() { if (isOnlyDB == null) { isOnlyDB = false; } return isOnlyDB; }
    public void setIsOnlyDB(boolean isOnlyDB) { Object oldValue = this.isOnlyDB; this.isOnlyDB = isOnlyDB; firePropertyChange(Fields.IS_ONLY_DB, oldValue, this.isOnlyDB); }
    public Integer getParallelism(boolean init) { if (init) { return getParallelism(); } return parallelism; }
    /**
     * An unset parallelism reads as 0 here; the setter accepts any int with no range check.
     */
    public int getParallelism() { if (parallelism == null) { parallelism = 0; } return parallelism; }
    public void setParallelism(int parallelism) { Object oldValue = this.parallelism; this.parallelism = parallelism; firePropertyChange(Fields.PARALLELISM, oldValue, this.parallelism); }
    public Boolean getUseSnapRestore(boolean init) { if (init) { return getUseSnapRestore(); } return useSnapRestore; }
    /**
     * useSnapRestore reads false while unset, and that read stores false without an event, as with
     * the other flags.
     */
    public boolean getUseSnapRestore() { if (useSnapRestore == null) { useSnapRestore = false; } return useSnapRestore; }
    public void setUseSnapRestore(boolean useSnapRestore) { Object oldValue = this.useSnapRestore; this.useSnapRestore = useSnapRestore; firePropertyChange(Fields.USE_SNAP_RESTORE, oldValue, this.useSnapRestore); }
    
    /**
     * Builds a new ArrayList on each call, so the caller may change it freely. It holds one entry
     * per Fields constant in the same order; a new property needs its constant added both in
     * Fields and here, or it is left out of this list.
     */
    public static  List<String> getAllFields() {List<String> list = new ArrayList<String>(); list.add(Fields.RESTORE_TYPE); list.add(Fields.REDIRECT); list.add(Fields.ROLL_FORWARD_PENDING); list.add(Fields.RESTORE_ARCHIVE_LOGS); list.add(Fields.ROLL_FORWARD); list.add(Fields.RESTORE_INCREMENTAL); list.add(Fields.ARCHIVE_LOG_LSN); list.add(Fields.ARCHIVE_LOG_TIME); list.add(Fields.START_LSN); list.add(Fields.END_LSN); list.add(Fields.LOG_TIME_START); list.add(Fields.LOG_TIME_END); list.add(Fields.ROLL_FORWARD_TO_END); list.add(Fields.USE_ALTERNATE_LOG_FILE); list.add(Fields.RESTORE_DATA); list.add(Fields.RESTORE_ONLINE); list.add(Fields.TARGET_DB); list.add(Fields.TARGET_PATH); list.add(Fields.REDIRECT_ALL_PATHS); list.add(Fields.REPORT_FILE); list.add(Fields.BUFFERS); list.add(Fields.BUFFER_SIZE); list.add(Fields.TIME_STAMPS); list.add(Fields.LOG_TIME_RANGE); list.add(Fields.START_LSNNUM); list.add(Fields.END_LSNNUM); list.add(Fields.ALTERNATE_LOG_FILE); list.add(Fields.ROLL_FORWARD_DIR); list.add(Fields.ROLL_FORWARD_TIME); list.add(Fields.RECOVER_DB); list.add(Fields.DB_HISTORY_FILEPATH); list.add(Fields.TIME_ZONE); list.add(Fields.REDIRECT_INFO); list.add(Fields.REDIRECT_ALL_TABLE_SPACES_SELECTED); list.add(Fields.REDIRECT_ALL_TABLE_SPACES_VALUE); list.add(Fields.STORAGE_PATH); list.add(Fields.STORAGE_PATHS); list.add(Fields.IS_ONLY_DB); list.add(Fields.PARALLELISM); list.add(Fields.USE_SNAP_RESTORE); return list;}
    
    /**
     * Property names for this class. Each string equals the name of the field it mirrors exactly,
     * so renaming a field means changing its constant too, or the two no longer match.
     */
    public interface Fields {
		/**
		 * Setters pass these constants to firePropertyChange, so a listener registered under, for
		 * example, "restoreType" hears only setRestoreType calls.
		 */
		public static final String RESTORE_TYPE = "restoreType";
        public static final String REDIRECT = "redirect";
        public static final String ROLL_FORWARD_PENDING = "rollForwardPending";
        public static final String RESTORE_ARCHIVE_LOGS = "restoreArchiveLogs";
        public static final String ROLL_FORWARD = "rollForward";
        public static final String RESTORE_INCREMENTAL = "restoreIncremental";
        public static final String ARCHIVE_LOG_LSN = "archiveLogLSN";
        public static final String ARCHIVE_LOG_TIME = "archiveLogTime";
        public static final String START_LSN = "startLSN";
        public static final String END_LSN = "endLSN";
        public static final String LOG_TIME_START = "logTimeStart";
        public static final String LOG_TIME_END = "logTimeEnd";
        public static final String ROLL_FORWARD_TO_END = "rollForwardToEnd";
        public static final String USE_ALTERNATE_LOG_FILE = "useAlternateLogFile";
        public static final String RESTORE_DATA = "restoreData";
        public static final String RESTORE_ONLINE = "restoreOnline";
        public static final String TARGET_DB = "targetDb";
        public static final String TARGET_PATH = "targetPath";
        public static final String REDIRECT_ALL_PATHS = "redirectAllPaths";
        public static final String REPORT_FILE = "reportFile";
        public static final String BUFFERS = "buffers";
        public static final String BUFFER_SIZE = "bufferSize";
        public static final String TIME_STAMPS = "timeStamps";
        public static final String LOG_TIME_RANGE = "logTimeRange";
        public static final String START_LSNNUM = "startLSNNum";
        public static final String END_LSNNUM = "endLSNNum";
        public static final String ALTERNATE_LOG_FILE = "alternateLogFile";
        public static final String ROLL_FORWARD_DIR = "rollForwardDir";
        public static final String ROLL_FORWARD_TIME = "rollForwardTime"; 
        public static final String RECOVER_DB = "recoverDb";
        public static final String DB_HISTORY_FILEPATH = "dbHistoryFilepath";
        public static final String TIME_ZONE = "timeZone";       
        public static final String REDIRECT_INFO = "redirectInfo";
        public static final String REDIRECT_ALL_TABLE_SPACES_SELECTED = "redirectAllTableSpacesSelected";
        public static final String REDIRECT_ALL_TABLE_SPACES_VALUE = "redirectAllTableSpacesValue";        
        public static final String STORAGE_PATH = "storagePath";
        public static final String STORAGE_PATHS = "storagePaths";
        
        /**
         * The "final static" order here means the same in Java as the "static final" used
         * elsewhere.
         */
        public final static String IS_ONLY_DB="isOnlyDB";
        
        public static final String PARALLELISM = "parallelism";
        public static final String USE_SNAP_RESTORE = "useSnapRestore";
    }    
}
