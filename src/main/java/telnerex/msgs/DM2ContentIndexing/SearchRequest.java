/*
 * Groups the parts of a search query into a bindable bean: nested objects of types
 * GCFieldsAllUsers, GCFieldsAdminComp, GAppSpecificQuery, CIEngineSelection and CVSearchReq, three
 * Integer fields ending in Time, and a String jobId. Each field starts null, and the no-argument
 * getter stores a default on first read: a new instance for object fields, 0 for the integers and
 * "" for jobId. The getter taking a boolean returns the stored value as is. Each setter keeps the
 * value it receives and reports old and new values under the matching Fields name.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import java.util.List;

public class SearchRequest extends Model {

	/**
	 * Event names; cFieldsAllUsers and the other strings match the field names, not the
	 * capitalized forms inside the getter names.
	 */
	public interface Fields {
	    	String C_FIELDS_ALL_USERS = "cFieldsAllUsers";
	    	String C_FIELDS_ADMIN_COMP = "cFieldsAdminComp";
	    	String APP_TYPE_SPECIFIC = "appTypeSpecific";
	    	String NAMED_MODIFIED_TIME = "namedModifiedTime";
	    	String NAMED_BACKUP_TIME = "namedBackupTime";
	    	String NAMED_RECEIVE_TIME = "namedReceiveTime";
	    	String JOB_ID = "jobId";
	    	String SELECTED_CIENGINE = "selectedCIEngine";
	    	String SEARCH_REQ90 = "searchReq90";
	}
	protected GCFieldsAllUsers cFieldsAllUsers = null;
	protected GCFieldsAdminComp cFieldsAdminComp = null;
	protected GAppSpecificQuery appTypeSpecific = null;
	protected Integer namedModifiedTime = null;
	protected Integer namedBackupTime = null;
	protected Integer namedReceiveTime = null;
	protected String jobId = null;
	protected CIEngineSelection selectedCIEngine = null;
	protected CVSearchReq searchReq90 = null;
	/**
	* constructor taking every field
	*/
	public SearchRequest(
		GCFieldsAllUsers cFieldsAllUsers,
		GCFieldsAdminComp cFieldsAdminComp,
		GAppSpecificQuery appTypeSpecific,
		Integer namedModifiedTime,
		Integer namedBackupTime,
		Integer namedReceiveTime,
		String jobId,
		CIEngineSelection selectedCIEngine,
		CVSearchReq searchReq90
		) {
	}
	/**
	* default constructor
	*/
	public SearchRequest() {
	}

