package telnerex.mediamanagement.treenode;

import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * A medium (tape, optical or disk volume) in a media group, known by its barcode. The menus of
 * several selected media are the MediaConstants multi-select arrays.
 */
public class MediaNode extends CommNetTreeNode implements MediaConstants {

    public MediaNode(IdNameItem media) {
        super(media.getId(), media.getName(), false);
        properties.addElement(media.getName());
    }
}
