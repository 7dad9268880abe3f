package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.sys.image.ImageManager;

/**
 * The "Storage Resources" node under the CommCell root; it holds the libraries and the media
 * agents of the CommCell.
 */
@Singleton
public class StorageAdminsNode extends CommNetTreeNode {

    public static StorageAdminsNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(StorageAdminsNode.class);
    }

    private StorageAdminsNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "STORAGE_RESOURCES"), true);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        setTreeIcon(ImageManager.getInstance().getIcon("storageAdminsNodeIcon"));
    }

    /**
     * The children are the CommCell's single library and media agent nodes.
     */
    @Override
    public void loadChildren() {
        addUnsorted(LibrariesNode.instance(getContext()));
        addUnsorted(MediaAgentsNode.instance(getContext()));
        releaseLock();
        notifyAllExplorers(-1);
    }

    /**
     * Reloads the libraries and the media agents.
     */
    @Override
    public void refresh(Object params) {
        for (int i = 0; i < getChildCount(); i++)
            ((CommNetTreeNode) getChildAt(i)).reloadChildren();
    }

    @Override
    public String[] getPopupStrings() {
        return new String[] { Utilities.EXPLORE };
    }
}
