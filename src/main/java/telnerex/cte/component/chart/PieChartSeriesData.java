package telnerex.cte.component.chart;

import java.awt.Color;

/**
 * One slice of a pie chart: its name, value, colour, and whether the value is a data size (its
 * label then names what was measured).
 */
public class PieChartSeriesData {

	private final String seriesName;
	private final PieChartCounter pieChartCounter;
	private final Color seriesColor;
	private final boolean dataSizeChart;

	public PieChartSeriesData(String seriesName, PieChartCounter pieChartCounter, Color seriesColor,
			boolean dataSizeChart) {
		this.seriesName = seriesName;
		this.pieChartCounter = pieChartCounter;
		this.seriesColor = seriesColor;
		this.dataSizeChart = dataSizeChart;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public PieChartCounter getPieChartCounter() {
		return pieChartCounter;
	}

	public Color getSeriesColor() {
		return seriesColor;
	}

	public boolean isDataSizeChart() {
		return dataSizeChart;
	}
}
