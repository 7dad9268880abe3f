package telnerex.ida.sybase;

import telnerex.net.IdNameItem;

/**
 * A Sybase database as the server lists it (item 14022): size, subclient, id and name, creation
 * time, status and option flags, recovery order and owner.
 */
public class SybaseDatabase {

    public IdNameItem m_databaseId;
    public IdNameItem m_associatedSubClientId;
    public long m_databaseSize;
    public int m_creationTimeInt;
    public String m_creationTime = "";
    public int m_systemFlags;
    public int m_status;
    public int m_status2;
    public int m_options;
    public int m_options2;
    public int m_dbRecoveryOrder;
    public String m_owner = "";

    public String toString() {
        return m_databaseId == null ? "" : m_databaseId.getName();
    }
}
