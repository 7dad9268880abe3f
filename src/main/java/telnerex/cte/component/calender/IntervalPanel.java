/*
 * A row of three spinners for a count of years, months and days, each a non-negative integer
 * starting at 0 and stepping by 1, each followed by its label. The getters and setters read and
 * write the spinner models directly.
 */
package telnerex.cte.component.calender;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class IntervalPanel extends JPanel {
	
	SpinnerNumberModel yrModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
	SpinnerNumberModel moModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
	SpinnerNumberModel dayModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
	JSpinner spnYear = new JSpinner(yrModel);
	JSpinner spnMonth = new JSpinner(moModel);
	JSpinner spnDay = new JSpinner(dayModel);
	JLabel yrLabel = new JLabel("year(s)");
	JLabel moLabel = new JLabel("month(s)");
	JLabel dayLabel = new JLabel("day(s)");
	
	public IntervalPanel() {
		int preferredWidth = 50;
		setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
				
		spnYear.setPreferredSize(new Dimension(preferredWidth, spnYear.getPreferredSize().height));
		// The month and day spinners take the year spinner's preferred height so all three line up
		// at the fixed width of 50.
		spnMonth.setPreferredSize(new Dimension(preferredWidth, spnYear.getPreferredSize().height));
		
		spnDay.setPreferredSize(new Dimension(preferredWidth, spnYear.getPreferredSize().height));
		add(spnYear);
		add(yrLabel);
		
		add(spnMonth);
		add(moLabel);
	
		add(spnDay);
		add(dayLabel);
		
		
	}
	
	public int getYear() {
		return yrModel.getNumber().intValue();
	}
	
	public int getMonth() {
		return moModel.getNumber().intValue();
	}
	
	public int getDay() {
		return dayModel.getNumber().intValue();
	}
	
	public void setDay(int day) {
		dayModel.setValue(day);
	}
	
	public void setMonth(int month) {
		moModel.setValue(month);
	}
	
	/**
	 * Each value is autoboxed to Integer, and each model fires its own change event.
	 */
	public void setModel(int year, int month, int day) {
		yrModel.setValue(year);
		moModel.setValue(month);
		dayModel.setValue(day);
	}

}
