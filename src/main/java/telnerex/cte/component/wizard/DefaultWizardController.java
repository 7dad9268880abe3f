package telnerex.cte.component.wizard;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

/** This class implements the <code>IWizardController</code>
 *
 */
public class DefaultWizardController implements IWizardController{
    
    
    // members
    
    // To keep track of the data objects for the wizard related to steps
    private Object data= null;
    
    // To keep track of the main wizard to which the steps are added
    WizardDialog wizard = null;
    
    // To keep track of the steps of the wizard
    Vector pages = new Vector();
    
    // To kepp track of the step in the wizard
    protected int currentIndex = 0;
    
    // To keep track of the mode(Create/Modify)
    private int mode=IWizardController.CREATE;
    
    /** Creates a new instance of DefaultWizardController */
    public DefaultWizardController() {
    }


    /** 
     * Creates a new instance of DefaultWizardController
     * the wizard mode (IWizardController.CREATE OR IWizardController.MODIFY)
     * the data object to which the wizard is associated
     */
    public DefaultWizardController(int mode,Object data) {
       // The mode is stored as given and is not checked against CREATE or MODIFY.
       this.data=data;
       this.mode=mode;
    }

    
     /**
     * Adds a page to the wizard
     */
    public void addPage(IWizardPage pg) {
        // Duplicates are allowed; removePage drops only the first occurrence.
        pages.add(pg);
    }

    
    /**
     * Adds a list of page to the list of pages in the wizard
     */
    public void addMultiplePages(List objList) 
    {
        // Pages are appended at the end, in the list's order.
        pages.addAll(objList);
    }

    
    /**
     * Returns the data for the wizard
     */
    public Object getData() {
        return data;
    }

    
    /**
     * Sets the data for the wizard
     */
    public void setData(Object obj) {
        this.data=obj;
    }

    
    /**
     * Removes a specific page from the wizard
     */
    public void removePage(IWizardPage pg) {
        pages.remove(pg);
    }

    
    /**
     * Removes all the pages from the wizard
     */
    public void removeAllPages() {
        // currentIndex is not reset, so it can point past the now empty list.
        pages.removeAllElements();
    }

    
    /**
     * Gets the current index of the wizard steps
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    
    /**
     * Gets the current step in the wizard
     */
    public IWizardPage getCurrentPage() {
    	// Throws ArrayIndexOutOfBoundsException when there are no pages or the index is past the
    	// end.
    	return (IWizardPage) pages.elementAt(currentIndex);
    }

    
    /**
     * Sets the current index of the wizard step
     */
    public void setCurrentIndex(int index) {
        // The valid range is 0 to size-1. A rejected index leaves the current index unchanged.
        if (index < 0 || index >= pages.size()) {
            throw new NoSuchElementException();
        }
        else
            currentIndex = index;
    }

    
    /**
     * Returns the steps of the wizard as a String array
     */
    public String[] getSteps(){
        
        // An empty wizard yields an empty array, never null.
        String[] strArrSteps = new String[pages.size()];
        for (int i  = 0; i < pages.size(); i++){
            
            // get the step title - If the title is renamed for a step
            // sync it from the page also - this is possible only here
            strArrSteps[i] = ((IWizardPage)pages.elementAt(i)).getTitle();
        }
        
        return strArrSteps;
    }

    
    /**
     * Indicates whether there is a next page in the wizard
     */
    public boolean hasNext() {
    	
        // With no pages, size-1 is -1, so this is false.
        if (currentIndex < pages.size() - 1) {
            return true;
        }
        else {
            return false;
        }
    }

    
    /**
     * Indicates whether there is a previous page in the wizard
     */
    public boolean hasPrevious() {
    	
        if (currentIndex > 0) {
            return true;
        } else {
            return false;
        }
    }

    
    /**
     * Moves to the next page in the wizard
     */
    public synchronized void nextPage() {
    	
        if (currentIndex >= pages.size() - 1) {
            throw new NoSuchElementException();
        }
 
        currentIndex += 1;
    }

    
    /**
     * Moves to the previous page in the wizard
     */
    public synchronized void prevPage() {
    	
        // On the first page the index stays 0 and the call throws.
        if (currentIndex <= 0) {
            throw new NoSuchElementException();
        }
        else{
        	currentIndex -= 1;
        }   
    }

    
    public int getMode()
	{
		return mode;
	}
	public void setMode(int mode){
		this.mode=mode;
	}
    
}
