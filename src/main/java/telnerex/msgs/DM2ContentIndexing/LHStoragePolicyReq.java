/*
 * Bundles a user-info object and a list of group names as a bindable bean that can copy itself.
 * The copy constructor, also used by clone(), clones the user info and puts the group names into a
 * new ArrayList, so adding or removing groups on one object leaves the other alone. Getters fill
 * null fields lazily, and setters notify listeners under the Fields names.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(14)
@Id(15389144)
public class LHStoragePolicyReq extends Model {

	public interface Fields {
	    	String USERINFO = "userinfo";
	    	String GROUPS = "groups";
	}
	protected UserInfo userinfo = null;
	protected List<String> groups = null;
	/**
	* constructor taking every field
	*/
	public LHStoragePolicyReq(
		UserInfo userinfo,
		List<String> groups
		) {
		this.userinfo = userinfo;
		this.groups = groups;
	}
	/**
	* default constructor
	*/
	public LHStoragePolicyReq() {
	}

/**
* This is special constructor for copy functionality
* @param obj the obj to be cloned
*/	 
	public LHStoragePolicyReq(LHStoragePolicyReq obj){
		// A null source yields an object with both fields null, as after the default constructor.
		if(obj == null)
			return;
		if(obj.userinfo != null)
			this.userinfo = (UserInfo) obj.userinfo.clone();
		if(obj.groups != null)
			this.groups = new ArrayList<String>(obj.groups);
	}

	public UserInfo getUserinfo(boolean init){
	// With init true this goes through the lazy getter, so a new UserInfo is created and stored if
	// none was set.
	if(init) return getUserinfo();
	return userinfo;
	}
	public UserInfo getUserinfo(){
		 if(userinfo == null) userinfo = new UserInfo();

		return userinfo;
	 
	 }
	public void setUserinfo(UserInfo userinfo){
		
		Object oldValue=this.userinfo;
		this.userinfo = userinfo;
		firePropertyChange(Fields.USERINFO , oldValue , this.userinfo);
	}
	
	public List<String> getGroups(boolean init){
	if(init) return getGroups();
	return groups;
	}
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
	
	public static List<String> getAllFields() {
		return null;
	}

	/**
	 * Copy through the copy constructor; the requests that hold this one clone it.
	 */
	public Object clone() {
		// The copy is a new instance, so it starts with no listeners attached.
		return new LHStoragePolicyReq(this);
	}
}
