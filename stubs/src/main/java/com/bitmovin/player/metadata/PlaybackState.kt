/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.metadata

import com.bitmovin.player.api.metadata.Metadata

/** Metadata of a type (such as "SCTE") to be emitted when playback reaches its time. */
data class PlaybackState(val metadata: Metadata, val type: String)
