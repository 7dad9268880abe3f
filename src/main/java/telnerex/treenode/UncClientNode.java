package telnerex.treenode;

import telnerex.components.StringPath;

/**
 * A UNC share (\\computer\share) at the top of a file system browse, shown like a drive. Its
 * source path is the path the server gave, not the name shown.
 */
public class UncClientNode extends BrowseDriveNode {

    private final StringPath path;

    public UncClientNode(StringPath path, String name, long size, String type, int modified) {
        super(name, size, type, modified);
        this.path = path;
    }

    public String getSourcePath() {
        return path.getPath() + getSeparator();
    }
}
