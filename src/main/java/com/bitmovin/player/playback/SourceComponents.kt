/*
 * Bundles the per-source services that PlayerSource reads through its properties. These cover
 * player access, the shared registry, an optional cast manager, duration, buffer settings and
 * levels, thumbnails, playback-state events, three metadata handlers and the loader factory.
 * SourceManager resolves one instance from the source's scope and hands it over through
 * addObserver. Only castSourcesManager is nullable, and as a data class it compares by all fields.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.buffer.BufferLevelProvider
import com.bitmovin.player.casting.CastSourcesManager
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.media.BufferSettings
import com.bitmovin.player.exoplayer.media.LoaderFactory
import com.bitmovin.player.metadata.PlaybackState
import com.bitmovin.player.metadata.SourceEventHandler
import com.bitmovin.player.metadata.SourceMetadata
import com.bitmovin.player.metadata.daterange.TrackEventHandler
import com.bitmovin.player.core.latency.DurationService
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.tracks.thumbnail.SourceLoader
import com.bitmovin.player.util.EventRegistry

internal data class SourceComponents(
    val exoPlayer: ConfigProvider,
    val store: ComponentRegistry,
    val castSourcesManager: CastSourcesManager?,
    val durationService: DurationService,
    val mediaSourceListener: BufferSettings,
    val thumbnailService: SourceLoader,
    val metadataSchedule: EventRegistry<PlaybackState>,
    val dashEventStreamMetadataTranslator: SourceEventHandler,
    val scteMetadataTranslator: SourceMetadata,
    val dateRangeMetadataTranslator: TrackEventHandler,
    val loaderFactory: LoaderFactory,
    val bufferLevelProvider: BufferLevelProvider
)
