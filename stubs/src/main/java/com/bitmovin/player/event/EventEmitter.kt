/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.playback.BasePlayer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import com.bitmovin.player.api.event.EventListener as PublicEventListener

/**
 * Delivers each emitted event, on the emitting thread, to the callbacks registered for its class
 * or a superclass. A callback is a Kotlin function or a public EventListener.
 */
open class EventEmitter<E : Event, out L> : BasePlayer(), CastEventBus<E> {
    private class Subscription(val eventClass: Class<*>, val callback: Any, val once: Boolean)

    private val subscriptions = CopyOnWriteArrayList<Subscription>()

    override fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit) {
        subscriptions.add(Subscription(eventClass.java, action, false))
    }

    fun <T : E> on(eventClass: Class<T>, listener: PublicEventListener<in T>) {
        subscriptions.add(Subscription(eventClass, listener, false))
    }

    inline fun <reified T : E> on(noinline action: (T) -> Unit) = on(T::class, action)

    fun <T : E> next(eventClass: KClass<T>, action: (T) -> Unit) {
        subscriptions.add(Subscription(eventClass.java, action, true))
    }

    fun <T : E> off(eventClass: KClass<T>, action: (T) -> Unit) {
        subscriptions.removeAll { it.eventClass == eventClass.java && it.callback == action }
    }

    override fun <T : E> off(action: (T) -> Unit) {
        subscriptions.removeAll { it.callback == action }
    }

    fun off(listener: PublicEventListener<*>) {
        subscriptions.removeAll { it.callback == listener }
    }

    @Suppress("UNCHECKED_CAST")
    open fun emit(event: E) {
        for (subscription in subscriptions) {
            if (!subscription.eventClass.isInstance(event)) continue
            if (subscription.once && !subscriptions.remove(subscription)) continue
            when (val callback = subscription.callback) {
                is PublicEventListener<*> -> (callback as PublicEventListener<Event>).onEvent(event)
                else -> (callback as (Event) -> Unit)(event)
            }
        }
    }
}
