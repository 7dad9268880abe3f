package telnerex.treenode;

import telnerex.msgs.Ida.DatabaseType;

/**
 * The browse node of a Documentum instance: a file system browse of the docbase with the
 * database settings a restore of it uses.
 */
public class DocumentumBrowseInstanceNode extends FsBrowseBackupSetNode {

    private DatabaseType databaseType;
    private String db2DatabaseName = "";
    private boolean onlyDb;
    private boolean partial;

    public DocumentumBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }

    public DatabaseType getDatabaseType() {
        return databaseType;
    }

    public void setDatabaseType(DatabaseType databaseType) {
        this.databaseType = databaseType;
    }

    public String getDb2DatabaseName() {
        return db2DatabaseName;
    }

    public void setDb2DatabaseName(String db2DatabaseName) {
        this.db2DatabaseName = db2DatabaseName;
    }

    /**
     * Whether only the database is restored, not the docbase content.
     */
    public boolean isOnlyDb() {
        return onlyDb;
    }

    public void setOnlyDb(boolean onlyDb) {
        this.onlyDb = onlyDb;
    }

    public boolean isPartial() {
        return partial;
    }

    public void setPartial(boolean partial) {
        this.partial = partial;
    }
}
