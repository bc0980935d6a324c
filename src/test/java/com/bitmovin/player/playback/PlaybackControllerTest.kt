/*
 * Drives PlaybackController against the ConfigProvider engine, a LowLatencyController time service
 * and a store built from SessionStore and PlaybackReducer. The tests cover stall event order, a
 * pause ignored after the end, how volume and mute combine, and time-shift seeking. setUp links
 * the controller and time service before start(). It then registers a listener that records each
 * event's simple class name except TimeChanged, and emits Active, so every recorded list begins
 * with it.
 */
package com.bitmovin.player.playback

import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.core.latency.LowLatencyController
import com.bitmovin.player.deficiency.DeficiencyEmitter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.state.PlaybackReducer
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.createStore
import com.bitmovin.player.util.Clock
import java.util.Timer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    private val engine = ConfigProvider()
    private val emitter = InternalEventEmitter<Event, InternalEventListener>()
    private val events = mutableListOf<String>()
    private lateinit var timeService: LowLatencyController
    private lateinit var controller: PlaybackController

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val configService = DefaultConfigService(context, PlayerConfig(), "player-key")
        timeService = LowLatencyController(emitter, configService, BufferReadinessChecker(configService), engine, Timer(true), Clock())
        controller = PlaybackController(
            createStore(SessionStore(), PlaybackReducer()), emitter, configService,
            DeficiencyEmitter(context, emitter), timeService, engine, ActiveSourceResolver(configService),
        )
        // The time service and controller reference each other, so the controller is handed over
        // once both exist and before start().
        timeService.setPlayer(controller)
        controller.start()
        // The listener is added after start() but before Active, so recording starts with Active.
        emitter.on(Event::class) { if (it !is PlayerEvent.TimeChanged) events.add(it.javaClass.simpleName) }
        emitter.emit(PlayerEvent.Active())
    }

    @After
    fun tearDown() {
        // Stops the time service built in setUp, which was given a Timer, after each test.
        timeService.stop()
    }

    @Test
    fun stallsAreReportedWhileBufferingDuringPlayback() {
        controller.play()
        engine.setPlaybackState(Player.STATE_READY)
        // Buffering while playing is a stall: it yields StallStarted. Returning to ready yields
        // StallEnded followed by a new Playing.
        engine.setPlaybackState(Player.STATE_BUFFERING)
        engine.setPlaybackState(Player.STATE_READY)

        assertEquals(listOf("Active", "Play", "Ready", "Playing", "StallStarted", "StallEnded", "Playing"), events)
    }

    @Test
    fun pauseAfterTheEndIsIgnored() {
        controller.play()
        engine.setPlaybackState(Player.STATE_ENDED)
        // After STATE_ENDED, pause() must leave playWhenReady true; the engine flag is the
        // evidence that the call was ignored.
        controller.pause()

        assertTrue(engine.playWhenReady)
        assertTrue(events.contains("PlaybackFinished"))
    }

    @Test
    fun volumeSetWhileMutedStaysInaudible() {
        controller.mute()
        controller.setVolume(0)
        controller.mute()
        controller.setVolume(50)

        // While muted, the engine volume stays 0 even after setVolume(50), but the controller
        // keeps 50. unmute() then applies it as 0.5f, which is 50 divided by 100.
        assertTrue(controller.isMuted)
        assertEquals(0f, engine.volume)
        assertEquals(50, controller.volume)
        controller.unmute()
        assertEquals(0.5f, engine.volume)
    }

    @Test
    fun timeShiftSeeksBackFromTheLiveEdge() {
        // The window's default position is 60,000 ms, and the engine is seeked there before
        // shifting.
        val window = Timeline.Window("source-1", null, true, 0).also { it.defaultPositionMs = 60_000 }
        engine.setTimeline(Timeline(mutableListOf(window)), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        engine.seekTo(60_000)
        val targets = mutableListOf<Double>()
        emitter.on(PlayerEvent.TimeShift::class) { targets.add(it.target) }

        // Shifting by -30 s from 60,000 ms lands near 30,000 ms; a 100 ms tolerance is allowed.
        controller.timeShift(-30.0)
        assertEquals(30_000.0, engine.currentPosition.toDouble(), 100.0)
        // Shifting by -100 s would go before the window start, so the target in the second
        // TimeShift event is expected to be 0.
        controller.timeShift(-100.0)
        assertEquals(0.0, targets[1], 0.1)
    }
}
