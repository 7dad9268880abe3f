package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.List;

/**
 * Bean of restore options built on the JGoodies Model base, which supplies property change support
 * keyed by property name. Every option is held in a reference-typed field that starts at null.
 * That lets an option that was never set be told apart from one set to false or 0.
 */
public class OracleRstOption extends Model
{
    /**
     * Field order here is repeated by the constants in Fields and by the parameter list of the
     * all-arguments constructor. A property added or removed here has to change in both places, at
     * the same position in the constructor. Otherwise positional callers bind their arguments to
     * the wrong options.
     */
    protected List<String> racDataStreamAllcation = null;
    protected Boolean alwaysRunPostCommand = null;
    protected Boolean listMedia = null;
    protected String catalogConnect1 = null;
    /**
     * Unlike its two neighbours this one is a UserPassword, not a String. The constructor
     * parameter and both accessors carry the same type.
     */
    protected UserPassword catalogConnect2 = null;
    protected String catalogConnect3 = null;
    protected Boolean restoreControlFile = null;
    protected Boolean specifyControlFile = null;
    protected String controlFilePath = null;
    protected Boolean specifyControlFileTime = null;
    protected CVDate controlFileTime = null;
    protected Boolean archiveLog = null;
    protected ArchiveLogByType archiveLogBy = null;
    protected Boolean useStartLSN = null;
    protected String startLSNNum = null;
    protected Boolean useEndLSN = null;
    protected String endLSNNum = null;
    /**
     * The Integer fields use null for unset. Their no-argument getters return int, so a caller
     * reading through those cannot see the unset state.
     */
    protected Integer maxOpenFiles = null;
    protected Integer dbIncarnation = null;
    protected Boolean controlFileAutobackup = null;
    protected Boolean controlFileReplicate = null;
    protected Boolean restoreSPFile = null;
    protected Boolean SPFileAutobackup = null;
    protected Boolean specifySPFile = null;
    protected String SPFilePath = null;
    protected Boolean specifySPFileTime = null;
    protected CVDate SPFileTime = null;
    protected CVTimeRange logTime = null;
    protected Boolean useStartLog = null;
    protected Boolean useEndLog = null;
    protected String logTarget = null;
    protected Boolean restoreData = null;
    protected Boolean partialRestore = null;
    protected Integer restoreFrom = null;
    protected CVDate restoreTime = null;
    protected String restoreTag = null;
    protected Boolean checkReadOnly = null;
    protected Boolean recover = null;
    protected Integer recoverFrom = null;
    protected CVDate recoverTime = null;
    protected String recoverSCN = null;
    protected Boolean noCatalog = null;
    protected Integer restoreStream = null;
    protected Boolean resetDatabase = null;
    protected Boolean doNotRecoverRedoLogs = null;
    protected Boolean openDatabase = null;
    protected Integer resetLogs = null;
    protected Boolean redirectItemsPresent = null;
    protected Boolean validate = null;
    protected String renamePathForAllTablespaces = null;
    protected Boolean duplicate = null;
    protected Boolean duplicateNoFileNamecheck = null;
    protected Boolean duplicateStandby = null;
    protected String duplicateStandbySID = null;
    protected Boolean duplicateStandbyDoRecover = null;
    protected Boolean duplicateTo = null;
    protected String duplicateToName = null;
    protected String duplicateToPFile = null;
    protected Boolean duplicateToSkipReadOnly = null;
    protected Boolean duplicateToOpenRestricted = null;
    protected Boolean duplicateToSkipTablespace = null;
    /**
     * This list and the String duplicateToSkipTablespaces further down are two separate
     * properties, each with its own constant and accessors, despite the similar names.
     */
    protected List<String> duplicateToSkipTablespacesList = null;
    protected Boolean duplicateToLogFile = null;
    /**
     * This String and the List duplicateToLogFilesListValue are separate properties with their own
     * constants and accessors.
     */
    protected String duplicateToLogFilesList = null;
    protected Boolean restoreFailover = null;
    protected Boolean setDBId = null;
    protected List<String> sourcePaths = null;
    protected List<String> filterPaths = null;
    protected List<String> redirectItems = null;
    protected List<String> duplicateToLogFilesListValue = null;
    protected Boolean logFileGroup = null;
    protected CVTimeZone timeZone = null;
    /**
     * This list is separate from redirectItems and from the String redirectAllItemsValue. Each has
     * its own constant and accessors.
     */
    protected List<String> redirectItemsValue = null;
    protected Boolean redirectAllItemsSelected = null;
    protected String redirectAllItemsValue = null;
    protected String fileName = null;
    protected String stagingPath = null;
    protected Boolean auxiliaryInstance = null;
    protected String databaseName = null;
    /**
     * The spelling "databseClient" is shared by the field, the DATABSE_CLIENT constant and the
     * accessor names. Lookup of the property by name depends on them matching, so correcting the
     * spelling in one place alone breaks that lookup.
     */
    protected ClientEntity databseClient = null;
    protected ImportToWhere importToWhere = null;
    protected String importDatabase = null;
    protected Boolean dropTable = null;
    protected Boolean tableViewRestore = null;
    protected String tag = null;
    protected Boolean restoreInstanceLog = null;
    protected Integer threadId = null;
    protected CtrlandSpFileBackupType ctrlFileBackupType = null;
    protected String ctrlBackupPiece = null;
    protected CtrlandSpFileBackupType spFileBackupType = null;
    protected String spFileBackupPiece = null;
    protected Boolean ctrlRestoreFrom = null;
    protected Boolean spFileRestoreFrom = null;
    protected Integer osID = null;
    /**
     * The spelling "controleFileScript" is shared by the field, the CONTROLE_FILE_SCRIPT constant
     * and the accessors. Keep them in step when renaming.
     */
    protected String controleFileScript = null;
    protected String databaseScript = null;
    protected Boolean restoreTablespace = null;
    protected Boolean customizeScript = null;
    protected String scriptItem = null;
    protected OracleTableRstOption oracleTableRstOption = null;
    protected Boolean autoDetectDevice = null;
    protected Boolean isDeviceTypeSelected = null;
    protected DeviceType deviceType = null;
    protected Boolean restoreByTag = null;
    protected ClientEntity importDbClient = null;
    protected Boolean switchDatabaseMode = null;
    protected Boolean restoreDataTag = null;
    protected String duplicateToSkipTablespaces = null;
    protected Boolean cleanupAuxiliary = null;
    protected Boolean useSnapRestore = null;
    protected Boolean fromSecondaryCopy = null;

