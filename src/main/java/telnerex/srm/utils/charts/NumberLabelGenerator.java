package telnerex.srm.utils.charts;

import telnerex.cte.component.chart.ChartLabelGenerator;

import com.klg.jclass.chart.JCLabelGenerator;

/**
 * The axis labels of the SRM charts: whole numbers.
 */
public final class NumberLabelGenerator {

    private static final JCLabelGenerator GENERATOR = new ChartLabelGenerator(0);

    private NumberLabelGenerator() {
    }

    public static JCLabelGenerator getLabelGenerator() {
        return GENERATOR;
    }
}
