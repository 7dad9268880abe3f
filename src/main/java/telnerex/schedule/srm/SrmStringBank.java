/*
 * Enumerates the SRM string keys as constants that implement I18nAware. One ResourceBundle is
 * fetched at class initialization by passing the last constant to CVResourceBundle.getBundle, and
 * each constant answers getI18n from its own text field.
 */
package telnerex.schedule.srm;

import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/*
* Represents the string keys required for SRM.
*/

public enum SrmStringBank implements I18nAware {
    SRM_Report_Schedule,
    Options,
    Application,
    Name,
    Locale,
    Format,
    Export,
    Destination_Path,
    ScheduleDataCollectionJob,
    AdvancedOptions,
    SRM_DataCollectionOptions,
    Select_job_type,
    PleaseSelectAgent,
    Run_SRM_Report,
    Notifications,
    Notification_Label,
    Write_to_Disk,
    Add_SRM_Report_Notification,
    Run_SRM_Report_Notification,
    Edit_SRM_Report_Notification,
    Output_Options,
    Schedule_Pattern,
    Unable_to_create_task,
    Unable_to_modify_task,
    Report_Options,
    NA_NoDataAvail,
    NA_NODCRun,
    NA_Error,
    None_Error,
    NO_Columns_Selected,
    Job_Options,
    Job_Type_Options_Message_For_8_0_Below_Clients,
    Alert_Type3s4_Selection,
    Alert_AlertNotifTypeSelectionPage_selectregAction,
    Alert_Types,
    /**
     * _END_ stays last because the bundle initializer passes it to getBundle; enum constants are
     * all built before any static field initializer runs.
     */
    _END_;

    static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);
    /**
     * Set to null for every constant at construction; getI18n returns whatever this field holds.
     */
    String text = null;

    public String getI18n() {
        return text;
    }
}