    /**
     * Constants naming each bean property, for places that refer to a property by string, such as
     * property change events on Model. Each value must equal the name JavaBeans introspection
     * derives from the accessor names, not just the field name. For example, getSPFileAutobackup
     * yields "SPFileAutobackup" because a name whose first two letters are upper case is kept as
     * is. By contrast, getOsID yields "osID" because only the leading "O" is lowered.
     */
    public interface Fields
    {
        String RAC_DATA_STREAM_ALLCATION = "racDataStreamAllcation";
        String ALWAYS_RUN_POST_COMMAND = "alwaysRunPostCommand";
        String LIST_MEDIA = "listMedia";
        String CATALOG_CONNECT1 = "catalogConnect1";
        String CATALOG_CONNECT2 = "catalogConnect2";
        String CATALOG_CONNECT3 = "catalogConnect3";
        String RESTORE_CONTROL_FILE = "restoreControlFile";
        String SPECIFY_CONTROL_FILE = "specifyControlFile";
        String CONTROL_FILE_PATH = "controlFilePath";
        String SPECIFY_CONTROL_FILE_TIME = "specifyControlFileTime";
        String CONTROL_FILE_TIME = "controlFileTime";
        String ARCHIVE_LOG = "archiveLog";
        String ARCHIVE_LOG_BY = "archiveLogBy";
        String USE_START_LSN = "useStartLSN";
        String START_LSNNUM = "startLSNNum";
        String USE_END_LSN = "useEndLSN";
        String END_LSNNUM = "endLSNNum";
        String MAX_OPEN_FILES = "maxOpenFiles";
        String DB_INCARNATION = "dbIncarnation";
        String CONTROL_FILE_AUTOBACKUP = "controlFileAutobackup";
        String CONTROL_FILE_REPLICATE = "controlFileReplicate";
        String RESTORE_SPFILE = "restoreSPFile";
        /**
         * The value keeps its upper-case start because the accessor is getSPFileAutobackup and
         * introspection leaves "SP..." unchanged. Lowering it to "sPFileAutobackup" would no
         * longer name the property.
         */
        String _SPFILE_AUTOBACKUP = "SPFileAutobackup";
        String SPECIFY_SPFILE = "specifySPFile";
        /**
         * Same rule as above: "SPFilePath" keeps both leading capitals to match getSPFilePath.
         */
        String _SPFILE_PATH = "SPFilePath";
        String SPECIFY_SPFILE_TIME = "specifySPFileTime";
        /**
         * Same rule: "SPFileTime" matches getSPFileTime and setSPFileTime unchanged.
         */
        String _SPFILE_TIME = "SPFileTime";
        String LOG_TIME = "logTime";
        String USE_START_LOG = "useStartLog";
        String USE_END_LOG = "useEndLog";
        String LOG_TARGET = "logTarget";
        String RESTORE_DATA = "restoreData";
        String PARTIAL_RESTORE = "partialRestore";
        String RESTORE_FROM = "restoreFrom";
        String RESTORE_TIME = "restoreTime";
        String RESTORE_TAG = "restoreTag";
        String CHECK_READ_ONLY = "checkReadOnly";
        String RECOVER = "recover";
        String RECOVER_FROM = "recoverFrom";
        String RECOVER_TIME = "recoverTime";
        String RECOVER_SCN = "recoverSCN";
        String NO_CATALOG = "noCatalog";
        String RESTORE_STREAM = "restoreStream";
        String RESET_DATABASE = "resetDatabase";
        String DO_NOT_RECOVER_REDO_LOGS = "doNotRecoverRedoLogs";
        String OPEN_DATABASE = "openDatabase";
        String RESET_LOGS = "resetLogs";
        String REDIRECT_ITEMS_PRESENT = "redirectItemsPresent";
        String VALIDATE = "validate";
        String RENAME_PATH_FOR_ALL_TABLESPACES = "renamePathForAllTablespaces";
        String DUPLICATE = "duplicate";
        String DUPLICATE_NO_FILE_NAMECHECK = "duplicateNoFileNamecheck";
        String DUPLICATE_STANDBY = "duplicateStandby";
        String DUPLICATE_STANDBY_SID = "duplicateStandbySID";
        String DUPLICATE_STANDBY_DO_RECOVER = "duplicateStandbyDoRecover";
        String DUPLICATE_TO = "duplicateTo";
        String DUPLICATE_TO_NAME = "duplicateToName";
        String DUPLICATE_TO_PFILE = "duplicateToPFile";
        String DUPLICATE_TO_SKIP_READ_ONLY = "duplicateToSkipReadOnly";
        String DUPLICATE_TO_OPEN_RESTRICTED = "duplicateToOpenRestricted";
        String DUPLICATE_TO_SKIP_TABLESPACE = "duplicateToSkipTablespace";
        String DUPLICATE_TO_SKIP_TABLESPACES_LIST = "duplicateToSkipTablespacesList";
        String DUPLICATE_TO_LOG_FILE = "duplicateToLogFile";
        String DUPLICATE_TO_LOG_FILES_LIST = "duplicateToLogFilesList";
        String RESTORE_FAILOVER = "restoreFailover";
        /**
         * The property name itself begins with "set", so its accessors are getSetDBId and
         * setSetDBId. Introspection lowers only the first letter of "SetDBId", giving "setDBId".
         */
        String SET_DBID = "setDBId";

