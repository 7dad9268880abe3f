package telnerex.cte.component.calender;

import telnerex.cte.component.events.TimeListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Date field with a drop-down month grid (PopupCalendar). The field shows the chosen day; the
 * arrow button or a click on the field opens the grid. Listeners hear of each date chosen.
 */
public class CalendarComboBox extends JPanel {

	/** The day shown; shared with the popup, which changes it as the user browses. */
	Calendar theday;
	/** The read-only text of the chosen day, written by the popup. */
	JTextArea comboBoxTextField = new JTextArea(1, 12);
	private final BasicArrowButton dropButton = new BasicArrowButton(SwingConstants.SOUTH);
	private final PopupCalendar popupCalendar;

	/** A chooser of the day of the calendar, keeping its time of day. */
	public CalendarComboBox(Calendar calendar) {
		this(calendar, true);
	}

	/** A chooser starting today; without time the chosen days are at midnight. */
	public CalendarComboBox(boolean time) {
		this(new GregorianCalendar(), time);
	}

	private CalendarComboBox(Calendar calendar, boolean time) {
		super(new BorderLayout(0, 0));
		theday = calendar;
		comboBoxTextField.setEditable(false);
		comboBoxTextField.setBorder(BorderFactory.createEmptyBorder(2, 3, 2, 3));
		add(comboBoxTextField, BorderLayout.CENTER);
		add(dropButton, BorderLayout.EAST);
		setBorder(BorderFactory.createEtchedBorder());
		popupCalendar = new PopupCalendar(this, !time);
		dropButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPopup();
			}
		});
		comboBoxTextField.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				showPopup();
			}
		});
	}

	private void showPopup() {
		if (isEnabled()) {
			popupCalendar.show(this, 0, getHeight());
		}
	}

	public PopupCalendar getPopupCalendar() {
		return popupCalendar;
	}

	/** The chosen day. */
	public Calendar getTime() {
		return popupCalendar.theday;
	}

	public void setTime(Calendar calendar) {
		theday = calendar;
		popupCalendar.setTime(calendar);
	}

	public void addTimeListener(TimeListener listener) {
		popupCalendar.addTimeListener(listener);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		comboBoxTextField.setEnabled(enabled);
		dropButton.setEnabled(enabled);
	}
}
