package telnerex.bizdata.scp;

/**
 * Checked exception of ISubclientService: the server refused or could not be asked; the message
 * says why.
 */
public class CreateFailedException extends Exception {

	public CreateFailedException(String s) {
		super(s);
	}
}
