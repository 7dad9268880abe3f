package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Application;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel for picking a start and end time, with an optional time zone panel, per-end check boxes
 * and an optional relative range. Each constructor decides which toggles exist, so some of them
 * may be null.
 */
public class TimeRangePanel extends JPanel {

	public static final String END_TIME = "endTime";

	public static final String START_TIME = "startTime";

	private TimeChooser m_fromTime = new TimeChooser(1);

	private TimeChooser m_toTime = new TimeChooser(1);

	private TimeZonePanel m_tzPanel = new TimeZonePanel(true);

	/**
	 * Created selected. The Oracle backup constructor never replaces it, so the getters there see
	 * the range as specified even though the panel is toggled by the radio button.
	 */
	private JToggleButton m_specifyTimeRange = new JCheckBox("", true);

	private TogglePanel m_timeRangePanel = null;

	private boolean m_showRelativeTime = false;

	HourMinComponent[] fromToTF = { new HourMinComponent(true), new HourMinComponent(true) };

	JPanel m_relativeTimeRangePanel = null;

	JToggleButton m_relativeTimeRb = null;

	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	ButtonGroup group = new ButtonGroup();

	private JToggleButton startTimeCheckBox = null;

	private JToggleButton endTimeCheckBox = null;
	
	private boolean isFromBrowseOptions = false;
	
	private boolean isFromOracleBackup = false; 

	private JRadioButton timeRangefromOracleBackup;

	public TimeRangePanel() {
		this(new JCheckBox(CteStringBank.Specify_Time_Range.getI18n()), true);
	}
	/**
	 * @param cbText
	 *            The text of the time range check box
	 */
	public TimeRangePanel(String cbText) {
		this(new JCheckBox(cbText), true);
	}

	/**
	 * Constucts a TimeRangePanel with timezone components
	 * 
	 * @param tzPanel
	 *            The TimeZonePanel to use
	 */
	public TimeRangePanel(TimeZonePanel tzPanel) {
		m_tzPanel = tzPanel;
		m_fromTime = new TimeChooser(2);
		m_toTime = new TimeChooser(2);
		// Must run after the choosers are replaced, so the zone listeners attach to the choosers
		// that are actually shown.
		initTimeZone();

		setLayout(new VerticalFlowLayout(0, 0, 5, true, false));
		add(new TitledComponent(CteStringBank.From_Time.getI18n(), m_fromTime));
		add(new TitledComponent(CteStringBank.To_Time.getI18n(), m_toTime));
	}

	public TimeRangePanel(boolean showToggle) {
		// showToggle is also passed as showStart, so a visible toggle brings a start check box
		// that starts checked.
		this(new JCheckBox(CteStringBank.Specify_Time_Range.getI18n()), false, showToggle);

		// Without a visible toggle the range must always be on. The button is removed and its text
		// is reused as the border title.
		getToggleButton().setSelected(!showToggle);
		if(!showToggle) {
			getToggleButton().getParent().remove(getToggleButton());
			setBorder(BorderFactory.createTitledBorder(getToggleButton().getText()));
		}
	}
	/**
	 * Constructs a TimeRangePanel with a given toggle button
	 */
	public TimeRangePanel(JToggleButton toggleButton, boolean showTimeZonePanel) {
		this(toggleButton, showTimeZonePanel, false);
	}

