/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting.data

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.PrivateCastSourceEvent
import kotlin.reflect.KClass

/** The receiver events that are forwarded to the sender, by the name the receiver gives them. */
internal object ForwardedEvents {
    val eventsByName: Map<String, KClass<out Event>> =
        mapOf("sourceloaded" to PrivateCastSourceEvent.SourceLoaded::class)
}
