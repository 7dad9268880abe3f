package telnerex.cte.component;

/**
 * Thrown when the input of a panel is not valid; the message says what is wrong.
 */
public class ValidationException extends Exception {

	public ValidationException(String message) {
		super(message);
	}
}
