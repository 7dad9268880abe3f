package telnerex.cte.reports.components;

import java.util.ArrayList;
import java.util.List;

/**
 * A legend printed in a report, laid out in rows of the given number of columns.
 */
public class ReportLegend
{
    private final int numberOfColumns;
    private final List<LegendItem> legends;

    /**
     * @param numberOfColumns legends per row, at least 1
     */
    public ReportLegend( int numberOfColumns, List<LegendItem> legends )
    {
        this.numberOfColumns = Math.max( 1, numberOfColumns );
        this.legends = new ArrayList<LegendItem>( legends );
    }

    public int getNumberOfColumns()
    {
        return numberOfColumns;
    }

    public int getNumberOfLegends()
    {
        return legends.size();
    }

    public LegendItem getLegendAt( int index )
    {
        return legends.get( index );
    }
}
