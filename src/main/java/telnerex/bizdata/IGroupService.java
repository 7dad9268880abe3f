/*
 * Declares client and group lookups backed by caches that callers refresh through the update
 * methods. Group creation, update and deletion each report failure through their own checked
 * exception.
 */
package telnerex.bizdata;

import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.net.IdNameItem;

import java.util.List;

public interface IGroupService {

    public IClientGroup[] getAllGroups();

	public IClient[] getClientsForGroup(int groupId);	

    /**
     * Returns nothing; the group's clients are handed to the consumer through setClientList
     * instead.
     */
    public void getClients (int groupId, IClientListConsumer consumer);

    public IClient[] getAllClients();

	public IClient[] getAllClients(XmlSummaryItemHandler handler);
	
	public IClient[] getAllClientsWithCommNet(XmlSummaryItemHandler handler);
	
	public IClient[] getAllLicensedClients();	

	/**
	 * Gets a client by client Id
	 * 
	 * NOTE: use this method when you are sure that client exists 
	 * 
	 * @param clientId  
	 * @return
	 */
	public IClient getClient(int clientId);
	
	public IClientGroup getGroup(int groupId);
	
	/**
	 * return all clients from cache.
	 * @return
	 */
	public IClient[] getAllClientsFromCache();
	
	/**
	 * Members are passed as id-name items; the new group is returned.
	 */
	public IClientGroup createGroup( String groupName, String description, IdNameItem[] clientList )
	throws CreateGroupFailedException;
	
	public void updateGroup(IClientGroup group)
	throws UpdateGroupFailedException;
	
	public void deleteGroup(int groupId)
	throws DeleteGroupFailedException;
	
	public void updateGroupCache();
    
    public void updateClientCache();	
    
    public void updateClientCache(XmlSummaryItemHandler handler);
    
    public void updateClientCache(XmlSummaryItemHandler handler, int appTypeId);
    
    public IClient[] applyClientFilter();
    
    /**
     * The list holds ids to leave out of the result.
     */
    public IClientGroup[] getAllGroupsExcept(List<Integer> subClientInBackupInProgress);
    
    public IClient[] getAllClientsExcept(XmlSummaryItemHandler handler, List<Integer> subClientInBackupInProgress);
}
//end of IGroupService
