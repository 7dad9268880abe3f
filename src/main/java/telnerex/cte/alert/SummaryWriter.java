package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.ReportingCriteria;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.net.IdIdNameItem;

import java.awt.Cursor;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * 
 * This is a support class to 
 * write the summary of a new/existing criteria 
 */
public class SummaryWriter {

	private static final String prefix = "telnerex.cte.alert.AlertSummaryPage"; //NON-NLS
	private static final String SPACE = "&nbsp;"; //NON-NLS
	private static final String SUMMARY = CteStringBank.Summary.getI18n();
	private static final String MONITORED_NODES = CteStringBank.Monitored_Nodes.getI18n();
	private static final String ALERT_CRITERIA = CteStringBank.Alert_Criteria.getI18n();
	private static final String USER_USERGROUPS = CteStringBank.User_and_User_Groups.getI18n();
	private static final String NOTIFICATION_TYPE = CteStringBank.Notification_Types.getI18n();
	private static final String REPORTING_CRITERIA = CteStringBank.Reporting_Criteria.getI18n();
	private static final String EXTERNAL_GROUPS=CteStringBank.External_Groups.getI18n();
	private static final String NON_GALAXY_USERS=CteStringBank.Non15Galaxy_Users.getI18n();
	private static final String FEED_LOCATION=CteStringBank.RSS_Feeds_Location.getI18n();
	
	/**
	 * This constant represents the alert has been
	 * fired as part of the Scheduled Report and NOT
	 * by an alert itself
	 */
	public static final int SCHEDULED_REPORT = 52;

	/**Private constructor; instances are created by getSummary*/
	private SummaryWriter() {
	}

	/**
	 * This method writes down the summary of 
	 * given alert.
	 * @param alert (input)the alert object whose summary is to be written
	 * @param isScheduledReport (input) if set, the alert information section is
	 * skipped for scheduled report alerts
	 * @return returns the summary string of passed alert object
	 */
	private String writeSummary(Alert alert,boolean isScheduledReport) {

		StringBuffer summary = new StringBuffer();

		// write the html start tag		       
		summary.append(getHtmlStartTag());

		// The alert information section is left out only when both hold: the alert type is
		// SCHEDULED_REPORT and the caller passed isScheduledReport. A scheduled-report alert
		// opened through getSummary(alert) still shows it.
		if(alert.getAlertDetails().getAlertType().getId()!= SCHEDULED_REPORT || !isScheduledReport){
			//write Alert Information title (category 7 is schedules)
			if( alert.getAlertDetails().getAlertCategory().getId() == AlertConstants.SRM_CATEGORY){
				summary.append(writeTitle(CteStringBank.Schedule_Information.getI18n()));
			}else{
				summary.append(writeTitle(CteStringBank.Alert_Information.getI18n())); 
			}

			//write Basic Information of Alert in tabular form		
			summary.append(writeInTabularForm(createAlertInfoMap(alert)));

			// write new line
			summary.append("<br>");//NON-NLS
		}	
		//write Alert configurations title
		if(alert.getAlertDetails().getAlertCategory().getId() == AlertConstants.SRM_CATEGORY){
			// Category 7 (schedules) uses schedule wording for every title and key in this
			// summary.
			summary.append(writeTitle(CteStringBank.Notification_Configuration.getI18n())); 
		}else{
			summary.append(writeTitle(CteStringBank.Alert_Configuration.getI18n())); 
		}

		//write Alert configurations(primary) in tabular format
		summary.append(writeInTabularForm(getAlertConfigsMap(alert,1)));

		// The escalation table appears only when escalation is selected.
		if(alert.isEscalationSelected()) {

			// write new line
			summary.append("<br>"); //NON-NLS
			//write Escalation Configuration title
			summary.append(writeTitle(CteStringBank.Alert_Escalation_Configuration.getI18n()));

			//write Alert configurations(escalation) in tabular format
			summary.append(writeInTabularForm(getAlertConfigsMap(alert,2)));
		}
		// write html end tag
		summary.append(getHTMLEndTag());
		return summary.toString();
	}
	/**
	 * This method is responsible to get the summary component
	 * for a given alert
	 * @param alert (input) The alert whose sumary is to be
	 * written
	 * @return returns a Jcomponent having summary of the given
	 * alert
	 */
	public static JComponent getSummary(Alert alert) {
		// Passing false means the alert information section is always written.
		return getSummary(alert, false);
	}
	
