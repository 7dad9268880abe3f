package telnerex.cte.alert.model;

import telnerex.cte.alert.AlertConstants;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.util.Logger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * 
 * <code>Alert</code>
 * 
 * This is the class contains details of the particular alert
 *  
 * 
 *
 */
public class Alert {
	
	private AlertListItem alertDetails;
	private List<AlertUser> userList;
	private List userGroupList;
	/**
	 * Indexed by action id minus one: getRunCommand(1) reads slot 0, built as RunCommand(1). Ids
	 * outside 1..2 throw ArrayIndexOutOfBoundsException.
	 */
	private RunCommand[] runCommands = new RunCommand[2];
	/**
	 * Built lazily from the alert type on first use; null means not built yet.
	 */
	private List criteria;
	private List notifMsgs;
	private ASO alertServerObject;
	/**
	 * Same indexing as runCommands. Type 2 is the one read to decide escalation.
	 */
	private ReportingCriteria[] repCriterias = new ReportingCriteria[2];
	/**
	 * Bits are only ever added by setModificationBit; nothing in this class clears them.
	 */
	private int modificationBit;//check which are the fields that has been modified by user
	private Entity rootEntity;
	private boolean jobBasedAlert;
	//when set, this string is returned as the entity XML instead of the entity tree
	private String jobBasedEnity = null;
	private List externalGroupList = null;
	private List<IdIdNameItem> nonGalaxyUserList = null;
	private int remoteCmdAssoc;
	private IdNameItem locale;
	
	/**
	 * 
	 * @param alertServerObject
	 * @param aliasName
	 */
	public Alert(ASO alertServerObject, IdNameItem aliasName){
		this(alertServerObject,null, aliasName);//init with an empty alert
	}
	
	/**
	 * 
	 * @param alertServerObject
	 * @param obj
	 */
	public Alert(ASO alertServerObject, AlertListItem obj){
		this(alertServerObject, obj,null);
	}
	
	/**
	 * 
	 * @param alertServerObject
	 * @param obj
	 * @param aliasName
	 */
	public Alert(ASO alertServerObject, AlertListItem obj,IdNameItem aliasName){		
		this.alertDetails = obj;
		if(this.alertDetails == null)
			this.alertDetails = new AlertListItem();
		
		// Only an alert given a creator is stamped. createdTime is whole seconds, e.g.
		// 1,700,000,000,000 ms becomes 1,700,000,000.
		if(aliasName != null){
			this.alertDetails.setCreator(aliasName);
			this.alertDetails.setCreatedTime((int)((new Date()).getTime()/1000));			
		}
		
		this.alertServerObject  = alertServerObject;
		userList = new ArrayList();
		userGroupList = new ArrayList();	
		externalGroupList = new ArrayList();
		nonGalaxyUserList = new ArrayList<IdIdNameItem>();
		notifMsgs = new ArrayList();
		runCommands[0] = new RunCommand(1);
		runCommands[1] = new RunCommand(2);
		//there are 2 types of reporting type criteria
		repCriterias[0] = new ReportingCriteria(AlertConstants.REGULAR_CRITERIA);
		repCriterias[1] = new ReportingCriteria(AlertConstants.ESCALATION_CRITERIA);		
	}
	
	/**
	 * 
	 * @param alertServerObject
	 * @param obj
	 * @param aliasName
	 * @param alertForDefined
	 */
	public Alert(ASO alertServerObject, AlertListItem obj,IdNameItem aliasName, Alert alertForDefined){
		this.alertDetails = obj;
		if(this.alertDetails == null)
			this.alertDetails = new AlertListItem();
		
		this.alertServerObject  = alertServerObject;
		// alertForDefined must not be null. Its user list is shared, not copied, so user edits on
		// either alert show in both; every other list starts empty.
		if(alertForDefined.getUserList() != null){
			userList = alertForDefined.userList;
		}else{
			userList = new ArrayList();
		}
			
		userGroupList = new ArrayList();	
		externalGroupList = new ArrayList();
		nonGalaxyUserList = new ArrayList<IdIdNameItem>();
		notifMsgs = new ArrayList();
		runCommands[0] = new RunCommand(1);
		runCommands[1] = new RunCommand(2);
		//there are 2 types of reporting type criteria
		repCriterias[0] = new ReportingCriteria(AlertConstants.REGULAR_CRITERIA);
		repCriterias[1] = new ReportingCriteria(AlertConstants.ESCALATION_CRITERIA);
		
	}
	
