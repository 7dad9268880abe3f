package telnerex.dialog;

import telnerex.net.RestoreOptionsItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * Full system restore of a backup set with the given restore options (time range, copy): OK sends the request (generic request "fullSystemRestore" with the entity and the options).
 */
public class TTFullSystemRestoreDialog extends NodeRequestDialog {

    private static final long serialVersionUID = 1L;

    private final RestoreOptionsItem options;

    public TTFullSystemRestoreDialog(CommNetTreeNode node, RestoreOptionsItem options) {
        super(node, "FULL_SYSTEM_RESTORE", "fullSystemRestore");
        this.options = options;
    }

    protected Object[] requestArguments() {
        return new Object[] { options.fromTime, options.refTime, options.copyPrecedence };
    }
}
