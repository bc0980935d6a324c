/*
 * Builds a Koin graph of shared singletons and the player's definitions, then checks what
 * SourceManager does with a source. An added source should get its own Koin scope, keyed by the
 * source id, through SourceScopeService. It should then be attached and active, and read its
 * duration and buffer level from the engine. The PlayerReporter from that scope drives loading,
 * and removeSources must lead to Unloaded. Main-looper idling comes before the asserts that depend
 * on posted work.
 */
package com.bitmovin.player.playback

import android.content.Context
import android.os.Looper
import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.di.DiQualifier
import com.bitmovin.player.di.MetricsReporterDefinition
import com.bitmovin.player.di.NetworkMonitorDefinition
import com.bitmovin.player.di.SourceLoaderDefinition
import com.bitmovin.player.di.SourceScopeService
import com.bitmovin.player.di.StoreDefinition
import com.bitmovin.player.di.TimeProviderDefinition
import com.bitmovin.player.event.EventEmitter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.LoadControl
import com.bitmovin.player.state.ComponentRegistry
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SourceManagerTest {
    @Test
    fun addedSourcesGetTheirScopeAndRemovedOnesUnload() {
        val koin = koinApplication {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { Clock() }
                single { ScopeProvider() }
                single { Timer(true) }
                single { ConfigProvider() }
                single { LoadControl() }
                single { InternalEventEmitter<Event, InternalEventListener>() }
                // The same emitter instance is also bound as EventEmitter under the Parent
                // qualifier, so components asking for the parent emitter share it with the test
                // listener.
                single<EventEmitter<Event, InternalEventListener>>(DiQualifier.EventEmitter.Parent) { get<InternalEventEmitter<Event, InternalEventListener>>() }
                single { BufferReadinessChecker(get()) }
                single(definition = StoreDefinition.instance)
                single(definition = SourceLoaderDefinition(PlayerConfig(), "player-key"))
                single(definition = NetworkMonitorDefinition.instance)
                single(definition = TimeProviderDefinition.instance)
                single(definition = MetricsReporterDefinition.instance)
            })
        }.koin
        val playerEvents = mutableListOf<Event>()
        val emitter = koin.get<InternalEventEmitter<Event, InternalEventListener>>()
        // Only SourceEvent subtypes are collected, so the final list holds just Load, Loaded and
        // Unloaded.
        emitter.on(SourceEvent::class) { playerEvents.add(it) }
        val store = koin.get<ComponentRegistry>()
        val manager = SourceManager(emitter, SourceScopeService(koin), store)
        val source = Source(SourceConfig("https://media.example/stream.mpd", SourceType.Dash)) as SourceInternal

        manager.addSources(listOf(source))
        // The window uses the source id so the timeline matches the added source. Its 30,000 ms is
        // expected back as a duration of 30.0 s.
        koin.get<ConfigProvider>().setTimeline(
            Timeline(mutableListOf(Timeline.Window(source.id, null, false, 30_000))),
            Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE,
        )
        assertTrue(source.isAttachedToPlayer)
        assertTrue(source.isActive)
        assertEquals(30.0, source.duration, 0.0)
        // The test sets the playlist on the session directly, before seeking and reading the
        // buffer level.
        koin.get<PlayerSession>().playlistConfig = PlaylistConfig(listOf(source))
        // Seeks to 12,000 ms in window 0; the forward buffer level for video is then expected to
        // read exactly 0.0.
        koin.get<ConfigProvider>().seekTo(0, 12_000)
        assertEquals(0.0, source.getBufferLevel(BufferType.ForwardDuration, MediaType.Video)!!.level, 0.0)

        // The PlayerReporter is resolved from the scope whose id is the source id, so it belongs
        // to this source's scope.
        val lifecycle = koin.getScope(source.id).get<PlayerReporter>()
        lifecycle.onLoading()
        lifecycle.onPrepared()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoadingState.Loaded, source.loadingState)

        // After the looper is idled, removal must add Unloaded, giving exactly these three events
        // in order.
        manager.removeSources(listOf(source))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Load", "Loaded", "Unloaded"), playerEvents.map { it.javaClass.simpleName })
        // Stops the graph's TimeService singleton at the end of the test.
        koin.get<com.bitmovin.player.core.latency.TimeService>().stop()
    }
}
