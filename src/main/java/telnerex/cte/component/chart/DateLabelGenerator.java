/*
 * Builds date-axis labels by converting each axis value to a Date through the given axis and
 * formatting it with the current DateFormat, which defaults to the locale's short date and time.
 * The shared static formatters cover day, month, year and time layouts; some emit HTML with
 * stacked paragraphs, and others emit plain text. Once a font size is set, HTML labels also get a
 * style header.
 */
package telnerex.cte.component.chart;

import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCLabelGenerator;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Generates label text for date-axis points, such as hourly, daily, weekly, monthly or yearly data
 * 
 */
public class DateLabelGenerator implements JCLabelGenerator, Serializable
{
	
	private static final long serialVersionUID = -9130222315591791806L;
	
	private DateFormat _df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
	public static DateFormat dailyFormatter = new SimpleDateFormat("'<html><center><p>' EEE '</p><p>' MM/dd ' &nbsp</p></center></html>'");
	public static DateFormat monthlyFormatter = new SimpleDateFormat("'<html><center><p>' MMM '</p><p>' yyyy ' &nbsp</p></center></html>'");
	public static DateFormat yearlyFormatter = new SimpleDateFormat("yyyy");
	public static DateFormat popupDailyFormatter = new SimpleDateFormat("EEE MMM dd, yyyy");
	public static DateFormat popupMonthlyFormatter = new SimpleDateFormat("MMMM yyyy");
	public static DateFormat hourlyMinuteFormatter = new SimpleDateFormat("hh:mm aa");
	public static DateFormat fullDateTimeFormatter = new SimpleDateFormat("'<html><center><p>' EEE '</p><p>' MM/dd '</p><p>' hh:mm aa ' &nbsp</p></center></html>'");
	public static DateFormat popupFullDateTimeFormatter = new SimpleDateFormat("EEE MMM dd, yyyy hh:mm aa");
	/**
	 * Used on every makeLabel call to map a double back to a Date, so it must be non-null.
	 */
	private JCAxis _axis;
	/**
	 * -1 means no font size has been set, and labels are returned exactly as formatted.
	 */
	private int fontSize = -1;
	private String styleTag = "";
	
	public DateLabelGenerator(JCAxis axis)
	{
		_axis = axis;
	}
	
	public DateLabelGenerator(JCAxis axis, DateFormat df)
	{
		_axis = axis;
		_df = df;
	}
	
	public Object makeLabel(double number, int level)
	{
		Date date = _axis.valueToDate(number);
		String ret = _df.format(date);
		if(fontSize != -1)
		{
			int index = ret.indexOf("<html>");
			if(index != -1)
			{
				// Inserts the style header just after the first "<html>" (6 characters), e.g.
				// "<html><center>…" becomes "<html><head><style>…</style></head><center>…"; plain
				// results such as yearlyFormatter's "2020"-style output have no tag and are left
				// unchanged.
				ret = ret.substring(0, index + 6) + styleTag + ret.substring(index + 6);
			}
		}
		return ret;
	}
	
	public void setDateFormatter(DateFormat df)
	{
		_df = df;
	}
	
	// sets font size for generated labels. Will only take affect for DateFormat's which return time
	// strings with <html> tag
	public void setFontSize(int _fontSize)
	{
		fontSize = _fontSize;
		// Builds the header once here, so makeLabel only splices in the stored text.
		styleTag = "<head><style>body{font-family:Dialog;font-size:" + fontSize + "pt}</style></head>";
	}
	
	public int getFontSize()
	{
		return fontSize;
	}
	
}
