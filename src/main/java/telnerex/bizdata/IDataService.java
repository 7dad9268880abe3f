package telnerex.bizdata;

import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.List;
import java.util.Map;

/**
 * Primary interface to retrieve common data server entities for example, clients, sub clients and etc.
 * 
 * The common data service will populate the client and group cache per application type for
 * later use by the caller.
 */
public interface IDataService extends IGroupService{

	// IDs
	public SelfAppIdItem[] getIDAs( int clientId, boolean includeAll);
	public SelfAppIdItem[] getAllIDAs( int clientId);

	public SelfAppIdItem[] getInstances(int clientId, int appTypeId );
	public SelfAppIdItem[] getInstances(int clientId, int appTypeId, XmlSummaryItemHandler handler);
	
	public SelfAppIdItem[] getBackupSets( int clientId, int instanceId, int agentTypeId, boolean enableStorageResources );
	public SelfAppIdItem[] getBackupSets( int clientId, int instanceId, int appType);
	public SelfAppIdItem[] getBackupSetsForSubClientPolicy( int clientId, int instanceId, int agentTypeId, int policyId);
	public SelfAppIdItem[] getRepSetsForPolicy( int clientId, int instanceId, int agentTypeId );
	public SelfAppIdItem[] getSubclients( int clientId, int instanceId, int backupSetId, int agentTypeId, boolean enableStorageResources );
	/**
	 * The leading boolean keeps this overload apart from the five-argument form above; hidden and
	 * includeHidden are separate flags, so their order matters.
	 */
	public SelfAppIdItem[] getSubclients( boolean hidden, int clientId, int instanceId, int backupSetId, int appTypeId ,boolean includeHidden);
	
	/**
	 * This form takes an agent type and returns SelfAppIdItem; the no-argument getClients returns
	 * all clients as ICVSecuredObject.
	 */
	public SelfAppIdItem[] getClients( int agentTypeId );	
	public SelfAppIdItem[] getClients( int agentTypeId, boolean associatedClientsForMDB );
	public ICVSecuredObject[] getMediaAgents();
	public ICVSecuredObject[] getLibraries( int mediaAgentId );
	public ICVSecuredObject[] getStoragePolicies();
	public ICVSecuredObject[] getCommCells();	
	/*
	 * Get all clients, irrespective of application type
	 */
	public ICVSecuredObject[] getClients();

    /**
     * Return a filtered list of clients by capability
     * @param capability - the client capability code
     * @param includeUnlicensed - if true, include clients without capability matching license
     * @return
     */
    public ICVSecuredObject[] getFilteredClients(int capability, boolean includeUnlicensed);
    
    /**
     * Takes a raw List of entities, so its element type is not checked at compile time.
     */
    public IdNameItem getOnDemandAppIdAndSP( List entities, CvEntity entity, int appId, boolean isSnapBackup, boolean isSnapCopy ) ;
    /**
     * DataServiceFactory.clearAllCaches calls this on every service except the one passed to it.
     */
    public void clearGroupCache();
    
    /**
     * Maps an application type id to its name, matching getAppTypeName.
     */
    public Map<Integer, String> getAppTypesList();
    public String getAppTypeName(int appTypeId);
	
}

//end of interface
