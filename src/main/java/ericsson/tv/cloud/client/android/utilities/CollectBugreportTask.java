/*
 * Runs as an AsyncTask that takes the logcat text from the current CrashExceptionHandler on a
 * background thread and writes it to a new file in the public Downloads directory. doInBackground
 * hands back the file path, or null when writing fails. onPostExecute then runs on the UI thread
 * and toasts that path, or a failure text when it got null.
 */
package ericsson.tv.cloud.client.android.utilities;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import ericsson.tv.cloud.client.android.CrashExceptionHandler;
import ericsson.tv.cloud.client.android.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Debug button: writes the app's system log into a bug report file in the public Downloads folder
 * and shows where it went.
 */
public class CollectBugreportTask extends AsyncTask<Void, Void, String> {
    private static final String TAG = "CollectBugreportTask";

    private final MainActivity activity;

    public CollectBugreportTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            String log = CrashExceptionHandler.getCurrentHandler().getLogcat();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The result of mkdirs is ignored: it is false when the folder already exists, and if
            // the folder cannot be made, the FileWriter below throws and the catch turns that into
            // null.
            dir.mkdirs();
            // Names are made unique only by the millisecond clock, so two reports in the same
            // millisecond get one name and the later write replaces the earlier file.
            File file = new File(dir, "bugreport-" + System.currentTimeMillis() + ".txt");
            // try-with-resources closes the writer even when write throws; that IOException still
            // reaches the catch below.
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(log);
            }
            return file.getPath();
        } catch (IOException e) {
            Log.e(TAG, "Unable to write the bug report: " + e.getMessage());
            // Null is the only failure signal onPostExecute checks.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        Toast.makeText(activity, path != null ? path : "Bug report failed", Toast.LENGTH_LONG).show();
    }
}
