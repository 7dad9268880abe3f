package telnerex.ida.imagelevel;

import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseFileNode;

/**
 * A backed-up file of an image level browse. It keeps the file reference number (FRN) the
 * browse reply gave after the name; -1 means none.
 */
public class ImageFSBrowseFileNode extends BrowseFileNode {

    private long frn = -1;
    private ImageFSBrowseDriveNode.VMBrowseType browseType;

    public ImageFSBrowseFileNode(String fileName, long size, String type, int modified) {
        super(fileName, size, type, modified);
    }

    public ImageFSBrowseFileNode(BrowseFileInfoHolder bh, long frn, ImageFSBrowseDriveNode.VMBrowseType browseType) {
        super(bh);
        this.frn = frn;
        this.browseType = browseType;
    }

    /** The file name as shown, without the file reference number. */
    public String getDisplayName() {
        return toString();
    }

    public void setFRN(long frn) {
        this.frn = frn;
    }

    public ImageFSBrowseDriveNode.VMBrowseType getBrowseType() {
        return browseType;
    }
}
