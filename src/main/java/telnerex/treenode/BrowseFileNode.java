package telnerex.treenode;

import telnerex.components.SortedDateTime;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.supersearch.ViewAllVersionAction;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;

/**
 * A backed-up file in a browse tree: a row of its folder's list with name, size, type and
 * modification time.
 */
public class BrowseFileNode extends CommNetBrowseTreeNode {

    private BrowseFileInfoHolder browseFileInfoHolder;
    private BrowseRequestHeaderItem browseRequestHeaderItem;

    public BrowseFileNode(String name, long size, String type, int modified) {
        super(name, false);
        properties.addElement(name);
        properties.addElement(new Capacity(size));
        properties.addElement(type);
        properties.addElement(new SortedDateTime(modified));
    }

    /**
     * A file row built from the light holder a paged browse keeps for each file.
     */
    public BrowseFileNode(BrowseFileInfoHolder holder) {
        this(holder.string, holder.getSize(), CVResourceBundle.getStringBank("S", "FILE"), 0);
        browseFileInfoHolder = holder;
    }

    public BrowseFileInfoHolder getBrowseFileInfoHolder() {
        return browseFileInfoHolder;
    }

    /**
     * The request header of a browse that starts at this file, such as the browse of the file's
     * versions; null when none was set.
     */
    public BrowseRequestHeaderItem getBrowseRequestHeaderItem() {
        return browseRequestHeaderItem;
    }

    public void setBrowseRequestHeaderItem(BrowseRequestHeaderItem headerItem) {
        browseRequestHeaderItem = headerItem;
    }

    public String getDefaultString() {
        return null;
    }

    /** A file of a file system agent offers its versions. */
    public String[] getPopupStrings() {
        return GUIMessage.isFileSystemLikeIDA(getAppTypeId()) && getParent() instanceof AbstractBrowseNode
                ? new String[] {CVResourceBundle.getStringBank("S", "VIEW_ALL_VERSIONS")} : super.getPopupStrings();
    }

    /** View All Versions browses every version of the file as its folder browses, and lists them. */
    public void menuAction(String actionCommand) {
        if (!CVResourceBundle.getStringBank("S", "VIEW_ALL_VERSIONS").equals(actionCommand)) {
            super.menuAction(actionCommand);
            return;
        }
        BrowseRequestHeaderItem header = ((AbstractBrowseNode) getParent()).getBrowseRequest().getHeaderItem();
        header.option |= GUIMessageConstants.ER_ALLVERSION;
        ViewAllVersionAction.show(getContext(), header, getSourcePath(), getCopyPrecedence(), toString());
    }
}
