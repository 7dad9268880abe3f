package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.treenode.CommNetTreeNode;

/**
 * One vault tracker action (a media movement), active or in the history.
 */
public class MediaActionNode extends CommNetTreeNode {

    private final MediaActionData mediaActionData;

    public MediaActionNode(int id, String name, MediaActionData mediaActionData) {
        super(id, name, false);
        this.mediaActionData = mediaActionData;
        properties.addElement(name);
    }

    public MediaActionData getMediaActionData() {
        return mediaActionData;
    }
}
