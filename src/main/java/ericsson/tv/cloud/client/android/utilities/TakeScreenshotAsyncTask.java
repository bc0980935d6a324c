/*
 * Runs as an AsyncTask whose background step only passes the request string through. This lets
 * onPostExecute, which runs on the UI thread, capture the screen. The reply is the request JSON
 * itself with "success" added, plus "image" when a capture exists. It goes back through
 * DoJSBridgeCallback.
 */
package ericsson.tv.cloud.client.android.utilities;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import ericsson.tv.cloud.client.android.MainActivity;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * devTools/takeScreenshot: captures the main frame on the UI thread and replies with the PNG,
 * base64 encoded, under "image".
 */
public class TakeScreenshotAsyncTask extends AsyncTask<String, Void, String> {
    private static final String TAG = "TakeScreenshotAsyncTask";

    private final MainActivity activity;

    public TakeScreenshotAsyncTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // The caller must pass the request as the first argument.
        return params[0];
    }

    @Override
    protected void onPostExecute(String request) {
        try {
            JSONObject result = new JSONObject(request);
            Bitmap image = activity.captureScreenshot();
            // When captureScreenshot returns null, no "image" key is added and "success" is false.
            if (image != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, baos);
                // NO_WRAP keeps the encoded text on one line with no line breaks inside the JSON
                // string.
                result.put("image", Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
            }
            result.put("success", image != null);
            activity.DoJSBridgeCallback(result.toString());
        } catch (JSONException e) {
            Log.e(TAG, "takeScreenshot: JSON exception while creating response");
        }
    }
}
