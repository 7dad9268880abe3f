package telnerex.cte.reports.components;

/**
 * Paper sizes a report can be saved on; the name is what the save dialog shows and what
 * ReportConverterUtilities.getPageSize matches.
 */
public enum PaperSizeEnum
{
    Letter,
    Legal,
    A3,
    A4,
    B4,
    B5;

    public String getName()
    {
        return toString();
    }
}
