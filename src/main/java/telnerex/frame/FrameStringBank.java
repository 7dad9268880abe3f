/*
 * Enumerates message keys, each of which returns its localized text through getI18n from one
 * bundle shared by the whole enum. The constant names are used as they stand, so renaming a
 * constant changes the key that is looked up.
 */
package telnerex.frame;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum FrameStringBank implements I18nAware
{
    Do_you_really_want_to_exit9                                 ,
    CommCell_Console_15_Exit                                   ,
    CommCell_Browser                                                ,
    Loading,
    Loading6666,
    Reminder7_License_must_be_activated_by_100126                   ,
    frame_LoginFrame_key33                                          ,
    Warning7_License_has_expired6                                   ,
    License_Expiration_Warning                                      ,
    Sent_login_request5_please_wait666                              ,
    Attempting_SSO666                                               ,
    Connect_to_CommCell                                             ,
    CommCell7                                                       ,
    Enter_your_CommCell_user_name_and_password                      ,
    Please_enter_a_valid_user_name_and_press_OK6                    ,
    Need_to_provide_a_valid_1CommCell1_name6             ,
    Please_select_a_valid_CommCell_and_press_OK6                    ,
    Unable_to_connect_to_CommCell_2410012256      ,
    Connection_Error                                                ,
    Invalid_CommCell_Console_Version                                ,
    Access_Denied                                                   ,
    frame_LoginFrame_key26                                          ,
    frame_LoginFrame_key31                                          ,
    Warning7_Leased_license_has_expired6                            ,
    frame_LoginFrame_key38                                          ,
    frame_LoginFrame_key30                                          ,
    Connecting_to_100126_Please_wait666                             ,
    Securing_connection_with_100126_Please_wait666                  ,
    Successfully_connected_to_10012                        ,
    Connection_to_10012_failed                             ,
    Opening_your_mailbox_content6_Please_wait666                    ,
    There_is_no_data_available_to_browse                            ,
    LoggedIn,
       	/*do not delete this line*/
   	_END_
    ;
    /**
     * Enum constants are created before this static field, so _END_ already exists when it is
     * passed to CVResourceBundle.getBundle; the bundle is fetched once when the enum is
     * initialized and is then shared by every constant.
     */
    static ResourceBundle rb=CVResourceBundle.getBundle(_END_);
    String str = null;
    public String getI18n()
    {
    	// Delegates to EnumUtil with the shared bundle and this constant, so each call performs a
    	// fresh lookup.
    	return EnumUtil.getI18n(rb, this);
    }
  
}
