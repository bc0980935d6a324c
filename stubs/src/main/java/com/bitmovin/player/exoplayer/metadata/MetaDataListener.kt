/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer.metadata

import com.bitmovin.android.exoplayer2.metadata.Metadata

/** Told of the metadata the engine finds: while playing, or while parsing at a playback time. */
interface MetaDataListener {
    fun onMetadata(exoMetadata: Metadata)

    fun onMetadata(metadata: Metadata, playbackTimeInSeconds: Double)
}
