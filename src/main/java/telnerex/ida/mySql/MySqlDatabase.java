package telnerex.ida.mySql;

import telnerex.net.IdNameItem;

/**
 * A MySQL database as the server lists it (item 14222): size, subclient it belongs to, name and
 * creation time.
 */
public class MySqlDatabase {

    public IdNameItem m_databaseId;
    public IdNameItem m_associatedSubClientId;
    public long m_databaseSize;
    public int m_creationTimeInt;
    public String m_creationTime = "";

    public String toString() {
        return m_databaseId == null ? "" : m_databaseId.getName();
    }
}
