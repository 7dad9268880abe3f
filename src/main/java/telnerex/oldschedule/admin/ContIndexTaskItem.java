package telnerex.oldschedule.admin;

import telnerex.net.IGUIServer;
import telnerex.net.IdNameItem;

/**
 * Content indexing of a storage policy's data (task type 7352) in the legacy scheduler.
 */
public class ContIndexTaskItem extends StoragePolicyTaskItem {

    public ContIndexTaskItem(IdNameItem storagePolicy) {
        super(storagePolicy);
    }

    @Override
    protected void runNow(IGUIServer server) {
        server.dumpContentIndexingTaskNow(this, null);
    }
}
