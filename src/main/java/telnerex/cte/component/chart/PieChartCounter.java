package telnerex.cte.component.chart;

import java.text.NumberFormat;

/**
 * The value of one slice of a pie chart and its unit (e.g. "GB", or "" for a count); its text is
 * the value formatted for the locale, followed by the unit.
 */
public class PieChartCounter {

	private final double value;
	private final String unit;

	public PieChartCounter(double value, String unit) {
		this.value = value;
		this.unit = unit == null ? "" : unit;
	}

	public double getValue() {
		return value;
	}

	public String getUnitString() {
		return unit;
	}

	public String toString() {
		String text = NumberFormat.getInstance().format(value);
		return unit.length() == 0 ? text : text + " " + unit;
	}
}
