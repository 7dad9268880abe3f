/*
 * Names strings as enum constants and turns each into display text through one ResourceBundle
 * shared by the whole enum. The static initializer loads that bundle once by passing the _END_
 * constant to CVResourceBundle. getI18n then hands the bundle and the constant to EnumUtil, which
 * does the lookup and decides what to return. Callers hold constants rather than raw strings, so
 * every lookup reads whatever bundle the static field holds at call time.
 */
package telnerex.features;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum FeatureStringBank implements I18nAware {

	GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE,
	AGENTLESS_SRM_GALAXYPUSHINSTALL_DIALOG_TITLE,
	CS_Name,
	GALAXY_INSTALLEROSSELECTIONPAGE_TITLE,
	GALAXY_INSTALLERCLIENTDISCOVERYSELECTIONPAGE_TITLE,
	AGENTLESS_SRM_INSTALLERCLIENTDISCOVERYSELECTIONPAGE_TITLE,
	GALAXY_INSTALLERCLIENTSELECTIONPAGE_TITLE,
	GALAXY_INSTALLERCLIENTAUTHPAGE_WINDOWS_TITLE,
	GALAXY_INSTALLERCLIENTAUTHPAGE_UNIX_TITLE,
	AGENTLESS_SRM_INSTALLERCLIENTAUTHPAGE_WINDOWS_TITLE,
	AGENTLESS_SRM_INSTALLERCLIENTAUTHPAGE_UNIX_TITLE,
	GALAXY_INSTALLERCLIENTAUTHPAGE_WINDOWS_SUB_TITLE,
	AGENTLESS_SRM_INSTALLERCLIENTAUTHPAGE_WINDOWS_SUB_TITLE,
	AGENTLESS_SRM_INSTALLERCLIENTAUTHPAGE_UNIX_SUB_TITLE,
	GALAXY_INSTALLERCLIENTAUTHPAGE_UNIX_SUB_TITLE,
	GALAXY_INSTALLERPACKAGESELECTIONPAGE_TITLE,
	GALAXY_INSTALLERSUMMARYPAGE_TITLE,
	IMPORT_FILE,
	IMPORT_MS_AD,
	IMPORT_UNIX_AD,
	Select_from_existing_clients,
	ENTER_CLIENT_TOOLTIP,
	GALAXY_INSTALLERCLIENTSELECTIONPAGE_SUB_TITLE,
	GALAXY_BLACKLISTCLIENTDIALOG_TITLE,
	GALAXY_INSTALLERBLACKLISTCLIENTSELECTIONPANEL_TITLE,
	AGENTLESS_SRM_INSTALLERCLIENTSELECTIONPAGE_SUB_TITLE,
	TEXT_FILE,
	SELECT_FILE,
	DEFAULT_ROOT,
	CLIENT_DISCOVERY,
	BLACKLISTED_CLIENT,
	Add_AdServer,
	Add_BlacklistedClient,
	Add_BlacklistedClient_Reason,
	Add_Blacklist,
	View_Blacklist,
	Enter_MS_AdServer,
	Enter_Unix_AdServer,
	Server_name_cannot_be_empty,
	Machine_name_cannot_be_empty,
	Reason_cannot_be_empty,
	Host_name_cannot_be_empty,
	CS_CACHE_cannot_be_empty,
	os_cannot_be_empty,
	Platform_cannot_be_empty,
	AdServer_List_cannot_be_empty,
	Enter_User_Name,
	Password_and_Confirm_password_does_not_match,
	ADServer_name_cannot_be_empty,
	ADServer_with_name_already_exists,
	Machine_with_name_already_exists,
	GALAXY_INSTALLERAUTODISCOVERYSELECTIONPAGE_WINDOWS_TITLE,
	GALAXY_INSTALLERAUTODISCOVERYSELECTIONPAGE_UNIX_TITLE,
	AGENTLESS_SRM_INSTALLERAUTODISCOVERYSELECTIONPAGE_WINDOWS_TITLE,
	AGENTLESS_SRM_INSTALLERAUTODISCOVERYSELECTIONPAGE_UNIX_TITLE,
	GALAXY_INSTALLERWELCOMEPAGE_SUB_TITLE,
	AGENTLESS_SRM_INSTALLERWELCOMEPAGE_SUB_TITLE,
	GALAXY_INSTALLERWELCOMEPAGE_TITLE,
	AGENTLESS_SRM_INSTALLERWELCOMEPAGE_TITLE,
	INSTALL_PLATFORM,
	PROTOCOL,
	UNINSTALL_SELECTION_ERRMSG,
	MANUAL_SELECT_NOTE,
	AGENTLESS_MANUAL_SELECT_NOTE,
	AUTOMATIC_SELECT_NOTE,
	AGENTLESS_AUTOMATIC_SELECT_NOTE,
	GALAXY_INSTALLEROPTIONSELECTIONPAGE_TITLE,
	GALAXY_INSTALLERADVANCEDOPTIONPAGE_TITLE,
	GALAXY_INSTALLERJOBINITIATIONPAGE_TITLE,
	AGENTLESS_SRM_INSTALLERSRMPROXYSELECTIONPAGE_TITLE,
	SUMMARY_PAGE_SUBTITLE_IMMEDIATE,
	ALLOCATION_SUMMARY_PAGE_TITLE,
	SUMMARY_PAGE_SUBTITLE_SCHEDULE,
	AGENTLESS_SRM_INSTALLERSRMPROXYSELECTIONPAGE_LABEL,
	GALAXY_INSTALLERSOFTWARECACHESELECTIONPAGE_TITLE,
	GALAXY_INSTALLERSOFTWARECACHESELECTIONPAGE_SUB_TITLE,
	GALAXY_INSTALLERSOFTWARECACHESELECTIONPAGE_LABEL,
	AGENTLESS_SRM_INSTALLERSRMJOBQUESTIONPAGE_TITLE,
	SAVE_AS_SCRIPT,
	GALAXY_GALAXYPUSHINSTALL_TITLE,
	AGENTLESS_SRM_GALAXYPUSHINSTALL_TITLE,
	EMPTY_FILLED_MSG,
	GALAXY_UNINSTALLPACKAGES_TITLE,
	GALAXY_UNINSTALLALL,
	PACKAGE_SELECTION_WARNING,
	Add,
	Delete,
	Selected_Proxies,
	Select_one_proxy,
	could_not_load_summary,
	defaultPolicyNameNamingPattern,
	PageTitleESXServers,
	PageTitleDataStores,
	PageTitleTemplates,
	PageTitleMembership,
	PageTitleName,
	PageTitleDataCenter,
	PageTitleResources,
	PageTitleStorage,
	PageTitleNamingPattern,
	selectAll,
	Db2_Archive_Path_Cannot_Be_Empty,
	Db2_Retrieve_Path_Cannot_Be_Empty,
	SAP_Exe_Directory_Cannot_Be_Empty,
	SAP_MaxDB_Config_Path_Cannot_Be_Empty,
	Lotus_Notes_Server_Name_Cannot_Be_Empty,
	Db2_Audit_Error_Path_Cannot_Be_Empty,
	Force_Uninstall,
	STOP_ORACLE_SERVICE_UNCHECKED,
	Selected_list_order_determines_failover_order,
	GALAXY_INSTALLERRECOMMENDEDSETTINGSPAGE_TITLE,
	SharePoint_Server_Name_Cannot_Be_Empty,
	SQL_User_Authentication_Cannot_Be_Empty,
	FQL_Query,
	Include_FQL_Query,
	Please_enter_FQL_Query,
	Owner_Share,
	commserveHostName,
	Data_Collection_options,
	clientGroups,
	components,
	logFileLocation,
	clientInstallOption,
	client,
	InstallerOption,
	installerFlags,
	installerAdvancedOption,
	ProcessInformation,
	ServiceInformation,
	Quotas,
	SoftwareInformation,
	StorageInformation,
	Username_note,
	StoragePolicyToUse,
	SubclientPolicyToUse,
	PolicyEnabled,
	RetentionEnabled,
	advancedFeatures,
	Uninstall_Packages_Dependency_Error,
	/**
	 * The static initializer passes this constant to CVResourceBundle to choose the bundle, so it
	 * must stay in the enum. It is still an ordinary constant, so it has its own getI18n like the
	 * rest.
	 */
	_END_,
	Entities,
	Job_Id,
	OptionalSettings,
	RecommendedSettings,
	AgentSpecificSettings,
	InstallerOptions,
	valueList,
	EntityToken,
	InstallerAdvancedOptionPage,
	SIMILARITY,
	DOCVECTOR;

	/**
	 * One bundle for every constant, set once in the static block below. The field is
	 * package-private and not final, so code in this package could replace it, and every later
	 * getI18n call would then read the new bundle.
	 */
	static ResourceBundle bundle;

	String text = null;

	static {
		// Java runs an enum's static initializer only after all its constants are built, so _END_
		// already exists here. If getBundle throws, the first use of the enum fails with
		// ExceptionInInitializerError and each later use with NoClassDefFoundError.
		bundle = CVResourceBundle.getBundle(_END_);
	}

	/**
	 * The text of the constant in its bundle, else its name (as CteStringBank resolves it).
	 */
	public String getI18n() {
		// Passes the shared bundle and this constant to EnumUtil. For example, Add.getI18n()
		// becomes EnumUtil.getI18n(bundle, Add), so what is returned for a missing entry is
		// whatever EnumUtil does.
		return EnumUtil.getI18n(bundle, this);
	}

}