        String SOURCE_PATHS = "sourcePaths";
        String FILTER_PATHS = "filterPaths";
        String REDIRECT_ITEMS = "redirectItems";
        String DUPLICATE_TO_LOG_FILES_LIST_VALUE = "duplicateToLogFilesListValue";
        String LOG_FILE_GROUP = "logFileGroup";
        String TIME_ZONE = "timeZone";
        String REDIRECT_ITEMS_VALUE = "redirectItemsValue";
        String REDIRECT_ALL_ITEMS_SELECTED = "redirectAllItemsSelected";
        String REDIRECT_ALL_ITEMS_VALUE = "redirectAllItemsValue";
        String FILE_NAME = "fileName";
        String STAGING_PATH = "stagingPath";
        String AUXILIARY_INSTANCE = "auxiliaryInstance";
        String DATABASE_NAME = "databaseName";
        String DATABSE_CLIENT = "databseClient";
        String IMPORT_TO_WHERE = "importToWhere";
        String IMPORT_DATABASE = "importDatabase";
        String DROP_TABLE = "dropTable";
        String TABLE_VIEW_RESTORE = "tableViewRestore";
        String TAG = "tag";
        String RESTORE_INSTANCE_LOG = "restoreInstanceLog";
        String THREAD_ID = "threadId";
        String CTRL_FILE_BACKUP_TYPE = "ctrlFileBackupType";
        String CTRL_BACKUP_PIECE = "ctrlBackupPiece";
        String SP_FILE_BACKUP_TYPE = "spFileBackupType";
        String SP_FILE_BACKUP_PIECE = "spFileBackupPiece";
        String CTRL_RESTORE_FROM = "ctrlRestoreFrom";
        String SP_FILE_RESTORE_FROM = "spFileRestoreFrom";
        /**
         * Derived from getOsID: "OsID" has a lower-case second letter, so only the first is
         * lowered, giving "osID".
         */
        String OS_ID = "osID";
        String CONTROLE_FILE_SCRIPT = "controleFileScript";
        String DATABASE_SCRIPT = "databaseScript";
        String RESTORE_TABLESPACE = "restoreTablespace";
        String CUSTOMIZE_SCRIPT = "customizeScript";
        String SCRIPT_ITEM = "scriptItem";
        String ORACLE_TABLE_RST_OPTION = "oracleTableRstOption";
        String AUTO_DETECT_DEVICE = "autoDetectDevice";
        /**
         * The getter is getIsDeviceTypeSelected, so the derived property name includes the "is".
         * Renaming it to isDeviceTypeSelected() would make introspection report
         * "deviceTypeSelected", which no longer matches this value.
         */
        String IS_DEVICE_TYPE_SELECTED = "isDeviceTypeSelected";
        String DEVICE_TYPE = "deviceType";
        String RESTORE_BY_TAG = "restoreByTag";
        String IMPORT_DB_CLIENT = "importDbClient";
        String SWITCH_DATABASE_MODE = "switchDatabaseMode";
        String RESTORE_DATA_TAG = "restoreDataTag";
        String DUPLICATE_TO_SKIP_TABLESPACES = "duplicateToSkipTablespaces";
        String CLEANUP_AUXILIARY = "cleanupAuxiliary";
        String USE_SNAP_RESTORE = "useSnapRestore";
        String FROM_SECONDARY_COPY = "fromSecondaryCopy";
    }

    public static List<String> getAllFields()
    {
        return null;
    }

