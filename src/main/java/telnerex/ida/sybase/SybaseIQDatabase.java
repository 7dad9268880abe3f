/*
 * Plain holder for one Sybase IQ dbspace record, set through its setters and read through its
 * getters; toString returns the dbspace name so the record can be listed directly.
 */
package telnerex.ida.sybase;

import telnerex.net.IdNameItem;

/**
 * A dbspace of a Sybase IQ database (item 14238): subclient, field, name, path, segment type and
 * size.
 */
public class SybaseIQDatabase {

    private IdNameItem associatedSubclient;
    private int field;
    /**
     * Text fields start empty, so their getters return non-null text until a setter stores
     * something else.
     */
    private String dbSpaceName = "";
    private String path = "";
    private String segmentType = "";
    private int dbSize;

    public IdNameItem getAssociatedSubclient() { return associatedSubclient; }
    public void setAssociatedSubclient(IdNameItem associatedSubclient) { this.associatedSubclient = associatedSubclient; }
    public int getField() { return field; }
    public void setField(int field) { this.field = field; }
    /**
     * getName returns the dbspace name; its setter is setDbSpaceName, not setName.
     */
    public String getName() { return dbSpaceName; }
    public void setDbSpaceName(String dbSpaceName) { this.dbSpaceName = dbSpaceName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getSegmentType() { return segmentType; }
    public void setSegmentType(String segmentType) { this.segmentType = segmentType; }
    public int getDbSize() { return dbSize; }
    public void setDbSize(int dbSize) { this.dbSize = dbSize; }

    public String toString() {
        return dbSpaceName;
    }
}
