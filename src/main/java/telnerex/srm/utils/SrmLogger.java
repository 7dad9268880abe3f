package telnerex.srm.utils;

import telnerex.cte.util.Logger;

import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * Writes the SRM views' messages to the console log.
 */
public final class SrmLogger {

    private SrmLogger() {
    }

    public static void log(Level level, String message) {
        Object[] value = { "SRM " + level + ": " + message };
        Logger.instance().println(value);
    }

    /**
     * Logs a message pattern with its arguments filled in.
     */
    public static void log(String pattern, Object[] args) {
        log(Level.INFO, MessageFormat.format(pattern, args));
    }
}
