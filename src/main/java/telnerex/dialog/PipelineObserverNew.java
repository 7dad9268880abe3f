package telnerex.dialog;

import java.util.Vector;

/**
 * A subclient that takes the data pipes (pipelines) chosen in a dialog and sends them to the
 * server.
 */
public interface PipelineObserverNew {

    void setPipelineVector(Vector pipelines);

    void sendPipelineInfo(int instanceId, int backupSetId, int subClientId);
}
