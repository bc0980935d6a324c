/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playlist

import com.bitmovin.player.api.source.Source

/** Told when another source of the playlist becomes the active one. */
interface SourceTransitionListener {
    fun onActiveSourceChanged(previousActiveSource: Source?, newActiveSource: Source?)
}
