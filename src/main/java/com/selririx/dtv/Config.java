package com.selririx.dtv;

/**
 * Comedia configuration class
 *
 */
public final class Config {

    /**
     * Heap allocation, free size and limit are logged into file
     */
    public static final boolean kLOG_HEAP = false;

    /**
     * Other classes that read these constants inline their values, so they must be rebuilt after a
     * change.
     */
    public static final boolean kMETHOD_TRACING_ENABLED = false;
    public static final boolean kENABLE_STDOUT_STDERR_REDIRECT = false;
    public static final boolean kCC_USE_FREETYPE = true;

    /**
     * Enable logcat recording to /Logcat folder
     */
    public static final boolean kLOGCAT_RECORDER = false;

    /**
     * Lists every flag for the startup log; a new flag shows up there only if it is added here.
     */
    public static String getString(){
        return "[" + Config.class.getCanonicalName()
                + "][kLOG_HEAP=" + kLOG_HEAP 
                + " kMETHOD_TRACING_ENABLED=" + kMETHOD_TRACING_ENABLED 
                + " kENABLE_STDOUT_STDERR_REDIRECT=" + kENABLE_STDOUT_STDERR_REDIRECT 
                + " kCC_USE_FREETYPE=" + kCC_USE_FREETYPE
                + " kLOGCAT_RECORDER=" + kLOGCAT_RECORDER
                + "]";
    }
}
