package telnerex.reports.reportFrames.srm;

/**
 * Report frames of storage resource (SRM) summaries; DisplayType tells what a report section
 * shows (see SRMSummaryBaseFrame.generateComponents).
 */
public final class CFSReportFrame {

    private CFSReportFrame() {
    }

    /** A chart, a table, or both. */
    public enum DisplayType {
        CHART, TABLE, CHART_AND_TABLE
    }
}
