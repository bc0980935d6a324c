/*
 * Copies the output of a "logcat -v time" child process line by line into time-named files in one
 * directory, starting a new file when the next line would pass the size limit and deleting the
 * oldest file when the directory holds too many. A one-permit semaphore is held for each
 * read-and-write step, so pauseThread can take it, close the writer and hold the loop until
 * unpauseThread reopens the file in append mode. terminate ends the loop, after which the reader,
 * writer and logcat process are closed.
 */
package com.selririx.logger;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Semaphore;

public class LogcatRecorderThread extends Thread {

    private static final String TAG = LogcatRecorderThread.class.getName();
    public static final int kLOG_FILE_SIZE = 5000000;
    public static final int kMAX_NUM_LOG_FILES = 10;
    private static final SimpleDateFormat TIMEDATE_FORMAT = new SimpleDateFormat(
            "HH_mm_ss_dd_MM_yyyy");
    public static final String LOGCAT_READ_COMMAND = "logcat -v time";
    private BufferedReader mBufferedReader = null;
    private FileWriter mFileWriter = null;
    private File mCheckFile = null;
    /**
     * Volatile so the loop sees the flag that terminate clears from another thread.
     */
    private volatile boolean running = true;
    Semaphore semaphore = new Semaphore(1);
    private String mFilePath = null;
    private String mDumpDirPath = null;
    private long mFileSize = 0;
    private Process mLogcatProcess = null;
    private long mCurrentFileSize = 0;

    /**
     * Class constructor.
     *
     */
    public LogcatRecorderThread(long fileSize, String dirPath) {
        super();

        mFileSize = fileSize;
        mDumpDirPath = dirPath;

        File dumpDir = new File(mDumpDirPath);
        if ((!dumpDir.exists()) && (!dumpDir.mkdirs())) {
            Log.d(TAG, "Error creating dump directory; stopping service");
            return;
        }

        // The first file is named by the time of construction, not the time the thread starts.
        mFilePath = mDumpDirPath + "/" + TIMEDATE_FORMAT.format(Calendar.getInstance().getTime());
        mCurrentFileSize = 0;
    }

    public void pauseThread() {
        try {
            semaphore.acquire();
            // Taking the permit first waits until the loop has finished any write in progress, so
            // the writer is not closed while in use.
            mFileWriter.flush();
            mFileWriter.close();
        } catch (InterruptedException ex) {
        } catch (IOException ex) {
        }
    }

    public void unpauseThread() {
        try {
            // Append mode keeps what was written before the pause; the size count is left
            // unchanged, so the limit still applies to the whole file.
            mFileWriter = new FileWriter(mFilePath, true);
        } catch (IOException ex) {
            Log.e(TAG, "Error reopening session file: " + ex);
        }
        semaphore.release();
    }

    @Override
    public void run() {
        mCheckFile = new File(mFilePath);
        mCurrentFileSize = mCheckFile.length();
        try {
            // Opened without append, so any existing file at this path is truncated.
            mFileWriter = new FileWriter(mFilePath);
        } catch (IOException e) {
            Log.e(TAG, "Error openning session file; stopping recording task");
            return;
        }

        try {
            mLogcatProcess = Runtime.getRuntime().exec(LogcatRecorderThread.LOGCAT_READ_COMMAND);
        } catch (IOException e) {
            Log.e(TAG, "Error executing logcat read command: " + e.toString());
            try {
                mFileWriter.close();
            } catch (IOException ex) {
            }
            return;
        }

        mBufferedReader = new BufferedReader(new InputStreamReader(
                mLogcatProcess.getInputStream()));
        Log.d(TAG, "Recording logcat to " + mFilePath);
        while (running) {

            try {
                // Each pass holds the permit across one read and one write; while paused it waits
                // here, and readLine itself can block until logcat prints.
                semaphore.acquire();
            } catch (InterruptedException ex) {
            }

            String str = null;
            try {
                str = mBufferedReader.readLine();
            } catch (IOException ex) {
            }

            try {
                if ((str != null) && (mFileWriter!=null)) {
                    // Sizes count chars without the newline: at 4,999,950 with an 80-char line the
                    // sum 5,000,030 exceeds the 5,000,000 limit, so the line opens a new file.
                    if (mFileSize >= (mCurrentFileSize + str.length())) {
                        mFileWriter.write(str + '\n');
                        mCurrentFileSize += str.length();
                        mFileWriter.flush();
                    } else {

                        mFileWriter.close();
                        // The just-closed file still counts, so with eleven files present one is
                        // deleted before the new file is made.
                        if (maxNumberOfFiles()) {
                            deleteOldestLogcatFile();
                        }
                        mFilePath = mDumpDirPath + "/" + TIMEDATE_FORMAT.format(Calendar.getInstance().getTime());
                        mFileWriter = new FileWriter(mFilePath);
                        // size counting starts over for the new file
                        mCurrentFileSize = 0;

                        mFileWriter.write(str + '\n');
                        mCurrentFileSize += str.length();
                        mFileWriter.flush();
                    }
                }
            } catch (IOException ex) {
                Log.e(TAG, "Error writing output to file); stopping recorded task");
                // Released before breaking so a thread in pauseThread is not left waiting forever.
                semaphore.release();
                break;
            }
            semaphore.release();
        }

        try {
            if (mBufferedReader != null) {
                mBufferedReader.close();
            }

            if (mFileWriter != null) {
                mFileWriter.close();
            }
        } catch (IOException ex) {
            Log.e(TAG, "Error closing locat file: " + ex);
        }

        if (mLogcatProcess != null) {
            mLogcatProcess.destroy();
        }

    }

    public boolean maxNumberOfFiles() {
        boolean result = false;

        File logDir = new File(mDumpDirPath);
        File[] flist = logDir.listFiles();
        if (flist.length > kMAX_NUM_LOG_FILES) {
            result = true;
        }

        return result; // if max number of files is reached
    }

    private void deleteOldestLogcatFile() {
        File logDir = new File(mDumpDirPath);

        File[] flist = logDir.listFiles();
        Arrays.sort(flist, new LogFileDateComparator(this));
        flist[0].delete();
    }

    /**
     * Only clears the flag; the loop sees it after its current read and write finish.
     */
    public void terminate() {
        running = false;
    }
}
