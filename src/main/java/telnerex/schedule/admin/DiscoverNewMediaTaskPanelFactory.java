package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of discovering new media in a library.
 */
public class DiscoverNewMediaTaskPanelFactory extends OperationTaskPanelFactory {

    public DiscoverNewMediaTaskPanelFactory(CVTask task) {
        super(task);
    }
}
