/*
 * Holds the option set for a backup request as a bean whose 41 properties each live in a nullable
 * field, with null meaning the option was never set. Values come in through the positional
 * constructor, the copy constructor or the setters. Each setter saves the old value, stores the
 * new one and fires a property change under the matching Fields constant, so bound listeners
 * follow every edit. Reads come in two forms: getX(false) returns the raw field, while getX() and
 * getX(true) replace an unset value with a default and store it, for every option except
 * backupLevel, incLevel and srmBackupLevel. getAllFields lists every property name in field
 * declaration order.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Option set for a backup request. It extends the JGoodies Model base class, which supplies
 * bound-property change support. Each option below is a nullable field with a pair of getters and
 * a setter.
 */
public class BackupOption extends Model {

	/**
	 * Each constant's value is exactly the name of the field it labels, for example BACKUP_LEVEL
	 * is "backupLevel". This lets the constants serve as bean property names for binding and
	 * change events. Renaming a field or its accessors without updating the matching constant
	 * breaks that pairing.
	 */
	public interface Fields{

		public static final String BACKUP_LEVEL="backupLevel";
		public static final String SNAP_BACKUP="snapBackup";
		public static final String PRESERVE_SNAP_BACKUP="preserveSnapBackup";
		public static final String RUN_SNAP_TO_TAPE="runSnapToTape";
		public static final String MEDIA_OPT="mediaOpt";
		public static final String DATA_OPT="dataOpt";
		public static final String VAULT_TRACKER_OPT="vaultTrackerOpt";
		public static final String ORACLE_OPTIONS="oracleOptions";
		public static final String QR_OPTIONS="qrOptions";
		public static final String CDR_OPTIONS="cdrOptions";
		public static final String DDR_OPTIONS="ddrOptions";
		public static final String DB_BACKUP_OPTIONS="dbBackupOptions";
		public static final String USE_VMS="useVMS";
		public static final String RUN_INCREMENTAL_BACKUP="runIncrementalBackup";
		public static final String INC_LEVEL="incLevel";
		public static final String CUMULATIVE="cumulative";
		public static final String MAX_CORRUPT="maxCorrupt";
		public static final String DATA_STREAM="dataStream";
		public static final String LOG_STREAM="logStream";
		public static final String SRC_TO_DEST="srcToDest";
		public static final String ENTITY_NAMES="entityNames";
		public static final String ON_DEMAND_INPUT_FILE="onDemandInputFile";
		public static final String VSS_IMPORT_MAP="vssImportMap";
		public static final String VSS_IMPORT_EXEC_HOST_NAME="vssImportExecHostName";
		public static final String IS_SP_HAS_IN_LINE_COPY="isSpHasInLineCopy";
		public static final String CLIENT_LEVEL_BKP="clientLevelBkp";
		public static final String BKP_LATEST_VERSION="bkpLatestVersion";
		public static final String VOL_RECOVERY_POINT_CREATION="volRecoveryPointCreation";
		public static final String NO_MULTIPLEX_STREAM="noMultiplexStream";
		public static final String DO_NOT_TRUNCATE_LOG="doNotTruncateLog";
		public static final String BKP_ALL_SUBCLIENTS="bkpAllSubclients";
		public static final String BKP_EXCEPT_DEFAULT_SUBCLIENT="bkpExceptDefaultSubclient";
		public static final String SYBASE_SKIP_FULLAFTER_LOG_BKP="sybaseSkipFullafterLogBkp";
		public static final String NAS_OPTIONS="nasOptions";
		public static final String COLLECT_META_INFO="collectMetaInfo";
		/**
		 * Only the string value has to match the field and accessor names, not the constant's own
		 * spelling: RUN_SILOBACKUP holds "runSILOBackup", and RUN_SRMBACKUP two lines down holds
		 * "runSRMBackup".
		 */
		public static final String RUN_SILOBACKUP="runSILOBackup";
		public static final String DATA_PATH_OPT="dataPathOpt";
		public static final String RUN_SRMBACKUP="runSRMBackup";
		public static final String SRM_BACKUP_LEVEL="srmBackupLevel";
		public static final String FILE_LEVEL_ANALYTICS="fileLevelAnalytics";
		/**
		 * MINING is the last of the 41 constants. A new option needs a constant here, an add call
		 * in getAllFields, a field, a constructor parameter, a line in the copy constructor, and
		 * its three accessors. Leaving out any one of these still compiles.
		 */
		public static final String MINING="mining";
	}
	
	/**
	 * Builds a fresh ArrayList on every call, so a caller may sort it or remove entries without
	 * affecting other callers or later calls. The 41 names come back in field declaration order,
	 * starting with "backupLevel" and ending with "mining". A constant left out of the add calls
	 * below is simply missing from the result, with no compile error.
	 */
	public static List<String> getAllFields(){
		List<String> list = new ArrayList<String>();
		list.add(Fields.BACKUP_LEVEL);
		list.add(Fields.SNAP_BACKUP);
		list.add(Fields.PRESERVE_SNAP_BACKUP);
		list.add(Fields.RUN_SNAP_TO_TAPE);
		list.add(Fields.MEDIA_OPT);
		list.add(Fields.DATA_OPT);
		list.add(Fields.VAULT_TRACKER_OPT);
		list.add(Fields.ORACLE_OPTIONS);
		list.add(Fields.QR_OPTIONS);
		list.add(Fields.CDR_OPTIONS);
		list.add(Fields.DDR_OPTIONS);
		list.add(Fields.DB_BACKUP_OPTIONS);
		list.add(Fields.USE_VMS);
		list.add(Fields.RUN_INCREMENTAL_BACKUP);
		list.add(Fields.INC_LEVEL);
		list.add(Fields.CUMULATIVE);
		list.add(Fields.MAX_CORRUPT);
		list.add(Fields.DATA_STREAM);
		list.add(Fields.LOG_STREAM);
		list.add(Fields.SRC_TO_DEST);
		list.add(Fields.ENTITY_NAMES);
		list.add(Fields.ON_DEMAND_INPUT_FILE);
		list.add(Fields.VSS_IMPORT_MAP);
		list.add(Fields.VSS_IMPORT_EXEC_HOST_NAME);
		list.add(Fields.IS_SP_HAS_IN_LINE_COPY);
		list.add(Fields.CLIENT_LEVEL_BKP);
		list.add(Fields.BKP_LATEST_VERSION);
		list.add(Fields.VOL_RECOVERY_POINT_CREATION);
		list.add(Fields.NO_MULTIPLEX_STREAM);
		list.add(Fields.DO_NOT_TRUNCATE_LOG);
		list.add(Fields.BKP_ALL_SUBCLIENTS);
		list.add(Fields.BKP_EXCEPT_DEFAULT_SUBCLIENT);
		list.add(Fields.SYBASE_SKIP_FULLAFTER_LOG_BKP);
		list.add(Fields.NAS_OPTIONS);
		list.add(Fields.COLLECT_META_INFO);
		list.add(Fields.RUN_SILOBACKUP);
		list.add(Fields.DATA_PATH_OPT);
		list.add(Fields.RUN_SRMBACKUP);
		list.add(Fields.SRM_BACKUP_LEVEL);
		list.add(Fields.FILE_LEVEL_ANALYTICS);
		// After this add the list holds 41 entries, one for each Fields constant and in the same
		// order as the constants.
		list.add(Fields.MINING);
		return list;
	}
	
	
	
