package telnerex.ida.sql;

import telnerex.net.IdNameItem;

/**
 * A device (file) of a SQL Server database: its database, size and physical and logical names.
 */
public class SqlDatabaseDevice {

    public IdNameItem m_databaseId;
    public long m_size;
    public String m_physicalName = "";
    public String m_logicalName = "";

    public String toString() {
        return m_logicalName;
    }
}
