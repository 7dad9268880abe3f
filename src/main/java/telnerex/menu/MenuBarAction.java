package telnerex.menu;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.features.FeatureFactory;
import telnerex.features.dc.DCFrame;
import telnerex.features.dc.DCView;
import telnerex.features.security.activedir.SecurityNode;
import telnerex.features.summary.RssFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.internalFrame.EventFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.JobViewDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.ReportsNode;
import telnerex.treenode.UsersNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public final class MenuBarAction extends AbstractAction implements RuntimeContext.ExitApplicationListener,
		ObserverEx
{
	public IContext getContext()
	{
		return context;
	}
	private static MenuBarAction instance = null;

	private final IContext context;

	/** The answer of the last request: 2051 {response, text}; 1 until a reply says otherwise. */
	private int response;
	private String responseText;
	/** The values an update loaded: the text items of the reply by item type. */
	private final Map<Integer, String> loaded = new HashMap<Integer, String>();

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
		this.context = context;
		RuntimeContext.instance().addExitApplicationListener(this);
	}

	/**
	 * The one instance, built with the context of the first call (the menu bar's); later calls
	 * get it whatever context they pass.
	 */
	public static synchronized MenuBarAction instance(IContext _context_)
	{
		if (instance == null)
		{
			instance = new MenuBarAction(_context_);
		}
		return instance;
	}

	public void appExit()
	{
		instance = null;
	}

	static int temp = 0;

	/**
	 * Tools and File > New: the command is the enum name of a Tools entry, or the text of the
	 * File > New entry.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		String command = evt.getActionCommand();
		if (COMMCELLBROWSER.toString().equals(command))
		{
			FeatureFactory.getFactory().showFeature(new SummaryFeature(CommNetBrowserRootNode.instance(context)), true);
		}
		else if (BACKUPDATABROWSER.toString().equals(command) || BACKUPDATABROWSER1.equals(command))
		{
			new BrowseOptionDialog(context).setVisible(true);
		}
		else if (JOBCONTROLLER.toString().equals(command))
		{
			FeatureFactory.getFactory().showFeature(new JobControllerFrame(context, null).createFeature(), true);
		}
		else if (SCHEDULER.toString().equals(command))
		{
			new JobViewDialog(context).setVisible(true);
		}
		else if (EVENTVIEWER.toString().equals(command))
		{
			FeatureFactory.getFactory().showFeature(new EventFrame(context).createFeature(), true);
		}
		else if (REPORTVIEWER.toString().equals(command))
		{
			ReportsNode.instance(context).menuAction(CVResourceBundle.getStringBank("S", "REPORTS"));
		}
		else if (DCCONSOLE.equals(command))
		{
			DCView.isFromGalaxy = true;
			DCFrame.getInstance().setVisible(true);
		}
		else if (START_PAGE.equals(command))
		{
			new RssFeature(context).openFeature();
		}
		else if (SEARCH_SCHEDULE.equals(command))
		{
			MainMenuBar.instance(context).toggleSearchSchedule();
		}
		else if (SAVEDESKTOP.equals(command))
		{
			BaseFrame.instance().savePreferencesofBaseFrame();
		}
		else if (CVMMINSTALLER.equals(command))
		{
			libraryAndDriveConfiguration();
		}
		else if (USER.equals(command))
		{
			user(GUIMessageConstants.OPERATION_ADD, new IdNameItem(0, ""));
		}
		else if (USERGROUP.equals(command))
		{
			userGroup(GUIMessageConstants.OPERATION_ADD, new IdNameItem(0, ""));
		}
		else if (ARCHIVEGROUP.equals(command))
		{
			newStoragePolicy();
		}
	}

	/**
	 * Takes the media management configuration lock (asking the user where the server wants it
	 * confirmed) and, holding it, opens the library and drive configuration.
	 */
	private void libraryAndDriveConfiguration()
	{
		lockMMConfiguration(1);
		if (response == 3 && Utilities.showYesNoMessage(responseText,
				CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION)
		{
			lockMMConfiguration(3);
		}
		if (response == 1)
		{
			CVMMInstDialog.getInstance(context).setVisible(true);
			LibrariesNode.instance(context).reloadChildren();
			MediaAgentsNode.instance(context).reloadChildren();
		}
		else if (response == 0)
		{
			Utilities.showErrorMessage(responseText);
		}
	}

	/**
	 * File > New > User (add), and Delete and Properties (update) of a user the navigator lists:
	 * name, password, description and e-mail, the latter two loaded first for an update (an empty
	 * password keeps the old one); a new user joins no group yet. True when the server did it.
	 */
	public boolean user(final int operation, final IdNameItem user)
	{
		final JTextField name = new JTextField(user.getName());
		final JPasswordField password = new JPasswordField();
		final JTextField description = new JTextField();
		final JTextField email = new JTextField();
		if (!load(operation, name, new Runnable()
		{
			public void run()
			{
				server().refreshUser(user.getId(), 0, MenuBarAction.this);
			}
		}))
			return false;
		description.setText(loaded.get(GUIMessageConstants.USER_DESCRIPTION_ITEM));
		email.setText(loaded.get(GUIMessageConstants.USER_EMAIL_ITEM));
		if (!confirm(operation, user.getName())
				|| !ask(operation, USER, new String[] { "USER_NAME", "PASSWORD", "DESCRIPTION", "EMAIL" }, name, password, description, email))
			return false;
		boolean done = request(new Runnable()
		{
			public void run()
			{
				server().setUser(operation, new IdNameItem(user.getId(), name.getText().trim()), "",
						new String(password.getPassword()), description.getText(), name.getText().trim(),
						email.getText(), 0, 0, 1, new Vector(), MenuBarAction.this);
			}
		});
		if (done)
			UsersNode.instance(context).reloadChildren();
		return done;
	}

	/**
	 * File > New > User Group (add), and Delete and Properties (update) of a user group the
	 * navigator lists: name and description; a new group starts with no users.
	 */
	public boolean userGroup(final int operation, final IdNameItem group)
	{
		final JTextField name = new JTextField(group.getName());
		final JTextField description = new JTextField();
		if (!load(operation, name, new Runnable()
		{
			public void run()
			{
				server().refreshGroup(group.getId(), 0, MenuBarAction.this);
			}
		}))
			return false;
		description.setText(loaded.get(GUIMessageConstants.GROUP_DESCRIPTION_ITEM));
		if (!confirm(operation, group.getName()) || !ask(operation, USERGROUP, new String[] { "NAME", "DESCRIPTION" }, name, description))
			return false;
		boolean done = request(new Runnable()
		{
			public void run()
			{
				server().setGroup(operation, new IdIdNameItem(group.getId(), 0, name.getText().trim()),
						description.getText(), 1, 0, 0, new Vector(), new Vector(), "", "", MenuBarAction.this);
			}
		});
		if (done)
			SecurityNode.instance(context).reloadChildren();
		return done;
	}

	/** Loads an update's values (the name stays as it is); an add or a delete loads nothing. */
	private boolean load(int operation, JTextField name, Runnable load)
	{
		loaded.clear();
		name.setEditable(operation == GUIMessageConstants.OPERATION_ADD);
		return operation != GUIMessageConstants.OPERATION_UPDATE || request(load);
	}

	/** A delete goes ahead once the user confirms it; the other operations need no confirmation. */
	private static boolean confirm(int operation, String name)
	{
		return operation != GUIMessageConstants.OPERATION_DELETE || Utilities.showYesNoMessage(
				MessageFormat.format(CVResourceBundle.getStringBank("S", "ARE_YOU_SURE_4"), new Object[] { name }),
				CVResourceBundle.getStringBank("S", "CONFIRM_DELETE")) == JOptionPane.YES_OPTION;
	}

	/** File > New > Storage Policy: name, library and retention days. */
	private void newStoragePolicy()
	{
		final JTextField name = new JTextField();
		final JTextField library = new JTextField();
		final JTextField retention = new JTextField("30");
		if (!ask(GUIMessageConstants.OPERATION_ADD, ARCHIVEGROUP, new String[] { "NAME", "LIBRARY", "RETENTION_DAYS" }, name, library, retention))
			return;
		final int days;
		try
		{
			days = Integer.parseInt(retention.getText().trim());
		}
		catch (NumberFormatException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if (request(new Runnable()
		{
			public void run()
			{
				((GUIServer) server()).request("createStoragePolicy", MenuBarAction.this, name.getText().trim(),
						library.getText().trim(), days);
			}
		}))
			DevicesNode.instance(context).reloadChildren();
	}

	private AbstractGUIServer server()
	{
		return CommCellRuntimeContext.instance(context).getGUIServer();
	}

	/**
	 * Shows the fields with their labels; true when OK is pressed with a name in the first one, or
	 * at once for a delete.
	 */
	private static boolean ask(int operation, String title, String[] labels, JTextComponent... fields)
	{
		if (operation == GUIMessageConstants.OPERATION_DELETE)
			return true;
		JPanel panel = new JPanel(new GridLayout(labels.length, 2, 5, 5));
		for (int i = 0; i < labels.length; i++)
		{
			panel.add(new JLabel(CVResourceBundle.getStringBank("S", labels[i])));
			panel.add(fields[i]);
		}
		while (JOptionPane.showConfirmDialog(BaseFrame.instance(), panel, title, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
		{
			if (fields[0].getText().trim().length() > 0)
				return true;
			Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "PLEASE_ENTER_A_NAME"));
		}
		return false;
	}

	/**
	 * Sends a request whose reply comes to update and waits for its end; a refusal (2051 with
	 * response 0) is shown. True when the server did it.
	 */
	private synchronized boolean request(Runnable request)
	{
		response = 1;
		responseText = null;
		request.run();
		try
		{
			wait();
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		if (response == 0)
		{
			Utilities.showErrorMessage(responseText);
			return false;
		}
		return true;
	}

	/**
	 * Asks for the media management configuration lock (flag 1, or 3 once the user confirmed)
	 * and waits for the answer: response 1 holds the lock, 3 wants a confirmation (responseText
	 * asks), 0 refuses. These synchronized methods lock on the shared instance, so they never run
	 * at the same time.
	 */
	public synchronized void lockMMConfiguration(int lockFlag)
	{
		response = 1;
		responseText = null;
		GUIMMServer.instance(context).lockMMConfiguration(lockFlag, this);
		try
		{
			wait();
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

	public synchronized void releaseSelfLock()
	{
		notifyAll();
	}

	/** Type 9 may carry 2051 {response, text}; it, or type 8, ends the reply and wakes the waiting caller. */
	public synchronized void update(Observable messageQueue, Object message)
	{
		GUIMessageIterator iterator = (GUIMessageIterator) message;
		try
		{
			if (iterator.getType() == 9)
			{
				while (iterator.next())
				{
					if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
					{
						response = iterator.readInt();
						responseText = iterator.getUTFString();
						// a 9/1024 ends the reply: no type 8 follows it
						releaseSelfLock();
					}
					else if (iterator.getItemType() == GUIMessageConstants.USER_DESCRIPTION_ITEM
							|| iterator.getItemType() == GUIMessageConstants.USER_EMAIL_ITEM
							|| iterator.getItemType() == GUIMessageConstants.GROUP_DESCRIPTION_ITEM)
					{
						loaded.put(iterator.getItemType(), iterator.getString());
					}
					else
					{
						iterator.skip(iterator.getItemSize());
					}
				}
			}
			else if (iterator.getType() == 8)
			{
				releaseSelfLock();
			}
		}
		catch (IOException e)
		{
			response = 0;
			responseText = e.getMessage();
			releaseSelfLock();
		}
	}
}