	  /**
	   * Every option starts as null rather than a default value. This keeps "never set" distinct
	   * from false, 0 or an empty string. Boolean and Long are boxed for this reason, so switching
	   * a field to a primitive would lose the unset state.
	   */
	  protected BackupLevel backupLevel = null;
	  
	  /**
	   * Boolean options such as this one become false the first time getSnapBackup() or
	   * getSnapBackup(true) reads them while unset. That stored default fires no property change
	   * event.
	   */
	  protected Boolean snapBackup = null;
	  
	  protected Boolean preserveSnapBackup = null;
	  
	  protected Boolean runSnapToTape = null;
	  
	  /**
	   * Nested option objects are created on demand by their no-argument getter, which stores the
	   * new instance in this field. After that first read the field is no longer null, even if the
	   * caller set nothing inside the object.
	   */
	  protected MediaBkpOption mediaOpt = null;
	  
	  protected DataBkpOtion dataOpt = null;
	  
	  protected VaultTrackerBkpOption vaultTrackerOpt = null;
	  
	  protected ORABkpOption oracleOptions = null;
	  
	  protected QRBkpOption qrOptions = null;
	  
	  protected CDRBkpOption cdrOptions = null;
	  
	  protected DDRBkpOption ddrOptions = null;
	  
	  protected DBBackupOptions dbBackupOptions = null;
	  
	  protected Boolean useVMS = null;
	  
	  protected Boolean runIncrementalBackup = null;
	  
	  protected IncrementalLevel incLevel = null;
	  
	  protected Boolean cumulative = null;
	  
	  /**
	   * maxCorrupt, dataStream and logStream are Long, so null means unset. Their no-argument
	   * getters return a primitive long instead.
	   */
	  protected Long maxCorrupt = null;
	  
	  /**
	   * Reading this through getDataStream() while it is unset stores 0L here. A later
	   * getDataStream(false) then returns 0 instead of null.
	   */
	  protected Long dataStream = null;
	  
	  protected Long logStream = null;
	  
	  /**
	   * String options get an empty-string default: getSrcToDest() stores an empty string here
	   * when the field is null. setSrcToDest(null) can still put null back.
	   */
	  protected String srcToDest = null;
	  
	  protected String entityNames = null;
	  
	  protected String onDemandInputFile = null;
	  
	  protected String vssImportMap = null;
	  
	  protected String vssImportExecHostName = null;
	  
	  protected Boolean isSpHasInLineCopy = null;
	  
	  protected Boolean clientLevelBkp = null;
	  
	  protected Boolean bkpLatestVersion = null;
	  
	  protected Boolean volRecoveryPointCreation = null;
	  
	  protected Boolean noMultiplexStream = null;
	  
	  protected Boolean doNotTruncateLog = null;
	  
	  protected Boolean bkpAllSubclients = null;
	  
	  protected Boolean bkpExceptDefaultSubclient = null;
	  
	  protected Boolean sybaseSkipFullafterLogBkp = null;
	  
	  protected NasBkpOtion nasOptions = null;
	  
	  protected Boolean collectMetaInfo = null;
	  
	  protected Boolean runSILOBackup = null;
	  
	  protected DataPathBkpOption dataPathOpt = null;
	  
	  protected Boolean runSRMBackup = null;
	  
	  /**
	   * srmBackupLevel uses the same BackupLevel type as backupLevel, so both accept the same set
	   * of values.
	   */
	  protected BackupLevel srmBackupLevel = null;
	  
	  protected Boolean fileLevelAnalytics = null;
	  
	  /**
	   * mining fills the final slot in the field list, the constructor parameters, the copy
	   * constructor and getAllFields alike. Keep all four aligned when appending options.
	   */
	  protected Boolean mining = null;
	  
