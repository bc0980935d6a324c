/*
 * Uploads crash logs saved in the app's private files directory and deletes each one the server
 * accepts. sendReports finds files whose names start with "AppCrash" and end with ".log", reads
 * each into one string and hands it to sendReport. sendReport posts that string as JSON to the URI
 * given to setUri. A file is deleted only when its post gets HTTP 200. Until setUri receives a
 * non-null value nothing is sent and every log stays on disk.
 */
package ericsson.tv.cloud.client.android;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class CrashLogger {

    private static final String FILENAMEPREFIX = "AppCrash";
    private static final String FILENAMESUFFIX = ".log";
    private String uri;
    private CrashExceptionHandler handler;

    /**
     * The handler's activity supplies the application context used to find and delete the log
     * files.
     */
    public CrashLogger(CrashExceptionHandler handler) {
        this.handler = handler;
    }

    /**
     * A null argument is ignored, so once a URI is set it cannot be cleared.
     */
    public void setUri(String uri) {
        if (uri != null && this.uri != uri)
            this.uri = uri;
    }

    public void sendReports() {
        try {
            Context context = handler.getActivity().getApplicationContext();
            File filesDir = context.getFilesDir();
            for (String filename : filesDir.list(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.startsWith(FILENAMEPREFIX) && name.endsWith(FILENAMESUFFIX);
                }
            })) {
                StringBuilder sb = new StringBuilder();
                File file = new File(filesDir, filename);
                String contents = null;

                if (file.canRead()) {
                    FileReader fr = new FileReader(file);
                    BufferedReader br = new BufferedReader(fr);
                    String line = null;
                    line = br.readLine();
                    while (line != null) {
                        // Lines are joined without separators, so a file holding the two lines
                        // {"a": and 1} is sent as {"a":1}.
                        sb.append(line);
                        line = br.readLine();
                    }
                    br.close();
                    fr.close();
                    contents = sb.toString();
                    // A failed upload keeps the file, so a later call retries it.
                    if (sendReport(contents)) {
                        context.deleteFile(filename);
                    }
                }
            }
        }
        catch (Exception e) {
            // An exception anywhere ends the whole pass, and files not yet reached stay for the
            // next call.
            e.printStackTrace();
        }
    }

    private boolean sendReport(String contents) {
        boolean succ = false;
        try {
            if (uri != null && contents != null) {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(uri);
                StringEntity se = new StringEntity(contents, "UTF-8");
                httpPost.setEntity(se);
                httpPost.setHeader("Content-Type", "application/json; charset=UTF-8");
                try {
                    HttpResponse response = httpClient.execute(httpPost);
                    // Only exactly 200 counts as success, so a 201 or 204 reply leaves the log in
                    // place.
                    if (response.getStatusLine().getStatusCode() == 200)
                        succ = true;
                }
                finally {
                    // Shutting down in finally releases the connection whether or not execute
                    // throws.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return succ;
    }
}
