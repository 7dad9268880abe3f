package telnerex.net;

import telnerex.i18n.CVResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Decides whether a request waiting for its reply has timed out, and tells the user.
 */
public final class TimeoutController {

    private TimeoutController() {
    }

    /**
     * @return true when the observer's request has waited longer than its timeout.
     */
    public static boolean isTimeout(CommObserver observer) {
        return System.currentTimeMillis() - observer.getRequestTime() > observer.getTimeout();
    }

    /**
     * Shows that the request of the observer got no reply in time.
     */
    public static void showError(CommObserver observer) {
        final String message = CVResourceBundle.getStringBank("NetS", "Request_timed_out");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(null, message, "", JOptionPane.ERROR_MESSAGE);
            }
        });
    }
}