	/**
	 * @param showStart
	 *            To toggle if start is checked by default
	 */
	public TimeRangePanel(JToggleButton toggleButton, boolean showTimeZonePanel, boolean showStart) {
		m_specifyTimeRange = toggleButton;
		// Clearing the range also unchecks the start time, so re-enabling it does not silently
		// restore an old start.
		m_specifyTimeRange.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (!m_specifyTimeRange.isSelected()) {
					if (startTimeCheckBox != null)
						startTimeCheckBox.setSelected(false);
				}
			}
		});

		setLayout(new BorderLayout());
		initTimeRangePanel(showTimeZonePanel, showStart);

		add(m_timeRangePanel, BorderLayout.CENTER);
	}
	
	/*
	* This constructor is used to display the start time and end time when the panel is called from BrowseOptions panel.
	* */
	public TimeRangePanel(boolean showTimeZonePanel, boolean showStart, boolean isFromBrowseOptions) {
		this.isFromBrowseOptions = isFromBrowseOptions;
		/*
		 * Deselecting the time range check box also deselects the start time check box.
		 */
		m_specifyTimeRange = new JCheckBox(CteStringBank.Specify_Time_Range.getI18n());
		m_specifyTimeRange.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (!m_specifyTimeRange.isSelected()) {
					if (startTimeCheckBox != null)
						startTimeCheckBox.setSelected(false);
				}
			}
		});

		setLayout(new BorderLayout());
		initTimeRangePanel(showTimeZonePanel, showStart);
		add(m_timeRangePanel, BorderLayout.CENTER);
	}

	/**
	 * Constructs a TimeRangePanel toggled by the given radio button
	 * @param showTimeZonePanel
	 * @param showStart
	 * @param isFromOracleBackup
	 * @param timeRangefromOracleBackup
	 */
	public TimeRangePanel(boolean showTimeZonePanel, boolean showStart, boolean isFromOracleBackup, JRadioButton timeRangefromOracleBackup) {
		// No listener is added here, and enabling is driven by the given radio button instead.
		this.isFromOracleBackup = isFromOracleBackup;
		this.timeRangefromOracleBackup = timeRangefromOracleBackup;
		setLayout(new BorderLayout());
		initTimeRangePanel(showTimeZonePanel, showStart);
		add(m_timeRangePanel, BorderLayout.CENTER);
	}

	/**
	 * Constructs a TimeRangePanel with an optional relative time range
	 */
	public TimeRangePanel(boolean showRelativeTime, boolean showTimeZonePanel) {
		// Must be set before initTimeRangePanel, which builds the radio buttons and relative panel
		// only when this is true.
		m_showRelativeTime = showRelativeTime;
		setLayout(new GridBagLayout());
		initTimeRangePanel(showTimeZonePanel);
		Utilities.addRow(this, null, m_timeRangePanel);
		if(m_showRelativeTime) {
			Utilities.addRow(this, null, m_relativeTimeRangePanel);
		}
		Utilities.fillRemaining(this);
	}
	/**
	 * Internal method to init the time zone of the components
	 */

	private void initTimeZone() {
		m_tzPanel.addTimZoneListener(m_fromTime);
		m_tzPanel.addTimZoneListener(m_toTime);
		m_tzPanel.setBrowseTimeZone(Application.commServerTimeZone);
		m_tzPanel.setBrowseTimeZone();
		m_fromTime.setTimeZone(Application.commServerTimeZone);
		m_toTime.setTimeZone(Application.commServerTimeZone);		
	}
	
	public void initTimeRangePanel(boolean showTimeZonePanel) {
		initTimeRangePanel(showTimeZonePanel, false);
	}
	/**
	 * This method is used to construct the layout containing the time zone panel and time panels
	 */
	public void initTimeRangePanel(boolean showTimeZonePanel, boolean showStart) {

		// Replaces any earlier toggle, so this must run before the toggle panel below is built
		// around it. The group makes Absolute and Relative exclusive.
		if(m_showRelativeTime) {
			m_specifyTimeRange= new JRadioButton(CteStringBank.Absolute.getI18n());
			m_relativeTimeRangePanel = createRelativeTimeRangePanel();
			group.add(m_specifyTimeRange);
			group.add(m_relativeTimeRb);
		}

		// -86400 is minus one day in seconds (24 × 3600).
		m_fromTime.setTime(-86400);
		initTimeZone();

		JPanel startPanel = new JPanel();

		if (isFromOracleBackup) {
			startTimeCheckBox = new JCheckBox(CteStringBank.Start_Time.getI18n());
			startPanel  = new TogglePanel(startTimeCheckBox);
		}
		else if (showStart){
			startTimeCheckBox = new JCheckBox(CteStringBank.Start_Time.getI18n(), true);
			startPanel  = new TogglePanel(startTimeCheckBox);
		}
		else
			startPanel.setBorder(new TitledBorder(CteStringBank.Start_Time.getI18n()));
		startPanel.add(m_fromTime);

		/* Adding to panel for End time */
		JPanel endPanel;
		if (isFromOracleBackup) {
			endTimeCheckBox = new JCheckBox(CteStringBank.End_Time.getI18n());
			endPanel = new TogglePanel(endTimeCheckBox);
			endPanel.add(m_toTime);
		}
		else if (!isFromBrowseOptions ){
			endPanel = new JPanel();
			endPanel.add(m_toTime);
			endPanel.setBorder(new TitledBorder(CteStringBank.End_Time.getI18n()));
		} else {
			endTimeCheckBox = new JCheckBox(CteStringBank.End_Time.getI18n());
			endPanel = new TogglePanel(endTimeCheckBox);
			endPanel.add(m_toTime);
		}

		if (isFromOracleBackup)
			m_timeRangePanel = new TogglePanel(this.timeRangefromOracleBackup);
		else if (showTimeZonePanel)
			m_timeRangePanel = new TogglePanel(m_specifyTimeRange);
		else
			m_timeRangePanel = new TogglePanel(m_specifyTimeRange, BorderFactory.createEmptyBorder(0, 20, 0, 0));
		m_timeRangePanel.setLayout(new GridBagLayout());		
		Utilities.addRow(m_timeRangePanel, null, m_tzPanel, true);
		m_timeRangePanel.add(startPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1, m_showRelativeTime?0:1,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,15,10,5)));
		m_timeRangePanel.add(endPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, m_showRelativeTime?0:1,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,10,15)));


		Utilities.fillRemaining(m_timeRangePanel);
		// For a check box the two clicks leave the selection where it began. A radio button in the
		// button group stays selected after being clicked again.
		boolean startSelected = startTimeCheckBox != null && startTimeCheckBox.isSelected();
		m_specifyTimeRange.doClick(); // clicking twice refreshes the enabled state of the child components
		m_specifyTimeRange.doClick(); 
		if (startSelected)
			startTimeCheckBox.setSelected(true);
	}

	private JPanel createRelativeTimeRangePanel() {
		m_relativeTimeRb = new JRadioButton(CteStringBank.Relative.getI18n());
		TogglePanel panel = new TogglePanel(m_relativeTimeRb, BorderFactory.createEmptyBorder(0, 20, 0,0));
		panel.setLayout(new GridBagLayout());

		// The default relative range is "from last" 86400 s (one day) "to last" 0 s.
		fromToTF[0].setTime(86400);
		fromToTF[1].setTime(0);
		LayoutUtils.addRow(panel, new JComponent[]{new JLabel(CteStringBank.From_last.getI18n()), fromToTF[0] }, 40, true);
		LayoutUtils.addRow(panel, new JComponent[]{new JLabel(CteStringBank.To_Last.getI18n()), fromToTF[1] }, 40, true);
		panel.setBorder(null);

		return panel;
	}

	/**
	 * Gets the commserve start time
	 * 
	 * @return If not set returns 0
	 */
	public int getCommserveStartTime() {
		int fromTime = 0;
		// Returns 0 when the range is off or the start box is unchecked. Otherwise the value is
		// converted in the CommServe time zone.
		if (m_specifyTimeRange.isSelected() && (startTimeCheckBox == null || startTimeCheckBox.isSelected())) {
			// A scratch chooser keeps the zones of the on-screen choosers unchanged.
			TimeChooser fromTc = new TimeChooser();
			fromTc.setTime(getStartTime());
			fromTc.setTimeZone(Application.commServerTimeZone);
			fromTime = fromTc.getUnixTime();
		}
		return fromTime;
	}

	/**
	 * Gets the commserve end time
	 */
	public int getCommserveEndTime() {
		int toTime = 0;
		// Returns 0 when the range is off or the end box is unchecked, as for the start.
		if (m_specifyTimeRange.isSelected() && (endTimeCheckBox == null || endTimeCheckBox.isSelected())) {
			TimeChooser fromTc = new TimeChooser();
			fromTc.setTime(getEndTime());
			fromTc.setTimeZone(Application.commServerTimeZone);
			toTime = fromTc.getUnixTime();
		}
		return toTime;
	}
	
	/**
	 * Gets the start time
	 */
	public int getStartTime() {
		int startTime = 0; 
		// The Oracle backup panel reads the start time whatever the toggles show.
		if(isFromOracleBackup)			
			startTime = m_fromTime.getUnixTime();			
		else
		if (m_specifyTimeRange.isSelected() && (startTimeCheckBox == null || startTimeCheckBox.isSelected()))
			startTime = m_fromTime.getUnixTime();
		else if(m_showRelativeTime && m_relativeTimeRb.isSelected()) { 
			startTime = fromToTF[0].getTime();
		}

		return startTime;
	}

	public void setStartTime(int unixStartTime) {
		int oldValue = m_fromTime.getUnixTime();
		// Only positive times switch the range on. A zero or negative time updates the chooser but
		// leaves the toggles as they are.
		if(m_specifyTimeRange!=null && unixStartTime>0){
			m_specifyTimeRange.setSelected(true);
			if (startTimeCheckBox != null)
				startTimeCheckBox.setSelected(true);
		}
		
		m_fromTime.setTime(unixStartTime);
		// No event is fired when the old and new values are equal.
		firePropertyChange(START_TIME, oldValue, unixStartTime);
	}
	
	public void setEndTime(int unixEndTime) {
		int oldValue = m_toTime.getUnixTime();
		if(m_specifyTimeRange!=null && unixEndTime>0){
			m_specifyTimeRange.setSelected(true);
			if (endTimeCheckBox != null)
				endTimeCheckBox.setSelected(true);
		}
		
		m_toTime.setTime(unixEndTime);
		firePropertyChange(END_TIME, oldValue, unixEndTime);
	}
	
	/**
	 * Gets the end time
	 */
	public int getEndTime() {
		int endTime=0;
		// Like the start, the Oracle backup panel reads the end time whatever the toggles show.
		if(isFromOracleBackup || m_specifyTimeRange.isSelected() && (endTimeCheckBox == null || endTimeCheckBox.isSelected()))
			endTime = m_toTime.getUnixTime();
		else if(m_showRelativeTime && m_relativeTimeRb.isSelected()) {
			endTime = fromToTF[1].getTime();
		}
		return endTime;
	}

	public boolean isRelativeTime() {
		
		boolean isRelative = false;
		
		if(m_showRelativeTime && m_relativeTimeRb.isSelected()) {
			isRelative = true;
		}
		
		return isRelative;
	}
	
	/**
	 * Gets the select time zone for the feild
	 * 
	 * @return The selected timezone
	 */
	public SimpleTimeZone getSelectedTimeZone() {
		return m_tzPanel.getSelectedTimeZone();
	}

	public IdIdNameItem getTimeZoneItem() {
		return m_tzPanel.getSelectedTimeZoneItem();
	}

	/**
	 * Validates the From and To times
	 */
	public boolean validateTimeRange() {

		// With the range off both times are 0 and this passes. With the start unchecked the start
		// is 0, so any end of 0 or more passes. With the end unchecked the end is 0, no limit.
		int fTime = getCommserveStartTime();

		int tTime = getCommserveEndTime();

		return (tTime == 0 || fTime <= tTime);
	}

	public JToggleButton getToggleButton() {
		return m_specifyTimeRange;
	}

	/**
	 * The panel and both choosers must change together, or the times are read in different zones.
	 */
	public void setTimeZone(TimeZone timeZone) {
		m_tzPanel.setBrowseTimeZone(timeZone);
		m_tzPanel.setBrowseTimeZone();
		
		m_fromTime.setTimeZone(timeZone);
		m_toTime.setTimeZone(timeZone);
		
	}
	/**
	 * Null unless built for Oracle backup or with showStart.
	 */
	public JToggleButton getStartTimeCb(){
		return startTimeCheckBox;
	}
	
	/**
	 * Null unless built for Oracle backup or from browse options.
	 */
	public JToggleButton getEndTimeCb(){
		return endTimeCheckBox;
	}

}
