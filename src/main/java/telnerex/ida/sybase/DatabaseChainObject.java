package telnerex.ida.sybase;

import telnerex.net.IdNameItem;

/**
 * One log of a Sybase database's backup chain: log id and name and its time.
 */
public class DatabaseChainObject {

    public IdNameItem m_logId;
    public int m_unixTime;

    public String toString() {
        return m_logId == null ? "" : m_logId.getName();
    }
}
