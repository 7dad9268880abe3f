package telnerex.ida.wfs;

import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.treenode.TTSubClientNode;

/**
 * Properties of a Windows file system subclient, and the dialog that creates one: the generic
 * subclient properties with its content paths.
 */
public class TTSubClientPropertyDialog extends SubClientPropertyDialog {

    public TTSubClientPropertyDialog(TTSubClientNode subClient, boolean editable) {
        super(subClient, editable);
    }
}
