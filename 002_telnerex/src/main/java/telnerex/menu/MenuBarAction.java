package telnerex.menu;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.AbstractAction;

public final class MenuBarAction extends AbstractAction implements RuntimeContext.ExitApplicationListener,
		ObserverEx
{
	public IContext getContext()
	{
		return null;
	}
	private static MenuBarAction instance = null;

	/**
	 * The String constants below are fetched from the bundles once, when this class is
	 * initialized, so a later locale change does not reach them.
	 */
	public static final Enum COMMCELLBROWSER = 		MenuStringBank.Summary;
	public static final Enum JOBCONTROLLER = 		StringBank.JOB_CONTROLLER_1;
	public static final Enum BACKUPDATABROWSER =	StringBank.BROWSE_AND_RECOVER_1;
	/**
	 * Same key as BACKUPDATABROWSER, resolved here to text.
	 */
	public static final String BACKUPDATABROWSER1 = CVResourceBundle.getStringBank("S", "BROWSE_AND_RECOVER_1");
	public static final Enum BACKUPCONTROLLER = 	MenuStringBank.Backup_Controller;
	public static final Enum SCHEDULER =			MenuStringBank.Scheduler666;
	public static final Enum EVENTVIEWER =			MenuStringBank.Event_Viewer;
	public static final Enum REPORTVIEWER =			MenuStringBank.Reports666;
	public static final String SCHEDULE = 			CVResourceBundle.getStringBank("S", "SCHEDULE");
	public static final String USER =				CVResourceBundle.getStringBank("S", "USER_1");
	/**
	 * The "MenuS" keys are also MenuStringBank constant names, so renaming one of those constants
	 * means updating the key here.
	 */
	public static final String CLIENTMACHINE =		CVResourceBundle.getStringBank("MenuS", "Client_Machine");
	public static final String ARCHIVEGROUP =		CVResourceBundle.getStringBank("S", "STORAGE_POLICY");
	public static final String APPLICATION = 		CVResourceBundle.getStringBank("S", "APPLICATION_1");
	public static final String USERGROUP = 			CVResourceBundle.getStringBank("S", "USER_GROUP");
	public static final String SAVEDESKTOP =		CVResourceBundle.getStringBank("MenuS", "Save_Desktop");
	public static final String PRINT =				CVResourceBundle.getStringBank("S", "PRINT");
	public static final String CVMMINSTALLER =		CVResourceBundle.getStringBank("MenuS", "Library_14_Drive_Configuration666");
	public static final String DCCONSOLE =			CVResourceBundle.getStringBank("MenuS", "Unix_DC_Console");
	public static final String SEARCH_SCHEDULE =	CVResourceBundle.getStringBank("MenuS", "Search_Schedule");
	public static final String START_PAGE =			CVResourceBundle.getStringBank("S", "Start_Page");

	private MenuBarAction(IContext context)
	{

	}

	public static MenuBarAction instance(IContext _context_)
	{
		return null;
	}

	public void appExit()
	{
	}

	static int temp = 0;

	public void actionPerformed(ActionEvent evt)
	{
	}

	/**
	 * These synchronized methods lock on the shared instance, so they never run at the same time.
	 */
	public synchronized void lockMMConfiguration(int lockFlag)
	{
	}

	public synchronized void releaseSelfLock()
	{
	}

	public synchronized void update(Observable messageQueue, Object message)
	{
	}
}
