package telnerex.reports.chart;

import telnerex.cte.component.chart.BaseChartPanel;

/**
 * Base of the charts of storage resource (SRM) reports; they share the series colours of the
 * chart panel.
 */
public abstract class SRMBaseChartPanel extends BaseChartPanel {

    protected SRMBaseChartPanel(ChartType chartType) {
        super(chartType);
    }
}
