/*
 * Builds a Swing panel where the user picks how a task's schedule recurs (one time, daily, weekly,
 * monthly, yearly or automatic) and moves that choice between the widgets and the task's Pattern
 * message. Radio buttons, indexed by each pattern's id, switch a card layout of per-pattern panels
 * and decide which shared controls are visible. populateGUI loads a Pattern into the widgets and
 * clicks the matching button, while populate writes the widgets back into a Pattern. Shared state
 * (the task, the remembered weekly calendar id and name, the advanced skip options, and the last
 * repeat and end values) survives switching between patterns. validateSchedule checks a freshly
 * populated pattern, and both isUserInputValid and the dialog built by showInDialog run the same
 * populate-then-validate path.
 */
package telnerex.schedule;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.ScheduleAdvancedOptions;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.features.finmonths.CalendarCache;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ScheduleAdvancedOptionsDialog;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.policy.SelfBinder;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXCollapsiblePane;

/**
 * Serves as the ActionListener for the pattern radio buttons and the weekly advanced button, as
 * the ChangeTimeZoneInterface the time zone panel calls to retime the choosers, and as a
 * SelfBinder through populate, populateData and isDataSet.
 */
@SuppressWarnings("serial")
public class SchedulePatternPanel1 extends JPanel implements ActionListener, ChangeTimeZoneInterface, SelfBinder, CommCellAware {
	
	/**
	 * Creates the calendar cache from the task's context. getContext reads the task field, so this
	 * can only run once task is assigned; the constructor does that before anything reads
	 * calendarCache.
	 */
	@Override
	public void initCommCellAwareFields() {
		calendarCache = CalendarCache.getInstance(getContext());
	}
	
    /**
     * Padded with a space on each side because it sits as a label between the repeat interval
     * chooser and the end time chooser.
     */
    private static final String _UNTIL_ = " " + CVResourceBundle.getStringBank("ScheduleS", "until") + " ";
    private static final String RANGE_OF_RECURRENCE = CVResourceBundle.getStringBank("ScheduleS", "Range_of_recurrence");
    private static final String OPTIONS_DESELECTED = CVResourceBundle.getStringBank("ScheduleS", "OPTIONS_DESELECTED");
    private static final String SELECT_DATE_AND_TIME_OF_ONE_TIME_JOB = CVResourceBundle.getStringBank("ScheduleS", "Select_date_and_time_of_one_time_job");
    private static final String _TIME_S_ = " " + CVResourceBundle.getStringBank("ScheduleS", "time3s4");
    private static final String START_TIME = CVResourceBundle.getStringBank("S", "START_TIME");
    private static final String START_DATE = CVResourceBundle.getStringBank("S", "START_1");
    
	/**
	 * Created in the constructor rather than here because its panel needs isScheduleForWBA and
	 * isEntryFromInstallUpdates, and both read the task, which is not yet set while field
	 * initializers run.
	 */
	private SchedulePatterns AUTOMATIC_SCHEDULES;
    
    /**
     * The first SchedulePatterns argument is the pattern's id. The constructor puts the patterns
     * into an array in id order, so schedulePatterns[X.getId()] reaches X's radio button only
     * while ids 0 to 5 match that order.
     */
    private SchedulePatterns ONE_TIME = new SchedulePatterns(0,CVResourceBundle.getStringBank("ScheduleS", "One_Time"),
    		new DummySchedulePanel());
    
    private SchedulePatterns DAILY = new SchedulePatterns(1,CVResourceBundle.getStringBank("S", "DAILY_1"), 
    		new DummySchedulePanel());
    
    private SchedulePatterns WEEKLY = new SchedulePatterns(2,CVResourceBundle.getStringBank("S", "WEEKLY_1"),
    		new WeeklySchedulePanel());
    private SchedulePatterns MONTHLY = new SchedulePatterns(3,CVResourceBundle.getStringBank("S", "MONTHLY_1"),
    		new MonthlyYearlySchedulePanel(false));
    private SchedulePatterns YEARLY = new SchedulePatterns(4,CVResourceBundle.getStringBank("ScheduleS", "Yearly"),
    		new MonthlyYearlySchedulePanel(true));
    /**
     * Unit labels for the repeat count, indexed by the same ids as schedulePatterns. One time (0)
     * and automatic (5) get the not-applicable text.
     */
    private String[] units = {
            CVResourceBundle.getStringBank("S", "NA"),
            CVResourceBundle.getStringBank("ScheduleS", "Day3s4"),
            CVResourceBundle.getStringBank("ScheduleS", "Week3s4"),
            CVResourceBundle.getStringBank("ScheduleS", "Month3s4"),
            CVResourceBundle.getStringBank("ScheduleS", "Year3s4"),
            CVResourceBundle.getStringBank("S", "NA")
    };
    // 0 - one time
    // 1-daily
    // 2-weekly
    // 3-monthly
    // 4-yearly
    private JButton advOption = new JButton(OPTIONS_DESELECTED);
    /**
     * Holds one card per pattern, keyed by the pattern's name; actionPerformed picks the card from
     * the clicked button's action command.
     */
    private JPanel varyingOptionPanel = new JPanel(new CardLayout());
    private JCheckBox repeatTime = new JCheckBox(CVResourceBundle.getStringBank("ScheduleS", "Repeat_every"));
    /**
     * Shared recurrence count for the recurring patterns. Its document limits entry to 1 through
     * Integer.MAX_VALUE, and actionPerformed swaps its unit label.
     */
    private JNumericTextField repeatChooser = new JNumericTextField("01", new NumericDocument(1, Integer.MAX_VALUE),
            CVResourceBundle.getStringBank("ScheduleS", "Days3s4"));
    private JComponent everyLabel = new JSLabel(CVResourceBundle.getStringBank("S", "EVERY"));
    /**
     * Its text switches in actionPerformed between the one-time prompt and the start time title.
     */
    private JSLabel startDateTimeLabel = new JSLabel(SELECT_DATE_AND_TIME_OF_ONE_TIME_JOB);
    /**
     * Date and time choosers used only by one-time schedules. startTimeChooser holds the start
     * time for recurring patterns, and actionPerformed shows one set or the other.
     */
    private TimeChooser onceStartDate = new TimeChooser(1);
    private HourChooser onceStartTime = new HourChooser();
    /**
     * Interval and stop time for repeating within a day; populateRepeatWithinDayChooser writes
     * them only when repeatTime is ticked.
     */
    private HourMinComponent repeatTimeHourMinChooser = new HourMinComponent(0);
    private HourChooser endTimeHourChooser = new HourChooser();
    private HourChooser startTimeChooser = new HourChooser();
    private TimeZonePanel tz = new TimeZonePanel(true);
    private CalendarCache calendarCache = null;

