/*
 * Enum whose constants name localized OEM strings, each resolved from one shared resource bundle
 * through EnumUtil.
 */
package telnerex.oem;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum OemStringBank implements I18nAware {
	oem_TelnerexResourceContainer_AboutDialog_info, oem_TelnerexResourceContainer_AboutDialog_warning, oem_TelnerexResourceContainer_LicenseUpdate_msg, oem_TelnerexResourceContainer_AboutDialog_patentsWarning, Hitachi_snapshot, _END_;
	/**
	 * The bundle is loaded once per class, keyed by the _END_ constant.
	 */
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	String text = null;
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}
}