	/**
	 * Wraps every criterion the alert type offers; throws if the type lookup or its criteria list
	 * is null.
	 */
	private void initialiseCriteria(){
		criteria = new ArrayList();
		
		//Each alert type must have given the criteria that are available for the alert
		List critList = getAlertType().getAvailCriteriaList();
		ICriteria c;
		for(int i = 0 ; i < critList.size(); i++){
			c = (ICriteria)critList.get(i);
			AlertCriteria ac = new AlertCriteria(c);
			//if it is modifying alert, alert that already defined then no need to set default selection
			if(alertDetails.getAlertName().getId() <= 0)
				ac.setSelected(c.isDefaultSelection());
			criteria.add(ac);
		}
	}
	
	public AlertListItem getAlertDetails() {
		return alertDetails;
	}
	
	/**
	 * 
	 * @param alertDetails
	 */
	public void setAlertDetails(AlertListItem alertDetails) {
		this.alertDetails = alertDetails;
	}
	
	public List<AlertUser> getUserList() {
		return userList;
	}
	
	public void setUserList(List<AlertUser> userList) {
		this.userList = userList;
	}
	
	public List getUserGroupList() {
		return userGroupList;
	}
	
	/**
	 * Returns new items whose second id marks the source: the user's own userType, 2 for user
	 * groups, 4 for external groups. Groups match on their second id, which holds the criterion
	 * id.
	 */
	public List getUsersAndGroups(int criteriaId){
		List list = new ArrayList();
		for(AlertUser user : userList){
			IdIdNameItem anItem = user.getUserItemIfCriteriaMatches(criteriaId);
			if(anItem != null){
				list.add(anItem);
			}
		}
		
		for(IdIdNameItem item : (List<IdIdNameItem>)userGroupList){
			if(item.getSecondId() == criteriaId){
				list.add(new IdIdNameItem(item.getFirstId(),2, item.getName()));
			}
		}
		
		for(IdIdNameItem item : (List<IdIdNameItem>)externalGroupList){
			if(item.getSecondId() == criteriaId){
				list.add(new IdIdNameItem(item.getFirstId(),4, item.getName()));
			}
		}	
		return list;
	}
	
	/**
	 * 
	 * @param criteriaId
	 * @return
	 */
	public List getNonGalaxyUsers(int criteriaId){
		// Matching non-galaxy users come back with second id 5; an empty list when none match.
		List list = new ArrayList();
		for(IdIdNameItem item : nonGalaxyUserList)
			if(item.getSecondId() == criteriaId)
				list.add(new IdIdNameItem(item.getFirstId(),5, item.getName()));
			
		return list; 
	}
	
	/**
	 * 
	 * @param userGroupList
	 */
	public void setUserGroupList(List userGroupList) {
		this.userGroupList = userGroupList;
	}
	
	/**
	 * 
	 * @param actionId
	 * @return
	 */
	public RunCommand getRunCommand(int actionId) {	
		return runCommands[actionId -1];
	}
	
	/**
	 * Builds the list on the first call and returns that same list afterwards, so callers read and
	 * change the live selection state.
	 */
	public List getAvailableAlertCriterias() {
		if(criteria == null)
			initialiseCriteria();
		
		return criteria;
	}
	
	/**
	 * Builds fresh objects on each call and leaves the cached list untouched; with initCritState
	 * false each criterion keeps the selection AlertCriteria starts with.
	 */
	public List<AlertCriteria> getAllCriteria(boolean initCritState, boolean state){
		List list = new ArrayList();
		//Each alert type must have given the criteria that are available for the alert
		List critList = getAlertType().getAvailCriteriaList();		
		ICriteria c;
		for(int i = 0 ; i < critList.size(); i++){
			c = (ICriteria)critList.get(i);
			AlertCriteria ac = new AlertCriteria(c);
			if(initCritState)
				ac.setSelected(state);
				
			list.add(ac);
		}
		return list;
	}
	
	/**
	 * Returns a new list of the selected criteria only; the cached list is not changed.
	 */
	public List getCriteria() {
		List availCri = getAvailableAlertCriterias();
		Iterator iter = availCri.iterator();
		AlertCriteria alc ;
		List selList = new ArrayList();
		while(iter.hasNext()){
			alc = (AlertCriteria)iter.next();
			if(alc.isSelected())
				selList.add(alc);
		}
		return selList;
	}
	
