/*
 * Holds a large set of options as a JavaBean in which every property starts out null, meaning
 * unset. Each property is reached through three accessors. A getter taking a boolean can hand back
 * the raw value, null included. A no-argument getter writes a default into the field on first
 * read. A setter stores the value and reports the change through the Model base under the matching
 * name in Fields. Reading through a no-argument getter therefore changes state without any event,
 * and the unset state is lost from then on. getAllFields lists the property names in declaration
 * order, the same order the all-arguments constructor fills the fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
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
    /**
     * The Boolean fields follow one scheme: null means never set, and the no-argument getter turns
     * null into false and stores it. Once that getter has run, the field holds FALSE and the unset
     * state is gone, even though no setter was called.
     */
    protected Boolean alwaysRunPostCommand = null;
    protected Boolean listMedia = null;
    /**
     * String fields read as the empty string through their no-argument getter. Their setters take
     * String, so setX(null) is accepted and makes the field unset again, which the Boolean and
     * Integer setters cannot do.
     */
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
    /**
     * When an object-typed field such as this CVDate is null, its no-argument getter creates a new
     * instance. That instance is stored, so later reads return the same object, and changes made
     * to it stay in this bean without any property change event.
     */
    protected CVDate controlFileTime = null;
    protected Boolean archiveLog = null;
    /**
     * No default is ever supplied for this field. Both getters return it as stored, so a caller
     * must handle null here even after calling the no-argument getter. importToWhere,
     * ctrlFileBackupType, spFileBackupType and deviceType behave the same way.
     */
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
    /**
     * logTime is a single CVTimeRange object. The useStartLog and useEndLog flags are separate
     * Boolean properties, and nothing in this class links them to it.
     */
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
    /**
     * The List fields hold the caller's list by reference. Adding to or removing from a list
     * returned by a getter changes this bean directly. No property change event fires for such
     * edits; only a call to the setter notifies listeners.
     */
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
    /**
     * ctrlFileBackupType and spFileBackupType share the CtrlandSpFileBackupType type, so swapping
     * them in a constructor call compiles without complaint.
     */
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
    /**
     * Holds another bean. Its no-argument getter creates a default OracleTableRstOption when the
     * field is null. This bean does not report edits made on that nested object; its listeners
     * hear only about replacing it through setOracleTableRstOption.
     */
    protected OracleTableRstOption oracleTableRstOption = null;
    protected Boolean autoDetectDevice = null;
    protected Boolean isDeviceTypeSelected = null;
    protected DeviceType deviceType = null;
    protected Boolean restoreByTag = null;
    /**
     * importDbClient and databseClient are two independent ClientEntity properties. Each getter
     * creates its own instance when null, so they share an object only if a caller sets the same
     * one into both.
     */
    protected ClientEntity importDbClient = null;
    protected Boolean switchDatabaseMode = null;
    protected Boolean restoreDataTag = null;
    protected String duplicateToSkipTablespaces = null;
    protected Boolean cleanupAuxiliary = null;
    protected Boolean useSnapRestore = null;
    /**
     * Last property in the declaration order. getAllFields also lists the properties in this
     * order, so a property appended after this one has a third list to extend besides Fields and
     * the constructor.
     */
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
        /**
         * The spelling "Allcation" is carried over from the field and the accessor names. This
         * value has to match getRacDataStreamAllcation for lookup of the property by name to work.
         */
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
        /**
         * Derived from getStartLSNNum. "StartLSNNum" has a lower-case second letter, so only its
         * first letter is lowered, giving "startLSNNum".
         */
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
        /**
         * The trailing "SID" stays upper case because introspection changes only the first letter
         * of the name it derives from getDuplicateStandbySID.
         */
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

        /**
         * The List properties begin here. Their events carry List values, and the Model base
         * compares those element by element when deciding whether a change fires.
         */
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
        /**
         * Derived from getSpFileBackupType, whose "p" is lower case, so the value starts "spFile".
         * Compare _SPFILE_TIME, whose getter spells "SPFile" and keeps both capitals. The two
         * spellings cannot be swapped for each other.
         */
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
        /**
         * Last constant in Fields; getAllFields ends with it too.
         */
        String FROM_SECONDARY_COPY = "fromSecondaryCopy";
    }

    /**
     * Returns the property names as a list, in the same order as the fields and the Fields
     * constants. The list is written out by hand, so a constant added to Fields is missing here
     * until a matching add call is written. A fresh ArrayList comes back on each call, so a caller
     * may change it without affecting later calls.
     */
    public static List<String> getAllFields()
    {
        // A new list is built on every call and nothing is cached, so the cost of filling it is
        // paid each time.
        List<String> list = new ArrayList<String>();
        list.add(Fields.RAC_DATA_STREAM_ALLCATION);
        list.add(Fields.ALWAYS_RUN_POST_COMMAND);
        list.add(Fields.LIST_MEDIA);
        list.add(Fields.CATALOG_CONNECT1);
        list.add(Fields.CATALOG_CONNECT2);
        list.add(Fields.CATALOG_CONNECT3);
        list.add(Fields.RESTORE_CONTROL_FILE);
        list.add(Fields.SPECIFY_CONTROL_FILE);
        list.add(Fields.CONTROL_FILE_PATH);
        list.add(Fields.SPECIFY_CONTROL_FILE_TIME);
        list.add(Fields.CONTROL_FILE_TIME);
        list.add(Fields.ARCHIVE_LOG);
        list.add(Fields.ARCHIVE_LOG_BY);
        list.add(Fields.USE_START_LSN);
        list.add(Fields.START_LSNNUM);
        list.add(Fields.USE_END_LSN);
        list.add(Fields.END_LSNNUM);
        list.add(Fields.MAX_OPEN_FILES);
        list.add(Fields.DB_INCARNATION);
        list.add(Fields.CONTROL_FILE_AUTOBACKUP);
        list.add(Fields.CONTROL_FILE_REPLICATE);
        list.add(Fields.RESTORE_SPFILE);
        // The underscore exists only in the constant name. The value added is "SPFileAutobackup",
        // the same string the setter fires.
        list.add(Fields._SPFILE_AUTOBACKUP);
        list.add(Fields.SPECIFY_SPFILE);
        list.add(Fields._SPFILE_PATH);
        list.add(Fields.SPECIFY_SPFILE_TIME);
        list.add(Fields._SPFILE_TIME);
        list.add(Fields.LOG_TIME);
        list.add(Fields.USE_START_LOG);
        list.add(Fields.USE_END_LOG);
        list.add(Fields.LOG_TARGET);
        list.add(Fields.RESTORE_DATA);
        list.add(Fields.PARTIAL_RESTORE);
        list.add(Fields.RESTORE_FROM);
        list.add(Fields.RESTORE_TIME);
        list.add(Fields.RESTORE_TAG);
        list.add(Fields.CHECK_READ_ONLY);
        list.add(Fields.RECOVER);
        list.add(Fields.RECOVER_FROM);
        list.add(Fields.RECOVER_TIME);
        list.add(Fields.RECOVER_SCN);
        list.add(Fields.NO_CATALOG);
        list.add(Fields.RESTORE_STREAM);
        list.add(Fields.RESET_DATABASE);
        list.add(Fields.DO_NOT_RECOVER_REDO_LOGS);
        list.add(Fields.OPEN_DATABASE);
        list.add(Fields.RESET_LOGS);
        list.add(Fields.REDIRECT_ITEMS_PRESENT);
        list.add(Fields.VALIDATE);
        list.add(Fields.RENAME_PATH_FOR_ALL_TABLESPACES);
        list.add(Fields.DUPLICATE);
        list.add(Fields.DUPLICATE_NO_FILE_NAMECHECK);
        list.add(Fields.DUPLICATE_STANDBY);
        list.add(Fields.DUPLICATE_STANDBY_SID);
        list.add(Fields.DUPLICATE_STANDBY_DO_RECOVER);
        list.add(Fields.DUPLICATE_TO);
        list.add(Fields.DUPLICATE_TO_NAME);
        list.add(Fields.DUPLICATE_TO_PFILE);
        list.add(Fields.DUPLICATE_TO_SKIP_READ_ONLY);
        list.add(Fields.DUPLICATE_TO_OPEN_RESTRICTED);
        list.add(Fields.DUPLICATE_TO_SKIP_TABLESPACE);
        list.add(Fields.DUPLICATE_TO_SKIP_TABLESPACES_LIST);
        list.add(Fields.DUPLICATE_TO_LOG_FILE);
        list.add(Fields.DUPLICATE_TO_LOG_FILES_LIST);
        list.add(Fields.RESTORE_FAILOVER);
        // Adds "setDBId", which is a property name, not a method name, even though it starts with
        // "set".
        list.add(Fields.SET_DBID);
        list.add(Fields.SOURCE_PATHS);
        list.add(Fields.FILTER_PATHS);
        list.add(Fields.REDIRECT_ITEMS);
        list.add(Fields.DUPLICATE_TO_LOG_FILES_LIST_VALUE);
        list.add(Fields.LOG_FILE_GROUP);
        list.add(Fields.TIME_ZONE);
        list.add(Fields.REDIRECT_ITEMS_VALUE);
        list.add(Fields.REDIRECT_ALL_ITEMS_SELECTED);
        list.add(Fields.REDIRECT_ALL_ITEMS_VALUE);
        list.add(Fields.FILE_NAME);
        list.add(Fields.STAGING_PATH);
        list.add(Fields.AUXILIARY_INSTANCE);
        list.add(Fields.DATABASE_NAME);
        list.add(Fields.DATABSE_CLIENT);
        list.add(Fields.IMPORT_TO_WHERE);
        list.add(Fields.IMPORT_DATABASE);
        list.add(Fields.DROP_TABLE);
        list.add(Fields.TABLE_VIEW_RESTORE);
        list.add(Fields.TAG);
        list.add(Fields.RESTORE_INSTANCE_LOG);
        list.add(Fields.THREAD_ID);
        list.add(Fields.CTRL_FILE_BACKUP_TYPE);
        list.add(Fields.CTRL_BACKUP_PIECE);
        list.add(Fields.SP_FILE_BACKUP_TYPE);
        list.add(Fields.SP_FILE_BACKUP_PIECE);
        list.add(Fields.CTRL_RESTORE_FROM);
        list.add(Fields.SP_FILE_RESTORE_FROM);
        list.add(Fields.OS_ID);
        list.add(Fields.CONTROLE_FILE_SCRIPT);
        list.add(Fields.DATABASE_SCRIPT);
        list.add(Fields.RESTORE_TABLESPACE);
        list.add(Fields.CUSTOMIZE_SCRIPT);
        list.add(Fields.SCRIPT_ITEM);
        list.add(Fields.ORACLE_TABLE_RST_OPTION);
        list.add(Fields.AUTO_DETECT_DEVICE);
        list.add(Fields.IS_DEVICE_TYPE_SELECTED);
        list.add(Fields.DEVICE_TYPE);
        list.add(Fields.RESTORE_BY_TAG);
        list.add(Fields.IMPORT_DB_CLIENT);
        list.add(Fields.SWITCH_DATABASE_MODE);
        list.add(Fields.RESTORE_DATA_TAG);
        list.add(Fields.DUPLICATE_TO_SKIP_TABLESPACES);
        list.add(Fields.CLEANUP_AUXILIARY);
        list.add(Fields.USE_SNAP_RESTORE);
        list.add(Fields.FROM_SECONDARY_COPY);
        // The caller owns the returned list; no reference to it is kept here.
        return list;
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
        // Fields are assigned directly, not through the setters. No property change events fire
        // while the bean is built, and every null argument stays as the unset state. List and
        // object arguments are kept by reference, so later changes the caller makes to them show
        // up in this bean.
        this.racDataStreamAllcation = racDataStreamAllcation;
        this.alwaysRunPostCommand = alwaysRunPostCommand;
        this.listMedia = listMedia;
        this.catalogConnect1 = catalogConnect1;
        // catalogConnect2 is the only UserPassword parameter, placed between two String
        // parameters. Passing a String in its place fails to compile, unlike a swap of its two
        // String neighbours, which compiles.
        this.catalogConnect2 = catalogConnect2;
        this.catalogConnect3 = catalogConnect3;
        this.restoreControlFile = restoreControlFile;
        this.specifyControlFile = specifyControlFile;
        this.controlFilePath = controlFilePath;
        this.specifyControlFileTime = specifyControlFileTime;
        this.controlFileTime = controlFileTime;
        this.archiveLog = archiveLog;
        this.archiveLogBy = archiveLogBy;
        this.useStartLSN = useStartLSN;
        this.startLSNNum = startLSNNum;
        this.useEndLSN = useEndLSN;
        this.endLSNNum = endLSNNum;
        this.maxOpenFiles = maxOpenFiles;
        this.dbIncarnation = dbIncarnation;
        this.controlFileAutobackup = controlFileAutobackup;
        this.controlFileReplicate = controlFileReplicate;
        this.restoreSPFile = restoreSPFile;
        // The field and the parameter share the capitalised name, so the this. prefix is what
        // selects the field. Without it the parameter would be assigned to itself and the field
        // would stay null.
        this.SPFileAutobackup = SPFileAutobackup;
        this.specifySPFile = specifySPFile;
        this.SPFilePath = SPFilePath;
        this.specifySPFileTime = specifySPFileTime;
        this.SPFileTime = SPFileTime;
        this.logTime = logTime;
        this.useStartLog = useStartLog;
        this.useEndLog = useEndLog;
        this.logTarget = logTarget;
        this.restoreData = restoreData;
        this.partialRestore = partialRestore;
        this.restoreFrom = restoreFrom;
        this.restoreTime = restoreTime;
        this.restoreTag = restoreTag;
        this.checkReadOnly = checkReadOnly;
        this.recover = recover;
        this.recoverFrom = recoverFrom;
        this.recoverTime = recoverTime;
        this.recoverSCN = recoverSCN;
        this.noCatalog = noCatalog;
        this.restoreStream = restoreStream;
        this.resetDatabase = resetDatabase;
        this.doNotRecoverRedoLogs = doNotRecoverRedoLogs;
        this.openDatabase = openDatabase;
        this.resetLogs = resetLogs;
        this.redirectItemsPresent = redirectItemsPresent;
        this.validate = validate;
        this.renamePathForAllTablespaces = renamePathForAllTablespaces;
        this.duplicate = duplicate;
        this.duplicateNoFileNamecheck = duplicateNoFileNamecheck;
        this.duplicateStandby = duplicateStandby;
        this.duplicateStandbySID = duplicateStandbySID;
        this.duplicateStandbyDoRecover = duplicateStandbyDoRecover;
        this.duplicateTo = duplicateTo;
        this.duplicateToName = duplicateToName;
        this.duplicateToPFile = duplicateToPFile;
        this.duplicateToSkipReadOnly = duplicateToSkipReadOnly;
        this.duplicateToOpenRestricted = duplicateToOpenRestricted;
        this.duplicateToSkipTablespace = duplicateToSkipTablespace;
        this.duplicateToSkipTablespacesList = duplicateToSkipTablespacesList;
        this.duplicateToLogFile = duplicateToLogFile;
        this.duplicateToLogFilesList = duplicateToLogFilesList;
        this.restoreFailover = restoreFailover;
        // Stores into the flag field named setDBId. This is an assignment, not a call to the
        // setter setSetDBId, so no event fires.
        this.setDBId = setDBId;
        this.sourcePaths = sourcePaths;
        this.filterPaths = filterPaths;
        this.redirectItems = redirectItems;
        this.duplicateToLogFilesListValue = duplicateToLogFilesListValue;
        this.logFileGroup = logFileGroup;
        this.timeZone = timeZone;
        this.redirectItemsValue = redirectItemsValue;
        this.redirectAllItemsSelected = redirectAllItemsSelected;
        this.redirectAllItemsValue = redirectAllItemsValue;
        this.fileName = fileName;
        this.stagingPath = stagingPath;
        this.auxiliaryInstance = auxiliaryInstance;
        this.databaseName = databaseName;
        this.databseClient = databseClient;
        this.importToWhere = importToWhere;
        this.importDatabase = importDatabase;
        this.dropTable = dropTable;
        this.tableViewRestore = tableViewRestore;
        this.tag = tag;
        this.restoreInstanceLog = restoreInstanceLog;
        this.threadId = threadId;
        this.ctrlFileBackupType = ctrlFileBackupType;
        this.ctrlBackupPiece = ctrlBackupPiece;
        this.spFileBackupType = spFileBackupType;
        this.spFileBackupPiece = spFileBackupPiece;
        this.ctrlRestoreFrom = ctrlRestoreFrom;
        this.spFileRestoreFrom = spFileRestoreFrom;
        this.osID = osID;
        this.controleFileScript = controleFileScript;
        this.databaseScript = databaseScript;
        this.restoreTablespace = restoreTablespace;
        this.customizeScript = customizeScript;
        this.scriptItem = scriptItem;
        this.oracleTableRstOption = oracleTableRstOption;
        this.autoDetectDevice = autoDetectDevice;
        this.isDeviceTypeSelected = isDeviceTypeSelected;
        this.deviceType = deviceType;
        this.restoreByTag = restoreByTag;
        this.importDbClient = importDbClient;
        this.switchDatabaseMode = switchDatabaseMode;
        this.restoreDataTag = restoreDataTag;
        this.duplicateToSkipTablespaces = duplicateToSkipTablespaces;
        this.cleanupAuxiliary = cleanupAuxiliary;
        this.useSnapRestore = useSnapRestore;
        // Last assignment. The parameter list and this block both end with fromSecondaryCopy, and
        // a property added to one must be added to the other at the same position.
        this.fromSecondaryCopy = fromSecondaryCopy;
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
        // With init true this delegates to the no-argument getter, which creates and stores an
        // empty list when the field is null. With init false the field comes back as stored, null
        // included. Example on a new bean: getRacDataStreamAllcation(false) gives null, then
        // getRacDataStreamAllcation(true) gives an empty list, and a second
        // getRacDataStreamAllcation(false) now gives that same empty list.
        if (init) { return getRacDataStreamAllcation(); }
        return racDataStreamAllcation;
    }

    /**
     * For the List properties both the getter and the setter use List<String>. So, unlike the
     * Boolean and Integer properties, null can be read and passed through the bean accessors.
     */
    public List<String> getRacDataStreamAllcation()
    {
        // The new list is stored in the field without firing an event, so listeners never learn
        // that the property went from null to an empty list.
        if (racDataStreamAllcation == null) { racDataStreamAllcation = new ArrayList<String>(); }
        return racDataStreamAllcation;
    }

    /**
     * The old value is captured before the overwrite so the event can carry both values. The Model
     * base skips the event when old and new are equal and non-null, and ArrayList equality
     * compares elements. So replacing [a, b] with a different list holding [a, b] fires nothing,
     * while replacing null with an empty list fires.
     */
    public void setRacDataStreamAllcation(List<String> val)
    { Object oldValue = this.racDataStreamAllcation; this.racDataStreamAllcation = val; firePropertyChange(Fields.RAC_DATA_STREAM_ALLCATION, oldValue, this.racDataStreamAllcation); }

    /**
     * Each property has up to three accessors. The overload taking a boolean returns the boxed
     * type and can therefore report null. Because it takes a parameter, JavaBeans introspection
     * does not count it as a getter. The no-argument getter and the setter share one type, boolean
     * here, which is what lets introspection pair them into a single read-write property.
     */
    public Boolean getAlwaysRunPostCommand(boolean init)
    {
        // Same scheme as the list getter above, for a Boolean. init true returns the value after
        // defaulting it to false; init false returns null while the property is still unset.
        if (init) { return getAlwaysRunPostCommand(); }
        return alwaysRunPostCommand;
    }

    /**
     * Returns a primitive, so an unset property and one set to false cannot be told apart through
     * this getter. Use the boxed overload above for that.
     */
    public boolean getAlwaysRunPostCommand()
    {
        // Writes FALSE into the field without an event, which changes what the setter reports
        // later. On a new bean, setAlwaysRunPostCommand(false) fires null to false. If
        // getAlwaysRunPostCommand() ran first, the old value is already false and no event fires.
        if (alwaysRunPostCommand == null) { alwaysRunPostCommand = false; }
        return alwaysRunPostCommand;
    }

    /**
     * The parameter is a primitive boolean, so this setter can never put the property back to
     * null. Passing a null Boolean here throws NullPointerException from auto-unboxing at the call
     * site, before this method runs.
     */
    public void setAlwaysRunPostCommand(boolean val)
    { Object oldValue = this.alwaysRunPostCommand; this.alwaysRunPostCommand = val; firePropertyChange(Fields.ALWAYS_RUN_POST_COMMAND, oldValue, this.alwaysRunPostCommand); }

    public Boolean getListMedia(boolean init)
    {
        // Same pattern as alwaysRunPostCommand. The Boolean properties below repeat it with only
        // the field and the constant changed.
        if (init) { return getListMedia(); }
        return listMedia;
    }

    public boolean getListMedia()
    {
        // The return unboxes only after the null check has stored false, so this getter cannot
        // throw NullPointerException.
        if (listMedia == null) { listMedia = false; }
        return listMedia;
    }

    /**
     * The primitive argument is boxed when stored, and the Model base compares old and new.
     * Calling setListMedia(true) twice therefore fires only the first time.
     */
    public void setListMedia(boolean val)
    { Object oldValue = this.listMedia; this.listMedia = val; firePropertyChange(Fields.LIST_MEDIA, oldValue, this.listMedia); }

    public String getCatalogConnect1(boolean init)
    {
        // init false is the only way to see whether catalogConnect1 was ever set. The no-argument
        // getter returns "" both for null and for an empty string.
        if (init) { return getCatalogConnect1(); }
        return catalogConnect1;
    }

    public String getCatalogConnect1()
    {
        // Stores the empty string, so later reads, getCatalogConnect1(false) included, see ""
        // rather than null. No event fires for this.
        if (catalogConnect1 == null) { catalogConnect1 = ""; }
        return catalogConnect1;
    }

    /**
     * Accepts null. Example: with the field at "", setCatalogConnect1(null) fires "" to null, and
     * the next getCatalogConnect1() silently turns it back into "". Setting "" over "" fires
     * nothing because the strings are equal.
     */
    public void setCatalogConnect1(String val)
    { Object oldValue = this.catalogConnect1; this.catalogConnect1 = val; firePropertyChange(Fields.CATALOG_CONNECT1, oldValue, this.catalogConnect1); }

    public UserPassword getCatalogConnect2(boolean init)
    {
        // With init true the returned UserPassword is never null; with init false it may be.
        if (init) { return getCatalogConnect2(); }
        return catalogConnect2;
    }

    public UserPassword getCatalogConnect2()
    {
        // Returns the stored object itself. A caller that fills in the returned UserPassword
        // changes this bean without any event.
        if (catalogConnect2 == null) { catalogConnect2 = new UserPassword(); }
        return catalogConnect2;
    }

    /**
     * Whether replacing the value fires an event depends on UserPassword equality: equal non-null
     * old and new values produce no event.
     */
    public void setCatalogConnect2(UserPassword val)
    { Object oldValue = this.catalogConnect2; this.catalogConnect2 = val; firePropertyChange(Fields.CATALOG_CONNECT2, oldValue, this.catalogConnect2); }

    public String getCatalogConnect3(boolean init)
    {
        if (init) { return getCatalogConnect3(); }
        return catalogConnect3;
    }

    public String getCatalogConnect3()
    {
        if (catalogConnect3 == null) { catalogConnect3 = ""; }
        return catalogConnect3;
    }

    public void setCatalogConnect3(String val)
    { Object oldValue = this.catalogConnect3; this.catalogConnect3 = val; firePropertyChange(Fields.CATALOG_CONNECT3, oldValue, this.catalogConnect3); }

    public Boolean getRestoreControlFile(boolean init)
    {
        if (init) { return getRestoreControlFile(); }
        return restoreControlFile;
    }

    public boolean getRestoreControlFile()
    {
        // restoreControlFile and specifyControlFile are independent flags. This class neither
        // checks nor changes one when the other is set.
        if (restoreControlFile == null) { restoreControlFile = false; }
        return restoreControlFile;
    }

    public void setRestoreControlFile(boolean val)
    { Object oldValue = this.restoreControlFile; this.restoreControlFile = val; firePropertyChange(Fields.RESTORE_CONTROL_FILE, oldValue, this.restoreControlFile); }

    public Boolean getSpecifyControlFile(boolean init)
    {
        if (init) { return getSpecifyControlFile(); }
        return specifyControlFile;
    }

    public boolean getSpecifyControlFile()
    {
        if (specifyControlFile == null) { specifyControlFile = false; }
        return specifyControlFile;
    }

    public void setSpecifyControlFile(boolean val)
    { Object oldValue = this.specifyControlFile; this.specifyControlFile = val; firePropertyChange(Fields.SPECIFY_CONTROL_FILE, oldValue, this.specifyControlFile); }

    public String getControlFilePath(boolean init)
    {
        if (init) { return getControlFilePath(); }
        return controlFilePath;
    }

    public String getControlFilePath()
    {
        // controlFilePath reads as "" when never set. Nothing in this class requires
        // specifyControlFile to be true before the path is read or written.
        if (controlFilePath == null) { controlFilePath = ""; }
        return controlFilePath;
    }

    public void setControlFilePath(String val)
    { Object oldValue = this.controlFilePath; this.controlFilePath = val; firePropertyChange(Fields.CONTROL_FILE_PATH, oldValue, this.controlFilePath); }

    public Boolean getSpecifyControlFileTime(boolean init)
    {
        if (init) { return getSpecifyControlFileTime(); }
        return specifyControlFileTime;
    }

    public boolean getSpecifyControlFileTime()
    {
        if (specifyControlFileTime == null) { specifyControlFileTime = false; }
        return specifyControlFileTime;
    }

    public void setSpecifyControlFileTime(boolean val)
    { Object oldValue = this.specifyControlFileTime; this.specifyControlFileTime = val; firePropertyChange(Fields.SPECIFY_CONTROL_FILE_TIME, oldValue, this.specifyControlFileTime); }

    public CVDate getControlFileTime(boolean init)
    {
        if (init) { return getControlFileTime(); }
        return controlFileTime;
    }

    public CVDate getControlFileTime()
    {
        // A new CVDate is created on first read and kept, so two reads return the same instance.
        // What that default date holds is decided by the CVDate constructor.
        if (controlFileTime == null) { controlFileTime = new CVDate(); }
        return controlFileTime;
    }

    /**
     * Accepts null. The next no-argument read then creates a new CVDate, and the earlier default
     * instance is no longer held here.
     */
    public void setControlFileTime(CVDate val)
    { Object oldValue = this.controlFileTime; this.controlFileTime = val; firePropertyChange(Fields.CONTROL_FILE_TIME, oldValue, this.controlFileTime); }

    public Boolean getArchiveLog(boolean init)
    {
        if (init) { return getArchiveLog(); }
        return archiveLog;
    }

    public boolean getArchiveLog()
    {
        if (archiveLog == null) { archiveLog = false; }
        return archiveLog;
    }

    public void setArchiveLog(boolean val)
    { Object oldValue = this.archiveLog; this.archiveLog = val; firePropertyChange(Fields.ARCHIVE_LOG, oldValue, this.archiveLog); }

    public ArchiveLogByType getArchiveLogBy(boolean init)
    {
        if (init) { return getArchiveLogBy(); }
        // Even with init true the result can be null, because the no-argument getter supplies no
        // default for this property.
        return archiveLogBy;
    }

    public ArchiveLogByType getArchiveLogBy()
    {
        // Returns the field unchanged. With no default to supply, reading here never alters state,
        // and null stays visible.
        return archiveLogBy;
    }

    /**
     * Passing null returns the property to unset, which the Boolean and Integer setters cannot do.
     */
    public void setArchiveLogBy(ArchiveLogByType val)
    { Object oldValue = this.archiveLogBy; this.archiveLogBy = val; firePropertyChange(Fields.ARCHIVE_LOG_BY, oldValue, this.archiveLogBy); }

    public Boolean getUseStartLSN(boolean init)
    {
        if (init) { return getUseStartLSN(); }
        return useStartLSN;
    }

    public boolean getUseStartLSN()
    {
        if (useStartLSN == null) { useStartLSN = false; }
        return useStartLSN;
    }

    public void setUseStartLSN(boolean val)
    { Object oldValue = this.useStartLSN; this.useStartLSN = val; firePropertyChange(Fields.USE_START_LSN, oldValue, this.useStartLSN); }

    public String getStartLSNNum(boolean init)
    {
        if (init) { return getStartLSNNum(); }
        return startLSNNum;
    }

    public String getStartLSNNum()
    {
        // startLSNNum is kept as a String. No numeric check or parsing happens here, and any text,
        // "" included, is stored as given.
        if (startLSNNum == null) { startLSNNum = ""; }
        return startLSNNum;
    }

    public void setStartLSNNum(String val)
    { Object oldValue = this.startLSNNum; this.startLSNNum = val; firePropertyChange(Fields.START_LSNNUM, oldValue, this.startLSNNum); }

    public Boolean getUseEndLSN(boolean init)
    {
        if (init) { return getUseEndLSN(); }
        return useEndLSN;
    }

    public boolean getUseEndLSN()
    {
        if (useEndLSN == null) { useEndLSN = false; }
        return useEndLSN;
    }

    public void setUseEndLSN(boolean val)
    { Object oldValue = this.useEndLSN; this.useEndLSN = val; firePropertyChange(Fields.USE_END_LSN, oldValue, this.useEndLSN); }

    public String getEndLSNNum(boolean init)
    {
        if (init) { return getEndLSNNum(); }
        return endLSNNum;
    }

    public String getEndLSNNum()
    {
        // endLSNNum behaves like startLSNNum. Nothing here compares the two values or checks their
        // order.
        if (endLSNNum == null) { endLSNNum = ""; }
        return endLSNNum;
    }

    public void setEndLSNNum(String val)
    { Object oldValue = this.endLSNNum; this.endLSNNum = val; firePropertyChange(Fields.END_LSNNUM, oldValue, this.endLSNNum); }

    public Integer getMaxOpenFiles(boolean init)
    {
        // With init true this returns Integer 0 for an unset property, because the no-argument
        // getter stores 0 first. With init false it returns null.
        if (init) { return getMaxOpenFiles(); }
        return maxOpenFiles;
    }

    /**
     * Returns int to match setMaxOpenFiles(int). Changing only one of the two to Integer would
     * stop introspection from pairing them into one read-write property.
     */
    public int getMaxOpenFiles()
    {
        // Stores Integer 0 without an event. From then on, a property read before being set looks
        // exactly like one set to 0, even through getMaxOpenFiles(false).
        if (maxOpenFiles == null) { maxOpenFiles = 0; }
        return maxOpenFiles;
    }

    /**
     * Takes a primitive int, so a null Integer passed here fails on unboxing at the call site and
     * the property cannot be reset to unset this way.
     */
    public void setMaxOpenFiles(int val)
    { Object oldValue = this.maxOpenFiles; this.maxOpenFiles = val; firePropertyChange(Fields.MAX_OPEN_FILES, oldValue, this.maxOpenFiles); }

    public Integer getDbIncarnation(boolean init)
    {
        if (init) { return getDbIncarnation(); }
        return dbIncarnation;
    }

    public int getDbIncarnation()
    {
        // Same Integer scheme as maxOpenFiles: 0 is stored and returned when unset. No range is
        // checked, so negative values are kept as given.
        if (dbIncarnation == null) { dbIncarnation = 0; }
        return dbIncarnation;
    }

    /**
     * Equal Integer values count as no change. setDbIncarnation(3) fires nothing when the field
     * already holds 3, while the first setDbIncarnation(3) on a new bean fires null to 3.
     */
    public void setDbIncarnation(int val)
    { Object oldValue = this.dbIncarnation; this.dbIncarnation = val; firePropertyChange(Fields.DB_INCARNATION, oldValue, this.dbIncarnation); }

    public Boolean getControlFileAutobackup(boolean init)
    {
        if (init) { return getControlFileAutobackup(); }
        return controlFileAutobackup;
    }

    public boolean getControlFileAutobackup()
    {
        if (controlFileAutobackup == null) { controlFileAutobackup = false; }
        return controlFileAutobackup;
    }

    public void setControlFileAutobackup(boolean val)
    { Object oldValue = this.controlFileAutobackup; this.controlFileAutobackup = val; firePropertyChange(Fields.CONTROL_FILE_AUTOBACKUP, oldValue, this.controlFileAutobackup); }

    public Boolean getControlFileReplicate(boolean init)
    {
        if (init) { return getControlFileReplicate(); }
        return controlFileReplicate;
    }

    public boolean getControlFileReplicate()
    {
        if (controlFileReplicate == null) { controlFileReplicate = false; }
        return controlFileReplicate;
    }

    public void setControlFileReplicate(boolean val)
    { Object oldValue = this.controlFileReplicate; this.controlFileReplicate = val; firePropertyChange(Fields.CONTROL_FILE_REPLICATE, oldValue, this.controlFileReplicate); }

    public Boolean getRestoreSPFile(boolean init)
    {
        if (init) { return getRestoreSPFile(); }
        return restoreSPFile;
    }

    public boolean getRestoreSPFile()
    {
        if (restoreSPFile == null) { restoreSPFile = false; }
        return restoreSPFile;
    }

    public void setRestoreSPFile(boolean val)
    { Object oldValue = this.restoreSPFile; this.restoreSPFile = val; firePropertyChange(Fields.RESTORE_SPFILE, oldValue, this.restoreSPFile); }

    public Boolean getSPFileAutobackup(boolean init)
    {
        // The field name SPFileAutobackup keeps its leading capitals to match the accessor stem,
        // so the name fired and the name introspection derives agree.
        if (init) { return getSPFileAutobackup(); }
        return SPFileAutobackup;
    }

    public boolean getSPFileAutobackup()
    {
        if (SPFileAutobackup == null) { SPFileAutobackup = false; }
        return SPFileAutobackup;
    }

    /**
     * Fires under "SPFileAutobackup". A listener registered for "sPFileAutobackup" receives
     * nothing from this setter.
     */
    public void setSPFileAutobackup(boolean val)
    { Object oldValue = this.SPFileAutobackup; this.SPFileAutobackup = val; firePropertyChange(Fields._SPFILE_AUTOBACKUP, oldValue, this.SPFileAutobackup); }

    public Boolean getSpecifySPFile(boolean init)
    {
        if (init) { return getSpecifySPFile(); }
        return specifySPFile;
    }

    public boolean getSpecifySPFile()
    {
        if (specifySPFile == null) { specifySPFile = false; }
        return specifySPFile;
    }

    public void setSpecifySPFile(boolean val)
    { Object oldValue = this.specifySPFile; this.specifySPFile = val; firePropertyChange(Fields.SPECIFY_SPFILE, oldValue, this.specifySPFile); }

    public String getSPFilePath(boolean init)
    {
        if (init) { return getSPFilePath(); }
        return SPFilePath;
    }

    public String getSPFilePath()
    {
        if (SPFilePath == null) { SPFilePath = ""; }
        return SPFilePath;
    }

    /**
     * Fires under "SPFilePath", the name introspection derives from getSPFilePath and
     * setSPFilePath.
     */
    public void setSPFilePath(String val)
    { Object oldValue = this.SPFilePath; this.SPFilePath = val; firePropertyChange(Fields._SPFILE_PATH, oldValue, this.SPFilePath); }

    public Boolean getSpecifySPFileTime(boolean init)
    {
        if (init) { return getSpecifySPFileTime(); }
        return specifySPFileTime;
    }

    public boolean getSpecifySPFileTime()
    {
        if (specifySPFileTime == null) { specifySPFileTime = false; }
        return specifySPFileTime;
    }

    public void setSpecifySPFileTime(boolean val)
    { Object oldValue = this.specifySPFileTime; this.specifySPFileTime = val; firePropertyChange(Fields.SPECIFY_SPFILE_TIME, oldValue, this.specifySPFileTime); }

    public CVDate getSPFileTime(boolean init)
    {
        if (init) { return getSPFileTime(); }
        return SPFileTime;
    }

    public CVDate getSPFileTime()
    {
        // As with controlFileTime, a CVDate is created on first read. controlFileTime and
        // SPFileTime are separate objects even when both hold defaults.
        if (SPFileTime == null) { SPFileTime = new CVDate(); }
        return SPFileTime;
    }

    public void setSPFileTime(CVDate val)
    { Object oldValue = this.SPFileTime; this.SPFileTime = val; firePropertyChange(Fields._SPFILE_TIME, oldValue, this.SPFileTime); }

    public CVTimeRange getLogTime(boolean init)
    {
        if (init) { return getLogTime(); }
        return logTime;
    }

    public CVTimeRange getLogTime()
    {
        // Creates and stores a default CVTimeRange on first read. A caller that edits the returned
        // range changes this bean without any event.
        if (logTime == null) { logTime = new CVTimeRange(); }
        return logTime;
    }

    /**
     * Replacing the range fires an event. Editing the range in place after getLogTime() does not.
     */
    public void setLogTime(CVTimeRange val)
    { Object oldValue = this.logTime; this.logTime = val; firePropertyChange(Fields.LOG_TIME, oldValue, this.logTime); }

    public Boolean getUseStartLog(boolean init)
    {
        if (init) { return getUseStartLog(); }
        return useStartLog;
    }

    public boolean getUseStartLog()
    {
        if (useStartLog == null) { useStartLog = false; }
        return useStartLog;
    }

    public void setUseStartLog(boolean val)
    { Object oldValue = this.useStartLog; this.useStartLog = val; firePropertyChange(Fields.USE_START_LOG, oldValue, this.useStartLog); }

    public Boolean getUseEndLog(boolean init)
    {
        if (init) { return getUseEndLog(); }
        return useEndLog;
    }

    public boolean getUseEndLog()
    {
        if (useEndLog == null) { useEndLog = false; }
        return useEndLog;
    }

    public void setUseEndLog(boolean val)
    { Object oldValue = this.useEndLog; this.useEndLog = val; firePropertyChange(Fields.USE_END_LOG, oldValue, this.useEndLog); }

    public String getLogTarget(boolean init)
    {
        if (init) { return getLogTarget(); }
        return logTarget;
    }

    public String getLogTarget()
    {
        if (logTarget == null) { logTarget = ""; }
        return logTarget;
    }

    public void setLogTarget(String val)
    { Object oldValue = this.logTarget; this.logTarget = val; firePropertyChange(Fields.LOG_TARGET, oldValue, this.logTarget); }

    public Boolean getRestoreData(boolean init)
    {
        if (init) { return getRestoreData(); }
        return restoreData;
    }

    public boolean getRestoreData()
    {
        if (restoreData == null) { restoreData = false; }
        return restoreData;
    }

    public void setRestoreData(boolean val)
    { Object oldValue = this.restoreData; this.restoreData = val; firePropertyChange(Fields.RESTORE_DATA, oldValue, this.restoreData); }

    public Boolean getPartialRestore(boolean init)
    {
        if (init) { return getPartialRestore(); }
        return partialRestore;
    }

    public boolean getPartialRestore()
    {
        if (partialRestore == null) { partialRestore = false; }
        return partialRestore;
    }

    public void setPartialRestore(boolean val)
    { Object oldValue = this.partialRestore; this.partialRestore = val; firePropertyChange(Fields.PARTIAL_RESTORE, oldValue, this.partialRestore); }

    public Integer getRestoreFrom(boolean init)
    {
        if (init) { return getRestoreFrom(); }
        return restoreFrom;
    }

    public int getRestoreFrom()
    {
        // restoreFrom is an int value stored as Integer. 0 is both the default read for unset and
        // a value a caller can set. The two can be told apart only through getRestoreFrom(false),
        // and only before any no-argument read.
        if (restoreFrom == null) { restoreFrom = 0; }
        return restoreFrom;
    }

    public void setRestoreFrom(int val)
    { Object oldValue = this.restoreFrom; this.restoreFrom = val; firePropertyChange(Fields.RESTORE_FROM, oldValue, this.restoreFrom); }

    public CVDate getRestoreTime(boolean init)
    {
        if (init) { return getRestoreTime(); }
        return restoreTime;
    }

    public CVDate getRestoreTime()
    {
        // restoreTime and recoverTime are separate CVDate objects, each created on its own first
        // read.
        if (restoreTime == null) { restoreTime = new CVDate(); }
        return restoreTime;
    }

    public void setRestoreTime(CVDate val)
    { Object oldValue = this.restoreTime; this.restoreTime = val; firePropertyChange(Fields.RESTORE_TIME, oldValue, this.restoreTime); }

    public String getRestoreTag(boolean init)
    {
        if (init) { return getRestoreTag(); }
        return restoreTag;
    }

    public String getRestoreTag()
    {
        // restoreTag and tag are separate String properties, and restoreByTag and restoreDataTag
        // are separate Boolean flags. Nothing here keeps them in step.
        if (restoreTag == null) { restoreTag = ""; }
        return restoreTag;
    }

    public void setRestoreTag(String val)
    { Object oldValue = this.restoreTag; this.restoreTag = val; firePropertyChange(Fields.RESTORE_TAG, oldValue, this.restoreTag); }

    public Boolean getCheckReadOnly(boolean init)
    {
        if (init) { return getCheckReadOnly(); }
        return checkReadOnly;
    }

    public boolean getCheckReadOnly()
    {
        if (checkReadOnly == null) { checkReadOnly = false; }
        return checkReadOnly;
    }

    public void setCheckReadOnly(boolean val)
    { Object oldValue = this.checkReadOnly; this.checkReadOnly = val; firePropertyChange(Fields.CHECK_READ_ONLY, oldValue, this.checkReadOnly); }

    public Boolean getRecover(boolean init)
    {
        if (init) { return getRecover(); }
        return recover;
    }

    public boolean getRecover()
    {
        if (recover == null) { recover = false; }
        return recover;
    }

    public void setRecover(boolean val)
    { Object oldValue = this.recover; this.recover = val; firePropertyChange(Fields.RECOVER, oldValue, this.recover); }

    public Integer getRecoverFrom(boolean init)
    {
        if (init) { return getRecoverFrom(); }
        return recoverFrom;
    }

    public int getRecoverFrom()
    {
        // Same Integer scheme as restoreFrom, with its own field and its own event name.
        if (recoverFrom == null) { recoverFrom = 0; }
        return recoverFrom;
    }

    public void setRecoverFrom(int val)
    { Object oldValue = this.recoverFrom; this.recoverFrom = val; firePropertyChange(Fields.RECOVER_FROM, oldValue, this.recoverFrom); }

    public CVDate getRecoverTime(boolean init)
    {
        if (init) { return getRecoverTime(); }
        return recoverTime;
    }

    public CVDate getRecoverTime()
    {
        if (recoverTime == null) { recoverTime = new CVDate(); }
        return recoverTime;
    }

    public void setRecoverTime(CVDate val)
    { Object oldValue = this.recoverTime; this.recoverTime = val; firePropertyChange(Fields.RECOVER_TIME, oldValue, this.recoverTime); }

    public String getRecoverSCN(boolean init)
    {
        if (init) { return getRecoverSCN(); }
        return recoverSCN;
    }

    public String getRecoverSCN()
    {
        // recoverSCN is stored as text, and this class does no numeric validation on it.
        if (recoverSCN == null) { recoverSCN = ""; }
        return recoverSCN;
    }

    public void setRecoverSCN(String val)
    { Object oldValue = this.recoverSCN; this.recoverSCN = val; firePropertyChange(Fields.RECOVER_SCN, oldValue, this.recoverSCN); }

    public Boolean getNoCatalog(boolean init)
    {
        if (init) { return getNoCatalog(); }
        return noCatalog;
    }

    public boolean getNoCatalog()
    {
        if (noCatalog == null) { noCatalog = false; }
        return noCatalog;
    }

    public void setNoCatalog(boolean val)
    { Object oldValue = this.noCatalog; this.noCatalog = val; firePropertyChange(Fields.NO_CATALOG, oldValue, this.noCatalog); }

    public Integer getRestoreStream(boolean init)
    {
        if (init) { return getRestoreStream(); }
        return restoreStream;
    }

    public int getRestoreStream()
    {
        // restoreStream defaults to 0 on read. No lower or upper bound is enforced, so 0 and
        // negative counts are stored as given.
        if (restoreStream == null) { restoreStream = 0; }
        return restoreStream;
    }

    public void setRestoreStream(int val)
    { Object oldValue = this.restoreStream; this.restoreStream = val; firePropertyChange(Fields.RESTORE_STREAM, oldValue, this.restoreStream); }

    public Boolean getResetDatabase(boolean init)
    {
        if (init) { return getResetDatabase(); }
        return resetDatabase;
    }

    public boolean getResetDatabase()
    {
        if (resetDatabase == null) { resetDatabase = false; }
        return resetDatabase;
    }

    public void setResetDatabase(boolean val)
    { Object oldValue = this.resetDatabase; this.resetDatabase = val; firePropertyChange(Fields.RESET_DATABASE, oldValue, this.resetDatabase); }

    public Boolean getDoNotRecoverRedoLogs(boolean init)
    {
        if (init) { return getDoNotRecoverRedoLogs(); }
        return doNotRecoverRedoLogs;
    }

    public boolean getDoNotRecoverRedoLogs()
    {
        if (doNotRecoverRedoLogs == null) { doNotRecoverRedoLogs = false; }
        return doNotRecoverRedoLogs;
    }

    public void setDoNotRecoverRedoLogs(boolean val)
    { Object oldValue = this.doNotRecoverRedoLogs; this.doNotRecoverRedoLogs = val; firePropertyChange(Fields.DO_NOT_RECOVER_REDO_LOGS, oldValue, this.doNotRecoverRedoLogs); }

    public Boolean getOpenDatabase(boolean init)
    {
        if (init) { return getOpenDatabase(); }
        return openDatabase;
    }

    public boolean getOpenDatabase()
    {
        if (openDatabase == null) { openDatabase = false; }
        return openDatabase;
    }

    public void setOpenDatabase(boolean val)
    { Object oldValue = this.openDatabase; this.openDatabase = val; firePropertyChange(Fields.OPEN_DATABASE, oldValue, this.openDatabase); }

    public Integer getResetLogs(boolean init)
    {
        if (init) { return getResetLogs(); }
        return resetLogs;
    }

    public int getResetLogs()
    {
        // resetLogs is an Integer property, not a Boolean flag like resetDatabase, and it reads as
        // 0 when unset.
        if (resetLogs == null) { resetLogs = 0; }
        return resetLogs;
    }

    public void setResetLogs(int val)
    { Object oldValue = this.resetLogs; this.resetLogs = val; firePropertyChange(Fields.RESET_LOGS, oldValue, this.resetLogs); }

    public Boolean getRedirectItemsPresent(boolean init)
    {
        if (init) { return getRedirectItemsPresent(); }
        return redirectItemsPresent;
    }

    public boolean getRedirectItemsPresent()
    {
        if (redirectItemsPresent == null) { redirectItemsPresent = false; }
        return redirectItemsPresent;
    }

    public void setRedirectItemsPresent(boolean val)
    { Object oldValue = this.redirectItemsPresent; this.redirectItemsPresent = val; firePropertyChange(Fields.REDIRECT_ITEMS_PRESENT, oldValue, this.redirectItemsPresent); }

    public Boolean getValidate(boolean init)
    {
        if (init) { return getValidate(); }
        return validate;
    }

    public boolean getValidate()
    {
        if (validate == null) { validate = false; }
        return validate;
    }

    public void setValidate(boolean val)
    { Object oldValue = this.validate; this.validate = val; firePropertyChange(Fields.VALIDATE, oldValue, this.validate); }

    public String getRenamePathForAllTablespaces(boolean init)
    {
        if (init) { return getRenamePathForAllTablespaces(); }
        return renamePathForAllTablespaces;
    }

    public String getRenamePathForAllTablespaces()
    {
        // renamePathForAllTablespaces reads as "" when unset. Passing null to its setter makes it
        // unset again.
        if (renamePathForAllTablespaces == null) { renamePathForAllTablespaces = ""; }
        return renamePathForAllTablespaces;
    }

    public void setRenamePathForAllTablespaces(String val)
    { Object oldValue = this.renamePathForAllTablespaces; this.renamePathForAllTablespaces = val; firePropertyChange(Fields.RENAME_PATH_FOR_ALL_TABLESPACES, oldValue, this.renamePathForAllTablespaces); }

    public Boolean getDuplicate(boolean init)
    {
        if (init) { return getDuplicate(); }
        return duplicate;
    }

    /**
     * Paired with setDuplicate(boolean), so the property type is boolean. The boxed overload above
     * is the only accessor that can show null.
     */
    public boolean getDuplicate()
    {
        if (duplicate == null) { duplicate = false; }
        return duplicate;
    }

    public void setDuplicate(boolean val)
    { Object oldValue = this.duplicate; this.duplicate = val; firePropertyChange(Fields.DUPLICATE, oldValue, this.duplicate); }

    public Boolean getDuplicateNoFileNamecheck(boolean init)
    {
        if (init) { return getDuplicateNoFileNamecheck(); }
        return duplicateNoFileNamecheck;
    }

    public boolean getDuplicateNoFileNamecheck()
    {
        if (duplicateNoFileNamecheck == null) { duplicateNoFileNamecheck = false; }
        return duplicateNoFileNamecheck;
    }

    public void setDuplicateNoFileNamecheck(boolean val)
    { Object oldValue = this.duplicateNoFileNamecheck; this.duplicateNoFileNamecheck = val; firePropertyChange(Fields.DUPLICATE_NO_FILE_NAMECHECK, oldValue, this.duplicateNoFileNamecheck); }

    public Boolean getDuplicateStandby(boolean init)
    {
        if (init) { return getDuplicateStandby(); }
        return duplicateStandby;
    }

    public boolean getDuplicateStandby()
    {
        if (duplicateStandby == null) { duplicateStandby = false; }
        return duplicateStandby;
    }

    public void setDuplicateStandby(boolean val)
    { Object oldValue = this.duplicateStandby; this.duplicateStandby = val; firePropertyChange(Fields.DUPLICATE_STANDBY, oldValue, this.duplicateStandby); }

    public String getDuplicateStandbySID(boolean init)
    {
        if (init) { return getDuplicateStandbySID(); }
        return duplicateStandbySID;
    }

    public String getDuplicateStandbySID()
    {
        // duplicateStandbySID defaults to "" on read. Its event name keeps the upper-case SID from
        // the getter name.
        if (duplicateStandbySID == null) { duplicateStandbySID = ""; }
        return duplicateStandbySID;
    }

    public void setDuplicateStandbySID(String val)
    { Object oldValue = this.duplicateStandbySID; this.duplicateStandbySID = val; firePropertyChange(Fields.DUPLICATE_STANDBY_SID, oldValue, this.duplicateStandbySID); }

    public Boolean getDuplicateStandbyDoRecover(boolean init)
    {
        if (init) { return getDuplicateStandbyDoRecover(); }
        return duplicateStandbyDoRecover;
    }

    public boolean getDuplicateStandbyDoRecover()
    {
        if (duplicateStandbyDoRecover == null) { duplicateStandbyDoRecover = false; }
        return duplicateStandbyDoRecover;
    }

    public void setDuplicateStandbyDoRecover(boolean val)
    { Object oldValue = this.duplicateStandbyDoRecover; this.duplicateStandbyDoRecover = val; firePropertyChange(Fields.DUPLICATE_STANDBY_DO_RECOVER, oldValue, this.duplicateStandbyDoRecover); }

    public Boolean getDuplicateTo(boolean init)
    {
        if (init) { return getDuplicateTo(); }
        return duplicateTo;
    }

    public boolean getDuplicateTo()
    {
        if (duplicateTo == null) { duplicateTo = false; }
        return duplicateTo;
    }

    public void setDuplicateTo(boolean val)
    { Object oldValue = this.duplicateTo; this.duplicateTo = val; firePropertyChange(Fields.DUPLICATE_TO, oldValue, this.duplicateTo); }

    public String getDuplicateToName(boolean init)
    {
        if (init) { return getDuplicateToName(); }
        return duplicateToName;
    }

    public String getDuplicateToName()
    {
        // duplicateToName and duplicateToPFile are independent Strings. Nothing here requires
        // duplicateTo to be true for them to be set or read.
        if (duplicateToName == null) { duplicateToName = ""; }
        return duplicateToName;
    }

    public void setDuplicateToName(String val)
    { Object oldValue = this.duplicateToName; this.duplicateToName = val; firePropertyChange(Fields.DUPLICATE_TO_NAME, oldValue, this.duplicateToName); }

    public String getDuplicateToPFile(boolean init)
    {
        if (init) { return getDuplicateToPFile(); }
        return duplicateToPFile;
    }

    public String getDuplicateToPFile()
    {
        if (duplicateToPFile == null) { duplicateToPFile = ""; }
        return duplicateToPFile;
    }

    public void setDuplicateToPFile(String val)
    { Object oldValue = this.duplicateToPFile; this.duplicateToPFile = val; firePropertyChange(Fields.DUPLICATE_TO_PFILE, oldValue, this.duplicateToPFile); }

    public Boolean getDuplicateToSkipReadOnly(boolean init)
    {
        if (init) { return getDuplicateToSkipReadOnly(); }
        return duplicateToSkipReadOnly;
    }

    public boolean getDuplicateToSkipReadOnly()
    {
        if (duplicateToSkipReadOnly == null) { duplicateToSkipReadOnly = false; }
        return duplicateToSkipReadOnly;
    }

    public void setDuplicateToSkipReadOnly(boolean val)
    { Object oldValue = this.duplicateToSkipReadOnly; this.duplicateToSkipReadOnly = val; firePropertyChange(Fields.DUPLICATE_TO_SKIP_READ_ONLY, oldValue, this.duplicateToSkipReadOnly); }

    public Boolean getDuplicateToOpenRestricted(boolean init)
    {
        if (init) { return getDuplicateToOpenRestricted(); }
        return duplicateToOpenRestricted;
    }

    public boolean getDuplicateToOpenRestricted()
    {
        if (duplicateToOpenRestricted == null) { duplicateToOpenRestricted = false; }
        return duplicateToOpenRestricted;
    }

    public void setDuplicateToOpenRestricted(boolean val)
    { Object oldValue = this.duplicateToOpenRestricted; this.duplicateToOpenRestricted = val; firePropertyChange(Fields.DUPLICATE_TO_OPEN_RESTRICTED, oldValue, this.duplicateToOpenRestricted); }

    public Boolean getDuplicateToSkipTablespace(boolean init)
    {
        if (init) { return getDuplicateToSkipTablespace(); }
        return duplicateToSkipTablespace;
    }

    public boolean getDuplicateToSkipTablespace()
    {
        if (duplicateToSkipTablespace == null) { duplicateToSkipTablespace = false; }
        return duplicateToSkipTablespace;
    }

    public void setDuplicateToSkipTablespace(boolean val)
    { Object oldValue = this.duplicateToSkipTablespace; this.duplicateToSkipTablespace = val; firePropertyChange(Fields.DUPLICATE_TO_SKIP_TABLESPACE, oldValue, this.duplicateToSkipTablespace); }

    public List<String> getDuplicateToSkipTablespacesList(boolean init)
    {
        if (init) { return getDuplicateToSkipTablespacesList(); }
        return duplicateToSkipTablespacesList;
    }

    public List<String> getDuplicateToSkipTablespacesList()
    {
        // Defaults to an empty list. This list property and the String property
        // duplicateToSkipTablespaces fire under different names, so a listener on one hears
        // nothing about the other.
        if (duplicateToSkipTablespacesList == null) { duplicateToSkipTablespacesList = new ArrayList<String>(); }
        return duplicateToSkipTablespacesList;
    }

    public void setDuplicateToSkipTablespacesList(List<String> val)
    { Object oldValue = this.duplicateToSkipTablespacesList; this.duplicateToSkipTablespacesList = val; firePropertyChange(Fields.DUPLICATE_TO_SKIP_TABLESPACES_LIST, oldValue, this.duplicateToSkipTablespacesList); }

    public Boolean getDuplicateToLogFile(boolean init)
    {
        if (init) { return getDuplicateToLogFile(); }
        return duplicateToLogFile;
    }

    public boolean getDuplicateToLogFile()
    {
        if (duplicateToLogFile == null) { duplicateToLogFile = false; }
        return duplicateToLogFile;
    }

    public void setDuplicateToLogFile(boolean val)
    { Object oldValue = this.duplicateToLogFile; this.duplicateToLogFile = val; firePropertyChange(Fields.DUPLICATE_TO_LOG_FILE, oldValue, this.duplicateToLogFile); }

    public String getDuplicateToLogFilesList(boolean init)
    {
        if (init) { return getDuplicateToLogFilesList(); }
        return duplicateToLogFilesList;
    }

    public String getDuplicateToLogFilesList()
    {
        // Despite the list-like name, this getter returns a String that defaults to "". The list
        // of log file values is held in duplicateToLogFilesListValue.
        if (duplicateToLogFilesList == null) { duplicateToLogFilesList = ""; }
        return duplicateToLogFilesList;
    }

    public void setDuplicateToLogFilesList(String val)
    { Object oldValue = this.duplicateToLogFilesList; this.duplicateToLogFilesList = val; firePropertyChange(Fields.DUPLICATE_TO_LOG_FILES_LIST, oldValue, this.duplicateToLogFilesList); }

    public Boolean getRestoreFailover(boolean init)
    {
        if (init) { return getRestoreFailover(); }
        return restoreFailover;
    }

    public boolean getRestoreFailover()
    {
        if (restoreFailover == null) { restoreFailover = false; }
        return restoreFailover;
    }

    public void setRestoreFailover(boolean val)
    { Object oldValue = this.restoreFailover; this.restoreFailover = val; firePropertyChange(Fields.RESTORE_FAILOVER, oldValue, this.restoreFailover); }

    public Boolean getSetDBId(boolean init)
    {
        if (init) { return getSetDBId(); }
        // init false returns null while the flag is unset. The field name setDBId matches the
        // property name, not a method.
        return setDBId;
    }

    /**
     * Together with setSetDBId this forms the property "setDBId". The doubled "Set" is required
     * because the property name itself starts with "set".
     */
    public boolean getSetDBId()
    {
        // Defaults setDBId to false on first read, as the other Boolean getters do.
        if (setDBId == null) { setDBId = false; }
        return setDBId;
    }

    /**
     * Fires under "setDBId". The method name carries two "Set" prefixes, the event name carries
     * one.
     */
    public void setSetDBId(boolean val)
    { Object oldValue = this.setDBId; this.setDBId = val; firePropertyChange(Fields.SET_DBID, oldValue, this.setDBId); }

    public List<String> getSourcePaths(boolean init)
    {
        if (init) { return getSourcePaths(); }
        return sourcePaths;
    }

    public List<String> getSourcePaths()
    {
        // sourcePaths and filterPaths each default to their own empty list, created separately on
        // first read.
        if (sourcePaths == null) { sourcePaths = new ArrayList<String>(); }
        return sourcePaths;
    }

    /**
     * Passing the list already held fires nothing, since old and new are the same non-null object.
     * Editing the held list in place and then setting it again therefore produces no event.
     */
    public void setSourcePaths(List<String> val)
    { Object oldValue = this.sourcePaths; this.sourcePaths = val; firePropertyChange(Fields.SOURCE_PATHS, oldValue, this.sourcePaths); }

    public List<String> getFilterPaths(boolean init)
    {
        if (init) { return getFilterPaths(); }
        return filterPaths;
    }

    public List<String> getFilterPaths()
    {
        if (filterPaths == null) { filterPaths = new ArrayList<String>(); }
        return filterPaths;
    }

    public void setFilterPaths(List<String> val)
    { Object oldValue = this.filterPaths; this.filterPaths = val; firePropertyChange(Fields.FILTER_PATHS, oldValue, this.filterPaths); }

    public List<String> getRedirectItems(boolean init)
    {
        if (init) { return getRedirectItems(); }
        return redirectItems;
    }

    public List<String> getRedirectItems()
    {
        // redirectItems is separate from redirectItemsValue and redirectAllItemsValue. Setting one
        // leaves the others as they were.
        if (redirectItems == null) { redirectItems = new ArrayList<String>(); }
        return redirectItems;
    }

    public void setRedirectItems(List<String> val)
    { Object oldValue = this.redirectItems; this.redirectItems = val; firePropertyChange(Fields.REDIRECT_ITEMS, oldValue, this.redirectItems); }

    public List<String> getDuplicateToLogFilesListValue(boolean init)
    {
        if (init) { return getDuplicateToLogFilesListValue(); }
        return duplicateToLogFilesListValue;
    }

    public List<String> getDuplicateToLogFilesListValue()
    {
        // Holds the list form of the duplicate log files and defaults to an empty list on first
        // read.
        if (duplicateToLogFilesListValue == null) { duplicateToLogFilesListValue = new ArrayList<String>(); }
        return duplicateToLogFilesListValue;
    }

    public void setDuplicateToLogFilesListValue(List<String> val)
    { Object oldValue = this.duplicateToLogFilesListValue; this.duplicateToLogFilesListValue = val; firePropertyChange(Fields.DUPLICATE_TO_LOG_FILES_LIST_VALUE, oldValue, this.duplicateToLogFilesListValue); }

    public Boolean getLogFileGroup(boolean init)
    {
        if (init) { return getLogFileGroup(); }
        return logFileGroup;
    }

    public boolean getLogFileGroup()
    {
        if (logFileGroup == null) { logFileGroup = false; }
        return logFileGroup;
    }

    public void setLogFileGroup(boolean val)
    { Object oldValue = this.logFileGroup; this.logFileGroup = val; firePropertyChange(Fields.LOG_FILE_GROUP, oldValue, this.logFileGroup); }

    public CVTimeZone getTimeZone(boolean init)
    {
        if (init) { return getTimeZone(); }
        return timeZone;
    }

    public CVTimeZone getTimeZone()
    {
        // A default CVTimeZone is constructed and stored on first read. Its zone is whatever the
        // CVTimeZone constructor sets.
        if (timeZone == null) { timeZone = new CVTimeZone(); }
        return timeZone;
    }

    public void setTimeZone(CVTimeZone val)
    { Object oldValue = this.timeZone; this.timeZone = val; firePropertyChange(Fields.TIME_ZONE, oldValue, this.timeZone); }

    public List<String> getRedirectItemsValue(boolean init)
    {
        if (init) { return getRedirectItemsValue(); }
        return redirectItemsValue;
    }

    public List<String> getRedirectItemsValue()
    {
        if (redirectItemsValue == null) { redirectItemsValue = new ArrayList<String>(); }
        return redirectItemsValue;
    }

    public void setRedirectItemsValue(List<String> val)
    { Object oldValue = this.redirectItemsValue; this.redirectItemsValue = val; firePropertyChange(Fields.REDIRECT_ITEMS_VALUE, oldValue, this.redirectItemsValue); }

    public Boolean getRedirectAllItemsSelected(boolean init)
    {
        if (init) { return getRedirectAllItemsSelected(); }
        return redirectAllItemsSelected;
    }

    public boolean getRedirectAllItemsSelected()
    {
        // redirectAllItemsSelected and redirectItemsPresent are independent flags. Neither is
        // derived from the contents of the redirect lists.
        if (redirectAllItemsSelected == null) { redirectAllItemsSelected = false; }
        return redirectAllItemsSelected;
    }

    public void setRedirectAllItemsSelected(boolean val)
    { Object oldValue = this.redirectAllItemsSelected; this.redirectAllItemsSelected = val; firePropertyChange(Fields.REDIRECT_ALL_ITEMS_SELECTED, oldValue, this.redirectAllItemsSelected); }

    public String getRedirectAllItemsValue(boolean init)
    {
        if (init) { return getRedirectAllItemsValue(); }
        return redirectAllItemsValue;
    }

    public String getRedirectAllItemsValue()
    {
        if (redirectAllItemsValue == null) { redirectAllItemsValue = ""; }
        return redirectAllItemsValue;
    }

    public void setRedirectAllItemsValue(String val)
    { Object oldValue = this.redirectAllItemsValue; this.redirectAllItemsValue = val; firePropertyChange(Fields.REDIRECT_ALL_ITEMS_VALUE, oldValue, this.redirectAllItemsValue); }

    public String getFileName(boolean init)
    {
        if (init) { return getFileName(); }
        return fileName;
    }

    public String getFileName()
    {
        // fileName and stagingPath are separate Strings, both defaulting to "" on read.
        if (fileName == null) { fileName = ""; }
        return fileName;
    }

    public void setFileName(String val)
    { Object oldValue = this.fileName; this.fileName = val; firePropertyChange(Fields.FILE_NAME, oldValue, this.fileName); }

    public String getStagingPath(boolean init)
    {
        if (init) { return getStagingPath(); }
        return stagingPath;
    }

    public String getStagingPath()
    {
        if (stagingPath == null) { stagingPath = ""; }
        return stagingPath;
    }

    public void setStagingPath(String val)
    { Object oldValue = this.stagingPath; this.stagingPath = val; firePropertyChange(Fields.STAGING_PATH, oldValue, this.stagingPath); }

    public Boolean getAuxiliaryInstance(boolean init)
    {
        if (init) { return getAuxiliaryInstance(); }
        return auxiliaryInstance;
    }

    public boolean getAuxiliaryInstance()
    {
        if (auxiliaryInstance == null) { auxiliaryInstance = false; }
        return auxiliaryInstance;
    }

    public void setAuxiliaryInstance(boolean val)
    { Object oldValue = this.auxiliaryInstance; this.auxiliaryInstance = val; firePropertyChange(Fields.AUXILIARY_INSTANCE, oldValue, this.auxiliaryInstance); }

    public String getDatabaseName(boolean init)
    {
        if (init) { return getDatabaseName(); }
        return databaseName;
    }

    public String getDatabaseName()
    {
        if (databaseName == null) { databaseName = ""; }
        return databaseName;
    }

    public void setDatabaseName(String val)
    { Object oldValue = this.databaseName; this.databaseName = val; firePropertyChange(Fields.DATABASE_NAME, oldValue, this.databaseName); }

    public ClientEntity getDatabseClient(boolean init)
    {
        if (init) { return getDatabseClient(); }
        return databseClient;
    }

    public ClientEntity getDatabseClient()
    {
        // Creates a default ClientEntity on first read and stores it in the misspelled field, so
        // the event name DATABSE_CLIENT still matches.
        if (databseClient == null) { databseClient = new ClientEntity(); }
        return databseClient;
    }

    public void setDatabseClient(ClientEntity val)
    { Object oldValue = this.databseClient; this.databseClient = val; firePropertyChange(Fields.DATABSE_CLIENT, oldValue, this.databseClient); }

    public ImportToWhere getImportToWhere(boolean init)
    {
        if (init) { return getImportToWhere(); }
        return importToWhere;
    }

    public ImportToWhere getImportToWhere()
    {
        // No default is created, so both this getter and getImportToWhere(true) return null while
        // the property is unset.
        return importToWhere;
    }

    /**
     * Setting null returns the property to unset and fires an event when a value was held before.
     */
    public void setImportToWhere(ImportToWhere val)
    { Object oldValue = this.importToWhere; this.importToWhere = val; firePropertyChange(Fields.IMPORT_TO_WHERE, oldValue, this.importToWhere); }

    public String getImportDatabase(boolean init)
    {
        if (init) { return getImportDatabase(); }
        return importDatabase;
    }

    public String getImportDatabase()
    {
        if (importDatabase == null) { importDatabase = ""; }
        return importDatabase;
    }

    public void setImportDatabase(String val)
    { Object oldValue = this.importDatabase; this.importDatabase = val; firePropertyChange(Fields.IMPORT_DATABASE, oldValue, this.importDatabase); }

    public Boolean getDropTable(boolean init)
    {
        if (init) { return getDropTable(); }
        return dropTable;
    }

    public boolean getDropTable()
    {
        if (dropTable == null) { dropTable = false; }
        return dropTable;
    }

    public void setDropTable(boolean val)
    { Object oldValue = this.dropTable; this.dropTable = val; firePropertyChange(Fields.DROP_TABLE, oldValue, this.dropTable); }

    public Boolean getTableViewRestore(boolean init)
    {
        if (init) { return getTableViewRestore(); }
        return tableViewRestore;
    }

    public boolean getTableViewRestore()
    {
        if (tableViewRestore == null) { tableViewRestore = false; }
        return tableViewRestore;
    }

    public void setTableViewRestore(boolean val)
    { Object oldValue = this.tableViewRestore; this.tableViewRestore = val; firePropertyChange(Fields.TABLE_VIEW_RESTORE, oldValue, this.tableViewRestore); }

    public String getTag(boolean init)
    {
        if (init) { return getTag(); }
        return tag;
    }

    public String getTag()
    {
        if (tag == null) { tag = ""; }
        return tag;
    }

    public void setTag(String val)
    { Object oldValue = this.tag; this.tag = val; firePropertyChange(Fields.TAG, oldValue, this.tag); }

    public Boolean getRestoreInstanceLog(boolean init)
    {
        if (init) { return getRestoreInstanceLog(); }
        return restoreInstanceLog;
    }

    public boolean getRestoreInstanceLog()
    {
        if (restoreInstanceLog == null) { restoreInstanceLog = false; }
        return restoreInstanceLog;
    }

    public void setRestoreInstanceLog(boolean val)
    { Object oldValue = this.restoreInstanceLog; this.restoreInstanceLog = val; firePropertyChange(Fields.RESTORE_INSTANCE_LOG, oldValue, this.restoreInstanceLog); }

    public Integer getThreadId(boolean init)
    {
        if (init) { return getThreadId(); }
        return threadId;
    }

    public int getThreadId()
    {
        // threadId is an Integer property defaulting to 0, so a 0 read here may mean unset or set
        // to 0.
        if (threadId == null) { threadId = 0; }
        return threadId;
    }

    public void setThreadId(int val)
    { Object oldValue = this.threadId; this.threadId = val; firePropertyChange(Fields.THREAD_ID, oldValue, this.threadId); }

    public CtrlandSpFileBackupType getCtrlFileBackupType(boolean init)
    {
        if (init) { return getCtrlFileBackupType(); }
        return ctrlFileBackupType;
    }

    public CtrlandSpFileBackupType getCtrlFileBackupType()
    {
        // Returned as stored, so the control file backup type stays null until set. Compare
        // ctrlBackupPiece, which reads as "" when unset.
        return ctrlFileBackupType;
    }

    public void setCtrlFileBackupType(CtrlandSpFileBackupType val)
    { Object oldValue = this.ctrlFileBackupType; this.ctrlFileBackupType = val; firePropertyChange(Fields.CTRL_FILE_BACKUP_TYPE, oldValue, this.ctrlFileBackupType); }

    public String getCtrlBackupPiece(boolean init)
    {
        if (init) { return getCtrlBackupPiece(); }
        return ctrlBackupPiece;
    }

    public String getCtrlBackupPiece()
    {
        if (ctrlBackupPiece == null) { ctrlBackupPiece = ""; }
        return ctrlBackupPiece;
    }

    public void setCtrlBackupPiece(String val)
    { Object oldValue = this.ctrlBackupPiece; this.ctrlBackupPiece = val; firePropertyChange(Fields.CTRL_BACKUP_PIECE, oldValue, this.ctrlBackupPiece); }

    public CtrlandSpFileBackupType getSpFileBackupType(boolean init)
    {
        if (init) { return getSpFileBackupType(); }
        return spFileBackupType;
    }

    public CtrlandSpFileBackupType getSpFileBackupType()
    {
        // Same as getCtrlFileBackupType: no default, so null stays visible.
        return spFileBackupType;
    }

    public void setSpFileBackupType(CtrlandSpFileBackupType val)
    { Object oldValue = this.spFileBackupType; this.spFileBackupType = val; firePropertyChange(Fields.SP_FILE_BACKUP_TYPE, oldValue, this.spFileBackupType); }

    public String getSpFileBackupPiece(boolean init)
    {
        if (init) { return getSpFileBackupPiece(); }
        return spFileBackupPiece;
    }

    public String getSpFileBackupPiece()
    {
        // spFileBackupPiece and ctrlBackupPiece are separate Strings with separate events.
        if (spFileBackupPiece == null) { spFileBackupPiece = ""; }
        return spFileBackupPiece;
    }

    public void setSpFileBackupPiece(String val)
    { Object oldValue = this.spFileBackupPiece; this.spFileBackupPiece = val; firePropertyChange(Fields.SP_FILE_BACKUP_PIECE, oldValue, this.spFileBackupPiece); }

    public Boolean getCtrlRestoreFrom(boolean init)
    {
        if (init) { return getCtrlRestoreFrom(); }
        return ctrlRestoreFrom;
    }

    public boolean getCtrlRestoreFrom()
    {
        // ctrlRestoreFrom is a Boolean flag, unlike the Integer restoreFrom, and it reads as false
        // when unset.
        if (ctrlRestoreFrom == null) { ctrlRestoreFrom = false; }
        return ctrlRestoreFrom;
    }

    public void setCtrlRestoreFrom(boolean val)
    { Object oldValue = this.ctrlRestoreFrom; this.ctrlRestoreFrom = val; firePropertyChange(Fields.CTRL_RESTORE_FROM, oldValue, this.ctrlRestoreFrom); }

    public Boolean getSpFileRestoreFrom(boolean init)
    {
        if (init) { return getSpFileRestoreFrom(); }
        return spFileRestoreFrom;
    }

    public boolean getSpFileRestoreFrom()
    {
        if (spFileRestoreFrom == null) { spFileRestoreFrom = false; }
        return spFileRestoreFrom;
    }

    public void setSpFileRestoreFrom(boolean val)
    { Object oldValue = this.spFileRestoreFrom; this.spFileRestoreFrom = val; firePropertyChange(Fields.SP_FILE_RESTORE_FROM, oldValue, this.spFileRestoreFrom); }

    public Integer getOsID(boolean init)
    {
        if (init) { return getOsID(); }
        return osID;
    }

    /**
     * Together with setOsID(int) this forms the property "osID", matching Fields.OS_ID.
     */
    public int getOsID()
    {
        // Stores 0 on first read without an event. The field name osID matches the property name
        // introspection derives, so the event and lookup by name agree.
        if (osID == null) { osID = 0; }
        return osID;
    }

    public void setOsID(int val)
    { Object oldValue = this.osID; this.osID = val; firePropertyChange(Fields.OS_ID, oldValue, this.osID); }

    public String getControleFileScript(boolean init)
    {
        if (init) { return getControleFileScript(); }
        return controleFileScript;
    }

    public String getControleFileScript()
    {
        // The misspelled field backs a String defaulting to "". databaseScript is a separate
        // String with its own event.
        if (controleFileScript == null) { controleFileScript = ""; }
        return controleFileScript;
    }

    public void setControleFileScript(String val)
    { Object oldValue = this.controleFileScript; this.controleFileScript = val; firePropertyChange(Fields.CONTROLE_FILE_SCRIPT, oldValue, this.controleFileScript); }

    public String getDatabaseScript(boolean init)
    {
        if (init) { return getDatabaseScript(); }
        return databaseScript;
    }

    public String getDatabaseScript()
    {
        if (databaseScript == null) { databaseScript = ""; }
        return databaseScript;
    }

    public void setDatabaseScript(String val)
    { Object oldValue = this.databaseScript; this.databaseScript = val; firePropertyChange(Fields.DATABASE_SCRIPT, oldValue, this.databaseScript); }

    public Boolean getRestoreTablespace(boolean init)
    {
        if (init) { return getRestoreTablespace(); }
        return restoreTablespace;
    }

    public boolean getRestoreTablespace()
    {
        if (restoreTablespace == null) { restoreTablespace = false; }
        return restoreTablespace;
    }

    public void setRestoreTablespace(boolean val)
    { Object oldValue = this.restoreTablespace; this.restoreTablespace = val; firePropertyChange(Fields.RESTORE_TABLESPACE, oldValue, this.restoreTablespace); }

    public Boolean getCustomizeScript(boolean init)
    {
        if (init) { return getCustomizeScript(); }
        return customizeScript;
    }

    public boolean getCustomizeScript()
    {
        if (customizeScript == null) { customizeScript = false; }
        return customizeScript;
    }

    public void setCustomizeScript(boolean val)
    { Object oldValue = this.customizeScript; this.customizeScript = val; firePropertyChange(Fields.CUSTOMIZE_SCRIPT, oldValue, this.customizeScript); }

    public String getScriptItem(boolean init)
    {
        if (init) { return getScriptItem(); }
        return scriptItem;
    }

    public String getScriptItem()
    {
        if (scriptItem == null) { scriptItem = ""; }
        return scriptItem;
    }

    public void setScriptItem(String val)
    { Object oldValue = this.scriptItem; this.scriptItem = val; firePropertyChange(Fields.SCRIPT_ITEM, oldValue, this.scriptItem); }

    public OracleTableRstOption getOracleTableRstOption(boolean init)
    {
        if (init) { return getOracleTableRstOption(); }
        return oracleTableRstOption;
    }

    public OracleTableRstOption getOracleTableRstOption()
    {
        // A default OracleTableRstOption is constructed on first read and kept. Edits made to that
        // instance in place are not reported by this bean.
        if (oracleTableRstOption == null) { oracleTableRstOption = new OracleTableRstOption(); }
        return oracleTableRstOption;
    }

    /**
     * Replacing the nested bean fires an event. Whether an equal replacement fires depends on
     * OracleTableRstOption equality.
     */
    public void setOracleTableRstOption(OracleTableRstOption val)
    { Object oldValue = this.oracleTableRstOption; this.oracleTableRstOption = val; firePropertyChange(Fields.ORACLE_TABLE_RST_OPTION, oldValue, this.oracleTableRstOption); }

    public Boolean getAutoDetectDevice(boolean init)
    {
        if (init) { return getAutoDetectDevice(); }
        return autoDetectDevice;
    }

    public boolean getAutoDetectDevice()
    {
        if (autoDetectDevice == null) { autoDetectDevice = false; }
        return autoDetectDevice;
    }

    public void setAutoDetectDevice(boolean val)
    { Object oldValue = this.autoDetectDevice; this.autoDetectDevice = val; firePropertyChange(Fields.AUTO_DETECT_DEVICE, oldValue, this.autoDetectDevice); }

    public Boolean getIsDeviceTypeSelected(boolean init)
    {
        // init false shows null for an unset selection flag; init true defaults it to false first.
        if (init) { return getIsDeviceTypeSelected(); }
        return isDeviceTypeSelected;
    }

    /**
     * Keeping the "get" prefix on a name that starts with "Is" is what makes the property
     * "isDeviceTypeSelected", matching Fields.IS_DEVICE_TYPE_SELECTED.
     */
    public boolean getIsDeviceTypeSelected()
    {
        if (isDeviceTypeSelected == null) { isDeviceTypeSelected = false; }
        return isDeviceTypeSelected;
    }

    /**
     * Fires under "isDeviceTypeSelected". The deviceType value is neither cleared nor checked when
     * this flag changes.
     */
    public void setIsDeviceTypeSelected(boolean val)
    { Object oldValue = this.isDeviceTypeSelected; this.isDeviceTypeSelected = val; firePropertyChange(Fields.IS_DEVICE_TYPE_SELECTED, oldValue, this.isDeviceTypeSelected); }

    public DeviceType getDeviceType(boolean init)
    {
        if (init) { return getDeviceType(); }
        return deviceType;
    }

    public DeviceType getDeviceType()
    {
        // Returns the field as stored, with no default, so null means no device type has been set.
        return deviceType;
    }

    /**
     * Setting deviceType does not touch isDeviceTypeSelected or autoDetectDevice; the three are
     * independent here.
     */
    public void setDeviceType(DeviceType val)
    { Object oldValue = this.deviceType; this.deviceType = val; firePropertyChange(Fields.DEVICE_TYPE, oldValue, this.deviceType); }

    public Boolean getRestoreByTag(boolean init)
    {
        if (init) { return getRestoreByTag(); }
        return restoreByTag;
    }

    public boolean getRestoreByTag()
    {
        if (restoreByTag == null) { restoreByTag = false; }
        return restoreByTag;
    }

    public void setRestoreByTag(boolean val)
    { Object oldValue = this.restoreByTag; this.restoreByTag = val; firePropertyChange(Fields.RESTORE_BY_TAG, oldValue, this.restoreByTag); }

    public ClientEntity getImportDbClient(boolean init)
    {
        if (init) { return getImportDbClient(); }
        return importDbClient;
    }

    public ClientEntity getImportDbClient()
    {
        // Creates its own ClientEntity on first read, distinct from the one behind
        // getDatabseClient.
        if (importDbClient == null) { importDbClient = new ClientEntity(); }
        return importDbClient;
    }

    public void setImportDbClient(ClientEntity val)
    { Object oldValue = this.importDbClient; this.importDbClient = val; firePropertyChange(Fields.IMPORT_DB_CLIENT, oldValue, this.importDbClient); }

    public Boolean getSwitchDatabaseMode(boolean init)
    {
        if (init) { return getSwitchDatabaseMode(); }
        return switchDatabaseMode;
    }

    public boolean getSwitchDatabaseMode()
    {
        if (switchDatabaseMode == null) { switchDatabaseMode = false; }
        return switchDatabaseMode;
    }

    public void setSwitchDatabaseMode(boolean val)
    { Object oldValue = this.switchDatabaseMode; this.switchDatabaseMode = val; firePropertyChange(Fields.SWITCH_DATABASE_MODE, oldValue, this.switchDatabaseMode); }

    public Boolean getRestoreDataTag(boolean init)
    {
        if (init) { return getRestoreDataTag(); }
        return restoreDataTag;
    }

    public boolean getRestoreDataTag()
    {
        if (restoreDataTag == null) { restoreDataTag = false; }
        return restoreDataTag;
    }

    public void setRestoreDataTag(boolean val)
    { Object oldValue = this.restoreDataTag; this.restoreDataTag = val; firePropertyChange(Fields.RESTORE_DATA_TAG, oldValue, this.restoreDataTag); }

    public String getDuplicateToSkipTablespaces(boolean init)
    {
        if (init) { return getDuplicateToSkipTablespaces(); }
        return duplicateToSkipTablespaces;
    }

    public String getDuplicateToSkipTablespaces()
    {
        // String form of the skip list, defaulting to "". It is independent of
        // duplicateToSkipTablespacesList.
        if (duplicateToSkipTablespaces == null) { duplicateToSkipTablespaces = ""; }
        return duplicateToSkipTablespaces;
    }

    public void setDuplicateToSkipTablespaces(String val)
    { Object oldValue = this.duplicateToSkipTablespaces; this.duplicateToSkipTablespaces = val; firePropertyChange(Fields.DUPLICATE_TO_SKIP_TABLESPACES, oldValue, this.duplicateToSkipTablespaces); }

    public Boolean getCleanupAuxiliary(boolean init)
    {
        if (init) { return getCleanupAuxiliary(); }
        return cleanupAuxiliary;
    }

    public boolean getCleanupAuxiliary()
    {
        if (cleanupAuxiliary == null) { cleanupAuxiliary = false; }
        return cleanupAuxiliary;
    }

    public void setCleanupAuxiliary(boolean val)
    { Object oldValue = this.cleanupAuxiliary; this.cleanupAuxiliary = val; firePropertyChange(Fields.CLEANUP_AUXILIARY, oldValue, this.cleanupAuxiliary); }

    public Boolean getUseSnapRestore(boolean init)
    {
        if (init) { return getUseSnapRestore(); }
        return useSnapRestore;
    }

    public boolean getUseSnapRestore()
    {
        // useSnapRestore defaults to false on first read, like the other flags.
        if (useSnapRestore == null) { useSnapRestore = false; }
        return useSnapRestore;
    }

    public void setUseSnapRestore(boolean val)
    { Object oldValue = this.useSnapRestore; this.useSnapRestore = val; firePropertyChange(Fields.USE_SNAP_RESTORE, oldValue, this.useSnapRestore); }

    public Boolean getFromSecondaryCopy(boolean init)
    {
        if (init) { return getFromSecondaryCopy(); }
        return fromSecondaryCopy;
    }

    public boolean getFromSecondaryCopy()
    {
        // Last lazy default in the class. Reading it fixes the flag at false in the field.
        if (fromSecondaryCopy == null) { fromSecondaryCopy = false; }
        return fromSecondaryCopy;
    }

    /**
     * The parameter has the same name as the field, so every field access here needs this. Without
     * it the code would read and write the parameter, the field would stay unchanged, and the
     * event would still report the parameter value.
     */
    public void setFromSecondaryCopy(boolean fromSecondaryCopy)
    { Object oldValue = this.fromSecondaryCopy; this.fromSecondaryCopy = fromSecondaryCopy; firePropertyChange(Fields.FROM_SECONDARY_COPY, oldValue, this.fromSecondaryCopy); }
}
