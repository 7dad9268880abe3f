package telnerex.ida.nas;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the NAS agent: one NasFsBrowseBackupSetNode per backup set, browsed at volume level when only volumes are browsed.
 */
public class NasBrowseAppTypeNode extends BrowseAppTypeNode {

    private final boolean browseOnlyVolumes;

    public NasBrowseAppTypeNode(CommNetTreeNode appTypeNode, boolean browseOnlyVolumes) {
        super(appTypeNode);
        this.browseOnlyVolumes = browseOnlyVolumes;
        addBackupSets(appTypeNode);
    }

    /**
     * The backup set nodes are built after the constructor has the volume flag.
     */
    protected void populateChildren(CommNetTreeNode appTypeNode) {
    }

    private void addBackupSets(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            NasFsBrowseBackupSetNode node = new NasFsBrowseBackupSetNode(appTypeNode.getLogicalChildAt(i));
            node.setVolumeBrowse(browseOnlyVolumes);
            add(node);
        }
        sortChildren();
        isVirgin = false;
    }
}
