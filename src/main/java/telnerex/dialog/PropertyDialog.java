/*
 * A base modal dialog that puts an OK, Cancel and Help button row at fixed positions inside a
 * null-layout inner panel, routes their action commands to handlers that subclasses override, and
 * looks up a help topic when Help is pressed. getContentPane is redirected to that inner panel, so
 * subclasses place their controls there, while getSuperContentPane reaches the real BorderLayout
 * pane. Help runs from helpButtonActionPerformed into createAndSetHelpLink, which builds the
 * broker and then tries entity-derived ids, a title-enum id and a class-name id, in that order.
 * dispose clears help state and references unless the application is exiting.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.CXFocusManager;
import telnerex.components.GlassPane;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.TelneRexHelpBroker;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.Map;
import javax.swing.FocusManager;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;

/**
 * This class is a base class for all Modal Dialogs - via BasicJDialog, all modal dialogs in the gui
 * need to override this class
 * 
 */
public class PropertyDialog
	extends BasicJDialog
	implements ActionListener, WindowListener, CXFocusManager.FocusManagerListener, CommCellAware
{
	/**
	 * Holds CommCellAware.ASSIGNED only until a constructor runs; every constructor replaces it
	 * with the given context right after the super call.
	 */
	private IContext context = CommCellAware.ASSIGNED;

	public IContext getContext()
	{
		return context;
	}

	// ok, cancel and help buttons
	protected final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(CVResourceBundle
			.getStringBank("S", "OK")), cancelButton = new Utilities.DefaultCapableButton(
			CVResourceBundle.getStringBank("S", "CANCEL")), helpButton = new Utilities.DefaultCapableButton(
			CVResourceBundle.getStringBank("S", "HELP"));

	/**
	 * The buttons register this wrapper around the dialog instead of the dialog itself; cleanUp
	 * drops it on dispose.
	 */
	protected WRActionListener selfActionListener = new WRActionListener(this);
	/**
	 * Returned by the getContentPane override; init gives it a null layout, so anything added to
	 * it needs explicit bounds.
	 */
	protected Container contentPane = new JPanel();
	protected HelpBroker broker;
	protected HelpSet currentHelpSet;
	protected String currentID;
	protected String homeID;
	protected CVHelp helper;

	/**
	 * A single-row grid that grows by columns, with 8-pixel horizontal gaps between cells.
	 */
	protected JPanel m_gridBtPanel = new JPanel(new GridLayout(1, 0, 8, 0));
	protected boolean disposeOnClose = true;

	/**
	 * The flag is also read by the OK and Cancel handlers, so false makes both the window close
	 * box and those buttons only hide the dialog, which can then be shown again.
	 */
	public void setDisposeOnClose(boolean b)
	{
		this.disposeOnClose = b;

		if (!b)
			setDefaultCloseOperation(HIDE_ON_CLOSE);
		else
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public PropertyDialog(IContext dialogContext)
	{
		// The parent is the Frame that contains the current focus owner; with no focus owner or no
		// Frame ancestor this passes a null frame.
		this(dialogContext, (Frame) SwingUtilities.getAncestorOfClass(Frame.class, FocusManager
				.getCurrentManager().getFocusOwner()), "", true);
	}

	public PropertyDialog(IContext dialogContext, Frame frame)
	{
		this(dialogContext, frame, "", true);
	}

	public PropertyDialog(IContext dialogContext, Frame frame, Enum titleEnum, boolean modal)
	{
		super(frame, titleEnum, modal);
		this.context = dialogContext;
		init(frame); // relative to frame.
	}

	public PropertyDialog(IContext dialogContext, Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		this.context = dialogContext;
		init(frame); // relative to frame.
	}

	public PropertyDialog(IContext dialogContext, JDialog dialog)
	{
		this(dialogContext, dialog, "", true);
	}

	public PropertyDialog(IContext dialogContext, Dialog dialog)
	{
		// Unlike the other owner-based constructors, this one always uses an empty title and a
		// modal dialog.
		super(dialog, "", true);
		this.context = dialogContext;
		init(dialog);
	}

	public PropertyDialog(IContext dialogContext, JDialog dialog, Enum titleEnum, boolean modal)
	{
		super(dialog, titleEnum, modal);
		this.context = dialogContext;
		init(dialog); // relative to dialog.
	}

	public PropertyDialog(IContext dialogContext, JDialog dialog, String title, boolean modal)
	{
		super(dialog, title, modal);
		this.context = dialogContext;
		init(dialog); // relative to dialog.
	}

	private void init(Container parent)
	{
		if (Logger.instance().isLogging())
		{
			Object[] args = new Object[1];
			args[0] = "launched dialog:" + this.getClass().getName();
			Logger.instance().println(args);
		}

		// Closing disposes by default; setDisposeOnClose(false) switches this to hiding.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// the Help and the Cancel button are never the default button
		helpButton.setDefaultOn(false);
		cancelButton.setDefaultOn(false);
		// The inner panel sits in the centre of the real pane, so it fills the whole dialog.
		super.getContentPane().setLayout(new BorderLayout());
		super.getContentPane().add(contentPane, BorderLayout.CENTER);


		((JPanel) contentPane).setLayout(null);
		// ok button
		getContentPane().add(okButton);
		// With width 80, OK spans x 90 to 170 and Cancel 182 to 262, a 12-pixel gap, while Help
		// starts at 267, a 5-pixel gap; all three share y 320.
		okButton.setBounds(90, 320, 80, 24);
		okButton.setActionCommand(OK);
		okButton.addActionListener(selfActionListener);

		// cancel button
		getContentPane().add(cancelButton);
		cancelButton.setBounds(182, 320, 80, 24);
		cancelButton.setActionCommand(CANCEL);
		cancelButton.addActionListener(selfActionListener);

		// help button
		getContentPane().add(helpButton);
		helpButton.setBounds(267, 320, 80, 24);
		helpButton.setActionCommand(HELP);
		helpButton.addActionListener(selfActionListener);

		// The dialog has no size yet at this point; pack centres it again once the size is known.
		setLocationRelativeTo(parent);
		// Every help method goes through this helper, so it has to be created here before any of
		// them is called.
		this.helper = new CVHelp(this);

		this.addWindowListener(new WRWindowListener(this));

		this.setGlassPane(new GlassPane());

		this.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		// A value of -1 makes the help lookups use the main help module and the main-nt id prefix.
		this.appTypeIdForHelp = HelpUtil.getAppTypeIdForHelp(this);
	}

	public Container getSuperContentPane()
	{
		return super.getContentPane();
	}

	/**
	 * Swing's JDialog.add forwards to getContentPane, so components added directly to the dialog
	 * also land on the inner panel; after dispose this returns null.
	 */
	public Container getContentPane()
	{
		return contentPane;
	}

	public void actionPerformed(ActionEvent e)
	{
		// each of okButton, cancelButton and helpButton have different action commands specified
		// for the action event - extract the action command and process accordingly
		String s = e.getActionCommand();
		// Any other action command is ignored.
		if (OK.equals(s))
			okButtonActionPerformed(e);
		else if (CANCEL.equals(s))
			cancelButtonActionPerformed(e);
		else if (HELP.equals(s))
			helpButtonActionPerformed(e);
	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		setVisible(false);
		if (disposeOnClose)
			dispose();
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
		setVisible(false);
		if (disposeOnClose)
			dispose();
	}

	public void helpButtonActionPerformed(ActionEvent e)
	{
		// The link is rebuilt only when no broker or no current id exists; if it still yields no
		// id, nothing is displayed.
		if (getHelpBroker() == null || helper.getCurrentID() == null
				|| helper.getCurrentID().equals(""))
			createAndSetHelpLink();

		if (helper.getCurrentID() != null && helper.getCurrentID().length() > 0)
		{
			helper.setDialogName(this.getDialogClassName());
			helper.displayHelp();
		}
	}

	/**
	 * Tries candidate help ids in order and keeps the first that the current help set maps,
	 * collecting every id it tried in a numbered list for the popup. For example, with an empty
	 * entity list and an unmapped title-enum id, a mapped class-name id sets oldHelp, becomes the
	 * current id and is reported in the popup as the one currently mapped.
	 */
	protected void createAndSetHelpLink()
	{
		if (appTypeIdForHelp == -1)
			createHelpBroker2(Utilities.MAINHELPMODULE);
		else
		{
			String moduleName = Utilities.getHelpModuleTitle(appTypeIdForHelp);
			createHelpBroker2(moduleName);
		}
		List<String> lst = getHelpIds();
		String ids = "";
		int cnt = 0;
		Map.ID idToDisplay = null;
		String frndlyName = null;
		// idToDisplay stays null while Map.ID.create throws, so the loop goes on to the next id
		// and stops at the first one that maps.
		for (String str : lst)
		{
			cnt++;
			ids += "\n" + cnt + ". " + str;
			try
			{
				idToDisplay = Map.ID.create(str, helper.getCurrentHelpSet());
			}
			catch (Exception ex)
			{

			}
			if (idToDisplay != null)
			{
				frndlyName = str;
				break;
			}
		}

		String enumHelpId = getEnumHelpId();
		boolean enumHelp = false;
		if (idToDisplay == null)
		{
			try
			{
				idToDisplay = Map.ID.create(enumHelpId, helper.getCurrentHelpSet());
			}
			catch (Exception ex)
			{
				// Not adding the same once again if it already is added!
				if (!ids.contains(enumHelpId))
				{
					cnt++;
					ids += "\n" + cnt + ". " + enumHelpId;
				}
			}
			if (idToDisplay != null)
			{
				enumHelp = true;
				frndlyName = enumHelpId;
			}
		}

		String old = getHelpId();
		boolean oldHelp = false;
		if (idToDisplay == null)
		{
			try
			{
				idToDisplay = Map.ID.create(old, helper.getCurrentHelpSet());
			}
			catch (Exception ex)
			{
				if (!ids.contains(old))
				{
					cnt++;
					ids += "\n" + cnt + ". " + old;
				}
			}
			if (idToDisplay != null)
			{
				oldHelp = true;
				frndlyName = old;
			}
		}
		// The popup appears only when a fallback id was used or nothing matched, and only when the
		// runtime flag allows it.
		if (enumHelp || oldHelp || idToDisplay == null)
		{
			if (RuntimeContext.instance().isShowHelpLinkPopup())
			{
				String erroMsg = "For mapping, use any one from the list : " + ids + "\n"
						+ "Helpset Name : " + helper.getCurrentHelpSet().toString();
				erroMsg += "\n" + "Dialog name : " + getDialogClassName();
				erroMsg += "\n" + "Dialog Title : " + getTitle();
				if (enumHelp)
					erroMsg += "\n\n" + "Currently mapped help id : " + enumHelpId;
				else if (oldHelp)
					erroMsg += "\n\n" + "Currently mapped help id : " + old;

				if (!telnerex.cte.component.Utilities.isRTMBuild())
					telnerex.cte.component.Utilities.showHelpErrorDialog(this, erroMsg);

				// This early return sits inside the popup branch; with the flag off and nothing
				// matched, frndlyName is still null, so no id is set anyway.
				if (!enumHelp && !oldHelp && idToDisplay == null)
					return; // Don't display the help if the help link is not available!
			}
		}

		if (frndlyName != null && frndlyName.length() > 0)
			setCurrentID2(frndlyName);
	}

	/**
	 * Returns null when the dialog has no title enum; otherwise the main-nt prefix followed by the
	 * enum constant's name.
	 */
	private String getEnumHelpId()
	{
		String result = null;
		if (getTitleEnum() != null)
		{
			StringBuffer buf = new StringBuffer(100);
			buf.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
			buf.append(getTitleEnum().name());
			return buf.toString();
		}
		return result;
	}

	/**
	 * For appTypeIdForHelp -1 this yields "english-en-us-main-nt-NO_TOCHEADINGS.txt-" plus the
	 * dialog class name; otherwise the module extension replaces "main-nt". The result is logged
	 * every time.
	 */
	protected String getHelpId()
	{
		String result = null;
		StringBuffer buf = new StringBuffer(100);
		if (appTypeIdForHelp == -1)
		{
			buf.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
			buf.append(this.getDialogClassName());
		}
		else
		{
			String extension = Utilities.getHelpModuleExtension(appTypeIdForHelp);
			buf = new StringBuffer(100);
			buf.append("english-en-us-");
			buf.append(extension);
			buf.append("-NO_TOCHEADINGS.txt-");
			buf.append(this.getDialogClassName());
		}
		result = buf.toString();
		Object[] args = new Object[1];
		args[0] = "The help link : " + result;
		Logger.instance().println(args);
		return result;
	}

	/**
	 * A subclass yields its simple name; a plain PropertyDialog yields the full class name of the
	 * inner panel's first component, which init fills with the OK button first unless something
	 * was inserted ahead of it.
	 */
	public String getDialogClassName()
	{
		String result = this.getClass().getSimpleName();
		if (result.equals("PropertyDialog"))
		{
			Component child = getContentPane().getComponent(0);
			if (child != null)
				result = child.getClass().getName();
			else
				result = "AAA";
		}

		return result;
	}

	private int appTypeIdForHelp;

	/**
	 * Returns an empty list unless there is an entity, its application id is valid for the new
	 * help, and a title enum is set.
	 */
	public List<String> getHelpIds()
	{
		List<String> list = new ArrayList<String>();
		GenericEntity cvEntity = getCvEntity();
		if (cvEntity != null && HelpUtil.isValidIdForNewHelp(cvEntity.getApplicationId())
				&& getTitleEnum() != null)
		{
			list = HelpUtil.getHelpIdsForConfigDialogs(getContext(), appTypeIdForHelp,
					getTitleEnum(), cvEntity);
		}
		return list;
	}

	/**
	 * With the default null, getHelpIds always returns an empty list.
	 */
	public CvEntity getCvEntity()
	{
		// Override this where ever the dialogs gets the cv entity!
		return null;
	}

	/**
	 * Hides the dialog first, then skips cleanUp while the application is exiting or has exited.
	 */
	public void dispose()
	{
		this.setVisible(false);

		// release references held by the dialog unless the application is exiting
		if (telnerex.sys.RuntimeContext.isExiting() || telnerex.sys.RuntimeContext.hasExited)
		{
			super.dispose();
			return;
		}

		// After this, getContentPane returns null and every help method dereferences a null
		// helper, so none of them may be used after dispose.
		cleanUp();
		super.dispose();
	}

	private void cleanUp()
	{
		selfActionListener = null;
		contentPane = null;
		broker = null;
		currentHelpSet = null;
		currentID = null;
		homeID = null;
		helper = null;
		Utilities.notifyGUMMessage();
		// Hands this dialog to the context's network thread so that its command queue can clean up
		// whatever it holds for this dialog.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
	}

	public void setBusyCursor()
	{
		// The GlassPane installed by init covers the dialog while it is visible.
		getGlassPane().setVisible(true);
	}

	public void resetCursor()
	{
		getGlassPane().setVisible(false);
	}

	/**
	 * createHelpBroker and setCurrentID are no-ops; the help broker and
	 * current help id are handled through createHelpBroker2 and setCurrentID2.
	 */

	public final void createHelpBroker(String helpSetName)
	{

	}

	public final void createHelpBroker2(String helpSetName)
	{
		helper.createHelpBroker(helpSetName);
	}

	public final TelneRexHelpBroker getHelpBroker()
	{
		return helper.getHelpBroker();
	}

	public final String getCurrentID()
	{
		return helper.getCurrentID();
	}

	public final void setCurrentID(String ID)
	{

	}

	/**
	 * In the add-in GUI the id gets the add-in prefix appended after an underscore before being
	 * passed to the helper.
	 */
	public final void setCurrentID2(String ID)
	{
		/*
		 * Default help is referenced from the html map file that
		 * will have a different set of helpid prefix for addin!
		 */
		if (Application.instance().isAddInGui())
			ID = ID + "_" + StringBank.ADDIN_PREFIX;

		this.helper.setCurrentID(ID);
	}

	public final String getHomeID()
	{
		return helper.getHomeID();
	}

	public final void setHomeID()
	{
		helper.setHomeID();
	}

	public void setFirstFocus()
	{
	}

	/* Window Listener Methods */
	public void windowOpened(WindowEvent e)
	{
		// Reached through the WRWindowListener registered in init; subclasses override
		// setFirstFocus to place the initial focus.
		setFirstFocus();
	}

	public void windowClosing(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void acceptChanges()
	{
		okButton.doClick();
	}

	/**
	 * An editor pane keeps the event for itself; any other component clicks OK, and the method
	 * returns true either way.
	 */
	public boolean acceptChanges(Component component)
	{
		if (component instanceof JEditorPane)
			return true;

		okButton.doClick();
		return true;
	}

	public boolean rejectChanges(Component component)
	{
		// Builds an event with the localized cancel text as its command and calls the cancel
		// handler directly, bypassing actionPerformed.
		cancelButtonActionPerformed(new ActionEvent(component, ActionEvent.ACTION_LAST,
				CVResourceBundle.getStringBank("S", "CANCEL")));
		return true;
	}

	/**
	 * Tab and page navigation hooks report false, meaning not handled; goToNextTab is final, so
	 * subclasses cannot change it.
	 */
	public final boolean goToNextTab(Component c)
	{
		return false;
	}

	public boolean goToPreviousTab(Component c)
	{
		return false;
	}

	public boolean goToNextPage(Component c)
	{
		return false;
	}

	public boolean goToPreviousPage(Component c)
	{
		return false;
	}

	@Override
	public void pack()
	{
		super.pack();
		// Centres again on the owning window now that pack has fixed the size.
		setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
	}
	
	/**
	 * Defaults to false; subclasses override it to return true.
	 */
	public boolean isAppIdBasedDialog()
	{
		return false;
	}
}
