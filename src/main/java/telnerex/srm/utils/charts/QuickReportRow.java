package telnerex.srm.utils.charts;

/**
 * One row of values of a quick report, shown as the properties of an SRM summary.
 */
public class QuickReportRow {
}
