package telnerex.cte.component.calender;

import telnerex.cte.util.Application;
import telnerex.i18n.CVResourceBundle;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Picks a time range by name (any time, today, yesterday, this week, this month, this year) or
 * between two dates. Times are seconds since 1970 in the zone chosen in the TimeZonePanel; 0
 * means unbounded. The names are numbered as the TimeRangeType values of the search request.
 */
public class NamedDateComponent extends JPanel {

	/** A named range and its TimeRangeType value. */
	private static class NamedTime {
		final String key;
		final int type;

		NamedTime(String key, int type) {
			this.key = key;
			this.type = type;
		}

		public String toString() {
			return CVResourceBundle.getStringBank("CteS", key);
		}
	}

	private static final int BETWEEN = 3;
	private static final int ANY = 5;
	private static final int TODAY = 6;
	private static final int YESTERDAY = 7;
	private static final int THIS_WEEK = 8;
	private static final int THIS_MONTH = 9;
	private static final int THIS_YEAR = 10;

	private final TimeZonePanel tzPanel;
	private final JComboBox names = new JComboBox(new Object[] { new NamedTime("Any", ANY),
			new NamedTime("Today", TODAY), new NamedTime("Yesterday", YESTERDAY),
			new NamedTime("This_Week", THIS_WEEK), new NamedTime("This_Month", THIS_MONTH),
			new NamedTime("This_Year", THIS_YEAR), new NamedTime("Between", BETWEEN) });
	private final JDateChooser fromChooser = new JDateChooser(new Date());
	private final JDateChooser toChooser = new JDateChooser(new Date());

	public NamedDateComponent(TimeZonePanel tzPanel) {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		this.tzPanel = tzPanel;
		add(names);
		add(fromChooser);
		add(toChooser);
		names.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showDates();
			}
		});
		showDates();
	}

	private void showDates() {
		boolean between = getSelectedNamedTime() == BETWEEN;
		fromChooser.setVisible(between);
		toChooser.setVisible(between);
		revalidate();
	}

	private TimeZone getZone() {
		TimeZone zone = tzPanel == null ? null : tzPanel.getSelectedTimeZone();
		return zone != null ? zone : Application.commServerTimeZone;
	}

	/** Renders the names of the ranges. */
	public void setDatesRenderer(ListCellRenderer renderer) {
		names.setRenderer(renderer);
	}

	/** The TimeRangeType value of the chosen range. */
	public int getSelectedNamedTime() {
		return ((NamedTime) names.getSelectedItem()).type;
	}

	/** Midnight of today in the chosen zone, moved by the given days. */
	private Calendar today(int days) {
		Calendar cal = Calendar.getInstance(getZone());
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DAY_OF_YEAR, days);
		return cal;
	}

	private static int seconds(Calendar cal) {
		return (int) (cal.getTimeInMillis() / 1000);
	}

	private static int seconds(Date date) {
		return date == null ? 0 : (int) (date.getTime() / 1000);
	}

	/**
	 * The chooser's date. Typed text is committed only on Enter or when the field loses the
	 * focus, and the search button takes no focus: the text is committed here first (text that
	 * is no date leaves the last date).
	 */
	private static Date date(JDateChooser chooser) {
		try {
			chooser.commitEdit();
		} catch (ParseException e) {
			// the last date stays
		}
		return chooser.getDate();
	}

	/** The start of the range; 0 for any time. */
	public int getFrom() {
		Calendar cal = today(0);
		switch (getSelectedNamedTime()) {
		case TODAY:
			return seconds(cal);
		case YESTERDAY:
			return seconds(today(-1));
		case THIS_WEEK:
			cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
			return seconds(cal);
		case THIS_MONTH:
			cal.set(Calendar.DAY_OF_MONTH, 1);
			return seconds(cal);
		case THIS_YEAR:
			cal.set(Calendar.DAY_OF_YEAR, 1);
			return seconds(cal);
		case BETWEEN:
			return seconds(date(fromChooser));
		default:
			return 0;
		}
	}

	/** The end of the range; 0 when open. */
	public int getTo() {
		switch (getSelectedNamedTime()) {
		case ANY:
			return 0;
		case YESTERDAY:
			return seconds(today(0)) - 1;
		case BETWEEN:
			Date to = date(toChooser);
			return to == null ? 0 : seconds(to) + 24 * 60 * 60 - 1;
		default:
			return seconds(today(1)) - 1;
		}
	}

	/** Selects the named range; for a range between dates also the dates (seconds since 1970). */
	public void setTime(int from, int to, int namedTime) {
		for (int i = 0; i < names.getItemCount(); i++) {
			if (((NamedTime) names.getItemAt(i)).type == namedTime) {
				names.setSelectedIndex(i);
			}
		}
		if (namedTime == BETWEEN || (from != 0 && namedTime < 0)) {
			selectBetween();
			fromChooser.setDate(new Date(from * 1000L));
			toChooser.setDate(to == 0 ? null : new Date(to * 1000L));
		}
	}

	private void selectBetween() {
		names.setSelectedIndex(names.getItemCount() - 1);
	}

	/** The range as text: its name, or the two dates. */
	public String getDisplayString() {
		if (getSelectedNamedTime() != BETWEEN) {
			return names.getSelectedItem().toString();
		}
		DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
		format.setTimeZone(TimeZone.getDefault());
		String from = fromChooser.getDate() == null ? "" : format.format(fromChooser.getDate());
		String to = toChooser.getDate() == null ? "" : format.format(toChooser.getDate());
		return from + " - " + to;
	}
}
