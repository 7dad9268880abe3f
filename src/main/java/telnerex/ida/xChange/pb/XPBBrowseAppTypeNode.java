/*
 * Builds a one-level browse node that mirrors a public folder agent node: it copies the agent's id
 * and name, then adds one browse child per backup set of the agent, in sorted order.
 */
package telnerex.ida.xChange.pb;

import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of a public folder agent: one XPBBrowseBackupSetNode per backup set.
 */
public class XPBBrowseAppTypeNode extends CommNetTreeNode {

    public XPBBrowseAppTypeNode(XPBApplicationNode appTypeNode) {
        super(appTypeNode.toString(), true);
        Id = appTypeNode.getId();
        properties.addElement(appTypeNode.toString());
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        // Loads the agent's backup sets first so that the logical child count and children read
        // below are filled in.
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getLogicalChildCount(); i++) {
            CommNetTreeNode backupSet = appTypeNode.getLogicalChildAt(i);
            add(new XPBBrowseBackupSetNode(backupSet.getId(), backupSet.toString()));
        }
        sortChildren();
        isVirgin = false;
    }
}
