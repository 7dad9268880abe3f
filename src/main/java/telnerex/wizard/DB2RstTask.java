/*
 * Holds the choices of a DB2 restore as plain fields with getters and setters, so one step can
 * fill them in and a later step can read them. The class checks nothing and derives nothing, and
 * it keeps no rule between its fields.
 */
package telnerex.wizard;

import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a DB2 restore: the backup set restored (its entity), the restore type (0
 * database, 1 table space, 2 log only), the paths, the browse time range, the copy, the
 * destination client, instance and database.
 */
public class DB2RstTask {

    private SelfAppIdItem selfAppIdItem;
    private IdNameItem clientIdName;
    private IdNameItem appTypeIdItem;
    private IdNameItem instanceIdItem;
    private IdNameItem idName;
    /**
     * Starts at 0, the database restore, until it is set.
     */
    private int restoreType;
    /**
     * Starts as an empty list rather than null. getSrcPaths hands out this same list, so a caller
     * that adds paths to it changes the task directly.
     */
    private List<String> srcPaths = new ArrayList<String>();
    /**
     * fromTime and browseTime bound the browse range and both start at 0. Nothing here checks that
     * fromTime comes before browseTime.
     */
    private int fromTime;
    private int browseTime;
    private int copyId;
    /**
     * The destination fields and targetDb stay null until they are set.
     */
    private IdNameItem destClient;
    private IdNameItem destInstance;
    private String targetDb;

    public SelfAppIdItem getSelfAppIdItem() { return selfAppIdItem; }
    public void setSelfAppIdItem(SelfAppIdItem selfAppIdItem) { this.selfAppIdItem = selfAppIdItem; }
    public IdNameItem getClientIdName() { return clientIdName; }
    public void setClientIdName(IdNameItem clientIdName) { this.clientIdName = clientIdName; }
    public IdNameItem getAppTypeIdItem() { return appTypeIdItem; }
    public void setAppTypeIdItem(IdNameItem appTypeIdItem) { this.appTypeIdItem = appTypeIdItem; }
    public IdNameItem getInstanceIdItem() { return instanceIdItem; }
    public void setInstanceIdItem(IdNameItem instanceIdItem) { this.instanceIdItem = instanceIdItem; }
    /** @return the backup set restored */
    public IdNameItem getIdName() { return idName; }
    public void setIdName(IdNameItem idName) { this.idName = idName; }
    public int getRestoreType() { return restoreType; }
    public void setRestoreType(int restoreType) { this.restoreType = restoreType; }
    public List<String> getSrcPaths() { return srcPaths; }
    /**
     * Stores the given list by reference, so later changes to it show here. If null is passed,
     * getSrcPaths returns null.
     */
    public void setSrcPaths(List<String> srcPaths) { this.srcPaths = srcPaths; }
    public int getFromTime() { return fromTime; }
    public void setFromTime(int fromTime) { this.fromTime = fromTime; }
    public int getBrowseTime() { return browseTime; }
    public void setBrowseTime(int browseTime) { this.browseTime = browseTime; }
    public int getCopyId() { return copyId; }
    public void setCopyId(int copyId) { this.copyId = copyId; }
    public IdNameItem getDestClient() { return destClient; }
    public void setDestClient(IdNameItem destClient) { this.destClient = destClient; }
    public IdNameItem getDestInstance() { return destInstance; }
    public void setDestInstance(IdNameItem destInstance) { this.destInstance = destInstance; }
    public String getTargetDb() { return targetDb; }
    public void setTargetDb(String targetDb) { this.targetDb = targetDb; }
}
