package telnerex.cte.alert.model;

import telnerex.cte.alert.AbstractAlertCritPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.net.IdNameItem;

import java.util.List;

/**
 * This interface will contain all the required object required for a created
 * alert or to be created alert 
 *
 */
public interface ASO {

	/**
	 * This method will return just one alert type for the given index of the
	 * alert and alert category
	 * 
	 * @param alertTypeId
	 * @param alertCategoryId
	 * @return AlertType
	 */
	public AlertType getAlertType(int alertTypeId, int alertCategoryId);
	/**
	 * alert category id and name
	 * @return
	 */
	public IdNameItem[] getAlertCategories();


	/**
	 * This method will return all the alert types that comes under a alert category .
	 * 
	 * @param alertCategoryId
	 * @return AlertType []
	 */
	public AlertType[] getAlertTypes(int alertCategoryId);

	
	/**
	 * Basically it will load all groups and users that are available on the
	 * system
	 * 
	 * @return
	 */
	public List loadUsersAndGroups();

	/**
	 * Alert calls this on every entity XML build and load and uses the result without a null
	 * check, so a null loader makes those calls throw.
	 */
	public AlertEntityLoader getEntityLoader();
	
	void browseScriptPath(boolean browseServer, Alert alert,NetBrowsePath p1, String p ) ;
	boolean isSNMPInstalled();
	boolean isSNMPEnabled();
	AbstractAlertCritPanel getSrmRepPanel(int alertTypeId,int alertCategoryid,String cond);


}
