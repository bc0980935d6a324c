/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer.metadata

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.android.exoplayer2.metadata.Metadata as ExoMetadata

object MetadataConverter {
    private fun convert(metadata: ExoMetadata, time: Double) =
        Metadata((0 until metadata.length()).map { metadata.get(it) }, time)

    fun createPlayerMetadataEvent(metadata: ExoMetadata, time: Double) = PlayerEvent.Metadata(convert(metadata, time), "ID3")

    fun createMetadataParsedEvent(metadata: ExoMetadata, time: Double) = SourceEvent.MetadataParsed(convert(metadata, time), "ID3")
}
