package telnerex.i18n;

import telnerex.net.IdNameItem;

import java.util.Locale;

/**
 * The languages of the console, each with the id the server knows it by (its place in the
 * list). A locale not in the list is taken as English.
 */
public class CVLocales {

    private static final String[] LOCALES = {"en_US", "de_DE", "fr_FR", "es_ES", "ja_JP", "zh_CN"};

    private int indexOf(String locale) {
        for (int i = 0; i < LOCALES.length; i++) {
            if (LOCALES[i].equals(locale)) {
                return i;
            }
        }
        return 0;
    }

    /** @return the id of the locale and its code, e.g. "en_US" */
    public IdNameItem getLocaleAsIdName(String locale) {
        int id = indexOf(locale);
        return new IdNameItem(id, LOCALES[id]);
    }

    /** @return the id of the locale and its name in its own language */
    public IdNameItem getLocaleAsIdDisplayName(String locale) {
        int id = indexOf(locale);
        String[] parts = LOCALES[id].split("_");
        Locale l = new Locale(parts[0], parts[1]);
        return new IdNameItem(id, l.getDisplayName(l));
    }
}
