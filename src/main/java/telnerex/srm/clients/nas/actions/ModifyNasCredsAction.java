package telnerex.srm.clients.nas.actions;

import telnerex.i18n.CVResourceBundle;

/**
 * The NAS agent's entry for changing the credentials the SRM data collection logs in with.
 */
public final class ModifyNasCredsAction {

    private ModifyNasCredsAction() {
    }

    public static String getActionName() {
        return CVResourceBundle.getStringBank("SrmS", "ModifyNasCredentials");
    }
}
