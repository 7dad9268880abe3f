/*
 * Holds one database entry as plain fields filled through setters; toString returns the name, so a
 * list or combo box holding these objects shows each database by name.
 */
package telnerex.ida.postgresql;

import telnerex.net.IdNameItem;

/**
 * A PostgreSQL database as the server lists it (item 14322): size, subclient, creation time and
 * name.
 */
public class PostgresDatabase {

    /**
     * Starts as an empty string rather than null, so getName and toString return a string before
     * setDataBaseName runs.
     */
    private String dataBaseName = "";
    private long dataBaseSize;
    private IdNameItem associatedSubclient;
    private int creationTime;

    public String getName() { return dataBaseName; }
    public void setDataBaseName(String dataBaseName) { this.dataBaseName = dataBaseName; }
    public long getDataBaseSize() { return dataBaseSize; }
    public void setDataBaseSize(long dataBaseSize) { this.dataBaseSize = dataBaseSize; }
    public IdNameItem getAssociatedSubclient() { return associatedSubclient; }
    public void setAssociatedSubclient(IdNameItem associatedSubclient) { this.associatedSubclient = associatedSubclient; }
    /**
     * Returns the int exactly as it was set; no conversion to a date happens here.
     */
    public int getCreationTimeInt() { return creationTime; }
    public void setCreationTime(int creationTime) { this.creationTime = creationTime; }

    public String toString() {
        return dataBaseName;
    }
}
