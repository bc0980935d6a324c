/*
 * Static helpers: two of them broadcast a log-level change by Intent action, and one copies a file
 * byte for byte.
 */
package com.selririx.logger;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
    private final static String TAG = Utils.class.getName();

    /**
     * The key and action must match what the receiving side listens for.
     */
    private static final String COMEDIA_SET_LOG_LEVEL_KEY = "level";
    private static final String COMEDIA_SET_LOG_LEVEL_ACTION = "com.selririx.comedia.service.SET_LOG_LEVEL";
    private static final int LOG_LEVEL_VERBOSE = 1;

    /**
     * Enable Comedia logs
     * 
     * @param context
     */
    public static void enableComediaLogs(Context context) {
        Log.d(TAG, "Enabling Comedia logs");
        // Same as setComediaLogLevel with level 1.
        setComediaLogLevel(context, LOG_LEVEL_VERBOSE);
    }

    /**
     * Sets log level
     * 
     * @param context
     * @param level
     */
    public static void setComediaLogLevel(Context context, int level) {
        Log.d(TAG, "Setting Comedia log level to " + level);
        Intent i = new Intent();
        i.setAction(COMEDIA_SET_LOG_LEVEL_ACTION);
        i.putExtra(COMEDIA_SET_LOG_LEVEL_KEY, level);
        // The Intent names only an action, so every receiver registered for it gets the broadcast;
        // nothing confirms delivery.
        context.sendBroadcast(i);
    }

    /**
     * Copy file to destination
     * 
     * @param srcPath
     * @param dstPath
     * @throws IOException
     */
    public static void copyFile(String srcPath, String dstPath)
            throws IOException {
        InputStream in;
        in = new FileInputStream(new File(srcPath));
        // An existing destination file is truncated.
        OutputStream out = new FileOutputStream(new File(dstPath));

        byte[] buf = new byte[1024];
        int len;
        // A 3000-byte file is copied in reads of 1024, 1024 and 952 bytes, stopping when read
        // returns -1.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }
}