	  /**
	   * Arguments are positional and follow the field declaration order. Many neighbouring
	   * parameters share the type Boolean, so swapping two of them still compiles. Check the order
	   * against the field list when adding or moving an option.
	   */
	  public BackupOption(BackupLevel backupLevel, Boolean snapBackup, Boolean preserveSnapBackup, Boolean runSnapToTape, MediaBkpOption mediaOpt, DataBkpOtion dataOpt, VaultTrackerBkpOption vaultTrackerOpt, ORABkpOption oracleOptions, QRBkpOption qrOptions, CDRBkpOption cdrOptions, DDRBkpOption ddrOptions, DBBackupOptions dbBackupOptions, Boolean useVMS, Boolean runIncrementalBackup, IncrementalLevel incLevel, Boolean cumulative, Long maxCorrupt, Long dataStream, Long logStream, String srcToDest, String entityNames, String onDemandInputFile, String vssImportMap, String vssImportExecHostName, Boolean isSpHasInLineCopy, Boolean clientLevelBkp, Boolean bkpLatestVersion, Boolean volRecoveryPointCreation, Boolean noMultiplexStream, Boolean doNotTruncateLog, Boolean bkpAllSubclients, Boolean bkpExceptDefaultSubclient, Boolean sybaseSkipFullafterLogBkp, NasBkpOtion nasOptions, Boolean collectMetaInfo, Boolean runSILOBackup, DataPathBkpOption dataPathOpt, Boolean runSRMBackup, BackupLevel srmBackupLevel, Boolean fileLevelAnalytics, Boolean mining) {
	  	// Each argument is stored as given, with no checks and no property change events. Passing
	  	// null for any parameter leaves that option unset. The Long parameters also accept null,
	  	// unlike setMaxCorrupt and its siblings, which take primitives.
	  	this.backupLevel = backupLevel;
	  	this.snapBackup = snapBackup;
	  	this.preserveSnapBackup = preserveSnapBackup;
	  	this.runSnapToTape = runSnapToTape;
	  	// Nested option objects are stored by reference. Later changes the caller makes through
	  	// its own reference show up in this object too.
	  	this.mediaOpt = mediaOpt;
	  	this.dataOpt = dataOpt;
	  	this.vaultTrackerOpt = vaultTrackerOpt;
	  	this.oracleOptions = oracleOptions;
	  	this.qrOptions = qrOptions;
	  	this.cdrOptions = cdrOptions;
	  	this.ddrOptions = ddrOptions;
	  	this.dbBackupOptions = dbBackupOptions;
	  	this.useVMS = useVMS;
	  	this.runIncrementalBackup = runIncrementalBackup;
	  	this.incLevel = incLevel;
	  	this.cumulative = cumulative;
	  	this.maxCorrupt = maxCorrupt;
	  	this.dataStream = dataStream;
	  	this.logStream = logStream;
	  	this.srcToDest = srcToDest;
	  	this.entityNames = entityNames;
	  	this.onDemandInputFile = onDemandInputFile;
	  	this.vssImportMap = vssImportMap;
	  	this.vssImportExecHostName = vssImportExecHostName;
	  	this.isSpHasInLineCopy = isSpHasInLineCopy;
	  	this.clientLevelBkp = clientLevelBkp;
	  	this.bkpLatestVersion = bkpLatestVersion;
	  	this.volRecoveryPointCreation = volRecoveryPointCreation;
	  	this.noMultiplexStream = noMultiplexStream;
	  	this.doNotTruncateLog = doNotTruncateLog;
	  	this.bkpAllSubclients = bkpAllSubclients;
	  	this.bkpExceptDefaultSubclient = bkpExceptDefaultSubclient;
	  	this.sybaseSkipFullafterLogBkp = sybaseSkipFullafterLogBkp;
	  	this.nasOptions = nasOptions;
	  	this.collectMetaInfo = collectMetaInfo;
	  	this.runSILOBackup = runSILOBackup;
	  	this.dataPathOpt = dataPathOpt;
	  	this.runSRMBackup = runSRMBackup;
	  	this.srmBackupLevel = srmBackupLevel;
	  	this.fileLevelAnalytics = fileLevelAnalytics;
	  	this.mining = mining;
	  }
	  
	  /**
	   * Leaves all 41 fields null, so every getX(false) returns null until a setter or a
	   * defaulting getter fills that field.
	   */
	  public BackupOption() {}
	  
	  /**
	   * Copies each option from obj by reference. Every field of the new object starts null, so
	   * the null checks give the same result as copying all 41 fields outright; they only skip
	   * assignments. Nested option objects are shared, not cloned. After new BackupOption(a), a
	   * change made inside a.getMediaOpt() is visible through the copy's getMediaOpt() as well,
	   * while a later setMediaOpt on either object replaces only its own field. No property change
	   * events fire during the copy.
	   */
	  public BackupOption(BackupOption obj) {
	  	// A null source gives the same all-unset object as the no-argument constructor.
	  	if (obj == null) { return; }
	  	// obj's fields are read directly rather than through its getters. Copying therefore never
	  	// triggers obj's lazy defaults, and an option unset in obj stays unset in both objects.
	  	if (obj.backupLevel != null) { this.backupLevel = obj.backupLevel; }
	  	if (obj.snapBackup != null) { this.snapBackup = obj.snapBackup; }
	  	if (obj.preserveSnapBackup != null) { this.preserveSnapBackup = obj.preserveSnapBackup; }
	  	if (obj.runSnapToTape != null) { this.runSnapToTape = obj.runSnapToTape; }
	  	if (obj.mediaOpt != null) { this.mediaOpt = obj.mediaOpt; }
	  	if (obj.dataOpt != null) { this.dataOpt = obj.dataOpt; }
	  	if (obj.vaultTrackerOpt != null) { this.vaultTrackerOpt = obj.vaultTrackerOpt; }
	  	if (obj.oracleOptions != null) { this.oracleOptions = obj.oracleOptions; }
	  	if (obj.qrOptions != null) { this.qrOptions = obj.qrOptions; }
	  	if (obj.cdrOptions != null) { this.cdrOptions = obj.cdrOptions; }
	  	if (obj.ddrOptions != null) { this.ddrOptions = obj.ddrOptions; }
	  	if (obj.dbBackupOptions != null) { this.dbBackupOptions = obj.dbBackupOptions; }
	  	if (obj.useVMS != null) { this.useVMS = obj.useVMS; }
	  	if (obj.runIncrementalBackup != null) { this.runIncrementalBackup = obj.runIncrementalBackup; }
	  	if (obj.incLevel != null) { this.incLevel = obj.incLevel; }
	  	if (obj.cumulative != null) { this.cumulative = obj.cumulative; }
	  	// Long is immutable, so sharing the boxed value has the same effect as copying it.
	  	if (obj.maxCorrupt != null) { this.maxCorrupt = obj.maxCorrupt; }
	  	if (obj.dataStream != null) { this.dataStream = obj.dataStream; }
	  	if (obj.logStream != null) { this.logStream = obj.logStream; }
	  	if (obj.srcToDest != null) { this.srcToDest = obj.srcToDest; }
	  	if (obj.entityNames != null) { this.entityNames = obj.entityNames; }
	  	if (obj.onDemandInputFile != null) { this.onDemandInputFile = obj.onDemandInputFile; }
	  	if (obj.vssImportMap != null) { this.vssImportMap = obj.vssImportMap; }
	  	if (obj.vssImportExecHostName != null) { this.vssImportExecHostName = obj.vssImportExecHostName; }
	  	if (obj.isSpHasInLineCopy != null) { this.isSpHasInLineCopy = obj.isSpHasInLineCopy; }
	  	if (obj.clientLevelBkp != null) { this.clientLevelBkp = obj.clientLevelBkp; }
	  	if (obj.bkpLatestVersion != null) { this.bkpLatestVersion = obj.bkpLatestVersion; }
	  	if (obj.volRecoveryPointCreation != null) { this.volRecoveryPointCreation = obj.volRecoveryPointCreation; }
	  	if (obj.noMultiplexStream != null) { this.noMultiplexStream = obj.noMultiplexStream; }
	  	if (obj.doNotTruncateLog != null) { this.doNotTruncateLog = obj.doNotTruncateLog; }
	  	if (obj.bkpAllSubclients != null) { this.bkpAllSubclients = obj.bkpAllSubclients; }
	  	if (obj.bkpExceptDefaultSubclient != null) { this.bkpExceptDefaultSubclient = obj.bkpExceptDefaultSubclient; }
	  	if (obj.sybaseSkipFullafterLogBkp != null) { this.sybaseSkipFullafterLogBkp = obj.sybaseSkipFullafterLogBkp; }
	  	if (obj.nasOptions != null) { this.nasOptions = obj.nasOptions; }
	  	if (obj.collectMetaInfo != null) { this.collectMetaInfo = obj.collectMetaInfo; }
	  	if (obj.runSILOBackup != null) { this.runSILOBackup = obj.runSILOBackup; }
	  	if (obj.dataPathOpt != null) { this.dataPathOpt = obj.dataPathOpt; }
	  	if (obj.runSRMBackup != null) { this.runSRMBackup = obj.runSRMBackup; }
	  	if (obj.srmBackupLevel != null) { this.srmBackupLevel = obj.srmBackupLevel; }
	  	if (obj.fileLevelAnalytics != null) { this.fileLevelAnalytics = obj.fileLevelAnalytics; }
	  	// This is the last field copied. A field added to the class but not here would stay null
	  	// in every copy.
	  	if (obj.mining != null) { this.mining = obj.mining; }
	  }
	  
