package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * The properties of a Notes document agent. Shows the name of the agent; when editable, a changed name is sent to the server
 * (request "setNotesDocAgentProperties" with the entity and the new name).
 */
public class NotesDocPropertyDialog extends NamePropertyDialog {

    private static final long serialVersionUID = 1L;

    public NotesDocPropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node, editable, "setNotesDocAgentProperties");
    }
}
