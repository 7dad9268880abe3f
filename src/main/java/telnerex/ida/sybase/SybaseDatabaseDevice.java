package telnerex.ida.sybase;

import telnerex.net.IdNameItem;

/**
 * A Sybase database device: id and name, physical name and size. The old name is kept so that a
 * renamed device can be mapped on restore.
 */
public class SybaseDatabaseDevice {

    public IdNameItem m_deviceId;
    public String m_physicalName = "";
    public long m_size;
    public String m_oldDeviceName = "";

    public String toString() {
        return m_deviceId == null ? "" : m_deviceId.getName();
    }
}
