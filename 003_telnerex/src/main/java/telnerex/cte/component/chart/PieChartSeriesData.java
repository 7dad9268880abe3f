package telnerex.cte.component.chart;

public class PieChartSeriesData {
}
