/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event

/** Collects events and emits them in order on flush; addImmediately emits at once. */
class SubtitleEventBatch(private val eventEmitter: EventEmitter<Event, *>) {
    private val pending = mutableListOf<Event>()

    fun add(event: Event) {
        pending.add(event)
    }

    fun addImmediately(event: Event) {
        eventEmitter.emit(event)
    }

    fun flush() {
        val events = pending.toList()
        pending.clear()
        events.forEach { eventEmitter.emit(it) }
    }
}
