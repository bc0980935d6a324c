/*
 * Tests that CastSessionListener turns session callbacks into both a remoteConnection state in the
 * store and player events. Starting sets Connecting and emits CastWaitingForDevice. Ending emits
 * CastStoppingEvent. Ended sets Disconnected and emits CastStopped. The receiver passed in does
 * nothing.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.event.casting.CastStoppingEvent
import com.bitmovin.player.state.ConnectionState
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.createStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.reflect.KClass

class CastSessionListenerTest {
    @Test
    fun sessionStatesReachTheStoreAndTheEvents() {
        val store = createStore(SessionStore())
        val emitter = InternalEventEmitter<Event, InternalEventListener>()
        val events = mutableListOf<Event>()
        emitter.on(Event::class) { events.add(it) }
        val listener = CastSessionListener(store, emitter, object : CastClient {
            override fun initialize() {}
            override fun callRemoteMethod(name: String?, vararg arguments: Any?) {}
            override fun <T : PrivateCastEvent> on(eventClass: KClass<T>, action: (T) -> Unit) {}
            override fun <T : PrivateCastEvent> off(action: (T) -> Unit) {}
        })
        // The holder is read once; each later read of value gives the state at that moment.
        val connection = store.find(SessionStore::class, null).remoteConnection

        // With a null session the waiting event is expected to carry a null device name.
        listener.onSessionStarting(null)
        assertEquals(ConnectionState.Connecting, connection.value)
        listener.onSessionEnding(null)
        // Ended with error code 0 is expected to give Disconnected.
        listener.onSessionEnded(null, 0)
        assertEquals(ConnectionState.Disconnected, connection.value)

        assertNull((events[0] as PlayerEvent.CastWaitingForDevice).castPayload.deviceName)
        // CastStoppingEvent is compared as a single object, not by type.
        assertEquals(CastStoppingEvent, events[1])
        // CastStopped is checked by class only, since a new instance is emitted.
        assertEquals(PlayerEvent.CastStopped::class.java, events[2].javaClass)
    }
}
