/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.bitmovin.player.playback.SourceInternal

/** The sources of a cast session: which one the receiver plays now. */
internal open class CastSourcesManager {
    private var activeSource: SourceInternal? = null

    open fun setActiveSource(source: SourceInternal) {
        activeSource = source
    }

    open fun getActiveSource(): SourceInternal? = activeSource

    fun currentSource(): SourceInternal? = getActiveSource()
}
