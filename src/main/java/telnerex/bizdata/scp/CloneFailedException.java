package telnerex.bizdata.scp;

/**
 * Checked exception of ISubclientService: the server refused or could not be asked; the message
 * says why.
 */
public class CloneFailedException extends Exception {

	public CloneFailedException(String s) {
		super(s);
	}
}
