/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util.scte

import com.bitmovin.android.exoplayer2.source.hls.playlist.ScteTag
import com.bitmovin.player.api.metadata.Metadata

object ScteMetadataConverter {
    fun convertScteTagToScteMetadata(tag: ScteTag): Metadata = Metadata(listOf(tag.value), tag.startOffsetUs / 1_000_000.0)
}
