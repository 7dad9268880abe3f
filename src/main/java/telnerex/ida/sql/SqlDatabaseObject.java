package telnerex.ida.sql;

import telnerex.net.IdNameItem;

/**
 * A SQL Server database as the server lists it (item 15260): id and name, creation time, status,
 * option flags and version.
 */
public class SqlDatabaseObject {

    public IdNameItem m_databaseId;
    public int m_creationTimeInt;
    public int m_status;
    public int m_options;
    public String m_version = "";

    public String toString() {
        return m_databaseId == null ? "" : m_databaseId.getName();
    }
}
