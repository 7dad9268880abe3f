/*
 * Names toolbar text entries as enum constants, and getI18n looks each constant's display text up,
 * through EnumUtil, in one resource bundle shared by all constants.
 */
package telnerex.toolbar;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum ToolbarStringBank implements I18nAware{
	New,
	New_15_Click_to_See_More_Options,
	EZ_Operation,
	Launches_EZ_Operations_Window,
	Search_In,
	Search_For7,
	Navigation,
	Library_and_Drive_Configuration,
	Configure_Libraries_and_Drives,
	Library_And_Drive_Config,
	Customize_3Dots,
	customize,
	about,
	toolbar,
	/**
	 * The static block below uses _END_ to choose the bundle, so renaming or removing it breaks
	 * class initialization.
	 */
	_END_;
	static ResourceBundle rb ;
	static{
		// The bundle is loaded once, at class initialization, keyed by the _END_ constant.
		rb = CVResourceBundle.getBundle(ToolbarStringBank._END_);
	}
	String str = null;
	@Override
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}
}
