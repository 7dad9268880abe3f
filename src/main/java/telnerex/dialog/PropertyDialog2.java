/*
 * Builds a property dialog with an empty center panel for caller or subclass content, above a
 * separator and a right-aligned row of OK, Cancel and Help buttons. Button clicks reach
 * actionPerformed through a WRActionListener wrapper, which records the command and routes it to
 * overridable per-button handlers; OK and Cancel hide the dialog and dispose it unless
 * disposeOnClose was cleared. Help is resolved on the first Help click: the module comes from the
 * app type id, then entity-based ids, a title-enum id and a class-name id are tried in that order.
 * dispose releases references and this dialog's queued network commands, except while the
 * application is exiting.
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
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.Map;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;

public class PropertyDialog2 extends BasicJDialog implements ActionListener,
		WindowListener, CXFocusManager.FocusManagerListener, CommCellAware {

	/**
	 * Every constructor stores the given context; dispose() passes getContext() to the
	 * network-thread cleanup.
	 */
	private IContext context = CommCellAware.ASSIGNED;

	public IContext getContext() {
		return context;
	}

	public final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(CVResourceBundle.getStringBank("S", "OK"));
	public final Utilities.DefaultCapableButton cancelButton = new Utilities.DefaultCapableButton(CVResourceBundle.getStringBank("S", "CANCEL"));
	/**
	 * Like cancelButton, this button has its default behaviour switched off in init; only okButton
	 * keeps it.
	 */
	protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(CVResourceBundle.getStringBank("S", "HELP"));
	/**
	 * Wired to the listener in init, but the default addButtonsToButtonPanel never places it, so
	 * it appears only if a subclass adds it.
	 */
	protected final Utilities.DefaultCapableButton scheduleButton = new Utilities.DefaultCapableButton(CVResourceBundle.getStringBank("S", "SCHEDULE"));

	protected JPanel m_southPanel; // panel that contains the separator and the buttons

	protected JPanel m_btnHolder; // right aligned panel which holds buttons panel

	public JPanel m_buttonPanel; // panel that holds the dialog buttons

	private JPanel m_centerPanel;

	/**
	 * Computed once at the end of init; -1 selects the main help module in createAndSetHelpLink
	 * and the "main-nt" id form in getHelpId.
	 */
	private int appTypeIdForHelp;

	/**
	 * Every button in init registers this wrapper rather than the dialog itself; dispose sets it
	 * to null.
	 */
	protected WRActionListener selfActionListener = new WRActionListener(this);

	// Help variables
	protected HelpBroker broker;
	protected HelpSet currentHelpSet;
	protected String currentID;
	protected String homeID;
	protected CVHelp helper;
	/**
	 * Read by the OK and Cancel handlers; setDisposeOnClose keeps the window close operation in
	 * step with it.
	 */
	protected boolean disposeOnClose = true;
	/**
	 * Last command seen by actionPerformed; it is null until the first button press, and
	 * isOkButtonClicked tests it.
	 */
	protected String actionCommand = null;

	/**
	 * With false, both the close box and OK/Cancel only hide the dialog, so it can be shown again
	 * with its state intact.
	 */
	public void setDisposeOnClose(boolean flag)
	{
		disposeOnClose = flag;
		if (!flag)
		{
			setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		}
		else
		{
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		}
	}

	/**
	 * Defaults to BaseFrame.instance() as parent, an empty title and a modal dialog.
	 */
	public PropertyDialog2(IContext context) {
		this(context, BaseFrame.instance(), "", true);
	}

	/**
	 * init has already built the button panel, so removing OK here works; setEditable(false) does
	 * the same later.
	 */
	public PropertyDialog2(IContext context, boolean editable) {
		this(context);
		if (!editable) {
			// Remove OK button and change the text of cancel button to
			// Close
			m_buttonPanel.remove(okButton);
			cancelButton.setText(CVResourceBundle.getStringBank("S", "CLOSE"));
		}
	}

	public PropertyDialog2(IContext context, Frame parent) {
		this(context, parent, "", true);
	}

	/**
	 * context is stored before init runs, so getContext already returns it during init.
	 */
	public PropertyDialog2(IContext context, Frame parent, Enum title, boolean modal) {
		super(parent, title, modal);
		this.context = context;
		init(parent);
	}

	public PropertyDialog2(IContext context, Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		this.context = context;
		init(parent);

	}

	public PropertyDialog2(IContext context, Dialog owner) {
		super(owner, "", true);
		this.context = context;
		init(owner);
	}

	public PropertyDialog2(IContext context, JDialog owner) {
		this(context, owner, "", true);
	}

	public PropertyDialog2(IContext context, JDialog owner, Enum title, boolean modal) {
		// A null owner is replaced with a new JDialog owned by BaseFrame, while init still
		// receives the original owner, so a null owner centers the dialog on the screen.
		super(owner == null ? new JDialog(BaseFrame.getInstance()) : owner, title, modal);
		this.context = context;
		init(owner);
	}

	public PropertyDialog2(IContext context, JDialog owner, String title, boolean modal) {
		super(owner == null ? new JDialog(BaseFrame.getInstance()) : owner, title, modal);
		this.context = context;
		init(owner);
	}

	/**
	 * Initialize the dialog
	 * 
	 * @param parent
	 *            the parent used to determine where the dialog is centered
	 */
	private void init(Container parent) {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		helpButton.setDefaultOn(false);
		cancelButton.setDefaultOn(false);
		getContentPane().setLayout(new BorderLayout());

		// Content panel
		m_centerPanel = new JPanel();
		getContentPane().add(m_centerPanel, BorderLayout.CENTER);

		// These commands must match the constants compared in actionPerformed; a click whose
		// command matches none is recorded and otherwise ignored.
		okButton.setActionCommand(OK);
		okButton.addActionListener(selfActionListener);
		scheduleButton.addActionListener(selfActionListener);
		scheduleButton.setActionCommand(CVResourceBundle.getStringBank("S", "SCHEDULE"));
		cancelButton.setActionCommand(CANCEL);
		cancelButton.addActionListener(selfActionListener);
		helpButton.setActionCommand(HELP);
		helpButton.addActionListener(selfActionListener);

		// The south panel is built before pack, so the packed size includes the buttons.
		constructSouthPanel();
		getContentPane().add(m_southPanel, BorderLayout.SOUTH);

		// The overridden pack already centers on the window ancestor; the next line then
		// re-centers on the given parent.
		pack();
		setLocationRelativeTo(parent);

		// help stuff
		helper = new CVHelp(this);
		// Created with no help set name; the real module is chosen on the first Help click in
		// createAndSetHelpLink.
		helper.createHelpBroker(null);

		// Window events pass through a WRWindowListener wrapper; windowOpened then calls the
		// setFirstFocus hook.
		addWindowListener(new WRWindowListener(this));

		// This glass pane is what setBusyCursor and resetCursor show and hide.
		setGlassPane(new GlassPane());

		setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		appTypeIdForHelp = HelpUtil.getAppTypeIdForHelp(this);
	}

	/**
	 * Lays out two GridBag rows: the separator stretched across the full width with weight 1, then
	 * the button holder anchored to the east.
	 */
	private void constructSouthPanel() {
		m_southPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = null;

		JSeparator sep = new JSeparator();
		m_btnHolder = new JPanel();
		m_buttonPanel = new JPanel();

		// separator constraints
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 2, 3, 2);
		m_southPanel.add(sep, constraints);

		// buttons holder
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(2, 2, 8, 2);
		m_southPanel.add(m_btnHolder, constraints);

		m_btnHolder.setLayout(new FlowLayout(FlowLayout.RIGHT));

		// buttons panel
		m_buttonPanel.setLayout(new GridLayout(1, 0, 8, 0));
		m_btnHolder.add(m_buttonPanel);

		// Called from the constructor chain, so an override runs before the subclass's own field
		// initializers and must not rely on them.
		addButtonsToButtonPanel();

	}

	// Adds the OK, Cancel and Help buttons; subclasses may override to
	// add or remove buttons as required.
	protected void addButtonsToButtonPanel() {
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
	}

	public JPanel getCenterPanel() {
		return m_centerPanel;
	}


	/**
	 * The command is stored before dispatch, so getActionCommand and isOkButtonClicked reflect it
	 * even after the handler disposes the dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		actionCommand = e.getActionCommand();
		if (OK.equals(actionCommand)) {
			okButtonActionPerformed(e);
		} else if (CANCEL.equals(actionCommand)){
			cancelButtonActionPerformed(e);
		} else if (HELP.equals(actionCommand)){
			helpButtonActionPerformed(e);
		} else if(SCHEDULE.equals(actionCommand)){
			scheduleButtonActionPerformed(e);
		}
	}
	
	public void scheduleButtonActionPerformed(ActionEvent e){} 
	
	public String getActionCommand(){
		return actionCommand;
	}

	/**
	 * False before any press and after Cancel or Help; true only when the last recorded command
	 * was OK.
	 */
	public boolean isOkButtonClicked() {
		boolean isOkClicked = false;
		if(OK.equals(actionCommand)) {
			isOkClicked = true;			
		}
		return isOkClicked;
	}

	public void okButtonActionPerformed(ActionEvent e) {
		setVisible(false);
		if (disposeOnClose)
		{
			dispose();
		}
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
		setVisible(false);
		if (disposeOnClose)
		{
			dispose();
		}
		
	}

	/**
	 * Resolves a help link when there is no broker or no current id; if resolution sets no id, the
	 * click shows nothing.
	 */
	public void helpButtonActionPerformed(ActionEvent e) {
		if ((getHelpBroker() == null) || (helper.getCurrentID() == null) || (helper.getCurrentID().equals(""))) {
			createAndSetHelpLink();
		}
		if ((helper.getCurrentID() != null) && (helper.getCurrentID().length() > 0))
			helper.displayHelp();
	}

	public void dispose()
	{
		setVisible(false);

		// During application exit the reference cleanup and the queue cleanup are skipped and the
		// window is simply disposed.
		if( RuntimeContext.isExiting() || RuntimeContext.hasExited) {
			// frame is always disposed when exit app.
			super.dispose();
			return;
		}

		selfActionListener = null;
		m_centerPanel = null;
		m_buttonPanel = null;
		m_southPanel = null;
		broker = null;
		currentHelpSet = null;
		currentID = null;
		homeID = null;
		// helper is cleared here, so the helper-backed help methods cannot be used on this
		// instance after cleanup.
		helper = null;
		Utilities.notifyGUMMessage();
		// Uses getContext, which this method leaves untouched, to drop this dialog's pending
		// commands from the network thread's queue.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
		super.dispose();
	}

	/*
	 * Focus Management Related Functions
	 */

	public void setBusyCursor()
	{
		getGlassPane().setVisible(true);
	}

	public void resetCursor()
	{
		getGlassPane().setVisible(false);
	}

	public final void createHelpBroker(String helpSetName) {
	}

	public final void createHelpBroker2(String helpSetName) {
		helper.createHelpBroker(helpSetName);
	}

	public final TelneRexHelpBroker getHelpBroker() {
		return helper.getHelpBroker();
	}

	public final String getCurrentID(){
		return helper.getCurrentID();
	}

	public final void setCurrentID(String currentID){
	}

	/**
	 * In the add-in GUI the id gains "_" plus ADDIN_PREFIX, so "X" becomes "X_" followed by that
	 * prefix; the parameter shadows the field, which is left unchanged.
	 */
	public final void setCurrentID2(String currentID) {
		if(Application.instance().isAddInGui())
		{
			currentID = currentID + "_" + StringBank.ADDIN_PREFIX;
		}

		helper.setCurrentID(currentID);
	}

	public final String getHomeID() {
		return helper.getHomeID();
	}

	public final void setHomeID() {
		helper.setHomeID();
	}

	public void setFirstFocus()
	{
	}

	// windowListener impl.
	public void windowOpened(WindowEvent e)
	{
		setFirstFocus();
	}


	public void acceptChanges()
	{
		// doClick runs every listener registered on OK, the same as a user click.
		okButton.doClick();
	}

	public void pack() {
		super.pack();
		// Each pack re-centers on the window that owns this dialog.
		setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
	}

	public void windowClosing(WindowEvent e) {}

	public void windowClosed(WindowEvent e) {}

	public void windowIconified(WindowEvent e) {}

	public void windowDeiconified(WindowEvent e) {}

	public void windowActivated(WindowEvent e) {}

	public void windowDeactivated(WindowEvent e) {}

	public boolean acceptChanges(Component focusedComponent)
	{
		// With focus in a JEditorPane the accept request is reported as handled without pressing
		// OK.
		if (focusedComponent instanceof JEditorPane)
		{
			return true;
		}
		okButton.doClick();
		return true;
	}
	public boolean rejectChanges(Component focusedComponent) {
		// The cancel handler is called directly rather than through actionPerformed, so
		// actionCommand keeps its previous value.
		cancelButtonActionPerformed(new ActionEvent(focusedComponent, ActionEvent.ACTION_PERFORMED, CVResourceBundle.getStringBank("S", "CANCEL")));
		return true;
	}

	/**
	 * Tab and page navigation are declined by returning false.
	 */
	public final boolean goToNextTab(Component focusedComponent)
	{
		return false;
	}

	public boolean goToPreviousTab(Component focusedComponent)
	{
		return false;
	}

	public boolean goToNextPage(Component focusedComponent)
	{
		return false;
	}

	public boolean goToPreviousPage(Component focusedComponent)
	{
		return false;
	}

	public void setActionListener(ActionListener listener, String button) {
		// Matching uses reference equality, so only the OK or CANCEL constant object itself
		// selects a button; any other string does nothing.
		if (button == OK)
		{
			okButton.removeActionListener(this);
			okButton.addActionListener(listener);
		}
		else if (button == CANCEL)
		{
			cancelButton.removeActionListener(this);
			cancelButton.addActionListener(listener);
		}
	}

	protected void setEditable(boolean editable) {
		if (!editable) {
			// Remove OK button and change the text of cancel button to
			// Close
			m_buttonPanel.remove(okButton);
			cancelButton.setText(CVResourceBundle.getStringBank("S", "CLOSE"));
		}
	}

	protected void createAndSetHelpLink() {
		if( appTypeIdForHelp == -1 ){
			// A -1 app type loads the main help module; otherwise the module title comes from the
			// app type id.
			createHelpBroker2(Utilities.MAINHELPMODULE);
		}else{
			String moduleName = Utilities.getHelpModuleTitle(appTypeIdForHelp);
			createHelpBroker2(moduleName);
		}


		List<String> list = getHelpIds();
		// Collects a numbered list of the ids tried for the popup, e.g. "\n1. a\n2. b".
		String ids = "";
		Map.ID idToDisplay = null;

		String frndlyName = null;

		int cnt = 0;
		for(String helpId:list){
			cnt++;
			ids+="\n"+cnt+". "+helpId;
			// A lookup that throws counts as unmapped; the loop stops at the first id the help set
			// maps.
			try{
				idToDisplay = Map.ID.create(helpId,helper.getCurrentHelpSet());
			} catch( Exception ex){

			}
			if(idToDisplay != null) {
				frndlyName = helpId;
				break;
			}
		}

		// This fallback runs only when no entity id mapped; the id is null when the dialog has no
		// title enum.
		String enumHelpId = getEnumHelpId();
		boolean enumHelp = false;
		if(idToDisplay == null) {
			try {
				idToDisplay = Map.ID.create(enumHelpId, helper.getCurrentHelpSet());
			} catch (Exception ex) {
				// contains is a substring test, so an id already listed is not added again.
				if(!ids.contains(enumHelpId)) {
					cnt++;
					ids += "\n" +cnt+ ". " + enumHelpId;
				}
			}
			if(idToDisplay !=  null) {
				enumHelp = true;
				frndlyName = enumHelpId;
			}
		}


		// This last fallback is built from the dialog class name, and getHelpId also logs it.
		String old = getHelpId();
		boolean oldHelp = false;
		if(idToDisplay == null) {
			try {
				idToDisplay = Map.ID.create(old, helper.getCurrentHelpSet());
			} catch (Exception ex) {
				if(!ids.contains(old)) {
					cnt++;
					ids += "\n" +cnt+". " + old;
				}
			}
			if(idToDisplay != null) {
				oldHelp = true;
				frndlyName = old;
			}
		}



		// The popup appears only when the runtime flag is on and either a fallback id was used or
		// nothing mapped; a match from getHelpIds never triggers it.
		if( (enumHelp || oldHelp || idToDisplay == null ) && telnerex.cte.util.RuntimeContext.instance().isShowHelpLinkPopup()) {
			String erroMsg = "For mapping, use any one from the list : " + ids;

			erroMsg += "\n" + "Helpset Name : " + helper.getCurrentHelpSet().toString();
			erroMsg += "\n" + "Dialog name : " + getDialogClassName();
			erroMsg += "\n" + "Dialog Title : " + getTitle();

			if( enumHelp) {
				erroMsg += "\n\n" + "Currently mapped help id : " + enumHelpId;
			} else if ( oldHelp) {
				erroMsg += "\n\n" + "Currently mapped help id : " + old;
			}
			// The error dialog is skipped on RTM builds, but the return below still applies.
			if(!telnerex.cte.component.Utilities.isRTMBuild()) {
				telnerex.cte.component.Utilities.showHelpErrorDialog(this, erroMsg);
			}
			// Nothing mapped, so no current id is set and helpButtonActionPerformed shows nothing.
			if(enumHelp == false && oldHelp == false && idToDisplay == null) {
				return;
			}
		}

		// setCurrentID2 may append the add-in suffix before passing the id to the helper.
		if(frndlyName!= null && frndlyName.length() > 0) {
			setCurrentID2(frndlyName);
		}

	}

	/**
	 * Joins a fixed prefix with the title enum's name; a title enum FOO gives
	 * "english-en-us-main-nt-NO_TOCHEADINGS.txt-FOO".
	 */
	private String getEnumHelpId() {
		String result = null;

		if(getTitleEnum() != null) {
			StringBuffer buf = new StringBuffer(100);
			buf.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
			buf.append(getTitleEnum().name());
			return buf.toString();
		}

		return result;
	}

	/**
	 * Builds "english-en-us-main-nt-NO_TOCHEADINGS.txt-" plus the class name for app type -1;
	 * otherwise it puts the module extension between "english-en-us-" and "-NO_TOCHEADINGS.txt-".
	 */
	protected String getHelpId() {
		String helpId = null;
		StringBuffer buf = new StringBuffer(100);
		if( appTypeIdForHelp == -1 ){
			buf.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
			buf.append(getDialogClassName());
		}else{
			String extension = Utilities.getHelpModuleExtension(appTypeIdForHelp);
			buf = new StringBuffer(100);
			buf.append("english-en-us-");
			buf.append(extension);
			buf.append("-NO_TOCHEADINGS.txt-");
			buf.append(getDialogClassName());
		}

		helpId = buf.toString();

		Object[] value = {"The help link : " + helpId };
		Logger.instance().println(value);
		return helpId;
	}

	/**
	 * A subclass gives its simple name; a plain PropertyDialog2 uses the full class name of the
	 * first center component, so the center panel must hold at least one component.
	 */
	public String getDialogClassName(){
		String result = getClass().getSimpleName();
		if (result.equals("PropertyDialog2")) {
			Component c = getCenterPanel().getComponent(0);
			if (c != null) {
				result = c.getClass().getName();
			} else {
				result = "AAA";
			}
		}
		return result;
	}

	/**
	 * Subclasses of PropertyDialog2 override getCvEntity to return their
	 * specific entity, for example, client for ClientPropertiesDialog
	 *
	 * @return the help ids for the dialog's entity, or an empty list
	 */
	public List<String> getHelpIds() {
		// Stays empty unless getCvEntity returns an entity and the dialog has a title enum.
		List<String> list = new ArrayList<String>();

		GenericEntity cvEntity = getCvEntity();

		if(cvEntity!= null) {
			if(getTitleEnum() != null) {
				list = HelpUtil.getHelpIdsForConfigDialogs(getContext(),appTypeIdForHelp,getTitleEnum(), cvEntity);
			}
		}
		return list;
	}

	/**
	 * The default null makes getHelpIds empty, so help falls back to the enum-based and class-name
	 * ids.
	 */
	public CvEntity getCvEntity(){
		return null;
	}



	/**
	 * Loads the module for the app type and shows the subclass's custom id directly through the
	 * broker, leaving the helper's current id and the add-in suffix unused.
	 */
	public void customHelpAction() {
		createHelpBroker2(Utilities.getHelpModuleTitle(appTypeIdForHelp));

		String id = getCustomHelpId();
		if (id == null) {
			return;
		}
		Object[] value = {"The help link : " + id};
		Logger.instance().println(value);
		Map.ID idToDisplay = null;
		try {
			idToDisplay = Map.ID.create(id, helper.getCurrentHelpSet());

		} catch (Exception ex) {

			// With the popup flag on, a missing id is reported in a dialog and the method returns;
			// otherwise it is only logged.
			if( telnerex.cte.util.RuntimeContext.instance().isShowHelpLinkPopup()) {
				String erroMsg = "Missing Id : " + id;
				erroMsg += "\n" + "Helpset Name : " + helper.getCurrentHelpSet().toString();
				erroMsg += "\n" + "Dialog name : " + getDialogClassName();
				erroMsg += "\n" + "Dialog Title : " + getTitle();
				telnerex.cte.component.Utilities.showHelpErrorDialog(this, erroMsg);
				return;
			}

			Object[] logItems = {"Exception e =" + ex};
			Logger.instance().println(logItems);
			Object[] missingIdLogItems = {"Error: PDialog: Unable to find id=" + id + ", helpset=" + helper.getCurrentHelpSet()};
			Logger.instance().println(missingIdLogItems);
		}
		if (idToDisplay != null) {
			try {
				getHelpBroker().setCurrentID(idToDisplay);
				getHelpBroker().setDisplayed(true);

			} catch (Exception ex) {
				Object[] logItems = {"Exception e2 =" + ex};
				Logger.instance().println(logItems);
			}
		}
	}

	protected String getCustomHelpId() {
		// Returning null makes customHelpAction stop after loading the module.
		return null;
	}

	public void setHelpButtonVisible(boolean visible) {
		helpButton.setVisible(visible);
	}

	public void enableOkButton(boolean enable) {
		okButton.setEnabled(enable);
	}

	public boolean isAppIdBasedDialog() {
		return false;
	}
}
