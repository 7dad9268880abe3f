package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * The properties of a Notes document instance (partition). Shows the name of the instance; when editable, a changed name is sent to the server
 * (request "setNotesDocInstanceProperties" with the entity and the new name).
 */
public class NotesDocInstancePropertyDialog extends NamePropertyDialog {

    private static final long serialVersionUID = 1L;

    public NotesDocInstancePropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node, editable, "setNotesDocInstanceProperties");
    }
}
