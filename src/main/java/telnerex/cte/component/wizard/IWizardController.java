package telnerex.cte.component.wizard;

/**
 * Pages are addressed by a zero-based index. hasNext and hasPrevious report whether nextPage and
 * prevPage may move it.
 */
public interface IWizardController {

    /**
     * Next page transition in the wizards
     *
     */
    public void nextPage();

    /** 
     * Previous page transition in the wizards
     */
    public void prevPage();
    
    
    /** 
     * getter method to get the current page associated with the wizard
     */
    public IWizardPage getCurrentPage();
    
    /** 
     * getter method to get the current index of the wizard
     */
    public int getCurrentIndex();
    
    /** 
     * setter method for setting the current index of the wizard
     */
    public void setCurrentIndex(int index);
    
    /** 
     * To retrieve the wizard steps as an array of string
     * @return steps of the wizard
     */
    public String[] getSteps();
    
    
    /** 
     * To Check for the nest page in the wizard 
     */
    public boolean hasNext();
    
    /** 
     * To Check for the previous page in the wizard 
     */
    public boolean hasPrevious();
    
    /** 
     * To get the mode of the wizard ( create or modify )
     * @return the mode of the wizard
     */
    public int getMode() ;
    
    // mode of the wizard create or modify
    public static final int CREATE = 1;
    /**
     * getMode returns one of these two values. No other mode is defined here.
     */
    public static final int MODIFY = 2;


     public void addPage(IWizardPage page);
     public Object getData();
     public void setData(Object data);
     
}
