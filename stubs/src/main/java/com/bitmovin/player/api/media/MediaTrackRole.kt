/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media

/** A role of a track as the manifest names it, such as main or caption. */
data class MediaTrackRole(val schemeIdUri: String, val value: String?)
