/*
 * Loads the native library when the class initializes and forwards each status string passed to
 * handle on to a single registered StatsCallback.
 */
package com.selririx.jni;

public class StreamStatsCb  {

    static {
        try {
            System.loadLibrary("iwediaplayer");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Can't load native library\n" + e);
            System.exit(1);
        }
    }

    private StatsCallback callback;

    public interface StatsCallback
    {
      public void streamStatusHandler(String info);
    }
    
    public void registerCallBack(StatsCallback cb) {
      callback = cb;
    }

    /**
     * Throws NullPointerException if no callback has been registered yet; a later registerCallBack
     * replaces the earlier callback.
     */
    public void handle(String info) {
      callback.streamStatusHandler(info);
    }

}
