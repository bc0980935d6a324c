/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

import android.content.Context
import android.webkit.WebView

object WebViewHelperProvider {
    class WebViewHelper {
        /** A web view, or null where the device has none. */
        fun createWebView(context: Context): WebView? = runCatching { WebView(context) }.getOrNull()
    }

    private val helper = WebViewHelper()

    @JvmStatic
    fun getWebViewHelper(): WebViewHelper = helper
}
