/*
 * Tests LowLatencyController with a Timer that only stores scheduled tasks and a Clock that reads
 * the now field, so each test runs ticks by hand and fixes the time they see. The field
 * initializers link the controller and PlaybackController, start both and then start the time
 * service; tearDown stops the time service. Windows come from a helper that sets the live flag,
 * the duration and the default position.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.buffer.BufferReadinessChecker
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
import java.util.Timer
import java.util.TimerTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LowLatencyControllerTest {
    private val engine = ConfigProvider()
    private val emitter = InternalEventEmitter<Event, InternalEventListener>()
    private val context = RuntimeEnvironment.getApplication()
    private val configService = DefaultConfigService(context, PlayerConfig(), "player-key")
    private var now = 0L
    private val tasks = mutableListOf<TimerTask>()
    /**
     * scheduleAtFixedRate keeps the task instead of starting it, so no timer thread runs and
     * tasks.last() is the latest scheduled tick.
     */
    private val timer = object : Timer(true) {
        override fun scheduleAtFixedRate(task: TimerTask, delay: Long, period: Long) { tasks.add(task) }
    }
    private val clock = object : Clock() {
        override val currentTime get() = now
    }
    private val timeService = LowLatencyController(emitter, configService, BufferReadinessChecker(configService), engine, timer, clock)
    /**
     * The order is: give the time service its player, start playback, then start the time service.
     */
    private val controller = PlaybackController(
        createStore(SessionStore(), PlaybackReducer()), emitter, configService,
        DeficiencyEmitter(context, emitter), timeService, engine, ActiveSourceResolver(configService),
    ).also {
        timeService.setPlayer(it)
        it.start()
        timeService.start()
    }

    @After
    fun tearDown() {
        timeService.stop()
    }

    private fun window(isLive: Boolean, durationMs: Long, defaultPositionMs: Long) =
        Timeline.Window("source-1", null, isLive, durationMs).also { it.defaultPositionMs = defaultPositionMs }

    @Test
    fun durationComesFromTheCurrentWindow() {
        // Before any timeline arrives, duration is -1.
        assertEquals(-1.0, timeService.duration, 0.0)
        engine.setTimeline(Timeline(mutableListOf(window(false, 90_500, 0))), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        // 90,500 ms becomes 90.5 s.
        assertEquals(90.5, timeService.duration, 0.0)
        engine.setTimeline(Timeline(mutableListOf(window(true, 0, 60_000))), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        // A live window gives an infinite duration even though its duration is 0.
        assertEquals(Double.POSITIVE_INFINITY, timeService.duration, 0.0)
    }

    @Test
    fun timeShiftReachesBackOnlyOverDeepWindows() {
        emitter.emit(PlayerEvent.Active())
        engine.setTimeline(Timeline(mutableListOf(window(true, 0, 60_000))), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        // A live window with a default position of 60,000 ms gives a maximum time shift of -60 s.
        assertEquals(-60.0, timeService.maxTimeShift, 0.0)

        engine.setTimeline(Timeline(mutableListOf(window(true, 0, 20_000))), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        // With a 20,000 ms default position the test expects no time shift at all.
        assertEquals(0.0, timeService.maxTimeShift, 0.0)
        controller.stop()
        // Stopping playback keeps the time shift at 0.
        assertEquals(0.0, timeService.maxTimeShift, 0.0)
    }

    @Test
    fun slowPlaybackWithoutCustomLatencyKeepsTheConfiguredTarget() {
        emitter.emit(PlayerEvent.Active())
        engine.setTimeline(Timeline(mutableListOf(window(true, 0, 60_000))), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        controller.playbackSpeed = 0.5f
        controller.play()

        // 100 ticks of 25 ms advance the clock by 2,500 ms, and each tick runs the latest
        // scheduled task.
        repeat(100) { now += 25; tasks.last().run() }
        // At half speed and with no custom latency set, the latency offset is expected to stay at
        // -1.
        assertEquals(-1.0, timeService.latencyOffset, 0.0)
    }
}