	  /**
	   * The overload taking a boolean returns the declared field type, which may be null. For
	   * Boolean and Long options it is the only getter that can report an unset value, because the
	   * no-argument form returns a primitive.
	   */
	  public BackupLevel getBackupLevel(boolean init) { if (init) { return getBackupLevel(); } return backupLevel; }
	  
	  /**
	   * No default is supplied here. This returns null while the level is unset, and so does
	   * getBackupLevel(true), which delegates to this method.
	   */
	  public BackupLevel getBackupLevel() { return backupLevel; }
	  
	  /**
	   * oldValue is captured before the assignment so that the event carries the previous value.
	   * Reversing the two steps would report the new value as both old and new.
	   */
	  public void setBackupLevel(BackupLevel backupLevel) { Object oldValue = this.backupLevel; this.backupLevel = backupLevel; firePropertyChange(Fields.BACKUP_LEVEL, oldValue, this.backupLevel); }
	  
	  /**
	   * With init true this delegates to getSnapBackup(), which writes false into an unset field
	   * before returning, so the call has a side effect. With init false it returns the field
	   * untouched, null included. Example on a fresh object: getSnapBackup(false) gives null,
	   * getSnapBackup(true) gives false, and getSnapBackup(false) then gives false.
	   */
	  public Boolean getSnapBackup(boolean init) { if (init) { return getSnapBackup(); } return snapBackup; }
	  
	  /**
	   * The primitive return type cannot express null. A caller that needs to tell "false" apart
	   * from "not set" must use the overload taking a boolean.
	   */
	  public boolean getSnapBackup() { if (snapBackup == null) { snapBackup = false; } return snapBackup; }
	  
	  /**
	   * The setters for Boolean and Long options take primitives. A value set through them can
	   * therefore never be null, and an option cannot be cleared back to unset this way.
	   */
	  public void setSnapBackup(boolean snapBackup) { Object oldValue = this.snapBackup; this.snapBackup = snapBackup; firePropertyChange(Fields.SNAP_BACKUP, oldValue, this.snapBackup); }
	  
	  public Boolean getPreserveSnapBackup(boolean init) { if (init) { return getPreserveSnapBackup(); } return preserveSnapBackup; }
	  
	  /**
	   * Uses the same lazy default as getSnapBackup(). An unset field becomes false and stays
	   * false, so the first read changes what getPreserveSnapBackup(false) reports.
	   */
	  public boolean getPreserveSnapBackup() { if (preserveSnapBackup == null) { preserveSnapBackup = false; } return preserveSnapBackup; }
	  
	  /**
	   * The primitive argument is boxed, so the stored value is never null. Example: on a fresh
	   * object setPreserveSnapBackup(true) fires with old value null and new value true. If
	   * getPreserveSnapBackup() had been called first, the old value would be false instead.
	   */
	  public void setPreserveSnapBackup(boolean preserveSnapBackup) { Object oldValue = this.preserveSnapBackup; this.preserveSnapBackup = preserveSnapBackup; firePropertyChange(Fields.PRESERVE_SNAP_BACKUP, oldValue, this.preserveSnapBackup); }
	  
	  public Boolean getRunSnapToTape(boolean init) { if (init) { return getRunSnapToTape(); } return runSnapToTape; }
	  
	  public boolean getRunSnapToTape() { if (runSnapToTape == null) { runSnapToTape = false; } return runSnapToTape; }
	  
	  public void setRunSnapToTape(boolean runSnapToTape) { Object oldValue = this.runSnapToTape; this.runSnapToTape = runSnapToTape; firePropertyChange(Fields.RUN_SNAP_TO_TAPE, oldValue, this.runSnapToTape); }
	  
	  /**
	   * init true goes through getMediaOpt(), which may create and keep a new MediaBkpOption. init
	   * false returns null when none was ever set or created.
	   */
	  public MediaBkpOption getMediaOpt(boolean init) { if (init) { return getMediaOpt(); } return mediaOpt; }
	  
	  /**
	   * Creates a MediaBkpOption with its no-argument constructor on the first read and keeps it.
	   * Repeated calls return the same instance, so callers can fill it in place. The creation
	   * fires no event, so listeners on mediaOpt are not told the field changed from null.
	   */
	  public MediaBkpOption getMediaOpt() { if (mediaOpt == null) { mediaOpt = new MediaBkpOption(); } return mediaOpt; }
	  
