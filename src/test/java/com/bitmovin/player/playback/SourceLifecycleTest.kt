/*
 * Checks that SourceLifecycle moves a source's loading state in the store from Loading to Loaded
 * and reports Load and Loaded on the player-level emitter. An Unloaded event emitted on the
 * source's own dispatcher should reach listeners registered on the source. Events from both
 * channels go into one list to check their relative order.
 */
package com.bitmovin.player.playback

import android.os.Looper
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.SourceStore
import com.bitmovin.player.state.createStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SourceLifecycleTest {
    @Test
    fun loadingAndPreparingMoveTheSourceToLoaded() {
        val source = Source(SourceConfig("https://media.example/stream.mpd", SourceType.Dash)) as SourceInternal
        val store = createStore(SessionStore(), SourceStore(source.id))
        val emitter = InternalEventEmitter<SourceEvent, InternalEventListener>()
        val events = mutableListOf<SourceEvent>()
        emitter.on(SourceEvent::class) { events.add(it) }
        // This listener is on the source itself, not on the player emitter, so the Unloaded
        // emitted below is seen through this route.
        source.on(SourceEvent.Unloaded::class) { events.add(it) }
        val lifecycle = SourceLifecycle(emitter, source, store)

        lifecycle.onLoading()
        assertEquals(LoadingState.Loading, store.find(SourceStore::class, source.id).loadingState.value)
        lifecycle.onPrepared()
        source.eventDispatcher.emit(SourceEvent.Unloaded())
        // Idling the main looper before asserting lets any work posted there be delivered.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoadingState.Loaded, store.find(SourceStore::class, source.id).loadingState.value)
        assertEquals(listOf("Load", "Loaded", "Unloaded"), events.map { it.javaClass.simpleName })
        // The Loaded event must carry the very same source instance, checked by identity.
        assertTrue((events[1] as SourceEvent.Loaded).source === source)
        // The id must start with the URL followed by a dash; the rest of the id is not checked.
        assertTrue(source.id.startsWith("https://media.example/stream.mpd-"))
    }
}
