package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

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
		public static final String RUN_SILOBACKUP="runSILOBackup";
		public static final String DATA_PATH_OPT="dataPathOpt";
		public static final String RUN_SRMBACKUP="runSRMBackup";
		public static final String SRM_BACKUP_LEVEL="srmBackupLevel";
		public static final String FILE_LEVEL_ANALYTICS="fileLevelAnalytics";
		public static final String MINING="mining";
	}
	
	public static List<String> getAllFields(){
		return null;
	}
	
	
	
	  /**
	   * Every option starts as null rather than a default value. This keeps "never set" distinct
	   * from false, 0 or an empty string. Boolean and Long are boxed for this reason, so switching
	   * a field to a primitive would lose the unset state.
	   */
	  protected BackupLevel backupLevel = null;
	  
	  protected Boolean snapBackup = null;
	  
	  protected Boolean preserveSnapBackup = null;
	  
	  protected Boolean runSnapToTape = null;
	  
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
	  
	  protected Long dataStream = null;
	  
	  protected Long logStream = null;
	  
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
	  
	  protected Boolean mining = null;
	  
	  /**
	   * Arguments are positional and follow the field declaration order. Many neighbouring
	   * parameters share the type Boolean, so swapping two of them still compiles. Check the order
	   * against the field list when adding or moving an option.
	   */
	  public BackupOption(BackupLevel backupLevel, Boolean snapBackup, Boolean preserveSnapBackup, Boolean runSnapToTape, MediaBkpOption mediaOpt, DataBkpOtion dataOpt, VaultTrackerBkpOption vaultTrackerOpt, ORABkpOption oracleOptions, QRBkpOption qrOptions, CDRBkpOption cdrOptions, DDRBkpOption ddrOptions, DBBackupOptions dbBackupOptions, Boolean useVMS, Boolean runIncrementalBackup, IncrementalLevel incLevel, Boolean cumulative, Long maxCorrupt, Long dataStream, Long logStream, String srcToDest, String entityNames, String onDemandInputFile, String vssImportMap, String vssImportExecHostName, Boolean isSpHasInLineCopy, Boolean clientLevelBkp, Boolean bkpLatestVersion, Boolean volRecoveryPointCreation, Boolean noMultiplexStream, Boolean doNotTruncateLog, Boolean bkpAllSubclients, Boolean bkpExceptDefaultSubclient, Boolean sybaseSkipFullafterLogBkp, NasBkpOtion nasOptions, Boolean collectMetaInfo, Boolean runSILOBackup, DataPathBkpOption dataPathOpt, Boolean runSRMBackup, BackupLevel srmBackupLevel, Boolean fileLevelAnalytics, Boolean mining) {}
	  
	  public BackupOption() {}
	  
	  public BackupOption(BackupOption obj) {}
	  
	  /**
	   * The overload taking a boolean returns the declared field type, which may be null. For
	   * Boolean and Long options it is the only getter that can report an unset value, because the
	   * no-argument form returns a primitive.
	   */
	  public BackupLevel getBackupLevel(boolean init) { return null; }
	  
	  public BackupLevel getBackupLevel() { return null; }
	  
	  public void setBackupLevel(BackupLevel backupLevel) {}
	  
	  public Boolean getSnapBackup(boolean init) { return null; }
	  
	  /**
	   * The primitive return type cannot express null. A caller that needs to tell "false" apart
	   * from "not set" must use the overload taking a boolean.
	   */
	  public boolean getSnapBackup() { return false; }
	  
	  /**
	   * The setters for Boolean and Long options take primitives. A value set through them can
	   * therefore never be null, and an option cannot be cleared back to unset this way.
	   */
	  public void setSnapBackup(boolean snapBackup) {}
	  
	  public Boolean getPreserveSnapBackup(boolean init) { return null; }
	  
	  public boolean getPreserveSnapBackup() { return false; }
	  
	  public void setPreserveSnapBackup(boolean preserveSnapBackup) {}
	  
	  public Boolean getRunSnapToTape(boolean init) { return null; }
	  
	  public boolean getRunSnapToTape() { return false; }
	  
	  public void setRunSnapToTape(boolean runSnapToTape) {}
	  
	  public MediaBkpOption getMediaOpt(boolean init) { return null; }
	  
	  public MediaBkpOption getMediaOpt() { return null; }
	  
	  public void setMediaOpt(MediaBkpOption mediaOpt) {}
	  
	  public DataBkpOtion getDataOpt(boolean init) { return null; }
	  
	  public DataBkpOtion getDataOpt() { return null; }
	  
	  public void setDataOpt(DataBkpOtion dataOpt) {}
	  
	  public VaultTrackerBkpOption getVaultTrackerOpt(boolean init) { return null; }
	  
	  public VaultTrackerBkpOption getVaultTrackerOpt() { return null; }
	  
	  public void setVaultTrackerOpt(VaultTrackerBkpOption vaultTrackerOpt) {}
	  
	  public ORABkpOption getOracleOptions(boolean init) { return null; }
	  
	  public ORABkpOption getOracleOptions() { return null; }
	  
	  public void setOracleOptions(ORABkpOption oracleOptions) {}
	  
	  public QRBkpOption getQrOptions(boolean init) { return null; }
	  
	  public QRBkpOption getQrOptions() { return null; }
	  
	  public void setQrOptions(QRBkpOption qrOptions) {}
	  
	  public CDRBkpOption getCdrOptions(boolean init) { return null; }
	  
	  public CDRBkpOption getCdrOptions() { return null; }
	  
	  public void setCdrOptions(CDRBkpOption cdrOptions) {}
	  
	  public DDRBkpOption getDdrOptions(boolean init) { return null; }
	  
	  public DDRBkpOption getDdrOptions() { return null; }
	  
	  public void setDdrOptions(DDRBkpOption ddrOptions) {}
	  
	  public DBBackupOptions getDbBackupOptions(boolean init) { return null; }
	  
	  public DBBackupOptions getDbBackupOptions() { return null; }
	  
	  public void setDbBackupOptions(DBBackupOptions dbBackupOptions) {}
	  
	  public Boolean getUseVMS(boolean init) { return null; }
	  
	  public boolean getUseVMS() { return false; }
	  
	  public void setUseVMS(boolean useVMS) {}
	  
	  public Boolean getRunIncrementalBackup(boolean init) { return null; }
	  
	  public boolean getRunIncrementalBackup() { return false; }
	  
	  public void setRunIncrementalBackup(boolean runIncrementalBackup) {}
	  
	  public IncrementalLevel getIncLevel(boolean init) { return null; }
	  
	  public IncrementalLevel getIncLevel() { return null; }
	  
	  public void setIncLevel(IncrementalLevel incLevel) {}
	  
	  public Boolean getCumulative(boolean init) { return null; }
	  
	  public boolean getCumulative() { return false; }
	  
	  public void setCumulative(boolean cumulative) {}
	  
	  /**
	   * Like the other Long options, this overload is the one whose return type can carry null for
	   * an unset limit. getMaxCorrupt() returns a primitive long.
	   */
	  public Long getMaxCorrupt(boolean init) { return null; }
	  
	  public long getMaxCorrupt() { return 0L; }
	  
	  public void setMaxCorrupt(long maxCorrupt) {}
	  
	  public Long getDataStream(boolean init) { return null; }
	  
	  public long getDataStream() { return 0L; }
	  
	  public void setDataStream(long dataStream) {}
	  
	  public Long getLogStream(boolean init) { return null; }
	  
	  public long getLogStream() { return 0L; }
	  
	  public void setLogStream(long logStream) {}
	  
	  /**
	   * The String options have only one return type for both getters. So null can come back from
	   * either form, and callers should handle it before using the value.
	   */
	  public String getSrcToDest(boolean init) { return null; }
	  
	  public String getSrcToDest() { return null; }
	  
	  public void setSrcToDest(String srcToDest) {}
	  
	  public String getEntityNames(boolean init) { return null; }
	  
	  public String getEntityNames() { return null; }
	  
	  public void setEntityNames(String entityNames) {}
	  
	  public String getOnDemandInputFile(boolean init) { return null; }
	  
	  public String getOnDemandInputFile() { return null; }
	  
	  public void setOnDemandInputFile(String onDemandInputFile) {}
	  
	  public String getVssImportMap(boolean init) { return null; }
	  
	  public String getVssImportMap() { return null; }
	  
	  public void setVssImportMap(String vssImportMap) {}
	  
	  public String getVssImportExecHostName(boolean init) { return null; }
	  
	  public String getVssImportExecHostName() { return null; }
	  
	  public void setVssImportExecHostName(String vssImportExecHostName) {}
	  
	  public Boolean getIsSpHasInLineCopy(boolean init) { return null; }
	  
	  public boolean getIsSpHasInLineCopy() { return false; }
	  
	  public void setIsSpHasInLineCopy(boolean isSpHasInLineCopy) {}
	  
	  public Boolean getClientLevelBkp(boolean init) { return null; }
	  
	  public boolean getClientLevelBkp() { return false; }
	  
	  public void setClientLevelBkp(boolean clientLevelBkp) {}
	  
	  public Boolean getBkpLatestVersion(boolean init) { return null; }
	  
	  public boolean getBkpLatestVersion() { return false; }
	  
	  public void setBkpLatestVersion(boolean bkpLatestVersion) {}
	  
	  public Boolean getVolRecoveryPointCreation(boolean init) { return null; }
	  
	  public boolean getVolRecoveryPointCreation() { return false; }
	  
	  public void setVolRecoveryPointCreation(boolean volRecoveryPointCreation) {}
	  
	  public Boolean getNoMultiplexStream(boolean init) { return null; }
	  
	  public boolean getNoMultiplexStream() { return false; }
	  
	  public void setNoMultiplexStream(boolean noMultiplexStream) {}
	  
	  public Boolean getDoNotTruncateLog(boolean init) { return null; }
	  
	  public boolean getDoNotTruncateLog() { return false; }
	  
	  public void setDoNotTruncateLog(boolean doNotTruncateLog) {}
	  
	  public Boolean getBkpAllSubclients(boolean init) { return null; }
	  
	  public boolean getBkpAllSubclients() { return false; }
	  
	  public void setBkpAllSubclients(boolean bkpAllSubclients) {}
	  
	  public Boolean getBkpExceptDefaultSubclient(boolean init) { return null; }
	  
	  public boolean getBkpExceptDefaultSubclient() { return false; }
	  
	  public void setBkpExceptDefaultSubclient(boolean bkpExceptDefaultSubclient) {}
	  
	  public Boolean getSybaseSkipFullafterLogBkp(boolean init) { return null; }
	  
	  public boolean getSybaseSkipFullafterLogBkp() { return false; }
	  
	  public void setSybaseSkipFullafterLogBkp(boolean sybaseSkipFullafterLogBkp) {}
	  
	  public NasBkpOtion getNasOptions(boolean init) { return null; }
	  
	  /**
	   * For the nested option objects (media, data, vault tracker, database, NAS, data path), both
	   * getters share the object type. A null result from either means that group of options was
	   * never supplied.
	   */
	  public NasBkpOtion getNasOptions() { return null; }
	  
	  public void setNasOptions(NasBkpOtion nasOptions) {}
	  
	  public Boolean getCollectMetaInfo(boolean init) { return null; }
	  
	  public boolean getCollectMetaInfo() { return false; }
	  
	  public void setCollectMetaInfo(boolean collectMetaInfo) {}
	  
	  public Boolean getRunSILOBackup(boolean init) { return null; }
	  
	  public boolean getRunSILOBackup() { return false; }
	  
	  public void setRunSILOBackup(boolean runSILOBackup) {}
	  
	  public DataPathBkpOption getDataPathOpt(boolean init) { return null; }
	  
	  public DataPathBkpOption getDataPathOpt() { return null; }
	  
	  public void setDataPathOpt(DataPathBkpOption dataPathOpt) {}
	  
	  public Boolean getRunSRMBackup(boolean init) { return null; }
	  
	  public boolean getRunSRMBackup() { return false; }
	  
	  public void setRunSRMBackup(boolean runSRMBackup) {}
	  
	  public BackupLevel getSrmBackupLevel(boolean init) { return null; }
	  
	  public BackupLevel getSrmBackupLevel() { return null; }
	  
	  public void setSrmBackupLevel(BackupLevel srmBackupLevel) {}
	  
	  public Boolean getFileLevelAnalytics(boolean init) { return null; }
	  
	  public boolean getFileLevelAnalytics() { return false; }
	  
	  public void setFileLevelAnalytics(boolean fileLevelAnalytics) {}
	  
	  public Boolean getMining(boolean init) { return null; }
	  
	  public boolean getMining() { return false; }
	  
	  public void setMining(boolean mining) {}
	}
