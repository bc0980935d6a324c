package com.selririx.text;

import android.util.Log;

/**
 * Tagged logger for the text engine. Messages below the level given at construction (an
 * android.util.Log priority, e.g. 3 for DEBUG) are dropped.
 */
public class Logger {

    private final String mTag;
    private final int mLevel;

    public Logger(String tag, int level) {
        mTag = tag;
        mLevel = level;
    }

    public void v(String msg) {
        if (mLevel <= Log.VERBOSE) {
            Log.v(mTag, msg);
        }
    }

    public void d(String msg) {
        if (mLevel <= Log.DEBUG) {
            Log.d(mTag, msg);
        }
    }

    public void i(String msg) {
        if (mLevel <= Log.INFO) {
            Log.i(mTag, msg);
        }
    }

    public void w(String msg) {
        if (mLevel <= Log.WARN) {
            Log.w(mTag, msg);
        }
    }

    public void e(String msg) {
        if (mLevel <= Log.ERROR) {
            Log.e(mTag, msg);
        }
    }
}
