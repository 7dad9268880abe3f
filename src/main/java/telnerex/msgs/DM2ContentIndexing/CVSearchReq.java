/*
 * Search request bean that gathers processing info, an advanced search group, refinement options,
 * a site mode, a list of CIServer entries, two UserInfo records and four string identifiers. Every
 * field starts null. Each no-argument getter creates and stores an empty default (a new object, an
 * empty list or the empty string) on first use, while the getX(false) form returns the field as it
 * is. Setters fire a change event named by a Fields constant, and the copy constructor clones
 * nested objects and list entries and copies the strings.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class CVSearchReq extends Model 
{ 
	/**
	 * The copy constructor clones the nested message objects below rather than copying their
	 * references.
	 */
	protected SearchProcessingInfo searchProcessingInfo = null;
	protected CvAdvancedSearchGroup advSearchGrp = null;
	protected CVSearchRefinementReq searchRefinementOptions = null;
	protected SiteMode mode = null;
	protected List<CIServer> listOfCIServer = null;
	/**
	 * userInformation and dominoUserInformation share the UserInfo type, but they are separate
	 * fields with their own getters, setters and event names.
	 */
	protected UserInfo userInformation = null;
	protected UserInfo dominoUserInformation = null;
	/**
	 * The four string fields take the empty string as default only when read through their
	 * no-argument getters.
	 */
	protected String requestFired = null;
	protected String requestId = null;
	protected String searchRequestID = null;
	protected String sessionId = null;

	/**
	 * Stores every argument by reference, including the list, so later changes to the caller's
	 * objects show up in this request.
	 */
	public CVSearchReq(SearchProcessingInfo searchProcessingInfo, CvAdvancedSearchGroup advSearchGrp, CVSearchRefinementReq searchRefinementOptions, SiteMode mode, List<CIServer> listOfCIServer, UserInfo userInformation, UserInfo dominoUserInformation, String requestFired, String requestId, String searchRequestID, String sessionId) {
		this.searchProcessingInfo = searchProcessingInfo;
		this.advSearchGrp = advSearchGrp;
		this.searchRefinementOptions = searchRefinementOptions;
		this.mode = mode;
		this.listOfCIServer = listOfCIServer;
		this.userInformation = userInformation;
		this.dominoUserInformation = dominoUserInformation;
		this.requestFired = requestFired;
		this.requestId = requestId;
		this.searchRequestID = searchRequestID;
		this.sessionId = sessionId;
	}
	
	public CVSearchReq() {  super();  }
	
	/**
	 * A null source gives an instance with every field null. Each nested object is copied through
	 * its own clone(), and the CIServer list is rebuilt entry by entry.
	 */
	public CVSearchReq(CVSearchReq obj) {
		if(obj == null)
			return;
		
		if(obj.searchProcessingInfo != null)
			this.searchProcessingInfo = (SearchProcessingInfo) obj.searchProcessingInfo.clone();
		if(obj.advSearchGrp != null)
			this.advSearchGrp = (CvAdvancedSearchGroup) obj.advSearchGrp.clone();
		if(obj.searchRefinementOptions != null)
			this.searchRefinementOptions = (CVSearchRefinementReq) obj.searchRefinementOptions.clone();
		if(obj.mode != null)
			this.mode = (SiteMode) obj.mode.clone();
		
		// Builds a new ArrayList so the copy's list is separate from the source's. Null entries
		// stay null in place, so a two-entry list [s, null] becomes [clone of s, null].
		if(obj.listOfCIServer != null) {
			this.listOfCIServer = new ArrayList<CIServer> ();
			for(int i = 0; i < obj.listOfCIServer.size(); i++) {
				CIServer p = obj.listOfCIServer.get(i);
				if(p != null)
					p = (CIServer) p.clone();
				this.listOfCIServer.add(p);
			}
		}
		if(obj.userInformation != null)
			this.userInformation = (UserInfo) obj.userInformation.clone();
		if(obj.dominoUserInformation != null)
			this.dominoUserInformation = (UserInfo) obj.dominoUserInformation.clone();
		// Copies each identifier string; a null source string leaves this field null rather than
		// empty.
		if(obj.requestFired != null)
			this.requestFired = new String(obj.requestFired);
		if(obj.requestId != null)
			this.requestId = new String(obj.requestId);
		if(obj.searchRequestID != null)
			this.searchRequestID = new String(obj.searchRequestID);
		if(obj.sessionId != null)
			this.sessionId = new String(obj.sessionId);
	}
	
	/**
	 * Passing true goes through the no-argument getter, which may create and store a new
	 * SearchProcessingInfo; passing false has no side effect and can return null.
	 */
	public SearchProcessingInfo getSearchProcessingInfo(boolean init) {
		if(init)
			return getSearchProcessingInfo();
		return searchProcessingInfo;
	}
	
	/**
	 * Creates the default at most once per null field: repeated calls return the same stored
	 * instance, so edits to it persist in the request.
	 */
	public SearchProcessingInfo getSearchProcessingInfo() {
		if(searchProcessingInfo == null)
			searchProcessingInfo = new SearchProcessingInfo();
		return searchProcessingInfo;
	}
	
	/**
	 * Accepts null, which clears the field; the next getSearchProcessingInfo() call then creates a
	 * fresh empty instance.
	 */
	public void setSearchProcessingInfo(SearchProcessingInfo searchProcessingInfo) {
		Object oldValue = this.searchProcessingInfo;
		this.searchProcessingInfo = searchProcessingInfo;
		firePropertyChange (Fields.SEARCH_PROCESSING_INFO, oldValue, this.searchProcessingInfo);
	}
	
	public CvAdvancedSearchGroup getAdvSearchGrp(boolean init) {
		if(init)
			return getAdvSearchGrp();
		return advSearchGrp;
	}
	
	public CvAdvancedSearchGroup getAdvSearchGrp() {
		if(advSearchGrp == null)
			advSearchGrp = new CvAdvancedSearchGroup();
		return advSearchGrp;
	}
	
	public void setAdvSearchGrp(CvAdvancedSearchGroup advSearchGrp) {
		Object oldValue = this.advSearchGrp;
		this.advSearchGrp = advSearchGrp;
		firePropertyChange (Fields.ADV_SEARCH_GRP, oldValue, this.advSearchGrp);
	}
	
	public CVSearchRefinementReq getSearchRefinementOptions(boolean init) {
		if(init)
			return getSearchRefinementOptions();
		return searchRefinementOptions;
	}
	
	public CVSearchRefinementReq getSearchRefinementOptions() {
		if(searchRefinementOptions == null)
			searchRefinementOptions = new CVSearchRefinementReq();
		return searchRefinementOptions;
	}
	
	public void setSearchRefinementOptions(CVSearchRefinementReq searchRefinementOptions) {
		Object oldValue = this.searchRefinementOptions;
		this.searchRefinementOptions = searchRefinementOptions;
		firePropertyChange (Fields.SEARCH_REFINEMENT_OPTIONS, oldValue, this.searchRefinementOptions);
	}
	
	public SiteMode getMode(boolean init) {
		if(init)
			return getMode();
		return mode;
	}
	
	public SiteMode getMode() {
		if(mode == null)
			mode = new SiteMode();
		return mode;
	}
	
	public void setMode(SiteMode mode) {
		Object oldValue = this.mode;
		this.mode = mode;
		firePropertyChange (Fields.MODE, oldValue, this.mode);
	}
	
	public List<CIServer> getListOfCIServer(boolean init) {
		if(init)
			return getListOfCIServer();
		return listOfCIServer;
	}
	
	/**
	 * Returns the stored list itself, so adding CIServer entries to it changes the request without
	 * a change event; only setListOfCIServer fires one.
	 */
	public List<CIServer> getListOfCIServer() {
		if(listOfCIServer == null)
			listOfCIServer = new ArrayList<CIServer> ();
		return listOfCIServer;
	}
	
	/**
	 * Replaces the list reference; listeners receive the previous list object, possibly null, as
	 * the old value.
	 */
	public void setListOfCIServer(List<CIServer> listOfCIServer) {
		Object oldValue = this.listOfCIServer;
		this.listOfCIServer = listOfCIServer;
		firePropertyChange (Fields.LIST_OF_CISERVER, oldValue, this.listOfCIServer);
	}
	
	public UserInfo getUserInformation(boolean init) {
		if(init)
			return getUserInformation();
		return userInformation;
	}
	
	public UserInfo getUserInformation() {
		if(userInformation == null)
			userInformation = new UserInfo();
		return userInformation;
	}
	
	public void setUserInformation(UserInfo userInformation) {
		Object oldValue = this.userInformation;
		this.userInformation = userInformation;
		firePropertyChange (Fields.USER_INFORMATION, oldValue, this.userInformation);
	}
	
	public UserInfo getDominoUserInformation(boolean init) {
		if(init)
			return getDominoUserInformation();
		return dominoUserInformation;
	}
	
	/**
	 * Defaults to its own new UserInfo, separate from the one getUserInformation() creates.
	 */
	public UserInfo getDominoUserInformation() {
		if(dominoUserInformation == null)
			dominoUserInformation = new UserInfo();
		return dominoUserInformation;
	}
	
	public void setDominoUserInformation(UserInfo dominoUserInformation) {
		Object oldValue = this.dominoUserInformation;
		this.dominoUserInformation = dominoUserInformation;
		firePropertyChange (Fields.DOMINO_USER_INFORMATION, oldValue, this.dominoUserInformation);
	}
	
	public String getRequestFired(boolean init) {
		if(init)
			return getRequestFired();
		return requestFired;
	}
	
	public String getRequestFired() {
		if(requestFired == null)
			requestFired = "";
		return requestFired;
	}
	
	public void setRequestFired(String requestFired) {
		Object oldValue = this.requestFired;
		this.requestFired = requestFired;
		firePropertyChange (Fields.REQUEST_FIRED, oldValue, this.requestFired);
	}
	
	public String getRequestId(boolean init) {
		if(init)
			return getRequestId();
		return requestId;
	}
	
	public String getRequestId() {
		if(requestId == null)
			requestId = "";
		return requestId;
	}
	
	public void setRequestId(String requestId) {
		Object oldValue = this.requestId;
		this.requestId = requestId;
		firePropertyChange (Fields.REQUEST_ID, oldValue, this.requestId);
	}
	
	public String getSearchRequestID(boolean init) {
		if(init)
			return getSearchRequestID();
		return searchRequestID;
	}
	
	/**
	 * The default is the empty string, as for requestFired, requestId and sessionId. On a fresh
	 * request this returns the empty string and stores it, so getSearchRequestID(false) returns it
	 * too afterwards.
	 */
	public String getSearchRequestID() {
		if(searchRequestID == null)
			searchRequestID = "";
		return searchRequestID;
	}
	
	public void setSearchRequestID(String searchRequestID) {
		Object oldValue = this.searchRequestID;
		this.searchRequestID = searchRequestID;
		firePropertyChange (Fields.SEARCH_REQUEST_ID, oldValue, this.searchRequestID);
	}
	
	public String getSessionId(boolean init) {
		if(init)
			return getSessionId();
		return sessionId;
	}
	
	public String getSessionId() {
		if(sessionId == null)
			sessionId = "";
		return sessionId;
	}
	
	public void setSessionId(String sessionId) {
		Object oldValue = this.sessionId;
		this.sessionId = sessionId;
		firePropertyChange (Fields.SESSION_ID, oldValue, this.sessionId);
	}

	/**
	 * Lists the eleven property names in declaration order, in a new list on each call.
	 */
	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.SEARCH_PROCESSING_INFO);			
		result.add(Fields.ADV_SEARCH_GRP);			
		result.add(Fields.SEARCH_REFINEMENT_OPTIONS);			
		result.add(Fields.MODE);			
		result.add(Fields.LIST_OF_CISERVER);			
		result.add(Fields.USER_INFORMATION);			
		result.add(Fields.DOMINO_USER_INFORMATION);			
		result.add(Fields.REQUEST_FIRED);			
		result.add(Fields.REQUEST_ID);			
		result.add(Fields.SEARCH_REQUEST_ID);			
		result.add(Fields.SESSION_ID);			
	
		return result;
	}

	/**
	 * Each constant is the property name that the matching setter passes to firePropertyChange.
	 */
	public interface Fields  
	{
		String SEARCH_PROCESSING_INFO = "searchProcessingInfo";
		String ADV_SEARCH_GRP = "advSearchGrp";
		String SEARCH_REFINEMENT_OPTIONS = "searchRefinementOptions";
		String MODE = "mode";
		String LIST_OF_CISERVER = "listOfCIServer";
		String USER_INFORMATION = "userInformation";
		String DOMINO_USER_INFORMATION = "dominoUserInformation";
		String REQUEST_FIRED = "requestFired";
		String REQUEST_ID = "requestId";
		String SEARCH_REQUEST_ID = "searchRequestID";
		String SESSION_ID = "sessionId";
	};
}
