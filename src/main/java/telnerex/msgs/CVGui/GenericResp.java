/*
 * Carries an error code and an error message as a bindable bean. Listeners registered through the
 * inherited Model hear each setter's change under the names in Fields. Each getter pair tells an
 * unset (null) field apart from its default, and the copy constructor copies both values.
 */
package telnerex.msgs.CVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id (1008)
@TagId (1)
public class GenericResp extends Model 
{ 
	// Stays null until it is set or until getErrorCode() stores 0, so getErrorCode(false) can
	// report that no code arrived.
	protected Integer errorCode = null;
	protected String errorMessage = null;
	
	public GenericResp(Integer errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
	
	public GenericResp() {  super();  }
	
	public GenericResp(GenericResp obj) {
		if(obj == null)
			return;
		
		if(obj.errorCode != null)
			this.errorCode = new Integer(obj.errorCode);
		if(obj.errorMessage != null)
			this.errorMessage = new String(obj.errorMessage);
	}
	
	// With init false this returns the raw field, which is null if unset; with true it calls
	// getErrorCode(), which first writes the default into the field.
	public Integer getErrorCode(boolean init) {
		if(init)
			return getErrorCode();
		return errorCode;
	}
	
	public int getErrorCode() {
		if(errorCode == null)
			errorCode = 0;
		return errorCode.intValue();
	}
	
	public void setErrorCode(int errorCode) {
		Object oldValue = this.errorCode;
		this.errorCode = errorCode;
		firePropertyChange (Fields.ERROR_CODE, oldValue, this.errorCode);
	}
	
	public String getErrorMessage(boolean init) {
		if(init)
			return getErrorMessage();
		return errorMessage;
	}
	
	public String getErrorMessage() {
		if(errorMessage == null)
			errorMessage = "";
		return errorMessage;
	}
	
	public void setErrorMessage(String errorMessage) {
		Object oldValue = this.errorMessage;
		this.errorMessage = errorMessage;
		firePropertyChange (Fields.ERROR_MESSAGE, oldValue, this.errorMessage);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.ERROR_CODE);			
		result.add(Fields.ERROR_MESSAGE);			
	
		return result;
	}

	public interface Fields  
	{
		String ERROR_CODE = "errorCode";
		String ERROR_MESSAGE = "errorMessage";
	};
}
