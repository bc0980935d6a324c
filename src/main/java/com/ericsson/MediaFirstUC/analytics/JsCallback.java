package com.ericsson.MediaFirstUC.analytics;

/**
 * Callback for running JavaScript functions in the view layer, used to send analytic metrics back
 * to the JS layer.
 */
public interface JsCallback {

    /**
     * Runs a specific JavaScript function through view.
     *
     * @param functionName Name of JavaScript function to call
     * @param parameter Argument passed to the JavaScript function.
     */
    void callJs(final String functionName, final String parameter);
}
