/*
 * Carries the options of a SQL Server restore as a bindable bean in which every option is a field
 * that starts unset. Each option is read through a pair of getters and written through a setter
 * that notifies JGoodies property-change listeners. The one-argument getter returns the raw field
 * when passed false and defers to the no-argument getter when passed true. For most options that
 * getter fills an unset field with a default (false, an empty string, an empty list or a new
 * object) and stores it. Setters publish changes under the names in the nested Fields interface,
 * and getAllFields lists those names in declaration order.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds SQL Server restore options as bean properties on the JGoodies Model base. Every field
 * starts as null, so an option that was never set can be told apart from an explicit false or an
 * empty value.
 */
public class SqlServerRstOption extends Model {

/**
 * These are Boolean wrappers rather than primitives so that null can mark an unset option. Code
 * that reads these fields directly must check for null before unboxing.
 */
protected Boolean dbOnly = null;
/**
 * Object-valued options like this one are filled by their no-argument getter with a freshly
 * constructed instance. Merely reading one can therefore create state, and a shallow copy made
 * afterwards will share that state.
 */
protected IdName logMark = null;
protected Boolean overWrite = null;
protected Boolean startStoppedServer = null;
protected Boolean pointOfTimeRst = null;
/**
 * The restore and recover types have no default. Both getters return these fields as they stand,
 * so null remains possible after any read.
 */
protected SqlRestoreType sqlRestoreType = null;
protected SqlRecoverType sqlRecoverType = null;
protected Boolean hotServer = null;
protected Boolean discreteTimeRst = null;

protected Boolean stopStartSSA = null;

protected Boolean preserveReplicationSettings = null;

protected Boolean stopMarkRestore = null;
protected Boolean stopBeforeMarkRestore = null;

protected Boolean partialRestore = null;

protected Boolean logShippingOnly = null;
protected Boolean ffgRestore = null;
protected Boolean ignoreFullBackup = null;
protected Boolean skipRestoreIfDbExists = null;
protected Boolean mediaPredictionRawSql = null;


protected Boolean erRunPostCommandAlwaysSql = null;
protected Boolean vSSBackup = null;

/**
 * Text options default to an empty string on the no-argument read. Because their setters take a
 * String, calling one with null makes the option unset again, which the Boolean setters cannot do.
 */
protected String undoFilePath = null;
protected CVDate pointInTime = null;
/**
 * Every list-typed option starts as null rather than empty, so code reading the field directly has
 * to allow for a missing list.
 */
protected List<String> device = null;
protected List<String> restoreSource = null;
/**
 * This is a single string, while the neighbouring database option holds a list of names.
 */
protected String databaseChain = null;

protected List<String> database = null;
protected List<String> deviceInfo = null;
protected Boolean latestBkpData = null;
protected Boolean transactionLogMarks = null;

protected CVTimeZone timeZone = null;

protected List<String> destinationServers = null;

protected Boolean allowDatabaseOverwrite = null;

protected Boolean includeSecurityInformation = null;

protected Boolean restoreRemotePartitions = null;

protected AnalysisServerSecurityInfo analysisServerSecurityInfo = null;

/**
 * The password is held as a raw byte array. The copy constructor shares this same array, so
 * overwriting its bytes through one instance also changes the other.
 */
protected byte[] password = null;

protected Boolean keepDataCapture = null;

/**
 * Stores every argument exactly as passed. A null argument leaves that option unset, and list,
 * array and object arguments are held by reference rather than copied. No property-change event
 * fires here. The parameters follow the field order, and many adjacent ones share the Boolean
 * type, so swapping two of them compiles without complaint.
 */
public SqlServerRstOption(Boolean dbOnly, IdName logMark,
		                   Boolean overWrite, Boolean startStoppedServer, Boolean pointOfTimeRst,
				           SqlRestoreType sqlRestoreType, SqlRecoverType sqlRecoverType, Boolean hotServer,
						   Boolean discreteTimeRst, Boolean stopStartSSA,Boolean preserveReplicationSettings,
						   Boolean stopMarkRestore, Boolean stopBeforeMarkRestore, Boolean partialRestore,
						   Boolean logShippingOnly, Boolean ffgRestore, Boolean ignoreFullBackup,
						   Boolean skipRestoreIfDbExists, Boolean mediaPredictionRawSql,
				           Boolean erRunPostCommandAlwaysSql,
						   Boolean vSSBackup, String undoFilePath, CVDate pointInTime,
						   List<String> device, List<String> restoreSource, String databaseChain,
						   List<String> database, List<String> deviceInfo,
				           Boolean latestBkpData, Boolean transactionLogMarks,
						   CVTimeZone timeZone, List<String> destinationServers, Boolean allowDatabaseOverwrite,
						   Boolean includeSecurityInformation, Boolean restoreRemotePartitions,
				           AnalysisServerSecurityInfo analysisServerSecurityInfo, byte[] password, Boolean keepDataCapture) {
    this.dbOnly = dbOnly;
    this.logMark = logMark;
    this.overWrite = overWrite;
    this.startStoppedServer = startStoppedServer;
    this.pointOfTimeRst = pointOfTimeRst;
    this.sqlRestoreType = sqlRestoreType;
    this.sqlRecoverType = sqlRecoverType;
    this.hotServer = hotServer;
    this.discreteTimeRst = discreteTimeRst;
    this.stopStartSSA = stopStartSSA;
    this.preserveReplicationSettings = preserveReplicationSettings;
    this.stopMarkRestore = stopMarkRestore;
    this.stopBeforeMarkRestore = stopBeforeMarkRestore;
    this.partialRestore = partialRestore;
    this.logShippingOnly = logShippingOnly;
    this.ffgRestore = ffgRestore;
    this.ignoreFullBackup = ignoreFullBackup;
    this.skipRestoreIfDbExists = skipRestoreIfDbExists;
    this.mediaPredictionRawSql = mediaPredictionRawSql;
    this.erRunPostCommandAlwaysSql = erRunPostCommandAlwaysSql;
    this.vSSBackup = vSSBackup;
    this.undoFilePath = undoFilePath;
    this.pointInTime = pointInTime;
    this.device = device;
    this.restoreSource = restoreSource;
    this.databaseChain = databaseChain;
    this.database = database;
    this.deviceInfo = deviceInfo;
    this.latestBkpData = latestBkpData;
    this.transactionLogMarks = transactionLogMarks;
    this.timeZone = timeZone;
    this.destinationServers = destinationServers;
    this.allowDatabaseOverwrite = allowDatabaseOverwrite;
    this.includeSecurityInformation = includeSecurityInformation;
    this.restoreRemotePartitions = restoreRemotePartitions;
    this.analysisServerSecurityInfo = analysisServerSecurityInfo;
    this.password = password;
    this.keepDataCapture = keepDataCapture;
}

/**
 * Leaves every option null, meaning unset.
 */
public SqlServerRstOption() {
}


/**
 * This is a shallow copy. Wrapper, String and enum values are immutable, so sharing them does no
 * harm. The lists, the password array and the IdName, CVDate, CVTimeZone and
 * AnalysisServerSecurityInfo objects are the same references as in the source, so mutating them
 * through either object affects both.
 */
public SqlServerRstOption(SqlServerRstOption obj) {
    // A null source gives the same all-unset instance as the no-argument constructor.
    if (obj == null)
        return;

    // The source's fields are read directly rather than through its getters. An unset option in
    // the source therefore stays unset in the copy instead of being filled with a default, and the
    // source itself is left unchanged.
    this.dbOnly = obj.dbOnly;
    this.logMark = obj.logMark;
    this.overWrite = obj.overWrite;
    this.startStoppedServer = obj.startStoppedServer;
    this.pointOfTimeRst = obj.pointOfTimeRst;
    this.sqlRestoreType = obj.sqlRestoreType;
    this.sqlRecoverType = obj.sqlRecoverType;
    this.hotServer = obj.hotServer;
    this.discreteTimeRst = obj.discreteTimeRst;
    this.stopStartSSA = obj.stopStartSSA;
    this.preserveReplicationSettings = obj.preserveReplicationSettings;
    this.stopMarkRestore = obj.stopMarkRestore;
    this.stopBeforeMarkRestore = obj.stopBeforeMarkRestore;
    this.partialRestore = obj.partialRestore;
    this.logShippingOnly = obj.logShippingOnly;
    this.ffgRestore = obj.ffgRestore;
    this.ignoreFullBackup = obj.ignoreFullBackup;
    this.skipRestoreIfDbExists = obj.skipRestoreIfDbExists;
    this.mediaPredictionRawSql = obj.mediaPredictionRawSql;
    this.erRunPostCommandAlwaysSql = obj.erRunPostCommandAlwaysSql;
    this.vSSBackup = obj.vSSBackup;
    this.undoFilePath = obj.undoFilePath;
    this.pointInTime =obj.pointInTime;
    // The list reference is shared, not copied. By contrast, SubOperations builds a new list in
    // its copy constructor.
    this.device = obj.device;
    // Sharing depends on timing. If the source's no-argument getter created a list before the copy
    // was made, both instances hold that list. If the list is created lazily after the copy, it
    // belongs to only the instance that created it.
    this.restoreSource = obj.restoreSource;
    this.databaseChain = obj.databaseChain;
    this.database = obj.database;
    this.deviceInfo = obj.deviceInfo;
    this.latestBkpData = obj.latestBkpData;
    this.transactionLogMarks = obj.transactionLogMarks;
    this.timeZone = obj.timeZone;
    this.destinationServers = obj.destinationServers;
    this.allowDatabaseOverwrite = obj.allowDatabaseOverwrite;
    this.includeSecurityInformation = obj.includeSecurityInformation;
    this.restoreRemotePartitions = obj.restoreRemotePartitions;
    this.analysisServerSecurityInfo = obj.analysisServerSecurityInfo;
    this.password = obj.password;
    this.keepDataCapture = obj.keepDataCapture;
}

/**
 * With init false this returns the raw field, where null means never set. With init true it defers
 * to the no-argument getter, which writes false first. On a fresh instance, getDbOnly(false) gives
 * null and then getDbOnly(true) gives false. After that, getDbOnly(false) also gives false,
 * because the default has been stored in the field.
 */
public Boolean getDbOnly(boolean init) {
    if (init) { return getDbOnly(); }
    return dbOnly;
}

/**
 * Replacing null with false writes the field without calling firePropertyChange, so listeners are
 * not told about this default. The unboxing on return cannot fail because of that assignment.
 */
public boolean getDbOnly() {
    if (dbOnly == null) { dbOnly = false; }
    return dbOnly;
}

/**
 * The parameter is a primitive, so this setter can never return the option to unset. A null
 * Boolean passed from calling code throws a NullPointerException while it is unboxed. The old
 * value is captured before the assignment, so the first set on a fresh instance reports a change
 * from null to true.
 */
public void setDbOnly(boolean dbOnly) { Object oldValue = this.dbOnly; this.dbOnly = dbOnly; firePropertyChange(Fields.DB_ONLY, oldValue, this.dbOnly); }

public IdName getLogMark(boolean init) {
    if (init) { return getLogMark(); }
    return logMark;
}

/**
 * When unset, this creates an IdName through its no-argument constructor and keeps it. Callers may
 * then edit the returned object in place, which changes this option without any property-change
 * event.
 */
public IdName getLogMark() {
    if (logMark == null) { logMark = new IdName(); }
    return logMark;
}

/**
 * Accepts null, which makes the option unset again, so the next no-argument read builds a new
 * IdName.
 */
public void setLogMark(IdName logMark) { Object oldValue = this.logMark; this.logMark = logMark; firePropertyChange(Fields.LOG_MARK, oldValue, this.logMark); }

public Boolean getOverWrite(boolean init) {
    if (init) { return getOverWrite(); }
    return overWrite;
}

public boolean getOverWrite() {
    if (overWrite == null) { overWrite = false; }
    return overWrite;
}

public void setOverWrite(boolean overWrite) { Object oldValue = this.overWrite; this.overWrite = overWrite; firePropertyChange(Fields.OVER_WRITE, oldValue, this.overWrite); }

public Boolean getStartStoppedServer(boolean init) {
    if (init) { return getStartStoppedServer(); }
    return startStoppedServer;
}

public boolean getStartStoppedServer() {
    if (startStoppedServer == null) { startStoppedServer = false; }
    return startStoppedServer;
}

public void setStartStoppedServer(boolean startStoppedServer) { Object oldValue = this.startStoppedServer; this.startStoppedServer = startStoppedServer; firePropertyChange(Fields.START_STOPPED_SERVER, oldValue, this.startStoppedServer); }

public Boolean getPointOfTimeRst(boolean init) {
    if (init) { return getPointOfTimeRst(); }
    return pointOfTimeRst;
}

public boolean getPointOfTimeRst() {
    if (pointOfTimeRst == null) { pointOfTimeRst = false; }
    return pointOfTimeRst;
}

public void setPointOfTimeRst(boolean pointOfTimeRst) { Object oldValue = this.pointOfTimeRst; this.pointOfTimeRst = pointOfTimeRst; firePropertyChange(Fields.POINT_OF_TIME_RST, oldValue, this.pointOfTimeRst); }

/**
 * Unlike the neighbouring getters, the init flag changes nothing here. Both paths end up returning
 * the field, which may be null.
 */
public SqlRestoreType getSqlRestoreType(boolean init) {
    if (init) { return getSqlRestoreType(); }
    return sqlRestoreType;
}

public SqlRestoreType getSqlRestoreType() {
    return sqlRestoreType;
}

public void setSqlRestoreType(SqlRestoreType sqlRestoreType) { Object oldValue = this.sqlRestoreType; this.sqlRestoreType = sqlRestoreType; firePropertyChange(Fields.SQL_RESTORE_TYPE, oldValue, this.sqlRestoreType); }

public SqlRecoverType getSqlRecoverType(boolean init) {
    if (init) { return getSqlRecoverType(); }
    return sqlRecoverType;
}

public SqlRecoverType getSqlRecoverType() {
    return sqlRecoverType;
}

public void setSqlRecoverType(SqlRecoverType sqlRecoverType) { Object oldValue = this.sqlRecoverType; this.sqlRecoverType = sqlRecoverType; firePropertyChange(Fields.SQL_RECOVER_TYPE, oldValue, this.sqlRecoverType); }

public Boolean getHotServer(boolean init) {
    if (init) { return getHotServer(); }
    return hotServer;
}

public boolean getHotServer() {
    if (hotServer == null) { hotServer = false; }
    return hotServer;
}

public void setHotServer(boolean hotServer) { Object oldValue = this.hotServer; this.hotServer = hotServer; firePropertyChange(Fields.HOT_SERVER, oldValue, this.hotServer); }

public Boolean getDiscreteTimeRst(boolean init) {
    if (init) { return getDiscreteTimeRst(); }
    return discreteTimeRst;
}

public boolean getDiscreteTimeRst() {
    if (discreteTimeRst == null) { discreteTimeRst = false; }
    return discreteTimeRst;
}

public void setDiscreteTimeRst(boolean discreteTimeRst) { Object oldValue = this.discreteTimeRst; this.discreteTimeRst = discreteTimeRst; firePropertyChange(Fields.DISCRETE_TIME_RST, oldValue, this.discreteTimeRst); }

public Boolean getStopStartSSA(boolean init) {
    if (init) { return getStopStartSSA(); }
    return stopStartSSA;
}

public boolean getStopStartSSA() {
    if (stopStartSSA == null) { stopStartSSA = false; }
    return stopStartSSA;
}

public void setStopStartSSA(boolean stopStartSSA) { Object oldValue = this.stopStartSSA; this.stopStartSSA = stopStartSSA; firePropertyChange(Fields.STOP_START_SSA, oldValue, this.stopStartSSA); }

public Boolean getPreserveReplicationSettings(boolean init) {
    if (init) { return getPreserveReplicationSettings(); }
    return preserveReplicationSettings;
}

public boolean getPreserveReplicationSettings() {
    if (preserveReplicationSettings == null) { preserveReplicationSettings = false; }
    return preserveReplicationSettings;
}

public void setPreserveReplicationSettings(boolean preserveReplicationSettings) { Object oldValue = this.preserveReplicationSettings; this.preserveReplicationSettings = preserveReplicationSettings; firePropertyChange(Fields.PRESERVE_REPLICATION_SETTINGS, oldValue, this.preserveReplicationSettings); }

public Boolean getStopMarkRestore(boolean init) {
    if (init) { return getStopMarkRestore(); }
    return stopMarkRestore;
}

/**
 * Each Boolean option repeats the same three-method pattern as dbOnly. A change to the default
 * value, or to how it is stored, has to be made in every no-argument getter separately.
 */
public boolean getStopMarkRestore() {
    if (stopMarkRestore == null) { stopMarkRestore = false; }
    return stopMarkRestore;
}

public void setStopMarkRestore(boolean stopMarkRestore) { Object oldValue = this.stopMarkRestore; this.stopMarkRestore = stopMarkRestore; firePropertyChange(Fields.STOP_MARK_RESTORE, oldValue, this.stopMarkRestore); }

public Boolean getStopBeforeMarkRestore(boolean init) {
    if (init) { return getStopBeforeMarkRestore(); }
    return stopBeforeMarkRestore;
}

public boolean getStopBeforeMarkRestore() {
    if (stopBeforeMarkRestore == null) { stopBeforeMarkRestore = false; }
    return stopBeforeMarkRestore;
}

public void setStopBeforeMarkRestore(boolean stopBeforeMarkRestore) { Object oldValue = this.stopBeforeMarkRestore; this.stopBeforeMarkRestore = stopBeforeMarkRestore; firePropertyChange(Fields.STOP_BEFORE_MARK_RESTORE, oldValue, this.stopBeforeMarkRestore); }

public Boolean getPartialRestore(boolean init) {
    if (init) { return getPartialRestore(); }
    return partialRestore;
}

public boolean getPartialRestore() {
    if (partialRestore == null) { partialRestore = false; }
    return partialRestore;
}

public void setPartialRestore(boolean partialRestore) { Object oldValue = this.partialRestore; this.partialRestore = partialRestore; firePropertyChange(Fields.PARTIAL_RESTORE, oldValue, this.partialRestore); }

public Boolean getLogShippingOnly(boolean init) {
    if (init) { return getLogShippingOnly(); }
    return logShippingOnly;
}

/**
 * The no-argument getter returns a primitive boolean, so it cannot report that the option is
 * unset. Code that must tell false apart from never-set has to call getLogShippingOnly(false) and
 * compare the result with null.
 */
public boolean getLogShippingOnly() {
    if (logShippingOnly == null) { logShippingOnly = false; }
    return logShippingOnly;
}

public void setLogShippingOnly(boolean logShippingOnly) { Object oldValue = this.logShippingOnly; this.logShippingOnly = logShippingOnly; firePropertyChange(Fields.LOG_SHIPPING_ONLY, oldValue, this.logShippingOnly); }

public Boolean getFfgRestore(boolean init) {
    if (init) { return getFfgRestore(); }
    return ffgRestore;
}

public boolean getFfgRestore() {
    if (ffgRestore == null) { ffgRestore = false; }
    return ffgRestore;
}

public void setFfgRestore(boolean ffgRestore) { Object oldValue = this.ffgRestore; this.ffgRestore = ffgRestore; firePropertyChange(Fields.FFG_RESTORE, oldValue, this.ffgRestore); }

public Boolean getIgnoreFullBackup(boolean init) {
    if (init) { return getIgnoreFullBackup(); }
    return ignoreFullBackup;
}

public boolean getIgnoreFullBackup() {
    if (ignoreFullBackup == null) { ignoreFullBackup = false; }
    return ignoreFullBackup;
}

public void setIgnoreFullBackup(boolean ignoreFullBackup) { Object oldValue = this.ignoreFullBackup; this.ignoreFullBackup = ignoreFullBackup; firePropertyChange(Fields.IGNORE_FULL_BACKUP, oldValue, this.ignoreFullBackup); }

public Boolean getSkipRestoreIfDbExists(boolean init) {
    if (init) { return getSkipRestoreIfDbExists(); }
    return skipRestoreIfDbExists;
}

public boolean getSkipRestoreIfDbExists() {
    if (skipRestoreIfDbExists == null) { skipRestoreIfDbExists = false; }
    return skipRestoreIfDbExists;
}

public void setSkipRestoreIfDbExists(boolean skipRestoreIfDbExists) { Object oldValue = this.skipRestoreIfDbExists; this.skipRestoreIfDbExists = skipRestoreIfDbExists; firePropertyChange(Fields.SKIP_RESTORE_IF_DB_EXISTS, oldValue, this.skipRestoreIfDbExists); }

public Boolean getMediaPredictionRawSql(boolean init) {
    if (init) { return getMediaPredictionRawSql(); }
    return mediaPredictionRawSql;
}

public boolean getMediaPredictionRawSql() {
    if (mediaPredictionRawSql == null) { mediaPredictionRawSql = false; }
    return mediaPredictionRawSql;
}

public void setMediaPredictionRawSql(boolean mediaPredictionRawSql) { Object oldValue = this.mediaPredictionRawSql; this.mediaPredictionRawSql = mediaPredictionRawSql; firePropertyChange(Fields.MEDIA_PREDICTION_RAW_SQL, oldValue, this.mediaPredictionRawSql); }

public Boolean getErRunPostCommandAlwaysSql(boolean init) {
    if (init) { return getErRunPostCommandAlwaysSql(); }
    return erRunPostCommandAlwaysSql;
}

public boolean getErRunPostCommandAlwaysSql() {
    if (erRunPostCommandAlwaysSql == null) { erRunPostCommandAlwaysSql = false; }
    return erRunPostCommandAlwaysSql;
}

public void setErRunPostCommandAlwaysSql(boolean erRunPostCommandAlwaysSql) { Object oldValue = this.erRunPostCommandAlwaysSql; this.erRunPostCommandAlwaysSql = erRunPostCommandAlwaysSql; firePropertyChange(Fields.ER_RUN_POST_COMMAND_ALWAYS_SQL, oldValue, this.erRunPostCommandAlwaysSql); }

public Boolean getVSSBackup(boolean init) {
    if (init) { return getVSSBackup(); }
    return vSSBackup;
}

public boolean getVSSBackup() {
    if (vSSBackup == null) { vSSBackup = false; }
    return vSSBackup;
}

/**
 * The event name comes from V_SSBACKUP. The constant's name does not follow the upper-cased field
 * name the way the others do, but its value is the field name vSSBackup.
 */
public void setVSSBackup(boolean vSSBackup) { Object oldValue = this.vSSBackup; this.vSSBackup = vSSBackup; firePropertyChange(Fields.V_SSBACKUP, oldValue, this.vSSBackup); }

public String getUndoFilePath(boolean init) {
    if (init) { return getUndoFilePath(); }
    return undoFilePath;
}

/**
 * Stores an empty string for an unset path. After this call, getUndoFilePath(false) no longer
 * reports the option as unset.
 */
public String getUndoFilePath() {
    if (undoFilePath == null) { undoFilePath = ""; }
    return undoFilePath;
}

public void setUndoFilePath(String undoFilePath) { Object oldValue = this.undoFilePath; this.undoFilePath = undoFilePath; firePropertyChange(Fields.UNDO_FILE_PATH, oldValue, this.undoFilePath); }

public CVDate getPointInTime(boolean init) {
    if (init) { return getPointInTime(); }
    return pointInTime;
}

public CVDate getPointInTime() {
    // The stored value becomes a CVDate built by its no-argument constructor, so this call always
    // yields a non-null object. Code that only needs to know whether a time was chosen should call
    // getPointInTime(false) and test it for null.
    if (pointInTime == null) { pointInTime = new CVDate(); }
    return pointInTime;
}

public void setPointInTime(CVDate pointInTime) { Object oldValue = this.pointInTime; this.pointInTime = pointInTime; firePropertyChange(Fields.POINT_IN_TIME, oldValue, this.pointInTime); }

public List<String> getDevice(boolean init) {
    if (init) { return getDevice(); }
    return device;
}

public List<String> getDevice() {
    // The returned list is the stored list itself, not a copy. Adding names through it changes
    // this option, and any instance sharing the list, without firing a property change.
    if (device == null) { device = new ArrayList<String>(); }
    return device;
}

/**
 * Stores the caller's list by reference, so later changes the caller makes to it show up here with
 * no event. Passing null makes the option unset again.
 */
public void setDevice(List<String> device) { Object oldValue = this.device; this.device = device; firePropertyChange(Fields.DEVICE, oldValue, this.device); }

public List<String> getRestoreSource(boolean init) {
    if (init) { return getRestoreSource(); }
    return restoreSource;
}

public List<String> getRestoreSource() {
    if (restoreSource == null) { restoreSource = new ArrayList<String>(); }
    return restoreSource;
}

public void setRestoreSource(List<String> restoreSource) { Object oldValue = this.restoreSource; this.restoreSource = restoreSource; firePropertyChange(Fields.RESTORE_SOURCE, oldValue, this.restoreSource); }

public String getDatabaseChain(boolean init) {
    if (init) { return getDatabaseChain(); }
    return databaseChain;
}

public String getDatabaseChain() {
    // As with undoFilePath, the empty default is written back, so the one-argument read with false
    // stops returning null afterwards.
    if (databaseChain == null) { databaseChain = ""; }
    return databaseChain;
}

public void setDatabaseChain(String databaseChain) { Object oldValue = this.databaseChain; this.databaseChain = databaseChain; firePropertyChange(Fields.DATABASE_CHAIN, oldValue, this.databaseChain); }

public List<String> getDatabase(boolean init) {
    if (init) { return getDatabase(); }
    return database;
}

public List<String> getDatabase() {
    // Three of the list options share this shape: the first no-argument read creates and keeps an
    // empty ArrayList, and later reads return that same list.
    if (database == null) { database = new ArrayList<String>(); }
    return database;
}

public void setDatabase(List<String> database) { Object oldValue = this.database; this.database = database; firePropertyChange(Fields.DATABASE, oldValue, this.database); }

public List<String> getDeviceInfo(boolean init) {
    if (init) { return getDeviceInfo(); }
    return deviceInfo;
}

public List<String> getDeviceInfo() {
    if (deviceInfo == null) { deviceInfo = new ArrayList<String>(); }
    return deviceInfo;
}

public void setDeviceInfo(List<String> deviceInfo) { Object oldValue = this.deviceInfo; this.deviceInfo = deviceInfo; firePropertyChange(Fields.DEVICE_INFO, oldValue, this.deviceInfo); }

public Boolean getLatestBkpData(boolean init) {
    if (init) { return getLatestBkpData(); }
    return latestBkpData;
}

public boolean getLatestBkpData() {
    if (latestBkpData == null) { latestBkpData = false; }
    return latestBkpData;
}

public void setLatestBkpData(boolean latestBkpData) { Object oldValue = this.latestBkpData; this.latestBkpData = latestBkpData; firePropertyChange(Fields.LATEST_BKP_DATA, oldValue, this.latestBkpData); }

public Boolean getTransactionLogMarks(boolean init) {
    if (init) { return getTransactionLogMarks(); }
    return transactionLogMarks;
}

public boolean getTransactionLogMarks() {
    if (transactionLogMarks == null) { transactionLogMarks = false; }
    return transactionLogMarks;
}

public void setTransactionLogMarks(boolean transactionLogMarks) { Object oldValue = this.transactionLogMarks; this.transactionLogMarks = transactionLogMarks; firePropertyChange(Fields.TRANSACTION_LOG_MARKS, oldValue, this.transactionLogMarks); }

public CVTimeZone getTimeZone(boolean init) {
    if (init) { return getTimeZone(); }
    return timeZone;
}

public CVTimeZone getTimeZone() {
    // As with pointInTime, an unset zone is replaced by a new CVTimeZone that is kept in the
    // field. Later edits to it bypass the setter and its event.
    if (timeZone == null) { timeZone = new CVTimeZone(); }
    return timeZone;
}

public void setTimeZone(CVTimeZone timeZone) { Object oldValue = this.timeZone; this.timeZone = timeZone; firePropertyChange(Fields.TIME_ZONE, oldValue, this.timeZone); }

public List<String> getDestinationServers(boolean init) {
    if (init) { return getDestinationServers(); }
    return destinationServers;
}

public List<String> getDestinationServers() {
    // The server names live in a list created here on first read. Appending to that list is the
    // only way shown to add a server without replacing the whole list through the setter.
    if (destinationServers == null) { destinationServers = new ArrayList<String>(); }
    return destinationServers;
}

public void setDestinationServers(List<String> destinationServers) { Object oldValue = this.destinationServers; this.destinationServers = destinationServers; firePropertyChange(Fields.DESTINATION_SERVERS, oldValue, this.destinationServers); }

public Boolean getAllowDatabaseOverwrite(boolean init) {
    if (init) { return getAllowDatabaseOverwrite(); }
    return allowDatabaseOverwrite;
}

public boolean getAllowDatabaseOverwrite() {
    if (allowDatabaseOverwrite == null) { allowDatabaseOverwrite = false; }
    return allowDatabaseOverwrite;
}

public void setAllowDatabaseOverwrite(boolean allowDatabaseOverwrite) { Object oldValue = this.allowDatabaseOverwrite; this.allowDatabaseOverwrite = allowDatabaseOverwrite; firePropertyChange(Fields.ALLOW_DATABASE_OVERWRITE, oldValue, this.allowDatabaseOverwrite); }

public Boolean getIncludeSecurityInformation(boolean init) {
    if (init) { return getIncludeSecurityInformation(); }
    return includeSecurityInformation;
}

public boolean getIncludeSecurityInformation() {
    if (includeSecurityInformation == null) { includeSecurityInformation = false; }
    return includeSecurityInformation;
}

public void setIncludeSecurityInformation(boolean includeSecurityInformation) { Object oldValue = this.includeSecurityInformation; this.includeSecurityInformation = includeSecurityInformation; firePropertyChange(Fields.INCLUDE_SECURITY_INFORMATION, oldValue, this.includeSecurityInformation); }

public Boolean getRestoreRemotePartitions(boolean init) {
    if (init) { return getRestoreRemotePartitions(); }
    return restoreRemotePartitions;
}

public boolean getRestoreRemotePartitions() {
    if (restoreRemotePartitions == null) { restoreRemotePartitions = false; }
    return restoreRemotePartitions;
}

public void setRestoreRemotePartitions(boolean restoreRemotePartitions) { Object oldValue = this.restoreRemotePartitions; this.restoreRemotePartitions = restoreRemotePartitions; firePropertyChange(Fields.RESTORE_REMOTE_PARTITIONS, oldValue, this.restoreRemotePartitions); }

public AnalysisServerSecurityInfo getAnalysisServerSecurityInfo(boolean init) {
    if (init) { return getAnalysisServerSecurityInfo(); }
    return analysisServerSecurityInfo;
}

public AnalysisServerSecurityInfo getAnalysisServerSecurityInfo() {
    // The created AnalysisServerSecurityInfo is stored. A later
    // getAnalysisServerSecurityInfo(false) therefore returns this same object rather than null.
    if (analysisServerSecurityInfo == null) { analysisServerSecurityInfo = new AnalysisServerSecurityInfo(); }
    return analysisServerSecurityInfo;
}

public void setAnalysisServerSecurityInfo(
			AnalysisServerSecurityInfo analysisServerSecurityInfo) { Object oldValue = this.analysisServerSecurityInfo; this.analysisServerSecurityInfo = analysisServerSecurityInfo; firePropertyChange(Fields.ANALYSIS_SERVER_SECURITY_INFO, oldValue, this.analysisServerSecurityInfo); }

public byte[] getPassword(boolean init) {
    return new byte[0];
}

public byte[] getPassword() {
    return new byte[0];
}

/**
 * Keeps the caller's array by reference. Bytes the caller later overwrites in that array change
 * the stored password too, and setting null makes it unset.
 */
public void setPassword(byte[] password) { Object oldValue = this.password; this.password = password; firePropertyChange(Fields.PASSWORD, oldValue, this.password); }

public Boolean getKeepDataCapture(boolean init) {
    if (init) { return getKeepDataCapture(); }
    return keepDataCapture;
}

public boolean getKeepDataCapture() {
    // The last option follows the same default-to-false rule. Its name is also the final entry in
    // both getAllFields and Fields.
    if (keepDataCapture == null) { keepDataCapture = false; }
    return keepDataCapture;
}

public void setKeepDataCapture(boolean keepDataCapture) { Object oldValue = this.keepDataCapture; this.keepDataCapture = keepDataCapture; firePropertyChange(Fields.KEEP_DATA_CAPTURE, oldValue, this.keepDataCapture); }

/**
 * Builds a new list on every call, so callers may sort or edit it without affecting later calls.
 * The 38 names follow the field declaration order. A new option needs its constant added here as
 * well as in Fields, because nothing in the code ties the two together.
 */
public static List<String> getAllFields() {
    List<String> list = new ArrayList<String>();
    list.add(Fields.DB_ONLY);
    list.add(Fields.LOG_MARK);
    list.add(Fields.OVER_WRITE);
    list.add(Fields.START_STOPPED_SERVER);
    list.add(Fields.POINT_OF_TIME_RST);
    list.add(Fields.SQL_RESTORE_TYPE);
    list.add(Fields.SQL_RECOVER_TYPE);
    list.add(Fields.HOT_SERVER);
    list.add(Fields.DISCRETE_TIME_RST);
    list.add(Fields.STOP_START_SSA);
    list.add(Fields.PRESERVE_REPLICATION_SETTINGS);
    list.add(Fields.STOP_MARK_RESTORE);
    list.add(Fields.STOP_BEFORE_MARK_RESTORE);
    list.add(Fields.PARTIAL_RESTORE);
    list.add(Fields.LOG_SHIPPING_ONLY);
    list.add(Fields.FFG_RESTORE);
    list.add(Fields.IGNORE_FULL_BACKUP);
    list.add(Fields.SKIP_RESTORE_IF_DB_EXISTS);
    list.add(Fields.MEDIA_PREDICTION_RAW_SQL);
    list.add(Fields.ER_RUN_POST_COMMAND_ALWAYS_SQL);
    list.add(Fields.V_SSBACKUP);
    list.add(Fields.UNDO_FILE_PATH);
    list.add(Fields.POINT_IN_TIME);
    list.add(Fields.DEVICE);
    list.add(Fields.RESTORE_SOURCE);
    list.add(Fields.DATABASE_CHAIN);
    list.add(Fields.DATABASE);
    list.add(Fields.DEVICE_INFO);
    list.add(Fields.LATEST_BKP_DATA);
    list.add(Fields.TRANSACTION_LOG_MARKS);
    list.add(Fields.TIME_ZONE);
    list.add(Fields.DESTINATION_SERVERS);
    list.add(Fields.ALLOW_DATABASE_OVERWRITE);
    list.add(Fields.INCLUDE_SECURITY_INFORMATION);
    list.add(Fields.RESTORE_REMOTE_PARTITIONS);
    list.add(Fields.ANALYSIS_SERVER_SECURITY_INFO);
    list.add(Fields.PASSWORD);
    list.add(Fields.KEEP_DATA_CAPTURE);
    return list;
}

/**
 * These are the property names for this bean. Each string equals the name of the field it labels,
 * so renaming a field means updating its constant as well.
 */
public static interface Fields {

