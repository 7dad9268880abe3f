package telnerex.cte.component;

import telnerex.sys.RuntimeContext;

/**
 * Shows in the status bar that a request is going to the server, and clears it again (the same
 * messages as telnerex.sys.RuntimeContext shows).
 */
public class StatusMessage {

	public static void setRequestStatusMessage() {
		RuntimeContext.setRequestStatusMessage();
	}

	public static void resetStatusMessage() {
		RuntimeContext.resetStatusMessage();
	}
}
