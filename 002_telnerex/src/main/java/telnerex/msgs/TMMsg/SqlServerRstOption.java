package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;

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
protected IdName logMark = null;
protected Boolean overWrite = null;
protected Boolean startStoppedServer = null;
protected Boolean pointOfTimeRst = null;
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

protected String undoFilePath = null;
protected CVDate pointInTime = null;
/**
 * Every list-typed option starts as null rather than empty, so code reading the field directly has
 * to allow for a missing list.
 */
protected List<String> device = null;
protected List<String> restoreSource = null;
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

public Boolean getDbOnly(boolean init) {
    return null;
}

public boolean getDbOnly() {
    return false;
}

public void setDbOnly(boolean dbOnly) {
}

public IdName getLogMark(boolean init) {
    return null;
}

public IdName getLogMark() {
    return null;
}

public void setLogMark(IdName logMark) {
}

public Boolean getOverWrite(boolean init) {
    return null;
}

public boolean getOverWrite() {
    return false;
}

public void setOverWrite(boolean overWrite) {
}

public Boolean getStartStoppedServer(boolean init) {
    return null;
}

public boolean getStartStoppedServer() {
    return false;
}

public void setStartStoppedServer(boolean startStoppedServer) {
}

public Boolean getPointOfTimeRst(boolean init) {
    return null;
}

public boolean getPointOfTimeRst() {
    return false;
}

public void setPointOfTimeRst(boolean pointOfTimeRst) {
}

public SqlRestoreType getSqlRestoreType(boolean init) {
    return null;
}

public SqlRestoreType getSqlRestoreType() {
    return null;
}

public void setSqlRestoreType(SqlRestoreType sqlRestoreType) {
}

public SqlRecoverType getSqlRecoverType(boolean init) {
    return null;
}

public SqlRecoverType getSqlRecoverType() {
    return null;
}

public void setSqlRecoverType(SqlRecoverType sqlRecoverType) {
}

public Boolean getHotServer(boolean init) {
    return null;
}

public boolean getHotServer() {
    return false;
}

public void setHotServer(boolean hotServer) {
}

public Boolean getDiscreteTimeRst(boolean init) {
    return null;
}

public boolean getDiscreteTimeRst() {
    return false;
}

public void setDiscreteTimeRst(boolean discreteTimeRst) {
}

public Boolean getStopStartSSA(boolean init) {
    return null;
}

public boolean getStopStartSSA() {
    return false;
}

public void setStopStartSSA(boolean stopStartSSA) {
}

public Boolean getPreserveReplicationSettings(boolean init) {
    return null;
}

public boolean getPreserveReplicationSettings() {
    return false;
}

public void setPreserveReplicationSettings(boolean preserveReplicationSettings) {
}

public Boolean getStopMarkRestore(boolean init) {
    return null;
}

public boolean getStopMarkRestore() {
    return false;
}

public void setStopMarkRestore(boolean stopMarkRestore) {
}

public Boolean getStopBeforeMarkRestore(boolean init) {
    return null;
}

public boolean getStopBeforeMarkRestore() {
    return false;
}

public void setStopBeforeMarkRestore(boolean stopBeforeMarkRestore) {
}

public Boolean getPartialRestore(boolean init) {
    return null;
}

public boolean getPartialRestore() {
    return false;
}

public void setPartialRestore(boolean partialRestore) {
}

public Boolean getLogShippingOnly(boolean init) {
    return null;
}

public boolean getLogShippingOnly() {
    return false;
}

public void setLogShippingOnly(boolean logShippingOnly) {
}

public Boolean getFfgRestore(boolean init) {
    return null;
}

public boolean getFfgRestore() {
    return false;
}

public void setFfgRestore(boolean ffgRestore) {
}

public Boolean getIgnoreFullBackup(boolean init) {
    return null;
}

public boolean getIgnoreFullBackup() {
    return false;
}

public void setIgnoreFullBackup(boolean ignoreFullBackup) {
}

public Boolean getSkipRestoreIfDbExists(boolean init) {
    return null;
}

public boolean getSkipRestoreIfDbExists() {
    return false;
}

public void setSkipRestoreIfDbExists(boolean skipRestoreIfDbExists) {
}

public Boolean getMediaPredictionRawSql(boolean init) {
    return null;
}

