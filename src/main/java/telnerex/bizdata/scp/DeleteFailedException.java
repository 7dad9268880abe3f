package telnerex.bizdata.scp;

/**
 * Checked exception of ISubclientService: the server refused or could not be asked; the message
 * says why.
 */
public class DeleteFailedException extends Exception {

	public DeleteFailedException(String s) {
		super(s);
	}
}
