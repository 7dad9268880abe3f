/*
 * Handles request replies that end in showing a browser page, an error or a notice, and tracks a
 * wait dialog for each outstanding request. Instances come from CommCellFactory for a given
 * context. addDialog registers this object for a sequence id and opens a FocastingDialog stored
 * under that id. update then handles the message iterator it receives: for type 9 with one of two
 * accepted subtypes, it closes the matching dialog and then shows an error, opens a URL, or shows
 * a report-submitted notice. displayURL runs the user's configured browser command when one is
 * set, and otherwise uses the desktop launcher.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.FocastingDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.SequenceIdManager;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Window;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Observable;
import java.util.StringTokenizer;

import javax.swing.JDialog;

@Singleton
public final class BrowserControl implements ObserverEx
{

	private IContext context = CommCellAware.ASSIGNED;

		public IContext getContext()
		{
				return context;
		}
	/**
	 * Character code that insertMachineName looks for in a URL and replaces with the host name.
	 */
	public static final int MACHINE_NAME_TAG = 18;

	/**
	 * Maps a sequence id, boxed as Long, to its open dialog; addDialog fills it and removeDialog
	 * empties it.
	 */
	private Hashtable dialogsTable = null;
	private SequenceIdManager seqManager = null;

	private BrowserControl(IContext _context_)
	{
		context = _context_;

		dialogsTable = new Hashtable();
		seqManager = new SequenceIdManager();
	}

	/**
	 * The constructor is private, so callers get instances only through CommCellFactory for the
	 * context they pass.
	 */
	public static synchronized BrowserControl instance(final IContext _context_)
	{
		return CommCellFactory.instance(_context_)
			.createInstance(BrowserControl.class);
	}

	public void addDialog(int seqId, int id, String displayStr)
	{
		seqManager.add(seqId, this);

		JDialog owner = null;
		// Uses the active window as owner when it is a JDialog; otherwise it uses a new JDialog,
		// which is not shown.
		Window activeWindow = Utilities.getActiveWindow();
		if (activeWindow instanceof JDialog)
			owner = (JDialog) activeWindow;
		else
			owner = new JDialog();


		FocastingDialog dispDialog = new FocastingDialog(getContext(),displayStr, seqManager, owner);
		// Stored under a Long so that removeDialog's new Long(seqId) finds it through equals.
		dialogsTable.put(new Long(seqId), dispDialog);

		dispDialog.setVisible(true);
	}

	/**
	 * Unregisters the sequence id even when no dialog is stored for it; in that case nothing is
	 * disposed.
	 */
	public void removeDialog(int seqId)
	{
		FocastingDialog dispDialog = (FocastingDialog) dialogsTable
			.get(new Long(seqId));
		seqManager.remove(seqId,this);


		if (dispDialog != null)
		{
			dispDialog.dispose();
			dialogsTable.remove(new Long(seqId));
			dispDialog = null;
		}
	}

	/**
	 * Only the first occurrence is replaced. For example, with host h1, a URL with that character
	 * between "ab" and "cd" becomes "abh1cd", and a URL without it comes back unchanged.
	 */
	private static String insertMachineName(IContext context, String p_url)
	{
		int index = p_url.indexOf(MACHINE_NAME_TAG);
		if (index == -1)
		{
			return p_url;
		}
		String machineName = CommCellRuntimeContext.instance(context).getHost();
		StringBuffer urlBuffer = new StringBuffer(p_url.length()+machineName.length());
		urlBuffer.append(p_url.substring(0,index)).append(machineName).append(p_url.substring(index+1));

		return urlBuffer.toString();
	}

	public void update(Observable messageQueue, Object message)
	{
		GUIMessageIterator iterator = (GUIMessageIterator) message;

		// Messages with any other subtype are ignored, and only type 9 is handled below.
		if (iterator.getSubType() != 7700
						&& iterator.getSubType() != 1024)
		{
			return;
		}

		switch (iterator.getType())
		{
			case 9:
			{
				try
				{
					// The status reset after the try runs whether or not an exception was caught,
					// because the catch only prints and does not rethrow.
					RuntimeContext.setResponseStatusMessage();
					while (iterator.next())
					{
						// The dialog is closed first. A response id of 0 makes the string an error
						// text; any other id treats it as a URL.
						if (iterator.getItemType() == 7701)
						{
							removeDialog(iterator.getSqn());

							if (iterator.getResponseID() == 0)
							{
								Utilities.showErrorMessage(iterator.getString());
							}
							else
							{
								displayURL(insertMachineName(getContext(), iterator.getString()));
							}
						} else if (iterator.getItemType() == 2051)
						{
							removeDialog(iterator.getSqn());
							// For this item type a nonzero response id is only logged, and no URL
							// is opened.
							int responseId = iterator.getResponseID();
							if (responseId == 0)
							{
								Utilities.showErrorMessage(iterator.getString());
							}
							else
							{
								Object[] value =
								{
									"BrowserControl::update (),"
										+ "Received invalid response id="
										+ responseId
								};
								Logger.instance().println(value);
							}

						} else if (iterator.getItemType() == 7702)
						{

							// Reads an int and then a UTF string from the current item, in that
							// order.
							int reportId = iterator.readInt();
							String reportString = iterator.getUTFString();

							Object[] value =
							{
								"ReportType = " + reportId + ", Report = "
									+ reportString
							};
							Logger.instance().println(value);

							String pf_reportString =
								CVResourceBundle.getStringBank(
													"ComponentsS","Request_for_10012_has_been_submitted6");
							reportString =
								MessageFormat.format(pf_reportString, reportString);
							Utilities.showInfoMessage(reportString, CVResourceBundle.getStringBank("S", "INFORMATION"));

						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				RuntimeContext.resetStatusMessage();
				break;
			}

		}

	}

	public static void displayURL(String url)
	{
		Object[] value =
		{
			"Displaying URL=" + url
		};
		Logger.instance().println(value);

		// When a browser path is set, this branch always returns, so the desktop launcher is never
		// tried, even if exec fails.
		if (UserPreferences.instance().isHTMLBrowserSet())
		{
			try
			{
				// The path is split on whitespace and the URL is added as the last argument; for
				// example, "browser -new" gives the command browser, -new, url.
				StringTokenizer tokenizer = new StringTokenizer(
											UserPreferences.instance().getBrowserPath());
				String[] command = new String[tokenizer.countTokens() + 1];
				int i = 0;
				while (tokenizer.hasMoreTokens())
				{
					command[i++] = tokenizer.nextToken();
				}
				command[i] = url;
				Runtime.getRuntime().exec(command);
			}
			catch (IOException e)
			{
				Utilities.showErrorMessage(Utilities.wrapStringInHtml(
											MessageFormat.format(CVResourceBundle.getStringBank(
													"ComponentsS","components_BrowserControl_key17"),
											url, UserPreferences.instance().getBrowserPath())),
											CVResourceBundle.getStringBank("ComponentsS",
																"Error_in_launching_browser"));
				e.printStackTrace();
			}
			return;
		}

		try
		{
            DesktopBrowserLauncher.openURL(url);
		}
		catch (Exception x)
		{
			Utilities.showErrorMessage(CVResourceBundle.getStringBank(
										"ComponentsS","Error_in_displaying_reports_7") + " " + x);
		}
	}
}
