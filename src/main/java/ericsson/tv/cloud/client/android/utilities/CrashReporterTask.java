/*
 * Runs as an AsyncTask that, on a background thread, points CrashExceptionHandler at the
 * activity's "testServiceEndpoint" value and then sends the stored reports. An
 * InvalidObjectException from either call is only logged.
 */
package ericsson.tv.cloud.client.android.utilities;

import android.os.AsyncTask;
import android.util.Log;

import ericsson.tv.cloud.client.android.CrashExceptionHandler;
import ericsson.tv.cloud.client.android.MainActivity;

import java.io.InvalidObjectException;

/**
 * Posts the stored crash logs to the environment's testServiceEndpoint.
 */
public class CrashReporterTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "CrashReporterTask";

    private final MainActivity activity;

    public CrashReporterTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // setUri comes first so that sendReports posts to the endpoint just read.
            CrashExceptionHandler.setUri(activity.getEnvironment().get("testServiceEndpoint"));
            CrashExceptionHandler.sendReports();
        } catch (InvalidObjectException e) {
            Log.e(TAG, "Crash Exception Handler does not exist.");
        }
        return null;
    }
}
