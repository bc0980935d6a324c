/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

/** Subscribing to events of type [E] and its subtypes. */
interface CastEventBus<in E : Event> {
    fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit)

    fun <T : E> off(action: (T) -> Unit)
}
