package telnerex.cte.util;

/**
 * A unit a chart axis can be scaled to: its size in base units and its names.
 */
public interface ChartUnitConverter
{
    long getUnitValue();

    String getDisplayName();

    String getUnitString();
}