    /**
     * All-arguments constructor whose parameters follow the field declaration order. Many
     * neighbouring parameters share the Boolean, String or Integer type, so the compiler cannot
     * catch two swapped arguments.
     */
    public OracleRstOption(List<String> racDataStreamAllcation,
        Boolean alwaysRunPostCommand, Boolean listMedia,
        String catalogConnect1, UserPassword catalogConnect2,
        String catalogConnect3, Boolean restoreControlFile,
        Boolean specifyControlFile, String controlFilePath,
        Boolean specifyControlFileTime, CVDate controlFileTime,
        Boolean archiveLog, ArchiveLogByType archiveLogBy,
        Boolean useStartLSN, String startLSNNum, Boolean useEndLSN,
        String endLSNNum, Integer maxOpenFiles, Integer dbIncarnation,
        Boolean controlFileAutobackup, Boolean controlFileReplicate,
        Boolean restoreSPFile, Boolean SPFileAutobackup,
        Boolean specifySPFile, String SPFilePath,
        Boolean specifySPFileTime, CVDate SPFileTime, CVTimeRange logTime,
        Boolean useStartLog, Boolean useEndLog, String logTarget,
        Boolean restoreData, Boolean partialRestore,
        Integer restoreFrom, CVDate restoreTime, String restoreTag,
        Boolean checkReadOnly, Boolean recover,
        Integer recoverFrom, CVDate recoverTime, String recoverSCN,
        Boolean noCatalog, Integer restoreStream,
        Boolean resetDatabase, Boolean doNotRecoverRedoLogs,
        Boolean openDatabase, Integer resetLogs,
        Boolean redirectItemsPresent, Boolean validate,
        String renamePathForAllTablespaces, Boolean duplicate,
        Boolean duplicateNoFileNamecheck, Boolean duplicateStandby, String duplicateStandbySID, Boolean duplicateStandbyDoRecover, Boolean duplicateTo, String duplicateToName, String duplicateToPFile, Boolean duplicateToSkipReadOnly, Boolean duplicateToOpenRestricted,
        Boolean duplicateToSkipTablespace, List<String> duplicateToSkipTablespacesList, Boolean duplicateToLogFile, String duplicateToLogFilesList,
        Boolean restoreFailover, Boolean setDBId, List<String> sourcePaths,
        List<String> filterPaths, List<String> redirectItems, List<String> duplicateToLogFilesListValue, Boolean logFileGroup, CVTimeZone timeZone,
        List<String> redirectItemsValue, Boolean redirectAllItemsSelected, String redirectAllItemsValue,
        String fileName, String stagingPath, Boolean auxiliaryInstance, String databaseName, ClientEntity databseClient, ImportToWhere importToWhere,
        String importDatabase, Boolean dropTable, Boolean tableViewRestore,
        String tag, Boolean restoreInstanceLog, Integer threadId, CtrlandSpFileBackupType ctrlFileBackupType, String ctrlBackupPiece,
        CtrlandSpFileBackupType spFileBackupType, String spFileBackupPiece, Boolean ctrlRestoreFrom,
        Boolean spFileRestoreFrom, Integer osID, String controleFileScript,
        String databaseScript, Boolean restoreTablespace, Boolean customizeScript,
        String scriptItem, OracleTableRstOption oracleTableRstOption,
        Boolean autoDetectDevice, Boolean isDeviceTypeSelected, DeviceType deviceType, Boolean restoreByTag,
        ClientEntity importDbClient, Boolean switchDatabaseMode, Boolean restoreDataTag, String duplicateToSkipTablespaces, Boolean cleanupAuxiliary, Boolean useSnapRestore, Boolean fromSecondaryCopy)
    {
    }

    /**
     * Every property is left at its declared null, which is the unset state.
     */
    public OracleRstOption()
    {
        // Do nothing
    }

    public OracleRstOption(OracleRstOption obj)
    {
        // Do nothing
    }

    // Property accessors
    public List<String> getRacDataStreamAllcation(boolean init)
    {
        return null;
    }

    /**
     * For the List properties both the getter and the setter use List<String>. So, unlike the
     * Boolean and Integer properties, null can be read and passed through the bean accessors.
     */
    public List<String> getRacDataStreamAllcation()
    {
        return null;
    }

    public void setRacDataStreamAllcation(List<String> val)
    {
    }

    /**
     * Each property has up to three accessors. The overload taking a boolean returns the boxed
     * type and can therefore report null. Because it takes a parameter, JavaBeans introspection
     * does not count it as a getter. The no-argument getter and the setter share one type, boolean
     * here, which is what lets introspection pair them into a single read-write property.
     */
    public Boolean getAlwaysRunPostCommand(boolean init)
    {
        return null;
    }

    /**
     * Returns a primitive, so an unset property and one set to false cannot be told apart through
     * this getter. Use the boxed overload above for that.
     */
    public boolean getAlwaysRunPostCommand()
    {
        return false;
    }

    /**
     * The parameter is a primitive boolean, so this setter can never put the property back to
     * null. Passing a null Boolean here throws NullPointerException from auto-unboxing at the call
     * site, before this method runs.
     */
    public void setAlwaysRunPostCommand(boolean val)
    {
    }

    public Boolean getListMedia(boolean init)
    {
        return null;
    }

    public boolean getListMedia()
    {
        return false;
    }

    public void setListMedia(boolean val)
    {
    }

    public String getCatalogConnect1(boolean init)
    {
        return null;
    }

    public String getCatalogConnect1()
    {
        return null;
    }

    public void setCatalogConnect1(String val)
    {
    }

    public UserPassword getCatalogConnect2(boolean init)
    {
        return null;
    }

    public UserPassword getCatalogConnect2()
    {
        return null;
    }

    public void setCatalogConnect2(UserPassword val)
    {
    }

    public String getCatalogConnect3(boolean init)
    {
        return null;
    }

    public String getCatalogConnect3()
    {
        return null;
    }

    public void setCatalogConnect3(String val)
    {
    }

    public Boolean getRestoreControlFile(boolean init)
    {
        return null;
    }

    public boolean getRestoreControlFile()
    {
        return false;
    }

    public void setRestoreControlFile(boolean val)
    {
    }

    public Boolean getSpecifyControlFile(boolean init)
    {
        return null;
    }

    public boolean getSpecifyControlFile()
    {
        return false;
    }

    public void setSpecifyControlFile(boolean val)
    {
    }

    public String getControlFilePath(boolean init)
    {
        return null;
    }

    public String getControlFilePath()
    {
        return null;
    }

    public void setControlFilePath(String val)
    {
    }

    public Boolean getSpecifyControlFileTime(boolean init)
    {
        return null;
    }

    public boolean getSpecifyControlFileTime()
    {
        return false;
    }

    public void setSpecifyControlFileTime(boolean val)
    {
    }

