package telnerex.ida.filerepl.net;

import telnerex.ida.filerepl.StateSubState;

/**
 * One replication pair as a reply lists it: id, source and destination paths, the applications
 * it serves (comma separated) and its state.
 */
public class ReplicationPairMessageData {

    public int pairId;
    public String sourcePath = "";
    public String destinationPath = "";
    public String appList = "";
    public StateSubState stateSubState = new StateSubState();
}
