package telnerex.ida.fsdm;

import java.util.ArrayList;
import java.util.List;

import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * The "ILM Classes" folder (id -1) under a file system or data migration agent. It groups the
 * archive sets that data classification rules (ILM classes) migrate; they are the agent's
 * HSMBackupSetNode backup sets.
 */
public class ILMClassesNode extends CommNetTreeNode {

    private final List<CommNetTreeNode> classes = new ArrayList<CommNetTreeNode>();

    public ILMClassesNode() {
        super(CVResourceBundle.getStringBank("TreenodeS", "ILM_Classes"), true);
        Id = -1;
    }

    /** The archive sets of this folder, in the order they were found. */
    public List<CommNetTreeNode> getChildernList() {
        return classes;
    }

    /**
     * Collects the agent's archive sets (its HSMBackupSetNode children) into this folder's list.
     */
    public void loadChildren() {
        classes.clear();
        if (!(getParent() instanceof CommNetTreeNode)) {
            return;
        }
        CommNetTreeNode agent = (CommNetTreeNode) getParent();
        for (int i = 0; i < agent.getRowCount(); i++) {
            CommNetTreeNode child = agent.getLogicalChildAt(i);
            if (child instanceof HSMBackupSetNode) {
                classes.add(child);
            }
        }
    }
}
