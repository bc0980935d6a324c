/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising

/** Ads to play at a position: "pre", "post", a percentage or a time; later sources are fallbacks. */
class AdItem(val position: String, vararg val sources: AdSource)
