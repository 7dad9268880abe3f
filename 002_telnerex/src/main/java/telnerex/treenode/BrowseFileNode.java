package telnerex.treenode;

import telnerex.components.SortedDateTime;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseRequestHeaderItem;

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
}
