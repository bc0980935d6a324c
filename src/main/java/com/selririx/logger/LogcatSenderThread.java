/*
 * Runs on its own thread to zip a logcat dump into the app's files directory, upload the archive
 * to a server as one multipart/form-data POST, and report the outcome through IListener callbacks.
 * run() first calls compressArchive. That call writes the dump as a single zip entry and then
 * deletes the files in the given log directory. Only then does run() open the connection, write
 * the title, description and file parts, and read the response. The listener gets onError if
 * zipping fails; otherwise it gets onStartSending followed by onSuccess or onError. The archive is
 * deleted after every upload attempt.
 */
package com.selririx.logger;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Every input is fixed at construction, so each instance uploads one dump to one URL.
 */
class LogcatSenderThread extends Thread {

    private static final String TAG = LogcatSenderThread.class.getName();
    /** Two hyphens */
    public final static String kTWO_HYPHENS = "--";
    /** Line ending */
    public final static String kLINE_ENDING = "\r\n";
    /** Boundary for MIME multi-parts */
    public final static String kLOG_BOUNDARY = "*****";
    /** Title */
    public static final String kLOG_TITLE = "Logcat Upload";
    /** Description */
    public static final String kLOG_DESCRIPTION = "Sending log";
    /** Max buffer size, used to chunk input stream */
    public static final int kLOG_MAXBUFFERSIZE = 1024;

    private Context mContext = null;
    /**
     * Only the file name of this path is reused, as the zip entry name and as the base of the
     * archive name.
     */
    private String mLogcatFilePath;
    /**
     * Every file directly inside this directory is deleted once the archive has been written.
     */
    private String mLogcatDirectoryPath;
    /** URL of the server */
    private String mURLString = null;
    /**
     * Callbacks run on this worker thread, not on the caller's thread.
     */
    private IListener mListener = null;

    /**
     * Only stores the arguments; nothing is checked until run(), which is where a null URL is
     * detected.
     */
    public LogcatSenderThread(IListener listener, Context context,
            String fileLogcat, String logcatDashURL, String logcatDirectoryPath) {
        mContext = context;
        mLogcatFilePath = fileLogcat;
        mListener = listener;
        mLogcatDirectoryPath = logcatDirectoryPath;
        mURLString = logcatDashURL;

    }

