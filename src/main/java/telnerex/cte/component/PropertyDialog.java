/*
 * Builds a dialog with an inner content panel above a separator and a centered row of OK, Cancel
 * and Help buttons, and lets callers wrap any component in one. Button clicks reach
 * actionPerformed through selfActionListener, which records the action command and sends it to the
 * matching handler. OK asks an optional OkListener, which can keep the dialog open. Cancel tells
 * an optional CancelListener and then closes. Closing hides the dialog and disposes it only when
 * disposeOnClose is set. The static helpers pick an owner from the parent's window, set the title
 * and help, show the dialog and return the recorded command.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.CustomHelpListener;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class PropertyDialog extends BasicJDialog implements ActionListener, WindowListener, CXFocusManager.FocusManagerListener {
	
	/**
	 * Each dialog builds its own three buttons. init turns default-on off for Help and Cancel, so
	 * only OK keeps it.
	 */
	protected final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(OK);
	protected final Utilities.DefaultCapableButton cancelButton = new Utilities.DefaultCapableButton(CANCEL);
	protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(HELP);
	
	
	/**
	 * The buttons register this wrapper rather than the dialog itself, so every click arrives at
	 * actionPerformed through it. dispose sets this field to null except while the application is
	 * exiting.
	 */
	WRActionListener selfActionListener = new WRActionListener(this);
	
	/**
	 * This panel sits in the center of the real content pane, and the overridden getContentPane
	 * returns it, so added components land above the button row. After dispose outside exit it is
	 * null.
	 */
	protected Container contentPane= new JPanel();
	/**
	 * True by default: OK, Cancel and close then dispose after hiding. When false the dialog is
	 * only hidden and can be shown again.
	 */
	protected boolean disposeOnClose = true;
	protected JPanel buttonPane;
	protected CVHelp cvHelp;
	// To know which button has been clicked.
	protected String actionCommand;
	
	/**
	 * Optional. When it returns false from okClicked the dialog stays open.
	 */
	private PropertyDialog.OkListener okListener;
	/**
	 * When set, Help calls it instead of cvHelp.
	 */
	private CustomHelpListener customHelpListener;
	/**
	 * Optional. It is told about a cancel, but its return value is not used.
	 */
	CancelListener cancelListener;


	
	
	/**
	 * Creates the help object without setting a current ID.
	 */
	protected void initHelp(String htmlFileName) {
		initHelp(htmlFileName, null);
	}
	
	/**
	 * Replaces cvHelp on each call: init calls it once, and createDialog may call it again. In the
	 * Add-In GUI an id "Foo" becomes "Foo-AddIn".
	 */
	public void initHelp(String htmlFileName, String helpId) {
		cvHelp = new CVHelp(this);
		cvHelp.createHelpBroker(htmlFileName);
		if (helpId != null) {
		    // The Add-In GUI uses its own help IDs, marked by a suffix.
		    if (Application.instance().isAddInGui()) helpId += "-AddIn";
			cvHelp.setCurrentID(helpId);
		}
	}
	
	/**
	 * Keeps the window's close operation in step with the flag, so closing from the title bar
	 * matches what the buttons do.
	 */
	public void setDisposeOnClose(boolean disposeOnClose) {
		this.disposeOnClose = disposeOnClose;
		if (!disposeOnClose) {
			this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		} else {
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		}
	}

	/**
	 * Defaults to CVFrame.getInstance() as owner, an empty title and a modal dialog.
	 */
	public PropertyDialog() {
		this(CVFrame.getInstance(), "", true);
	}
	
	public PropertyDialog(Frame owner) {
		this(owner, "", true);
	}
	
	/**
	 * Accepts title String as Enum
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public PropertyDialog(Frame owner, Enum title, boolean modal) {
		super(owner, title, modal);
		init(owner);
	}
	
	public PropertyDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		init(owner);
	}
	
	public PropertyDialog(JDialog owner) {
		this(owner, "", true);
	}
	
	/**
	 * Accepts title String as Enum
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public PropertyDialog(JDialog owner, Enum title, boolean modal) {
		super(owner, title, modal);
		init(owner);
	}
	
	public PropertyDialog(JDialog owner, String title, boolean modal) {
		super(owner, title, modal);
		init(owner);
	}
	
	/**
	 * Runs from every constructor after BasicJDialog is built. It lays out the panels, wires each
	 * button's command to selfActionListener, installs the glass pane used by setBusyCursor and
	 * sets a default help id.
	 */
	protected void init(Container owner) {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		helpButton.setDefaultOn(false);
		cancelButton.setDefaultOn(false);		
	    // Uses super.getContentPane because the override in this class returns the inner panel,
	    // not the real content pane.
	    super.getContentPane().setLayout(new BorderLayout());
	    super.getContentPane().add(contentPane, BorderLayout.CENTER);
	    contentPane.setLayout(new BorderLayout());
	    // The button row is centered, with 5 px horizontal and 10 px vertical gaps.
	    buttonPane = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
	    buttonPane.add(okButton);
	    buttonPane.add(cancelButton);
	    buttonPane.add(helpButton);
	    JPanel actionPanel = new JPanel(new BorderLayout());
	    JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
	    actionPanel.add(separator, BorderLayout.NORTH);
	    actionPanel.add(buttonPane, BorderLayout.SOUTH);
	    super.getContentPane().add(actionPanel, BorderLayout.SOUTH);
	    
	    okButton.setPreferredSize(new Dimension(80,24));
	    okButton.setActionCommand(OK);
	    okButton.addActionListener(selfActionListener);
	    cancelButton.setPreferredSize(new Dimension(80,24));
	    cancelButton.setActionCommand(CANCEL);
	    cancelButton.addActionListener(selfActionListener);
	    
	    helpButton.setPreferredSize(new Dimension(80,24));
	    helpButton.setActionCommand(HELP);
	    helpButton.addActionListener(selfActionListener);
		
		// This first centering happens before any size is known; pack centers the dialog again
		// once it is sized.
		setLocationRelativeTo(owner);
		this.addWindowListener(new WRWindowListener(this));
		setGlassPane(new GlassPane());
		setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		// The default help id is the prefix plus the help context. For example, a subclass named
		// SomeDialog with no title enum gets BASIC_HELPFILENAME + "SomeDialog".
		initHelp("MainHelp", BASIC_HELPFILENAME+getHelpContext());
	}
	
	// Uses the title enum as help context, else the class name.
	protected String getHelpContext() {
		if(getTitleEnum() != null) return getTitleEnum().name();
		else return this.getClass().getSimpleName();
	}

	/**
	 * Returns the inner panel above the button row, so that components added
	 * by subclasses go into that panel.
	 */
	public Container getContentPane() {
		return contentPane;
	}
	

	/**
	 * Records the command before dispatching, so getLastAction still reports it after the dialog
	 * closes. Any other command is stored but nothing is done with it.
	 */
	public void actionPerformed(ActionEvent e) {
		actionCommand = e.getActionCommand();
		if (OK.equals(actionCommand)) {
			okButtonActionPerformed(e);
		} else if (CANCEL.equals(actionCommand)) {
			cancelButtonActionPerformed(e);
		} else if (HELP.equals(actionCommand)) {
			helpButtonActionPerformed(e);
		}
		
	}
	
	/**
	 * OK closes unless okListener vetoes it. With no listener it always closes.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		if (okListener != null) if(!okListener.okClicked()) return;
		setVisible(false);
		if (disposeOnClose) {
			dispose();
		}
	}
	
	/**
	 * Cancel always closes, whatever the listener returns.
	 */
	public void cancelButtonActionPerformed(ActionEvent e) {
		if (cancelListener != null) cancelListener.cancelClicked();
		setVisible(false);
		if (disposeOnClose) {
			dispose();
		}
		
	}
	
	/**
	 * Closes without asking or telling any listener and leaves actionCommand unchanged.
	 */
	public void close() {
		setVisible(false);
		if (disposeOnClose) {
			dispose();
		}
	}
    /**
     * To know which button has been clicked.
     * @return
     */
    public String getLastAction() {
        // Null until a button is clicked or setLastAction is called. Closing from the title bar
        // does not set it, because windowClosing is empty.
        return this.actionCommand;
    }
    
    public void setLastAction( String actionCommand )
    {
        this.actionCommand = actionCommand;
    }
	
	/**
	 * Without a custom listener it falls back to cvHelp, which init always creates.
	 */
	public void helpButtonActionPerformed(ActionEvent e) {
		if (customHelpListener != null) {
			customHelpListener.displayHelp();
		} else {
			cvHelp.displayHelp();
		}
	}

	public synchronized void dispose() {
		// While the application is exiting it only disposes. Otherwise it also drops the action
		// wrapper and the inner panel, so getContentPane returns null afterwards.
		if (RuntimeContext.instance().isExiting() || RuntimeContext.instance().hasExited() ) {
			super.dispose();
		} else {
		    selfActionListener = null; 
			contentPane = null;
			super.dispose();
		}
	}
	
	public void setBusyCursor() {
		// Shows the glass pane set in init along with the animation. resetCursor undoes both.
		AnimatedActionComponent.getInstance().showAnimated();
		getGlassPane().setVisible(true);
	}
	
	public void resetCursor() {
		AnimatedActionComponent.getInstance().removeAnimated();
		getGlassPane().setVisible(false);
	}
	
	public void setOkButtonEnabled(boolean autoEnable) {
		okButton.setEnabled(autoEnable);
	}
	
	public void pack() {
		super.pack();
		// Centers again once the size is known, relative to the window that owns this dialog.
		setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
	}
	
	/*
	 * To provide the user with the capability of waiting on a specific component in a
	 * dialog before it becomes the actual focus owner on the screen, this method can
	 * be overridden and the required call to component.requestFocusInWindow()
	 * should be made inside the same.
	 */
	public void setFirstFocus() {
		
	}
	
	// opened via setVisible(true)
	public void windowOpened(WindowEvent e) {
		// Each open runs setFirstFocus, so subclasses that override it can choose where focus
		// first goes.
		setFirstFocus();
	}
	
	public void acceptChanges() {
		// Clicks OK in code, so the whole OK path runs, including the okListener veto.
		okButton.doClick();
	}
	
	public void windowClosing(WindowEvent e) {
	}
	
	public void windowClosed(WindowEvent e) {
	}
	
	public void windowIconified(WindowEvent e) {
	}
	
	public void windowDeiconified(WindowEvent e) {
	}
	
	public void windowActivated(WindowEvent e) {
		
	}
	public void windowDeactivated(WindowEvent e) {
		
	}
	 

	public boolean acceptChanges(Component component){
	    // For an editor pane it returns true without clicking OK. For any other component it runs
	    // the OK path, and it returns true in both cases.
	    if (component instanceof JEditorPane) {
	        return true;
	    }
		okButton.doClick();
		return true;
	}
	
	public boolean rejectChanges(Component component) {
		// Calls the cancel handler directly with a CANCEL event whose source is the component. It
		// skips actionPerformed, so actionCommand is not updated.
		cancelButtonActionPerformed(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, CANCEL));
		return true;
	}
	
	public final boolean goToNextTab(Component component) {
		// Tab and page moves are not handled here, and all four methods return false. This one is
		// final, so subclasses cannot change it.
		return false;
	}
	
	/**
	 * A method to move to the previous tab for a component in a tabbed pane. Returns false here.
	 */
	public boolean goToPreviousTab(Component component) {
		return false;
	}
	
	
	public boolean goToNextPage(Component component) {
		return false;
	}
	
	public boolean goToPreviousPage(Component component) {
		return false;
	}
	
	
	/**
	 * Display JComponent in property dialog
	 * @param component
	 * @return the action done by user
	 */
	public static String showInDialog(Component parent, JComponent component) {
		// An empty title is passed on, so createDialog sets the title to "".
		return showInDialog(parent, component, "");
	}
	
	public static String showInDialog(Component parent, JComponent component, Enum enumKey) {
		return showInDialog(parent, component, enumKey, null);
	}
	
	public static String showInDialog(Component parent, JComponent component, String title) {
		return showInDialog(parent, component, title, null);
	}
	
	public static String showInDialog(Component parent, JComponent component, Enum enumKey, String helpId) {
		// The dialog built by createDialog is modal, so setVisible(true) blocks until it is
		// hidden. The method then returns the OK or CANCEL command, or null if the dialog was
		// closed from the title bar.
		PropertyDialog dlg = createDialog(parent, component, enumKey, helpId, null);
		dlg.setVisible(true);
		return dlg.getLastAction();
	}

	public static String showInDialog(Component parent, JComponent component, String enumKey, String helpId) {
		PropertyDialog dlg = createDialog(parent, component, enumKey, helpId, null);
		dlg.setVisible(true);
		return dlg.getLastAction();
	}
	
	/**
	 * A method to create a property dialog holding the component
	 */
	public static PropertyDialog createDialog(Component parent, JComponent component, Enum enumKey, String helpId, PropertyDialog.OkListener okListener) {
		// Stores the enum on the component first, so the String overload finds it with
		// getEnumValue and builds the help id from it. The title is the enum's translated text.
		putEnumValue(enumKey, component);
		return createDialog(parent, component, EnumUtil.getI18n(enumKey), helpId, okListener);		
	}
	
	/**
	 * A method to create a property dialog holding the component
	 */
	public static PropertyDialog createDialog(Component parent, JComponent component, String enumKey, String helpId, PropertyDialog.OkListener okListener) {
		PropertyDialog dlg = null;
		// A null parent gives the default owner. Otherwise the parent's window is used: a Dialog
		// is cast to JDialog and any other window is cast to Frame.
		if (parent == null) {
			dlg = new PropertyDialog();
		} else {
			Window window = SwingUtilities.getWindowAncestor(parent);
			if (window instanceof Dialog) {
				dlg = new PropertyDialog((JDialog)window);
			} else {
				dlg = new PropertyDialog((Frame)window);
			}
		}
		dlg.getContentPane().add(component);

		if (enumKey != null) {
			dlg.setTitle(enumKey);
		}
		// An enum stored on the component overrides any helpId passed in. For example, enum FOO
		// gives BASIC_HELPFILENAME + "FOO".
		Enum propDialogEnum = getEnumValue(component);
		if (propDialogEnum != null) {
		    helpId = BASIC_HELPFILENAME + propDialogEnum.name();
		}
		// An empty help id hides the help button; a null one falls back to the component's own help.
		if (helpId != null) {
		    if (helpId.equals("")) {
		        dlg.helpButton.setVisible(false);
		    } else {
		        dlg.initHelp("MainHelp", helpId);
		    }
		} else if (component instanceof CustomHelpListener) {
			dlg.setCustomHelpListener((CustomHelpListener)component);
		}
		// Passing null clears any earlier listener.
		dlg.setOkListener(okListener);
		// Packs after the component and title are in place, so the size fits the component and the
		// dialog is centered on its owner.
		dlg.pack();
		return dlg;
	}
	
	public void setOkListener(PropertyDialog.OkListener okListener) {
		this.okListener = okListener;
	}
	
	public void setCustomHelpListener(CustomHelpListener customHelpListener) {
		this.customHelpListener = customHelpListener;
	}

	public void setCancleListener(CancelListener cancelListener) {
		this.cancelListener = cancelListener;
	}
	
	/**
	 * Returning false keeps the dialog open. Returning true lets OK hide it and, when
	 * disposeOnClose is set, dispose it.
	 */
	public static interface OkListener{
		/**
		 * A method which gets called when OK for a dialog is clicked.
		 */
		public boolean okClicked();
	}
	
	/**
	 * cancelButtonActionPerformed calls this but ignores the result, so a cancel cannot be vetoed.
	 */
	public static interface CancelListener {
		/**
		 * A method which gets called when the Cancel button is clicked.
		 */
		public boolean cancelClicked();
		
	}
	
	public static String showInDialog(JComponent component) {
		// A null parent makes createDialog use the default owner.
		return showInDialog(null, component);
	}
	
	public static String showYesNoDialog(JComponent parent, JComponent component, String title, int height, int width) {
		// A null parent uses CVFrame.instance as owner. The returned command is OK for Yes, CANCEL
		// for No, and null if the dialog is closed another way.
		Window window = parent == null ? CVFrame.instance : SwingUtilities.getWindowAncestor(parent);
		PropertyDialog dialog = null;
		if (window instanceof JDialog) {
			dialog = new PropertyDialog((JDialog)window);
		} else {
			dialog = new PropertyDialog((JFrame)window);
		}
		
		dialog.setTitle(title);
		dialog.okButton.setText(CteStringBank.Yes.getI18n());
		dialog.cancelButton.setText(CteStringBank.No.getI18n());
		dialog.helpButton.setVisible(false);
		dialog.getContentPane().add(component);
		dialog.setSize(height, width);
		// If either size argument is 0, pack replaces the fixed size with the preferred size.
		if ((height == 0) || (width == 0)) dialog.pack();
		dialog.setVisible(true);
		return dialog.actionCommand;
	}
	
	public static void showMessageDialog(JComponent parent, JComponent component, String title, int height, int width) {
		// The OK button becomes Close and Cancel and Help are hidden. The size given is kept as
		// is, with no pack, and the dialog is centered on the parent.
		Window window = SwingUtilities.getWindowAncestor(parent);
		PropertyDialog dialog = null;
		if (window instanceof JDialog) {
			dialog = new PropertyDialog((JDialog)window);
		} else {
			dialog = new PropertyDialog((JFrame)window);
		}
		
		dialog.setTitle(title);
		dialog.okButton.setText(CteStringBank.Close.getI18n());
		dialog.cancelButton.setVisible(false);
		dialog.helpButton.setVisible(false);
		dialog.getContentPane().add(component);
		dialog.setSize(height, width);
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible(true);
		return;
	}
	
	public JButton getCancelButton() {
		return cancelButton;
	}
	
	public JButton getOKButton(){
		return okButton;
	}
	
	public JButton getHelpButton(){
		return helpButton;
	}
	
	public void setHelpId( String helpId ) {
	    // Appends "add-in" to the id, so "Foo" becomes "Fooadd-in". It relies on cvHelp, which
	    // init sets.
	    helpId = helpId + "add-in";
	    cvHelp.setCurrentID( helpId );
	}
	
	/**
	 * The prefix that is joined with a help context or an enum name to form every help id built in
	 * this class.
	 */
	private static final String BASIC_HELPFILENAME = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
	
	// Stores the dialog's enum as a client property of the component.
	public static void putEnumValue(Enum enumValue, JComponent component) {
		// createDialog reads this value back to derive the help id.
		component.putClientProperty(ENUM_KEY, enumValue);
	}
	
	public static Enum getEnumValue(JComponent component) {
		// Returns null when no value is stored. A value stored under ENUM_KEY that is not an Enum
		// makes the cast throw ClassCastException.
		return (Enum) component.getClientProperty(ENUM_KEY);
	}

}
