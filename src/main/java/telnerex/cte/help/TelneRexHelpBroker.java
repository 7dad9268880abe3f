package telnerex.cte.help;

import telnerex.cte.component.Utilities;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.help.InvalidHelpSetContextException;
import javax.help.Map;
import javax.help.SecondaryWindow;
import javax.swing.ImageIcon;

/**
 * Process-wide single instance wrapping two help brokers and two secondary windows over one help
 * set, one pair for modal parents and one for non-modal ones.
 */
public class TelneRexHelpBroker {

    //
    // This object is singleton and enforced by the private reference to itself
    //
    private static TelneRexHelpBroker m_telneRexHelpBroker = null;
    private HelpSet m_helpSet;
    private DefaultHelpBroker m_helpBrokerNonModal;
    private DefaultHelpBroker m_helpBrokerModal;
    private SecondaryWindow m_ModalPresentation;
    private SecondaryWindow m_NonModalPresentation;
    
    private static final ImageIcon HELP_ICON = Utilities.getIcon("commcell.GIF");

    //
    // The constructor is hidden to prohibit anyone from subclassing and/or
    // instantiating this class.
    //
    private TelneRexHelpBroker(HelpSet theHelpSet) {
        // Both brokers start on the same help set. The presentations are looked up by name in that
        // set.
        m_helpSet = theHelpSet;
        m_helpBrokerModal = (DefaultHelpBroker)m_helpSet.createHelpBroker();
        m_helpBrokerNonModal = (DefaultHelpBroker)m_helpSet.createHelpBroker();
        //  Get a handle to the secondary windows for manipulation later.
        m_ModalPresentation = (SecondaryWindow)SecondaryWindow.getPresentation(
                m_helpSet,
                "ModalWindow");
        m_NonModalPresentation = (SecondaryWindow)SecondaryWindow.getPresentation(
                m_helpSet,
                "NonModalWindow");
    }

    
    /**
     *  This static method returns the only instance of the TelneRexHelpBroker. 
     */
    public static TelneRexHelpBroker getInstance(HelpSet theHelpSet) {
        // Only the first call with a non-null set creates the instance. Later calls ignore their
        // argument, and a null set before creation returns null.
        if (m_telneRexHelpBroker == null) {
            if (theHelpSet == null) {
                return null;
            }
            m_telneRexHelpBroker = new TelneRexHelpBroker(theHelpSet);
        }
        return m_telneRexHelpBroker;
    }

    
    /**
     *  Returns the HelpSet of the current class. 
     */
    public HelpSet getMainHelpSet() {
        return m_helpSet;
    }
   
    
    /**
     * Displays help based on the modality of the parent
     */
    public synchronized void setDisplayed(boolean theValue) {
        // A modal owner becomes the activation window, so the help window can be used while that
        // modal dialog is up.
        Window activeWindow = getModalActiveWindow();
        if(activeWindow != null) {
            m_helpBrokerModal.setActivationWindow(activeWindow);
            m_ModalPresentation.setActivationWindow(activeWindow);
            m_ModalPresentation.setDisplayed(theValue);
        } else {
            
           // Reached when no modal window is active, so the non-modal window gets no activation
           // window.
           m_NonModalPresentation.setActivationWindow(activeWindow);
           m_NonModalPresentation.setDisplayed(theValue);
        }
    }
    
    /**
     * ID to be used
     */
    public void setCurrentID(Map.ID theID)throws InvalidHelpSetContextException {
        try{
            // The same id goes to both brokers and both windows. A failure skips the rest and is
            // printed, not thrown.
            m_helpBrokerNonModal.setCurrentID(theID);
            m_helpBrokerModal.setCurrentID(theID);
            m_ModalPresentation.setCurrentID(theID);
            m_NonModalPresentation.setCurrentID(theID);
            
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Does nothing; help keys are not registered with the broker.
     */
    public void enableHelpKeyForListener(HelpActionListener listener,
            String id, HelpSet hs) {
    }

    /**
     * Does nothing; help keys are not registered with the broker.
     */
    public void enableHelpKey(Component comp, String id, HelpSet hs) {
    }

    /**
     * This method returns the Dialog that currently has the keyboard focus.
     */
    public static Dialog getDialogWithCurrentFocus() { 
    KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.
        getCurrentKeyboardFocusManager();
    if(keyboardFocusManager != null){
        Window activeWindow = keyboardFocusManager.getActiveWindow();
        // instanceof is already false for null.
        if(activeWindow != null && activeWindow instanceof Dialog){
            return (Dialog)activeWindow;
        }
    }  
    return null;
   }
     
    /**
     * This method returns the window that currently has the keyboard focus. 
     */
    public static Window getWindowWithCurrentFocus() { 
    KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.
        getCurrentKeyboardFocusManager();
    Window activeWindow = null;
    if(keyboardFocusManager != null){
        activeWindow = keyboardFocusManager.getActiveWindow();
    }  
        return activeWindow;
   }
    
    /**
     *  This method returns the modal dialog that currently has the focus. 
     */
    public static Window getModalActiveWindow() {
        Window activeWindow = getWindowWithCurrentFocus();
        // Climbs owners past non-modal dialogs. It stops at the first modal dialog or non-dialog
        // window; for example, a non-modal dialog owned by a modal one yields the modal one.
        while((activeWindow != null) && (activeWindow instanceof Dialog) && 
                (!((Dialog)activeWindow).isModal())) {
            activeWindow = activeWindow.getOwner();
        }
        // If the chain ends at a non-dialog window or without a match, there is no modal owner.
        if(!(activeWindow instanceof Dialog)){
            activeWindow = null;
        }
            return activeWindow;
   }

    public HelpSet getHelpSet() {
        return m_helpBrokerNonModal.getHelpSet();
    }

    public void setHelpSet(HelpSet hs) {
        m_helpBrokerModal.setHelpSet(hs);
        m_helpBrokerNonModal.setHelpSet(hs);
    }

    public void setCurrentView(String string) {
        
        
    }
}
