/*
 * Defines four duration units as constants whose factor is the number of seconds in one unit, with
 * the unit's name taken from a CteStringBank entry. The constructor is private, so the constants
 * in _formats are the only instances. getMinFactor and getUnitValue both return the factor.
 */
package telnerex.cte.reports.util;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.ChartUnitConverter;

/**
 * Unit for showing a duration given in seconds in reports and charts.
 */
public final class DurationFormatter implements ChartUnitConverter
{
    public static final DurationFormatter SECONDS = new DurationFormatter( 1, CteStringBank.Seconds );
    public static final DurationFormatter MINUTES = new DurationFormatter( 60, CteStringBank.Minutes );
    public static final DurationFormatter HOURS = new DurationFormatter( 3600, CteStringBank.Hours );
    /**
     * 86400 is 24 * 3600, the number of seconds in a day.
     */
    public static final DurationFormatter DAYS = new DurationFormatter( 86400, CteStringBank.Days );
    /**
     * In ascending factor order.
     */
    public static final DurationFormatter _formats[] = { SECONDS, MINUTES, HOURS, DAYS };

    private final long minfactor;
    private final CteStringBank units;

    private DurationFormatter( long minfactor, CteStringBank units )
    {
        this.minfactor = minfactor;
        this.units = units;
    }

    public long getMinFactor()
    {
        return minfactor;
    }

    @Override
    public String toString()
    {
        // The name is fetched through getI18n on every call rather than stored as text when the
        // constant is created.
        return units.getI18n();
    }

    public String getDisplayName()
    {
        return units.getI18n();
    }

    public String getUnitString()
    {
        return units.getI18n();
    }

    public long getUnitValue()
    {
        return minfactor;
    }
}
