package telnerex.components;

import java.io.InputStream;
import java.util.Properties;

/**
 * Maps the title of a property sheet tab to its help topic id, as listed in the resource
 * TabNameToHelpIdMap.properties beside this class. A title it lacks gives null.
 */
public final class TabNameToHelpIdMap {

    private static TabNameToHelpIdMap instance;

    private final Properties map = new Properties();

    private TabNameToHelpIdMap() {
        InputStream in = getClass().getResourceAsStream("TabNameToHelpIdMap.properties");
        if (in != null) {
            try {
                map.load(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized TabNameToHelpIdMap getInstance() {
        if (instance == null) {
            instance = new TabNameToHelpIdMap();
        }
        return instance;
    }

    public String getHelpId(String tabName) {
        return tabName == null ? null : map.getProperty(tabName);
    }
}
