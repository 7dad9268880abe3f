/*
 * Localized string keys for the search feature, where each constant is looked up through getI18n
 * against one bundle shared by all constants. The bundle is loaded once, when the enum class is
 * initialised, by passing the _END_ constant to CVResourceBundle.getBundle.
 */
package telnerex.features.supersearch;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum SupersearchStringBank implements I18nAware 
{
 
 
/**
 * Constants are passed to EnumUtil.getI18n together with rb, so renaming one can change the string
 * it resolves.
 */
Keyword3s4,
Exact_phrase,
Add_to_list,
Toggle_Any_of26All_of,
Clear_List,
Condition,
_1515no_keywords_defined,
_1515no_phrases_defined,
_1515no_exceptions_defined,
_3any_of4,
Restore_with_Design,
List_Media3Precise4,
features_supersearch_SchedulePanel_key1,
Occurrence,
Task_Options,
Configure_the_job_occurrence,
Save_the_Search_Results,
Restore_the_Search_Results,
User_Notes7,
Email_Search_results,
Users_to_be_Notified7,
Availble_Users7,
Embedded,
With_Attachment,
Compressed,
Search_Notes,
Save_the_search_results,
Restore_the_search_results,
features_supersearch_SchedulePanel_key7,
Task_Type,
Please_enter_any_notes26comments_below,
Bold_Italic,
Root,
Add_Criteria,
Field,
_3any_field4,
Body,
Category,
Email_address,
File_name,
File_type_3extension4,
Title,
contains_word3s4,
doesn2t_contain_word3s4,
contains_phrase,
doesn2t_contains_phrase,
contains_words_closeby,
Search_Criteria,
Search_data_from_pervious_release,
Case_InSensitive_Search,
Results,
Search_Options,
Search_Results,
Selected_Items,
Search_For,
Advanced_Content_Search_Criteria,
Sort_by_OR_Group_by,
Language,
Search_Clients,
Browse_Search_Folder,
Select_clients,
Select_Client_Groups,
Select_Tags, 
Schedule_a_Search_Operation,
Advanced_Contents_Criteria,
_30__All_of_Them,
_28__Any_of_Them,
_11__Exact_Phrase,
_15__None_Of_Them,
Wait666Loading_data6,
Wait666Saving_to_file6,
_24font_size81512524b25Preview_Unavailable2426b252426font25,
Preview_Pane,
Preview,
Sort_is_not_supported_on_this_column6,
_10012_selected_items,
_10012_matching_items,
Add_to_Selected_List,
Erase_Selected_items,
Search_Within_Results,
Job_Id,
Matched_String,
Modified_Time26Receive_Time,
Modified_Time,
Name26Subject,
Receive_Time,
Created_By,
Id,
Mime_Type,
Email_Addresses,
Search_for_data_owned_by_3eg7Domain29User4,
Search_for_data_accessible_by_3eg7Domain29User4,
Client_Groups,
Search_for_data_owned_by_group_3eg7Domain29Group4,
Expand_Group,
Search_For7,
Search_In7,
View_All_Version,
All_Backup_Versions_of_Document_241001225,
_3in_KB4,
UseLemmatization,
rootCriteria,
groupCriteria,
criteriaHtmlText,
Click_Here,
Group_Criteria,
Enter_Value,
Select_Value,
Delete,
Clear,
AdvancedSearch,
SearchConditions,
Search_Returned_No_Result,
ExcludeSelectedTags,
Find_Options,
SEARCH_BETWEEN,
SEARCH_AFTER,
SEARCH_LATEST,
/**
 * rb is obtained with this constant, so it has to stay.
 */
_END_,
SynonymSearch,
Reset;
	   
 
	 /**
	  * Static fields are initialised after all enum constants exist, so _END_ is ready when
	  * getBundle runs.
	  */
	 static ResourceBundle rb = CVResourceBundle.getBundle(_END_)  ;

	 String str = null;

	 /**
	  * Each constant hands itself and the shared bundle to EnumUtil, so every lookup uses the same
	  * bundle.
	  */
	 @Override
	 public String getI18n(){return EnumUtil.getI18n(rb, this);}
	
}