    @Override
    public void run() {
        String zipFilePath = null;

        // With no URL, nothing is zipped or deleted and the listener is never called; only a log
        // line records it.
        if (mURLString != null) {
            String filesPath = mContext.getFilesDir().getPath();
            File file = new File(mLogcatFilePath);
            String zipFileName = file.getName() + ".zip";
            // For a dump named logcat.txt the archive becomes <filesDir>/logcat.txt.zip, so an
            // earlier archive with the same name is overwritten.
            zipFilePath = filesPath + "/" + zipFileName;

            try {
                Log.d(TAG, "Creating zip archive ..");
                // Must finish before the upload, because the request streams the archive from
                // disk.
                compressArchive(zipFilePath, mLogcatFilePath,
                        mLogcatDirectoryPath);
            } catch (IOException e) {
                mListener.onError("Error creating zip archive: " + e);
                // Returning here means the listener sees onError without a preceding
                // onStartSending, and the archive is not deleted.
                return;
            }

            Log.d(TAG, "Sending logcat dump");
            // Sent before the connection opens, so a later send failure reaches onError after this
            // callback.
            mListener.onStartSending();
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(zipFilePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            HttpURLConnection conn = null;
            DataOutputStream dos = null;
            try {
                Log.e(TAG, "Starting Http File Sending to URL");
                // open a URL connection
                URL url = new URL(mURLString);

                // Open a HTTP connection to the URL
                conn = (HttpURLConnection) url
                        .openConnection();
                // Allow Inputs
                conn.setDoInput(true);
                // Allow Outputs
                conn.setDoOutput(true);
                // Don't use a cached copy.
                conn.setUseCaches(false);
                // Use a post method.
                conn.setRequestMethod("POST");
                // The boundary announced here must match the "--" + boundary separator lines
                // written below, or the server cannot split the parts.
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Content-Type",
                        "multipart/form-data;boundary=" + kLOG_BOUNDARY);

                // Request method and headers must be set before this call, because getOutputStream
                // connects and commits the request.
                dos = new DataOutputStream(
                        conn.getOutputStream());

                // Title
                dos.writeBytes(kTWO_HYPHENS + kLOG_BOUNDARY + kLINE_ENDING);
                // Each part follows the same layout: boundary line, Content-Disposition header,
                // blank line, value, CRLF.
                dos.writeBytes("Content-Disposition: form-data; name=\"title\""
                        + kLINE_ENDING);
                dos.writeBytes(kLINE_ENDING);
                dos.writeBytes(kLOG_TITLE);
                dos.writeBytes(kLINE_ENDING);

                // Description
                dos.writeBytes(kTWO_HYPHENS + kLOG_BOUNDARY + kLINE_ENDING);
                dos.writeBytes("Content-Disposition: form-data; name=\"description\""
                        + kLINE_ENDING);
                dos.writeBytes(kLINE_ENDING);
                dos.writeBytes(kLOG_DESCRIPTION);
                dos.writeBytes(kLINE_ENDING);

                // Log
                dos.writeBytes(kTWO_HYPHENS + kLOG_BOUNDARY + kLINE_ENDING);
                // The filename field carries the full local archive path, not only its name.
                dos.writeBytes("Content-Disposition: form-data; name=\"uploadedfile\";filename=\""
                        + zipFilePath + "\"" + kLINE_ENDING);
                dos.writeBytes(kLINE_ENDING);

                Log.d(TAG, "Headers are written");

                // create a buffer of maximum size

                int bytesAvailable = fileInputStream.available();

                // Chunks are capped at 1024 bytes; if available() reports all 2500 bytes of an
                // archive, they go out as 1024, 1024 and 452.
                int bufferSize = Math.min(bytesAvailable, kLOG_MAXBUFFERSIZE);
                byte[] buffer = new byte[bufferSize];

                // read file and write it into form...
                int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                // Once available() reports 0, the requested length becomes 0, read returns 0 and
                // the loop ends; an end-of-stream read returning -1 also ends it.
                while (bytesRead > 0) {

                    dos.write(buffer, 0, bytesRead);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, kLOG_MAXBUFFERSIZE);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }

                // send multipart form data necessary after file data...
                dos.writeBytes(kLINE_ENDING);
                // The trailing hyphens after the boundary mark the end of the multipart body.
                dos.writeBytes(kTWO_HYPHENS + kLOG_BOUNDARY + kTWO_HYPHENS
                        + kLINE_ENDING);

                // close streams
                fileInputStream.close();
                dos.flush();

                // getResponseCode waits for the server's reply; for an error status (400 or
                // above), getInputStream below throws an IOException.
                Log.d(TAG, "File Sent, Response: " + conn.getResponseCode());

                // read the response body from the server
                InputStream is = conn.getInputStream();
                int ch;

                // The body is drained byte by byte, and each byte is cast to a char.
                StringBuffer buff = new StringBuffer();
                while ((ch = is.read()) != -1) {
                    buff.append((char) ch);
                }
                buff.toString();

                dos.close();

                Log.d(TAG, "Logcat dump sent OK");
                // Reached only after the whole response body has been read.
                mListener.onSuccess();
            } catch (MalformedURLException e) {
                Log.e(TAG, "URL error: " + e.getMessage(), e);
                mListener.onError("File:send() failed" + e);
            } catch (IOException e) {
                Log.e(TAG, "IO error: " + e.getMessage(), e);
                mListener.onError("File:send() failed" + e);
            } finally {
                // Runs on every path; closing a stream that is already closed has no effect under
                // the Closeable contract.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Close error: " + e.getMessage(), e);
                    }
                }
                if (dos != null) {
                    try {
                        dos.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Close error: " + e.getMessage(), e);
                    }
                }
                if (conn != null) {
                    // Releases the connection even though Keep-Alive was requested.
                    conn.disconnect();
                }
            }

            // clean archive
            File archive = new File(zipFilePath);
            // Runs after both a successful and a failed upload; the boolean result of delete is
            // not checked.
            archive.delete();
        } else {
            Log.e(TAG, "Logcat dump can't be sent, server URL is NULL!");
        }

        return;
    }

    /**
     * Reads the input line by line and rewrites each line with "\n". CRLF endings therefore become
     * LF, and a last line without a newline gains one. The text passes through the platform
     * charset in both directions.
     */
    private static void compressArchive(String compressFilePath,
            String inputFilePath, String logcatDirectoryPath)
            throws IOException {
        FileOutputStream dest = new FileOutputStream(compressFilePath);
        ZipOutputStream out = new ZipOutputStream(dest);

        // Counts the uncompressed bytes written; the total is only logged.
        long size = 0;
        File fileSrc = new File(inputFilePath);
        ZipEntry entry = new ZipEntry(fileSrc.getName());

        FileInputStream fileInputStream = new FileInputStream(inputFilePath);
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                fileInputStream));
        out.putNextEntry(entry);
        String line;

        while ((line = reader.readLine()) != null) {
            line += "\n";
            byte[] lineBytes = line.getBytes();
            size += lineBytes.length;
            out.write(lineBytes);
        }

        Log.d(TAG, "Compressed " + size + " bytes");

        // Closing finishes the entry and writes the zip directory, which must happen before run()
        // reads the archive; it also closes dest.
        out.close();
        reader.close();

        File dir = new File(logcatDirectoryPath);
        // listFiles returns null when the path is not a readable directory, and in that case
        // nothing is deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; ++i) {
                File file = files[i];
                // Stops at the first file that cannot be deleted and leaves the rest, for example
                // a non-empty subdirectory; the method still returns normally, so the upload goes
                // ahead.
                if (false == file.delete()) {
                    Log.e(TAG, "Error deleting archive dump: "
                            + file.getAbsolutePath());
                    return;
                }
            }
        }

        return;
    }

    /**
     * Callbacks reporting the progress and result of the upload
     */
    public interface IListener {
        /**
         * Called once the archive is built, just before the connection opens.
         */
        void onStartSending();

        /**
         * Called after the server's response body has been fully read.
         */
        void onSuccess();

        /**
         * Receives a message with the exception appended; used for zip, URL and I/O failures.
         */
        void onError(String error);
    }
}