	/**
	 * 
	 * @param criteriaId
	 * @return
	 */
	public boolean isCriteriaSelected(int criteriaId){
		List<AlertCriteria> criteriaList = getAvailableAlertCriterias();
		for(AlertCriteria c : criteriaList){
			if(c.isSelected() && c.getCriteria().getCriterta().getId() == criteriaId)
				return true;
		}
		return false;
	}
	
	public List getNotifMsgs() {
		return notifMsgs;
	}
	
	/**
	 * 
	 * @param notifMsgs
	 */
	public void setNotifMsgs(List notifMsgs) {
		this.notifMsgs = notifMsgs;
	}
	
	public AlertType getAlertType() {
		// Looked up from the server object on every call with the ids in alertDetails; unset ids
		// are passed as 0.
		return this.alertServerObject.getAlertType(alertDetails.getAlertType().getId(),alertDetails.getAlertCategory().getId());
	}
	
	public ASO getAlertServerObject() {
		return alertServerObject;
	}
	
	/**
	 * Escalation messages use level 2, the others level 1.
	 * @param isEscalationLevel
	 * @param notifyType
	 * @return
	 */
	public AlertNotifMsg getNotifMsg(boolean isEscalationLevel, int notifyType){
		if(notifMsgs == null)
			return null;
		
		for(AlertNotifMsg msg : (List<AlertNotifMsg>)notifMsgs){
			// Messages are keyed by notify type plus level, 2 for escalation and 1 otherwise; the
			// first match wins.
			if(msg.getNotifType() == notifyType && (msg.getEsclationLevel() == (isEscalationLevel?2:1)))
				return msg;
		}
		return null;
	}
	
	/**
	 * 
	 * @param isEscalationLevel
	 * @param notifyType
	 * @param alertMessage
	 * @param notifyOption
	 */
	public void setAlertNotifMsg(boolean isEscalationLevel, int notifyType, String alertMessage, int notifyOption){
		// Reuses the message for the same type and level, so this adds at most one per pair.
		AlertNotifMsg msg = getNotifMsg(isEscalationLevel,notifyType);
		if(msg == null){
			msg = new AlertNotifMsg();
			msg.setNotifType(notifyType);
			msg.setEsclationLevel(isEscalationLevel?2:1);
			notifMsgs.add(msg);
		}
		// A null message keeps any text already set, but the options are always overwritten.
		if(alertMessage != null)
			msg.setNotifMessage(alertMessage);
		msg.setNotifOptions(notifyOption);
	}
	
	/**
	 * Same lookup as setAlertNotifMsg, but attaches the feed and leaves the options untouched.
	 */
	public void setRssFeedsNotifMsg(boolean isEscalationLevel, int notifyType, String alertMessage, RssFeeds rssFeeds){
		AlertNotifMsg msg = getNotifMsg(isEscalationLevel,notifyType);
		if(msg == null){
			msg = new AlertNotifMsg();
			notifMsgs.add(msg);
		}
		msg.setNotifType(notifyType);
		msg.setEsclationLevel(isEscalationLevel?2:1);
		msg.setFeed(rssFeeds);
		if(alertMessage != null)
			msg.setNotifMessage(alertMessage);	
		
	}
	
	/**
	 * Same lookup again; attaches the save-to-disk settings and leaves the options untouched.
	 */
	public void setSaveAlertNotifMsg(boolean isEscalationLevel, int notifyType, String alertMessage, SaveAlertToDisk saveAlertToDisk){
		AlertNotifMsg msg = getNotifMsg(isEscalationLevel,notifyType);
		if(msg == null){
			msg = new AlertNotifMsg();
			notifMsgs.add(msg);
		}
		msg.setNotifType(notifyType);
		msg.setEsclationLevel(isEscalationLevel?2:1);
		msg.setSaveAlertToDisk(saveAlertToDisk);
		if(alertMessage != null)
			msg.setNotifMessage(alertMessage);	
	}
	
	public boolean isEscalationSelected(){
		// Selected when reporting criteria type 2 has any option bit set.
		return getReportingCriteria(AlertConstants.ESCALATION_CRITERIA).getReportingOptions() != 0;
	}
	
	
	public boolean isEscalationSupported(){
		// Supported when any available criterion, selected or not, offers an escalation bit.
		return getAllPossibleReporingOption(AlertConstants.ESCALATION_CRITERIA) != 0;
	}
	
