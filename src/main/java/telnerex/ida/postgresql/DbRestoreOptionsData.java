package telnerex.ida.postgresql;

import java.util.ArrayList;
import java.util.List;

import telnerex.net.CvEntity;

/**
 * What a PostgreSQL restore was asked for: the entity, the time range, the copy to restore from,
 * whether the whole instance or single tables are restored, and the databases or tables.
 */
public class DbRestoreOptionsData {

    private CvEntity entity;
    private int fromTime;
    private int refTime;
    private int copyPrecedence;
    private boolean instanceRestore;
    private boolean tableLevelRestore;
    private List<String> dbEntities = new ArrayList<String>();

    public CvEntity getEntity() { return entity; }
    public void setEntity(CvEntity entity) { this.entity = entity; }
    public int getFromTime() { return fromTime; }
    public void setFromTime(int fromTime) { this.fromTime = fromTime; }
    public int getRefTime() { return refTime; }
    public void setRefTime(int refTime) { this.refTime = refTime; }
    public int getCopyPrecedence() { return copyPrecedence; }
    public void setCopyPrecedence(int copyPrecedence) { this.copyPrecedence = copyPrecedence; }
    public boolean isInstanceRestore() { return instanceRestore; }
    public void setInstanceRestore(boolean instanceRestore) { this.instanceRestore = instanceRestore; }
    public boolean isTableLevelRestore() { return tableLevelRestore; }
    public void setTableLevelRestore(boolean tableLevelRestore) { this.tableLevelRestore = tableLevelRestore; }
    public List<String> getDbEntities() { return dbEntities; }
    public void setDbEntities(List<String> dbEntities) { this.dbEntities = dbEntities; }
}
