/*
 * Coordinates system logcat recording and user action logging under the app's files directory and
 * uploads both on a timer. The constructor starts a LogcatRecorderThread writing to the dump
 * directory, and logUserAction appends lines to a rotating user file under a one-permit semaphore.
 * Each interval, SendDumps pauses both writers and sendArchive starts two LogcatSenderThreads, one
 * per file; their listeners delete sent files, release the pauses and, for dumps, start a new
 * recording session. If nothing is sent, SendDumps releases the pauses itself.
 */
package com.selririx.logger;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 * LogcatRecorder
 * Records system's logcat to internal memory.
 *
 */
public class LogcatRecorder {

    static final String TAG = LogcatRecorder.class.getName();
    public static final int kLOG_FILE_SIZE = 5000000;
    public static final int kMAX_NUM_LOG_FILES = 10;
    public static final int kUSER_LOG_FILE_SIZE = 5000000;
    public static final int kUSER_MAX_NUM_LOG_FILES = 10;

    /**
     * Names files by time to the second, so two files named within the same second get the same
     * path.
     */
    private static final SimpleDateFormat TIMEDATE_FORMAT = new SimpleDateFormat(
            "HH_mm_ss_dd_MM_yyyy");
    private static final String ARCHIVE_DIR = "logcat_archive";

    /**
     * One permit guards the user log file: logUserAction holds it while writing, and a scheduled
     * send holds it until the user log upload reports back.
     */
    Semaphore semaphore = new Semaphore(1);
    private Context mContext = null;
    private static final String DUMPS_DIR = "systemDumps";
    private static final String USER_DIR = "userActivity";
    private String mServerURL;
    private int mUploadIntervalHours;
    private ScheduledExecutorService mSchedulerDumpSend = Executors.newScheduledThreadPool(1);
    private SendDumps mSendDumps = null;
    LogcatRecorderThread mRecorderThread = null;
    private FileWriter mFileWriter = null;
    private File mCheckFile = null;
    private long mCurrentFileSize = 0;
    private String mUserFilePath = null;

    /**
     * Public constructor
     */
    public LogcatRecorder(Context context) {
        super();
        mContext = context;
        File dumpDir = new File(getDumpDir());
        // If the directory cannot be made, construction stops early, leaving no recorder thread
        // and no SendDumps task.
        if ((!dumpDir.exists()) && (!dumpDir.mkdirs())) {
            Log.e(TAG, "Error creating dump directory; stopping service");
            return;
        }

        mUserFilePath = getUserDir() + "/user" + TIMEDATE_FORMAT.format(Calendar.getInstance().getTime());
        startNewSession();

        mSendDumps = new SendDumps();

        Log.d(TAG, "Service started successfuly");
    }

    public boolean sendDump() {
        File[] activeDumps = getSavedLogcatDumps();

        // Dumps come back sorted oldest first, so index 0 below is the oldest file; only that one
        // file is uploaded, while the logged count covers all of them.
        if (activeDumps.length < 1) {
            Log.e(TAG, "No logcat dumps created");
            return false;
        }

        Log.d(TAG, "Sending " + activeDumps.length + " logcat dumps, please wait .");
        sendArchive(activeDumps[0].getAbsolutePath());
        return true;
    }
    
    final void cleanDumps() {
        File arch[] = getSavedLogcatDumps();
        
        for (File f : arch) {
            if (f.isFile() && !f.isDirectory()) {
                if (!f.delete()) {
                    Log.e(TAG, "Error deleting archive dump: " + f.getAbsolutePath());
                    // Stops at the first file that cannot be deleted, leaving the rest in place.
                    return;
                }
            }
        }
    }

    final void cleanUserDumps() {
        File arch[] = getSavedUserLogcatDumps();

        for (File f : arch) {
            if (f.isFile() && !f.isDirectory()) {
                if (!f.delete()) {
                    Log.e(TAG, "Error deleting archive dump: " + f.getAbsolutePath());
                    return;
                }
            }
        }
    }

    private void sendArchive(String path) {
        // Each sender gets its own listener: the dump listener resumes recording, the user
        // listener releases the user-log permit.
        LogcatSenderThread.IListener control = new DumpSendListener(this).setArchive(path);
        LogcatSenderThread lst = new LogcatSenderThread(control, mContext, path, mServerURL, getDumpDir());

        Log.d(TAG, "Sending logcat dump " + path + " ..");
        lst.start();

        LogcatSenderThread.IListener controlUser = new UserDumpSendListener(this).setArchive(mUserFilePath);
        // The user log upload takes the current user file path, not the dump path passed in.
        LogcatSenderThread LogcatSenderThread = new LogcatSenderThread(controlUser, mContext, mUserFilePath, mServerURL, getUserDir());

        Log.d(TAG, "Sending user log " + mUserFilePath + " ..");
        LogcatSenderThread.start();
    }

    private File[] getSavedLogcatDumps() {
        File logDir = new File(getDumpDir());

        File[] flist = logDir.listFiles();
        Arrays.sort(flist, new DumpDateComparator(this));

        return flist;
    }

    private File[] getSavedUserLogcatDumps() {
        File logDir = new File(getUserDir());

        File[] flist = logDir.listFiles();
        Arrays.sort(flist, new UserDumpDateComparator(this));

        return flist;
    }

