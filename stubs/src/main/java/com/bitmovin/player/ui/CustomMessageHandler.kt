/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ui

import android.webkit.WebView

/** Passes messages between the app and the web UI page. */
class CustomMessageHandler(val javascriptInterface: Any?) {
    var webView: WebView? = null
        private set

    fun setWebView(webView: WebView) {
        this.webView = webView
    }
}
