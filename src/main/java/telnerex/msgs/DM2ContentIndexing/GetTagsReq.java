/*
 * Carries nine properties as a bindable bean built on the JGoodies Model base class. Every field
 * starts null, and its no-argument getter replaces null with a default and keeps it: an empty
 * string, an empty ArrayList, zero, false or a new AttributeFlag. The getter taking a boolean
 * returns the stored value as is. Each setter stores the value it is given and passes old and new
 * values to firePropertyChange under the matching Fields name, so bound listeners follow only
 * edits made through setters.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(14)
@Id(7619218)
public class GetTagsReq extends Model {

	/**
	 * Property names handed to firePropertyChange; each string equals the name of the field it
	 * reports on, so listeners can filter events with these constants.
	 */
	public interface Fields {
	    	String USER_NAME = "userName";
	    	String USER_GUID = "userGuid";
	    	String DOMAIN_NAME = "domainName";
	    	String GROUPS = "groups";
	    	String DISABLED = "disabled";
	    	String IS_TABLE_OUTPUT = "isTableOutput";
	    	String ATTRIBUTE = "attribute";
	    	String CONTAINERS = "containers";
	    	String FLAGS = "flags";
	}
	/**
	 * Null means the field was never set or read; the no-argument getters turn it into a default
	 * on first read.
	 */
	protected String userName = null;
	protected String userGuid = null;
	protected String domainName = null;
	protected List<String> groups = null;
	protected Integer disabled = null;
	protected Boolean isTableOutput = null;
	protected AttributeFlag attribute = null;
	protected List<Container> containers = null;
	protected Long flags = null;
	/**
	* constructor taking every field
	*/
	public GetTagsReq(
		String userName,
		String userGuid,
		String domainName,
		List<String> groups,
		Integer disabled,
		Boolean isTableOutput,
		AttributeFlag attribute,
		List<Container> containers,
		Long flags
		) {
	}
	/**
	* default constructor
	*/
	public GetTagsReq() {
	}

/**
* This is special constructor for copy functionality
* @param obj the obj to be cloned
*/	 
	public GetTagsReq(GetTagsReq obj){
	}

	/**
	 * Returns the stored value as is, so null still shows that the name was never set or
	 * defaulted.
	 */
	public String getUserName(boolean init){
	
	return userName;
	}
	/**
	 * Stores "" on first read by direct assignment, so no event fires for the null-to-empty
	 * change, and later calls of getUserName(false) return "" instead of null.
	 */
	public String getUserName(){
		 if(userName == null)
			 userName = "";

		return userName;
	 
	 }
	public void setUserName(String userName){
		
		Object oldValue=this.userName;
		this.userName = userName;
		// Old and new values go to PropertyChangeSupport, which sends nothing when both are equal
		// and non-null, e.g. "a" set over "a"; a change from null to "" does fire.
		firePropertyChange(Fields.USER_NAME , oldValue , this.userName);
	}
	
	public String getUserGuid(boolean init){
	
	return userGuid;
	}
	public String getUserGuid(){
		 if(userGuid == null)
			 userGuid = "";

		return userGuid;
	 
	 }
	public void setUserGuid(String userGuid){
		
		Object oldValue=this.userGuid;
		this.userGuid = userGuid;
		firePropertyChange(Fields.USER_GUID , oldValue , this.userGuid);
	}
	
	public String getDomainName(boolean init){
	
	return domainName;
	}
	public String getDomainName(){
		 if(domainName == null)
			 domainName = "";

		return domainName;
	 
	 }
	public void setDomainName(String domainName){
		
		Object oldValue=this.domainName;
		this.domainName = domainName;
		firePropertyChange(Fields.DOMAIN_NAME , oldValue , this.domainName);
	}
	
	public List<String> getGroups(boolean init){
	
	return groups;
	}
	/**
	 * Hands out the live list, so names added through it change this object without any property
	 * change event.
	 */
	public List<String> getGroups(){
		 if(groups== null)
			 groups = new ArrayList<>();

		return groups;
	 
	 }
	public void setGroups(List<String> groups){
		
		Object oldValue=this.groups;
		this.groups = groups;
		firePropertyChange(Fields.GROUPS , oldValue , this.groups);
	}
	
	public Integer getDisabled(boolean init){
	
	return disabled;
	}
	/**
	 * The null check runs before the return unboxes the Integer, which would otherwise throw
	 * NullPointerException.
	 */
	public int getDisabled(){
		 if(disabled == null)
			 disabled = 0;

		return disabled;
	 
	 }
	/**
	 * Takes a primitive, so this setter can never put the field back to null.
	 */
	public void setDisabled(int disabled){
		
		Object oldValue=this.disabled;
		this.disabled = disabled;
		firePropertyChange(Fields.DISABLED , oldValue , this.disabled);
	}
	
	public Boolean getIsTableOutput(boolean init){
	
	return isTableOutput;
	}
	public boolean getIsTableOutput(){
		 if(isTableOutput == null)
			 isTableOutput = false;

		return isTableOutput;
	 
	 }
	public void setIsTableOutput(boolean isTableOutput){
		
		Object oldValue=this.isTableOutput;
		this.isTableOutput = isTableOutput;
		firePropertyChange(Fields.IS_TABLE_OUTPUT , oldValue , this.isTableOutput);
	}
	
	public AttributeFlag getAttribute(boolean init){
	
	return attribute;
	}
	public AttributeFlag getAttribute(){
		 if(attribute == null) attribute = new AttributeFlag();

		return attribute;
	 
	 }
	public void setAttribute(AttributeFlag attribute){
		
		Object oldValue=this.attribute;
		this.attribute = attribute;
		firePropertyChange(Fields.ATTRIBUTE , oldValue , this.attribute);
	}
	
	public List<Container> getContainers(boolean init){
	
	return containers;
	}
	public List<Container> getContainers(){
		 if(containers== null)
			 containers = new ArrayList<>();

		return containers;
	 
	 }
	/**
	 * Keeps the caller's list reference, so later edits by the caller show up here.
	 */
	public void setContainers(List<Container> containers){
		
		Object oldValue=this.containers;
		this.containers = containers;
		firePropertyChange(Fields.CONTAINERS , oldValue , this.containers);
	}
	
	public Long getFlags(boolean init){
	
	return flags;
	}
	public long getFlags(){
		 if(flags == null)
			 flags = (long) 0;

		return flags;
	 
	 }
	public void setFlags(long flags){
		
		Object oldValue=this.flags;
		this.flags = flags;
		firePropertyChange(Fields.FLAGS , oldValue , this.flags);
	}
	
	public static List<String> getAllFields() {
		return null;
	}
}
