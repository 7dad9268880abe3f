/*
 * Response bean holding one optional search id, with a copy constructor, a null-aware getter pair
 * and a setter that fires a change event named by Fields.SEARCH_ID.
 */
package telnerex.msgs.CVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id (2003)
@TagId (1)
public class InsertPowerRstSearchPathResp extends Model 
{ 
	protected Integer searchId = null;

	public InsertPowerRstSearchPathResp(Integer searchId) {
		this.searchId = searchId;
	}
	
	public InsertPowerRstSearchPathResp() {  super();  }
	
	public InsertPowerRstSearchPathResp(InsertPowerRstSearchPathResp obj) {
		if(obj == null)
			return;
		
		if(obj.searchId != null)
			this.searchId = new Integer(obj.searchId);
	}
	
	public Integer getSearchId(boolean init) {
		if(init)
			return getSearchId();
		return searchId;
	}
	
	// Example: on a fresh instance this returns 0 and stores it, after which getSearchId(false)
	// returns 0 instead of null.
	public int getSearchId() {
		if(searchId == null)
			searchId = 0;
		return searchId.intValue();
	}
	
	public void setSearchId(int searchId) {
		Object oldValue = this.searchId;
		this.searchId = searchId;
		firePropertyChange (Fields.SEARCH_ID, oldValue, this.searchId);
	}

	// Builds a new list on each call, so callers may change it freely.
	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.SEARCH_ID);			
	
		return result;
	}

	public interface Fields  
	{
		String SEARCH_ID = "searchId";
	};
}
