/*
 * Declares a Swing panel for scheduling a search that listens for actions, help requests and
 * CommCell awareness. The constructor, listeners and initCommCellAwareFields have empty bodies.
 * createSchedulePanel, getSchedule, getSearchAndRetrieve, getSearchRequest, getContext and
 * getSummaryText all return null, so callers have to handle null results.
 */
package telnerex.features.supersearch;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.CXDnDPanel;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CustomHelpListener;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class SchedulePanel
	extends JPanel
	implements ActionListener, CustomHelpListener, CommCellAware
{
	
	public void initCommCellAwareFields(){}
	public IContext getContext(){return null;}
	
	/**
	 * Only USER_NOTES below is loaded from the resource bundle; the other option constants are
	 * null.
	 */
	private static final String RESTORE_OPTION =null;

	private class AdvancedRestoreAction extends AbstractAction
	{
		public AdvancedRestoreAction()
		{
			// The label comes from the bundle key ADVANCED, but actionPerformed is empty, so
			// triggering the action has no effect.
			super(CVResourceBundle.getStringBank("", "ADVANCED"));
		}
		public void actionPerformed(ActionEvent aEvent){}
	}
	private static final String OCCURANCE =null;
	private static final String TASKS_OPTIONS = null;
	private static final String CONFIGURE_OCCURANCE = null;
	private static final String SAVE_THE_SEARCH_RESULTS = null;
	private static final String RESTORE_THE_SEARCH_RESULTS = null;
	public static final String USER_NOTES =
		CVResourceBundle.getStringBank("SupersearchS", "User_Notes7");

	protected CXDnDPanel selectPane = null;

	class EmailUsersPanel extends JPanel
	{

		public EmailUsersPanel()
		{
			// Sets a GridBagLayout but adds no components.
			super(new GridBagLayout());
		}
	}

	class SearchSummary extends JPanel
	{
		/**
		 * The text pane is created but never placed in the panel, and getSummaryText returns null
		 * rather than its text.
		 */
		JTextPane searchSummaryTextPane = new JTextPane();

		public SearchSummary() {}

		public String getSummaryText()
		{
			return null;
		}
	}

	public SchedulePanel(
		IContext aContext,
		SearchPresentationModel aPModel,
		SearchRequest aSearchRequest,
		String aHelpTag)
	{}
	
	public static SchedulePanel createSchedulePanel(
		IContext aContext,
		SearchPresentationModel aPModel,
		SearchRequest aSearchRequest,
		SearchAndRetrieve aSearchAndRetrieve,
		String aHelpTag)
	{
		return null;
	}

	public void actionPerformed(ActionEvent aEvent) {
	}

	public ScheduleViewItem getSchedule() throws ValidationException {
		return null;
	}

	public SearchAndRetrieve getSearchAndRetrieve()
	{
		return null;
	}

	public SearchRequest getSearchRequest() throws ValidationException {
	return null;
	}

	public void displayHelp() {
	}
	
}
