/*
 * Holds the settings of one alert type, filled through setters and read by Alert after
 * ASO.getAlertType looks it up by type and category id. Alert casts each element of the
 * available-criteria list to ICriteria, wraps it in an AlertCriteria, and reads the list's size
 * without a null check, so that list must be set first. Alert also builds the root of its entity
 * tree from the root node type.
 */
package telnerex.cte.alert.model;

import telnerex.cte.component.tree.NodeType;

import java.util.List;

/**
 * 
 * <code>AlertType</code>
 * An alert type within an alert category
 * 
 *  
 * 
 *
 */
public class AlertType {
	
	private int alertCategoryId;
	private int alertTypeId;
	private String alertTypeName;
	private int actionsAllowed;
	private int notifTypesAllowed;
	/**
	 * Node type of the root of the alert's entity tree
	 */
	private NodeType nodeType;
	/**
	 * Elements must be ICriteria; Alert casts each one when building its criteria.
	 */
	private List availCriteriaList;
	private List stdNotifMsgList;
	private String description;
	
	
	public int getAlertCategoryId() {
		return alertCategoryId;
	}
	
	public void setAlertCategoryId(int alertCategoryId) {
		this.alertCategoryId = alertCategoryId;
	}
	
	public int getAlertTypeId() {
		return alertTypeId;
	}
	
	public void setAlertTypeId(int alertTypeId) {
		this.alertTypeId = alertTypeId;
	}
	
	public String getAlertTypeName() {
		return alertTypeName;
	}
	
	public void setAlertTypeName(String alertTypeName) {
		this.alertTypeName = alertTypeName;
	}
	
	public int getActionsAllowed() {
		return actionsAllowed;
	}
	
	public void setActionsAllowed(int actionsAllowed) {
		this.actionsAllowed = actionsAllowed;
	}
	
	public int getNotifTypesAllowed() {
		return notifTypesAllowed;
	}
	
	public void setNotifTypesAllowed(int notifTypesAllowed) {
		this.notifTypesAllowed = notifTypesAllowed;
	}
	
	public NodeType getRootNodeType() {
		return nodeType;
	}
		
	/**
	 * Stores the value that getRootNodeType returns; the setter's name differs from the getter's.
	 */
	public void setRootNodeTypes(NodeType rootNodeType) {
		this.nodeType = rootNodeType;
	}
	
	public List getAvailCriteriaList() {
		return availCriteriaList;		
	}
	
	public void setAvailCriteriaList(List availCriteriaList) {
		this.availCriteriaList = availCriteriaList;
	}
	
	public List getStdNotifMsgList() {
		return stdNotifMsgList;
	}
	
	public void setStdNotifMsgList(List stdNotifMsgList) {
		this.stdNotifMsgList = stdNotifMsgList;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * return name for the alert type
	 */
	public String toString(){
		// Yields null when no type name has been set.
		return getAlertTypeName();
	}
}
