/*
 * Holds one list of EntityToken objects as a bindable bean: the list starts null, the no-argument
 * getter creates and keeps an empty ArrayList, the setter keeps the caller's list and notifies
 * listeners, and the copy constructor makes a new list.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1411353)
@TagId(14)
public class SearchEntitiesResp extends Model {

	public interface Fields {
	    	String SEARCH_ENTITIES_LIST = "searchEntitiesList";
	}
	protected List<EntityToken> searchEntitiesList = null;
	/**
	* constructor taking every field
	*/
	public SearchEntitiesResp(
		List<EntityToken> searchEntitiesList
		) {
		this.searchEntitiesList = searchEntitiesList;
		
	}
	/**
	* default constructor
	*/
	public SearchEntitiesResp() {
	}

/**
* This is special constructor for copy functionality
* @param obj the obj to be cloned
*/	 
	public SearchEntitiesResp(SearchEntitiesResp obj){
		if(obj == null) return;
		// The list is new but its EntityToken elements are the same objects, so edits to an
		// element show in both copies.
		if(obj.searchEntitiesList != null ) this.searchEntitiesList = new ArrayList<>(obj.searchEntitiesList);
	}
	
	public List<EntityToken> getSearchEntitiesList(boolean init){
	
		// With init true the caller always gets a list, never null.
		if(init){
			return this.getSearchEntitiesList();
		}
		return searchEntitiesList;
	}
	public List<EntityToken> getSearchEntitiesList(){
		if(searchEntitiesList == null)
			searchEntitiesList = new ArrayList<>();

		return searchEntitiesList;
	 
	 }
	public void setSearchEntitiesList(List<EntityToken> searchEntitiesList){
		
		Object oldValue=this.searchEntitiesList;
		this.searchEntitiesList = searchEntitiesList;
		firePropertyChange(Fields.SEARCH_ENTITIES_LIST , oldValue , this.searchEntitiesList);
	}
	
	public static List<String> getAllFields() {
		List<String> fieldList = new ArrayList<String>();			
		fieldList.add(Fields.SEARCH_ENTITIES_LIST);
		return fieldList;
	}
}
