package telnerex.bizdata.scp;

import java.util.Vector;

/**
 * The subclient service.
 */
public interface ISubclientService
{

	/**
	 * Create the subclient policy.
	 *
	 * @param name The name of subclient policy.
	 * @param fsType The fs type.
	 * @param associatedTemplates The associated template
	 * @param infoOrAvailability Vector of SubclientStoragePolicyInfo or ClientAvailability
	 * @return The subclient policy for the given name.
	 */
	public ISubclientPolicy createSubclientPolicy(final String name, final FileSystemType fsType,
												  final ISubclientTemplate[] associatedTemplates, final Vector infoOrAvailability)
			throws CreateFailedException, IllegalArgumentException;


	/**
	 * Delete the subclient policy for the given id.
	 *
	 * @param id The Id of associated subclient policy.
	 */
	public void deleteSubclientPolicy(final int id)
			throws DeleteFailedException;


	/**
	 * Clone the subclient policy for the given id.
	 *
	 * @param id The Id of associated subclient policy.
	 */
	public void cloneSubclientPolicy(final int id, final String clonePolicyName)
			throws CloneFailedException;


	/**
	 * Update the subclient policy.
	 *
	 * @param policy The subclient policy for the given name.
	 */
	public void updateSubclientPolicy(final ISubclientPolicy policy)
			throws UpdateFailedException;


	/**
	 * Retrieves all subclient policies.
	 *
	 * @return The ISubclientPolicy objects or null.
	 */
	public ISubclientPolicy[] getSubclientPolicies();


	/**
	 * Get the list of policies that can be assigned
	 * to the client and agent.
	 *
	 * @param clientId The client id of the client.
	 * @param appTypeId The app type id of the agent.
	 * @return Return the array of assignable policies.
	 */
	public ISubclientPolicy[] getAssignableSubclientPolicies(final int clientId, final int appTypeId);


	/**
	 * Finds and returns the subclient policy that has the
	 * given name or null if none is found.
	 *
	 * @param name The name of the subclient policy.
	 * @return The subclient policy object; or null.
	 */
	public ISubclientPolicy findSubclientPolicy(final String name);



	//Template functions.

	/**
	 * Create the subclient template in the system.
	 *
	 * @param template The subclient template.
	 * @return The created subclient template object.
	 */
	public ISubclientTemplate createSubclientTemplate(final int clientId, final ISubclientTemplate template)
			throws CreateFailedException;


	/**
	 * Delete the subclient template for the given id.
	 *
	 * @param id The Id of subclient template.
	 */
	public void deleteSubclientTemplate(final int clientId, final int id)
			throws DeleteFailedException;


	/**
	 * Update the subclient template.
	 *
	 * @param template The existing subclient template.
	 */
	public void updateSubclientTemplate(final ISubclientTemplate template)
			throws UpdateFailedException;


	/**
	 * Retrieves all subclient template for a given client.
	 *
	 * @param clientId The client id.
	 * @return The ISubclientTemplate objects or null.
	 */
	public ISubclientTemplate[] getSubclientTemplates(final int clientId);



	/**
	 * Update the cache.
	 */
	public void updateSubclientPoliciesCache();
}
