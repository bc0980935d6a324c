/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising

/** Where an ad comes from: an ad tag URL and the kind of ad it serves. */
class AdSource(val type: AdSourceType, val tag: String)
