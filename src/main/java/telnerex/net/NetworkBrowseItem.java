package telnerex.net;

/**
 * A browse item of a network (live file system) browse: the file type and, for versioned items,
 * the version id that follows the name.
 */
public class NetworkBrowseItem extends BrowseItem {

    public int fileType;

    public byte[] versionIDString;
}
