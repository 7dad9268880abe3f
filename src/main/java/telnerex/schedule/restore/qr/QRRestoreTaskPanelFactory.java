package telnerex.schedule.restore.qr;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a replication (QR) volume restore.
 */
public class QRRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public QRRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
