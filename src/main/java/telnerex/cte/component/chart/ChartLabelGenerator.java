/*
 * Turns numeric axis values into label text with a fixed number of decimal places, and picks a
 * rounded step between axis numbers for a given value range and tick count. The divisor and digit
 * count can be changed together through set, and both are written and read back in the same order
 * during serialization. The divisor affects only getConvertedValue, not the labels.
 */
package telnerex.cte.component.chart;

import com.klg.jclass.chart.JCLabelGenerator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.NumberFormat;

/**
 * Number generator for chart's axis.
 * 
 */
@SuppressWarnings("serial")
public class ChartLabelGenerator implements JCLabelGenerator, Serializable
{
	private double unit = 1.0; // number to divide original axis values by
	private int fractionalDigits = 1; // 1 decimal place
	
	public ChartLabelGenerator(int fractionalDigits)
	{
		this.fractionalDigits = fractionalDigits;
	}
	
	/**
	 * Minimum and maximum fraction digits are both set, so with 2 digits 3.5 prints as "3.50" and
	 * 3.456 as "3.46", using the default locale's separators.
	 */
	public Object makeLabel(double number, int level)
	{
		NumberFormat numberFormat = NumberFormat.getNumberInstance();
		numberFormat.setMaximumFractionDigits(fractionalDigits);
		numberFormat.setMinimumFractionDigits(fractionalDigits);
		return numberFormat.format(number);
	}
	
	public void set(double aUnit, int theFractionalDigits)
	{
		unit = aUnit;
		fractionalDigits = theFractionalDigits;
	}
	
	public float getConvertedValue(double value)
	{
		return (float) (value / unit);
	}
	
	// For automatic number spacing.
	public double getNumberSpacing(double range, int npoints)
	{
		double temp;
		double spacing;
		if(npoints == 5)
		{
			spacing = range * 0.2;
		}
		else if(npoints == 10)
		{
			spacing = range * 0.1;
		}
		else
		{
			// For 5 or 10 points this is the same as range/npoints, so 370 over 5 points gives 74.
			spacing = range / npoints;
		}
		if(fractionalDigits == 0)
		{
			double rval = 0.0;
			if(spacing < 1.0)
			{
				temp = spacing * 10.0;
				temp = Math.round(temp);
				rval = temp / 10.0;
			}
			else
			{
				long exponent;
				exponent = 1;
				// Scales spacing into [1, 10) and keeps the power of ten, so 74 becomes 7.4 with
				// exponent 10, rounds to 7, and returns 70.
				while(spacing >= 10.0)
				{
					spacing /= 10.0;
					exponent = exponent * 10;
				}
				temp = exponent;
				spacing = Math.round(spacing);
				rval = spacing * temp;
			}
			// With whole-number labels the step is never below 1, so a spacing of 0.3 becomes 1.0.
			if(rval <= 1.0)
			{
				rval = 1.0;
			}
			return rval;
		}
		if(spacing < 1.0)
		{
			temp = spacing * 10.0;
			temp = Math.round(temp);
			return temp / 10.0;
		}
		long exponent = 1;
		while(spacing >= 10.0)
		{
			spacing /= 10.0;
			exponent = exponent * 10;
		}
		temp = exponent;
		spacing = Math.round(spacing);
		return spacing * temp;
	}
	
	private void writeObject(ObjectOutputStream no) throws IOException
	{
		no.writeDouble(unit);
		no.writeInt(fractionalDigits);
	}

	/**
	 * Must read the fields in the same order that writeObject wrote them: first unit, then
	 * fractionalDigits.
	 */
	private void readObject(ObjectInputStream no) throws IOException, ClassNotFoundException
	{
		unit = no.readDouble();
		fractionalDigits = no.readInt();
	}
}
