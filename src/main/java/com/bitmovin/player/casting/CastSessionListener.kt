/*
 * Turns Cast session lifecycle callbacks into remote connection state and player events. When a
 * session is starting, the state becomes Connecting and CastWaitingForDevice is emitted. When it
 * has ended, the state becomes Disconnected and CastStopped is emitted. While it is ending,
 * CastStoppingEvent is emitted, and once it has started the session goes to connectSession.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.event.EventEmitter
import com.bitmovin.player.event.EventListener
import com.bitmovin.player.event.casting.CastStoppingEvent
import com.bitmovin.player.playback.connectSession
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.LatencyMode
import com.bitmovin.player.state.SessionAction
import com.google.android.gms.cast.framework.CastSession

internal class CastSessionListener(
    private val store: ComponentRegistry,
    private val eventEmitter: EventEmitter<Event, EventListener>,
    private val castMessagingService: CastClient
) : CastSessionCallbackBase() {

    override fun onSessionEnding(session: CastSession?) {
        eventEmitter.emit(CastStoppingEvent)
    }

    override fun onSessionStarting(cs: CastSession?) {
        store.register(SessionAction.SetRemoteConnection(LatencyMode.Connecting))
        // The payload holds 0.0 and the device's friendly name, which is null when the session or
        // its device is null.
        val payload = CastPayload(0.0, cs?.castDevice?.friendlyName)
        eventEmitter.emit(PlayerEvent.CastWaitingForDevice(payload))
    }

    /**
     * castError is not read, so every end, with or without an error, gives the same Disconnected
     * state and CastStopped event.
     */
    override fun onSessionEnded(castSession: CastSession?, castError: Int) {
        store.register(SessionAction.SetRemoteConnection(LatencyMode.Disconnected))
        eventEmitter.emit(PlayerEvent.CastStopped())
    }

    /**
     * A null session is ignored, and no connection is made.
     */
    override fun onSessionStarted(cs: CastSession?, castId: String?) {
        cs?.connectSession(eventEmitter, castMessagingService, store)
    }
}
