package telnerex.net;

/**
 * The error thresholds after which a library type's drives are cleaned. getValueAsObject reads
 * the values by the column index of the library cleaning table.
 */
public class LibraryCleanUpItem {

    public int m_numberOfSoftErrorSinceClean;
    public int m_numberOfSoftErrorLifeTime;
    public int m_numberOfHardErrorSinceClean;
    public int m_numberOfHardErrorLifeTime;
    public IdNameItem m_libraryType = new IdNameItem(0, "");

    public Object getValueAsObject(int column) {
        switch (column) {
            case 1: return m_libraryType;
            case 2: return Integer.valueOf(m_numberOfSoftErrorSinceClean);
            case 3: return Integer.valueOf(m_numberOfSoftErrorLifeTime);
            case 4: return Integer.valueOf(m_numberOfHardErrorSinceClean);
            case 5: return Integer.valueOf(m_numberOfHardErrorLifeTime);
            default: return null;
        }
    }

    public String toString() {
        return m_libraryType.getName();
    }
}
