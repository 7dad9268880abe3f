/*
 * Supplies the localized display text for the client group screens. Each constant is a lookup key,
 * and getI18n resolves it against one resource bundle that is loaded once, when the enum class is
 * initialized. Other code also asks the "ClientgroupS" bank for these same keys by literal string.
 * For example, GroupNode looks up "Set_Holidays", "Delete_Group" and "Failed_to_delete_group6".
 * This means a constant's name, its bundle entry and those string lookups must all stay spelled
 * the same.
 */
package telnerex.clientgroup;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * The constants are keys, not the text itself. Their names are kept exactly as written, digits and
 * spellings included. Renaming one here does not rename the bundle entry it resolves to, or the
 * string-based lookups made elsewhere.
 */
public enum ClientgroupStringBank implements I18nAware {

    OS_Version,
    Platform,
    Product_Version,
    treenode_ClientsNode_key108,
    No_Operation_Allowed,
    Associated_Client_Groups,
    Available_Client_Groups,
    New_Group,
    Client_Computer_Groups,
    Failed_to_create_client_group_2410012257_10112,
    Invalid_Patch_Install_Path,
    Store_Updates_Locally7,
    Get_Updates_from_Share,
    Encrypt_Data,
    Regular,
    With_a_Pass15Phrase,
    Enable_Synthetic_Full,
    Via_Media_Password,
    Via_Pass15Phrase,
    No_Access,
    Pass15Phrase7,
    Direct_Media_Access_3Media_Explorer4,
    dialog_ClientPropertyDialog_key43,
    dialog_ClientPropertyDialog_key44,
    dialog_ClientPropertyDialog_key45,
    dialog_ClientPropertyDialog_key46,
    dialog_ClientPropertyDialog_key47,
    Proxy_MediaAgent7,
    User_Name26Password,
    Software_Cache,
    Client_Computer_Properties,
    Client_Information,
    Time_Information,
    CommServe_HostName7,
    Physical26Virtual7,
    Unavailable_for_this_this_client_version,
    Virtual,
    Physical,
    Active_Physical_Node7,
    OS7,
    Update_Status7,
    Billing_Department,
    Clock_skew_with_CommServe7,
    Hr3s45,
    Min3s45,
    Sec3s4,
    behind_CommServe,
    ahead_of_CommServe,
    Groups,
    Job_priority_3015947,
    Prune_job_results_after_7,
    Prune_job_results_when_disk_capacity_reaches7,
    Job_Results_Directory7,
    Job_Results_Directory_for_Windows_Clients,
    Low_space_threshold_on_job_results_folder_3MB4,
    Job_Configuration,
    Data_Encryption_Algorithm,
    Cipher7,
    Key_Length7,
    Restore_Access,
    Workstation_Client_Settings,
    Search_Server_Urls,
    RegistryKeySettings,
    Version_information,
    Update_status,
    Package,
    Cache_Source7,
    Mode_of_Updating7,
    dialog_ClientPropertyDialog_key71,
    Client_Encryption7_Warning,
    dialog_ClientPropertyDialog_key72,
    Browse_for_Job_Results_Directory,
    Browse_for_Update15Location_Path,
    Default_Network_Interface7,
    Data_Encryptions,
    Proxy_Client_For_Content_Indexing7,
    dialog_ClientPropertyDialog_key68,
    dialog_ClientPropertyDialog_key69,
    dialog_ClientPropertyDialog_key26,
    dialog_ClientPropertyDialog_key89,
    Set_Holidays,
    Install_Updates_Job_Options,
    Are_you_sure_you_want_to_delete_group_241001225,
    Unbale_to_delete_client_group_as_EDC_Instance,
    All_Clients_will_be_deleted,
    Delete_Group,
    Failed_to_delete_group6,
    Clients_in_this_group7,
    All_clients7,
    Ok,
    Client_Group_1100121,
    Create_New_Client_Group,
    Please_enter_group_name6,
    Group_name_should_not_exceed_256_characters6,
    Please_select_at_least_one_client6,
    Online_Search,
    Enable_Online_Searching,
    SharePoint_user_credentails_info,
    Username,
    Password,
    Confirm_Password,
    URL,
    URL_cannot_be_empty,
    Username_cannot_be_empty,
    Password_cannot_be_empty,
    Confirm_Password_cannot_be_empty,
    Passwords_dont_match,
    ClientGroup_by_name_241001225_is_already_available6,
    NO_LEADING_SPACE_KEYNAME,
    PLEASE_ENTER_VALID_KEYNAME,
    NO_LEADING_SPACE_LOCATION,
    PLEASE_ENTER_VALID_LOCATION,
    PLEASE_ENTER_VALID_VALUE,
    ADD_REGISTRY_KEY_ON_WINDOWS_CLIENT,
    EDIT_REGISTRY_KEY_ON_WINDOWS_CLIENT,
    EDIT_REGISTRY_KEY_ON_UNIX_CLIENT,
    ADD_REGISTRY_KEY_ON_UNIX_CLIENT,
    name,
    location,
    type,
    value,
    registryKey,
    enabled,
    add,
    delete,
    edit,
    SELECT_KEYS_TO_DELETE,
    SELECT_KEYS_TO_EDIT,
    KEY_MISSING,
    VALUE_MISSING,
    TYPE_MISSING,
    LOCATION_MISSING,
    is_already_defined,
    ADDBT_TOOL_TIP,
    DELBT_TOOL_TIP,
    EDITBT_TOOL_TIP,
    Invalid_owner_entries,
    Owner,
    Client_Owners,
    Enter_one_owner_on_each_line,
    DELETION_CONFIRM_MSG,
    clientSideDeduplication,
    deDuplicationOptions,
    lookupCacheBuffer,
    MaxCacheDbSize,
    Encryption,
    RESET_AND_EXPORT_OPTIONS,
    AT_LOCATION,
    PASS_PHRASE_ENCRYPTION,
    /**
     * This is the one constant the static loader below refers to directly, because it is passed to
     * CVResourceBundle.getBundle. Removing or renaming it breaks class initialization for the
     * whole enum.
     */
    _END_,
    SUBCLIENT_POLICY,
    CANNOT_BE_ASSOCIATED,
    BACKUP_SET,
    POLICIES,
    DISASSOCIATE_WARNING,
    DISASSOCIATE_WARNING_TITLE;

    /**
     * One bundle is shared by every constant. It is assigned only in the static block below.
     */
    static ResourceBundle rb;
    String str = null;

    static {
        // Java constructs all enum constants before running this block, so rb is set before any
        // outside caller can reach getI18n. A getI18n call made from inside constant construction
        // would still see rb as null.
        rb = CVResourceBundle.getBundle(ClientgroupStringBank._END_);
    }

    @Override
    public String getI18n() {
        // Delegates to EnumUtil with the shared bundle and this constant. The text depends only on
        // the bundle lookup, not on any per-constant field.
        return EnumUtil.getI18n(rb, this);
    }
}
