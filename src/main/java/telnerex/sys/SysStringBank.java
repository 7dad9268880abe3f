/*
 * Enum constants serve as keys for localized progress and label strings; getI18n resolves each one
 * through a single resource bundle loaded once when the enum initializes.
 */
package telnerex.sys;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum SysStringBank implements I18nAware{
	Connecting_to_CommServe5_please_wait666,
	Launching_Find_and_Recover_messages666,
	Obtained_Single_Sign15On_information,
	Obtaining_Single_Sign15On_information666,
	Connecting_to_100126_Please_wait666,
	Securing_connection_with_100126_Please_wait666,
	Successfully_connected_to_10012,
	File7,
	Loading_User_Preferences666,
	Loading_Timezones,
	Loading_Clients,
	Loading_Client_Groups,
	Loading_CommCell_Properties,
	Loading_Users666,
	Loading_User_Groups666,
	_END_;
	
	static ResourceBundle rb;	
	static{
		// The bundle is chosen from the _END_ constant and shared by every constant.
		rb = CVResourceBundle.getBundle(SysStringBank._END_);
	}
	
	String str = null;
		
	@Override
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}
	
}
