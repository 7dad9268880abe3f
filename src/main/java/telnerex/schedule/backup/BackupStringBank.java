/*
 * Names the text keys for backup scheduling screens (auxiliary copy, Oracle and RMAN options,
 * snapshot and replication recovery points, discovery, content indexing and archive options) and
 * resolves each one to localized text. A single static ResourceBundle is obtained with the _END_
 * constant during class initialization. getI18n then passes that bundle together with the calling
 * constant to EnumUtil.getI18n.
 */
package telnerex.schedule.backup;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Each constant's position fixes its ordinal() and its place in values(), so reordering or
 * inserting constants changes both for any code that reads them.
 */
public enum BackupStringBank implements I18nAware {

	
	Maximum,
	SelectOptions,
	
	AUXCOPY_JOB_OPTION,
	Copy_Selection,
	Select_Copy,
	components_AuxCopyPanel_key8,
	treenode_BackupSetNode_key20,
	treenode_BackupSetNode_key16,
	components_XpBackupTypeOptionPanel_key1,
	_3Sybase4,
	_3Oracle_Incremental_Level4,
	Differential26Delta,
	Delta,
	
	Sharepoint,
	Virtual_Server,	
	
	Directive_File7,
	Select_Directive_File,
	
	Advanced_Backup_Options,
	Advanced_Archive_Options,
	AdvancedDiscoveryOptions,
	
	//Content Indexing
	Content_Indexing_Options,
	
	//Backup Task
	Backup_Task_Options,
	Archive_Options_for_Subclient7,
	Content_Index_Options_for_SubClient7,
	DiscoveryOptions,
	

	/**
	 * Constants shaped like dialog keys and plain-word constants go through the same lookup; the
	 * name is passed as it stands.
	 */
	dialog_BackupAdvancedOptionDialog_key126,
	ida_filerepl_CreateConsistencyPointDialog_key13,
	ida_filerepl_CreateConsistencyPointDialog_key12,
	Recovery_Point_Type,
	Optimize_for_Novell_SMS,
	dialog_BackupAdvancedOptionDialog_key108,		
	Confirm7_Skip_meta15file_creation,
	ida_oracle_OracleAdvancedBackupOptionsPanel_key2,
	Enable_RMAN_disk_ratio,	
	schedule_backup_OracleAdvOptionsPanel_key2,
	RMAN_Disk_Ratio7,
	ida_oracle_ArchiveLogSelectionPanel_key17,
	Select_an_ArchiveLog_file_destination,
	Level7,	
	Cumulative,	
	Incrementally_update_QR_Volumes,
	Make_shadow_transportable,
	Import_shadow,
	Source15Destination_Map,
	Activate_Snapshot,
	Specify_Destination_Volumes,
	
	Create_consistency_points_using_Echoview,
	schedule_backup_qr_QRBackupPresenter_key1,
	schedule_backup_qr_QRBackupPresenter_key2,
	schedule_backup_qr_QRBackupPresenter_key3,
	Import_Snapshot,
	schedule_backup_qr_QRBackupPresenter_key4,
	Specify_Destination_Volume,
	Specify_Mount_Point_for_Destination_Volume,
	Mount_destination_Snap,
	
	snrconfig_ReplicationBackupSourceDestinationDialog_key3,
	Disassociate,	
	snrconfig_ReplicationBackupSourceDestinationPanel_key8,
	snrconfig_ReplicationBackupSourceDestinationPanel_key6,	
	Mount_Point7,
	Invalid_Mount_Point6,
	Please_specify_a_valid_mount_point,
	snrconfig_ReplicationBackupSourceMountPointPanel_key10,
	snrconfig_ReplicationBackupSourceMountPointPanel_key7,	
	
	New_Workflow_Schedule,
	Auxcopy_Options,
	Advanced_Auxcopy_Options,
	
	General,
	deleteArchiveLogs,
	backupArchiveLogs,
	oracleOptions,
	nasOptions,
	media,
	Data,
	Logs,
	Custom_Rman_Script,
	
	cdrOptions, 
	backupOptions,
	ArchiveOptions,
	jobRetry,
	startUp,
	vaultTracking,
	incr_transLog,
	
	transactionLog,
	
	You_Must_Select_Copy,
	
	//Auxiliary Copy Options
	NumberOfReaders,
	JobShouldWaitForAllParallelCopyResources,
	
	You_Must_Select_Storage_Policy,
	
	You_Must_Select_MediaAgent,
	
	 REPLICATION_OPTIONS,
	 Rman_Script_For_Backup_Job,
	 
	 For,
	 
	 ArchiveLog_ArchiveLog_file_destination_path,
	 ArchiveLog_ArchiveLog_file_destination_path1,
	 
	 Select_Backup_Type,
	 Select_Discover_Type,
	 
	_24ANY_LIBRARY25,
	ANY_MEDIAAGENT,
	ANY_DRIVE_POOL,
	Data_Path,
	//Selective Online Full backup
	Selective_Online_Full_backup_invalid,
	
	Usesharedprofileifpresentwithtransactionlogging,
	Usesharedprofileifpresentwithouttransactionlogging,
	UseTransactionlogging,
	Data_Only,
	Log_Only,
	Oracle_Tag,
	
	
	You_Must_Define_Export_Location,
	Export_Location_Not_Defined,
	
	REPLICATIONSET_BACKUP_OPTIONS,
	
	ida_filerepl_fanin_CreateFanInRecoveryPointDialog_key1,
	
	SelectiveOnlinefullorofflineSubclients,
	
	Fullsync,
	
	OnDemandBackupOptions,
	
	createRecoveryPoint,
	ConfigureDestinationVolumes,
	Preparation,
	SelectOperation,
	
	discoverOptions,
	
	EDC_ADVANCED_GENERAL,
	discover,
	WorkstationBackup,
	DEST_VOLUMES,
	
	EDC_MEGE_PATH_DETALS_MISSING,	
	
	DDR_Options,
	
	EDC_TSM_ADVANCED_GENERAL,
	
	/**
	 * Here _END_ is not the tail of the list, because DataVerification follows it. It is still the
	 * argument for the bundle lookup, and DataVerification resolves through that same bundle.
	 */
	_END_,
	
	DataVerification,
	
	/**
	 * The lone semicolon closes the constant list after the trailing comma, which Java accepts.
	 */
	;
	
	/**
	 * This runs once, after every constant including DataVerification has been constructed, so
	 * _END_ is set when it is passed.
	 */
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_); 
	
	String text = null;
	
	/**
	 * This delegates entirely to EnumUtil.getI18n with the shared bundle, so any constant, _END_
	 * included, can be asked for text.
	 */
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}	
}
