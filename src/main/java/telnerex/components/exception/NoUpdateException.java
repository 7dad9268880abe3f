package telnerex.components.exception;

/**
 * Thrown by the update check when no newer console is available.
 */
public class NoUpdateException extends Exception {

    private static final long serialVersionUID = 1L;

    public NoUpdateException(String message) {
        super(message);
    }
}
