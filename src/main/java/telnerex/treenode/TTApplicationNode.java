package telnerex.treenode;

/**
 * Application node whose factory methods produce TTBackupSetNode children.
 */
public class TTApplicationNode extends ApplicationNode {

    /**
    * Constructs a new <b>TTApplicationNode</b>.
    * @param appName The name of the Application represented by this application
    * @param id application type id
    */
    public TTApplicationNode(String appName, int id) {
        super(appName);
        // The type id is set after super(appName) because the parent constructor takes only the
        // name.
        Id = id;
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new TTBackupSetNode(backupSetName, backupSetId);
    }
    
    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new TTBackupSetNode(backupSetName, backupSetId,parentNode);        
    }
    
    
}
