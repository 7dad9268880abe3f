/*
 * Defines six capacity units as constants, each holding its size in bytes as a power of 1024 and a
 * short unit name. The constructor is private, so the constants listed in _formats are the only
 * instances. getMinFactor and getUnitValue both return the size, and the three name methods all
 * return the unit name.
 */
package telnerex.cte.reports.util;

import telnerex.cte.util.ChartUnitConverter;

/**
 * Unit for showing a capacity (bytes scaled by 1024) in reports and charts.
 */
public final class CapacityFormatter implements ChartUnitConverter
{
    private static final long MULTIPLIER = 1024;
    public static final CapacityFormatter BYTES = new CapacityFormatter( 0, "Bytes" );
    public static final CapacityFormatter KBYTES = new CapacityFormatter( 1, "KB" );
    public static final CapacityFormatter MBYTES = new CapacityFormatter( 2, "MB" );
    public static final CapacityFormatter GBYTES = new CapacityFormatter( 3, "GB" );
    public static final CapacityFormatter TBYTES = new CapacityFormatter( 4, "TB" );
    public static final CapacityFormatter PBYTES = new CapacityFormatter( 5, "PB" );
    /**
     * In ascending factor order.
     */
    public static final CapacityFormatter _formats[] = { BYTES, KBYTES, MBYTES, GBYTES, TBYTES, PBYTES };

    private final long minfactor;
    private final String units;

    private CapacityFormatter( int power, String units )
    {
        // Math.pow works in double, and 1024^5 = 1125899906842624 is below 2^53, so the cast to
        // long is exact for every power used here; e.g. power 2 gives 1048576.
        this.minfactor = (long) Math.pow( MULTIPLIER, power );
        this.units = units;
    }

    public long getMinFactor()
    {
        return minfactor;
    }

    @Override
    public String toString()
    {
        return units;
    }

    public String getDisplayName()
    {
        return units;
    }

    public String getUnitString()
    {
        return units;
    }

    public long getUnitValue()
    {
        return minfactor;
    }
}