	  /**
	   * Accepts null, which returns mediaOpt to the unset state. The next getMediaOpt() then
	   * creates a fresh instance instead of bringing back the old one.
	   */
	  public void setMediaOpt(MediaBkpOption mediaOpt) { Object oldValue = this.mediaOpt; this.mediaOpt = mediaOpt; firePropertyChange(Fields.MEDIA_OPT, oldValue, this.mediaOpt); }
	  
	  public DataBkpOtion getDataOpt(boolean init) { if (init) { return getDataOpt(); } return dataOpt; }
	  
	  /**
	   * Follows the same create-and-store pattern as getMediaOpt(). The returned DataBkpOtion is
	   * the stored one, so edits made on it need no call to setDataOpt.
	   */
	  public DataBkpOtion getDataOpt() { if (dataOpt == null) { dataOpt = new DataBkpOtion(); } return dataOpt; }
	  
	  public void setDataOpt(DataBkpOtion dataOpt) { Object oldValue = this.dataOpt; this.dataOpt = dataOpt; firePropertyChange(Fields.DATA_OPT, oldValue, this.dataOpt); }
	  
	  public VaultTrackerBkpOption getVaultTrackerOpt(boolean init) { if (init) { return getVaultTrackerOpt(); } return vaultTrackerOpt; }
	  
	  public VaultTrackerBkpOption getVaultTrackerOpt() { if (vaultTrackerOpt == null) { vaultTrackerOpt = new VaultTrackerBkpOption(); } return vaultTrackerOpt; }
	  
	  public void setVaultTrackerOpt(VaultTrackerBkpOption vaultTrackerOpt) { Object oldValue = this.vaultTrackerOpt; this.vaultTrackerOpt = vaultTrackerOpt; firePropertyChange(Fields.VAULT_TRACKER_OPT, oldValue, this.vaultTrackerOpt); }
	  
	  public ORABkpOption getOracleOptions(boolean init) { if (init) { return getOracleOptions(); } return oracleOptions; }
	  
	  /**
	   * Creates and keeps an ORABkpOption when unset. Calling this just to inspect the options
	   * leaves a non-null object behind, which getOracleOptions(false) then reports.
	   */
	  public ORABkpOption getOracleOptions() { if (oracleOptions == null) { oracleOptions = new ORABkpOption(); } return oracleOptions; }
	  
	  public void setOracleOptions(ORABkpOption oracleOptions) { Object oldValue = this.oracleOptions; this.oracleOptions = oracleOptions; firePropertyChange(Fields.ORACLE_OPTIONS, oldValue, this.oracleOptions); }
	  
	  public QRBkpOption getQrOptions(boolean init) { if (init) { return getQrOptions(); } return qrOptions; }
	  
	  public QRBkpOption getQrOptions() { if (qrOptions == null) { qrOptions = new QRBkpOption(); } return qrOptions; }
	  
	  public void setQrOptions(QRBkpOption qrOptions) { Object oldValue = this.qrOptions; this.qrOptions = qrOptions; firePropertyChange(Fields.QR_OPTIONS, oldValue, this.qrOptions); }
	  
	  public CDRBkpOption getCdrOptions(boolean init) { if (init) { return getCdrOptions(); } return cdrOptions; }
	  
	  public CDRBkpOption getCdrOptions() { if (cdrOptions == null) { cdrOptions = new CDRBkpOption(); } return cdrOptions; }
	  
	  public void setCdrOptions(CDRBkpOption cdrOptions) { Object oldValue = this.cdrOptions; this.cdrOptions = cdrOptions; firePropertyChange(Fields.CDR_OPTIONS, oldValue, this.cdrOptions); }
	  
	  public DDRBkpOption getDdrOptions(boolean init) { if (init) { return getDdrOptions(); } return ddrOptions; }
	  
	  /**
	   * Like the other nested getters, this stores a new DDRBkpOption when the field is null and
	   * returns the same instance on later calls.
	   */
	  public DDRBkpOption getDdrOptions() { if (ddrOptions == null) { ddrOptions = new DDRBkpOption(); } return ddrOptions; }
	  
	  public void setDdrOptions(DDRBkpOption ddrOptions) { Object oldValue = this.ddrOptions; this.ddrOptions = ddrOptions; firePropertyChange(Fields.DDR_OPTIONS, oldValue, this.ddrOptions); }
	  
	  public DBBackupOptions getDbBackupOptions(boolean init) { if (init) { return getDbBackupOptions(); } return dbBackupOptions; }
	  
	  /**
	   * Creates and stores a DBBackupOptions on the first read when none was set, with no property
	   * change event.
	   */
	  public DBBackupOptions getDbBackupOptions() { if (dbBackupOptions == null) { dbBackupOptions = new DBBackupOptions(); } return dbBackupOptions; }
	  
	  public void setDbBackupOptions(DBBackupOptions dbBackupOptions) { Object oldValue = this.dbBackupOptions; this.dbBackupOptions = dbBackupOptions; firePropertyChange(Fields.DB_BACKUP_OPTIONS, oldValue, this.dbBackupOptions); }
	  
	  /**
	   * init false returns the raw Boolean, so null, false and true can all come back. init true
	   * never returns null.
	   */
	  public Boolean getUseVMS(boolean init) { if (init) { return getUseVMS(); } return useVMS; }
	  
	  public boolean getUseVMS() { if (useVMS == null) { useVMS = false; } return useVMS; }
	  
	  public void setUseVMS(boolean useVMS) { Object oldValue = this.useVMS; this.useVMS = useVMS; firePropertyChange(Fields.USE_VMS, oldValue, this.useVMS); }
	  
	  public Boolean getRunIncrementalBackup(boolean init) { if (init) { return getRunIncrementalBackup(); } return runIncrementalBackup; }
	  
	  /**
	   * Returns false when unset and stores that false. This flag, incLevel and cumulative are
	   * separate fields, and nothing in this class sets incLevel when this flag is true.
	   */
	  public boolean getRunIncrementalBackup() { if (runIncrementalBackup == null) { runIncrementalBackup = false; } return runIncrementalBackup; }
	  
	  public void setRunIncrementalBackup(boolean runIncrementalBackup) { Object oldValue = this.runIncrementalBackup; this.runIncrementalBackup = runIncrementalBackup; firePropertyChange(Fields.RUN_INCREMENTAL_BACKUP, oldValue, this.runIncrementalBackup); }
	  
