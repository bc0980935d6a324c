/*
 * Tests LocalAudioTrackManager against an engine and a track selector that the tests drive by
 * hand. Each test sets the selector's mapped track info and the engine's tracks, then reads the
 * manager's list of audio tracks and its current one. JUnit builds a new instance for each test,
 * so the emitter, engine and selector fields are fresh each time. startManager builds the whole
 * chain with a source config chosen by the test. The manager is started before any tracks arrive.
 */
package com.bitmovin.player.audio.track

import android.os.Handler
import android.os.Looper
import com.bitmovin.android.exoplayer2.Format
import com.bitmovin.android.exoplayer2.source.TrackGroup
import com.bitmovin.android.exoplayer2.source.TrackGroupArray
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.audio.quality.LocalAudioQualityController
import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.trackselection.ThreadPolicy
import com.bitmovin.player.core.latency.LowLatencyController
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.util.Clock
import java.util.Timer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalAudioTrackManagerTest {
    private val emitter = InternalEventEmitter<Event, InternalEventListener>()
    private val engine = ConfigProvider()
    private val selector = ThreadPolicy()

    /**
     * The anonymous subclass overrides only getSourceConfig, so each test can pick DASH or HLS
     * while the other settings stay at their defaults.
     */
    private fun startManager(sourceConfig: SourceConfig): LocalAudioTrackManager {
        val session = object : DefaultConfigService(RuntimeEnvironment.getApplication(), PlayerConfig(), "player-key") {
            override fun getSourceConfig() = sourceConfig
        }
        // Passes a TrackSelection.Factory with no overrides and a Handler bound to the main
        // looper.
        val qualities = LocalAudioQualityController(emitter, session, engine, selector, object : TrackSelection.Factory {}, Handler(Looper.getMainLooper()))
        val timeService = LowLatencyController(emitter, session, BufferReadinessChecker(session), engine, Timer(true), Clock())
        // also calls start before the manager is returned, so its listeners are in place before
        // the test pushes tracks.
        return LocalAudioTrackManager(emitter, session, timeService, qualities, engine, selector).also { it.start() }
    }

    /**
     * A minimal selection that reports the group's first format; every group here holds just one
     * format.
     */
    private fun selecting(group: TrackGroup) = object : TrackSelection {
        override fun getTrackGroup() = group
        override fun getSelectedFormat() = group.getFormat(0)
    }

    @Test
    fun engineTracksBecomeAudioTracksAndCanBeSwitched() {
        val events = mutableListOf<SourceEvent>()
        emitter.on(SourceEvent::class) { events.add(it) }
        val manager = startManager(SourceConfig("https://media.example/stream.mpd", SourceType.Dash))

        // The two groups differ only in format id and language.
        val english = TrackGroup(Format("a-en", "audio/mp4a-latm", "mp4a.40.2", 128_000, "en", 0))
        val german = TrackGroup(Format("a-de", "audio/mp4a-latm", "mp4a.40.2", 128_000, "de", 0))
        val audioGroups = TrackGroupArray(english, german)
        // The audio groups sit in renderer slot 1 with empty groups in slots 0 and 2; that is why
        // the override below is read at renderer index 1.
        selector.currentMappedTrackInfo = MappingTrackSelector.MappedTrackInfo(TrackGroupArray.EMPTY, audioGroups, TrackGroupArray.EMPTY)
        // Only the middle renderer has a selection, the English group, so "en" becomes the current
        // track.
        engine.setTracks(audioGroups, TrackSelectionArray(null, selecting(english), null))

        // Sorting by id makes the check independent of list order; each label is expected to equal
        // the format's language.
        assertEquals(listOf("en", "de"), manager.availableAudio.sortedBy { it.id }.map { it.label })
        assertEquals("en", manager.audio.label)
        // The id is read from the manager rather than built here, since the manager assigns ids.
        val germanId = manager.availableAudio.first { it.label == "de" }.id

        manager.setAudio(germanId)
        // setAudio is expected to place an override on renderer 1 that points at group index 1,
        // the German group.
        assertEquals(1, selector.parameters.getSelectionOverride(1, audioGroups).groupIndex)
        // The engine then reports German as selected, as the engine would after applying the
        // override.
        engine.setTracks(audioGroups, TrackSelectionArray(null, selecting(german), null))

        // single fails unless exactly one AudioChanged was emitted over the whole test, so the
        // switch from English to German is reported once.
        val changed = events.filterIsInstance<SourceEvent.AudioChanged>().single()
        assertEquals("en", changed.oldAudioTrack.label)
        assertEquals("de", changed.newAudioTrack.label)
        // One AudioAdded per group; reporting the same groups again at the switch adds none.
        assertEquals(2, events.filterIsInstance<SourceEvent.AudioAdded>().size)
    }

    @Test
    fun hlsGroupWithoutFormatIdsIsListed() {
        val manager = startManager(SourceConfig("https://media.example/stream.m3u8", SourceType.Hls))

        val unnamed = TrackGroup(Format(null, "audio/mp4a-latm", "mp4a.40.2", 128_000, "en", 0))
        val audioGroups = TrackGroupArray(unnamed)
        selector.currentMappedTrackInfo = MappingTrackSelector.MappedTrackInfo(TrackGroupArray.EMPTY, audioGroups, TrackGroupArray.EMPTY)
        engine.setTracks(audioGroups, TrackSelectionArray(null, selecting(unnamed), null))

        assertEquals(listOf("unknown"), manager.availableAudio.map { it.language })
    }
}
