/*
 * Holds an Informix restore request as plain get/set pairs with no validation, so any int is
 * accepted for the mode, restore point, time, stream count and copy.
 */
package telnerex.ida.informix;

import java.util.ArrayList;
import java.util.List;

import telnerex.net.IdNameItem;

/**
 * What an Informix restore was asked for: source client, agent and instance, destination
 * client, source paths, restore mode (1 whole system, 6 entire instance, 7 partial), restore
 * point (0 latest, 1 time, 2 up to a logical log), time, number of streams and copy.
 */
public class InformixRstTask {

    /**
     * The source client, agent and instance are each held as an id plus a name, and stay null
     * until set.
     */
    private IdNameItem clientId;
    private IdNameItem appTypeId;
    private IdNameItem instanceId;
    /**
     * Null until set; it names the client the data is restored to.
     */
    private IdNameItem destClientId;
    /**
     * Starts empty. getSrcPath returns the list itself, so callers can add paths to it directly,
     * while setSrcPath replaces it.
     */
    private List<String> srcPath = new ArrayList<String>();
    /**
     * Defaults to 6, which restores the entire instance.
     */
    private int restoreMode = 6;
    /**
     * Defaults to 0, which restores to the latest point.
     */
    private int restoreFrom;
    private int restoreTime;
    /**
     * The restore uses one stream unless another count is set.
     */
    private int numberofStreams = 1;
    /**
     * Stays 0 until setCopyId is called.
     */
    private int copyId;

    public IdNameItem getClientId() { return clientId; }
    public void setClientId(IdNameItem clientId) { this.clientId = clientId; }
    public IdNameItem getAppTypeId() { return appTypeId; }
    public void setAppTypeId(IdNameItem appTypeId) { this.appTypeId = appTypeId; }
    public IdNameItem getInstanceId() { return instanceId; }
    public void setInstanceId(IdNameItem instanceId) { this.instanceId = instanceId; }
    public IdNameItem getDestClientId() { return destClientId; }
    public void setDestClientId(IdNameItem destClientId) { this.destClientId = destClientId; }
    public List<String> getSrcPath() { return srcPath; }
    public void setSrcPath(List<String> srcPath) { this.srcPath = srcPath; }
    public int getRestoreMode() { return restoreMode; }
    public void setRestoreMode(int restoreMode) { this.restoreMode = restoreMode; }
    public int getRestoreFrom() { return restoreFrom; }
    public void setRestoreFrom(int restoreFrom) { this.restoreFrom = restoreFrom; }
    public int getRestoreTime() { return restoreTime; }
    public void setRestoreTime(int restoreTime) { this.restoreTime = restoreTime; }
    public int getNumberofStreams() { return numberofStreams; }
    public void setNumberofStreams(int numberofStreams) { this.numberofStreams = numberofStreams; }
    public int getCopyId() { return copyId; }
    public void setCopyId(int copyId) { this.copyId = copyId; }
}