	  public IncrementalLevel getIncLevel(boolean init) { if (init) { return getIncLevel(); } return incLevel; }
	  
	  /**
	   * There is no default incremental level. This returns null until setIncLevel is called, and
	   * getIncLevel(true) delegates here, so both forms can return null.
	   */
	  public IncrementalLevel getIncLevel() { return incLevel; }
	  
	  /**
	   * Accepts null, so unlike the Boolean options the level can be cleared back to unset. In
	   * that case the event's new value is null.
	   */
	  public void setIncLevel(IncrementalLevel incLevel) { Object oldValue = this.incLevel; this.incLevel = incLevel; firePropertyChange(Fields.INC_LEVEL, oldValue, this.incLevel); }
	  
	  public Boolean getCumulative(boolean init) { if (init) { return getCumulative(); } return cumulative; }
	  
	  public boolean getCumulative() { if (cumulative == null) { cumulative = false; } return cumulative; }
	  
	  /**
	   * The event's new value is the boxed argument. After this call getCumulative(false) returns
	   * a non-null Boolean for good, because no setter here accepts null.
	   */
	  public void setCumulative(boolean cumulative) { Object oldValue = this.cumulative; this.cumulative = cumulative; firePropertyChange(Fields.CUMULATIVE, oldValue, this.cumulative); }
	  
	  /**
	   * Like the other Long options, this overload is the one whose return type can carry null for
	   * an unset limit. getMaxCorrupt() returns a primitive long.
	   */
	  public Long getMaxCorrupt(boolean init) { if (init) { return getMaxCorrupt(); } return maxCorrupt; }
	  
	  /**
	   * An unset value reads as 0, and 0L is stored in the field. Afterwards getMaxCorrupt(false)
	   * also returns 0, and a caller can no longer tell an explicit 0 from a limit that was never
	   * set.
	   */
	  public long getMaxCorrupt() { if (maxCorrupt == null) { maxCorrupt = 0L; } return maxCorrupt; }
	  
	  /**
	   * The primitive argument is boxed before the event fires, so the new value is a Long such as
	   * 5L. The old value is either null or the previous Long.
	   */
	  public void setMaxCorrupt(long maxCorrupt) { Object oldValue = this.maxCorrupt; this.maxCorrupt = maxCorrupt; firePropertyChange(Fields.MAX_CORRUPT, oldValue, this.maxCorrupt); }
	  
	  /**
	   * init false returns null for an unset stream count. init true returns 0 and stores it, via
	   * getDataStream().
	   */
	  public Long getDataStream(boolean init) { if (init) { return getDataStream(); } return dataStream; }
	  
	  public long getDataStream() { if (dataStream == null) { dataStream = 0L; } return dataStream; }
	  
	  public void setDataStream(long dataStream) { Object oldValue = this.dataStream; this.dataStream = dataStream; firePropertyChange(Fields.DATA_STREAM, oldValue, this.dataStream); }
	  
	  public Long getLogStream(boolean init) { if (init) { return getLogStream(); } return logStream; }
	  
	  /**
	   * Shares the behaviour of getDataStream(): an unset value is stored as 0L and returned as a
	   * primitive 0.
	   */
	  public long getLogStream() { if (logStream == null) { logStream = 0L; } return logStream; }
	  
	  public void setLogStream(long logStream) { Object oldValue = this.logStream; this.logStream = logStream; firePropertyChange(Fields.LOG_STREAM, oldValue, this.logStream); }
	  
	  /**
	   * The String options have only one return type for both getters. So null can come back from
	   * either form, and callers should handle it before using the value.
	   */
	  public String getSrcToDest(boolean init) { if (init) { return getSrcToDest(); } return srcToDest; }
	  
	  /**
	   * An unset value becomes an empty string and is stored, so this form never returns null.
	   * getSrcToDest(false) is the form that can return null.
	   */
	  public String getSrcToDest() { if (srcToDest == null) { srcToDest = ""; } return srcToDest; }
	  
	  /**
	   * Unlike the Boolean setters, this takes a String and accepts null, which clears the option.
	   * A following getSrcToDest() turns the null back into an empty string without firing an
	   * event.
	   */
	  public void setSrcToDest(String srcToDest) { Object oldValue = this.srcToDest; this.srcToDest = srcToDest; firePropertyChange(Fields.SRC_TO_DEST, oldValue, this.srcToDest); }
	  
	  public String getEntityNames(boolean init) { if (init) { return getEntityNames(); } return entityNames; }
	  
	  public String getEntityNames() { if (entityNames == null) { entityNames = ""; } return entityNames; }
	  
	  /**
	   * Accepts any String, including null or empty. No parsing or validation happens here; the
	   * value is stored and reported as given.
	   */
	  public void setEntityNames(String entityNames) { Object oldValue = this.entityNames; this.entityNames = entityNames; firePropertyChange(Fields.ENTITY_NAMES, oldValue, this.entityNames); }
	  
	  public String getOnDemandInputFile(boolean init) { if (init) { return getOnDemandInputFile(); } return onDemandInputFile; }
	  
	  public String getOnDemandInputFile() { if (onDemandInputFile == null) { onDemandInputFile = ""; } return onDemandInputFile; }
	  
	  /**
	   * Like the other String setters, this fires with the raw old field value. That is null if
	   * the option was never set or read, or an empty string if getOnDemandInputFile() ran first.
	   */
	  public void setOnDemandInputFile(String onDemandInputFile) { Object oldValue = this.onDemandInputFile; this.onDemandInputFile = onDemandInputFile; firePropertyChange(Fields.ON_DEMAND_INPUT_FILE, oldValue, this.onDemandInputFile); }
	  
	  public String getVssImportMap(boolean init) { if (init) { return getVssImportMap(); } return vssImportMap; }
	  
	  public String getVssImportMap() { if (vssImportMap == null) { vssImportMap = ""; } return vssImportMap; }
	  
	  public void setVssImportMap(String vssImportMap) { Object oldValue = this.vssImportMap; this.vssImportMap = vssImportMap; firePropertyChange(Fields.VSS_IMPORT_MAP, oldValue, this.vssImportMap); }
	  
	  public String getVssImportExecHostName(boolean init) { if (init) { return getVssImportExecHostName(); } return vssImportExecHostName; }
	  
	  public String getVssImportExecHostName() { if (vssImportExecHostName == null) { vssImportExecHostName = ""; } return vssImportExecHostName; }
	  
