/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.metadata

import com.bitmovin.android.exoplayer2.source.hls.playlist.ScteTag
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.util.scte.ScteMetadataConverter

internal fun List<ScteTag>.getTagsAfter(offsetUs: Long): List<ScteTag> = filter { it.startOffsetUs > offsetUs }

/** The tags not processed before, as metadata; they count as processed from now on. */
internal fun List<ScteTag>.toMetadata(processedTags: MutableSet<ScteTag>): List<Metadata> =
    filter { processedTags.add(it) }.map { ScteMetadataConverter.convertScteTagToScteMetadata(it) }
