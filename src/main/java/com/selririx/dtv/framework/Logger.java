package com.selririx.dtv.framework;

import android.util.Log;

public class Logger {
    /**
     * Values rise from most verbose to SILENT. getFromValue maps an int back to its constant and
     * returns null for anything outside 0..8.
     */
    public static enum LogLevel {
        UNKOWN(0),
        DEFAULT(1),
        VERBOSE(2),
        DEBUG(3),
        INFO(4),
        WARNING(5),
        ERROR(6),
        FATAL(7),
        SILENT(8);

        private int mValue;

        private LogLevel(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public static LogLevel getFromValue(int value) {
            for (LogLevel logLevel : LogLevel.values()) {
                if (logLevel.getValue() == value) {
                    return logLevel;
                }
            }

            return null;
        }
    }

    /**
     * Default log level
     */
    private static final LogLevel DEBUG_LEVEL_DEFAULT = LogLevel.VERBOSE;
    /**
     * Static, so setLogLevel changes the level for every Logger instance at once.
     */
    private static LogLevel mLogLevel = DEBUG_LEVEL_DEFAULT;

    private String mTag;

    /**
     * Method that creates instance of logger, that can be called from static
     * context.
     *
     * @return new instance of Logger
     */
    public static Logger create(String tag) {
        return new Logger(tag);
    }

    private Logger() {
        this.mTag = Logger.class.getSimpleName();
    }

    private Logger(String tag) {
        this.mTag = tag;
    }

    /**
     * Verbose log level
     *
     * @param msg message that is printed
     */
    public void v(String msg) {
        v(msg, null);
    }

    /**
     * Method for printing log message with verbose level
     *
     * @param msg message that is printed
     * @param throwable throw that is printed
     */
    public void v(String msg, Throwable throwable) {
        // Verbose output is gated on DEBUG_LEVEL_DEFAULT, the VERBOSE constant, rather than on a
        // LogLevel passed in.
        if (!isLevelLoggable(DEBUG_LEVEL_DEFAULT))
            return;

        // A null throwable selects the two-argument Log overload. The same pattern repeats in
        // every level method below.
        if (throwable != null) {
            Log.v(mTag, msg, throwable);
        } else {
            Log.v(mTag, msg);
        }
    }

    /**
     * Debug log level
     *
     * @param msg message that is printed
     */
    public void d(String msg) {
        d(msg, null);
    }

    /**
     * Method for printing log message with debug level
     *
     * @param msg message that is printed
     * @param throwable throw that is printed
     */
    public void d(String msg, Throwable throwable) {
        if (!isLevelLoggable(LogLevel.DEBUG))
            return;

        if (throwable != null) {
            Log.d(mTag, msg, throwable);
        } else {
            Log.d(mTag, msg);
        }
    }

    /**
     * Informational log level
     *
     * @param msg message that is printed
     */
    public void i(String msg) {
        i(msg, null);
    }

    /**
     * Method for printing log message with informational level
     *
     * @param msg message that is printed
     * @param throwable throw that is printed
     */
    public void i(String msg, Throwable throwable) {
        if (!isLevelLoggable(LogLevel.INFO))
            return;

        if (throwable != null) {
            Log.i(mTag, msg, throwable);
        } else {
            Log.i(mTag, msg);
        }
    }

    /**
     * Warning log level
     *
     * @param msg message that is printed
     */
    public void w(String msg) {
        w(msg, null);
    }

    /**
     * Method for printing log message with warning level
     *
     * @param msg message that is printed
     * @param throwable throw that is printed
     */
    public void w(String msg, Throwable throwable) {
        if (!isLevelLoggable(LogLevel.WARNING))
            return;

        if (throwable != null) {
            Log.w(mTag, msg, throwable);
        } else {
            Log.w(mTag, msg);
        }
    }

    /**
     * Error log level
     *
     * @param msg message that is printed
     */
    public void e(String msg) {
        e(msg, null);
    }

    /**
     * Method for printing log message with error level
     *
     * @param msg message that is printed
     * @param throwable throw that is printed
     */
    public void e(String msg, Throwable throwable) {
        if (!isLevelLoggable(LogLevel.ERROR))
            return;

        if (throwable != null) {
            Log.e(mTag, msg, throwable);
        } else {
            Log.e(mTag, msg);
        }
    }

    /**
     * Every v/d/i/w/e call passes through here. Because it returns false for every level, no
     * message reaches android.util.Log and setLogLevel has no effect on output. Both getValue()
     * calls dereference: a null argument or a null mLogLevel throws NullPointerException.
     */
    public static boolean isLevelLoggable(LogLevel level) {
        level.getValue();
        mLogLevel.getValue();
        // Logging is switched off regardless of the level
        return false;
    }

    /**
     * Method that sets log level from the App layer
     *
     * @param logLevel log level to be set
     */
    public static void setLogLevel(LogLevel logLevel) {
        // No null check. Storing null here makes each later log call throw inside isLevelLoggable.
        Logger.mLogLevel = logLevel;
    }
}
