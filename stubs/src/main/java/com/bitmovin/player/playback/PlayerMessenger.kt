/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback

/** Told by the media engine when a source is released. */
interface PlayerMessenger {
    fun onReleased()
}
