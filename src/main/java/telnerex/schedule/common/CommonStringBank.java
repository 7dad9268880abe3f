/*
 * Holds the text keys shared across schedule dialogs: run-now, schedule-pattern validation
 * messages, script saving, job initiation and user prompts. Each constant resolves to localized
 * text through getI18n, which gives EnumUtil.getI18n the single static bundle obtained with _END_.
 */
package telnerex.schedule.common;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum CommonStringBank implements I18nAware {
	
	Run_this_job_now,
	unknown,
	
	Schedule_Pattern,
	
	You_Must_Enter_Valid_No_Of_Retries,
	You_Must_Enter_Valid_Time,
	You_Must_Enter_Valid_Priority,
	ModifySchedulePattern,
	ConfigureSchedulePattern,
	
	listMedia,
	Schedule_details,
	Schedule_details_missing,
	
	//Clone Report
	cloneThisReport,
	
	//Auxiliary Copy
	AutomaticCopy,
	
	Interval,
	
	Please_Enter_the_File_name,
	min_s_,
	SAVE_AS_SCRIPT,
	Please_Select_the_Destination_Client,
	
	Job_Initiation,
	Export_Job_Initiation, 
	Import_Job_Initiation, 
	
	Please_configure_the_schedule_pattern,
	
	
	Script_file_already_exists,
	Script_file_already_exists_overwrite,
	Path_does_not_exist,
	
	File_Saved,
	
	Client,
	
	Asynchronous,
	Synchronous,
	
	Set_Export_Options,
	Path,
	
	Specify_User,
	Specify_username_password,
	Specify_User_account,
		
	/**
	 * _END_ closes the list and is also the key for the bundle lookup below, so it must stay.
	 */
	_END_;
	
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_); 
	
	String text = null;
	
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}	
	
}
