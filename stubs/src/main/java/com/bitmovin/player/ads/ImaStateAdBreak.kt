/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdTagType

/** The ad break of a scheduled item while its ads load; type is null before anything is known. */
internal class ImaStateAdBreak(private val state: ScheduledAdItem, val type: AdTagType?) : AdBreak {
    override val id: String = state.adItem.sources[state.sourceIndex].tag
    override val scheduleTime: Double
        get() = state.resolveAdBreakTime(0.0)
    override val ads: List<Ad> = ArrayList()
}
