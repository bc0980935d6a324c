/*
 * Writes Android log lines at error, info or debug level, each built from a shared package name,
 * the bracketed handle, the message and optional data.
 */
package com.cytetor.android.imc;

import android.content.Context;
import android.util.Log;

/**
 * Log of the IMC layer: each line carries the player handle, the message and its data.
 */
public class ImcLog {
    /**
     * Static, so it holds the package name from the last ImcLog built with a non-null context, and
     * stays empty before that.
     */
    private static String packageName = "";

    public ImcLog(Context context) {
        if (context != null) {
            packageName = context.getPackageName();
        }
    }

    /**
     * Null data adds nothing, so no trailing space appears.
     */
    private static String format(long handle, String msg, String data) {
        return packageName + "[" + handle + "] " + msg + (data != null ? " " + data : "");
    }

    public static void logError(long handle, String tag, String msg, String data) {
        Log.e(tag, format(handle, msg, data));
    }

    public static void logInfo(long handle, String tag, String msg, String data) {
        Log.i(tag, format(handle, msg, data));
    }

    public static void logDebug(long handle, String tag, String msg, String data) {
        Log.d(tag, format(handle, msg, data));
    }
}
