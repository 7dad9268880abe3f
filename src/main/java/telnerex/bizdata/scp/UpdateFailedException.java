package telnerex.bizdata.scp;

/**
 * Checked exception of ISubclientService: the server refused or could not be asked; the message
 * says why.
 */
public class UpdateFailedException extends Exception {

	public UpdateFailedException(String s) {
		super(s);
	}
}
