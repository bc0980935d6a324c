/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ui

/** What the web UI page tells the player through the bridge. */
internal interface WebUiCallback {
    fun onUnsupportedUiVersionDetected()

    fun setUiSizes(top: Double, bottom: Double)

    fun uiReady()
}
