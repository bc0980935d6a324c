/*
 * Both the player's timeline callbacks and the source's loading-state changes feed
 * processTimeline, which does nothing while the source is unloaded or its window is absent. Only
 * when the window's HLS media playlist changes does it emit MetadataParsed events for the relevant
 * tags. It then replaces the whole schedule with one task per tag. The offset of the first window
 * seen becomes the base that relates tag offsets to the timeline. dispose detaches the listener
 * and cancels the scope that collects loading state.
 */
package com.bitmovin.player.metadata

import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.bitmovin.android.exoplayer2.source.hls.playlist.ScteTag
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.SourceStore
import com.bitmovin.player.state.collectLoadingState
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.getManifest
import com.bitmovin.player.exoplayer.getStartOffset
import com.bitmovin.player.exoplayer.getWindowIndex
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.ListenerRegistry
import com.bitmovin.player.util.scte.ScteMetadataConverter
import kotlinx.coroutines.cancel

/**
 * Processes SCTE tags found in timeline and schedules [StartProcessingTask]s to be processed at a later time,
 * i.e. when playback time of tags matches current playback time.
 */
internal class ScteEventTracker(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: ComponentRegistry,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val exoPlayer: ConfigProvider,
    private val schedule: ListenerRegistry<StartProcessingTask>
) : VoiceHandler {
    /**
     * Zero means unset, so this keeps the first non-zero window start offset seen.
     */
    private var firstTimeOffset = 0L
    private val scope = scopeProvider.createScope()
    private var currentPlaylist: HlsMediaPlaylist? = null
    /**
     * Kept across playlist changes and handed to toMetadata with each new tag list.
     */
    private val processedTags = HashSet<ScteTag>()
    private val timelineListener = object : Player.EventListener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            processTimeline(timeline)
        }
    }

    init {
        // On loading-state changes, the current timeline is reprocessed, not a stored one.
        store.find(SourceStore::class, sourceId).collectLoadingState(scope) {
            processTimeline(exoPlayer.currentTimeline)
        }
        exoPlayer.addListener(timelineListener)
    }

    private fun isUnloaded(): Boolean {
        return store.find(SourceStore::class, sourceId).loadingState.value == LoadingState.Unloaded
    }

    override fun dispose() {
        exoPlayer.removeListener(timelineListener)
        scope.cancel()
    }

    private fun processTimeline(timeline: Timeline) {
        if (isUnloaded()) return
        val index = timeline.getWindowIndex(sourceId) ?: return
        val startOffset = timeline.getStartOffset(index)

        if (firstTimeOffset == 0L) firstTimeOffset = startOffset

        val newPlaylist = timeline.getManifest(index)?.mediaPlaylist
        // Timeline updates that leave the playlist equal do not re-emit events or reschedule; a
        // null playlist is stored, so the next non-null one counts as a change.
        if (currentPlaylist == newPlaylist) return
        currentPlaylist = newPlaylist

        newPlaylist?.processPlaylist(startOffset)
    }

    private fun HlsMediaPlaylist.processPlaylist(startOffset: Long) {
        // Offsets are taken relative to the first window: for example, firstTimeOffset 10_000_000
        // and startOffset 16_000_000 select tags after 6_000_000.
        val tagsAfter = this.scteTags.getTagsAfter(startOffset - firstTimeOffset)

        tagsAfter.toMetadata(processedTags).forEach {
            eventEmitter.emit(SourceEvent.MetadataParsed(it, "SCTE"))
        }

        scheduleScteTags(tagsAfter, firstTimeOffset)
    }

    private fun scheduleScteTags(tags: List<ScteTag>, timeOffset: Long) {
        // Clearing first means tasks from the previous playlist never remain alongside the new
        // ones.
        schedule.clear()
        tags.forEach {
            val scteMetadata = ScteMetadataConverter.convertScteTagToScteMetadata(it)
            val task = StartProcessingTask(scteMetadata, "SCTE")
            // Adding the first window's offset puts the tag on the timeline's scale: a tag at
            // 2_000_000 with base 10_000_000 is scheduled at 12_000_000.
            schedule.add(task, it.startOffsetUs + timeOffset)
        }
    }
}
