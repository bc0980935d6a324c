/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreak

interface ImaAdBreak : AdBreak, ImaAdBreakConfig {
    override val id: String
    val currentFallbackIndex: Int?
}