    /**
     * Index 0 means never end, 1 means end after a count of occurrences, and 2 means end by a
     * date. ReoccuranceRangePanel relies on these positions when it loads and reads a pattern.
     */
    private JToggleButton[] endDateOption = {
            new JRadioButton(CVResourceBundle.getStringBank("ScheduleS", "Never_End"), true),
            new JRadioButton(CVResourceBundle.getStringBank("ScheduleS", "End_After")),
            new JRadioButton(CVResourceBundle.getStringBank("ScheduleS", "End_By"))
    };
    /**
     * Inner panel that reads and selects the outer endDateOption buttons.
     */
    private ReoccuranceRangePanel reccurenceRangePanel = new ReoccuranceRangePanel();
    private CheckBoxPanel repeatPanel;
    /**
     * Opens the weekly skip and calendar dialog. actionPerformed handles it first and returns, and
     * shows it only while weekly is selected.
     */
    private JButton advancedButton = new JButton(new CTEAction(CVResourceBundle.getStringBank("S", "ADVANCED"), this));
    /**
     * Created lazily by getAdvancedOptions, and replaced by populateGUI whenever a weekly pattern
     * is loaded. It holds zero-based skip ids, which populate stores back as one-based values.
     */
    private ScheduleAdvancedOptions advancedOptions = null;
    // default value in the calendar ids will be 1, the default calendar
    private int weeklyCalendarId = 1;
    /**
     * Calendar name paired with weeklyCalendarId. Only the two-argument setter changes it, and
     * populate copies it into the weekly pattern's calendar.
     */
    private String weeklyCalendarname;

    /**
     * Titled box holding the every row and the repeat toggle. It is created in
     * createAdvancedPatternOptionPanel and hidden for one-time schedules.
     */
    private JPanel repeat;
    protected JSLabel nameLb = new JSLabel(CVResourceBundle.getStringBank("ScheduleS", "Schedule_Name"));
    protected JTextField nameTf = new JTextField();
    /**
     * The task whose job pattern, sub task name and common options this panel reads and writes.
     */
    private CVTask task;
    JPanel advOptionPanel = null;//store the advanced optiona panel for reuse
    //ugly hack for the default value of the repeatable time selection panel
    private int repeatTimeDefault = 28800;
    /**
     * Remembers the last interval read from the repeat chooser. When repeat is off and the pattern
     * is loaded again, the same interval comes back instead of zero.
     */
    private int lastRepeatTimeSelected = repeatTimeDefault;
    /**
     * The last selected pattern button, recorded by setSelectedButton at the end of construction
     * and after each populate; resetRepeatValue acts only once it is set.
     */
    private JRadioButton selectedButton;
    /**
     * Indexed by pattern id, so ONE_TIME.getId() through AUTOMATIC_SCHEDULES.getId() address the
     * matching buttons.
     */
    private JRadioButton [] schedulePatterns;

    /**
     * The order of steps matters. The calendar cache must exist before the automatic pattern and
     * the calendar setup, the buttons must exist before initGUI lays them out, and initGUI must
     * have built the repeat and range panels before populateGUI clicks a button, which runs
     * actionPerformed against them.
     */
    public SchedulePatternPanel1(CVTask task) {
        super(new BorderLayout());
        this.task = task;
        
        //Init comm specific context
        this.initCommCellAwareFields();
        
        AUTOMATIC_SCHEDULES = 
        new SchedulePatterns (5,CVResourceBundle.getStringBank("ScheduleS", "AutomaticSchedule"), 
        		new AutomaticSchedulePanel(isScheduleForWBA(), isEntryFromInstallUpdates()));

        SchedulePatterns[] schedulePatternArray = {ONE_TIME,DAILY,WEEKLY,MONTHLY,YEARLY,AUTOMATIC_SCHEDULES};
        // Because the array follows ids 0 to 5, a button's index here is its pattern id.
        schedulePatterns = new JRadioButton[schedulePatternArray.length];
        for(int i=0; i<schedulePatternArray.length; ++i)	{
            // Each button uses this panel as its action target. Its card is added under the same
            // name the button shows, and actionPerformed uses that name to choose the card.
            schedulePatterns[i] = new JRadioButton(new CTEAction(schedulePatternArray[i].getName(),this));
            varyingOptionPanel.add(schedulePatternArray[i].getName(),schedulePatternArray[i].getPanel());
        }

        // Backup sub tasks pass true to restTimeZoneFromSchedule; every other type passes false.
        if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP) {
            tz.restTimeZoneFromSchedule(true);
        } else {
            tz.restTimeZoneFromSchedule(false);
        }
        // A job without a pattern gets a fresh one from CommonTaskUtil, so the calls below can
        // read the pattern without null checks.
        if (task.getJob().getPattern(false) == null) {
            task.getJob().setPattern(CommonTaskUtil.createPattern(task));
        }
        this.initCustomCalendarControls(task.getJob().getPattern());
        initGUI();

