/*
 * Loads the native player library once when the class initialises, and exits the process with
 * status 1 if that fails. After that it relays each string passed to handle to the single
 * registered ID3Callback.
 */
package com.selririx.jni;

/**
 * Forwards ID3 data to a registered callback.
 */
public class ID3Cb {
    /**
     * Interface for ID3 callback.
     */
    public interface ID3Callback {
        void ID3DataHandler(String input);
    }

    static {
        try {
            System.loadLibrary("iwediaplayer");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Can't load native library\n" + e);
            System.exit(1);
        }
    }

    private ID3Callback callback;

    public void registerCallback(ID3Callback callback) {
        this.callback = callback;
    }

    public void handle(String input) {
        callback.ID3DataHandler(input);
    }
}