    private String getDumpDir() {
        return this.mContext.getFilesDir().getAbsolutePath() + "/" + ARCHIVE_DIR + "/" + DUMPS_DIR;
    }

    private String getUserDir() {
        return this.mContext.getFilesDir().getAbsolutePath() + "/" + ARCHIVE_DIR + "/" + USER_DIR;
    }

    public boolean startNewSession() {
        Log.d(TAG, "Inside startNewSession");
        // A running recorder is stopped and joined before its replacement starts, so the old
        // thread finishes before the new one writes.
        if (mRecorderThread != null) {
            try {
                stopRecorderThread();
            } catch (Exception e) {
                return false;
            }
            mRecorderThread = null;
        }
        mRecorderThread = new LogcatRecorderThread(kLOG_FILE_SIZE, getDumpDir());
        mRecorderThread.start();

        return true;
    }

    public void stopRecorderThread() {
        if (mRecorderThread != null) {
            try {
                mRecorderThread.terminate();
                // terminate only clears the running flag, so join returns once the thread's loop
                // next checks it.
                mRecorderThread.join();
            } catch (InterruptedException ex) {
                Log.d(TAG, "Interrupted exception in stopRecorderThread" + ex);
            }
        }
    }

    public void setUploadURL(String serverURL) {
        mServerURL = serverURL;
    }

    public void setUploadInterval(int intervalHours) {
        mUploadIntervalHours = intervalHours;
        // Delay and period are both the interval, so the first send comes one interval after the
        // call; a zero or negative interval makes scheduleAtFixedRate throw
        // IllegalArgumentException, and each call adds another schedule rather than replacing one.
        mSchedulerDumpSend.scheduleAtFixedRate(mSendDumps, intervalHours, intervalHours, TimeUnit.HOURS);
    }

    public boolean maxNumberOfUserFiles() {
        File logUserDir = new File(getUserDir());
        File[] flist = logUserDir.listFiles();
        // Only more than ten entries counts, so rotation deletes only when eleven or more files
        // exist.
        return flist.length > kUSER_MAX_NUM_LOG_FILES;
    }

    private void deleteOldestUserLogcatFile() {
        File logUserDir = new File(getUserDir());

        File[] flist = logUserDir.listFiles();
        Arrays.sort(flist, new UserFileDateComparator(this));
        flist[0].delete();
    }

    /**
     * Blocks user action logging, e.g. while dumps are being sent
     */
    public void pauseUserLog() {
        try {
            semaphore.acquire();
        } catch (InterruptedException ex) {
        }
    }

    public void unpauseUserLog() {
        semaphore.release();
    }

    public void logUserAction(String message) {
        pauseUserLog();

        try {
            File dumpDir = new File(getUserDir());
            if ((!dumpDir.exists()) && (!dumpDir.mkdirs())) {
                Log.d(TAG, "Error creating dump directory; stopping service");
                unpauseUserLog();
                return;
            }

            mFileWriter = new FileWriter(mUserFilePath, true);
            mCheckFile = new File(mUserFilePath);
            mCurrentFileSize = mCheckFile.length();

            // The size is re-read from the file in bytes on every call and compared with the
            // message's char count: a file at 4,999,990 with a 20-char message sums to 5,000,010,
            // over the 5,000,000 limit, so the message goes to a new file.
            if (kUSER_LOG_FILE_SIZE >= mCurrentFileSize + message.length()) {
                mFileWriter.write(message + '\n');
                mCurrentFileSize += message.length();
                mFileWriter.flush();
                mFileWriter.close();
            } else {
                mFileWriter.close();
                if (maxNumberOfUserFiles()) {
                    deleteOldestUserLogcatFile();
                }
                // The new name comes from the current time; a name equal to the old one reopens
                // that file in append mode.
                mUserFilePath = getUserDir() + "/user" + TIMEDATE_FORMAT.format(Calendar.getInstance().getTime());
                mFileWriter = new FileWriter(mUserFilePath, true);

                mFileWriter.write(message + '\n');
                mCurrentFileSize += message.length();
                mFileWriter.flush();
                mFileWriter.close();
            }
        } catch (IOException ex) {
            Log.e(TAG, "Error writing user log file " + mUserFilePath, ex);
        }

        // Reached both after a normal write and after an IOException, since the catch does not
        // return, so the permit is released either way.
        unpauseUserLog();
    }

    /**
     * inner class used for sending logcat dumps
     */
    private class SendDumps extends Thread {

        private static final String TAG = "SendDumpsTask";

        /**
         * Runs on the scheduler thread. When sendDump returns true, both pauses stay held and the
         * two send listeners release them; otherwise they are released here, the user permit only
         * if it was actually taken.
         */
        public void run() {
            Log.d(TAG, "Inside LoggerRecorderService, SendDumps run method");
            boolean userLogPaused = false;
            boolean sent = false;
            try {
                mRecorderThread.pauseThread();
                pauseUserLog();
                userLogPaused = true;
                sent = sendDump();
             
            } catch (Exception ex) {
                Log.e(TAG, "Error sending dumps", ex);
            } finally {
                if (!sent) {
                    mRecorderThread.unpauseThread();
                    if (userLogPaused) {
                        unpauseUserLog();
                    }
                }
            }
       }
    }
}
