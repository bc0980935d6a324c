/*
 * Forwards the string result of an evaluated script to native code as a JavaScriptResults event
 * under the callback id given at construction.
 */
package com.ericsson.MediaFirstUC.web;

import android.webkit.ValueCallback;

import com.ericsson.MediaFirstUC.core.NativeHelper;

public class JsResultCallback implements ValueCallback {

    private String callbackId;

    public void onReceiveValue(Object arg0)
    {
        sendResult((String)arg0);
    }

    public JsResultCallback(String cbId) {
        // Empty ids are stored as null, so such a callback never sends anything.
        this.callbackId = ((cbId == null) || (cbId.length() == 0))? null : cbId;
    }

    public void sendResult(String value) {
        if ((null != this.callbackId) && !this.callbackId.isEmpty() && (null != value) && (value.length() != 0)) {
            // Produces {"JSResults": value}, with the value inserted as the raw JSON text that
            // evaluateJavascript returns. The 1 and 2 are minimum widths and have no effect on
            // these non-empty strings.
            NativeHelper.SendEvent("UCWebView", callbackId, "JavaScriptResults",
                    String.format("{\"%1s\": %2s}", "JSResults", value), true);
        }
    }
}
