/*
 * Lists the text keys for the Notes screens as enum constants and turns each one into localized
 * text through one resource bundle held in a static field. A caller picks a constant and calls
 * getI18n, which hands the shared bundle and that constant to EnumUtil. The bundle is looked up
 * once, when the enum class initializes.
 */
package telnerex.ida.notes;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Each constant is one shared instance, so the instance field str is shared by every user of that
 * constant; renaming or reordering constants changes name() and ordinal().
 */
public enum NotesStringBank implements I18nAware{
	/**
	 * Names are used exactly as written, digit runs included. values() also returns _END_, since
	 * it is declared as an ordinary constant after Domino_data_path_Error.
	 */
	Change_all_selected_databases_to7,
Configuration_Dialog,
Discover_Progress,
Discovering_Databases6_Please_wait666,
Looking_for_databases666,
treenode_NotesDBBackupSetNode_key2,
dialog_NotesDBConfigurationDialog_key1,
Found_database7,
All_subclients_must_have_content,
Include_File_Extension_must_start_with_161,
Exclude_File_Extension_must_start_with_161,
ida_notes_dm_MigrationRulesPanel_key19,
Enter_percentage_of_assigned_quota7,
ida_notes_dm_MigrationRulesPanel_key20,
Enter_percentage_of_disk_space7,
ida_notes_dm_MigrationRulesPanel_key7,
Mailbox_Quotas,
Used_disk_space,
Enter_message_size_in_KB7,
ida_notes_dm_MigrationRulesPanel_key11,
Enter_number_of_days7,
Archive_message_after_a_specified_days,
Do_not_archive_unread_messages,
Use_Sent26Received_time_for_Age_rule,
Use_either_Age_or_Size_rule,
Select_items_with_attachment3s4_only,
Disable_Rules,
ida_notes_dm_StubRulesPanel_key7,
Do_not_create_stub,
Offline_Archiving,
Prune_stub_only_after_a_specified_number_of_days,
Enter_the_number_of_days7,
Enter_the_number_of_archive_operations7,
archive_jobs,
Data_Documents,
Design_Documents,
Change_all_restore_View_names_to7,
Add_Mailbox,
Restore_View_Name,
Add26Modify_Databases_in_Backup_Set,
Mailbox7,
ida_notes_doc_restore_NotesDocRestoreOptionPanel_key1,
Impersonate_NT_user,
Please_enter_a_valid_user_name6,
Make_this_the_Default_backup_set,
New_Backup_Set_Name7,
All_subclients_must_have_a_Storage_Policy6,
Please_enter_a_valid_Backup_Set_name6,
dialog_NotesDBNewBackupSetDialog_key8,
Name_conflicted_with_the_other_backup_sets6,
Collect_User_Identity,
Operate_in_Archiver_Mode,
Operate_in_Backup_Mode,
Operate_in_Backfill_Mode,
Include_Folder,
Exclude_Folder,
Subclient_properties_7,
Billing_Department,
Note7_This_is_a_default_subclient6,
dialog_NotesDBSubClientPropertyDialog_key17,
dialog_NotesDBSubClientPropertyDialog_key26,
Databases,
The_following_paths_and_files_are_excluded7,
Pattern26path_to_be_excluded7,
Please_define_content_for_this_Subclient6,
Please_select_a_storage_policy6,
Following_errors_are_found_during_adding_filters6,
Browsing_for_filters_for_10012,
Name_conflicted_with_the_other_Subclients6,
Backup_up_to,
Please_select_the_partitions_you_want_to_add6,
Data_Path,
A_partition_with_this_name_already_exists6,
Please_select_a_unique_name_for_each_partition6,
All_partitions_must_have_a_Storage_Policy6,
Please_select_at_least_one_partition6,
default_Backup_Set,
Restoring_selected_items,
Do_Not_Create_Stub_Note,
ida_notes_restore_NotesRestoreOptionsDialog_key2,
USE_AGE_OR_SIZE_RULE,
Retain_message_body,
/**
 * _END_ closes the constant list, and the semicolon after it starts the enum body.
 */
Domino_data_path_Error
,_END_;

	/**
	 * Enum static fields are set only after all constants are built, so rb is still null during
	 * constant construction; _END_ is the constant passed to getBundle.
	 */
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	/**
	 * Because str is per constant, it starts as null for every constant, and nothing in this enum
	 * assigns it.
	 */
	String str = null;


	/**
	 * The lookup reads the static rb, so it gives bundle text only when called after the enum has
	 * finished initializing. The result depends on how EnumUtil maps this constant in that bundle.
	 */
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}
}
