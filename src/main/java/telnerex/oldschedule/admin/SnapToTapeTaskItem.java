package telnerex.oldschedule.admin;

import telnerex.net.IGUIServer;
import telnerex.net.IdNameItem;

/**
 * A copy of a storage policy's snapshots to tape (task type 7355) in the legacy scheduler.
 */
public class SnapToTapeTaskItem extends StoragePolicyTaskItem {

    public SnapToTapeTaskItem(IdNameItem storagePolicy) {
        super(storagePolicy);
    }

    @Override
    protected void runNow(IGUIServer server) {
        server.dumpSnapToTapeTaskNow(this, null);
    }
}
