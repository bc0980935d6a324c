/*
 * Receives the outcome of sending a system logcat dump and restores recording: on success it
 * deletes the dump files, and on either outcome it resumes the paused recorder thread and starts a
 * fresh recording session.
 */
package com.selririx.logger;

import android.util.Log;

import java.io.File;

/**
 * LogcatRecorderService listener instance for managing logcat file send method 
 * 
 *
 */
class DumpSendListener implements LogcatSenderThread.IListener {
    final LogcatRecorder mRecorder;

    DumpSendListener(LogcatRecorder mRecorderTask) {
        mRecorder = mRecorderTask;
    }

    private String mArchive;

    /**
     * Returns this so it can be chained at construction; the path must be set before any callback,
     * since both callbacks build a File from it.
     */
    public LogcatSenderThread.IListener setArchive(String path) {
        mArchive = path;
        return this;
    }

    @Override
    public void onSuccess() {
        File logFile = new File(mArchive);
        
        // Now it is possible to delete found files
        mRecorder.cleanDumps();
        
        // Unpausing comes before startNewSession because that call joins the old thread, which
        // waits on its semaphore while paused.
        mRecorder.mRecorderThread.unpauseThread();

        mRecorder.startNewSession();

        Log.d(LogcatRecorder.TAG, "Logcat archive " + logFile.getName() + " successfuly sent");
    }

    @Override
    public void onStartSending() {
        Log.d(LogcatRecorder.TAG, "Sending logcat archive");
    }

    @Override
    public void onError(String errorMsg) {
        mRecorder.mRecorderThread.unpauseThread();

        mRecorder.startNewSession();
        
        File logFile = new File(mArchive);
        Log.e(LogcatRecorder.TAG, "Error sending logcat archive " + logFile.getName() + "  " + errorMsg);
    }
}
