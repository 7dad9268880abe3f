package telnerex.reports.chart;

/**
 * Options of a chart of a storage resource summary page, handed with its columns to
 * SRMSummaryBaseFrame.createChart.
 */
public class ChartParameters {

    public ChartParameters() {
    }
}