    public CVDate getControlFileTime(boolean init)
    {
        return null;
    }

    public CVDate getControlFileTime()
    {
        return null;
    }

    public void setControlFileTime(CVDate val)
    {
    }

    public Boolean getArchiveLog(boolean init)
    {
        return null;
    }

    public boolean getArchiveLog()
    {
        return false;
    }

    public void setArchiveLog(boolean val)
    {
    }

    public ArchiveLogByType getArchiveLogBy(boolean init)
    {
        return null;
    }

    public ArchiveLogByType getArchiveLogBy()
    {
        return null;
    }

    public void setArchiveLogBy(ArchiveLogByType val)
    {
    }

    public Boolean getUseStartLSN(boolean init)
    {
        return null;
    }

    public boolean getUseStartLSN()
    {
        return false;
    }

    public void setUseStartLSN(boolean val)
    {
    }

    public String getStartLSNNum(boolean init)
    {
        return null;
    }

    public String getStartLSNNum()
    {
        return null;
    }

    public void setStartLSNNum(String val)
    {
    }

    public Boolean getUseEndLSN(boolean init)
    {
        return null;
    }

    public boolean getUseEndLSN()
    {
        return false;
    }

    public void setUseEndLSN(boolean val)
    {
    }

    public String getEndLSNNum(boolean init)
    {
        return null;
    }

    public String getEndLSNNum()
    {
        return null;
    }

    public void setEndLSNNum(String val)
    {
    }

    public Integer getMaxOpenFiles(boolean init)
    {
        return null;
    }

    /**
     * Returns int to match setMaxOpenFiles(int). Changing only one of the two to Integer would
     * stop introspection from pairing them into one read-write property.
     */
    public int getMaxOpenFiles()
    {
        return 0;
    }

    /**
     * Takes a primitive int, so a null Integer passed here fails on unboxing at the call site and
     * the property cannot be reset to unset this way.
     */
    public void setMaxOpenFiles(int val)
    {
    }

    public Integer getDbIncarnation(boolean init)
    {
        return null;
    }

    public int getDbIncarnation()
    {
        return 0;
    }

    public void setDbIncarnation(int val)
    {
    }

    public Boolean getControlFileAutobackup(boolean init)
    {
        return null;
    }

    public boolean getControlFileAutobackup()
    {
        return false;
    }

    public void setControlFileAutobackup(boolean val)
    {
    }

    public Boolean getControlFileReplicate(boolean init)
    {
        return null;
    }

    public boolean getControlFileReplicate()
    {
        return false;
    }

    public void setControlFileReplicate(boolean val)
    {
    }

    public Boolean getRestoreSPFile(boolean init)
    {
        return null;
    }

    public boolean getRestoreSPFile()
    {
        return false;
    }

    public void setRestoreSPFile(boolean val)
    {
    }

    public Boolean getSPFileAutobackup(boolean init)
    {
        return null;
    }

    public boolean getSPFileAutobackup()
    {
        return false;
    }

    public void setSPFileAutobackup(boolean val)
    {
    }

    public Boolean getSpecifySPFile(boolean init)
    {
        return null;
    }

    public boolean getSpecifySPFile()
    {
        return false;
    }

    public void setSpecifySPFile(boolean val)
    {
    }

    public String getSPFilePath(boolean init)
    {
        return null;
    }

    public String getSPFilePath()
    {
        return null;
    }

    public void setSPFilePath(String val)
    {
    }

    public Boolean getSpecifySPFileTime(boolean init)
    {
        return null;
    }

    public boolean getSpecifySPFileTime()
    {
        return false;
    }

    public void setSpecifySPFileTime(boolean val)
    {
    }

    public CVDate getSPFileTime(boolean init)
    {
        return null;
    }

    public CVDate getSPFileTime()
    {
        return null;
    }

    public void setSPFileTime(CVDate val)
    {
    }

    public CVTimeRange getLogTime(boolean init)
    {
        return null;
    }

    public CVTimeRange getLogTime()
    {
        return null;
    }

    public void setLogTime(CVTimeRange val)
    {
    }

    public Boolean getUseStartLog(boolean init)
    {
        return null;
    }

    public boolean getUseStartLog()
    {
        return false;
    }

    public void setUseStartLog(boolean val)
    {
    }

    public Boolean getUseEndLog(boolean init)
    {
        return null;
    }

    public boolean getUseEndLog()
    {
        return false;
    }

    public void setUseEndLog(boolean val)
    {
    }

    public String getLogTarget(boolean init)
    {
        return null;
    }

    public String getLogTarget()
    {
        return null;
    }

    public void setLogTarget(String val)
    {
    }

    public Boolean getRestoreData(boolean init)
    {
        return null;
    }

    public boolean getRestoreData()
    {
        return false;
    }

    public void setRestoreData(boolean val)
    {
    }

    public Boolean getPartialRestore(boolean init)
    {
        return null;
    }

    public boolean getPartialRestore()
    {
        return false;
    }

    public void setPartialRestore(boolean val)
    {
    }

    public Integer getRestoreFrom(boolean init)
    {
        return null;
    }

    public int getRestoreFrom()
    {
        return 0;
    }

    public void setRestoreFrom(int val)
    {
    }

    public CVDate getRestoreTime(boolean init)
    {
        return null;
    }

    public CVDate getRestoreTime()
    {
        return null;
    }

    public void setRestoreTime(CVDate val)
    {
    }

    public String getRestoreTag(boolean init)
    {
        return null;
    }

    public String getRestoreTag()
    {
        return null;
    }

    public void setRestoreTag(String val)
    {
    }

