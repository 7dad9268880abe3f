package telnerex.srm.utils.charts;

import java.text.NumberFormat;

/**
 * Formats the values of the summary charts.
 */
public final class SummaryChartTemplate {

    private SummaryChartTemplate() {
    }

    /**
     * Grouped numbers with at most two decimals, in the user's locale.
     */
    public static NumberFormat getNumberFormatter() {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        return format;
    }
}
