/*
 * Copies messages from the page's JavaScript console, with line number and source id, to the
 * Android verbose log when logging was enabled at construction. Either way it then defers to the
 * default WebChromeClient handling.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

// use WebChromeClient for logging only
class ConsoleLogChromeClient extends WebChromeClient
{
    final boolean logEnabled;
    final UCWebBrowser browser;

    ConsoleLogChromeClient(UCWebBrowser _browser, boolean enableLogging)
    {
        super();
        this.browser = _browser;
        logEnabled = enableLogging;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if(logEnabled)
        {
            Log.v("UCWebBrowser", "Console Log "+ consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId() );
        }
        // Returning the base result keeps the default behaviour rather than marking the message as
        // handled here.
        return super.onConsoleMessage(consoleMessage);
    }
}
