package telnerex.cte.help;

import telnerex.cte.component.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.lang.ref.SoftReference;
import java.util.Enumeration;

import javax.help.HelpSet;
import javax.help.Map;
import javax.swing.JDialog;

/**
 * Binds one parent component to a help set and help id and shows that id through the shared
 * broker.
 */
public final class CVHelp implements HelpActionListener {

    final String HELP = "HELP";
    
    /** 
     * The help set broker to handle real help display
     */
    protected TelneRexHelpBroker broker = null;
    
    
    /**
    * The helpset for this object
    */
    protected HelpSet currentHelpSet = null;
    
    /**
    * The id in the helpset for this object
    */
    protected String currentID;
    
    /**
    * The id of the homeID in the helpset for this object
    */
    protected String homeID;
    
    /**
     * Held softly so this object does not keep its parent alive. get() may return null, which
     * fails the JDialog test and uses the plain error dialog.
     */
    private SoftReference<Component> comp = null;
    
    private String dialogName;
    
    public HelpSet getCurrentHelpSet() {
        return currentHelpSet;
    }

    /**
     * Constructs a CVHelp object with the specified
     * parent <CODE>Component</CODE>.
     * @param parent the parent Component of the HelpItem
     */
    public CVHelp(Component parent) {
       this.comp = new SoftReference<Component>(parent);
    }


    /*
     * Displays the HelpItem for the current id.
     */
    public void displayHelp() {
        // Does nothing until createHelpBroker has found a broker and a help set, and setCurrentID
        // has stored an id.
        if ((getHelpBroker() == null) || (currentHelpSet == null)) {
            return;
        }

        TelneRexHelpBroker otherbroker = getHelpBroker();
        otherbroker.setCurrentView("TOC");
        String tempID = getCurrentID();
        if (tempID == null) {
            return;
        }

        Map.ID id = null;
        try {
        	// create throws when the id is not in the help set. The popup appears only if the
        	// runtime context asks for it, but the failure is always logged and nothing is
        	// displayed.
        	id = Map.ID.create(tempID, currentHelpSet);           
        } catch (Exception e1) {
        	e1.printStackTrace();
        	if (RuntimeContext.instance().isShowHelpLinkPopup()) {
	        	String exceptionMessage = "Missing Id : " + currentID + "\n";
	        	exceptionMessage += "Helpset Name : " + currentHelpSet.toString();
	        	if (dialogName != null) {
	        		exceptionMessage += "\n"+"Dialog name : " + dialogName;
	        	}
	        	// The dialog title is added to the message only when the parent is a JDialog.
	        	if (comp.get() instanceof JDialog) {
	        		JDialog dialog = (JDialog)comp.get();
	        		Utilities.showHelpErrorDialog(dialog, exceptionMessage+"\n"+"Dialog Title : " + dialog.getTitle());
	        	}
	        	else
	        		Utilities.showHelpErrorDialog(exceptionMessage);
        	}
            Logger.write(Logger.INFO, this, "displayHelp", "Exception e =" + e1);
            Logger.write(Logger.INFO, this, "displayHelp", "Error: CVHelp: Unable to find id=" + tempID
                        + ", helpSet=" + currentHelpSet);
                        return;
        }
        
        
       
        if (id != null) {            
            try {
            	otherbroker.setCurrentID(id);  
                otherbroker.setDisplayed(true);
            } catch (Exception e2) {
                    Logger.write(Logger.INFO, this, "displayHelp", "Exception e2 =" + e2);
            }
        } else {
            HelpManager.getInstance().resetHelp();
            otherbroker.setDisplayed(true);
        }

    }    

    /**
     * Creates a help broker for this application
     */
    public void createHelpBroker(String helpSetName) {
        HelpSet theHelpSet = null;
        // Cleared first, so a failed lookup does not keep the previous set.
        currentHelpSet = null;

        // Get the mainHelpSet and
        HelpSet tempSet = HelpManager.getInstance().getMainHelpSet();
        if (tempSet == null) {
            return;
        }

        // Only direct children of the main set are searched. Names are compared with each child's
        // toString() ignoring case, and the first match wins.
        if (helpSetName != null) {
            // Get the helpset enclosing the param helpset name
            for(Enumeration e = tempSet.getHelpSets();e.hasMoreElements();) {
            	HelpSet helpset = (HelpSet) e.nextElement();
            	if (helpset.toString().equalsIgnoreCase(helpSetName)) {
            		theHelpSet = helpset;
            		currentHelpSet = theHelpSet;
            		break;
            	}
            }
        } else {
            theHelpSet = HelpManager.getInstance().getFirstHelpSet();
            if (theHelpSet != null) {
                theHelpSet.toString();
            }
            currentHelpSet = theHelpSet;
        }

        // The broker comes from HelpManager; nothing is created here.
        broker = HelpManager.getInstance().getHelpBroker();
        if (broker == null) {
            return;
        }
        // Fall back to the main HelpSet
        if (currentHelpSet == null) {
            // Used when the named set was not found or there was no first set.
            currentHelpSet = HelpManager.getInstance().getMainHelpSet();
        }

        // Set the HomeID of the helpset
        setHomeID();

        // The broker defaults to the master help set... do not disable help
        if (currentHelpSet == null) {
            return;
        }
        else if(currentHelpSet.getHomeID() != null) {
            broker.enableHelpKeyForListener(this, currentHelpSet.getHomeID().id, currentHelpSet);
        }
         else{// for some helpsets HomeID is not set so we are using the Main Helpset's HomeID which is
           	 // enabled to this class and setting it to this object
                    if(HelpManager.getInstance().getMainHelpSet() == null||
                        HelpManager.getInstance().getMainHelpSet().getHomeID() == null)
                        return;
                    broker.enableHelpKeyForListener(this, HelpManager.getInstance().getMainHelpSet().getHomeID().id,
					HelpManager.getInstance().getMainHelpSet());
        }
    }

    
    /**
     * Retrieves the help broker for this application
     */
    public TelneRexHelpBroker getHelpBroker() {
        return broker;
    }

    
    /**
     * Retrieves the helpID to be used with the HelpItem
     */
    public String getCurrentID() {
        return currentID;
    }

    
    /**
     * Sets the helpID to be used with the HelpItem
     */
    public void setCurrentID(String ID) {
        // Ignored until a help set is chosen, so call createHelpBroker first.
        if (currentHelpSet == null) {
            return;
        }
        currentID = ID;
        TelneRexHelpBroker otherbroker = getHelpBroker();
        if (otherbroker == null) {
            return;
        }
        otherbroker.enableHelpKeyForListener(this, currentID, currentHelpSet);
    }

    
    /**
     * Retrieves the help ID to be used for this object
     */
    public String getHomeID() {
        return homeID;
    }

    
    /**
     * Sets the HomeID to be used for this object.  This includes the
     * HelpItem  to be used for this object.
     */
    public void setHomeID() {

        TelneRexHelpBroker otherbroker = getHelpBroker();
        if (otherbroker == null) {
            return;
        }

        HelpSet hs = currentHelpSet;
        if (hs == null) {
            return;
        }

        if (hs.getHomeID() == null) {
            return;
        }

        homeID = hs.getHomeID().id;
        if (homeID == null) {
            return;
        }

        otherbroker.enableHelpKeyForListener(this, homeID, hs);
    }

    /**
     * Needed This method for implementing interface HelpActionListener
     */
    public void displayHelp(ActionEvent evt){
       // Exceptions are printed and swallowed, so a help action never propagates one.
       try {
           this.displayHelp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setDialogName(String dialogName) {
		this.dialogName = dialogName;
	}

}
