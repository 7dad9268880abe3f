package telnerex.schedule.backup.qr;

import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskPanelFactory;

/**
 * The backup task dialog of a replication (QR) subclient: its replication options tab offers the
 * replication levels, create a QR volume or take a snapshot.
 */
public class QRBackupTaskPanelFactory extends BackupTaskPanelFactory {

    public QRBackupTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    protected Enum getOptionsTab() {
        return REPLICATION_OPTIONS;
    }

    @Override
    protected BackupLevel[] getBackupLevels() {
        return new BackupLevel[] { BackupLevel.QR_CREATE_QR_VOLUME, BackupLevel.QR_SNAPSHOT };
    }
}
