/*
 * Holds a drive type's cleaning thresholds as public counters together with the drive type itself.
 * toString returns the drive type's name.
 */
package telnerex.net;

/**
 * The cleaning thresholds of a drive type. getValue and getValueAsObject read the values by the
 * column index of the drive cleaning table.
 */
public class DriveCleanUpItem {

    public int numMountsLifeTime;
    public int numSoftErrsSinceClean;
    public int numSoftErrsLifeTime;
    public int numHardErrsSinceClean;
    public int numHardErrsLifeTime;
    public int numReadsLifeTime;
    public int numWritesLifeTime;
    public int numHrsUsedSinceClean;
    public int numHrsUsedLifeTime;
    public int cleaningDurationSec;
    public IdNameItem driveType = new IdNameItem(0, "");

    /**
     * Maps a table column to one counter. Columns 0, 1, 7, 9 and any index not listed give 0, and
     * column 14 gives the drive type's id. For example, getValue(5) returns numHardErrsSinceClean.
     */
    public int getValue(int column) {
        switch (column) {
            case 2: return numMountsLifeTime;
            case 3: return numSoftErrsSinceClean;
            case 4: return numSoftErrsLifeTime;
            case 5: return numHardErrsSinceClean;
            case 6: return numHardErrsLifeTime;
            case 8: return numReadsLifeTime;
            case 10: return numWritesLifeTime;
            case 11: return numHrsUsedSinceClean;
            case 12: return numHrsUsedLifeTime;
            case 13: return cleaningDurationSec;
            case 14: return driveType.getId();
            default: return 0;
        }
    }

    public Object getValueAsObject(int column) {
        // Column 14 returns the IdNameItem itself rather than its id; every other column boxes the
        // result of getValue.
        if (column == 14) {
            return driveType;
        }
        return Integer.valueOf(getValue(column));
    }

    public String toString() {
        return driveType.getName();
    }
}
