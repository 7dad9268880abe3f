package telnerex.features.autoupdate;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.components.exception.NoUpdateException;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.RuntimeContext;

/**
 * Checks whether the CommServe logged in to runs a newer version than this console. The console
 * cannot replace itself; when the versions differ the user is told to update it.
 */
@Singleton
public class GUIAutoUpdate {

    private final IContext context;

    public static GUIAutoUpdate instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(GUIAutoUpdate.class);
    }

    private GUIAutoUpdate(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    /**
     * @throws NoUpdateException when the console is as new as the CommServe, or the CommServe did
     *             not tell its version
     */
    public void checkForUpdate() throws NoUpdateException {
        String serverVersion = RuntimeContext.getCurrentCommCellVersion();
        String guiVersion = RuntimeContext.instance().getVersionInfo().getGuiVersionString();
        if (serverVersion == null || serverVersion.trim().length() == 0
                || compareVersions(serverVersion, guiVersion) <= 0) {
            throw new NoUpdateException(CVResourceBundle.getStringBank("S", "No_Updates_Available"));
        }
        Utilities.showInfoMessage(CVResourceBundle.getStringBank("S", "Update_Available") + " " + serverVersion,
                CVResourceBundle.getStringBank("S", "INFORMATION"));
    }

    /**
     * Compares dotted version strings number by number ("9.0.1" > "9.0"); parts that are not
     * numbers compare as text. An unknown console version counts as older.
     */
    static int compareVersions(String a, String b) {
        if (b == null || "Unknown".equals(b)) {
            return 1;
        }
        String[] pa = a.trim().split("[^0-9A-Za-z]+");
        String[] pb = b.trim().split("[^0-9A-Za-z]+");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
