package telnerex.srm.utils;

import telnerex.i18n.CVResourceBundle;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

/**
 * The texts and icons of the SRM views, by key: texts come from the "SrmS" string bank, icons
 * from the image manager.
 */
public final class SrmResourceBundle {

    private SrmResourceBundle() {
    }

    public static String getString(String key) {
        return CVResourceBundle.getStringBank("SrmS", key);
    }

    public static Icon getIcon(String key) {
        return ImageManager.getInstance().getIcon(key);
    }
}
