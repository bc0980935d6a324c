/*
 * Checks that ScteEventTracker reports SCTE tags from the engine's HLS timeline as MetadataParsed
 * events, but only once its source is Loaded in the store. Each tag is reported once across
 * repeated timeline updates. The tags are also scheduled by time in a ListenerRegistryImpl. The
 * timeline helper wraps the given tags in a single window with id "source-1", the same id the
 * tracker and store are built with.
 */
package com.bitmovin.player.metadata

import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.android.exoplayer2.source.hls.HlsManifest
import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.bitmovin.android.exoplayer2.source.hls.playlist.ScteTag
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.state.SourceAction
import com.bitmovin.player.state.SourceStore
import com.bitmovin.player.state.createStore
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.ListenerRegistryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ScteEventTrackerTest {
    private fun timeline(vararg tags: ScteTag) = Timeline(mutableListOf(
        Timeline.Window("source-1", HlsManifest(HlsMediaPlaylist(tags.toList())), true, 0),
    ))

    @Test
    fun scteTagsOfALoadedSourceAreEmittedAndScheduledOnce() {
        val store = createStore(SourceStore("source-1"))
        val emitter = InternalEventEmitter<Event, InternalEventListener>()
        val parsed = mutableListOf<SourceEvent.MetadataParsed>()
        emitter.on(SourceEvent.MetadataParsed::class) { parsed.add(it) }
        val engine = ConfigProvider()
        val schedule = ListenerRegistryImpl<StartProcessingTask>()
        val tracker = ScteEventTracker("source-1", ScopeProvider(), store, emitter, engine, schedule)

        // The tag arrives while the source is not yet Loaded, so nothing may be emitted.
        engine.setTimeline(timeline(ScteTag("CUE-OUT", 4_000_000)), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        assertEquals(0, parsed.size)

        store.register(SourceAction.SetLoadingState("source-1", LoadingState.Loaded))
        // The tracker's reaction to the Loaded state is only seen after the main looper is idled;
        // the pending CUE-OUT then comes out.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, parsed.size)
        engine.setTimeline(timeline(ScteTag("CUE-OUT", 4_000_000), ScteTag("CUE-IN", 9_000_000)), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        // The same timeline again: CUE-OUT was already reported and CUE-IN after the previous
        // call, so the repeat adds nothing, leaving exactly two events.
        engine.setTimeline(timeline(ScteTag("CUE-OUT", 4_000_000), ScteTag("CUE-IN", 9_000_000)), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        tracker.dispose()

        assertEquals(listOf("CUE-OUT", "CUE-IN"), parsed.map { it.metadata.entries[0] })
        assertEquals("SCTE", parsed[0].type)
        // The tags sit at 4,000,000 and 9,000,000. Asking for items until 5,000,000 returns only
        // CUE-OUT, which shows each tag was scheduled at its own time.
        assertEquals(listOf("CUE-OUT"), schedule.getItemsUntil(5_000_000).map { it.metadata.entries[0] })
    }
}
