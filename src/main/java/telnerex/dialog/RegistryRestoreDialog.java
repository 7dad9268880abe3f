package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * Restores the registry of the client of a backup set (Windows system state) from its latest backup: OK sends the request (generic request "restoreRegistry" with the entity).
 */
public class RegistryRestoreDialog extends NodeRequestDialog {

    private static final long serialVersionUID = 1L;

    public RegistryRestoreDialog(CommNetTreeNode node) {
        super(node, "RESTORE_REGISTRY", "restoreRegistry");
    }
}
