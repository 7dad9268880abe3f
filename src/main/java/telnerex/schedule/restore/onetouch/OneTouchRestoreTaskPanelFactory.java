package telnerex.schedule.restore.onetouch;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a one-touch (bare metal) restore.
 */
public class OneTouchRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public OneTouchRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
