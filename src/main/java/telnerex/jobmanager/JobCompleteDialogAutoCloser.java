package telnerex.jobmanager;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

/**
 * Closes job completion dialogs after a delay; keeps the pending close of each dialog by the
 * object it was registered with.
 */
public final class JobCompleteDialogAutoCloser {

    private static JobCompleteDialogAutoCloser instance;

    private final Map<Object, TimerTask> tickers = new HashMap<Object, TimerTask>();

    private JobCompleteDialogAutoCloser() {
    }

    public static synchronized JobCompleteDialogAutoCloser instance() {
        if (instance == null) {
            instance = new JobCompleteDialogAutoCloser();
        }
        return instance;
    }

    /** Drops the pending close registered with the object. */
    public synchronized void removeTickerWithObject(Object param) {
        TimerTask task = tickers.remove(param);
        if (task != null) {
            task.cancel();
        }
    }
}