/**
* This is special constructor for copy functionality
* @param obj the obj to be cloned
*/	 
	public SearchRequest(SearchRequest obj){
	}

	/**
	 * Returns the stored object as is, null until it is set or until getCFieldsAllUsers() has run.
	 */
	public GCFieldsAllUsers getCFieldsAllUsers(boolean init){
	
	return cFieldsAllUsers;
	}
	/**
	 * Creates and keeps a new instance on first read; edits to the returned object change this
	 * request directly and fire no event here.
	 */
	public GCFieldsAllUsers getCFieldsAllUsers(){
		 if(cFieldsAllUsers == null) cFieldsAllUsers = new GCFieldsAllUsers();

		return cFieldsAllUsers;
	 
	 }
	public void setCFieldsAllUsers(GCFieldsAllUsers cFieldsAllUsers){
		
		Object oldValue=this.cFieldsAllUsers;
		this.cFieldsAllUsers = cFieldsAllUsers;
		// Swapping in another object fires an event, while setting the same instance again does
		// not, as PropertyChangeSupport skips equal non-null values.
		firePropertyChange(Fields.C_FIELDS_ALL_USERS , oldValue , this.cFieldsAllUsers);
	}
	
	public GCFieldsAdminComp getCFieldsAdminComp(boolean init){
	
	return cFieldsAdminComp;
	}
	public GCFieldsAdminComp getCFieldsAdminComp(){
		 if(cFieldsAdminComp == null) cFieldsAdminComp = new GCFieldsAdminComp();

		return cFieldsAdminComp;
	 
	 }
	public void setCFieldsAdminComp(GCFieldsAdminComp cFieldsAdminComp){
		
		Object oldValue=this.cFieldsAdminComp;
		this.cFieldsAdminComp = cFieldsAdminComp;
		firePropertyChange(Fields.C_FIELDS_ADMIN_COMP , oldValue , this.cFieldsAdminComp);
	}
	
	public GAppSpecificQuery getAppTypeSpecific(boolean init){
	
	return appTypeSpecific;
	}
	public GAppSpecificQuery getAppTypeSpecific(){
		 if(appTypeSpecific == null) appTypeSpecific = new GAppSpecificQuery();

		return appTypeSpecific;
	 
	 }
	public void setAppTypeSpecific(GAppSpecificQuery appTypeSpecific){
		
		Object oldValue=this.appTypeSpecific;
		this.appTypeSpecific = appTypeSpecific;
		firePropertyChange(Fields.APP_TYPE_SPECIFIC , oldValue , this.appTypeSpecific);
	}
	
	public Integer getNamedModifiedTime(boolean init){
	
	return namedModifiedTime;
	}
	/**
	 * Zero is stored on first read without an event, and the null check keeps the unboxing in the
	 * return from failing.
	 */
	public int getNamedModifiedTime(){
		 if(namedModifiedTime == null)
			 namedModifiedTime = 0;

		return namedModifiedTime;
	 
	 }
	/**
	 * The int parameter means this setter cannot restore null; e.g. from null,
	 * setNamedModifiedTime(0) fires a change from null to 0, and calling it again fires nothing.
	 */
	public void setNamedModifiedTime(int namedModifiedTime){
		
		Object oldValue=this.namedModifiedTime;
		this.namedModifiedTime = namedModifiedTime;
		firePropertyChange(Fields.NAMED_MODIFIED_TIME , oldValue , this.namedModifiedTime);
	}
	
	public Integer getNamedBackupTime(boolean init){
	
	return namedBackupTime;
	}
	public int getNamedBackupTime(){
		 if(namedBackupTime == null)
			 namedBackupTime = 0;

		return namedBackupTime;
	 
	 }
	public void setNamedBackupTime(int namedBackupTime){
		
		Object oldValue=this.namedBackupTime;
		this.namedBackupTime = namedBackupTime;
		firePropertyChange(Fields.NAMED_BACKUP_TIME , oldValue , this.namedBackupTime);
	}
	
	public Integer getNamedReceiveTime(boolean init){
	
	return namedReceiveTime;
	}
	public int getNamedReceiveTime(){
		 if(namedReceiveTime == null)
			 namedReceiveTime = 0;

		return namedReceiveTime;
	 
	 }
	public void setNamedReceiveTime(int namedReceiveTime){
		
		Object oldValue=this.namedReceiveTime;
		this.namedReceiveTime = namedReceiveTime;
		firePropertyChange(Fields.NAMED_RECEIVE_TIME , oldValue , this.namedReceiveTime);
	}
	
	public String getJobId(boolean init){
	
	return jobId;
	}
	/**
	 * Here jobId is a String defaulting to "", unlike the long jobId of SearchAndRetrieve.
	 */
	public String getJobId(){
		 if(jobId == null)
			 jobId = "";

		return jobId;
	 
	 }
	/**
	 * Accepts null, which the next getJobId() turns into "" again.
	 */
	public void setJobId(String jobId){
		
		Object oldValue=this.jobId;
		this.jobId = jobId;
		firePropertyChange(Fields.JOB_ID , oldValue , this.jobId);
	}
	
	public CIEngineSelection getSelectedCIEngine(boolean init){
	
	return selectedCIEngine;
	}
	/**
	 * Like the other object getters, this leaves a new CIEngineSelection in place after the first
	 * call, so getSelectedCIEngine(false) stops returning null.
	 */
	public CIEngineSelection getSelectedCIEngine(){
		 if(selectedCIEngine == null) selectedCIEngine = new CIEngineSelection();

		return selectedCIEngine;
	 
	 }
	public void setSelectedCIEngine(CIEngineSelection selectedCIEngine){
		
		Object oldValue=this.selectedCIEngine;
		this.selectedCIEngine = selectedCIEngine;
		firePropertyChange(Fields.SELECTED_CIENGINE , oldValue , this.selectedCIEngine);
	}
	
	public CVSearchReq getSearchReq90(boolean init){
	
	return searchReq90;
	}
	public CVSearchReq getSearchReq90(){
		 if(searchReq90 == null) searchReq90 = new CVSearchReq();

		return searchReq90;
	 
	 }
	/**
	 * The caller's object is kept by reference, not copied.
	 */
	public void setSearchReq90(CVSearchReq searchReq90){
		
		Object oldValue=this.searchReq90;
		this.searchReq90 = searchReq90;
		firePropertyChange(Fields.SEARCH_REQ90 , oldValue , this.searchReq90);
	}
	
	public static List<String> getAllFields() {
		return null;
	}
}
