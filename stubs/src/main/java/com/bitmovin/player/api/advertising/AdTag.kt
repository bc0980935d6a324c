/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising

data class AdTag(val url: String, val type: AdTagType)
