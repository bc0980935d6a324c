package ericsson.tv.cloud.client.android;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of a bridge command of one host: its name, its parameters and the reply object, which holds
 * the commandId and is sent back to the page.
 */
public class BridgeCommand {
    private static final String TAG = "BridgeCommand";
    private static final String SUCCESS_KEY = "success";

    private final String type;
    private final IWebBrowser webBrowser;
    protected final String cmd;
    protected final JSONObject cmdReturn;
    private final JSONObject params;

    public BridgeCommand(String type, IWebBrowser webBrowser, String cmd, JSONObject cmdReturn,
            JSONObject params) {
        this.type = type;
        this.webBrowser = webBrowser;
        this.cmd = cmd;
        this.cmdReturn = cmdReturn;
        this.params = params;

        // The reply carries "command" = "<type>/<cmd>" so the page can match it to its request.
        cmdReturn.remove("Name");
        try {
            cmdReturn.put("command", type + "/" + cmd);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    // Passes the result to the page's message handler
    public void ReturnFromMainThread(String data) {
        String command = "window.Communicator.messageReceived(" + data + ")";
        Log.d(TAG, "##JS call " + command);
        webBrowser.evaluateJavascript(command, null);
    }

    /**
     * This returns null when the key is absent.
     */
    protected String getStringValueFromParams(String key) {
        String value = null;
        try {
            value = params.getString(key);
        } catch (JSONException e) {
            Log.w(TAG, type + "/" + cmd + ": argument " + key + " is missing from the parameters.");
        }
        return value;
    }

    /**
     * "true" and "false" in any case are read; an absent or other value gives the default.
     */
    protected boolean getBooleanValueFromParams(String key, boolean defaultValue) {
        String value = params.optString(key, null);
        if ("true".equalsIgnoreCase(value)) {
            return true;
        } else if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }

    protected static void setValue(JSONObject cmdReturn, String key, Object value) {
        try {
            cmdReturn.put(key, value);
        } catch (JSONException e) {
            Log.e(TAG, "Caught exception when adding " + key + " to JSONObject: " + e.toString());
        }
    }

    protected static void setReturnSuccess(JSONObject cmdReturn, boolean status) {
        try {
            cmdReturn.put(SUCCESS_KEY, status);
        } catch (JSONException e) {
            Log.e(TAG, "Caught exception when adding success key to JSONObject: " + e.toString());
            throw new RuntimeException(e);
        }
    }
}
