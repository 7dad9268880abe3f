package telnerex.schedule.backup;

import telnerex.schedule.CVTask;

/**
 * The backup task dialog of an e-discovery collection (application 127); the same tabs as any
 * backup.
 */
public class EDCBackupTaskPanelFactory extends BackupTaskPanelFactory {

    public EDCBackupTaskPanelFactory(CVTask task) {
        super(task);
    }
}
