package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;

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
    protected Boolean redirect = null;
    protected Boolean rollForwardPending = null;
    protected Boolean restoreArchiveLogs = null;
    protected Boolean rollForward = null;
    protected Boolean restoreIncremental = null;
    protected Boolean archiveLogLSN = null;
    protected Boolean archiveLogTime = null;
    protected Boolean startLSN = null;
    protected Boolean endLSN = null;
    protected Boolean logTimeStart = null;
    protected Boolean logTimeEnd = null;
    /**
     * Although it sits among the flags, this holds a DB2RollForwardType value, not a Boolean.
     */
    protected DB2RollForwardType rollForwardToEnd = null;
    protected Boolean useAlternateLogFile = null;
    protected Boolean restoreData = null;
    protected Boolean restoreOnline = null;
    protected String targetDb = null;
    protected String targetPath = null;
    protected String redirectAllPaths = null;
    protected String reportFile = null;
    protected Integer buffers = null;
    protected Integer bufferSize = null;
    /**
     * Null here and in the other list fields means not set, which is not the same as an empty
     * list.
     */
    protected List<String> timeStamps = null;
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
    protected List<String> redirectInfo = null;
    protected Boolean redirectAllTableSpacesSelected = null;
    protected String redirectAllTableSpacesValue = null;    
    /**
     * This is a Boolean; the path strings themselves are kept in storagePaths.
     */
    protected Boolean storagePath = null;
    protected List<String> storagePaths = null;
    protected Boolean isOnlyDB = null;
    protected Integer parallelism = null;
    protected Boolean useSnapRestore = null;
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
    }
    
    public DB2RstOption() { super(); }
    public DB2RstOption(DB2RstOption obj) { super(); }
    /**
     * Each property has two getters. The one taking a boolean returns the wrapper or object type
     * and may return null; the no-argument one returns the plain type.
     */
    public DB2RestoreType getRestoreType(boolean init) { return null; }
    public DB2RestoreType getRestoreType() { return null; }
    public void setRestoreType(DB2RestoreType restoreType) {}
    public Boolean getRedirect(boolean init) { return null; }
    /**
     * Being a primitive, this overload cannot report null, so an unset flag reads as false here.
     */
    public boolean getRedirect() { return false; }
    /**
     * Flag and number setters take primitives, so they can never store null. Passing a null
     * Boolean or Integer to one throws NullPointerException during unboxing.
     */
    public void setRedirect(boolean redirect) {}
    public Boolean getRollForwardPending(boolean init) { return null; }
    public boolean getRollForwardPending() { return false; }
    public void setRollForwardPending(boolean rollForwardPending) {}
    public Boolean getRestoreArchiveLogs(boolean init) { return null; }
    public boolean getRestoreArchiveLogs() { return false; }
    public void setRestoreArchiveLogs(boolean restoreArchiveLogs) {}
    public Boolean getRollForward(boolean init) { return null; }
    public boolean getRollForward() { return false; }
    public void setRollForward(boolean rollForward) {}
    public Boolean getRestoreIncremental(boolean init) { return null; }
    public boolean getRestoreIncremental() { return false; }
    public void setRestoreIncremental(boolean restoreIncremental) {}
    public Boolean getArchiveLogLSN(boolean init) { return null; }
    public boolean getArchiveLogLSN() { return false; }
    public void setArchiveLogLSN(boolean archiveLogLSN) {}
    public Boolean getArchiveLogTime(boolean init) { return null; }
    public boolean getArchiveLogTime() { return false; }
    public void setArchiveLogTime(boolean archiveLogTime) {}
    public Boolean getStartLSN(boolean init) { return null; }
    public boolean getStartLSN() { return false; }
    public void setStartLSN(boolean startLSN) {}
    public Boolean getEndLSN(boolean init) { return null; }
    public boolean getEndLSN() { return false; }
    public void setEndLSN(boolean endLSN) {}
    public Boolean getLogTimeStart(boolean init) { return null; }
    public boolean getLogTimeStart() { return false; }
    public void setLogTimeStart(boolean logTimeStart) {}
    public Boolean getLogTimeEnd(boolean init) { return null; }
    public boolean getLogTimeEnd() { return false; }
    public void setLogTimeEnd(boolean logTimeEnd) {}
    public DB2RollForwardType getRollForwardToEnd(boolean init) { return null; }
    public DB2RollForwardType getRollForwardToEnd() { return null; }
    public void setRollForwardToEnd(DB2RollForwardType rollForwardToEnd) {}
    public Boolean getUseAlternateLogFile(boolean init) { return null; }
    public boolean getUseAlternateLogFile() { return false; }
    public void setUseAlternateLogFile(boolean useAlternateLogFile) {}
    public Boolean getRestoreData(boolean init) { return null; }
    public boolean getRestoreData() { return false; }
    public void setRestoreData(boolean restoreData) {}
    public Boolean getRestoreOnline(boolean init) { return null; }
    public boolean getRestoreOnline() { return false; }
    public void setRestoreOnline(boolean restoreOnline) {}
    public String getTargetDb(boolean init) { return null; }
    public String getTargetDb() { return null; }
    public void setTargetDb(String targetDb) {}
    public String getTargetPath(boolean init) { return null; }
    public String getTargetPath() { return null; }
    public void setTargetPath(String targetPath) {}
    public String getRedirectAllPaths(boolean init) { return null; }
    public String getRedirectAllPaths() { return null; }
    public void setRedirectAllPaths(String redirectAllPaths) {}
    public String getReportFile(boolean init) { return null; }
    public String getReportFile() { return null; }
    public void setReportFile(String reportFile) {}
    public Integer getBuffers(boolean init) { return null; }
    /**
     * This overload returns int, so an unset value and 0 look the same to its callers.
     */
    public int getBuffers() { return 0; }
    public void setBuffers(int buffers) {}
    public Integer getBufferSize(boolean init) { return null; }
    public int getBufferSize() { return 0; }
    public void setBufferSize(int bufferSize) {}
    public List<String> getTimeStamps(boolean init) { return null; }
    public List<String> getTimeStamps() { return null; }
    public void setTimeStamps(List<String> timeStamps) {}
    public CVTimeRange getLogTimeRange(boolean init) { return null; }
    public CVTimeRange getLogTimeRange() { return null; }
    public void setLogTimeRange(CVTimeRange logTimeRange) {}
    public Integer getStartLSNNum(boolean init) { return null; }
    public int getStartLSNNum() { return 0; }
    public void setStartLSNNum(int startLSNNum) {}
    public Integer getEndLSNNum(boolean init) { return null; }
    public int getEndLSNNum() { return 0; }
    public void setEndLSNNum(int endLSNNum) {}
    public String getAlternateLogFile(boolean init) { return null; }
    public String getAlternateLogFile() { return null; }
    public void setAlternateLogFile(String alternateLogFile) {}
    public String getRollForwardDir(boolean init) { return null; }
    public String getRollForwardDir() { return null; }
    public void setRollForwardDir(String rollForwardDir) {}
    public CVDate getRollForwardTime(boolean init) { return null; }
    public CVDate getRollForwardTime() { return null; }
    public void setRollForwardTime(CVDate rollForwardTime) {}
    
    public Boolean getRecoverDb(boolean init) { return null; }
    public boolean getRecoverDb() { return false; }
    public void setRecoverDb(boolean recoverDb) {}
    public Boolean getDbHistoryFilepath(boolean init) { return null; }
    public boolean getDbHistoryFilepath() { return false; }
    public void setDbHistoryFilepath(boolean dbHistoryFilepath) {}
    public CVTimeZone getTimeZone(boolean init) { return null; }
    public CVTimeZone getTimeZone() { return null; }
    public void setTimeZone(CVTimeZone timeZone) {}    
    public List<String> getRedirectInfo(boolean init) { return null; }
    public List<String> getRedirectInfo() { return null; }
    public void setRedirectInfo(List<String> redirectInfo) {}
    public Boolean getRedirectAllTableSpacesSelected(boolean init) { return null; }
    public boolean getRedirectAllTableSpacesSelected() { return false; }
    public void setRedirectAllTableSpacesSelected(boolean redirectAllTableSpacesSelected) {}
    public String getRedirectAllTableSpacesValue(boolean init) { return null; }
    public String getRedirectAllTableSpacesValue() { return null; }
    public void setRedirectAllTableSpacesValue(String redirectAllTableSpacesValue) {}
    public Boolean getStoragePath(boolean init) { return null; }
    public boolean getStoragePath() { return false; }
    public void setStoragePath(boolean storagePath) {}
    public List<String> getStoragePaths(boolean init) { return null; }
    public List<String> getStoragePaths() { return null; }
    public void setStoragePaths(List<String> storagePaths) {}
    public Boolean getIsOnlyDB(boolean init) { return null; }
    public boolean getIsOnlyDB() { return false; }
    public void setIsOnlyDB(boolean isOnlyDB) {}
    public Integer getParallelism(boolean init) { return null; }
    public int getParallelism() { return 0; }
    public void setParallelism(int parallelism) {}
    public Boolean getUseSnapRestore(boolean init) { return null; }
    public boolean getUseSnapRestore() { return false; }
    public void setUseSnapRestore(boolean useSnapRestore) {}
    
    public static  List<String> getAllFields() {return null;}
    
    /**
     * Property names for this class. Each string equals the name of the field it mirrors exactly,
     * so renaming a field means changing its constant too, or the two no longer match.
     */
    public interface Fields {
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
