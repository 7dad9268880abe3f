/*
 * Runs a modal, step-by-step dialog: an optional left panel lists the steps and the right side of
 * a split pane shows the page of the current step. After setWizardController supplies the
 * controller, Back, Next, Finish, Cancel and Help clicks are handled later on the event queue,
 * move the controller, rebuild the step list and call updateState. updateState swaps the displayed
 * page and registers the dialog as the page's change listener, so page edits re-run updateState
 * and recompute the enabled buttons as a bit mask. The field buttonPressed records the last
 * handled action for callers that read it after the dialog closes.
 */
package telnerex.cte.component.wizard;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.CXFocusManager;
import telnerex.cte.component.GlassPane;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * 
 * A basic Wizard-like dialog.
 * The left side shows the list of steps, the right side shows the page of the
 * current step. Pages and steps are supplied through <code>setWizardController</code>.
 */


public class WizardDialog extends BasicJDialog implements
    ActionListener,
    ChangeListener,
    CXFocusManager.FocusManagerListener
{

	private static final String prefix = "cte.component.wizard.WizardDialog";
	/**
	 * Button captions are looked up once from the string bank when the class loads.
	 */
	public static final String BACK = CteStringBank._24_Back.getI18n();
	public static final String NEXT = CteStringBank.Next_25.getI18n();
	public static final String FINISH = CteStringBank.Finish.getI18n();

	Container contentPane = null;
	JPanel descriptionPanel = new JPanel();
	JSplitPane splitPane = new JSplitPane();
	protected JButton backButton;
	protected Utilities.DefaultCapableButton nextButton;
	protected Utilities.DefaultCapableButton finishButton;
	protected JButton cancelButton;
	protected JButton helpButton;
	
	private CVHelp cvHelp = new CVHelp(this);
	
	/**
	 * Each button has its own power-of-two flag, so several can be OR-ed into one mask for
	 * setEnableButtons; for example NEXT_BUTTON | CANCEL_BUTTON is 10.
	 */
	public final static int BACK_BUTTON = 1;
	public final static int NEXT_BUTTON = 2;
	public final static int FINISH_BUTTON = 4;
	public final static int CANCEL_BUTTON = 8;
	public final static int HELP_BUTTON = 16;

	protected JPanel buttonPanel = new JPanel();
	private WizardDialog.CVList contentList;
	private Component rightComponent;
	private ImagedPanel contentPanel;
	private JPanel contentLabelPanel;
	private WrappedCellRenderer cellRenderer;
	private JLabel  label;
	/**
	 * Index of the page currently shown on the right; -1 until updateState installs the first
	 * page, which lets updateState skip deactivating a page that does not exist yet.
	 */
	private int selectedIndex =  -1;
	protected IWizardController wizardController;
  // we use this to keep track of the maximum size of our components
  // and then to used this instead of the objects preferredSize when
  // getPreferredSize() is called. if we don't do this then the dialog will
  // shrink after the components change size
  private Dimension cachedDimension;
  /**
   * When true, the step list is created with a reference to this dialog, which underlines its
   * entries and lets a click jump to that step.
   */
  private boolean isHyperLink = false;
	String origTitle = "";

	protected boolean disposeOnClose = true;

	/**
	 * Flag of the last action the deferred handler processed, or 0 when none has been or a
	 * step-list click moved forward.
	 */
	protected int buttonPressed = 0;
	
	/**
	 * Message shown when Finish stops on a step that is neither valid nor allowed to finish.
	 */
	private static final String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n();
	private JPanel contentListContainer;
/**
 * Creates a wizard dialog owned by the application frame.
 * 
 * @param title the title of the dialog
 * @param isHyperLink whether the entries of the step list can be clicked
 *        to move between pages
 * @param width the preferred width of the page area
 * @param height the preferred height of the page area
 **/
public WizardDialog(
		String title,
		boolean isHyperLink,
		int width,
		int height) {
	this(CVFrame.getInstance(), title, isHyperLink, width, height);
}

/**
 * Creates a wizard dialog owned by the given frame.
 * 
 * @param f the parent Frame that generated the dialog
 * @param title the title of the dialog
 * @param isHyperLink whether the entries of the step list can be clicked
 *        to move between pages
 * @param width the preferred width of the page area
 * @param height the preferred height of the page area
 **/
public WizardDialog(
    Frame f,
    String title,
    boolean isHyperLink,
    int width,
    int height) {
	this(f, title, isHyperLink, width, height, true);
}

/**
 * The boolean named end is passed on as the clickable-steps flag; allSelectiveSteps decides
 * whether the left step panel is built at all.
 */
public WizardDialog(
		Frame f,
		String strTitle,
		boolean end,
		int width,
		int height,
		boolean allSelectiveSteps) {
	super(f, strTitle, true);
	initWizardDialog(strTitle, end, width, height, allSelectiveSteps);
}
	
	/**
	 * Variant owned by another dialog, always with the left step panel.
	 */
	public WizardDialog(Dialog d, String title,
                      boolean isHyperLink,
                      int width, int height)
	{
		super(d, title, true);//Modal
    initWizardDialog(title, isHyperLink, width, height, true);
	}

	/**
	 * Builds the split pane, the separator and the right-aligned button row, then sizes the dialog
	 * through the overridden getPreferredSize, so the result is never smaller than the 650 by 400
	 * floor set by resetPreferredSize. The right side holds only an empty placeholder until a
	 * controller is set.
	 */
	protected void initWizardDialog(
			String title,
			boolean isHyperLink,
			int width,
			int height,
			boolean allSelectiveSteps) {


		this.isHyperLink = isHyperLink;

		// Kept so callers can recover the title even after the dialog's title has been changed.
		origTitle = title;
    // start from the default preferred size
    resetPreferredSize();
		
		// Install a glass pane for the dialog.
		setGlassPane(new GlassPane());
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints g = new GridBagConstraints();
		contentPane = getContentPane();
		// Add imaged panel and labels showing workflow steps they are
		//required.
		if (allSelectiveSteps) {
			// The step panel is 240 pixels wide and as tall as the page area; createContentPanel
			// also moves the divider to that width.
			createContentPanel(true, new Dimension(240, height));
			splitPane.setLeftComponent(contentPanel);
		} else {
	    splitPane.setLeftComponent(null);
		}

		// Placeholder sized to the requested page area; it is replaced by the first real page when
		// updateState runs.
		JPanel tempContentComponent = new JPanel();
    
		tempContentComponent.setPreferredSize(new Dimension(width, height));
		rightComponent = tempContentComponent;
		splitPane.setRightComponent(rightComponent);
		contentPane.add(splitPane,Utilities.getConstraints(g, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));
		contentPane.add(new JSeparator(), Utilities.getConstraints(g, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL));
		buttonPanel.setLayout(new GridBagLayout());
		// Create button panel components

		helpButton = new Utilities.NonDefaultButton(HELP);
		cancelButton = new Utilities.NonDefaultButton(CANCEL);
			    		
		backButton = new Utilities.NonDefaultButton(BACK);
		nextButton = new Utilities.DefaultCapableButton(NEXT);
		finishButton = new Utilities.DefaultCapableButton(FINISH);

    backButton.setMnemonic('B');
    nextButton.setMnemonic('N');
		helpButton.setMnemonic('H');
		
	
		helpButton.addActionListener(this);
		cancelButton.addActionListener(this);
		backButton.addActionListener(this);
    nextButton.addActionListener(this);
		finishButton.addActionListener(this);
		// Add buttons to button panel
		Utilities.addRow(
		    buttonPanel,
		    new JComponent[]{backButton, nextButton, finishButton, cancelButton, helpButton},
				false);
		// Add button panel to WizardDialog
		JPanel temp = new JPanel(new BorderLayout());
		temp.add(buttonPanel, BorderLayout.EAST);
		contentPane.add(temp, Utilities.getConstraints(g, -1, -1, 0, 0, 1.0, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(15, 5, 5, 5)));
		// Set WizardDialog properties
		pack();
		// pack gives the layout size, but setSize uses the cached, never-shrinking dimension, so a
		// small layout still opens at least 650 by 400.
		setSize(getPreferredSize());
		setLocationRelativeTo(CVFrame.getInstance());
		setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		// Default matches disposeOnClose being true; setDisposeOnClose keeps the two in step.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		
		// Add help related stuff
		initHelp("MainHelp");
		
	}
	
/**
 * Creates a wizard dialog owned by the application frame, whose step list
 * entries cannot be clicked.
 * 
 * @param title the title of the dialog
 * @param width the preferred width of the page area
 * @param height the preferred height of the page area
 **/
public WizardDialog(String title, int width, int height) {
    this(title, false, width, height);
}
	

/**
 * The end flag again becomes the clickable-steps flag, with a 400 by 250 page area.
 */
public WizardDialog(String title, boolean end) {
	this(title, end, 400, 250);
}

public WizardDialog(String title) {
    this(title, false, 400, 250);
}
	public WizardDialog(Frame frame, String title) {
		this(frame, title, false, 400, 250, true);
}

	public WizardDialog(Frame frame, String title, boolean allSelectiveSteps) {
		this(frame, title, false, 400, 250, allSelectiveSteps);
	}

public String getOriginalTitle() {
	return origTitle;
}
	

public IWizardController getWizardController() {
	return wizardController;
}
	
/**
 * The controller must not be null: its steps fill the list before updateState, so the list entries
 * exist when updateState highlights the current one.
 */
public void setWizardController(IWizardController wc) {
	wizardController = wc;
	setContentList(wizardController.getSteps());
	updateState();
}
	
/**
 * Two paths. If the controller's index equals the page already shown, the page is only
 * re-activated and the buttons refreshed, which is what a page's change event causes. Otherwise
 * the old page is deactivated and unhooked, the new one is activated, hooked and placed on the
 * right, and the step list selection follows. On the first call selectedIndex is -1, so with
 * controller index 0 the second path runs without deactivating anything.
 */
public void updateState() {
	IWizardPage currentPage = wizardController.getCurrentPage();
	if(wizardController.getCurrentIndex() == selectedIndex) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		currentPage.activated();
		updateButtonState();
		setCursor(Cursor.getDefaultCursor());
		return;
	} else {
		try {
			if(selectedIndex != -1) {
				IWizardPage currentRightPage = getCurrentPage();
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// A page may refuse to be left by throwing IllegalStateException here, which goes
				// to the catch block below.
				currentRightPage.deactivated();
				currentRightPage.removeChangeListener(this);
				setCursor(Cursor.getDefaultCursor());
		} 
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Replacing the right component can move the divider, so its position is saved and
		// restored around the swap.
		int pos = splitPane.getDividerLocation();
		currentPage.activated();
		currentPage.addChangeListener(this);
		rightComponent = currentPage.getPanel();
		splitPane.setRightComponent(rightComponent);
		splitPane.setDividerLocation(pos);
		// Records the new index in selectedIndex, so the next call with an unchanged controller
		// index takes the refresh-only path.
		setSelectedIndex(wizardController.getCurrentIndex());
		updateButtonState();
		setCursor(Cursor.getDefaultCursor());
	} catch(IllegalStateException e) {
			Utilities.showErrorMessage(this, e.getMessage());
		if(selectedIndex != -1) {
			IWizardPage shownPage = getCurrentPage();
			shownPage.removeChangeListener(this);
			shownPage.addChangeListener(this);
		}
		setCursor(Cursor.getDefaultCursor());
		throw e;
	}
	}	
	
}
/**
 * Returns the page actually displayed, which can differ from the controller's current page right
 * after the controller has moved. It relies on the right component being the IWizardPage itself.
 */
