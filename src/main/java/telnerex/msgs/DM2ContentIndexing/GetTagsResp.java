/*
 * Holds three lists (errors, container tags and tags) as a bindable bean: each list starts null,
 * its no-argument getter creates and keeps an empty ArrayList on first read, its boolean-taking
 * getter returns the stored list as is, and its setter keeps the caller's list by reference and
 * reports old and new values to listeners under the matching Fields name.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class GetTagsResp extends Model {

	public interface Fields {
	    	String ERR_LIST = "errList";
	    	String CONTAINER_TAGS = "containerTags";
	    	String TAGS = "tags";
	}
	protected List<Error> errList = null;
	protected List<ContainerTags> containerTags = null;
	protected List<Tag> tags = null;
	/**
	* constructor taking every field
	*/
	public GetTagsResp(
		List<Error> errList,
		List<ContainerTags> containerTags,
		List<Tag> tags
		) {
	}
	/**
	* default constructor
	*/
	public GetTagsResp() {
	}

/**
* This is special constructor for copy functionality
* @param obj the obj to be cloned
*/	 
	public GetTagsResp(GetTagsResp obj){
	}

	public List<Error> getErrList(boolean init){
	
	return errList;
	}
	/**
	 * Edits made through the returned list, such as adding an Error, reach this object without
	 * firing any event.
	 */
	public List<Error> getErrList(){
		 if(errList== null)
			 errList = new ArrayList<>();

		return errList;
	 
	 }
	public void setErrList(List<Error> errList){
		
		Object oldValue=this.errList;
		this.errList = errList;
		// Replacing the list with an equal one, e.g. one empty list with another, sends no event,
		// since PropertyChangeSupport compares non-null values with equals; going from null to an
		// empty list does fire.
		firePropertyChange(Fields.ERR_LIST , oldValue , this.errList);
	}
	
	public List<ContainerTags> getContainerTags(boolean init){
	
	return containerTags;
	}
	public List<ContainerTags> getContainerTags(){
		 if(containerTags== null)
			 containerTags = new ArrayList<>();

		return containerTags;
	 
	 }
	public void setContainerTags(List<ContainerTags> containerTags){
		
		Object oldValue=this.containerTags;
		this.containerTags = containerTags;
		firePropertyChange(Fields.CONTAINER_TAGS , oldValue , this.containerTags);
	}
	
	public List<Tag> getTags(boolean init){
	
	return tags;
	}
	public List<Tag> getTags(){
		 if(tags== null)
			 tags = new ArrayList<>();

		return tags;
	 
	 }
	public void setTags(List<Tag> tags){
		
		Object oldValue=this.tags;
		this.tags = tags;
		firePropertyChange(Fields.TAGS , oldValue , this.tags);
	}
	
	public static List<String> getAllFields() {
		return null;
	}
}