	/**
	 * ORs the option bits of all available criteria; 2 reads escalation options, any other value
	 * the normal ones. E.g. bits 1 and 4 give 5; no criteria gives 0.
	 */
	public int getAllPossibleReporingOption(int reportingOption){
		List<AlertCriteria> critList = (List<AlertCriteria>)getAvailableAlertCriterias();
		int availopt = 0;
		for(AlertCriteria c: critList){
			ICriteria cp = c.getCriteria();
			int opt = 0;
			if(reportingOption == AlertConstants.ESCALATION_CRITERIA)
				opt = cp.getEscalateReportOption();
			else
				opt = cp.getReportOption();
			
			if(availopt == 0){
				availopt = opt;
			}else{
				availopt = availopt | opt;
			}
		}
		return availopt;		
	}
	
	/**
	 * 
	 * @param reportingOption
	 * @return
	 */
	public int getAvailableReportingOption(int reportingOption){
		// Same union, but over the selected criteria only.
		List<AlertCriteria> critList = (List<AlertCriteria>)getCriteria();
		int availopt = 0;
		for(AlertCriteria c: critList){
			ICriteria cp = c.getCriteria();
			int opt = 0;
			if(reportingOption == AlertConstants.ESCALATION_CRITERIA)
				opt = cp.getEscalateReportOption();
			else
				opt = cp.getReportOption();
			
			if(availopt == 0){
				availopt = opt;
			}else{
				availopt = availopt | opt;
			}
		}
		return availopt;
	}
	
	/**
	 * Returns the tokens of the selected criteria that match the given token type, sorted by name.
	 * @return
	 */
	public Vector getTokensList(int tokenType){
		List critList = getCriteria();
		Iterator iter = critList.iterator();		
		// Sorted by toString, and items with equal strings count as one, so of two tokens with the
		// same text only the first added is kept. A null compares equal to anything.
		SortedSet set = new TreeSet(new Comparator(){
			public int compare(Object o1, Object o2){
				if(o1 == o2)
					return 0;
				if(o1 == null || o2 == null)
					return 0;				
				return o1.toString().compareTo(o2.toString());
			}
		});
		AlertCriteria lc;
		while(iter.hasNext()){
			lc = (AlertCriteria)iter.next();
			if(!lc.isSelected())
				continue;
			
			ICriteria c = lc.getCriteria();
			List<IdIdNameItem> copyList = (List<IdIdNameItem>)c.getTokenList();
			for(IdIdNameItem item : copyList){
				// tokenType is a bit mask: a token matches when it shares any bit, e.g. second id
				// 6 matches types 2 and 4.
				if((item.getSecondId() & tokenType) != 0)
					set.add(item);
			}
		}
		
		return new Vector(set);
	}
	
	public ReportingCriteria getReportingCriteria(int reportCriteriaType){
		return repCriterias[reportCriteriaType-1];
	}
	
	/**
	 * 
	 * @param reportCriteriaType
	 * @param reportCriteria
	 */
	public void setReportingCriteria(int reportCriteriaType,ReportingCriteria reportCriteria) {
		this.repCriterias[reportCriteriaType-1] = reportCriteria;
	}
	
	public String getXMLEntities(){
		// A job-based entity string, once set, replaces the tree in the output.
		if(jobBasedEnity != null)
			return jobBasedEnity;
		
		return getEntityLoader().createXMLEntity(rootEntity);
	}
	
	/**
	 * 
	 * @param modificationBit
	 */
	public void setModificationBit(int modificationBit) {
		// ORs the bits in: passing 1 then 4 leaves 5.
		this.modificationBit |= modificationBit;
	}
	
	public int getModificationBit() {
		return modificationBit;
	}
	
	public Entity getRootEntity() {		
		// Created on first use from the alert type's root node type.
		if(rootEntity == null)
			rootEntity = new EntityImpl(getAlertType().getRootNodeType());
		return rootEntity;
	}
	
	public AlertEntityLoader getEntityLoader(){
		return getAlertServerObject().getEntityLoader();
	}
	
