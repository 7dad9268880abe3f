package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * The properties of a Notes database agent. Shows the name of the agent; when editable, a changed name is sent to the server
 * (request "setNotesDBAgentProperties" with the entity and the new name).
 */
public class NotesDBPropertyDialog extends NamePropertyDialog {

    private static final long serialVersionUID = 1L;

    public NotesDBPropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node, editable, "setNotesDBAgentProperties");
    }
}
