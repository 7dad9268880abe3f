package telnerex.treenode;

import telnerex.components.SortedDateTime;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;

/**
 * One backed-up version of a database in a browse: its version number, size, modification time
 * and the backup time (reference time) a restore of it browses at.
 */
public class VersionNode extends CommNetBrowseTreeNode {

    private final int version;
    private final int refTime;

    public VersionNode(int version, long size, int modified, int refTime) {
        super(CVResourceBundle.getStringBank("S", "VERSION") + " " + version, false);
        this.version = version;
        this.refTime = refTime;
        properties.addElement(toString());
        properties.addElement(new Capacity(size));
        properties.addElement(new SortedDateTime(modified));
        properties.addElement(new SortedDateTime(refTime));
    }

    public int getVersion() {
        return version;
    }

    public int getRefTime() {
        return refTime;
    }
}
