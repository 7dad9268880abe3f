/*
 * Defines the keys for the data browse screens' text as enum constants, and each constant can
 * return its own localized string. getI18n passes one bundle, shared by all constants, together
 * with the constant to EnumUtil, which produces the text. Code elsewhere either passes a constant
 * directly, as with a dialog title, or looks up a string by the same key name.
 */
package telnerex.databrowse;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * The constant names match the keys used with the DatabrowseS bank elsewhere, such as
 * Browse_FileSystem and Exclude_Data_Before7. Advanced_Browse_Options is passed directly as a
 * dialog title.
 */
public enum DatabrowseStringBank implements I18nAware {
	Advanced_Browse_Options_15_Specify_From_Time,
    Browse_From_the_Earliest_New_Index_Job,
    Browse_From_the_Earliest_Possible_Full_Backup,
    Browse_From7,
    TimeZone7,
    Advanced_Browse_Options,
    Limit_browse_for_restoring_all_migrated_data,
    dialog_BrowseOptionAdvancedDialog2_key9,
    dialog_BrowseOptionAdvancedDialog2_key10,
    _Do_you_still_want_to_do_this9,
    Exclude_Data_Before7,
    Use_Exact_Index,
    Browse_FileSystem,
    Browse_from_copy_precedence7,
    Advanced_List_Media_Options,
    Specify_Browse_Path7,
    List_Media_containing_index_required_for_browse,
    dialog_BrowseOptionDialog_key15,
    File26File_Group,
    Browse_Options,
    Media_For_the_latest_Data,
    Specify_Time_Range,
    Data_Before,
    dialog_BrowseOptionDialog_key32,
    Browse_Content,
    Browse_to_Point15In15Time7,
    Select_From_Time,
    Browse_the_Latest_Data,
    Specify_Browse_Time,
    Select_from_Available_Browse_Times,
    Browse_Data_Before7,
    Browse_only_volumes,
    Table_View,
    Page_Size7,
    Individual_files26folders,
    Entire_Volume,
    dialog_BrowseOptionDialog_key27,
    dialog_BrowseOptionDialog_key31,
    Type_of_Intended_Restore,
    Restore_Current_Selected666,
    _3_Starting_from_10012_4,
    Go_To7,
    documentumView,
    Please_select_folder26files_first6,
    Specify_Point15In15Time,
    Browse_From_the_Latest_Backup,
    IMAGE_FILE_BROWSE,
    IMAGE_VOLUME_BROWSE,
    /**
     * The static bundle load refers to this constant in source, so removing or renaming it breaks
     * class initialization for every constant.
     */
    _END_,
    Show_Deleted_Items;
    
    /**
     * Loaded once when the enum class initializes, using _END_. Every constant shares this bundle.
     */
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    String text = null;
	@Override
	public String getI18n() {
		// Reads no state of this constant; the constant itself is the lookup argument, alongside
		// the shared bundle.
		return EnumUtil.getI18n(rb, this);
	}
}
