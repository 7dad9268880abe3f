/*
 * Lists the keys of localisable network-layer strings as enum constants. All constants share one
 * ResourceBundle, loaded when the enum class initialises by passing the _END_ constant to
 * CVResourceBundle.getBundle. getI18n resolves a constant's text by handing that bundle and the
 * constant to EnumUtil.
 */
package telnerex.net;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum NetStringBank implements I18nAware 
{

    net_AsyncMessageProtocolHandler_key1,
    Error6_Unable_to_establish_a_secure_connection6,
    Establishing_secure_connection5_please_wait666,
    Discovering666,
    Please_wait666,
    Error7_Cannot_retrieve_the_default_task_priority6,
    Error7_Cannot_retrieve_the_export_locations6,
    Beginning_export_location_list_retrieval6,
    Successfully_retrieved_export_locations6,
    Error7_Unable_to_fetch_global_filters,
    net_GetIsEchoviewEnablerInstalled_key1,
    Error7_Cannot_query_hot_spot_status6,
    net_GetIsReplicationIdaInstalled_key1,
    net_GetOracleInstancesForQRAgent_key1,
    Socket_Write_Error,
    Transmitting_data_to_server_failed18,
    GUI_Browser,
    GUI_Applet,
    Pre15Selected_Backup_Type,
    Trying_Data_Collection,
    Mail_server_size_limit,
    Error7_Cannot_create_install_updates_request6,

    // Status Map

    Kill_Pending,
    Stop_Pending,
    Interrupt_Pending,
    Completed_with_errors,
    Dangling,
    Queued,
    No6_of_Jobs7,
    Hard_Errors715_Side_A7,
    __Soft_Errors715_Side_A7,
    Side_B7,
    Indexed_Data_Shredder,

    net_NetworkThread_key1,
    net_NetworkThread_key6,
    net_NetworkThread_key7,
    net_NetworkThread_key4,
    net_NetworkThread_key8,
    net_NetworkThread_key10,

    Connection_Error,

    Data_on_Media_and_Aging_Forecast,
    Data_Retention_and_Compliance,
    Magnetic_Library_Maintanence,
    Information_Management,
    Tracking,
    Media_Information,
    CommCell_Readiness,
    GUI_Audit_Trail,
    _11All_Computers13,
    Admin7,
    Task_Name7,
    Data_Agent7,
    Paths7,
    Instance,
    Backupset,
    _3File26File_Group_Subclients4,
    _3Default_Subclients4,
    _3Transaction_Log_Subclients4,
    Client,
    Application,
    BackupSet,
    Backup_Set,
    Subclient,
    File_Already_Exists,
    Message,
    File_Already_Exists_Do_you_want_to_Replace,
    Failed_to_Save_the_Script,

    net_TimeoutObject_key1,
    /**
     * _END_ is the constant passed to getBundle to locate the bundle for the whole enum.
     */
    _END_;

    /**
     * Static fields of an enum initialise after every constant has been built, so _END_ already
     * exists here; an exception from this call would fail initialisation of the whole enum.
     */
    static ResourceBundle rb = CVResourceBundle.getBundle(NetStringBank._END_);

    String str = null ;

    /**
     * The default i18n value; not provided here.
     */
    public String getI18n()
    {
        // The lookup runs on every call, and the result is not kept in str or anywhere else.
        return EnumUtil.getI18n(rb, this);
    }
}