	  /**
	   * Stores the host name string as given and fires under "vssImportExecHostName".
	   */
	  public void setVssImportExecHostName(String vssImportExecHostName) { Object oldValue = this.vssImportExecHostName; this.vssImportExecHostName = vssImportExecHostName; firePropertyChange(Fields.VSS_IMPORT_EXEC_HOST_NAME, oldValue, this.vssImportExecHostName); }
	  
	  public Boolean getIsSpHasInLineCopy(boolean init) { if (init) { return getIsSpHasInLineCopy(); } return isSpHasInLineCopy; }
	  
	  public boolean getIsSpHasInLineCopy() { if (isSpHasInLineCopy == null) { isSpHasInLineCopy = false; } return isSpHasInLineCopy; }
	  
	  public void setIsSpHasInLineCopy(boolean isSpHasInLineCopy) { Object oldValue = this.isSpHasInLineCopy; this.isSpHasInLineCopy = isSpHasInLineCopy; firePropertyChange(Fields.IS_SP_HAS_IN_LINE_COPY, oldValue, this.isSpHasInLineCopy); }
	  
	  public Boolean getClientLevelBkp(boolean init) { if (init) { return getClientLevelBkp(); } return clientLevelBkp; }
	  
	  /**
	   * Returns false when unset and keeps that false, so a later getClientLevelBkp(false) returns
	   * false rather than null.
	   */
	  public boolean getClientLevelBkp() { if (clientLevelBkp == null) { clientLevelBkp = false; } return clientLevelBkp; }
	  
	  public void setClientLevelBkp(boolean clientLevelBkp) { Object oldValue = this.clientLevelBkp; this.clientLevelBkp = clientLevelBkp; firePropertyChange(Fields.CLIENT_LEVEL_BKP, oldValue, this.clientLevelBkp); }
	  
	  public Boolean getBkpLatestVersion(boolean init) { if (init) { return getBkpLatestVersion(); } return bkpLatestVersion; }
	  
	  public boolean getBkpLatestVersion() { if (bkpLatestVersion == null) { bkpLatestVersion = false; } return bkpLatestVersion; }
	  
	  public void setBkpLatestVersion(boolean bkpLatestVersion) { Object oldValue = this.bkpLatestVersion; this.bkpLatestVersion = bkpLatestVersion; firePropertyChange(Fields.BKP_LATEST_VERSION, oldValue, this.bkpLatestVersion); }
	  
	  public Boolean getVolRecoveryPointCreation(boolean init) { if (init) { return getVolRecoveryPointCreation(); } return volRecoveryPointCreation; }
	  
	  public boolean getVolRecoveryPointCreation() { if (volRecoveryPointCreation == null) { volRecoveryPointCreation = false; } return volRecoveryPointCreation; }
	  
	  public void setVolRecoveryPointCreation(boolean volRecoveryPointCreation) { Object oldValue = this.volRecoveryPointCreation; this.volRecoveryPointCreation = volRecoveryPointCreation; firePropertyChange(Fields.VOL_RECOVERY_POINT_CREATION, oldValue, this.volRecoveryPointCreation); }
	  
	  public Boolean getNoMultiplexStream(boolean init) { if (init) { return getNoMultiplexStream(); } return noMultiplexStream; }
	  
	  public boolean getNoMultiplexStream() { if (noMultiplexStream == null) { noMultiplexStream = false; } return noMultiplexStream; }
	  
	  public void setNoMultiplexStream(boolean noMultiplexStream) { Object oldValue = this.noMultiplexStream; this.noMultiplexStream = noMultiplexStream; firePropertyChange(Fields.NO_MULTIPLEX_STREAM, oldValue, this.noMultiplexStream); }
	  
	  public Boolean getDoNotTruncateLog(boolean init) { if (init) { return getDoNotTruncateLog(); } return doNotTruncateLog; }
	  
	  /**
	   * Same lazy false default as the other Boolean getters. The field's null state is lost on
	   * the first read through this form.
	   */
	  public boolean getDoNotTruncateLog() { if (doNotTruncateLog == null) { doNotTruncateLog = false; } return doNotTruncateLog; }
	  
	  public void setDoNotTruncateLog(boolean doNotTruncateLog) { Object oldValue = this.doNotTruncateLog; this.doNotTruncateLog = doNotTruncateLog; firePropertyChange(Fields.DO_NOT_TRUNCATE_LOG, oldValue, this.doNotTruncateLog); }
	  
	  public Boolean getBkpAllSubclients(boolean init) { if (init) { return getBkpAllSubclients(); } return bkpAllSubclients; }
	  
	  /**
	   * bkpAllSubclients and bkpExceptDefaultSubclient are separate fields. Both can be true at
	   * once, because nothing in this class links them.
	   */
	  public boolean getBkpAllSubclients() { if (bkpAllSubclients == null) { bkpAllSubclients = false; } return bkpAllSubclients; }
	  
	  public void setBkpAllSubclients(boolean bkpAllSubclients) { Object oldValue = this.bkpAllSubclients; this.bkpAllSubclients = bkpAllSubclients; firePropertyChange(Fields.BKP_ALL_SUBCLIENTS, oldValue, this.bkpAllSubclients); }
	  
	  public Boolean getBkpExceptDefaultSubclient(boolean init) { if (init) { return getBkpExceptDefaultSubclient(); } return bkpExceptDefaultSubclient; }
	  
	  public boolean getBkpExceptDefaultSubclient() { if (bkpExceptDefaultSubclient == null) { bkpExceptDefaultSubclient = false; } return bkpExceptDefaultSubclient; }
	  
	  public void setBkpExceptDefaultSubclient(boolean bkpExceptDefaultSubclient) { Object oldValue = this.bkpExceptDefaultSubclient; this.bkpExceptDefaultSubclient = bkpExceptDefaultSubclient; firePropertyChange(Fields.BKP_EXCEPT_DEFAULT_SUBCLIENT, oldValue, this.bkpExceptDefaultSubclient); }
	  
	  public Boolean getSybaseSkipFullafterLogBkp(boolean init) { if (init) { return getSybaseSkipFullafterLogBkp(); } return sybaseSkipFullafterLogBkp; }
	  
	  public boolean getSybaseSkipFullafterLogBkp() { if (sybaseSkipFullafterLogBkp == null) { sybaseSkipFullafterLogBkp = false; } return sybaseSkipFullafterLogBkp; }
	  
