package telnerex.treenode;

/**
 * Splits the path of a file found by a search into its name and folder. A content index search
 * appends the matched text to the path after a char 18 delimiter.
 */
public final class BrowseFindFileNode {

    private static final char MATCH_DELIMITER = (char) 18;

    private BrowseFindFileNode() {
    }

    private static String stripMatch(String path) {
        int i = path.indexOf(MATCH_DELIMITER);
        return i < 0 ? path : path.substring(0, i);
    }

    private static int lastSeparator(String path) {
        return Math.max(path.lastIndexOf('\\'), path.lastIndexOf('/'));
    }

    /**
     * "C:\data\a.txt" gives "a.txt".
     */
    public static String getFilenameFromPath(String path) {
        String p = stripMatch(path);
        return p.substring(lastSeparator(p) + 1);
    }

    /**
     * "C:\data\a.txt" gives "C:\data"; a path without a separator gives "".
     */
    public static String getPathOnlyFromPath(String path) {
        String p = stripMatch(path);
        int i = lastSeparator(p);
        return i < 0 ? "" : p.substring(0, i);
    }

    /**
     * The text the content index search matched, or "" when the path carries none.
     */
    public static String getCIMatchedStringFromPath(String path) {
        int i = path.indexOf(MATCH_DELIMITER);
        return i < 0 ? "" : path.substring(i + 1);
    }
}