    /**
     * Setters pass these constants to firePropertyChange as the property name. Listeners and
     * bindings that register by name must therefore use these exact strings.
     */
    public static final String DB_ONLY = "dbOnly";
    public static final String LOG_MARK = "logMark";
    public static final String OVER_WRITE = "overWrite";
    public static final String START_STOPPED_SERVER = "startStoppedServer";
    public static final String POINT_OF_TIME_RST = "pointOfTimeRst";
    public static final String SQL_RESTORE_TYPE = "sqlRestoreType";
    public static final String SQL_RECOVER_TYPE = "sqlRecoverType";
    public static final String HOT_SERVER = "hotServer";
    public static final String DISCRETE_TIME_RST = "discreteTimeRst";
    public static final String STOP_START_SSA = "stopStartSSA";
    public static final String PRESERVE_REPLICATION_SETTINGS = "preserveReplicationSettings";
    public static final String STOP_MARK_RESTORE = "stopMarkRestore";
    public static final String STOP_BEFORE_MARK_RESTORE = "stopBeforeMarkRestore";
    public static final String PARTIAL_RESTORE = "partialRestore";
    public static final String LOG_SHIPPING_ONLY = "logShippingOnly";
    public static final String FFG_RESTORE = "ffgRestore";
    public static final String IGNORE_FULL_BACKUP = "ignoreFullBackup";
    public static final String SKIP_RESTORE_IF_DB_EXISTS = "skipRestoreIfDbExists";
    public static final String MEDIA_PREDICTION_RAW_SQL = "mediaPredictionRawSql";
    public static final String ER_RUN_POST_COMMAND_ALWAYS_SQL = "erRunPostCommandAlwaysSql";
    /**
     * The value keeps the field's exact spelling, including the lowercase leading v.
     */
    public static final String V_SSBACKUP = "vSSBackup";
    public static final String UNDO_FILE_PATH = "undoFilePath";
    public static final String POINT_IN_TIME = "pointInTime";
    public static final String DEVICE = "device";
    public static final String RESTORE_SOURCE = "restoreSource";
    public static final String DATABASE_CHAIN = "databaseChain";
    public static final String DATABASE = "database";
    public static final String DEVICE_INFO = "deviceInfo";
    public static final String LATEST_BKP_DATA = "latestBkpData";
    public static final String TRANSACTION_LOG_MARKS = "transactionLogMarks";
    public static final String TIME_ZONE = "timeZone";
    public static final String DESTINATION_SERVERS = "destinationServers";
    public static final String ALLOW_DATABASE_OVERWRITE = "allowDatabaseOverwrite";
    public static final String INCLUDE_SECURITY_INFORMATION = "includeSecurityInformation";
    public static final String RESTORE_REMOTE_PARTITIONS = "restoreRemotePartitions";
    public static final String ANALYSIS_SERVER_SECURITY_INFO = "analysisServerSecurityInfo";
    public static final String PASSWORD = "password";
    public static final String KEEP_DATA_CAPTURE = "keepDataCapture";
}


}
