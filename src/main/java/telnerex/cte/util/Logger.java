/*
 * Wraps one shared java.util.logging logger in a lazily created singleton whose output can be
 * switched between the console, a rotating file or nothing. The static write and the log overloads
 * turn the caller object into a class name and hand the message to logger.logp, or to throwing for
 * exceptions. setOutput must run before anything is logged, and the constructor does this by
 * selecting console output. The two nested classes give one-line, short-date formatting and a
 * stream handler that flushes after each record.
 */
package telnerex.cte.util;

import telnerex.cte.common.xml.EncoderUtil;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Wraps the java.util.logging logger named "telnerex.cte". Every instance shares that one logger,
 * and the static methods go through the lazily created instance().
 */
public final class Logger {
    /**
     * Every Logger instance gets the same "telnerex.cte" logger, so level and handler changes made
     * through one instance are seen by all of them.
     */
    java.util.logging.Logger logger = null;
    /**
     * Saves the level in force before NO_OUTPUT set OFF, so that switching back to file or console
     * output brings that level back.
     */
    private Level oldLevel = Level.ALL;
    /**
     * FileHandler pattern: %u stands for a unique number and %g for a generation number; the
     * static block below adds "%t/", the temp directory, for a Webstart GUI.
     */
    public static String LOG_FILE_NAME = "guilogging%u_%g.log";

    static {
        if (Application.instance().isWebstartGui()) {
            LOG_FILE_NAME = "%t/" + LOG_FILE_NAME;
        }
    }

    //common severity levels for the logger.
    public static final Level ERROR = Level.SEVERE;
    public static final Level INFO = Level.INFO;
    /**
     * Additional levels for tracing method calls and events.
     */
    public static final Level JC = Level.FINEST;
    public static final Level EV = Level.FINER;
    public static final int OUT_TO_TERM = 0;
    public static final int NO_OUTPUT = 2;
    public static final int OUT_TO_FILE = 1;

    /**
     * Created on the first call to instance(), without synchronization.
     */
    private static Logger instance;

    public Logger() {
        this.logger = java.util.logging.Logger.getLogger("telnerex.cte");
        // Stops records from also reaching the root logger's handlers, so each message is printed
        // once, by the handler that setOutput installs.
        logger.setUseParentHandlers(false);

        this.setOutput(Logger.OUT_TO_TERM);
    }

    /**
     * logs a single argument through the shared logger instance.
     */
    public static void write(Level level, Object clazz, String msg, Object arg) {
        Logger.instance().log(level, clazz, msg, arg);
    }

    /**
     * log a message made by concatenating all the arguments.
     * Nothing is built unless logging is enabled.
     */
    public void log(Level level, Object clazz, String msgKey, Object... args) {
        // The enabled check goes through the shared instance, not this one, and returns before the
        // message string is built.
        if (!Logger.instance().isLogging()) {
            return;
        }

        // A non-String caller is logged under its runtime class name; a null clazz would throw
        // here, unlike in the single-argument overload.
        if (!(clazz instanceof String)) {
            clazz = clazz.getClass().getName();
        }

        StringBuffer buf = new StringBuffer();
        for (Object arg : args) {
            buf.append(arg);
        }

        logger.logp(level, clazz.toString(), msgKey, buf.toString());
    }

    public void log(Level level, Object clazz, String msgKey, Object arg) {
        if (!Logger.instance().isLogging()) {
            return;
        }

        // A null clazz is passed on as a null source class rather than being dereferenced.
        if (clazz != null) {
            if (!(clazz instanceof String)) {
                clazz = clazz.getClass().getName();
            }
        }

        //if the output is a throwable, then log it to keep the
        //information about the exceptions.
        if (arg instanceof Throwable) {
            // Throwables go through throwing(), which always logs at FINER and ignores the level
            // argument, so they only appear when the logger level lets FINER through.
            logger.throwing(clazz == null ? null : clazz.toString(), msgKey, (Throwable) arg);
        } else {
            logger.logp(level, clazz == null ? null : clazz.toString(),
                msgKey, String.valueOf(arg));
        }
    }

