package telnerex.ida.sql;

import telnerex.treenode.SubClientNode;

/**
 * Subclient of a SQL Server instance; its parent is a CVSqlInstanceNode.
 */
public class CVSqlSubclientNode extends SubClientNode {

    public CVSqlSubclientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }
}