	/**
	 * @param string
	 **/
	public void setXMLEntities(String string) {
		Logger.write(Logger.INFO, this, "XMLString", string);
		
		// The tree is replaced before loading, so a failed load keeps whatever was read before the
		// error; the exception is logged, not thrown.
		rootEntity = new EntityImpl(getAlertType().getRootNodeType());
		
		try{		
			getEntityLoader().loadXMLEntities(rootEntity, string);
		}catch(Exception e){
			Logger.write(Logger.ERROR, this, "XMLString", e);
		}
		
		EntityImpl.selectLeafNode(rootEntity);//making all the leaf nodes selected
	}
	
	/**
	 * 
	 * @param jobBasedEnity
	 */
	public void setJobBasedEntity(String jobBasedEnity) {
		this.jobBasedEnity = jobBasedEnity;
	}
	
	/**
	 * 
	 * @param useJobEntity
	 */
	public void setJobBasedAlert(boolean useJobEntity) {
		this.jobBasedAlert = useJobEntity;
	}
	
	public boolean isJobBasedAlert() {
		return jobBasedAlert;
	}
	
	public void setCriteria(List<AlertCriteria> criteria){
		this.criteria = criteria;
	}
	
	public List getExternalGroupList() {
		return externalGroupList;
	}
	
	/**
	 * 
	 * @param externalGroupList
	 */
	public void setExternalGroupList(List externalGroupList) {
		this.externalGroupList = externalGroupList;
	}
	
	public List<IdIdNameItem> getNonGalaxyUserList() {
		return nonGalaxyUserList;
	}
	
	/**
	 * 
	 * @param nonGalaxyUserList
	 */
	public void setNonGalaxyUserList(List<IdIdNameItem> nonGalaxyUserList) {
		this.nonGalaxyUserList = nonGalaxyUserList;
	}
		
	public int getRemoteCmdAssoc() {
		return remoteCmdAssoc;
	}
	public void setRemoteCmdAssoc(int remoteCmdAssoc) {
		this.remoteCmdAssoc = remoteCmdAssoc;
	}
	public void setLocale(IdNameItem locale){
		this.locale = locale;
	}
	
	public IdNameItem getLocale(){
		return this.locale;
	}
	
	/**
	 * 
	 *
	 * Hold details of particular alertand user
	 */
	public static class AlertUser{
		/**
		 * One user on one criterion; a user on several criteria needs one entry per criterion.
		 */
		private int id;
		private int criteria;
		private int userType;
		private String userName;
		public AlertUser(int id, int criteria, int userType, String userName){
			this.id = id;
			this.criteria = criteria;
			this.userType = userType;
			this.userName = userName;
		}
		
		/**
		 * Checks if the criteria that was passed in matches with the criteria of user.
		 * if matches returns the user item and returns null if it doesn't.
		 * @param criteriaId
		 * @return
		 */
		public IdIdNameItem getUserItemIfCriteriaMatches(int criteriaId){
			// The item's second id is the userType, not the criterion id.
			if(criteria == criteriaId)
				return new IdIdNameItem(id,userType,userName);
			return null;
		}
		
		/**
		 * returns if user matches the criteria or not
		 * @param criteriaId
		 * @return
		 */
		public boolean matchesCriteria(int criteriaId){
			return criteria == criteriaId;
		}
		
		/**
		 * If user matches the criteria then it will add the userName to the 
		 * string list.
		 * @param criteriaId
		 */
		public void addUserNameForMatchingCriteria(int criteriaId, List<String> data){
			if(criteria == criteriaId){
				data.add(userName);				
			}
		}
		
		/**
		 * @return Returns the id.
		 */
		public int getId() {
			return id;
		}
		/**
		 * @param id The id to set.
		 */
		public void setId(int id) {
			this.id = id;
		}
		/**
		 * @return Returns the userName.
		 */
		public String getUserName() {
			return userName;
		}
		/**
		 * @param userName The userName to set.
		 */
		public void setUserName(String userName) {
			this.userName = userName;
		}
		/**
		 * @return Returns the criteria.
		 */
		public int getCriteria() {
			return criteria;
		}
		/**
		 * @param criteria The criteria to set.
		 */
		public void setCriteria(int criteria) {
			this.criteria = criteria;
		}
		/**
		 * @return Returns the userType.
		 */
		public int getUserType() {
			return userType;
		}
		/**
		 * @param userType The userType to set.
		 */
		public void setUserType(int userType) {
			this.userType = userType;
		}
		
	}
}