protected IWizardPage getCurrentPage() {
	return (IWizardPage)splitPane.getRightComponent();
}
/**
 * Builds the gradient left panel: a bold underlined Steps heading above a container that holds the
 * step list. cellRenderer is created only here, so it is non-null exactly when this panel exists.
 */
private void createContentPanel(boolean useNumberedList, Dimension size) {
	// create content list
	// create label for content list
	initContentList();
	cellRenderer = new WrappedCellRenderer(useNumberedList, size.width);
	cellRenderer.setOpaque(false);
	label = new JLabel(CteStringBank.Steps.getI18n());
	label.setForeground(Color.black);
	label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
	label.getForeground()));
	label.setFont(label.getFont().deriveFont(Font.BOLD));
	contentLabelPanel = new JPanel(new BorderLayout());
	// The 12 pixel left and right border matches the 12 pixel margins the renderer subtracts from
	// its width.
	contentLabelPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 11, 11));
	contentLabelPanel.setOpaque(false);
	contentLabelPanel.add(label, BorderLayout.NORTH);
	contentListContainer = new JPanel(new BorderLayout());
	
	// create panel to hold contentList and its label
	contentPanel = new ImagedPanel(null);
	contentPanel.add(contentLabelPanel, BorderLayout.NORTH);
	contentPanel.add(contentListContainer, BorderLayout.CENTER);
	addContentListToContainer();
	// copy size of left panel of split pane
	contentPanel.setPreferredSize(size);
	splitPane.setDividerLocation(contentPanel.getPreferredSize().width);
}

