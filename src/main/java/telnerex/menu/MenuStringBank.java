/*
 * Each constant names one menu label, and getI18n looks up that label's text through EnumUtil in
 * one resource bundle that all constants share.
 */
package telnerex.menu;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * String Bank for MenuStringBank component
 */



public enum MenuStringBank implements I18nAware
{
	Select_CommCell_Browser,Search_Support_Web_Site, Reset_Window_Layout, Maximize_All, Close_All_Windows,
	Next_Window, Previous_Window, Agent_View, Reset_to_Default_View, Explorer, Books_Online, Books_Online_is_not_installed_on_the_CommServe6,
	menu_MainMenuBar_key106, Windows666, About, New, Print_Setup, Page_Setup, Tools, Status_Bar, Tool_Bar, Look_and_Feel, Separator,
	Check_for_Updates,  About666, Summary, Backup_Controller, Scheduler666, Event_Viewer, Reports666, Reports, Client_Machine, Save_Desktop,
	Library_14_Drive_Configuration666, Unix_DC_Console, Control_Panel, EZ_Operation, Search_Schedule, Connect_to_CommServ, Windows, _END_, Customize;
	/**
	 * Created once, when the enum class initializes, from CVResourceBundle for the _END_ constant;
	 * every constant's lookup reads this same bundle.
	 */
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	String i18nText = null;

	@Override
	public String getI18n()
	{
		return EnumUtil.getI18n(resourceBundle, this);
	}
}
