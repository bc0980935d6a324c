/*
 * A test that wires a playback stack by hand: an engine holding a single 60-second non-live
 * window, an event emitter, a time service and a started PlaybackController. It adds an ad
 * requester whose error handler emits AdError and marks the item ERROR, then schedules three ads
 * with Concept. Every ad load fails in this setup. At Play only the "pre" item is requested. After
 * time moves to 36 s, both others are requested, and the test expects all three to end in ERROR
 * with nothing played.
 */
package com.bitmovin.player.ads

import android.os.Looper
import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.core.latency.LowLatencyController
import com.bitmovin.player.deficiency.DeficiencyEmitter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.playback.ActiveSourceResolver
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.playback.PlaybackController
import com.bitmovin.player.state.PlaybackReducer
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.createStore
import com.bitmovin.player.util.Clock
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import java.util.Timer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConceptTest {
    @Test
    fun dueAdsLoadAndFailedOnesLeaveTheSchedule() {
        val context = RuntimeEnvironment.getApplication()
        val engine = ConfigProvider()
        val emitter = InternalEventEmitter<Event, InternalEventListener>()
        val events = mutableListOf<String>()
        // TimeChanged is dropped so the list holds the scheduling, load and error events plus
        // Play, but not the time update the test emits itself.
        emitter.on(Event::class) { if (it !is PlayerEvent.TimeChanged) events.add(it.javaClass.simpleName) }
        val session = DefaultConfigService(context, PlayerConfig(), "player-key")
        val timeService = LowLatencyController(emitter, session, BufferReadinessChecker(session), engine, Timer(true), Clock())
        val playback = PlaybackController(
            createStore(SessionStore(), PlaybackReducer()), emitter, session,
            DeficiencyEmitter(context, emitter), timeService, engine, ActiveSourceResolver(session),
        )
        // Completes a two-way link: playback got timeService in its constructor, and timeService
        // gets playback here, before playback starts.
        timeService.setPlayer(playback)
        playback.start()
        // With a 60,000 ms window, the "25%" position resolves to 15 s, already passed when time
        // reaches 36 s.
        engine.setTimeline(Timeline(mutableListOf(Timeline.Window("source-1", null, false, 60_000))), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        val loader = ImaAdRequester(context, emitter, session, timeService, AdDisplayContainer())
        // As the ad controller's handler: the failed item's error event, then its error state.
        loader.setErrorHandler { state: ScheduledAdItem?, code: Int, description: String, config: AdConfig? ->
            emitter.emit(PlayerEvent.AdError(state?.adItem, code, description, config))
            state?.setLoadState(AdItemState.ERROR)
        }
        val played = mutableListOf<ScheduledAdItem>()
        // The callback records each item handed over for playing; it stays empty because no load
        // succeeds.
        val scheduler = Concept(emitter, timeService, playback, loader) { played.add(it) }
        // Three positions: a plain number, "pre" and a percentage; each source path is built from
        // its own position string.
        val items = listOf("40", "pre", "25%").map { ScheduledAdItem(AdItem(it, AdSource(AdSourceType.Ima, "https://ads.example/$it.xml"))) }

        items.forEach(scheduler::scheduleAd)
        emitter.emit(PlayerEvent.Play(0.0))
        // Idling the main looper runs the posted load attempt and its failure before the states
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the "pre" item, at index 1, was due at Play, and it has already failed; the other
        // two are untouched.
        assertEquals(listOf(AdItemState.NOT_LOADED, AdItemState.ERROR, AdItemState.NOT_LOADED), items.map { it.loadState })
        emitter.emit(PlayerEvent.TimeChanged(36.0))
        shadowOf(Looper.getMainLooper()).idle()
        timeService.stop()

        // The two AdManifestLoad events come before their two AdError events, so both loads at 36
        // s start before either failure is reported.
        assertEquals(listOf("AdScheduled", "AdScheduled", "AdScheduled", "Play", "AdManifestLoad", "AdError", "AdManifestLoad", "AdManifestLoad", "AdError", "AdError"), events)
        assertEquals(List(3) { AdItemState.ERROR }, items.map { it.loadState })
        assertTrue(played.isEmpty())
    }
}
