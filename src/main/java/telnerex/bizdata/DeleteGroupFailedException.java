package telnerex.bizdata;

/**
 * Checked exception for IGroupService.deleteGroup; the constructors match Exception's four forms.
 */
public class DeleteGroupFailedException extends Exception {
	/*****************************************************************************/
	/*                                  C ON S T R U C T O R S                   */
	/*****************************************************************************/

	public DeleteGroupFailedException ( ){
		super();
	}

	/**
	 * Constructs a <code>DeleteGroupFailedException</code> with the 
	 * specified detail message.
	 * @param   s   the detail message.
	 */
	public DeleteGroupFailedException (String s) {
		super (s);
	}


	/**
	 * Keeps the underlying failure as the cause so its stack trace shows in chained output.
	 */
	public DeleteGroupFailedException (String message, Throwable cause) {
		super (message, cause);
 	}

	public DeleteGroupFailedException (Throwable cause) {
		super (cause);
 	}	
}
