/*
 * Lists internal frame text keys as enum constants; getI18n looks up each constant's text in one
 * shared resource bundle through EnumUtil.
 */
package telnerex.internalFrame;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum InternalFrameStringBank implements I18nAware {

	
	
	
	
	
		Add_BookMark,
	
	Organize_BookMarks,
	
	CommCell_Browser,
	
	Protect_Data,
	Recover_Data,
	View_Data_Protection_History,
	Full_Partition_Restore,
	Browse_SQL_Server,
	Invalid_Menu_items,
	Restore_Current_Selected666,
	_3_Starting_from_10012_4,
	About,
	treenode_ApplicationNode_key19,
	Please_select_folder26files_first6,
	Go_To7,
	Pause,
	Paused,
	Playing,
	Play,
	
	// Event Viewer tabs
	Event_Viewer,
	All_Types,
	Information5,
	Minor5,
	Major5,
	Critical5,
	Max6_events_shown7,
	Search_Events666,
	Start_EventViewer,
	Stop_EventViewer,
	
	NoData,
	Others,
	FileDistributionsBySize,
	Loading_data,
	As_of_time,
	Total_data_size,
	
	/**
	 * The last constant; it is also what CVResourceBundle.getBundle receives when the shared
	 * bundle is loaded.
	 */
	_END_; 
	
	static  ResourceBundle bundle = CVResourceBundle.getBundle(_END_);
	
	String value = null;
	
	InternalFrameStringBank() {
	}
	
	public String getI18n() {
		return EnumUtil.getI18n(bundle, this);
	}
}
