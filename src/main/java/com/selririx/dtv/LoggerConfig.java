/*
 * Holds a fixed release flag and formats it together with the class name for display.
 */
package com.selririx.dtv;

public final class LoggerConfig
{
    public static final boolean kBUILD_RELEASE =
            true;

    public static String getString()
    {
        // Yields "[com.selririx.dtv.LoggerConfig][kBUILD_RELEASE=true]".
        return new String("[" + LoggerConfig.class.getName() + "][" + "kBUILD_RELEASE" + "=" + kBUILD_RELEASE + "]");
    }
}