    public Boolean getCheckReadOnly(boolean init)
    {
        return null;
    }

    public boolean getCheckReadOnly()
    {
        return false;
    }

    public void setCheckReadOnly(boolean val)
    {
    }

    public Boolean getRecover(boolean init)
    {
        return null;
    }

    public boolean getRecover()
    {
        return false;
    }

    public void setRecover(boolean val)
    {
    }

    public Integer getRecoverFrom(boolean init)
    {
        return null;
    }

    public int getRecoverFrom()
    {
        return 0;
    }

    public void setRecoverFrom(int val)
    {
    }

    public CVDate getRecoverTime(boolean init)
    {
        return null;
    }

    public CVDate getRecoverTime()
    {
        return null;
    }

    public void setRecoverTime(CVDate val)
    {
    }

    public String getRecoverSCN(boolean init)
    {
        return null;
    }

    public String getRecoverSCN()
    {
        return null;
    }

    public void setRecoverSCN(String val)
    {
    }

    public Boolean getNoCatalog(boolean init)
    {
        return null;
    }

    public boolean getNoCatalog()
    {
        return false;
    }

    public void setNoCatalog(boolean val)
    {
    }

    public Integer getRestoreStream(boolean init)
    {
        return null;
    }

    public int getRestoreStream()
    {
        return 0;
    }

    public void setRestoreStream(int val)
    {
    }

    public Boolean getResetDatabase(boolean init)
    {
        return null;
    }

    public boolean getResetDatabase()
    {
        return false;
    }

    public void setResetDatabase(boolean val)
    {
    }

    public Boolean getDoNotRecoverRedoLogs(boolean init)
    {
        return null;
    }

    public boolean getDoNotRecoverRedoLogs()
    {
        return false;
    }

    public void setDoNotRecoverRedoLogs(boolean val)
    {
    }

    public Boolean getOpenDatabase(boolean init)
    {
        return null;
    }

    public boolean getOpenDatabase()
    {
        return false;
    }

    public void setOpenDatabase(boolean val)
    {
    }

    public Integer getResetLogs(boolean init)
    {
        return null;
    }

    public int getResetLogs()
    {
        return 0;
    }

    public void setResetLogs(int val)
    {
    }

    public Boolean getRedirectItemsPresent(boolean init)
    {
        return null;
    }

    public boolean getRedirectItemsPresent()
    {
        return false;
    }

    public void setRedirectItemsPresent(boolean val)
    {
    }

    public Boolean getValidate(boolean init)
    {
        return null;
    }

    public boolean getValidate()
    {
        return false;
    }

    public void setValidate(boolean val)
    {
    }

    public String getRenamePathForAllTablespaces(boolean init)
    {
        return null;
    }

    public String getRenamePathForAllTablespaces()
    {
        return null;
    }

    public void setRenamePathForAllTablespaces(String val)
    {
    }

    public Boolean getDuplicate(boolean init)
    {
        return null;
    }

    /**
     * Paired with setDuplicate(boolean), so the property type is boolean. The boxed overload above
     * is the only accessor that can show null.
     */
    public boolean getDuplicate()
    {
        return false;
    }

    public void setDuplicate(boolean val)
    {
    }

    public Boolean getDuplicateNoFileNamecheck(boolean init)
    {
        return null;
    }

    public boolean getDuplicateNoFileNamecheck()
    {
        return false;
    }

    public void setDuplicateNoFileNamecheck(boolean val)
    {
    }

    public Boolean getDuplicateStandby(boolean init)
    {
        return null;
    }

    public boolean getDuplicateStandby()
    {
        return false;
    }

    public void setDuplicateStandby(boolean val)
    {
    }

    public String getDuplicateStandbySID(boolean init)
    {
        return null;
    }

    public String getDuplicateStandbySID()
    {
        return null;
    }

    public void setDuplicateStandbySID(String val)
    {
    }

    public Boolean getDuplicateStandbyDoRecover(boolean init)
    {
        return null;
    }

    public boolean getDuplicateStandbyDoRecover()
    {
        return false;
    }

    public void setDuplicateStandbyDoRecover(boolean val)
    {
    }

    public Boolean getDuplicateTo(boolean init)
    {
        return null;
    }

    public boolean getDuplicateTo()
    {
        return false;
    }

    public void setDuplicateTo(boolean val)
    {
    }

    public String getDuplicateToName(boolean init)
    {
        return null;
    }

    public String getDuplicateToName()
    {
        return null;
    }

    public void setDuplicateToName(String val)
    {
    }

    public String getDuplicateToPFile(boolean init)
    {
        return null;
    }

    public String getDuplicateToPFile()
    {
        return null;
    }

    public void setDuplicateToPFile(String val)
    {
    }

    public Boolean getDuplicateToSkipReadOnly(boolean init)
    {
        return null;
    }

    public boolean getDuplicateToSkipReadOnly()
    {
        return false;
    }

    public void setDuplicateToSkipReadOnly(boolean val)
    {
    }

    public Boolean getDuplicateToOpenRestricted(boolean init)
    {
        return null;
    }

    public boolean getDuplicateToOpenRestricted()
    {
        return false;
    }

    public void setDuplicateToOpenRestricted(boolean val)
    {
    }

    public Boolean getDuplicateToSkipTablespace(boolean init)
    {
        return null;
    }

    public boolean getDuplicateToSkipTablespace()
    {
        return false;
    }

    public void setDuplicateToSkipTablespace(boolean val)
    {
    }

    public List<String> getDuplicateToSkipTablespacesList(boolean init)
    {
        return null;
    }

