/*
 * Wraps one Integer, commserveId, as a bindable bean with a lazy zero default, a copy constructor
 * and a one-entry field-name list.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(3292725)
@TagId(14)
public class SearchEntitiesReq extends Model {

	public interface Fields {
	    	String COMMSERVE_ID = "commserveId";
	}
	protected Integer commserveId = null;
	/**
	* constructor taking every field
	*/
	public SearchEntitiesReq(
		Integer commserveId
		) {
		this.commserveId = commserveId;
		
	}
	/**
	* default constructor
	*/
	public SearchEntitiesReq() {
	}

/**
* This is special constructor for copy functionality
* @param obj the obj to be cloned
*/	 
	public SearchEntitiesReq(SearchEntitiesReq obj){
		if(obj == null) return;
		// The copy gets its own Integer holding the same value, or stays null when the source's
		// value is null.
		if(obj.commserveId != null ) this.commserveId = new Integer(obj.commserveId);
	}
	
	public Integer getCommserveId(boolean init){
	
		// With init true, a null field gets 0 stored before it is returned; with init false the
		// result may be null.
		if(init){
			return this.getCommserveId();
		}
		return commserveId;
	}
	public int getCommserveId(){
		if(commserveId == null)
			commserveId = 0;

		return commserveId;
	 
	 }
	public void setCommserveId(int commserveId){
		
		Object oldValue=this.commserveId;
		this.commserveId = commserveId;
		firePropertyChange(Fields.COMMSERVE_ID , oldValue , this.commserveId);
	}
	
	/**
	 * A new single-element list is built on each call.
	 */
	public static List<String> getAllFields() {
		List<String> fieldList = new ArrayList<String>();			
		fieldList.add(Fields.COMMSERVE_ID);
		return fieldList;
	}
}
