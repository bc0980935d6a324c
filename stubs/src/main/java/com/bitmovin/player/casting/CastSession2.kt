/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.bitmovin.player.playback.SourceInternal

/** The sources of a cast session. */
internal interface CastSession2 {
    fun currentSource(): SourceInternal?
}
