package telnerex.bizdata;

/**
 * Checked exception for IGroupService.createGroup; callers must catch or declare it.
 */
public class CreateGroupFailedException extends Exception {

	/*****************************************************************************/
	/*                                  C ON S T R U C T O R S                   */
	/*****************************************************************************/
	 /**
     * Constructs a <code>CreateGroupFailedException</code> with the 
     * specified detail message.
     * @param   s   the detail message.
     */
	public CreateGroupFailedException (String s) {
        super (s);
    }
	
}
