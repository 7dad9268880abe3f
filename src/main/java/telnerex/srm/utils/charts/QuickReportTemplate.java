package telnerex.srm.utils.charts;

/**
 * The definition of one chart of an SRM summary.
 */
public class QuickReportTemplate {
}