/**
 * Only the constructor that takes the dialog makes the list entries clickable.
 */
private void initContentList() {
	if(isHyperLink)
		contentList = new WizardDialog.CVList(this);
	else
		contentList = new WizardDialog.CVList();
}

/**
 * The container is null when the dialog was built without the step panel; the new list is then
 * created but never shown.
 */
private void addContentListToContainer() {
	if(contentListContainer != null) {
		contentListContainer.removeAll();
		contentListContainer.add(contentList, BorderLayout.CENTER);
	}
}

/**
 * Each call builds a new list component, replacing the old one and its highlighting, and fills it
 * with the steps in array order. The button handlers call this after every move so that changed
 * step names appear.
 */
public void setContentList(String[] contentList) {
	initContentList();
	addContentListToContainer();
	SortedListModel model = this.contentList.getModel();
	model.removeAllElements();
	for(int i = 0; i < contentList.length; i++) {
		model.addElement(contentList[i]);
	}
	this.contentList.initComponents();
}
	
/**
 * Same as the array version, for steps given as a Vector.
 */
public void setContentList(Vector contentList) {
	initContentList();
	addContentListToContainer();
	SortedListModel model = this.contentList.getModel();
	model.removeAllElements();
	for(int i = 0; i < contentList.size(); i++) {
		model.addElement(contentList.elementAt(i));
	}
	this.contentList.initComponents();
}

