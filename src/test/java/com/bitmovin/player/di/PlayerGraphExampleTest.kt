/*
 * Builds a private Koin application, resolves PlaybackControl from it and drives one play. The
 * module supplies shared singletons (context, clock, scopes, a Timer, the ConfigProvider engine
 * and one event emitter) alongside the player's own definitions. The test listens on the same
 * singleton emitter the graph uses and moves the engine to ready by hand. It then checks which
 * events are emitted, and in what order, between the play call and readiness.
 */
package com.bitmovin.player.di

import android.content.Context
import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.playback.PlaybackControl
import com.bitmovin.player.util.Clock
import com.bitmovin.player.util.ScopeProvider
import java.util.Timer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README example: the player graph from its Koin definitions, driving the playback controller. */
@RunWith(RobolectricTestRunner::class)
class PlayerGraphExampleTest {
    @Test
    fun playStartsPlaybackThroughTheGraph() {
        val koin = koinApplication {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { Clock() }
                single { ScopeProvider() }
                // Timer(true) runs its thread as a daemon, so the thread cannot keep the test JVM
                // alive.
                single { Timer(true) }
                single { ConfigProvider() }
                // Declared as single, so the test's listener and every component resolved from the
                // graph share this one instance.
                single { InternalEventEmitter<Event, InternalEventListener>() }
                single { BufferReadinessChecker(get()) }
                single(definition = StoreDefinition.instance)
                single(definition = SourceLoaderDefinition(PlayerConfig(), "player-key"))
                single(definition = NetworkMonitorDefinition.instance)
                single(definition = PlayerCoreDefinition.instance)
                single(definition = MetricsReporterDefinition.instance)
                single(definition = EventRouterDefinition.instance)
            })
        }.koin
        val events = mutableListOf<Event>()
        val emitter = koin.get<InternalEventEmitter<Event, InternalEventListener>>()
        emitter.on(Event::class) { events.add(it) }
        val controller = koin.get<PlaybackControl>()

        // Active is emitted before play(), which is why the expected list begins with it.
        emitter.emit(PlayerEvent.Active())
        controller.play()
        // The engine is switched to STATE_READY directly; the expected Ready and Playing events
        // follow from this state change rather than from play() alone.
        koin.get<ConfigProvider>().setPlaybackState(Player.STATE_READY)

        assertTrue(controller.isPlaying)
        // TimeChanged events are dropped before comparing, so only the listed events, in exactly
        // this order, are checked.
        assertEquals(
            listOf("Active", "Play", "Ready", "Playing"),
            events.map { it.javaClass.simpleName }.filter { it != "TimeChanged" },
        )
        // Closes this standalone Koin application and the singletons it holds.
        koin.close()
    }
}
