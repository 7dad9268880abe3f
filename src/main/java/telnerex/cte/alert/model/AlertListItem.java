package telnerex.cte.alert.model;

import telnerex.cte.alert.AlertConstants;
import telnerex.cte.net.IdNameItem;

/**
 * 
 * <code>AlertListItem</code>
 * Defines the data structure for the alert list item
 * 
 * 
 */
public class AlertListItem {
	
	private IdNameItem alertName;
	private IdNameItem alertCategory;
	private IdNameItem alertType;
	private IdNameItem creator;
	private String description;
	/**
	 * Seconds, not milliseconds, as stamped by Alert.
	 */
	private int createdTime;
	private int notifType;
	private int escNotifType;
	private int status;//contains state information about alert, example enabled or disabled
	
	/**
	 * Name, category and type getters create a default item with id 0 when unset, so they never
	 * return null; Alert treats id 0 as a new alert.
	 */
	public IdNameItem getAlertName() {
		if(alertName == null)
			alertName = new IdNameItem(0,"");
		return alertName;
	}
	
	public void setAlertName(IdNameItem alertName) {
		this.alertName = alertName;
	}
	
	public IdNameItem getAlertCategory() {
		if(alertCategory == null)
			alertCategory = new IdNameItem(0,"");
		return alertCategory;
	}
	
	public void setAlertCategory(IdNameItem alertCategory) {
		this.alertCategory = alertCategory;
	}
	
	public IdNameItem getAlertType() {
		if(alertType == null)
			alertType = new IdNameItem(0,"");
		return alertType;
	}
	
	public void setAlertType(IdNameItem alertType) {
		this.alertType = alertType;
	}
	
	
	public IdNameItem getCreator() {
		return creator;
	}
	
	public void setCreator(IdNameItem creator) {
		this.creator = creator;
	}
	
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Alert Created Time 
	 * @return
	 */
	public int getCreatedTime() {
		return createdTime;
	}
	
	/**
	 * Alert Created Time 
	 * @param createdTime
	 */
	public void setCreatedTime(int createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * Notification Type Flags
	 * @return
	 */
	public int getNotifType() {
		return notifType;
	}
	
	/**
	 * Notification Type Flags
	 * @param notifType
	 */
	public void setNotifType(int notifType) {
		this.notifType = notifType;
	}

	/**
	 * Escalation Notification Type Flags
	 * @return
	 */
	public int getEscNotifType() {
		return escNotifType;
	}
	
	/**
	 * Escalation Notification Type Flags
	 * @param escNotifType
	 */
	public void setEscNotifType(int escNotifType) {
		this.escNotifType = escNotifType;
	}
	
	
	/**
	 * Only name, category and type are considered for checking
	 * @param obj
	 * @return
	 */
	public boolean equals(Object obj){
		if(this == obj)
			return true;
		
		if(!(obj instanceof AlertListItem))
			return false;
		
		// Compares the raw fields, so a null field differs from a set one; a getter that fills a
		// null field can change the result.
		AlertListItem alItem = (AlertListItem)obj;
		if(alertName != null ? !alertName.equals(alItem.alertName) : alItem.alertName != null)
			return false;

		if(alertCategory != null ? !alertCategory.equals(alItem.alertCategory) : alItem.alertCategory != null)
			return false;

		if(alertType != null ? !alertType.equals(alItem.alertType) : alItem.alertType != null)
			return false;
				
		return true;
	}
	
	
	public int hashCode(){
		int result = 0;
		// Uses the same three fields as equals; with hashes a, b, c the result is 29*(29*a + b) +
		// c.
		result = 29*result + (alertName != null ? alertName.hashCode():0);
		result = 29*result + (alertCategory != null ? alertCategory.hashCode():0);
		result = 29*result + (alertType != null ? alertType.hashCode():0);
		return result;
	}
	
	/**
	 * Alert is enabled unless the disabled bit of the status is set
	 * @return
	 */
	public boolean isEnabled(){
		// Bit 1 is the disabled flag: status 3 is disabled, status 2 is enabled.
		return (status & AlertConstants.NT_STATUS_DISABLED) == 0;
	}
	
	/**
	 * setting the status of the alert
	 * @param status
	 */
	public void setStatus(int status){
		this.status = status;
	}
	
	public int getStatus(){
		return status;
	}
}
