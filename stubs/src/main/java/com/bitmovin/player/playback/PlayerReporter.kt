/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback

/** Told by the media engine how the loading of a source goes. */
interface PlayerReporter : Controllable {
    fun onLoading()

    fun onPrepared()
}
