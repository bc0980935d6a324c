/*
 * Writes crash diagnostics as text files into one directory. writeJavaStackTrace records a
 * throwable and the stacks of the other live threads in javastacktrace.txt. writeLogcat dumps the
 * system log, keeps only lines containing this process id, and copies the result to a second file.
 * Both methods catch and log their own exceptions instead of throwing, and each call overwrites
 * its file.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.util.Map;

/**
 * Utilities class.
 */
public class CrashDumpWriter {
    /**
     * Computed once when the class loads. It is matched as a plain substring anywhere in a logcat
     * line, not only in the pid column.
     */
    private static final String PROCESS_ID = Integer.toString(android.os.Process.myPid());
    private final static String TAG        = "CrashDumpUtilities";

    private File                dumpDirectory;

    /**
     * Sets the directory for dump files.
     * @param dir directory the dump files are written to
     */
    CrashDumpWriter(File dir) {
        this.dumpDirectory = dir;
    }

    /**
     * ex is the thread that failed and e is its throwable. The frames of e are written twice: once
     * one by one, and once through Log.getStackTraceString, which also includes causes.
     */
    public void writeJavaStackTrace(Thread ex, Throwable e) {
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(new File(dumpDirectory, "javastacktrace.txt"));

            fileWriter.append("Thread: " + ex + " : ");
            fileWriter.append(e.getLocalizedMessage() + "\n");

            for (StackTraceElement stackTE : e.getStackTrace()) {
                fileWriter.append("          at " + stackTE + "\n");
            }

            // Fetch the stack trace
            fileWriter.append(Log.getStackTraceString(e) + "\n");

            Map<Thread, StackTraceElement[]> stackTraceMap = Thread.getAllStackTraces();

            for (Map.Entry<Thread, StackTraceElement[]> item : stackTraceMap.entrySet()) {
                // Printing stack trace information
                if (Thread.currentThread() == item.getKey()) {
                    continue;
                }
                fileWriter.append("Thread: " + item.getKey().toString() + "\n");
                fileWriter.append("State: " + item.getKey().getState() + "\n");
                for (StackTraceElement stackTraceElement : item.getValue()) {
                    fileWriter.append("          at " + stackTraceElement + "\n");
                }
                fileWriter.append("\n");
            }

        }
        catch (Exception e1) {
            Log.e(TAG, "Failed to Write the java stack trace file, exception " + e1);
            e1.printStackTrace();
        }
        finally {
            // Flushing in finally means text appended before a failure still reaches the file.
            if (fileWriter != null) {
                try {
                    fileWriter.flush();
                    fileWriter.close();
                }
                catch (IOException e1) {
                    Log.e(TAG, "Failed to close the FileWriter, exception " + e1);
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * write Logcat.
     */
    public void writeLogcat() {
        File logFile = new File(dumpDirectory, "javalogcat.txt");
        File appCenterLogcatFile = new File(dumpDirectory, "appCenterJavaLogcat.txt");

        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(logFile);
            String line;
            // -d makes logcat print the current log and exit, so the read loop ends at end of
            // stream. threadtime includes the pid on each line.
            String[] cmd = { "logcat", "-d", "-v", "threadtime" };

            Process process = Runtime.getRuntime().exec(cmd);

            BufferedReader r = null;
            try {
                r = new BufferedReader(new InputStreamReader(process.getInputStream()));
                while ((line = r.readLine()) != null) {
                    if (line.contains(PROCESS_ID)) {
                        fileWriter.append(line + "\n");
                    }
                }
            }
            finally {
                // The child process is destroyed and its streams closed even when reading fails.
                process.destroy();
                if (r != null) {
                    r.close();
                }
                process.getErrorStream().close();
            }

        }
        catch (Exception ex) {
            Log.e(TAG, "getLog failed, exception " + ex);
        }
        finally {
            if (fileWriter != null) {
                try {
                    fileWriter.flush();
                    fileWriter.close();
                }
                catch (IOException e1) {
                    Log.e(TAG, "Failed to close the FileWriter, exception " + e1);
                    e1.printStackTrace();
                }
            }
        }
        // Runs after the writer has been flushed and closed, so it copies the complete log. If the
        // log file was never created, the copy fails and the error is logged.
        try {
            copyFile(logFile, appCenterLogcatFile);
        }
        catch (IOException e) {
            Log.e(TAG, "Failed to create appCenterLogcatFile, exception " + e);
            e.printStackTrace();
        }
    }

    /**
     * copy a file to a destination file.
     *
     * @param sourceFile source
     * @param destFile   destination
     */
    private static void copyFile(File sourceFile, File destFile) throws IOException {
        Log.d(TAG, "copyFileUsingChannel");

        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // FileOutputStream truncates the destination first, so an older copy is replaced by
            // the source bytes from position 0.
            destination.transferFrom(source, 0, source.size());
        }
        finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
}