	/**
	 * This method is responsible to get the summary component
	 * for a given alert
	 * @param alert (input) The alert whose sumary is to be
	 * written
	 * @param isScheduledReport (input) The alert has been fired as 
	 * part of the scheduled report and NOT by itself 
	 * @return returns a Jcomponent having summary of the given
	 * alert
	 */
	public static JComponent getSummary(Alert alert,boolean isScheduledReport) {
		
		// Each summary uses its own writer. The writer keeps no state between calls; all output is
		// built in local buffers.
		SummaryWriter writer = new SummaryWriter();
		JTabbedPane tabbedPane = new JTabbedPane(); 
		
		// adding the summary tab
		final JPanel summaryPanel = new JPanel(new java.awt.GridBagLayout());
		tabbedPane.addTab(SUMMARY ,summaryPanel);
		
		JTextPane summaryTextPane = new JTextPane();
		// The content type must be set before setText so that the summary is parsed as HTML rather
		// than shown as plain text.
		summaryTextPane.setContentType("text/html");
		summaryTextPane.setEditable(false);
		
		String sum = writer.writeSummary(alert,isScheduledReport);
		
		summaryTextPane.setText(sum);
		//a disabled alert is shown in a disabled text pane
		summaryTextPane.setEnabled(alert.getAlertDetails().isEnabled());

		Utilities.fillRemaining(summaryPanel, new JScrollPane(summaryTextPane));
	
		
		// The Monitored Nodes tab and its listener are added only when the root entity has at
		// least one child.
		if((alert.getRootEntity() != null)&&(alert.getRootEntity().getChildren() != null) && (alert.getRootEntity().getChildren().size()!=0)){
			// adding the monitored nodes tab
			final JPanel nodesPanel = new JPanel(new java.awt.GridBagLayout());
			tabbedPane.addTab(MONITORED_NODES ,nodesPanel);
			tabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					// the node tree is built lazily the first time the tabs change
					if (nodesPanel.getComponentCount() == 0) {
						tabbedPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						EntityTreeNode rootNode = new EntityTreeNode(alert.getRootEntity(),new AlertEntityContext(alert));
				        EntityTree tree = new EntityTree(rootNode, false);						
				        // getChildAt(0) would throw on a root with no children, so the first child
				        // is expanded only when one exists.
				        if (rootNode.getChildCount() > 0)
				            tree.expandPath(new TreePath(((DefaultMutableTreeNode) rootNode.getChildAt(0)).getPath()));						
						JScrollPane mntScrollPane = new JScrollPane(tree);
						Utilities.fillRemaining(nodesPanel, mntScrollPane);
						tabbedPane.setCursor(Cursor.getDefaultCursor());
					}
				}
			});
		}
		return tabbedPane;
	}
	/**
	 * The method is responsible to write the title in proper format.
	 * 
	 * @param title of the String to be written in title format
	 * @return  String representation 
	 */	
	private String writeTitle(String title){		
		return (new StringBuffer("<font size=3><b>")).append(title).append("</b></font>").toString(); //NON-NLS
	}

	/**
	 * Method to get the HTML start tag format
	 * @return returns the string represantation for start 
	 * HTML tag
	 */
	private String getHtmlStartTag() {
		return "<html>"; //NON-NLS
	}

	/**
	 * Method to get the HTML end tag format
	 * @return returns the string represantation for end HTML tag
	 */	
	private String getHTMLEndTag() {      
		return "</html>"; //NON-NLS
	}   

	private String writeInTabularForm(Map map)
	{
		// The default layout has a separator column and keys that are not italic.
		return writeInTabularForm(map,false,false);
	}

	/** 
	 * @param map (input)list or map of element which are used to write the settings in tabular form
	 * @param noSeparator (input) if set, no separator column is written between key and value
	 * @param italic (input)if set all the key elements in the table will be in italics format
	 * @return the table representation of the settings in the passed map 
	 */
	private String writeInTabularForm(Map map,boolean noSeparator,boolean italic)
	{
		//create table
		StringBuffer summaryInfoTable = new StringBuffer(" <table cellspacing=0 cellpadding=0> ");//NON-NLS

		Map.Entry entry;
		Iterator it = map.entrySet().iterator();
		while(it.hasNext())
		{
			entry = (Map.Entry)it.next();
			// A null value drops the whole row. getString returns null for an empty list, so a
			// section with nothing selected leaves no empty row in the table.
			if(entry.getValue() == null)
				continue;

			//start a row from table
			summaryInfoTable.append("<tr>");//NON-NLS

			//put a column in row
			summaryInfoTable.append("<td nowrap align=left, valign=top>");//NON-NLS

			if(italic) summaryInfoTable.append("<i>");//NON-NLS

			// Non-breaking spaces are used for the indent because HTML collapses ordinary spaces.
			summaryInfoTable.append(SPACE).append(SPACE).append(SPACE).append(entry.getKey());
			if(italic) summaryInfoTable.append("</i>");//NON-NLS

			//end the column
			summaryInfoTable.append("</td>");//NON-NLS

			//put the separator column
			if(!noSeparator) {
				summaryInfoTable.append("<td nowrap align=left, valign=top> <b>");//NON-NLS
				// The colon sits in its own column, which lines up the separators of all rows.
				summaryInfoTable.append(SPACE).append(":").append(SPACE);
				summaryInfoTable.append("</b></td>");//NON-NLS
			}
			if(entry.getValue() != null) {
				//start another column for the criteria
				summaryInfoTable.append("<td align=left, valign=top>");//NON-NLS
				// The value is inserted as-is, so markup already in it, such as the bold user and
				// group names, is rendered.
				summaryInfoTable.append(entry.getValue());
				//end the column
				summaryInfoTable.append("</td>");//NON-NLS
			}
			//end the row
			summaryInfoTable.append("</tr>");//NON-NLS
		}

		//end the table here
		summaryInfoTable.append(" </table> ");//NON-NLS

		return summaryInfoTable.toString();
	}

	/**
	 * This method is used to get the basic information
	 * out of the alert (category, type and criteria)
	 * in the form of (key,value) pairs
	 * @param alert (input) the alert object
	 * @return returns an ordered map having the
	 * alert information
	 */
	private Map createAlertInfoMap(Alert alert)
	{
		// The insertion order here fixes the row order: category, type, then criteria.
		Map table = new LinkedHashMap();
		if( alert.getAlertDetails().getAlertCategory().getId() == AlertConstants.SRM_CATEGORY) {
			table.put(CteStringBank.Schedule_Category.getI18n(),alert.getAlertDetails().getAlertCategory().getName());
		} else {
			table.put(CteStringBank.Alert_Category.getI18n(),alert.getAlertDetails().getAlertCategory().getName());
		}

		if( alert.getAlertDetails().getAlertCategory().getId() == AlertConstants.SRM_CATEGORY) {
			table.put(CteStringBank.Schedule_Type.getI18n(),alert.getAlertType().getAlertTypeName());
		} else {
			table.put(CteStringBank.Alert_Type.getI18n(),alert.getAlertType().getAlertTypeName());
		}

		List criteria = alert.getCriteria();
		// status bit 16 marks separate notification for this alert
		if( (alert.getAlertDetails().getStatus() & AlertConstants.NT_STATUS_ONE_ALERT_PER_MSG) == AlertConstants.NT_STATUS_ONE_ALERT_PER_MSG){
			criteria.add(CteStringBank.Send_individual_notification_for_this_alert.getI18n());
		}
		if( alert.getAlertDetails().getAlertCategory().getId() == AlertConstants.SRM_CATEGORY) {
			table.put(CteStringBank.Schedule_Criteria.getI18n(),getString(criteria.iterator()));
		} else {
			table.put(ALERT_CRITERIA,getString(criteria.iterator()));
		}

		return table;
	}

	private String getString(Iterator it) {
		StringBuffer buffer = new StringBuffer();
		// Returning null rather than an empty string is what makes writeInTabularForm skip the
		// row.
		if (it.hasNext()) {
			buffer.append(modifyString(it.next().toString()));	
		} else {
			return null;
		}

		while (it.hasNext()) {
			// Items are joined by a comma and a non-breaking space, with each item's trailing
			// period removed. For example, "A." and "B" give "A,&nbsp;B".
			buffer.append(','); 
			buffer.append(SPACE);
			buffer.append(modifyString(it.next().toString()));
		}
		return buffer.toString();	
	}

	/**
	 * This method is responsible to get the users 
	 * associated to an alert for a given role of the
	 * notification
	 * @param alert  associated with a set of user and
	 * user group
	 * @param belongsTo tells the role of the user
	 * @return returns a list containing the users
	 * associated with an alert
	 */
	private Iterator getUserAndGroupsList(Alert alert,int belongsTo)
	{
		ArrayList list = new ArrayList();

		// A null user list is treated as empty. The null check runs on every iteration of the
		// loop.
		for (int i = 0; alert.getUserList() != null && i < alert.getUserList().size(); i++) {
			alert.getUserList().get(i).addUserNameForMatchingCriteria(belongsTo,list);
		}

		for (int i = 0; alert.getUserGroupList() != null && i < alert.getUserGroupList().size(); i++) {
			IdIdNameItem nii = (IdIdNameItem) alert.getUserGroupList().get(i);
			// Only groups whose second id equals belongsTo are listed (1 primary, 2 escalation, as
			// called from getAlertConfigsMap). Group names are bolded to set them apart from user
			// names.
			if (nii.getSecondId() == belongsTo)
				list.add("<b>" + nii.getName() + "</b>");//NON-NLS
		}

		return list.iterator();
	}

	private Iterator getExternalGroupsList(Alert alert,int belongsTo) {

		ArrayList list = new ArrayList();
		for (int i = 0; alert.getExternalGroupList() != null && i < alert.getExternalGroupList().size(); i++) {
			IdIdNameItem egnii = (IdIdNameItem) alert.getExternalGroupList().get(i);
			if (egnii.getSecondId() == belongsTo)
				list.add("<b>" + egnii.getName() + "</b>");//NON-NLS
		}
		return list.iterator();
	}

	private Iterator getNonGalaxyUsersList(Alert alert,int belongsTo) {

		ArrayList list = new ArrayList();
		for (int i = 0; alert.getNonGalaxyUserList() != null && i < alert.getNonGalaxyUserList().size(); i++) {
			IdIdNameItem nii = alert.getNonGalaxyUserList().get(i);
			// Non-Galaxy user names are added without bold markup, unlike user groups and external
			// groups.
			if (nii.getSecondId() == belongsTo)
				list.add(nii.getName());
		}

		return list.iterator();

	}


	/**
	 * This method is responsible to get all the 
	 * types of notification used with a given alert
	 * @param alert (input) the alert for which we want
	 * to get the notification types
	 * @param belongTo (input) 1 for primary, otherwise escalation
	 * @param isScheduleAlert (input) if set, the data archiver action is included
	 * @return returns the list containing all the notification
	 * types used with an alert
	 */
	private Iterator getNotificationTypes(Alert alert,int belongTo,boolean isScheduleAlert)
	{
		ArrayList list = new ArrayList();
		// Only 1 selects the primary mask; any other value, such as 2 for escalation, reads the
		// escalation mask.
		int notificationType = ((belongTo == 1) ? alert.getAlertDetails().getNotifType() : alert.getAlertDetails().getEscNotifType());

		// notificationType is a bit mask over TABNAMES
		for (int i = 0; i < AlertConstants.TABNAMES.length; i++) {         
			// Bit i of the mask selects TABNAMES[i]. For example, a mask of 5 (bits 0 and 2) lists
			// TABNAMES[0] and TABNAMES[2], in array order.
			if( (notificationType & (int)Math.pow(2,i)) > 0) {
				list.add(AlertConstants.TABNAMES[i]);
			}
		}

		//adding support for data archiver notification
		if(isScheduleAlert && alert.getRunCommand(belongTo).isRunDataArchiver())
			list.add(AlertConstants.RUN_DATA_ARCHIVER);

		return list.iterator();
	}


	/**
	 * Creates the table structure for primary/secondary
	 * notification configurations.
	 * @param alert (input)alert object
	 * @param primarySecondary (input) whether to get primary or secondary notification configuration
	 * @return returns the table structure for the configuration of alert
	 */


	private Map getAlertConfigsMap(Alert alert,int primarySecondary)
	{
		// LinkedHashMap keeps insertion order, so rows print in the order they are put here.
		Map GCsInfoMap = new LinkedHashMap();

		//NOTIFICATION TYPE
		if(alert.getAlertDetails().getAlertCategory().getId() == AlertConstants.SRM_CATEGORY){
			GCsInfoMap.put(CteStringBank.Action_Types.getI18n(), getString(getNotificationTypes(alert,primarySecondary,true)));
		}else{
			GCsInfoMap.put(NOTIFICATION_TYPE, getString(getNotificationTypes(alert,primarySecondary,false)));
		}

		//REPORTING CRITERIA
		GCsInfoMap.put(REPORTING_CRITERIA, getString(getReportingCriteria(primarySecondary,alert)));    

		//USER and USER GROUPS
		GCsInfoMap.put(USER_USERGROUPS,getString(getUserAndGroupsList(alert,primarySecondary)));
		GCsInfoMap.put(EXTERNAL_GROUPS,getString(getExternalGroupsList(alert,primarySecondary)));
		GCsInfoMap.put(NON_GALAXY_USERS,getString(getNonGalaxyUsersList(alert,primarySecondary)));

		//RSS FEED LOCATION
		GCsInfoMap.put(FEED_LOCATION, getString(getFeedLocation(alert)));

		return GCsInfoMap;
			}
			/**
			 * This method is responsible to check if a 
			 * given option is selected or not
			 * @param reportingOptions the options
			 * @param optionNumber the option number
			 * which needs to be tested
			 * @return returns true if the option is 
			 * selected else returns false
			 */
			private boolean isOptionSelected(int reportingOptions,int optionNumber)
			{
				// Each optionNumber passed here is a single bit, so any overlap means the option
				// is set.
				return (reportingOptions & optionNumber) > 0;
			}

			/**
			 * This method splits the passed number of
			 * seconds into hours and minutes
			 * @param time the time in seconds
			 * @return returns the hours and the minutes as strings
			 */
			private Object[] getTime(int time)
			{
				// Seconds are split into whole hours and leftover minutes, and remaining seconds
				// are dropped. For example, 3725 gives hours 1 and minutes 2 (3725/60 = 62, and 62
				// - 60 = 2).
				int hours = (time/60)/60;
				int minute = (time/60) - (hours*60);

				return new Object[]{Integer.toString(hours),Integer.toString(minute)};
			}
			/**
			 * This method is responsible to read the
			 * feed locations used with an alert
			 * @param alert the interested alert object
			 * @return returns the iterator list having the
			 * feed locations associated with an alert
			 */
			private Iterator getFeedLocation(Alert alert)
			{    
				List reportCriteriaList = new ArrayList();

				for(ListIterator i=alert.getNotifMsgs().listIterator();i.hasNext();)
				{
					AlertNotifMsg notifMsg = (AlertNotifMsg)i.next();
					// notification type 1024 is the RSS feed
					if (notifMsg.getNotifType() == AlertConstants.RSSFEEDS_ALERTNOTIF )
						reportCriteriaList.add(notifMsg.getFeed().getBaseLocation() + "/" + notifMsg.getFeed().getSelectedChannel() );
				}
				return reportCriteriaList.iterator();
			}

			private Iterator getReportingCriteria(int permOrEsc,Alert alert)
			{
				int reportingOptions = 0;
				Object[] time;
				ReportingCriteria criteria = alert.getReportingCriteria(permOrEsc);
				ArrayList titles = new ArrayList();

				// A missing criteria object yields an empty iterator, so the Reporting Criteria
				// row is omitted.
				if(criteria == null)
					return titles.iterator();
				else
					reportingOptions = criteria.getReportingOptions();

				// Titles are added in the order 1, 16, 32, 8, 2, 4, not in bit order. That is the
				// order they appear in the summary.
				if (isOptionSelected(reportingOptions,1))
					titles.add(CteStringBank.Immediate_Notification.getI18n());
				if (isOptionSelected(reportingOptions,16))
					titles.add(CteStringBank.Notify_if_job_has_extended_retention.getI18n());
				if (isOptionSelected(reportingOptions, 32))
					titles.add(CteStringBank.Notify_only_when_job_contains_failed_objects.getI18n());
				if (isOptionSelected(reportingOptions, 8))
				{
					time = getTime(criteria.getDelayTimeSeconds());
					// The pattern receives hours as argument 0 and minutes as argument 1, both
					// already converted to strings.
					titles.add(MessageFormat.format(CteStringBank.telnerex_cte_component_AlertNotifCriteriaPage_key20.getI18n(),time));
				}
				if (isOptionSelected(reportingOptions, 2))
				{
					time = getTime(criteria.getPersistTimeSeconds());
					titles.add(MessageFormat.format(CteStringBank.telnerex_cte_component_AlertNotifCriteriaPage_key21.getI18n(),time));
				}
				if (isOptionSelected(reportingOptions, 4))
					titles.add(CteStringBank.Notification_when_condition_clears.getI18n());

				return titles.iterator();
			}
			/**
			 * Below method will modify the string that is passed
			 * as parameter. It will check if the string ends with period (.)
			 * then after removing the period character it will return new modified
			 * string
			 * @param a_str The string that needs to be modified
			 * @return String The new string
			 */
			public String modifyString(String a_str)
			{
				// Only one trailing period is removed. For example, "a.." becomes "a.".
				if(a_str.endsWith("."))
					return a_str.substring(0,(a_str.length() - 1));
				else
					return a_str;
			}
		}
