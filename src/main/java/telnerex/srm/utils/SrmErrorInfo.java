package telnerex.srm.utils;

/**
 * The outcome of an SRM request: success, or the message of what failed.
 */
public class SrmErrorInfo {

    private final boolean success;
    private final String message;

    public SrmErrorInfo() {
        this(true, "");
    }

    public SrmErrorInfo(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
