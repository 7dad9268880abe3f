package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.CXFocusManager;
import telnerex.components.PropertySheetLocker;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.frame.BaseFrame;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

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
     * non-modal.
     */
    public Wizard(IContext context, WizardController controller) {
        this(context);
    }

    /**
     * constructor for Window owner
     */

    public Wizard(IContext context, Frame owner) { super(owner, false); }
    public Wizard(IContext context, Frame owner, boolean showWizardImage) { super(owner, false); }
    public Wizard(IContext context, Dialog owner) { super(owner, false); }

    /**
     * default constructor
     */
    public Wizard(IContext context) {
    	this(context,true);
    }
    public Wizard(IContext context,boolean show) { super(BaseFrame.instance(), false); }
    /**
     * This is the only constructor where the caller chooses modality; every other one creates a
     * non-modal dialog.
     */
    public Wizard(IContext context, String title, boolean modal) { super(BaseFrame.instance(), modal); }
    
    public Wizard(IContext context,boolean show,boolean showSteps ) { super(BaseFrame.instance(), false); }
    
 
    protected void initializeWizard() {  }
 
    /**
     * constructor for custom title
     *
     * @param title String
     */
    public Wizard(IContext context, String title) {
        this(context);
      
    }
    /**
     * constructor for JDialog owner and custom title
     *
     * @param owner JDialog
     * @param title String
     */
    public Wizard(IContext context, JDialog owner, String title) {
        // JDialog is a Dialog, so this resolves to the Dialog-owner constructor and gives a
        // non-modal dialog owned by that dialog.
        this(context, owner);
        
    }

 
    public void setVisble(boolean state){
 
    }

    public void setWizardPage(JPanel jPanel, boolean back, boolean next,
                              boolean finish) {
     
    }
    public void setWizardPage(JPanel jPanel){
    	  
    }
 
    public void setBackBtnEnabled(boolean back) {
        
    }

    public void calculateDefault() {
      
    }

    public void setNextBtnEnabled(boolean next) {
  
    }

    public void setFinishBtnEnabled(boolean finish) {
        
    }

    public void setCancelBtnEnabled(boolean cancel) {
       
    }

    public void setHelpBtnEnabled(boolean help) {
       
    }

    public void setWizardController(WizardController c) { }
    
    protected WizardController controller;
 
    /**
     * This always returns null, whatever was passed to setWizardController or the constructor, so
     * callers must check for null.
     */
    public WizardController getWizardController() { return null; }

    @Override
    public void setBusyCursor() {
       
    }
 
    @Override
    public void resetCursor() {
    
    }

    public void drawCursor() {
  
    }

    public void clearCursor() {
        
    }

    public void finish() {
       
    }

    public void cancelWizard() {
        
    }

    public void next() {
      
    }

    public void goNext() {
      
    }

    public void goBack() {
       
    }

    public void help() {
      
    }

  

    public void keyPressed(KeyEvent e) {
      
    }

    public void keyReleased(KeyEvent e) {
      
    }

    public void setFinishFocus() {
        
    }

    public void setNextFocus() {
      
    }

  

    class BtnsHandler implements ActionListener {
        public void actionPerformed(ActionEvent e) {
       
        }
    }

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
     * The getter, setter and cancel all lock this wizard instance, so access to the property sheet
     * lock is serialized per dialog.
     */
    public synchronized PropertySheetLocker getPropertySheetLocker() {
        return null;
    }

    public synchronized void setPropertySheetLocker(PropertySheetLocker propertySheetLocker) {
    }

    public synchronized void cancelPropertySheetLock() {
    }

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
     * This is looked up once per wizard when the fields are initialized, using the key wizardIcon.
     */
    protected ImageIcon imageIcon = ImageManager.getInstance().getIcon("wizardIcon");
    BevelBorder bBorder = new BevelBorder(BevelBorder.RAISED);

    public boolean isShowWizardImage() {
        return false;
    }

    public void setShowWizardImage(boolean showWizardImage) {
        
    }

    protected boolean showSteps;

    /**
     * These cursors are static, so every wizard shares the same instances.
     */
    public static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

    public static final Cursor STANDARD_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);

  

    /**
     * Field initializers run after super() returns and in declaration order, so the dialog handed
     * to CVHelp already exists.
     */
    CVHelp cvHelp = new CVHelp(this);

    /**
     * This always returns null, regardless of the context passed to any constructor.
     */
    public IContext getContext() {
        return null;
    }
}
