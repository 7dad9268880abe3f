package telnerex.bizdata;

/**
 * Receives results from IGroupService.getClients(groupId, consumer), which returns nothing and
 * delivers the client array here.
 */
public interface IClientListConsumer {
	
	/**
	 * When implemented, the consumer will receive
	 * a list of all clients applicable for the instance of consumer 
	 *  
	 * @param clients
	 */
	void setClientList( IClient [] clients );
}

//e-o-i
