/*
 * Names the text keys used by the administrative schedule dialogs (compliance, backup copy, media
 * maintenance, data aging, disaster recovery, update installs and others) and turns each one into
 * display text. All constants share one static ResourceBundle, which is fetched once when the enum
 * class initializes. getI18n hands that bundle and the calling constant to EnumUtil.getI18n to get
 * the localized string.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Implementing I18nAware lets callers ask any constant for its text through getI18n without
 * knowing which bundle backs it.
 */
public enum AdminStringBank implements I18nAware {

	Compliance_Schedule_Options,
	AdvancedOptionsForBackupCopy,
	BackupCopyFor,
	BackupCopyOptions,
	Adv_Compliance_Schedule_Options,
	NoOfJobsToRun,
	Disaster_Recory,
	VaultTrackerOptions,
	InstallUpdatesOptions,
	AdvancedInstallUpdatesOptions,
	DownloadUpdatesOptions,
	AdvancedDownloadUpdatesOptions,
	Options,
	Advanced,
	Reboot_Note,
	Reboot_Upgrade_Note,
	DisasterRecoveryOptions,
	AdvancedDisasterRecoveryOptions,
	Users_to_be_Notified7,
	Schedule_Name,
	Embedded,
	CompressedAttachment,
	Include_As7,

	
	clean_drives,
	media_identifier,
	media_inventory_action,
	export_media_location,
	
	CleanDrive,
	
	General,
	Nothing,
	erase_media,
	dialog_MagneticLibraryMaintenanceDialog_key3,
	ExportMedia,
	eraseSpareMedia,
	StampMedia,
	magneticLibraryMaintance,
	ValidateDrives,
	inventoryOPtions,
	discoverNewMedia,
	discoverMedia,
	exportMultipleMedia,
	destination,
	recallMedia,
	Include_All_Clients,
	
	_3comma_separated4,
	
	JobRetry,
	StartUp,
	ContentIndexingOptions,
	AdvancedContentIndexingOptions,
	NoOfStreamstobeUsedinParallel,
	JobsToVerify,
	
	
	AgingOptions,
	DataAgingOptions, 
	AdvancedDataAgingOptions,
	SelectAll,
	ClearAll,
	Libraries_Included,
	Libraries_Available,
	Clients_Avaialble,
	Clients_Included,
	Client_Selection,
	CopySelection,
	Granular_Aging_is_not_supported_for_Save_As_Script,
	Age_Granular,
	Prune_Selected_Copies,
	Prune_Copies_using_selected_Libraries,
	Granular_Aging_not_Supported,
	All_Copies,
	SelectClient,
	Copies_must_be_selected,
	Select_a_Library,
	Age_All,
	Select_Copies,
	Disaster_Recovery_Options,
	Media,
	Advanced_Disaster_Recovery_Options,
	You_Must_Select_At_Leat_One_Node,
	You_Must_Select_At_Least_One_Client,
	You_Must_Select_At_Leat_One_Libray,
	You_Must_Select_At_Least_One_Media,
	ERASE_BACKUP_DATA_1,
	ERASE_BACKUP_MIGRATED_DATA_1,
	ADV_ERASE_BY_BROWSE,
	EraseDataSelectedForDeletion,
	Invalid_Path,
	LocalDrive,
	NetworkDrive,
	Media_Refreshing_Options,
	Advanced_Media_Refresh_Options,
	BROWSE_TITLE,
	OtherExportOptions,
	ClientExportOptions,
	Advance_import_option,
	Import_option,
	Export_options,
	Select_Export_options,
	Browse_Shared_Location,
	Browse_Restore_Location,
	Valid_dump_file_name,
	Last_hours,
	Entities,
	Associations,
	Select_Associations,
	Job_Selection,
	Absolute_Time_Input_Err,
	Start_Time_End_Time_Err,
	BackupAdditionalDatabases,
	Remove_Update_Error_One,
	Remove_Update_Error,
	Select_any_one_OS,
	SelectAtLeastOneOption,
	Information_Management,
	
	Erase_Data,
	ReconstructDeDupGeneral,
	
	CatalogMedia,
	
	/**
	 * _END_ is the last constant and is also the argument used to fetch the bundle below, so
	 * removing it breaks the static initializer.
	 */
	_END_;
	
	/**
	 * Enum constants are built before other static fields, so _END_ already exists when it is
	 * passed here. The one bundle serves every constant.
	 */
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_); 
	
	String text = null;
	
	/**
	 * The lookup is repeated on every call, since nothing is cached on the constant here.
	 */
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}	
}