        // Passing true loads the start time and weekly days and clicks the matching button.
        populateGUI(task.getJob().getPattern(), true);
        nameTf.setText(task.getJob().getSubTask().getSubTaskName());
        // Runs after that click, so resetRepeatValue skipped the first click and the count loaded
        // from the pattern stays.
        setSelectedButton();
        Utils.setMnemonic(this);
    }

    /**
     * Sets the remembered weekly calendar from the pattern, falling back to the cache default. The
     * pattern-level id is first copied onto the pattern's calendar object, so the second check
     * finds it there; that second check settles the final id and name.
     */
    private void initCustomCalendarControls(Pattern pattern) {
        if (pattern.getCalendarId(false) == null) {
            setWeeklyCalendarId(calendarCache.getDefaultCalendarId(),calendarCache.
                    getDefaultCalendarIdName().getName());
        } else {
            pattern.getCalendar().setCalendarId(pattern.getCalendarId());
            setWeeklyCalendarId(pattern.getCalendarId());
        }
        if (pattern.getCalendar(false) != null && pattern.getCalendar().getCalendarId(false) != null) {
            setWeeklyCalendarId(pattern.getCalendar().getCalendarId(),
                    pattern.getCalendar().getCalendarName());
        } else {
            setWeeklyCalendarId(calendarCache.getDefaultCalendarId(),
                    calendarCache.getDefaultCalendarIdName().getName());
        }
    }
    
    

    /**
     * Lays out the name row, then the button column beside the time pattern panel, then builds the
     * advanced panel. createSPButtonsPanel runs as an argument before
     * createAdvancedPatternOptionPanel, so the one-time button is already selected when that
     * method checks it.
     */
    private void initGUI() {
        this.setLayout(new GridBagLayout());
        JPanel mainPanel = new JPanel(new GridBagLayout());
        Utils.addRow(mainPanel, nameLb, nameTf, true);
        Utils.addRow(mainPanel, createSPButtonsPanel(), createTimePatternPanel(), true);
        LayoutUtils.fillRemaining(mainPanel);
        Utils.addRow(this, mainPanel, true);
        LayoutUtils.fillRemaining(this);
        advOptionPanel = createAdvancedPatternOptionPanel();

        // The advanced options dialog shows the shared advOptionPanel. OK writes every widget into
        // the task's current pattern. Cancel reloads the widgets from that unchanged pattern with
        // modifySelected false, so no button is clicked again.
        advOption.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                PropertyDialog.CancelListener cancelListener =
                    new PropertyDialog.CancelListener() {
                    @Override
					public boolean cancelClicked() {
                        Pattern pattern = SchedulePatternPanel1.this.task.getJob().getPattern();
                        populateGUI(pattern, false);
                        return true;
                    }
                };
                PropertyDialog.OkListener okListener =
                    new PropertyDialog.OkListener() {
                        @Override
    					public boolean okClicked() {
                            populate(SchedulePatternPanel1.this.task.getJob().getPattern());
                            return true;
                    }
                };
                // The help id depends only on whether the sub task is a restore.
                String helpId = null;
                if(task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE){
                        helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-Restore_Advanced_Schedule_Options";
                }else{
                        helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-Advanced_Schedule_Options";
                }
                final PropertyDialog advOption = 
                    PropertyDialog.createDialog(SchedulePatternPanel1.this,
                                                SchedulePatternPanel1.this.advOptionPanel,
                                                CVResourceBundle.getStringBank("ScheduleS", "Advanced_Schedule_Options"),
                                                helpId, okListener);
                advOption.setCancleListener(cancelListener);
                advOption.setVisible(true);
            }});
    }

    /**
     * Resizes the dialog so that it is just big enough to hold all its
     * components.
     */
    protected void resizeWindow() {
        // Keeps the window's position and width, sets its height to the preferred height and
        // validates so the new size is laid out. It returns at once when the panel is not inside a
        // window.
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window == null) {
            return;
        }
        Rectangle r = window.getBounds();
        window.getLocation();
        Dimension dim = window.getPreferredSize();
        r.height = dim.height;
        window.setBounds(r);
        window.validate();
    }

    /**
     * Allows the owning class to set the advanced options button to not being visible.
     */
    public void setAdvancedOptionsVisible(boolean flag) {
        advOption.setVisible(flag);
    }

    /**
     * Builds the panel the advanced options dialog reuses: the every count with the weekly
     * advanced button, the repeat toggle, the recurrence range and the time zone panel. These are
     * fields that actionPerformed, populate and populateGUI also use, so the panel is built once
     * and kept in advOptionPanel.
     */
    private JPanel createAdvancedPatternOptionPanel() {
        JXCollapsiblePane panel = new JXCollapsiblePane();
        panel.setLayout(new GridBagLayout());
        JPanel everyP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        everyP.add(everyLabel);
        everyP.add(repeatChooser);
        everyP.add(advancedButton);

        Utils.addRow(panel, null, everyP, GridBagConstraints.WEST, true,
                     5, 5);

        // Groups the repeat checkbox with the interval chooser, the until label and the end time
        // chooser.
        repeatPanel = new ScheduleTogglePanel(repeatTime, new JComponent[]{repeatTimeHourMinChooser,
                                                            new JSLabel(_UNTIL_), endTimeHourChooser});
        // The interval chooser starts at repeatTimeDefault until a pattern supplies its own
        // interval.
        repeatTimeHourMinChooser.setTime(repeatTimeDefault);
        repeat = new JPanel(new VerticalFlowLayout());
        repeat.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("ScheduleS", "Repeat")));
        repeat.add(everyP);
        repeat.add(repeatPanel);
        Utils.addRow(panel, reccurenceRangePanel, true);
        Utils.addRow(panel, null, repeat, true);
        Utils.addRow(panel, null, tz, true);
        // A one-time selection hides the range and repeat sections at build time; after that,
        // actionPerformed keeps them in step whenever the pattern changes.
        if (schedulePatterns[ONE_TIME.getId()].isSelected()) {
            reccurenceRangePanel.setVisible(false);
            repeat.setVisible(false);
        }
        Utils.fillRemaining(panel);
        return panel;
    }

    /**
     * Creates an empty options object on first use, so the weekly advanced dialog and populate
     * never receive null.
     */
    public ScheduleAdvancedOptions getAdvancedOptions() {
        if (advancedOptions == null) {
            advancedOptions = new ScheduleAdvancedOptions();
        }
        return advancedOptions;
    }


    /**
     * Easy-operation tasks get only daily and weekly, with daily selected; the other four buttons
     * are left out of the panel and the group. Otherwise all six are grouped with one time
     * selected, and the automatic button stays hidden unless isAutomaticScheduleEnabled allows it.
     */
    private JPanel createSPButtonsPanel() {
        JPanel buttonPanel = new JPanel(new VerticalFlowLayout(FlowLayout.LEFT, 2, 2, true, false));
        ButtonGroup gr = new ButtonGroup();
        if (!task.getTask().getTaskFlags().getIsEZOperation()) {
            for (JRadioButton schedulePattern : schedulePatterns) {
                buttonPanel.add(schedulePattern);
                gr.add(schedulePattern);
            }
            if(isAutomaticScheduleEnabled())	{
                schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(true);
            }
            else	{
                schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(false);
            }
            schedulePatterns[ONE_TIME.getId()].setSelected(true);
        } else {
            buttonPanel.add(schedulePatterns[DAILY.getId()]);
            gr.add(schedulePatterns[DAILY.getId()]);
            buttonPanel.add(schedulePatterns[WEEKLY.getId()]);
            gr.add(schedulePatterns[WEEKLY.getId()]);
            schedulePatterns[DAILY.getId()].setSelected(true);
        }
        return buttonPanel;
    }

    /**
     * Stacks the one-time date and time, the recurring start time chooser and the current pattern
     * card. The advanced options button goes underneath when the task is not an easy operation.
     */
    private JPanel createTimePatternPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        // Hidden at first because one time is the initial choice; actionPerformed shows it for
        // recurring patterns.
        startTimeChooser.setVisible(false);
        GridBagConstraints left = Utils.getLeftConstraints();
        // Doubles the default left inset, indenting the label twice as far.
        left.insets.left += left.insets.left;
        panel.add(startDateTimeLabel, left);
        onceStartDate.showHours(false);
        Utils.addRow(panel, onceStartDate, true);
        onceStartTime.setPreferredSize(new Dimension(160, 20));
        onceStartTime.setMinimumSize(new Dimension(160, 20));
        Utils.addRow(panel, null, onceStartTime, GridBagConstraints.EAST);
        // Keeps the preferred width but sets a minimum height of 120.
        panel.setMinimumSize(new Dimension(panel.getPreferredSize().width, 120));

        // empty label placed beside startTimeChooser as padding
        JSLabel label = new JSLabel("                     ");
        startTimeChooser.setPreferredSize(new Dimension(120, 20));
        startTimeChooser.setMinimumSize(new Dimension(120, 20));
        label.setPreferredSize(new Dimension(20, 20));
        Utils.addRow(panel, startTimeChooser, label, true);
        Utils.fillRemaining(panel, varyingOptionPanel);
        if (!task.getTask().getTaskFlags().getIsEZOperation()) {
            Utils.addRow(panel, null, advOption, GridBagConstraints.EAST);
        }
        Utils.addRow(panel, null, new JSLabel());
        JPanel retPanel = new JPanel(new BorderLayout());
        // A vertical separator on the west side divides this panel from the button column.
        retPanel.add(new JSeparator(JSeparator.VERTICAL), BorderLayout.WEST);
        retPanel.add(panel);
        return retPanel;
    }


    @Override
	public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == advancedButton) {
            // The dialog edits the shared advanced options object. After it closes, the chosen
            // calendar id and name are read back so that populate writes them into the pattern.
            ScheduleAdvancedOptionsDialog dialog = new ScheduleAdvancedOptionsDialog(getAdvancedOptions(),getWeeklyCalendarId());
            dialog.setVisible(true);
            //the user may have changed his calendar selection
            this.setWeeklyCalendarId(dialog.getSelectedCustomCalendarId(),dialog.getSelectedCustomCalendarName());
            this.setWeeklyCalendarId(dialog.getSelectedCustomCalendarId());
            return;
        }
        // The action command must equal the card name the constructor gave that pattern's panel;
        // CardLayout.show ignores an unknown name.
        String actionCmd = e.getActionCommand();
        ((CardLayout) varyingOptionPanel.getLayout()).show(varyingOptionPanel, actionCmd);

        // One time needs no repeat, range or count. Yearly also hides the count, and the advanced
        // button applies only to weekly.
        repeat.setVisible(!schedulePatterns[ONE_TIME.getId()].isSelected());
        repeatChooser.setVisible(!schedulePatterns[ONE_TIME.getId()].isSelected()
                                 && !schedulePatterns[YEARLY.getId()].isSelected());
        everyLabel.setVisible(!schedulePatterns[ONE_TIME.getId()].isSelected()
                              && !schedulePatterns[YEARLY.getId()].isSelected());
        advancedButton.setVisible(schedulePatterns[WEEKLY.getId()].isSelected());
        reccurenceRangePanel.setVisible(!schedulePatterns[ONE_TIME.getId()].isSelected());
        repeatPanel.setVisible(!schedulePatterns[ONE_TIME.getId()].isSelected());
        // Re-enabled here because the automatic branch below disables it; every other pattern
        // leaves it enabled.
        advOption.setEnabled(true);
        if (schedulePatterns[ONE_TIME.getId()].isSelected()) {
            startDateTimeLabel.setText(SELECT_DATE_AND_TIME_OF_ONE_TIME_JOB);
            startDateTimeLabel.setVisible(true);
            onceStartDate.setVisible(true);
            onceStartTime.setVisible(true);
            startTimeChooser.setVisible(false);
            schedulePatterns[ONE_TIME.getId()].requestFocus();
        } else if(schedulePatterns[AUTOMATIC_SCHEDULES.getId()].isSelected())	{
            startTimeChooser.setVisible(false);
            startDateTimeLabel.setVisible(false);
            onceStartDate.setVisible(false);
            onceStartTime.setVisible(false);
            // For automatic schedules every start chooser is hidden and advOption is disabled.
            advOption.setEnabled(false);
            schedulePatterns[AUTOMATIC_SCHEDULES.getId()].requestFocus();
        }
        else {
            if (schedulePatterns[DAILY.getId()].isSelected()) {
                schedulePatterns[DAILY.getId()].requestFocus();
                // For a new task whose pattern has no end time, the repeat end time is preset to
                // 11:59 PM; a task being edited keeps its own.
                if (!task.isEditing() && task.getJob().getPattern().getActive_end_time() == 0) {
                    setEndTimeHourChooserDefaultValue();
                }
            }else if(schedulePatterns[WEEKLY.getId()].isSelected()){
                schedulePatterns[WEEKLY.getId()].requestFocus();
            }else if(schedulePatterns[MONTHLY.getId()].isSelected()){
                schedulePatterns[MONTHLY.getId()].requestFocus();
            }else {
                schedulePatterns[YEARLY.getId()].requestFocus(); 
            }
            onceStartDate.setVisible(false);
            onceStartTime.setVisible(false);
            startDateTimeLabel.setText(START_TIME);
            startTimeChooser.setVisible(true);
            startDateTimeLabel.setVisible(true);
        }

        // Finds the clicked button by index, so units must stay in the order of schedulePatterns.
        // A programmatic doClick reports the same button as its source.
        for (int i=0; i<schedulePatterns.length; i++) {
            if (schedulePatterns[i] == source) {
                repeatChooser.setUnit(units[i]);
            }
        }
        // Once a selected button has been recorded, this sets the count back to 1, because the
        // loop always meets buttons other than the recorded one.
        resetRepeatValue();
    }

    /**
     * Stores both id and name. The one-argument overload below changes only the id and keeps the
     * name from the last two-argument call.
     */
    private void setWeeklyCalendarId(int selectedCustomCalendarId, String name) {
        this.weeklyCalendarId = selectedCustomCalendarId;
        this.weeklyCalendarname = name;
    }

    private void setWeeklyCalendarId(int selectedCustomCalendarId) {
        this.weeklyCalendarId = selectedCustomCalendarId;
    }

    private int getWeeklyCalendarId() {
        return this.weeklyCalendarId;
    }

    private String getWeeklyCalendarName() {
        return this.weeklyCalendarname;
    }

    /**
     * Updates all the widgets from the passed pattern
     */
    public void populateGUI(Pattern pattern, boolean modifySelected) {
        tz.addTimZoneListener(this);
        // Time zone ids 1000 and 1001 select the time zone panel's default entries 0 and 1; any
        // other id is looked up through the application.
        if (pattern.getTimeZone().getTimeZoneID() == 1000) {
            tz.setDefaultTimeZone(0);
        } else if (pattern.getTimeZone().getTimeZoneID() == 1001) {
            tz.setDefaultTimeZone(1);
        } else {
            tz.setSelectedTimeZone(Application.instance().getTimzone(pattern.getTimeZone().getTimeZoneID()));
        }

        // A local distinct from the selectedButton field; it only decides which button gets
        // clicked at the end.
        JRadioButton selectedButton = null;
        if (pattern.getFreq_type() != FreqType.One_Time) {
            // A stored factor of 0 is shown as 1, the chooser's lower bound.
            if (pattern.getFreq_recurrence_factor() == 0) {
                repeatChooser.setIntValue(1);
            } else {
                repeatChooser.setIntValue(pattern.getFreq_recurrence_factor());
            }
            if (modifySelected) {
                startTimeChooser.setSecondsAfterMidnight(pattern.getActive_start_time());
            }
            reccurenceRangePanel.populateReoccurance(pattern);
            populateRepeat(pattern);
        }
        // The one-time choosers are filled whatever modifySelected is, but only when a start date
        // greater than 0 is stored.
        if (pattern.getFreq_type() == FreqType.One_Time) {
            selectedButton = schedulePatterns[ONE_TIME.getId()];
            //for one time, the active_start is 0, before edit.
            if (pattern.getActive_start_date() > 0) {
                onceStartDate.setTimeForSchedule(pattern.getActive_start_date());
                onceStartTime.setSecondsAfterMidnight(pattern.getActive_start_time());
            }
        } else if (pattern.getFreq_type() == FreqType.Daily) {
            selectedButton = schedulePatterns[DAILY.getId()];
        } else if (pattern.getFreq_type() == FreqType.Weekly) {
            selectedButton = schedulePatterns[WEEKLY.getId()];
            // The weekly panel is loaded through populate, while monthly and yearly are loaded
            // through updateData; populate in this class writes back through the reverse pair.
            if (modifySelected) {
            	WEEKLY.getSchedulePattern().populate(pattern);
            }
            // Rebuilds the advanced options from the pattern, turning the one-based skip fields
            // into zero-based ids. For example, a skip occurrence of 3 becomes first id 2, which
            // populate stores back as 3.
            advancedOptions = new ScheduleAdvancedOptions();
            advancedOptions.setFirstId(pattern.getSkipOccurence() - 1);
            advancedOptions.setSecondId(pattern.getSkipDayNumber() - 1);
            // The name comes from the pattern's calendar object or the cache default. The id is
            // then overwritten from the pattern-level calendar id or the cache default.
            if (pattern.getCalendar(false) != null && pattern.getCalendar().getCalendarId(false) != null) {
                this.setWeeklyCalendarId(pattern.getCalendar().getCalendarId(),
                                         pattern.getCalendar().getCalendarName());
            } else {
                this.setWeeklyCalendarId(calendarCache.getDefaultCalendarId(),
                                         calendarCache.getDefaultCalendarIdName().getName());
            }
            if (pattern.getCalendarId(false) == null) {
                this.setWeeklyCalendarId(calendarCache.getDefaultCalendarId());
            } else {
                this.setWeeklyCalendarId(pattern.getCalendarId());
            }
        } else if (pattern.getFreq_type() == FreqType.Monthly ||
                   pattern.getFreq_type() == FreqType.Monthly_Relative) {
            selectedButton = schedulePatterns[MONTHLY.getId()];
            MONTHLY.getSchedulePattern().updateData(pattern);
        } else if (pattern.getFreq_type() == FreqType.Yearly ||
                   pattern.getFreq_type() == FreqType.Yearly_Relative) {
            selectedButton = schedulePatterns[YEARLY.getId()];
            YEARLY.getSchedulePattern().updateData(pattern);
        }
        else if(pattern.getFreq_type() == FreqType.Automatic_Schedule)	{
            selectedButton = schedulePatterns[AUTOMATIC_SCHEDULES.getId()];
            // Automatic schedules load from the task's common options, not from the passed
            // pattern.
            AUTOMATIC_SCHEDULES.getSchedulePattern().updateData(
            		task.getCommonOpts().getAutomaticSchedulePattern());	
        }

        // A frequency type that no branch matched leaves selectedButton null, so nothing is
        // clicked.
        if (modifySelected && selectedButton != null) {
            selectedButton.doClick();
        }
    }

    /**
     * Ticks repeat when the pattern has a positive sub-day interval. The end time falls back to
     * 11:59 PM only when repeat is off and no end time is stored, and the interval falls back to
     * the last one the user chose.
     */
    private void populateRepeat(Pattern pattern) {
        repeatTime.setSelected(pattern.getFreq_subday_interval() > 0);
        if (!repeatTime.isSelected() && pattern.getActive_end_time() == 0) {
            setEndTimeHourChooserDefaultValue();
        } else {
            this.endTimeHourChooser.setSecondsAfterMidnight(pattern.getActive_end_time());
        }
        if (pattern.getFreq_subday_interval() > 0) {
            repeatTimeHourMinChooser.setTime(pattern.getFreq_subday_interval());
        } else {
            repeatTimeHourMinChooser.setTime(lastRepeatTimeSelected);
        }
    }


    private void setEndTimeHourChooserDefaultValue() {
        // Uses today's date with the hour set to 11 PM, the minute to 59 and the seconds cleared,
        // so the chooser shows 23:59.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.set(GregorianCalendar.HOUR, 11);
        gregorianCalendar.set(GregorianCalendar.AM_PM, GregorianCalendar.PM);
        gregorianCalendar.set(GregorianCalendar.MINUTE, 59);
        gregorianCalendar.clear(GregorianCalendar.SECOND);
        this.endTimeHourChooser.setTime(gregorianCalendar);
    }

    /**
     * update the repeat subday interval properties values
     */
    private void populateRepeatWithinDayChooser(Pattern pattern) {
        // Clears the frequency interval and end time first; for daily, populate sets the interval
        // again after this call, so the order there matters. The chooser's value is remembered
        // even when repeat is off.
        pattern.setFreq_interval(0);
        pattern.setActive_end_time(0);
        lastRepeatTimeSelected = repeatTimeHourMinChooser.getTime();
        if (repeatTime.isSelected()) {
            pattern.setFreq_subday_interval(repeatTimeHourMinChooser.getTime());
            pattern.setActive_end_time(endTimeHourChooser.getSecondsAfterMidnight());
        } else {
            pattern.setFreq_subday_interval(0);
        }
    }

    @Override
	public void populate(Pattern pattern) {
        if (this.schedulePatterns[ONE_TIME.getId()].isSelected()) {
            // One time writes only its type, start date and start time; recurring fields already
            // in the pattern are left as they are.
            pattern.setFreq_type(FreqType.One_Time);
            pattern.setActive_start_date(onceStartDate.getOnlyDateTime());
            pattern.setActive_start_time(onceStartTime.getSecondsAfterMidnight());
        }
        else if(this.schedulePatterns[AUTOMATIC_SCHEDULES.getId()].isSelected())	{
            pattern.setFreq_type(FreqType.Automatic_Schedule);
        	AUTOMATIC_SCHEDULES.getSchedulePattern().populate(
        			task.getCommonOpts().getAutomaticSchedulePattern());
            setSelectedButton();
        	return;
        }
        else {
            // If the count cannot be read, the exception is swallowed and the pattern keeps its
            // previous recurrence factor.
            try {
                pattern.setFreq_recurrence_factor(repeatChooser.getInt());
            } catch (Exception e) {
                //supress
            }
            // The start time, sub-day repeat and range are written for every recurring type before
            // the type-specific fields.
            pattern.setActive_start_time(startTimeChooser.getSecondsAfterMidnight());
            populateRepeatWithinDayChooser(pattern);
            reccurenceRangePanel.getReccurance(pattern);
            if (this.schedulePatterns[DAILY.getId()].isSelected()) {
                pattern.setFreq_type(FreqType.Daily);
                // Daily stores the count both as the recurrence factor and as the frequency
                // interval.
                pattern.setFreq_interval(repeatChooser.getInt());
            } else if (this.schedulePatterns[WEEKLY.getId()].isSelected()) {
                this.WEEKLY.getSchedulePattern().updateData(pattern);
                // Weekly writes the remembered calendar id on the pattern and on its calendar
                // object, adds the calendar name, and turns the zero-based skip ids back into
                // one-based values.
                pattern.setCalendarId(getWeeklyCalendarId());
                pattern.getCalendar().setCalendarId(getWeeklyCalendarId());
                pattern.getCalendar().setCalendarName(getWeeklyCalendarName());
                pattern.setSkipOccurence(getAdvancedOptions().getFirstId() + 1);
                pattern.setSkipDayNumber(getAdvancedOptions().getSecondId() + 1);
            } else if (this.schedulePatterns[MONTHLY.getId()].isSelected()) {
                pattern.setFreq_type(FreqType.Monthly);
                this.MONTHLY.getSchedulePattern().populate(pattern);
            }
            else if (this.schedulePatterns[YEARLY.getId()].isSelected()) {
                pattern.setFreq_type(FreqType.Yearly);
                this.YEARLY.getSchedulePattern().populate(pattern);
            }
        }
        // Only a CVTimezone selection is written. Ids 1000 and 1001 keep their own id with a name
        // from the resource bundle; any other zone takes its id from RestoreTaskUtil and its getID
        // value as the name.
        if (this.tz.getSelectedTimeZone() instanceof CVTimezone) {
            CVTimezone timeZone = (CVTimezone) this.tz.getSelectedTimeZone();
            if (timeZone.getTZId() != 1000 && timeZone.getTZId() != 1001) {
                pattern.setTimeZone(new CVTimeZone(RestoreTaskUtil.getTimeZoneId(timeZone),
                                                   timeZone.getID(), EntityType.TIME_ZONE));
            } else {
                pattern.setTimeZone(new CVTimeZone(timeZone.getTZId(),
                                                   timeZone.getTZId() == 1000 ?
                                                   CVResourceBundle.getStringBank("CteS", "CommServe_Time_Zone") :
                                                   CVResourceBundle.getStringBank("CteS", "Client_Time_Zone"),
                                                   EntityType.TIME_ZONE));
            }
            pattern.setTzId(((CVTimezone) tz.getSelectedTimeZone()).getTZId());
        }
        // Refreshes the recorded button so resetRepeatValue compares against the latest selection.
        setSelectedButton();
        pattern.setDescription(SchedulePattern.getDisplayString(pattern));
    }

    /**
     * It will validate schedule and returns the boolean (true:for correctly
     * selection) value.
     *
     * @param cvTask
     * @return boolean
     */
    public boolean validateSchedule(CVTask cvTask) {
        // Runs the checks in order and stops at the first failure, showing its message and
        // returning false; the monthly check only warns and never blocks.
        Pattern pattern = cvTask.getJob().getPattern();
        if (!(pattern.getFreq_type() == FreqType.One_Time) &&
            !(pattern.getFreq_type() == FreqType.Automatic_Schedule)) {
            // For recurring patterns with repeat ticked, the end time must be later than the start
            // time; a start of 3600 with an end of 3600 fails.
            if (repeatTime.isSelected() && pattern.getActive_end_time() <=
                pattern.getActive_start_time()) {
                Utilities.
                    showErrorMessage(this,
                                     CVResourceBundle.getStringBank("ScheduleS",
                                                                    "wizard_SCDayTimeChooserWP_key12"));
                return false;
            }
        }
        if (pattern.getFreq_type() == FreqType.Monthly) {
            // A day above 28 is not present in every month, so the user is warned and validation
            // continues.
            if (pattern.getFreq_interval() > 28) {
                Utilities.showMessage(this, CVResourceBundle.getStringBank("S", "ON_MONTHS_1"), CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.WARNING_MESSAGE);
            }
        }
        // If daily is selected check the repeat day count value for valid value (non-zero)
        if (pattern.getFreq_type() == FreqType.Daily && pattern.getFreq_recurrence_factor() <= 0) {
        	Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("ScheduleS", "Please_enter_the_number_of_days_for_this_schedule"), CVResourceBundle.getStringBank("S", "WARNING"));
        	return false;
        }
        // If weekly is selected check the repeat week count value for valid value (non-zero)
        if (pattern.getFreq_type() == FreqType.Weekly && pattern.getFreq_interval() <= 0) {
            Utilities.showErrorMessage(this,
                                       CVResourceBundle.getStringBank("ScheduleS",
                                                                      "dialog_ScheduleDetailDialog_key12"),
                                       CVResourceBundle.getStringBank("S",
                                                                      "ERROR"));
            return false;
        }
        // If weekly is selected then check for atleast one day of the week to be selected
        if (pattern.getFreq_type() == FreqType.Weekly && !isAtleastOneDayOfTheWeekIsSelected(pattern)) {
            Utilities.showErrorMessage(this,
                                       CVResourceBundle.getStringBank("ScheduleS",
                                                                      "Please_select_the_days_for_this_schedule"));
            return false;
        }
        // Dates are compared only when an end date is set and above 0.
        if (pattern.getActive_end_date(false) != null &&
            pattern.getActive_end_date() > 0 &&
            pattern.getActive_start_date() > pattern.getActive_end_date()) {
            Utilities.showErrorMessage(this,
                                       CVResourceBundle.getStringBank("ScheduleS",
                                                                      "dialog_ScheduleDetailDialog_key14"),
                                       CVResourceBundle.getStringBank("S",
                                                                      "WARNING"));
            return false;
        }
        // Rejects a ticked repeat whose interval is 0 or less.
        if (repeatTimeHourMinChooser.getTime() <= 0 && repeatTime.isSelected()) {
            Utilities.showErrorMessage(this,
                                       CVResourceBundle.getStringBank("ScheduleS",
                                                                      "Repeat_interval_cannot_be_06"),
                                       CVResourceBundle.getStringBank("S",
                                                                      "WARNING"));
            return false;
        }
        return true;
    }

    /**
     * True when any of the seven day flags is set.
     */
    private boolean isAtleastOneDayOfTheWeekIsSelected(Pattern pattern) {
        DaysToRun days = pattern.getDaysToRun();
        return (days.getSunday() || days.getMonday() || days.getTuesday() ||
                days.getWednesday() || days.getThursday() ||
                days.getFriday() || days.getSaturday());
    }


    /**
     * Edits the start date and how the recurrence ends: never, after a number of occurrences, or
     * by a date. It remembers the last end date and count, so loading a pattern with a different
     * end rule keeps those earlier values in the unused fields.
     */
    class ReoccuranceRangePanel extends JPanel {

        private TimeChooser startDateChooser = new TimeChooser(2);

        private final String durationEndTimesDefault = "05";
        /**
         * The count defaults to five occurrences and is kept as text; the document accepts 1 up to
         * Integer.MAX_VALUE.
         */
        private JNumericTextField durationEndTimesField = new JNumericTextField(durationEndTimesDefault, new NumericDocument(1, Integer.MAX_VALUE));
        private TimeChooser endDateChooser = new TimeChooser(2);

        /**
         * Zero means no end date has been remembered yet, and populateReoccurance then leaves the
         * end date chooser alone.
         */
        private int lastEndDateSelected;
        private String lastEndTimesSelected = durationEndTimesDefault;

        public ReoccuranceRangePanel() {
            super(new GridBagLayout());
            setBorder(BorderFactory.createTitledBorder(
                            RANGE_OF_RECURRENCE));
            ButtonGroup gr = new ButtonGroup();
            // Puts the outer endDateOption buttons in one group, so only one end rule can be
            // selected.
            for (JToggleButton anEndDateOption : endDateOption) {
                gr.add(anEndDateOption);
            }
            ScheduleTogglePanel panel1 = new ScheduleTogglePanel(endDateOption[1], new JComponent[]{
                    durationEndTimesField, new JSLabel(_TIME_S_)});
            endDateChooser.showHours(false);
            ScheduleTogglePanel panel2 = new ScheduleTogglePanel(endDateOption[2], new JComponent[]{endDateChooser});
            // add some padding to the end date chooser
            Dimension d=endDateChooser.getPreferredSize();
            d.width+=30;
            endDateChooser.setPreferredSize(d);
            JPanel rightPanel = new JPanel(new VerticalFlowLayout(FlowLayout.LEFT, 0, 0, true, false));
            // The end-by-date row appears above the end-after-count row, the reverse of their
            // endDateOption indices.
            rightPanel.add(endDateOption[0]);
            rightPanel.add(panel2);
            rightPanel.add(panel1);
            startDateChooser.showHours(false);
            Utils.addRow(this, new JSLabel(START_DATE),
                         startDateChooser, true);
            Utils.addRowLeftAlign(this, null, rightPanel, GridBagConstraints.WEST, false,
                         0, 5);
        }

        /**
         * An end date above 0 takes priority over an occurrence count. With neither, never end is
         * selected and the count field gets the last typed count. A remembered end date of 0
         * leaves the end date chooser untouched.
         */
        private void populateReoccurance(Pattern pattern) {
            if (pattern.getActive_start_date() > 0) {
                this.startDateChooser.setTimeForSchedule(pattern.getActive_start_date());
            }
            if (pattern.getActive_end_date(false) != null &&
                pattern.getActive_end_date() > 0) {
                endDateOption[2].setSelected(true);
                this.endDateChooser.setTimeForSchedule(pattern.getActive_end_date());
            } else if (pattern.getActive_end_occurence() > 0) {
                endDateOption[1].setSelected(true);
                durationEndTimesField.setText(String.valueOf(pattern.getActive_end_occurence()));
                if (lastEndDateSelected != 0) {
                    endDateChooser.setTimeForSchedule(lastEndDateSelected);
                }
            }
            else {
            	endDateOption[0].setSelected(true);
                durationEndTimesField.setText(lastEndTimesSelected);
                if (lastEndDateSelected != 0) {
                	endDateChooser.setTimeForSchedule(lastEndDateSelected);
                }
            }
        }

        /**
         * Writes the start date and the chosen end rule: end after clears the end date, end by
         * sets only the date, and never end clears both. The chooser values are remembered
         * afterwards, whichever rule was chosen.
         */
        public void getReccurance(Pattern pattern) {
            pattern.setActive_start_date(this.startDateChooser.getOnlyDateTime());
            if (endDateOption[1].isSelected()) {
                // The parsed count is stored, and the end date is removed through
                // Utilities.setNull by field name.
                pattern.setActive_end_occurence(Integer.parseInt(durationEndTimesField.getText()));
                Utilities.setNull("active_end_date", pattern);
            } else if (endDateOption[2].isSelected()) {
                pattern.setActive_end_date(endDateChooser.getOnlyDateTime());
            } else if(endDateOption[0].isSelected()) {
            	Utilities.setNull("active_end_date",pattern);
                pattern.setActive_end_occurence(0);
            }
            lastEndDateSelected = endDateChooser.getOnlyDateTime();
            lastEndTimesSelected = durationEndTimesField.getText();
        }
    }

    @Override
	public void setTimeZone(TimeZone ts) {
        // Both start time choosers follow the zone chosen in the time zone panel, which
        // populateGUI registers this panel with.
        onceStartTime.setTimeZone(ts);
        startTimeChooser.setTimeZone(ts);
    }

    @Override
	public boolean isDataSet() {
        return true;
    }

    @Override
	public void populateData() {
        // Writes the widgets into the task's own pattern and stores the trimmed schedule name on
        // the sub task.
        populate(task.getJob().getPattern());
        task.getJob().getSubTask().setSubTaskName(nameTf.getText().trim());
    }

    /**
     * Places this panel in a new dialog owned by the source's window: a JDialog if the window is
     * one, otherwise cast to JFrame. It returns the dialog's last action once setVisible returns.
     */
    public String showInDialog(Component source, String title) {
        Window parent = SwingUtilities.windowForComponent(source);
        DialogContainer d;
        if (parent instanceof JDialog) {
            d = new DialogContainer((JDialog) parent, title);
        } else {
            d = new DialogContainer((JFrame) parent, title);
        }
        d.getContentPane().add(this);
        d.pack();
        d.setVisible(true);
        return d.getLastAction();
    }

    class DialogContainer extends PropertyDialog {
        public DialogContainer(JFrame frame, String title) {
            super(frame, title, true);
        }

        public DialogContainer(JDialog frame, String title) {
            super(frame, title, true);
        }

        @Override
		protected void init(Container parent) {
            super.init(parent);
            this.buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
            this.buttonPane.add(Box.createHorizontalStrut(20));
            this.buttonPane.add(SchedulePatternPanel1.this.advOption);
            this.buttonPane.doLayout();
        }

        @Override
		public void okButtonActionPerformed(ActionEvent e) {
            // Fills a new pattern, puts it on the task and validates it. On failure it returns
            // without calling the superclass handler, and the new pattern stays on the task.
            Pattern pattern = new Pattern();
            SchedulePatternPanel1.this.populate(pattern);
            SchedulePatternPanel1.this.task.getJob().setPattern(pattern);
            if (!SchedulePatternPanel1.this.validateSchedule(SchedulePatternPanel1.this.task)) {
                return;
            }
            super.okButtonActionPerformed(e);
        }

    }

    /**
     * Follows the same populate-then-validate path as the dialog's OK button, so the task's
     * pattern is replaced even when validation fails. Policy tasks must also have a schedule name
     * that no other sub task uses.
     */
    public boolean isUserInputValid() {
        Pattern pattern = new Pattern();
        populate(pattern);
        task.getJob().setPattern(pattern);
        if (!validateSchedule(task)) {
            return false;
        }
        if (task.isPolicy()) {
            return !checkForExistingScheduleName();
        }
        return true;
    }

    /**
     * Returns true only when a duplicate was found and reported. An empty name counts as no
     * duplicate, and the typed name is trimmed and compared ignoring case. Sub tasks with empty
     * names are skipped, and when editing, so is the one with this sub task's id. For example,
     * editing sub task 7 named Nightly clashes with another sub task named nightly but not with
     * itself.
     */
    private boolean checkForExistingScheduleName() {
        if (nameTf.getText().trim().length() == 0) {
            return false;
        }
        List<SubTaskInfo> subs = task.getTaskInfo().getSubTasks();
        int thisSubTaskId = task.getJob().getSubTask().getSubTaskId();
        for (SubTaskInfo sub : subs) {
            if (sub.getSubTask().getSubTaskName().length() == 0) {
                continue;
            }
            if (task.isEditing()) {
                if (sub.getSubTask().getSubTaskId() != thisSubTaskId &&
                    sub.getSubTask().getSubTaskName().equalsIgnoreCase(nameTf.getText().trim())) {
                    Utilities.showErrorMessage(CVResourceBundle.getStringBank("ScheduleS", "Duplicate_shcedule_name"));
                    return true;
                }
            } else {
                if (sub.getSubTask().getSubTaskName().equalsIgnoreCase(nameTf.getText().trim())) {
                    Utilities.showErrorMessage(CVResourceBundle.getStringBank("ScheduleS", "Duplicate_shcedule_name"));
                    return true;
                }
            }
        }
        return false;
    }

    public void doClick() {
        // Clicks the advanced options button as the user would, opening its dialog.
        advOption.doClick();
    }

    public JComponent getStartTimeUI() {
        // Sets a preferred width of 100 on the shared start time chooser and returns the chooser
        // itself, so the caller's layout takes it over.
        Dimension d = startTimeChooser.getPreferredSize();
        d.width = 100;
        startTimeChooser.setPreferredSize(d);
        return startTimeChooser;
    }
    
    public JCheckBox []getWeeksCheckBoxes(){
        // Casts the weekly pattern's panel to WeeklySchedulePanel, which is what the field
        // initializer creates.
        return ((WeeklySchedulePanel)WEEKLY.getSchedulePattern()).getWeekOption();
    }

    public IContext getContext() {
        // Reads from the task, so the task must be set before the calendar cache or the clients
        // lookup use it.
        return task.getContext();
    }
    
    //Find the currently selected button
    private void setSelectedButton(){
    	// Records the first selected button; if none is selected, the field keeps its previous
    	// value.
    	for (JRadioButton schedulePattern : schedulePatterns) {
    		if(schedulePattern.isSelected()){
    			this.selectedButton = schedulePattern;
    			break;
    		}
    	}
    }
   
    private void resetRepeatValue(){
    	if(this.selectedButton!=null){
    		for (JRadioButton schedulePattern : schedulePatterns) {
    			if(selectedButton!=schedulePattern){
    				repeatChooser.setIntValue(1);	
    			}
    		}
    	}
    }
    
    private boolean isScheduleForWBA()	{
    	// Returns false unless the task, its app group context and that context's entity are all
    	// present. It is then true for a policy whose context holds only app type 107, or when the
    	// entity's application id is in the workstation agent app group.
    	if(task!=null
    			&& task.getAppGroupContext()!=null
    			&& task.getAppGroupContext().getEntity()!=null) {
    		return (task.isPolicy() && task.getAppGroupContext().isOnlyThisApptypeExists(107))
    		|| GUIMessage.APPGRP_WORKSTATION_Agent.isIdExists(task.getAppGroupContext().getEntity().getApplicationId());
    	}
    	else
    		return false;
    }
    
    /**
     * Check whether creating schedule from install updates/job dialog.
     * @return True, if Install Updates/schedule is enabled, else false. 
     */
    private boolean isEntryFromInstallUpdates()	{
    	// Each getter is first called with false and checked for null before the plain getter is
    	// used. The result is true only for an admin sub task whose operation is install updates
    	// and whose install updates flag is set.
    	if(	task.getJob().getSubTask(false)  != null && task.getJob().getSubTask().getSubTaskType(false)  != null && 
    		task.getJob().getSubTask().getOperationType(false)  != null &&
    		task.getJob().getSubTask().getSubTaskType()  == SubTaskType.ADMIN && 
    		task.getJob().getSubTask().getOperationType()  == TaskOperationType.INSTALL_UPDATES &&
    		task.getJob().getOptions(false)  != null && task.getJob().getOptions().getAdminOpts(false)  != null &&
    		task.getJob().getOptions().getAdminOpts().getUpdateOption(false)  != null && 
    		task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType(false)  != null &&
    		task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getInstallUpdates() )	{
    		return true;
    	}
    	else
    		return false;
    }
    
    private boolean isAutomaticScheduleEnabled()	{
    	// The branches are checked in order and the first match decides: clients the ClientsUtil
    	// check rejects, install-updates admin jobs, data protection policies whose group supports
    	// automatic schedules, other policy types, and non-policy backup tasks whose group
    	// supports them. Anything else, such as a non-policy admin task that is not install
    	// updates, stays false.
    	boolean isAutomaticScheduleEnabled = false;
				
			/* Automatic schedules are offered only for backup and admin sub tasks,
			 * and never for clients older than 9.0.
			*/ 
    		if(	task.getJob().getSubTask(false)  != null && task.getJob().getSubTask().getSubTaskType(false)  != null &&
    				((task.getJob().getSubTask().getSubTaskType()  == SubTaskType.BACKUP) 
    			    || (task.getJob().getSubTask().getSubTaskType()  == SubTaskType.ADMIN))) {
    				
    				// This client check runs only when the app group context and its entity are
    				// present; otherwise evaluation moves on to the later branches.
    				if (task.getAppGroupContext() != null && task.getAppGroupContext().getEntity() != null
    					&& !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getAppGroupContext().getEntity().getClientId())) {
    					isAutomaticScheduleEnabled = false;
    				}
    				
    				else if(	task.getJob().getSubTask(false)  != null && task.getJob().getSubTask().getSubTaskType(false)  != null && 
    							task.getJob().getSubTask().getOperationType(false)  != null &&
    							task.getJob().getSubTask().getSubTaskType()  == SubTaskType.ADMIN && 
    							task.getJob().getSubTask().getOperationType()  == TaskOperationType.INSTALL_UPDATES &&
    							task.getJob().getOptions(false)  != null && task.getJob().getOptions().getAdminOpts(false)  != null &&
    							task.getJob().getOptions().getAdminOpts().getUpdateOption(false)  != null && 
    							task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType(false)  != null &&
    							task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getInstallUpdates() )	{
    						
    						isAutomaticScheduleEnabled = true;
    					}
    				else if(	task.isPolicy() && task.getTask() != null && 
    							task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION && 
    							task.getAppGroupContext() != null && 
    							task.getAppGroupContext().isGroupExists(GUIMessage.APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED)){
    						
    						isAutomaticScheduleEnabled = true;
    					}
    		
    				else if (task.isPolicy() && task.getTask() != null
    						&& task.getTask().getPolicyType() != PolicyType.DATA_PROTECTION) {
    					
						isAutomaticScheduleEnabled = false;
					}
    				/* Schedule is of Backup type, schedule source is app grouping */
					else if(	!task.isPolicy()  && task.getJob().getSubTask(false) != null &&
							  	task.getJob().getSubTask().getSubTaskType(false) != null &&
							  	task.getJob().getSubTask().getSubTaskType() != SubTaskType.ADMIN && 
							  	task.getAppGroupContext() != null && 
							  	task.getAppGroupContext().isGroupExists(GUIMessage.APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED)) {
					    
						isAutomaticScheduleEnabled = true;
					}
    		
    			}
    		else {
				isAutomaticScheduleEnabled = false;
			}
		return isAutomaticScheduleEnabled;
    }

}
