/*
 * Defines a fixed ladder of seven network-rate units, each pairing a display label with a power of
 * 1024 that its constructor computes from its index. The shared constants are built once at class
 * load, and the _formats array lists them so a unit can be looked up by index. The accessors
 * return the same two fields under several names.
 */
package telnerex.cte.reports;

import telnerex.cte.util.ChartUnitConverter;

public final class NetworkFormatter implements ChartUnitConverter {

    /**
     * Steps are binary, so KBPS stands for 1024 bps rather than 1000.
     */
    private static final long MULTIPLIER = 1024;
    public static final NetworkFormatter BPS = new NetworkFormatter(0, "bps");
    public static final NetworkFormatter KBPS = new NetworkFormatter(1, "Kbps");
    public static final NetworkFormatter MBPS = new NetworkFormatter(2, "Mbps");
    public static final NetworkFormatter GBPS = new NetworkFormatter(3, "Gbps");
    public static final NetworkFormatter TBPS = new NetworkFormatter(4, "Tbps");
    public static final NetworkFormatter PBPS = new NetworkFormatter(5, "Pbps");
    public static final NetworkFormatter EBPS = new NetworkFormatter(6, "Xbps");
    private long _minfactor = 1;
    private final String _units;
    /**
     * Listed in ascending factor order, so each entry's position equals the index passed to its
     * constructor.
     */
    public static final NetworkFormatter _formats[] =
    {
        BPS, KBPS, MBPS, GBPS, TBPS, PBPS,
        EBPS
    };

    public NetworkFormatter(int i, String units)
    {
        // Each step multiplies by 1024: index 2 gives 1024^2 = 1,048,576, and index 6 gives 2^60,
        // which still fits in a long.
        _minfactor = (long)Math.pow(MULTIPLIER, i);
        _units = units;
    }

    public long getMinFactor()
    {
        return _minfactor;
    }

    public String getUnits()
    {
        return _units;
    }

    @Override
    public String toString()
    {
        return _units;
    }

    public String getDisplayName()
    {
        return _units;
    }

    public String getUnitString()
    {
        return _units;
    }

    /**
     * Same value as getMinFactor; for GBPS it is 1024^3 = 1,073,741,824.
     */
    public long getUnitValue()
    {
        return _minfactor;
    }
}
