/*
 * Assembles a SubtitleController from real audio, quality, time and track-selection parts around
 * the ConfigProvider engine. Its source config carries one side-loaded German track. After the
 * engine reports one French text track, the controller should list the off entry, the German track
 * and the French track, and start with subtitles off. Selecting French should set the selector's
 * override, and the engine's cue should produce a CueEnter. All events go into one list, which
 * also checks for two SubtitleAdded events and no SubtitleChanged.
 */
package com.bitmovin.player.subtitle

import android.os.Handler
import android.os.Looper
import com.bitmovin.android.exoplayer2.Format
import com.bitmovin.android.exoplayer2.source.TrackGroup
import com.bitmovin.android.exoplayer2.source.TrackGroupArray
import com.bitmovin.android.exoplayer2.text.Cue
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.audio.quality.LocalAudioQualityController
import com.bitmovin.player.audio.track.LocalAudioTrackManager
import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.core.latency.LowLatencyController
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.trackselection.ThreadPolicy
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.util.Clock
import java.util.Timer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubtitleControllerTest {
    @Test
    fun subtitlesOfMediaAndConfigAreListedSelectedAndShown() {
        val emitter = InternalEventEmitter<Event, InternalEventListener>()
        val events = mutableListOf<Event>()
        emitter.on(Event::class) { events.add(it) }
        val sourceConfig = SourceConfig("https://media.example/stream.mpd", SourceType.Dash)
        sourceConfig.addSubtitleTrack(SubtitleTrack("https://media.example/de.vtt", "text/vtt", "Deutsch", "sub-de", language = "de"))
        // getSourceConfig is overridden so the controller reads the config that holds the German
        // track.
        val session = object : DefaultConfigService(RuntimeEnvironment.getApplication(), PlayerConfig(), "player-key") {
            override fun getSourceConfig() = sourceConfig
        }
        val engine = ConfigProvider()
        val selector = ThreadPolicy()
        val timeService = LowLatencyController(emitter, session, BufferReadinessChecker(session), engine, Timer(true), Clock())
        // An empty TrackSelection.Factory object is all the quality controller is given here.
        val qualities = LocalAudioQualityController(emitter, session, engine, selector, object : TrackSelection.Factory {}, Handler(Looper.getMainLooper()))
        val audio = LocalAudioTrackManager(emitter, session, timeService, qualities, engine, selector)
        val controller = SubtitleController(emitter, session, timeService, audio, engine, selector)
        controller.start()

        val french = TrackGroup(Format("s-fr", "text/vtt", null, 0, "fr", 0))
        val textGroups = TrackGroupArray(french)
        // The text groups are the third array, and the override below is read at renderer index 2.
        selector.currentMappedTrackInfo = MappingTrackSelector.MappedTrackInfo(TrackGroupArray.EMPTY, TrackGroupArray.EMPTY, textGroups)
        // The engine reports the same text groups with no selection in any of the three slots.
        engine.setTracks(textGroups, TrackSelectionArray(null, null, null))

        // Three entries: the off entry, sub-de from the source config and s-fr from the media.
        assertEquals(setOf("bitmovin-off", "sub-de", "s-fr"), controller.availableSubtitles.map { it.id }.toSet())
        assertEquals(AdaptationController.SUBTITLE_OFF, controller.subtitle)

        controller.setSubtitle("s-fr")
        // The override points to group 0, the only French group.
        assertEquals(0, selector.parameters.getSelectionOverride(2, textGroups).groupIndex)
        engine.setCues(listOf(Cue("Bonjour")))

        val cue = events.filterIsInstance<PlayerEvent.CueEnter>().single().cue
        assertEquals("Bonjour", cue.text)
        assertEquals(0.85f, cue.line)
        // Two SubtitleAdded events, one fewer than the three listed entries.
        assertEquals(2, events.filterIsInstance<SourceEvent.SubtitleAdded>().size)
        // Selecting s-fr is expected to emit no SubtitleChanged.
        assertTrue(events.none { it is SourceEvent.SubtitleChanged })
    }
}