public boolean getMediaPredictionRawSql() {
    return false;
}

public void setMediaPredictionRawSql(boolean mediaPredictionRawSql) {
}

public Boolean getErRunPostCommandAlwaysSql(boolean init) {
    return null;
}

public boolean getErRunPostCommandAlwaysSql() {
    return false;
}

public void setErRunPostCommandAlwaysSql(boolean erRunPostCommandAlwaysSql) {
}

public Boolean getVSSBackup(boolean init) {
    return null;
}

public boolean getVSSBackup() {
    return false;
}

public void setVSSBackup(boolean vSSBackup) {
}

public String getUndoFilePath(boolean init) {
    return null;
}

public String getUndoFilePath() {
    return null;
}

public void setUndoFilePath(String undoFilePath) {
}

public CVDate getPointInTime(boolean init) {
    return null;
}

public CVDate getPointInTime() {
    return null;
}

public void setPointInTime(CVDate pointInTime) {
}

public List<String> getDevice(boolean init) {
    return null;
}

public List<String> getDevice() {
    return null;
}

public void setDevice(List<String> device) {
}

public List<String> getRestoreSource(boolean init) {
    return null;
}

public List<String> getRestoreSource() {
    return null;
}

public void setRestoreSource(List<String> restoreSource) {
}

public String getDatabaseChain(boolean init) {
    return null;
}

public String getDatabaseChain() {
    return null;
}

public void setDatabaseChain(String databaseChain) {
}

public List<String> getDatabase(boolean init) {
    return null;
}

public List<String> getDatabase() {
    return null;
}

public void setDatabase(List<String> database) {
}

public List<String> getDeviceInfo(boolean init) {
    return null;
}

public List<String> getDeviceInfo() {
    return null;
}

public void setDeviceInfo(List<String> deviceInfo) {
}

public Boolean getLatestBkpData(boolean init) {
    return null;
}

public boolean getLatestBkpData() {
    return false;
}

public void setLatestBkpData(boolean latestBkpData) {
}

public Boolean getTransactionLogMarks(boolean init) {
    return null;
}

public boolean getTransactionLogMarks() {
    return false;
}

public void setTransactionLogMarks(boolean transactionLogMarks) {
}

public CVTimeZone getTimeZone(boolean init) {
    return null;
}

public CVTimeZone getTimeZone() {
    return null;
}

public void setTimeZone(CVTimeZone timeZone) {
}

public List<String> getDestinationServers(boolean init) {
    return null;
}

public List<String> getDestinationServers() {
    return null;
}

public void setDestinationServers(List<String> destinationServers) {
}

public Boolean getAllowDatabaseOverwrite(boolean init) {
    return null;
}

public boolean getAllowDatabaseOverwrite() {
    return false;
}

public void setAllowDatabaseOverwrite(boolean allowDatabaseOverwrite) {
}

public Boolean getIncludeSecurityInformation(boolean init) {
    return null;
}

public boolean getIncludeSecurityInformation() {
    return false;
}

public void setIncludeSecurityInformation(boolean includeSecurityInformation) {
}

public Boolean getRestoreRemotePartitions(boolean init) {
    return null;
}

public boolean getRestoreRemotePartitions() {
    return false;
}

public void setRestoreRemotePartitions(boolean restoreRemotePartitions) {
}

public AnalysisServerSecurityInfo getAnalysisServerSecurityInfo(boolean init) {
    return null;
}

public AnalysisServerSecurityInfo getAnalysisServerSecurityInfo() {
    return null;
}

public void setAnalysisServerSecurityInfo(
			AnalysisServerSecurityInfo analysisServerSecurityInfo) {
}

public byte[] getPassword(boolean init) {
    return new byte[0];
}

public byte[] getPassword() {
    return new byte[0];
}

public void setPassword(byte[] password) {
}

public Boolean getKeepDataCapture(boolean init) {
    return null;
}

public boolean getKeepDataCapture() {
    return false;
}

public void setKeepDataCapture(boolean keepDataCapture) {
}

public static List<String> getAllFields() {
    return null;
}

/**
 * These are the property names for this bean. Each string equals the name of the field it labels,
 * so renaming a field means updating its constant as well.
 */
public static interface Fields {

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
