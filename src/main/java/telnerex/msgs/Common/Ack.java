/*
 * Carries an error code and an error description on top of the tid inherited from BaseMsg, as
 * bound properties whose setters report changes through the JGoodies Model firePropertyChange.
 * Each field starts null. The no-argument getters replace null with a default (0 or an empty
 * string) and keep it, while the boolean overloads can still expose the raw null.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(103)
@TagId(20)
public class Ack extends BaseMsg{
    
    //Member Variables
    protected Integer errorCode = null;
    protected String errorDescription = null;

    //Constructors
    public Ack(Integer errorCode, String errorDescription)
    {
        // Leaves the inherited tid null, because this constructor passes no tid to BaseMsg.
        this.errorCode=  errorCode;this.errorDescription=  errorDescription;
    }
    public Ack()
        {
    }
    public Ack(Ack rhs)
        {
            super(rhs);
            // super(rhs) runs first and copies tid, and a null rhs then leaves every field null;
            // fields that are null in rhs stay null here rather than being defaulted.
            if (null == rhs) return;if (rhs.errorCode!= null)            errorCode= new Integer (rhs.errorCode);
if (rhs.errorDescription!= null)            errorDescription= new String (rhs.errorDescription);
    }
    
    //Properties
    public Integer getErrorCode(boolean checkNull){
        if(checkNull) {
	        return getErrorCode();
        }
        else {
        	return errorCode;
        }
    }
    /**
     * Writes the 0 default into the field without firing a change event, so listeners never see
     * the move from null to 0.
     */
    public int getErrorCode()  {
    
        if(errorCode == null) {
        	errorCode = 0;	
        }
        return errorCode;
    }
    
    public void setErrorCode( int errorCode){
        Integer oldValue = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange("errorCode", oldValue, this.errorCode);
        
    }

    public String getErrorDescription(boolean checkNull){
        if(checkNull) {
	        return getErrorDescription();
        }
        else {
        	return errorDescription;
        }
    }
    public String getErrorDescription()  {
    
        if(errorDescription == null) {
        	errorDescription = "";	
        }
        return errorDescription;
    }
    
    public void setErrorDescription( String errorDescription){
        String oldValue = this.errorDescription;
        this.errorDescription = errorDescription;
        firePropertyChange("errorDescription", oldValue, this.errorDescription);
        
    }

    public interface Fields {

        String ERROR_CODE = "errorCode";
        String ERROR_DESCRIPTION = "errorDescription";

    }
    

	/**
	 * Returns a new list on each call, in declaration order, holding only the names declared here;
	 * tid from BaseMsg is not listed.
	 */
	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_DESCRIPTION);

        return allFields;
    }
}
