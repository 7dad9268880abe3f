package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * The media that belong to no library.
 */
public class OrphanedMediaNode extends CommNetTreeNode {

    public OrphanedMediaNode() {
        super(CVResourceBundle.getStringBank("TreenodeS", "Orphaned_Media"), true);
    }

    /**
     * The menu of several selected orphaned media: that of media in general.
     */
    public String[] getMultiSelectPopupStrings() {
        return MediaConstants.MULTI_SELECT_POPUP_STRINGS;
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
