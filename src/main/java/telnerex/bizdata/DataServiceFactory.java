package telnerex.bizdata;

import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.impl.scp.SubclientService;
import telnerex.bizdata.scp.ISubclientService;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;

import java.util.HashMap;

/**
 * Factory of all data services.
 */
@Singleton
public final class DataServiceFactory implements CommCellAware {

	/*******************************************************************************************/
	/*                                                     S T A T I C                         */
	/*******************************************************************************************/

	private static HashMap<Integer, DataServiceFactory> instances = new HashMap<Integer, DataServiceFactory>();

	/*******************************************************************************************/
	/*                                                     I N S T A N C E                     */
	/*******************************************************************************************/

	private HashMap<Integer, IDataService> dataServices;

	private ISubclientService subclientService;

	/**
	 * Holds CommCellAware.ASSIGNED only until the constructor stores the real context.
	 */
	private IContext context = CommCellAware.ASSIGNED;		

	/**
	 * CommCell Data Service
	 */
	private DataServiceFactory(IContext context) {
		this.context = context;		
	}

	/**
	 * Get a singleton instance of this class.
	 * @return - The object.
	 */
	public static synchronized DataServiceFactory getInstance(IContext context) {
		// Instances come from CommCellFactory for the given context, not from the private
		// constructor or the instances map.
		return CommCellFactory.instance(context).createInstance(DataServiceFactory.class);
	}

	/**
	 * Returns the live map, not a copy; it stays null until the first getDataService call.
	 */
	public HashMap<Integer, IDataService> getDataServices(){
		return this.dataServices;
	}
	/**
	 * Retrieve Data Service
	 * @return
	 */
	public synchronized IDataService getDataService() {
		// Same as getDataService(0, 0): agent type 0, alert type 0.
		return getDataService(0, 0);				
	}

	/**
	 * One DataService per agentTypeId, created on first request and reused afterwards; the map
	 * itself is created on the first call.
	 */
	public synchronized IDataService getDataService( int agentTypeId, int alertType ) {
		if( null == this.dataServices  ){
			this.dataServices = new HashMap<Integer, IDataService>();
		}
		
        if( ! this.dataServices.containsKey( new Integer(agentTypeId) ) ){        
    		this.dataServices.put(agentTypeId, new DataService( this.getContext(), agentTypeId));
        }              
        
        IDataService dataService = this.dataServices.get(new Integer(agentTypeId));
        ( (DataService) dataService).setAlertType(alertType);
        return dataService;	
	}

	/**
	 * Return sub client service
	 * @return
	 */
	public synchronized ISubclientService getSubclientService() {
		// Created once and reused; the synchronized method keeps two threads from both creating
		// it.
		if (null == this.subclientService) {
			this.subclientService = new SubclientService( this.getContext() );
		}

		return this.subclientService;
	}

	/**
	 * Return IDataService for the specified application type.
	 * 
	 * @param agentTypeId
	 * @return IDataService
	 */
	public IDataService getDataService(int agentTypeId) {
		// Not synchronized itself; locking comes from the two-argument overload.
		return getDataService( agentTypeId, 0);
	}
	//end of method
	
	// Clears the group cache of every data service except the given one
	public synchronized void clearAllCaches( IDataService doNotClearGroupCacheService ){
		// The map is null until getDataService has run at least once.
		HashMap<Integer, IDataService> dataServices = this.getDataServices();		
		for( int key : dataServices.keySet() ){
			IDataService dataService = dataServices.get(key);
			if( null != dataService  ){
				// Compares by reference, so only that exact instance keeps its group cache.
				if( dataService  != doNotClearGroupCacheService ){
					dataService.clearGroupCache();
				}
			}
		}		
	}

	public IContext getContext() {		
		return this.context;		
	}	

}
//end of class
