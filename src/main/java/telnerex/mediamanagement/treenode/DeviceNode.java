package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

/**
 * A storage policy (the server calls it an archive group or device). It stands under the storage
 * policies node, and in a subclient's content tree as the subclient's data or index policy.
 */
public class DeviceNode extends CommNetTreeNode {

    /** Archive group type of an ordinary (standard) storage policy. */
    public static final int STANDARD_TYPE = 1;

    private int type = STANDARD_TYPE;

    public DeviceNode(IdNameItem idName) {
        super(idName.getId(), idName.getName(), false);
        properties.addElement(idName.getName());
        setTreeIcon(ImageManager.getInstance().getIcon("deviceNodeIcon"));
    }

    /**
     * The archive group type the server reported (item 8298).
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isStandard() {
        return type == STANDARD_TYPE;
    }

    @Override
    public String getDefaultString() {
        return CVResourceBundle.getStringBank("S", "PROPERTIES");
    }
}