    public List<String> getDuplicateToSkipTablespacesList()
    {
        return null;
    }

    public void setDuplicateToSkipTablespacesList(List<String> val)
    {
    }

    public Boolean getDuplicateToLogFile(boolean init)
    {
        return null;
    }

    public boolean getDuplicateToLogFile()
    {
        return false;
    }

    public void setDuplicateToLogFile(boolean val)
    {
    }

    public String getDuplicateToLogFilesList(boolean init)
    {
        return null;
    }

    public String getDuplicateToLogFilesList()
    {
        return null;
    }

    public void setDuplicateToLogFilesList(String val)
    {
    }

    public Boolean getRestoreFailover(boolean init)
    {
        return null;
    }

    public boolean getRestoreFailover()
    {
        return false;
    }

    public void setRestoreFailover(boolean val)
    {
    }

    public Boolean getSetDBId(boolean init)
    {
        return null;
    }

    /**
     * Together with setSetDBId this forms the property "setDBId". The doubled "Set" is required
     * because the property name itself starts with "set".
     */
    public boolean getSetDBId()
    {
        return false;
    }

    public void setSetDBId(boolean val)
    {
    }

    public List<String> getSourcePaths(boolean init)
    {
        return null;
    }

    public List<String> getSourcePaths()
    {
        return null;
    }

    public void setSourcePaths(List<String> val)
    {
    }

    public List<String> getFilterPaths(boolean init)
    {
        return null;
    }

    public List<String> getFilterPaths()
    {
        return null;
    }

    public void setFilterPaths(List<String> val)
    {
    }

    public List<String> getRedirectItems(boolean init)
    {
        return null;
    }

    public List<String> getRedirectItems()
    {
        return null;
    }

    public void setRedirectItems(List<String> val)
    {
    }

    public List<String> getDuplicateToLogFilesListValue(boolean init)
    {
        return null;
    }

    public List<String> getDuplicateToLogFilesListValue()
    {
        return null;
    }

    public void setDuplicateToLogFilesListValue(List<String> val)
    {
    }

    public Boolean getLogFileGroup(boolean init)
    {
        return null;
    }

    public boolean getLogFileGroup()
    {
        return false;
    }

    public void setLogFileGroup(boolean val)
    {
    }

    public CVTimeZone getTimeZone(boolean init)
    {
        return null;
    }

    public CVTimeZone getTimeZone()
    {
        return null;
    }

    public void setTimeZone(CVTimeZone val)
    {
    }

    public List<String> getRedirectItemsValue(boolean init)
    {
        return null;
    }

    public List<String> getRedirectItemsValue()
    {
        return null;
    }

    public void setRedirectItemsValue(List<String> val)
    {
    }

    public Boolean getRedirectAllItemsSelected(boolean init)
    {
        return null;
    }

    public boolean getRedirectAllItemsSelected()
    {
        return false;
    }

    public void setRedirectAllItemsSelected(boolean val)
    {
    }

    public String getRedirectAllItemsValue(boolean init)
    {
        return null;
    }

    public String getRedirectAllItemsValue()
    {
        return null;
    }

    public void setRedirectAllItemsValue(String val)
    {
    }

    public String getFileName(boolean init)
    {
        return null;
    }

    public String getFileName()
    {
        return null;
    }

    public void setFileName(String val)
    {
    }

    public String getStagingPath(boolean init)
    {
        return null;
    }

    public String getStagingPath()
    {
        return null;
    }

    public void setStagingPath(String val)
    {
    }

    public Boolean getAuxiliaryInstance(boolean init)
    {
        return null;
    }

    public boolean getAuxiliaryInstance()
    {
        return false;
    }

    public void setAuxiliaryInstance(boolean val)
    {
    }

    public String getDatabaseName(boolean init)
    {
        return null;
    }

    public String getDatabaseName()
    {
        return null;
    }

    public void setDatabaseName(String val)
    {
    }

    public ClientEntity getDatabseClient(boolean init)
    {
        return null;
    }

    public ClientEntity getDatabseClient()
    {
        return null;
    }

    public void setDatabseClient(ClientEntity val)
    {
    }

    public ImportToWhere getImportToWhere(boolean init)
    {
        return null;
    }

    public ImportToWhere getImportToWhere()
    {
        return null;
    }

    public void setImportToWhere(ImportToWhere val)
    {
    }

    public String getImportDatabase(boolean init)
    {
        return null;
    }

    public String getImportDatabase()
    {
        return null;
    }

    public void setImportDatabase(String val)
    {
    }

    public Boolean getDropTable(boolean init)
    {
        return null;
    }

    public boolean getDropTable()
    {
        return false;
    }

    public void setDropTable(boolean val)
    {
    }

    public Boolean getTableViewRestore(boolean init)
    {
        return null;
    }

    public boolean getTableViewRestore()
    {
        return false;
    }

    public void setTableViewRestore(boolean val)
    {
    }

    public String getTag(boolean init)
    {
        return null;
    }

    public String getTag()
    {
        return null;
    }

    public void setTag(String val)
    {
    }

    public Boolean getRestoreInstanceLog(boolean init)
    {
        return null;
    }

    public boolean getRestoreInstanceLog()
    {
        return false;
    }

    public void setRestoreInstanceLog(boolean val)
    {
    }

    public Integer getThreadId(boolean init)
    {
        return null;
    }

    public int getThreadId()
    {
        return 0;
    }

    public void setThreadId(int val)
    {
    }

    public CtrlandSpFileBackupType getCtrlFileBackupType(boolean init)
    {
        return null;
    }

