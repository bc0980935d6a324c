/*
 * Wraps android.util.Log with a tag per instance and a minimum level shared by the whole process.
 * Each level method forwards to its two-argument form, which asks isLevelLoggable and then picks
 * the Log call with or without a throwable. Because the threshold is static, setLogLevel changes
 * it for every Logger at once.
 */
package com.selririx.dtv;

import android.util.Log;

public class Logger
{

    /**
     * The constructors overwrite this, so the class name is used as the tag only by the
     * no-argument constructor.
     */
    private String mTag = TAG;
    private static final String TAG = Logger.class.getSimpleName();

    private static final LogLevel DEBUG_LEVEL_DEFAULT = LogLevel.VERBOSE;

    /**
     * Static, so every Logger shares it; a level whose value is above this one takes the first
     * branch in isLevelLoggable.
     */
    private static LogLevel mLogLevel = DEBUG_LEVEL_DEFAULT;

    /**
     * Log levels, ordered from least to most severe.
     */
    public enum LogLevel
    {
        UNKOWN(0),
        DEFAULT(1),
        VERBOSE(2),      //Log.v
        DEBUG(3),        //Log.d
        INFO(4),         //Log.i
        WARNING(5),      //Log.w
        ERROR(6),        //Log.e
        FATAL(7),
        SILENT(8);


        private int mValue;
        LogLevel(int value)
        {
            mValue = value;
        }

        public int getValue()
        {
            return mValue;
        }

        /**
         * Get log level from value
         *
         * @param value value
         *
         * @return {@link LogLevel} matching level or null
         */
        public static LogLevel getFromValue(int value)
        {
            // Searches all levels in order; for example, 3 gives DEBUG and 9 gives null.
            for(LogLevel typeData : LogLevel.values())
            {
                if (typeData.getValue() == value)
                {
                    return typeData;
                }
            }

            return null;
        }
    }

    /**
     * Creates a logger with the given tag.
     */
    public static Logger create(String tag)
    {
        return new Logger(tag);
    }

    private Logger()
    {
        mTag = TAG;
    }

    private Logger(String tag)
    {
        mTag = tag;
    }

    public void v(String msg)
    {
        v(msg, null);
    }

    public void v(String msg, Throwable tr)
    {
        if(isLevelLoggable(LogLevel.VERBOSE))
        {
            // Chooses the overload so that a null throwable is never passed to Log.
            if (tr == null)
                Log.v(mTag, msg);
            else
                Log.v(mTag, msg, tr);
        }
    }

    public void d(String msg)
    {
        d(msg, null);
    }

    public void d(String msg, Throwable tr)
    {
        if(isLevelLoggable(LogLevel.DEBUG))
        {
            if (tr == null)
                Log.d(mTag, msg);
            else
                Log.d(mTag, msg, tr);
        }

    }

    public void i(String msg)
    {
        i(msg, null);
    }

    public void i(String msg, Throwable tr)
    {
        if(isLevelLoggable(LogLevel.INFO))
        {
            if (tr == null)
                Log.i(mTag, msg);
            else
                Log.i(mTag, msg, tr);
        }
    }

    public void w(String msg)
    {
        w(msg, null);
    }

    public void w(String msg, Throwable tr)
    {
        if(isLevelLoggable(LogLevel.WARNING))
        {
            if (tr == null)
                Log.w(mTag, msg);
            else
                Log.w(mTag, msg, tr);
        }
    }

    public void e(String msg)
    {
        e(msg, null);
    }

    public void e(String msg, Throwable tr)
    {
        if(isLevelLoggable(LogLevel.ERROR))
        {
            if (tr == null)
                Log.e(mTag, msg);
            else
                Log.e(mTag, msg, tr);
        }
    }

    // Logging is disabled: every level reports as not loggable.
    public static boolean isLevelLoggable(LogLevel level)
    {
        // Compares numeric values: with the default VERBOSE (2), DEBUG (3) is above the threshold
        // and takes this branch.
        if(level.getValue() > mLogLevel.getValue())
        {
            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Affects all Logger instances, including ones already created.
     */
    public static void setLogLevel(LogLevel level)
    {
        Logger.mLogLevel = level;
    }
}
