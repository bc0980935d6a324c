/*
 * Runs a bridge callback command through an AsyncTask: doInBackground returns the first parameter
 * unchanged, and onPostExecute, which AsyncTask runs on the main thread, hands it to
 * MainActivity.DoJSBridgeCallback.
 */
package ericsson.tv.cloud.client.android;

import android.os.AsyncTask;

/**
 * Callback task for MainActivity JS Bridge.
 */
class BridgeCallBackTask extends AsyncTask<String, Void, String> {
    private final MainActivity mainActivity;

    public BridgeCallBackTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    protected String doInBackground(String... params) {
        return params[0];
    }

    @Override
    protected void onPostExecute(String callbackCommand) {
        if (mainActivity != null) {
            mainActivity.DoJSBridgeCallback(callbackCommand);
        }
    }
}
