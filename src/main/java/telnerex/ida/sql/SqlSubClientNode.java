package telnerex.ida.sql;

import telnerex.treenode.SubClientNode;

/**
 * Subclient of the SQL Server agent. It remembers whether its backups use VSS.
 */
public class SqlSubClientNode extends SubClientNode {

    private boolean vssOptionSelected;

    public SqlSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    public boolean isVssOptionSelected() {
        return vssOptionSelected;
    }

    public void setVssOptionSelected(boolean vssOptionSelected) {
        this.vssOptionSelected = vssOptionSelected;
    }
}
