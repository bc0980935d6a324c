/*
 * Attaches a connected Cast session to the player in a fixed order. Messaging is initialized
 * first, then the registry receives a Connected remote-connection action. Last, CastStarted is
 * emitted with the device's friendly name, or null when no device is known.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.casting.CastClient
import com.bitmovin.player.event.EventEmitter
import com.bitmovin.player.event.EventListener
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.LatencyMode
import com.bitmovin.player.state.SessionAction
import com.google.android.gms.cast.framework.CastSession

internal fun CastSession.connectSession(
    eventEmitter: EventEmitter<Event, EventListener>,
    castMessagingService: CastClient,
    store: ComponentRegistry,
) {
    // A session that is not connected changes nothing.
    if (!isConnected) return
    castMessagingService.initialize()
    store.register(SessionAction.SetRemoteConnection(LatencyMode.Connected))
    eventEmitter.emit(PlayerEvent.CastStarted(castDevice?.friendlyName))
}