	  public void setSybaseSkipFullafterLogBkp(boolean sybaseSkipFullafterLogBkp) { Object oldValue = this.sybaseSkipFullafterLogBkp; this.sybaseSkipFullafterLogBkp = sybaseSkipFullafterLogBkp; firePropertyChange(Fields.SYBASE_SKIP_FULLAFTER_LOG_BKP, oldValue, this.sybaseSkipFullafterLogBkp); }
	  
	  /**
	   * init false returns null for an unset NAS option group. init true goes through
	   * getNasOptions(), which creates and stores one.
	   */
	  public NasBkpOtion getNasOptions(boolean init) { if (init) { return getNasOptions(); } return nasOptions; }
	  
	  /**
	   * For the nested option objects (media, data, vault tracker, database, NAS, data path), both
	   * getters share the object type. A null result from either means that group of options was
	   * never supplied.
	   */
	  public NasBkpOtion getNasOptions() { if (nasOptions == null) { nasOptions = new NasBkpOtion(); } return nasOptions; }
	  
	  /**
	   * Passing null clears the group and fires an event whose new value is null. The next
	   * getNasOptions() then creates a new, empty NasBkpOtion.
	   */
	  public void setNasOptions(NasBkpOtion nasOptions) { Object oldValue = this.nasOptions; this.nasOptions = nasOptions; firePropertyChange(Fields.NAS_OPTIONS, oldValue, this.nasOptions); }
	  
	  public Boolean getCollectMetaInfo(boolean init) { if (init) { return getCollectMetaInfo(); } return collectMetaInfo; }
	  
	  /**
	   * Stores false when unset, the same as the other Boolean getters, before returning the
	   * primitive.
	   */
	  public boolean getCollectMetaInfo() { if (collectMetaInfo == null) { collectMetaInfo = false; } return collectMetaInfo; }
	  
	  public void setCollectMetaInfo(boolean collectMetaInfo) { Object oldValue = this.collectMetaInfo; this.collectMetaInfo = collectMetaInfo; firePropertyChange(Fields.COLLECT_META_INFO, oldValue, this.collectMetaInfo); }
	  
	  public Boolean getRunSILOBackup(boolean init) { if (init) { return getRunSILOBackup(); } return runSILOBackup; }
	  
	  public boolean getRunSILOBackup() { if (runSILOBackup == null) { runSILOBackup = false; } return runSILOBackup; }
	  
	  public void setRunSILOBackup(boolean runSILOBackup) { Object oldValue = this.runSILOBackup; this.runSILOBackup = runSILOBackup; firePropertyChange(Fields.RUN_SILOBACKUP, oldValue, this.runSILOBackup); }
	  
	  public DataPathBkpOption getDataPathOpt(boolean init) { if (init) { return getDataPathOpt(); } return dataPathOpt; }
	  
	  /**
	   * Creates and stores a DataPathBkpOption on the first read, like the other nested option
	   * getters, so the result is never null.
	   */
	  public DataPathBkpOption getDataPathOpt() { if (dataPathOpt == null) { dataPathOpt = new DataPathBkpOption(); } return dataPathOpt; }
	  
	  public void setDataPathOpt(DataPathBkpOption dataPathOpt) { Object oldValue = this.dataPathOpt; this.dataPathOpt = dataPathOpt; firePropertyChange(Fields.DATA_PATH_OPT, oldValue, this.dataPathOpt); }
	  
	  public Boolean getRunSRMBackup(boolean init) { if (init) { return getRunSRMBackup(); } return runSRMBackup; }
	  
	  /**
	   * This flag is independent of srmBackupLevel. A true result here does not give
	   * srmBackupLevel a value; it stays null until set.
	   */
	  public boolean getRunSRMBackup() { if (runSRMBackup == null) { runSRMBackup = false; } return runSRMBackup; }
	  
	  public void setRunSRMBackup(boolean runSRMBackup) { Object oldValue = this.runSRMBackup; this.runSRMBackup = runSRMBackup; firePropertyChange(Fields.RUN_SRMBACKUP, oldValue, this.runSRMBackup); }
	  
	  public BackupLevel getSrmBackupLevel(boolean init) { if (init) { return getSrmBackupLevel(); } return srmBackupLevel; }
	  
	  /**
	   * Like getBackupLevel(), this returns null when unset, and no default level is created.
	   */
	  public BackupLevel getSrmBackupLevel() { return srmBackupLevel; }
	  
	  /**
	   * Fires under "srmBackupLevel", which is separate from the "backupLevel" property even
	   * though both hold a BackupLevel.
	   */
	  public void setSrmBackupLevel(BackupLevel srmBackupLevel) { Object oldValue = this.srmBackupLevel; this.srmBackupLevel = srmBackupLevel; firePropertyChange(Fields.SRM_BACKUP_LEVEL, oldValue, this.srmBackupLevel); }
	  
	  public Boolean getFileLevelAnalytics(boolean init) { if (init) { return getFileLevelAnalytics(); } return fileLevelAnalytics; }
	  
	  /**
	   * Reads false when unset and stores it, so the first call fixes the field to a non-null
	   * value.
	   */
	  public boolean getFileLevelAnalytics() { if (fileLevelAnalytics == null) { fileLevelAnalytics = false; } return fileLevelAnalytics; }
	  
	  public void setFileLevelAnalytics(boolean fileLevelAnalytics) { Object oldValue = this.fileLevelAnalytics; this.fileLevelAnalytics = fileLevelAnalytics; firePropertyChange(Fields.FILE_LEVEL_ANALYTICS, oldValue, this.fileLevelAnalytics); }
	  
	  public Boolean getMining(boolean init) { if (init) { return getMining(); } return mining; }
	  
	  /**
	   * getMining() stores false when unset, the same as the other Boolean getters, so
	   * getMining(false) afterwards returns false.
	   */
	  public boolean getMining() { if (mining == null) { mining = false; } return mining; }
	  
	  /**
	   * Example: setMining(true) on a fresh object fires "mining" with old value null and new
	   * value true, and getMining(false) then returns true.
	   */
	  public void setMining(boolean mining) { Object oldValue = this.mining; this.mining = mining; firePropertyChange(Fields.MINING, oldValue, this.mining); }
	}
