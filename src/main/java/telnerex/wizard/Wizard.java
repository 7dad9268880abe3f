/*
 * Builds a Swing wizard dialog, usually non-modal, whose pages and step logic come from a
 * WizardController. Page panels are swapped into the centre with setWizardPage. The Back, Next,
 * Finish, Cancel and Help buttons, the Enter and Escape keys and window closing are routed to
 * goBack, goNext, finish, cancelWizard and help. The controller decides whether Finish succeeds.
 * Only then, or on any cancel, does the wizard release its property-sheet lock on the server and
 * dispose itself. Which of Next or Finish is the default button follows from which is enabled, and
 * the setters that change them recompute it.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.CXFocusManager;
import telnerex.components.PropertySheetLocker;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.help.CVHelp;
import telnerex.frame.BaseFrame;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;

public class Wizard extends BasicJDialog
        implements CXFocusManager.FocusManagerListener, CommCellAware {

    /**
     * Chains to the context-only constructor, so the dialog is owned by BaseFrame.instance() and
     * non-modal; the controller drives its pages.
     */
    public Wizard(IContext context, WizardController controller) {
        this(context);
        setWizardController(controller);
    }

    /**
     * constructor for Window owner
     */

    public Wizard(IContext context, Frame owner) { this(context, owner, true); }
    /**
     * super(owner, false) makes the dialog non-modal; passing false for showWizardImage hides the
     * left-hand image.
     */
    public Wizard(IContext context, Frame owner, boolean showWizardImage) {
        super(owner, false);
        init(context, showWizardImage, false);
    }
    /**
     * Always shows the wizard image and leaves showSteps false.
     */
    public Wizard(IContext context, Dialog owner) {
        super(owner, false);
        init(context, true, false);
    }

    /**
     * default constructor
     */
    public Wizard(IContext context) {
    	this(context,true);
    }
    public Wizard(IContext context,boolean show) { this(context, show, false); }
    /**
     * This is the only constructor that takes modality; the owner is BaseFrame.instance().
     */
    public Wizard(IContext context, String title, boolean modal) {
        super(BaseFrame.instance(), modal);
        init(context, true, false);
        setTitle(title);
    }
    
    public Wizard(IContext context,boolean show,boolean showSteps ) {
        super(BaseFrame.instance(), false);
        init(context, show, showSteps);
    }

    private IContext context;

    /**
     * The flags must be stored before initializeWizard runs, because it reads showWizardImage to
     * hide the image label. The instance field initializers (imageIcon, bBorder, cvHelp) have
     * already run by the time a constructor body calls this.
     */
    private void init(IContext context, boolean showWizardImage, boolean showSteps) {
        this.context = context;
        this.showWizardImage = showWizardImage;
        this.showSteps = showSteps;
        initializeWizard();
    }
 
    /**
     * Builds the window: the wizard image on the left, the page in the middle, and below a
     * separator the Back, Next, Finish, Cancel and Help buttons.
     */
    protected void initializeWizard() {
        displayPanel = new JPanel(new BorderLayout());
        pagesPanel = new JPanel(new BorderLayout());
        actionPanel = new JPanel(new BorderLayout());
        imageLabel = new JSLabel(imageIcon);
        imageLabel.setBorder(bBorder);
        imageLabel.setVisible(showWizardImage);
        jSeparator = new JSeparator();
        backBtn = new JButton(WizardDialog.BACK);
        nextBtn = new Utilities.DefaultCapableButton(WizardDialog.NEXT);
        finishBtn = new Utilities.DefaultCapableButton(WizardDialog.FINISH);
        cancelBtn = new JButton(CANCEL);
        helpBtn = new JButton(HELP);
        // The glue added first pushes the buttons to the right. Each button is preceded by a
        // 5-pixel strut, in Back, Next, Finish, Cancel, Help order.
        buttonsPanel = Box.createHorizontalBox();
        buttonsPanel.add(Box.createHorizontalGlue());
        // One handler serves all five buttons and tells them apart by the event source.
        BtnsHandler handler = new BtnsHandler();
        for (JButton button : new JButton[] {backBtn, nextBtn, finishBtn, cancelBtn, helpBtn}) {
            button.addActionListener(handler);
            buttonsPanel.add(Box.createHorizontalStrut(5));
            buttonsPanel.add(button);
        }
        actionPanel.add(jSeparator, BorderLayout.NORTH);
        actionPanel.add(buttonsPanel, BorderLayout.CENTER);
        displayPanel.add(imageLabel, BorderLayout.WEST);
        displayPanel.add(pagesPanel, BorderLayout.CENTER);
        displayPanel.add(actionPanel, BorderLayout.SOUTH);
        getContentPane().add(displayPanel);
        // Closing from the title bar goes to cancelWizard, so the lock is released just as with
        // Cancel instead of the dialog only being hidden.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelWizard();
            }
        });
        // Starts with an empty page and Back, Next and Finish disabled, so calculateDefault picks
        // no default; this call also packs and positions the window.
        setWizardPage(new JPanel(), false, false, false);
    }
 
    /**
     * constructor for custom title
     *
     * @param title String
     */
    public Wizard(IContext context, String title) {
        this(context);
        setTitle(title);
    }
    /**
     * constructor for JDialog owner and custom title
     *
     * @param owner JDialog
     * @param title String
     */
    public Wizard(IContext context, JDialog owner, String title) {
        // A JDialog owner resolves to the Dialog constructor, so the image is shown and the dialog
        // is non-modal.
        this(context, owner);
        setTitle(title);
    }

 
    public void setVisble(boolean state){
        setVisible(state);
    }

    /** Shows the page, with the Back, Next and Finish buttons enabled as given. */
    public void setWizardPage(JPanel jPanel, boolean back, boolean next,
                              boolean finish) {
        setWizardPage(jPanel);
        backBtn.setEnabled(back);
        nextBtn.setEnabled(next);
        finishBtn.setEnabled(finish);
        calculateDefault();
    }
    public void setWizardPage(JPanel jPanel){
        // Only one page is shown at a time, because the previous page is removed before the new
        // one is added.
        pagesPanel.removeAll();
        pagesPanel.add(jPanel, BorderLayout.CENTER);
        pagesPanel.revalidate();
        pagesPanel.repaint();
        // pack resizes the dialog to the new page's preferred size, and the window is re-centred
        // on its owner after every page change.
        pack();
        setLocationRelativeTo(getOwner());
    }
 
    /**
     * Back is never made the default button, so unlike the Next and Finish setters this does not
     * recompute the default.
     */
    public void setBackBtnEnabled(boolean back) {
        backBtn.setEnabled(back);
    }

    /** Enter presses Next while it is enabled, else Finish. */
    public void calculateDefault() {
        // Next wins when both are enabled. When neither is enabled, nothing is changed here.
        if (nextBtn.isEnabled())
            setNextFocus();
        else if (finishBtn.isEnabled())
            setFinishFocus();
    }

    public void setNextBtnEnabled(boolean next) {
        nextBtn.setEnabled(next);
        calculateDefault();
    }

    public void setFinishBtnEnabled(boolean finish) {
        finishBtn.setEnabled(finish);
        calculateDefault();
    }

    public void setCancelBtnEnabled(boolean cancel) {
        cancelBtn.setEnabled(cancel);
    }

    public void setHelpBtnEnabled(boolean help) {
        helpBtn.setEnabled(help);
    }

    public void setWizardController(WizardController c) { controller = c; }
    
    protected WizardController controller;
 
    public WizardController getWizardController() { return controller; }

    @Override
    public void setBusyCursor() {
        setCursor(WAIT_CURSOR);
    }
 
    @Override
    public void resetCursor() {
        setCursor(STANDARD_CURSOR);
    }

    /**
     * drawCursor and clearCursor are aliases for setBusyCursor and resetCursor.
     */
    public void drawCursor() {
        setBusyCursor();
    }

    public void clearCursor() {
        resetCursor();
    }

    /** Finish: the controller does the wizard's work; the wizard closes when it is done. */
    public void finish() {
        // A null controller closes the wizard at once. If controller.finish returns false, the
        // wizard stays open and keeps its lock.
        if (controller == null || controller.finish()) {
            cancelPropertySheetLock();
            dispose();
        }
    }

    public void cancelWizard() {
        // Unlike finish, this never consults the controller; the lock is released before dispose.
        cancelPropertySheetLock();
        dispose();
    }

    /** Enter: Next while it is enabled, else Finish. */
    public void next() {
        // Mirrors calculateDefault, so Enter acts on the same button that method makes default.
        // Enter does nothing when both buttons are disabled.
        if (nextBtn.isEnabled())
            goNext();
        else if (finishBtn.isEnabled())
            finish();
    }

    public void goNext() {
        // Navigation is delegated to the controller; without one, Next and Back do nothing.
        if (controller != null)
            controller.goNext();
    }

    public void goBack() {
        if (controller != null)
            controller.goBack();
    }

    public void help() {
        cvHelp.displayHelp();
    }

  

    public void keyPressed(KeyEvent e) {
        // Enter follows next's Next-else-Finish rule, and Escape cancels, which also releases the
        // lock.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            next();
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            cancelWizard();
    }

    public void keyReleased(KeyEvent e) {
      
    }

    public void setFinishFocus() {
        finishBtn.setDefaultOn(true);
    }

    public void setNextFocus() {
        nextBtn.setDefaultOn(true);
    }

  

    class BtnsHandler implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();
            // Buttons are matched by identity against the current button fields, so a replaced
            // button would no longer be recognised.
            if (source == backBtn)
                goBack();
            else if (source == nextBtn)
                goNext();
            else if (source == finishBtn)
                finish();
            else if (source == cancelBtn)
                cancelWizard();
            else if (source == helpBtn)
                help();
        }
    }

    /**
     * These focus-manager callbacks take no action and return false for every component.
     */
    public boolean acceptChanges(Component focusedComponent) {
        return false;
    }

    public boolean rejectChanges(Component focusedComponent) {
        return false;
    }

    public boolean goToNextTab(Component focusedComponent) {
        return false;
    }

    public boolean goToPreviousTab(Component focusedComponent) {
        return false;
    }

    public boolean goToNextPage(Component focusedComponent) {
        return false;
    }

    public boolean goToPreviousPage(Component focusedComponent) {
        return false;
    }

    /**
     * The getter, the setter and cancelPropertySheetLock all synchronize on the wizard, so the
     * locker cannot be swapped while its lock is being released.
     */
    public synchronized PropertySheetLocker getPropertySheetLocker() {
        return propertySheetLocker;
    }

    public synchronized void setPropertySheetLocker(PropertySheetLocker propertySheetLocker) {
        this.propertySheetLocker = propertySheetLocker;
    }

    /** Releases the lock the wizard holds, if any, on the server. */
    public synchronized void cancelPropertySheetLock() {
        // A handle of 0 is treated as no lock held, so no server call is made for it.
        if (propertySheetLocker != null && propertySheetLocker.getLockHandle() != 0)
            CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(propertySheetLocker.getLockHandle(), null);
        // The locker is cleared in every case, so a repeated call, for example Cancel after a
        // finished page, sends no second cancelLock.
        propertySheetLocker = null;
    }

    private PropertySheetLocker propertySheetLocker;

    protected JPanel displayPanel, pagesPanel, actionPanel;
    protected JSeparator jSeparator;
    protected Box buttonsPanel;
    protected JButton backBtn;
    public Utilities.DefaultCapableButton nextBtn;
    protected Utilities.DefaultCapableButton finishBtn;
    protected JButton cancelBtn;
    public JButton helpBtn;
    protected JSLabel imageLabel;
    /**
     * Loaded per wizard when its fields initialize, before initializeWizard wraps it in
     * imageLabel.
     */
    protected ImageIcon imageIcon = ImageManager.getInstance().getIcon("wizardIcon");
    BevelBorder bBorder = new BevelBorder(BevelBorder.RAISED);

    private boolean showWizardImage;

    public boolean isShowWizardImage() {
        return showWizardImage;
    }

    /**
     * Also updates the label, which exists once any constructor has returned.
     */
    public void setShowWizardImage(boolean showWizardImage) {
        this.showWizardImage = showWizardImage;
        imageLabel.setVisible(showWizardImage);
    }

    protected boolean showSteps;

    /**
     * Shared by all wizards; setBusyCursor and resetCursor switch between these two cursors.
     */
    public static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

    public static final Cursor STANDARD_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);

  

    /**
     * Bound to this dialog at construction; help only calls its displayHelp.
     */
    CVHelp cvHelp = new CVHelp(this);

    /**
     * cancelPropertySheetLock uses this context to reach the runtime context's GUI server.
     */
    public IContext getContext() {
        return context;
    }
}
