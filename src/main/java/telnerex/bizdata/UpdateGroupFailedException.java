package telnerex.bizdata;

/**
 * Checked exception for IGroupService.updateGroup; the constructors match Exception's four forms.
 */
public class UpdateGroupFailedException extends Exception {

/*****************************************************************************/
/*                                  C ON S T R U C T O R S                   */
/*****************************************************************************/
 
 public UpdateGroupFailedException ( ){
	 	super();
	}

 /**
  * Constructs a <code>UpdateGroupFailedException</code> with the 
  * specified detail message.
  * @param   s   the detail message.
  */
 public UpdateGroupFailedException (String s) {
         super (s);
     }
 
 /**
  * Keeps the underlying failure as the cause so its stack trace shows in chained output.
  */
 public UpdateGroupFailedException (String message, Throwable cause) {
     super (message, cause);
 }

 public UpdateGroupFailedException (Throwable cause) {
     super (cause);
 }

}