/**
 * The list is only highlighted when the step panel exists; the index is stored either way.
 */
public void setSelectedIndex(int selectedIndex) {
	this.selectedIndex = selectedIndex;
	if(cellRenderer != null) {
		contentList.setSelectedIndex(selectedIndex);
	}
}

/**
 * Sends focus into the current page when there is one, rather than to the dialog.
 */
public void requestFocus() {
	if(rightComponent != null) {
	rightComponent.requestFocus();
	} else {
		super.requestFocus();
	}
}
  /**
   * Sets the 650 by 400 floor that getPreferredSize grows from.
   */
  public void resetPreferredSize()
  {
		cachedDimension = new Dimension(650,400);
  }
	/**
	 * The cached size only grows, so the dialog never shrinks when pages change. With super giving
	 * 700 by 380 the cache becomes 700 by 400; a later 600 by 500 makes it 700 by 500. The same
	 * Dimension object is returned each time.
	 */
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		if(d.height > cachedDimension.height)
			cachedDimension.height = d.height;
		if(d.width > cachedDimension.width)
			cachedDimension.width = d.width;
		return cachedDimension;
	}
	
	

	/** Implementation of ChangeListener interface. */
	public void stateChanged(ChangeEvent e) {
		updateState();
	}


	/**
	 * doClick fires actionPerformed as a user click would, so these helpers go through the same
	 * deferred handling, and a disabled button is never clicked.
	 */
	public void backButton() {
		if(backButton != null) {
			if(backButton.isEnabled())
			backButton.doClick();
		}
	}

	public void nextButton() {
		if(nextButton != null) {
			if(nextButton.isEnabled())
			nextButton.doClick();
		}
	}

	public void finishButton() {
		if(finishButton != null) {
			if(finishButton.isEnabled())
			finishButton.doClick();
		}
	}

	public void cancelButton() {
		if(cancelButton != null) {
			if(cancelButton.isEnabled())
			cancelButton.doClick();
		}
	}

	/**
	 * Next is disabled at once so a second click cannot queue another move before the deferred
	 * handler runs; updateButtonState enables it again. The rest runs later on the event queue.
	 */
	public void actionPerformed(final ActionEvent e) {
		if(e.getSource() == nextButton)
			nextButton.setEnabled(false);
		// the button is handled later on the event queue
		SwingUtilities.invokeLater(new java.lang.Runnable()
		{
			public void run()
			{
				if (e.getSource() == nextButton) {
					buttonPressed = NEXT_BUTTON;
					try {
						// If updateState rethrows, the controller is moved back; its index then
						// equals selectedIndex again, so updateState only refreshes the page still
						// shown and re-enables Next if that page is valid.
						wizardController.nextPage();
						setContentList(wizardController.getSteps());
						updateState();
						// Focus goes to Next when more steps follow, or to Finish on the last step
						// when it is enabled.
						if(nextButton.isEnabled() && wizardController.hasNext())
							nextButton.requestFocus();
						else if(finishButton.isEnabled() && !wizardController.hasNext())
							finishButton.requestFocus();

						
						// A page that says it can be skipped triggers the same Next handling
						// again, so consecutive skippable pages are passed in one go.
						if (wizardController.getCurrentPage().canSkip()) {
							actionPerformed(e);
						}
					} catch (IllegalStateException exc) {
						wizardController.prevPage();
						updateState();
						if(nextButton.isEnabled() && wizardController.hasNext())
							nextButton.requestFocus();
						else if(finishButton.isEnabled() && !wizardController.hasNext())
							finishButton.requestFocus();
			    		
					}
				} else if (e.getSource() ==  backButton) {
					buttonPressed = BACK_BUTTON;
					try {
						wizardController.prevPage();
	    			
						setContentList(wizardController.getSteps());
						updateState();
						if(nextButton.isEnabled() && wizardController.hasNext())
							nextButton.requestFocus();
						else if(finishButton.isEnabled() && !wizardController.hasNext())
							finishButton.requestFocus();
	    			
						// The same skip rule applies backwards: Back keeps going over skippable
						// pages.
						if (wizardController.getCurrentPage().canSkip()) {
							actionPerformed(e);
						}
					} catch (IllegalStateException exc) {
						// Undoes the failed backward move so the controller matches the page still
						// displayed.
						wizardController.nextPage();
						updateState();
					} catch (Exception exc) {}
				} else if (e.getSource() == cancelButton) {
					buttonPressed = CANCEL_BUTTON;
					close();
				} else if (e.getSource() == finishButton) {
					buttonPressed = FINISH_BUTTON;
					// Advances through all remaining steps, refreshing the display after each
					// move. A move is allowed when the current index is at or past the last step
					// index, or the page is valid, or it allows finishing. With 4 steps at index
					// 1, a valid page 1 moves to 2; if page 2 is invalid and does not allow
					// finishing, the message is shown and the dialog stays on step 2.
					do{
						if(wizardController.hasNext()){
							if(!(wizardController.getCurrentIndex() < wizardController.getSteps().length -1)
									|| wizardController.getCurrentPage().checkValid()
									|| wizardController.getCurrentPage().isFinishAllowed())
								wizardController.nextPage();
							else{
								JOptionPane.showMessageDialog(WizardDialog.this, EMPTY_FILLED_MSG);
								if(nextButton.isEnabled() && wizardController.hasNext())
									nextButton.requestFocus();
								else if(finishButton.isEnabled() && !wizardController.hasNext())
									finishButton.requestFocus();
								return;
							}
						}else
							break;
						updateState();
					}while(true);
					// Reached only after the controller has no further steps.
					finishButtonActionPerfomed(e);
				} else if(e.getSource() == helpButton) {
					buttonPressed = HELP_BUTTON;
					// The help topic comes from the current page; nothing is shown without a
					// controller or page.
					if(wizardController!= null) {
						IWizardPage currentPage = wizardController.getCurrentPage();
						if(currentPage != null)	{
							cvHelp.setCurrentID(currentPage.getHelpLink());
							cvHelp.displayHelp();
						}
					}
				}
			}
		});		
	}

	/**
	 * Called once Finish has walked through every remaining step; by default it just closes the
	 * dialog, and subclasses can override it to act on the collected data first.
	 */
	public void finishButtonActionPerfomed(ActionEvent e) {
		close();
	}

	/**
	 * Returns one of the button flags, for example 4 after Finish or 8 after Cancel. The flag is
	 * set when the deferred handler runs, not at the click itself.
	 */
	public int getActionPerformed() {
		return buttonPressed; 
	}

	/**
	 * Keeps the window close button consistent with close(): hidden only, or disposed.
	 */
	public void setDisposeOnClose(boolean dispose) {
		disposeOnClose = dispose;
		if (!dispose) {
			setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		} else {
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		}
	}

	/**
	 * Hides first; disposal follows only when disposeOnClose is set, so a hidden dialog can be
	 * shown again and queried.
	 */
	public void close() {
		setVisible(false);
		if (disposeOnClose) {
			dispose();
		}
	}
	
	/**
	 * Takes exactly one flag; a combined value such as 3 matches no branch and changes nothing.
	 */
	public void setEnableButton(int button, boolean enabled){
		if(button == BACK_BUTTON)
			backButton.setEnabled(enabled);
		else if(button == NEXT_BUTTON)
			nextButton.setEnabled(enabled);
		else if(button == FINISH_BUTTON)
			finishButton.setEnabled(enabled);
		else if(button == CANCEL_BUTTON)
			cancelButton.setEnabled(enabled);
		else if(button == HELP_BUTTON)
			helpButton.setEnabled(enabled);

	}
	
	/**
	 * Sets every button, enabling those whose flag is in the mask and disabling the rest. A mask
	 * of 26 enables Next, Cancel and Help and disables Back and Finish.
	 */
	public void setEnableButtons(int buttons){
		if((buttons & BACK_BUTTON) != 0)
			backButton.setEnabled(true);
		else
			backButton.setEnabled(false);

		if((buttons & NEXT_BUTTON) != 0)
			nextButton.setEnabled(true);
		else
			nextButton.setEnabled(false);

		if((buttons & FINISH_BUTTON) != 0)
			finishButton.setEnabled(true);
		else
			finishButton.setEnabled(false);

		if((buttons & CANCEL_BUTTON) != 0)
			cancelButton.setEnabled(true);
		else
			cancelButton.setEnabled(false);

		if((buttons & HELP_BUTTON) != 0)
			helpButton.setEnabled(true);
		else
			helpButton.setEnabled(false);
	}

	public void setVisibleButton(int button, boolean visible){
		if(button == BACK_BUTTON)
			backButton.setVisible(visible);
		else if(button == NEXT_BUTTON)
			nextButton.setVisible(visible);
		else if(button == FINISH_BUTTON)
			finishButton.setVisible(visible);
		else if(button == CANCEL_BUTTON)
			cancelButton.setVisible(visible);
		else if(button == HELP_BUTTON)
			helpButton.setVisible(visible);	
	}

	/**
	 * Moves the controller directly and shows that page; the step list uses this for clicks on the
	 * current or an earlier step.
	 */
	public void selectPage(int index)
	{
		wizardController.setCurrentIndex(index);
		updateState();
	}
	
	/**
	 * Focus-manager callback: accepting changes presses Next while more steps follow, otherwise
	 * Finish, and always returns true.
	 */
	public boolean acceptChanges(Component source) 
	{
		if (wizardController.hasNext())
			nextButton();
		else
			finishButton();

		return true;
	}

	/**
	 * Page and tab navigation requests from the focus manager are declined by returning false.
	 */
	public boolean goToNextPage(Component source) 
	{
		return false;
	}
	
	public boolean goToNextTab(Component source) 
	{
		return false;
	}

	public boolean goToPreviousPage(Component source) 
	{
		return false;
	}
	
	public boolean goToPreviousTab(Component source) 
	{
		return false;
	}
	
	/**
	 * Rejecting changes presses Cancel if it is enabled.
	 */
	public boolean rejectChanges(Component source) 
	{
		cancelButton();

		return true;
	}


	/**
	 * Cancel and Help are always on. Finish is on in modify mode, when the page allows it, or on
	 * the last step. Next needs a following step and a valid page; Back needs a previous step. For
	 * 3 steps at index 1 with a valid page in another mode and finish not allowed, the mask is
	 * 1|2|8|16 = 27.
	 */
	private void updateButtonState() {
		int currentIndex = wizardController.getCurrentIndex();
		IWizardPage currentPage = wizardController.getCurrentPage();
		int buttons = CANCEL_BUTTON | HELP_BUTTON;

      if ((wizardController.getMode() == IWizardController.MODIFY)
		    || currentPage.isFinishAllowed()) {
			buttons |= FINISH_BUTTON;
		}
		
		if (currentIndex >= 0) {
			if (wizardController.hasNext()) {
				if (currentPage.checkValid()) {
					buttons |= NEXT_BUTTON;
				}
			} else {
				buttons |= FINISH_BUTTON;
			}

			if (wizardController.hasPrevious()) {
				buttons |= BACK_BUTTON;
			}
		}

		setEnableButtons(buttons);

	}
	
	public void dispose() {
		super.dispose();
	}

	public void show() {
		super.show();
	}

  /**
   * Loads the help set named by the given identifier into the help object; the constructor calls
   * it with the main help.
   */
  public void initHelp(String sBundleId)
	{
		cvHelp.createHelpBroker(sBundleId);
	}

	/**
	 * Renders one step as a 25 pixel marker column and a word-wrapping text area. The marker is
	 * the number "n." when clean is true, otherwise a small painted dot, and the row whose index
	 * equals selected is drawn bold.
	 */
	private static class WrappedCellRenderer extends JPanel implements ListCellRenderer {
	JTextArea ta;
		JLabel l;
		int selected = -1;
		boolean clean;
		int taWidth;
	boolean isHyperLink = false;
		private WrappedCellRenderer(boolean clean, int width) {
			super(new BorderLayout());
			ta = new JTextArea();
			this.clean = clean;
			ta.setOpaque(false);
			ta.setEditable(false);
			ta.setLineWrap(true);
			ta.setWrapStyleWord(true);
			ta.setFont(UIManager.getFont("Label.font"));
			ta.getAccessibleContext().setAccessibleDescription("");
			// Text width is the panel width minus the 12 pixel borders on each side and, further
			// down, the 25 pixel marker column: 240 gives 240 - 24 - 25 = 191.
			taWidth = width - 12 - 12;// excluding borders
			l = new JLabel() {
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			// The dot is drawn only in unnumbered mode, at the top-left of the clip area.
			if (clean == false) {
				Rectangle r = g.getClipBounds();
				g.fillOval(r.x, r.y, 7, 7);
			}
		}//end of paintComponent()
			};//end of JLabel()
			l.setLabelFor(ta);
	    l.setHorizontalAlignment(JLabel.LEFT);
	    l.setVerticalAlignment(JLabel.TOP);
	    l.setFont(ta.getFont());
	    l.setOpaque(false);
	    l.setPreferredSize(new Dimension(25, 0));
			add(l, BorderLayout.WEST);
			taWidth -= 25;
			Insets taInsets = ta.getInsets();
			// A fixed width lets the text area's line wrapping, and so its preferred height,
			// follow the column width; it is reset before each value for the same reason.
			ta.setSize(taWidth, taInsets.top + taInsets.bottom + 1);
			add(ta, BorderLayout.CENTER);
			setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 12));
			setOpaque(false);	
		}//end of WrappedCellRenderer()

	public void setHyperLink(boolean isHyperLink) {
		this.isHyperLink = isHyperLink;
	}
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
		{
			if(index == selected) {
		l.setFont(l.getFont().deriveFont(Font.BOLD));
				ta.setFont(ta.getFont().deriveFont(Font.BOLD));
			} else {
		l.setFont(l.getFont().deriveFont(Font.PLAIN));
				ta.setFont(ta.getFont().deriveFont(Font.PLAIN));
			}
			// Numbers are one-based, so index 0 shows "1.".
			if (clean) l.setText(Integer.toString(index + 1) + ".");
			Insets taInsets = ta.getInsets();
			ta.setSize(taWidth, taInsets.top + taInsets.bottom + 1);
			ta.setText((String)value);

		return this;
		}//end of getListCellRendererComponent().

		private void setSelectedIndex(int i) {
			selected = i;
		}//end of setSelectedIndex().
	}//end of class WrappedCellRenderer.
	
	/**
	 * Shows the steps as a vertical stack of non-editable text panes in a transparent scroll pane.
	 * listModel holds the step values; componentListModel holds the created panes in the same
	 * order, so a clicked pane's position gives its step index. Only with a dialog reference are
	 * entries underlined and mouse-aware.
	 */
	public static class CVList extends JPanel implements MouseListener, MouseMotionListener {



		SortedListModel listModel ;
		SortedListModel componentListModel;
		JPanel listPanel;
		JScrollPane scrollPane;

		/**
		 * Starts at 0, not -1, so the first setSelectedIndex on a fresh list restyles entry 0 as
		 * an unselected entry.
		 */
		int selected;
		WizardDialog wizard = null;
		Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);;
		Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);
		/**
		 * Bounds of the entry last repainted under the pointer, repainted again when the pointer
		 * moves on or leaves.
		 */
		Rectangle oldRect;

	public CVList() {
			
		listModel
		 = new SortedListModel(false);
		componentListModel
		 = new SortedListModel(false);
		listPanel
		 = new JPanel(new GridBagLayout());
		scrollPane
		 = new JScrollPane(listPanel);
		wizard = null;

		defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		handCursor = new Cursor(Cursor.HAND_CURSOR);

		setLayout(new GridBagLayout());
		GridBagConstraints g = new GridBagConstraints();
		add(scrollPane, Utilities.getConstraints(g, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2)));
		setOpaque(false);
			listPanel.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setOpaque(false);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());

	}

		public CVList(WizardDialog wizard) {
			this();
			this.wizard = wizard;
		}

		public void setWizardController(WizardDialog wizard) {
			this.wizard = wizard;
		}

		public SortedListModel getModel() {
			return listModel;
		}

		 /**
		  * Rebuilds the panes from listModel. Strings become "n. text" panes, underlined when
		  * clickable; ready-made panes are used as they are; any other type is logged and skipped,
		  * yet still advances the counter, so numbering follows model position. Always returns
		  * true.
		  */
		 public boolean initComponents() {
				 String strMethodName = "initComponents";
				 listPanel.removeAll();
				 GridBagConstraints g = new GridBagConstraints();
				 int counter = 0;
				 Object object;
				 JTextPane label = null;
				 for (Enumeration enu = listModel.elements();
						enu.hasMoreElements();) {
					 object = enu.nextElement();
					 label = null;
					 if(object instanceof String) {
						 label = new JTextPane();
						 label.setFocusable(false);
						 SimpleAttributeSet simpleattributeset = new SimpleAttributeSet();
						 if(wizard != null)
							 StyleConstants.setUnderline(simpleattributeset,true);
						 label.setCharacterAttributes(simpleattributeset, true);
						 label.setText(Integer.toString(counter + 1) + ". " + (String)object);
						 label.setOpaque(false);
						 label.setEditable(false);
						 label.setBorder(BorderFactory.createEmptyBorder());
						 if(wizard != null) {
						 	label.addMouseMotionListener(this);
							label.addMouseListener(this);
						 }
						} else if (object instanceof JTextPane) {
							label = (JTextPane)object;
						} else {
						 Logger.write(
								Logger.ERROR,this, strMethodName,
								"Unknown element type found in the list model");
						 counter++;
						 continue;
					 }
					 componentListModel.addElement(label);
					 listPanel.add(label,
						 Utilities.getConstraints(
								g, -1, -1, 0, 1, 1.0, 0, 
                GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
							new Insets(5, 10, 0, 2)));
						counter++;
						listPanel.setFocusable(false);
				}
				listPanel.add(new JLabel(),
					Utilities.getConstraints(
						g, -1, -1, 0, 0, 1.0, 1.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 0, 2)));
				return true;
		}

		/**
		 * Text is cleared before the attributes are set and put back after, so the new attributes
		 * cover the whole text. The previous entry gets plain or underlined style back; the new
		 * one is bold and not underlined, which also turns off the hand cursor over it.
		 */
		private void setSelectedIndex(int num) {
				 if(selected != -1) {
					JTextPane label = (JTextPane)componentListModel.getElementAt(selected);
					SimpleAttributeSet simpleattributeset = new SimpleAttributeSet();
					if(wizard != null)
						StyleConstants.setUnderline(simpleattributeset,true);
					String strText = label.getText();
					label.setText("");
					label.setCharacterAttributes(simpleattributeset, true);
					label.setText(strText);
				 }
				 selected = num;
				 JTextPane label = (JTextPane)componentListModel.getElementAt(num);
				 SimpleAttributeSet simpleattributeset = new SimpleAttributeSet();
				 StyleConstants.setBold(simpleattributeset,true);
				 String strText = label.getText();
				 label.setText("");
				 label.setCharacterAttributes(simpleattributeset, true);
				 label.setText(strText);
		}

		/**
		 * Clicking the current or an earlier step jumps straight there. For a later step the
		 * dialog moves forward one step at a time, each only if the current page is valid, and
		 * stops with a message naming the target. From step 1, clicking step 3 validates 1 and
		 * moves to 2, then validates 2 and moves to 3.
		 */
		public void mouseClicked(MouseEvent e) {
			if(e.getSource() instanceof  JTextPane) {
				JTextPane text = (JTextPane)e.getSource();
				String labels[] = wizard.getWizardController().getSteps();
				String name = labels[componentListModel.indexOf(text)];
				if(wizard != null) {
					if(wizard.getWizardController().getCurrentIndex() >= componentListModel.indexOf(text)) {
						wizard.selectPage(componentListModel.indexOf(text));
					} else {
						wizard.buttonPressed = 0;
						while(wizard.getWizardController().hasNext() &&
													wizard.getWizardController().getCurrentIndex() < componentListModel.indexOf(text)) {
							if(wizard.getWizardController().getCurrentPage().checkValid())
								wizard.getWizardController().nextPage();
							else {
								JOptionPane.showMessageDialog(this, MessageFormat.format(CteStringBank.cte_component_wizard_WizardDialog_key2.getI18n(), name));
								return;
							}
							wizard.updateState();
						}
					}
				}
			}
		}//end of mouseClicked().

		public void mouseDragged(MouseEvent e) {
		}

		public void mouseEntered(MouseEvent e) {
		}

		/**
		 * Restores the normal cursor on the entry and repaints the last highlighted area.
		 */
		public void mouseExited(MouseEvent e) {
			if(e.getSource() instanceof JTextPane) {
				JTextPane text = (JTextPane)e.getSource();
				text.setCursor(defaultCursor);
				if(oldRect != null)
					text.paintImmediately(oldRect);
			}
		}//end of mouseExited().

		/**
		 * The hand cursor, set on the list panel, appears only over underlined entries, that is
		 * clickable ones that are not the selected step. The previous and the new entry bounds are
		 * both repainted at once.
		 */
		public void mouseMoved(MouseEvent e) {
			if(e.getSource() instanceof JTextPane) {
				JTextPane text = (JTextPane)e.getSource();
				if(StyleConstants.isUnderline(text.getCharacterAttributes())) {
					setCursor(handCursor);
				} else {
					setCursor(defaultCursor);
				}
				Rectangle rect = text.getBounds();
				if(oldRect != null)
					text.paintImmediately(oldRect);
				oldRect = rect;
				if(oldRect != null)
					text.paintImmediately(oldRect);
			}
		}//end of mouseMoved().

		public void mousePressed(MouseEvent e) {}

		public void mouseReleased(MouseEvent e) {}

	}//end of class CVList.
	
	
	/**
	 * Left panel background: a diagonal gradient from white at the top-left to the look-and-feel
	 * control colour at the bottom-right, or plain white when the graphics object is not a
	 * Graphics2D.
	 */
	private static class ImagedPanel extends JComponent implements Accessible {  
		Image image;
		boolean isDefault = false;
		boolean north = false;
		public ImagedPanel(Image image) {
			setImage(image);
			setLayout(new BorderLayout());
			setOpaque(true);	
		}//end of ImagedPanel()

		protected void paintComponent(Graphics g) {
			if (g instanceof Graphics2D) {	
				Color ff = UIManager.getColor("control");
				Color white = Color.white;
				Graphics2D g2 = (Graphics2D)g; 
				// The previous paint is restored so child components are not drawn with the
				// gradient.
				Paint oldPaint = g2.getPaint();
				int w = getWidth();
				g2.setPaint(new GradientPaint(0, 0, white, w, getHeight(), ff));
				g2.fillRect(0, 0, getWidth(), getHeight());
				g2.setPaint(oldPaint);
			} else {Color white = Color.white;
				g.setColor(white);
				g.fillRect(0, 0, getWidth(), getHeight());
			}
			if (image != null) {
			}//end of if statement
		}//end of paintComponent()

		/**
		 * The north flag is true only for exactly "North", the value of BorderLayout.NORTH.
		 */
		public void setImageAlignment(String constraint){
				this.north = "North".equals(constraint);
		}//end of setImageAlignment()
		
		/**
		 * A non-null image replaces the current one. Null loads the bundled default only if the
		 * default is not already in use, so repeated null calls do not reload it. If the icon
		 * cannot be found, the image stays unchanged but the default flag is still set.
		 */
		public void setImage(Image image) {
				if(image != null) {//changes to the non-default image
						 this.image = image;
							isDefault = false;
				} else if(!isDefault) {//changes to the default image
					ImageIcon icon = Utilities.getIcon("wizardbg.GIF");
					if(icon != null) 
						this.image = icon.getImage();
					isDefault = true;
				}//end of if else
			}
	}// end of class ImagedPanel.
}//end of WizardDialog.
