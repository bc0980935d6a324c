/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ui

import android.webkit.JavascriptInterface
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.util.JsBridgeHelper

/** The object the web UI page calls as "Android": it reports readiness and sizes. */
internal class JavascriptBridge(
    private var player: Player?,
    private val playerView: PlayerView,
    private var callback: WebUiCallback?,
    private val playerApi: Player?,
    private val helper: JsBridgeHelper,
) {
    @JavascriptInterface
    fun uiReady() {
        callback?.uiReady()
    }

    @JavascriptInterface
    fun setUiSizes(top: Double, bottom: Double) {
        callback?.setUiSizes(top, bottom)
    }

    @JavascriptInterface
    fun unsupportedUiVersion() {
        callback?.onUnsupportedUiVersionDetected()
    }

    fun dispose() {
        player = null
        callback = null
    }
}
