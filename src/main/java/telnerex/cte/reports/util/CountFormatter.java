/*
 * Defines four count units as constants, each with its size in ones and a letter suffix. The
 * constructor is private, so the constants listed in _formats are the only instances, and all
 * three name methods return the suffix.
 */
package telnerex.cte.reports.util;

import telnerex.cte.util.ChartUnitConverter;

/**
 * Unit for showing a count in reports and charts (5K instead of 5000).
 */
public final class CountFormatter implements ChartUnitConverter
{
    /**
     * ONES has a factor of 1 and an empty suffix, so a plain count keeps its value and gets no
     * unit letter.
     */
    public static final CountFormatter ONES = new CountFormatter( 1L, "" );
    public static final CountFormatter THOUSANDS = new CountFormatter( 1000L, "K" );
    public static final CountFormatter MILLIONS = new CountFormatter( 1000000L, "M" );
    public static final CountFormatter BILLIONS = new CountFormatter( 1000000000L, "B" );
    /**
     * In ascending unit order.
     */
    public static final CountFormatter _formats[] = { ONES, THOUSANDS, MILLIONS, BILLIONS };

    private final long unitValue;
    private final String units;

    private CountFormatter( long unitValue, String units )
    {
        this.unitValue = unitValue;
        this.units = units;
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
        return unitValue;
    }
}