    public static Logger instance() {
        if (Logger.instance == null) {
            Logger.instance = new Logger();
        }
        return Logger.instance;
    }

    public boolean isLogging() {
        // isLoggable(Level.OFF) is false only when the logger level is OFF, so this reports
        // whether NO_OUTPUT is in force.
        return logger.isLoggable(Level.OFF);
    }

    /**
     * sets the output mode for the logger
     */
    public void setOutput(int mode) {
        // Removes and closes every current handler first, so switching modes never leaves two
        // outputs attached.
        Handler[] handlers = logger.getHandlers();
        for (Handler handler : handlers) {
            logger.removeHandler(handler);
            handler.close();
        }

        switch (mode) {
            case OUT_TO_FILE:
                //writes the logs to a file
                logger.setLevel(oldLevel);
                try {
                    // Limit 15 * 1024 * 1000 = 15,360,000 bytes, a count of 1 and append = true:
                    // the single file is appended to across runs. If it can't be opened, the
                    // exception is printed and no handler is attached.
                    FileHandler h =
                        new FileHandler(Logger.LOG_FILE_NAME, 15 * 1024 * 1000, 1, true);
                    MyFormatter formatter = new MyFormatter();
                    h.setFormatter(formatter);
                    logger.addHandler(h);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.out.println("Logging to file: guilogging.log");
                break;

            case NO_OUTPUT:
                // Only a level other than OFF is saved, so calling NO_OUTPUT twice doesn't
                // overwrite the saved level with OFF.
                if (logger.getLevel() != Level.OFF) {
                    oldLevel = logger.getLevel();
                }
                logger.setLevel(Level.OFF);
                System.out.println("No Logging");
                break;

            case OUT_TO_TERM:
            default:
                //writes the log to the console
                logger.setLevel(oldLevel);
                MyFormatter formatter2 = new MyFormatter();
                logger.addHandler(new MyHandler(System.out, formatter2));
                System.out.println("Logging to console");
        }
    }

    /**
     * A null level gives false instead of being passed to isLoggable.
     */
    public boolean isLoging(Level level) {
        return level == null ? false : logger.isLoggable(level);
    }

    public void setLevel(Level level) {
        logger.setLevel(level);
    }

    public void println(Object... args) {
        if (isLogging()) {
            StackTraceElement[] stackTraceElements =
                Thread.currentThread().getStackTrace();
            StringBuffer buf = new StringBuffer();
            // In getStackTrace, index 0 is getStackTrace itself and index 1 is println, so index 2
            // is the caller whose line, class and method name label the record.
            buf.append("Line:").append(stackTraceElements[2].getLineNumber()).append(" ");
            for (Object arg : args) {
                buf.append(arg);
            }
            buf.append("\n");
            log(Logger.INFO, stackTraceElements[2].getClassName(),
                stackTraceElements[2].getMethodName(), buf.toString());
        }
    }

    static class MyFormatter extends SimpleFormatter {
        public MyFormatter() {
            try {
                // Sets SimpleFormatter's private fields by reflection; if those fields aren't
                // there, the exception is printed and the default format is kept.
                Field field = SimpleFormatter.class.getDeclaredField("lineSeparator");
                EncoderUtil.setAccessible(field);
                // A space in place of the line separator makes each record a single line.
                field.set(this, " ");

                field = SimpleFormatter.class.getDeclaredField("formatter");
                EncoderUtil.setAccessible(field);
                // The record date is shown with a SHORT date and a MEDIUM time.
                MessageFormat formatter = new MessageFormat("{0,date}");
                formatter.setFormatByArgumentIndex(0, DateFormat.getDateTimeInstance(DateFormat.SHORT,
                    DateFormat.MEDIUM));
                field.set(this, formatter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static class MyHandler extends StreamHandler {
        public MyHandler(OutputStream out, Formatter formatter) {
            super(out, formatter);
        }

        /**
         * Only flushes, so setOutput's close() never closes System.out.
         */
        public void close() {
            flush();
        }

        /**
         * Flushing after each record makes console output appear at once instead of waiting in the
         * stream handler's buffer.
         */
        public void publish(LogRecord logRecord) {
            super.publish(logRecord);
            flush();
        }
    }
}