    public CtrlandSpFileBackupType getCtrlFileBackupType()
    {
        return null;
    }

    public void setCtrlFileBackupType(CtrlandSpFileBackupType val)
    {
    }

    public String getCtrlBackupPiece(boolean init)
    {
        return null;
    }

    public String getCtrlBackupPiece()
    {
        return null;
    }

    public void setCtrlBackupPiece(String val)
    {
    }

    public CtrlandSpFileBackupType getSpFileBackupType(boolean init)
    {
        return null;
    }

    public CtrlandSpFileBackupType getSpFileBackupType()
    {
        return null;
    }

    public void setSpFileBackupType(CtrlandSpFileBackupType val)
    {
    }

    public String getSpFileBackupPiece(boolean init)
    {
        return null;
    }

    public String getSpFileBackupPiece()
    {
        return null;
    }

    public void setSpFileBackupPiece(String val)
    {
    }

    public Boolean getCtrlRestoreFrom(boolean init)
    {
        return null;
    }

    public boolean getCtrlRestoreFrom()
    {
        return false;
    }

    public void setCtrlRestoreFrom(boolean val)
    {
    }

    public Boolean getSpFileRestoreFrom(boolean init)
    {
        return null;
    }

    public boolean getSpFileRestoreFrom()
    {
        return false;
    }

    public void setSpFileRestoreFrom(boolean val)
    {
    }

    public Integer getOsID(boolean init)
    {
        return null;
    }

    /**
     * Together with setOsID(int) this forms the property "osID", matching Fields.OS_ID.
     */
    public int getOsID()
    {
        return 0;
    }

    public void setOsID(int val)
    {
    }

    public String getControleFileScript(boolean init)
    {
        return null;
    }

    public String getControleFileScript()
    {
        return null;
    }

    public void setControleFileScript(String val)
    {
    }

    public String getDatabaseScript(boolean init)
    {
        return null;
    }

    public String getDatabaseScript()
    {
        return null;
    }

    public void setDatabaseScript(String val)
    {
    }

    public Boolean getRestoreTablespace(boolean init)
    {
        return null;
    }

    public boolean getRestoreTablespace()
    {
        return false;
    }

    public void setRestoreTablespace(boolean val)
    {
    }

    public Boolean getCustomizeScript(boolean init)
    {
        return null;
    }

    public boolean getCustomizeScript()
    {
        return false;
    }

    public void setCustomizeScript(boolean val)
    {
    }

    public String getScriptItem(boolean init)
    {
        return null;
    }

    public String getScriptItem()
    {
        return null;
    }

    public void setScriptItem(String val)
    {
    }

    public OracleTableRstOption getOracleTableRstOption(boolean init)
    {
        return null;
    }

    public OracleTableRstOption getOracleTableRstOption()
    {
        return null;
    }

    public void setOracleTableRstOption(OracleTableRstOption val)
    {
    }

    public Boolean getAutoDetectDevice(boolean init)
    {
        return null;
    }

    public boolean getAutoDetectDevice()
    {
        return false;
    }

    public void setAutoDetectDevice(boolean val)
    {
    }

    public Boolean getIsDeviceTypeSelected(boolean init)
    {
        return null;
    }

    /**
     * Keeping the "get" prefix on a name that starts with "Is" is what makes the property
     * "isDeviceTypeSelected", matching Fields.IS_DEVICE_TYPE_SELECTED.
     */
    public boolean getIsDeviceTypeSelected()
    {
        return false;
    }

    public void setIsDeviceTypeSelected(boolean val)
    {
    }

    public DeviceType getDeviceType(boolean init)
    {
        return null;
    }

    public DeviceType getDeviceType()
    {
        return null;
    }

    public void setDeviceType(DeviceType val)
    {
    }

    public Boolean getRestoreByTag(boolean init)
    {
        return null;
    }

    public boolean getRestoreByTag()
    {
        return false;
    }

    public void setRestoreByTag(boolean val)
    {
    }

    public ClientEntity getImportDbClient(boolean init)
    {
        return null;
    }

    public ClientEntity getImportDbClient()
    {
        return null;
    }

    public void setImportDbClient(ClientEntity val)
    {
    }

    public Boolean getSwitchDatabaseMode(boolean init)
    {
        return null;
    }

    public boolean getSwitchDatabaseMode()
    {
        return false;
    }

    public void setSwitchDatabaseMode(boolean val)
    {
    }

    public Boolean getRestoreDataTag(boolean init)
    {
        return null;
    }

    public boolean getRestoreDataTag()
    {
        return false;
    }

    public void setRestoreDataTag(boolean val)
    {
    }

    public String getDuplicateToSkipTablespaces(boolean init)
    {
        return null;
    }

    public String getDuplicateToSkipTablespaces()
    {
        return null;
    }

    public void setDuplicateToSkipTablespaces(String val)
    {
    }

    public Boolean getCleanupAuxiliary(boolean init)
    {
        return null;
    }

    public boolean getCleanupAuxiliary()
    {
        return false;
    }

    public void setCleanupAuxiliary(boolean val)
    {
    }

    public Boolean getUseSnapRestore(boolean init)
    {
        return null;
    }

    public boolean getUseSnapRestore()
    {
        return false;
    }

    public void setUseSnapRestore(boolean val)
    {
    }

    public Boolean getFromSecondaryCopy(boolean init)
    {
        return null;
    }

    public boolean getFromSecondaryCopy()
    {
        return false;
    }

    public void setFromSecondaryCopy(boolean fromSecondaryCopy)
    {
    }
}
