/*
 * Turns metadata callbacks from the player into player events and emits them asynchronously on a
 * coroutine scope owned by this component. The timed callback records each metadata's playback
 * time and emits a parsed event unless the active source's store already holds an equal one. The
 * untimed callback reuses a recorded time for equal metadata, or falls back to the time service's
 * current time. clearCache drops recorded times; dispose cancels the scope, so emissions not yet
 * run are dropped.
 */
package com.bitmovin.player.metadata

import com.bitmovin.android.exoplayer2.metadata.Metadata
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.playback.PlayerComponent
import com.bitmovin.player.playback.SourceProvider
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.SourceStore
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.metadata.MetaDataListener
import com.bitmovin.player.exoplayer.metadata.MetadataConverter
import com.bitmovin.player.util.ScopeProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class MetadataEmitter(
    scopeProvider: ScopeProvider,
    private val store: ComponentRegistry,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val activeSourceProvider: SourceProvider,
    private val timeService: TimeService
) : MetaDataListener, PlayerComponent {

    private val scope = scopeProvider.createScope()

    /**
     * Keyed by Metadata equality; entries accumulate until clearCache is called.
     */
    private val metadataTimes = mutableMapOf<Metadata, Double>()

    private val sourceId: String
        get() = activeSourceProvider.getSource().id

    /**
     * Resolved on every access, so it reflects whichever source is active when the coroutine runs.
     */
    private val parsedMetaDataSet: HashSet<SourceEvent.MetadataParsed>
        get() = store.find(SourceStore::class, sourceId).manifestMetadata.value as HashSet<SourceEvent.MetadataParsed>

    fun clearCache() {
        metadataTimes.clear()
    }

    override fun dispose() {
        scope.cancel()
    }

    override fun onMetadata(exoMetadata: Metadata) {
        // Empty metadata never produces an event.
        if (exoMetadata.length() == 0) return

        // The time is resolved here, at callback time, not when the coroutine later emits.
        val event = MetadataConverter.createPlayerMetadataEvent(exoMetadata, getTimeOrCurrent(exoMetadata))
        scope.launch {
            eventEmitter.emit(event)
        }
    }

    override fun onMetadata(metadata: Metadata, playbackTimeInSeconds: Double) {
        if (metadata.length() == 0) return
        // Stored first so that a later untimed callback with equal metadata reports this time
        // instead of the current time.
        metadataTimes[metadata] = playbackTimeInSeconds

        val event = MetadataConverter.createMetadataParsedEvent(metadata, playbackTimeInSeconds)
        scope.launch {
            // The duplicate check runs inside the coroutine, against the store's contents at that
            // moment.
            if (parsedMetaDataSet.contains(event)) {
                // This metadata was already emitted
                return@launch
            }
            eventEmitter.emit(event)
        }
    }

    /**
     * For example, after a timed callback at 12.5 for equal metadata, this returns 12.5; with no
     * entry, it returns the time service's current time.
     */
    private fun getTimeOrCurrent(exoMetadata: Metadata) = metadataTimes[exoMetadata] ?: timeService.getCurrentTime()
}
