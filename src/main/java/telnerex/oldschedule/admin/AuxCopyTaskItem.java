package telnerex.oldschedule.admin;

import telnerex.net.IGUIServer;
import telnerex.net.IdNameItem;

/**
 * An auxiliary copy of a storage policy (task type 7330) in the legacy scheduler.
 */
public class AuxCopyTaskItem extends StoragePolicyTaskItem {

    public AuxCopyTaskItem(IdNameItem storagePolicy) {
        super(storagePolicy);
    }

    @Override
    protected void runNow(IGUIServer server) {
        server.dumpAuxCopyTaskNow(this, null);
    }
}
