package telnerex.ida.idas.vmw;

import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.treenode.TTSubClientNode;

/**
 * Properties of a virtual server subclient, and the dialog that creates one: its content is the
 * virtual machines it backs up.
 */
public class VMWSubclientPropertyDialog extends SubClientPropertyDialog {

    public VMWSubclientPropertyDialog(TTSubClientNode subClient, boolean editable) {
        super(subClient, editable);
    }
}
