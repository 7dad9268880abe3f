package telnerex.ida.SDM;

import telnerex.cte.component.table.decorator.Capacity;
import telnerex.snrconfig.MountPointWithSize;

/**
 * The name of a volume in a volume browse. A volume name is one path component: the separators
 * inside it (as in "C:\" or "/mnt/data") are replaced by _SLASH, and the volume size in bytes
 * follows the name after _SIZE, as in "C:|" + _SIZE + "107374182400".
 */
public final class ServerlessBrowseVolumeName {

    /** Stands for a path separator inside a volume name. */
    public static final char _SLASH = '|';

    /** Separates the volume size (in bytes) from the volume name. */
    public static final char _SIZE = '\u0001';

    private ServerlessBrowseVolumeName() {
    }

    /**
     * Splits a volume name into the mount point and its size. Without a size the capacity is
     * zero. The display string is the mount point followed by the size in parentheses.
     */
    public static void extractSizeFromPath(String path, MountPointWithSize mpws) {
        String mountPoint = path;
        Capacity capacity = Capacity.ZERO_CAPACITY;
        int index = path.lastIndexOf(_SIZE);
        if (index >= 0) {
            mountPoint = path.substring(0, index);
            int end = index + 1;
            while (end < path.length() && Character.isDigit(path.charAt(end))) {
                end++;
            }
            try {
                capacity = new Capacity(Long.parseLong(path.substring(index + 1, end)));
            } catch (NumberFormatException e) {
                capacity = Capacity.ZERO_CAPACITY;
            }
            mountPoint += path.substring(end);
        }
        mpws.setMpoint(mountPoint);
        mpws.setCapacity(capacity);
        mpws.setDisplayString(index >= 0 ? mountPoint + " (" + capacity + ")" : mountPoint);
    }

    /**
     * Removes the size of the volume from a source path: the text from _SIZE up to the next path
     * separator ("/" for Unix, "\" otherwise) or to the end.
     */
    public static String removeSizeComponentFromPath(String path, boolean isUnixPath) {
        int index = path.indexOf(_SIZE);
        if (index < 0) {
            return path;
        }
        char separator = isUnixPath ? '/' : '\\';
        int end = path.indexOf(separator, index);
        return end < 0 ? path.substring(0, index) : path.substring(0, index) + path.substring(end);
    }
}
