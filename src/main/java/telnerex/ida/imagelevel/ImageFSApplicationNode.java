package telnerex.ida.imagelevel;

import java.util.Vector;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the image level file system iDataAgents. It behaves as the generic application node and keeps the size of its change cache. Browse items of these agents carry a file reference number after a char 18.
 */
public class ImageFSApplicationNode extends ApplicationNode {

    private int maxCacheSize;

    public ImageFSApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    public void setMaxCacheSize(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    /**
     * Splits "name" + (char) 18 + "FRN" into its name and file reference number, added to vOut in
     * that order. Returns false, leaving vOut as it was, when there is no char 18.
     */
    public static boolean splitIntoNameAndFRN(String name, Vector vOut) {
        int index = name.lastIndexOf((char) 18);
        if (index == -1) {
            return false;
        }
        vOut.add(name.substring(0, index));
        vOut.add(name.substring(index + 1));
        return true;
    }
}
