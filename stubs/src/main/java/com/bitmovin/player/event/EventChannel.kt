/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event

/** An emitter that also hands each event on to the emitters added to it. */
open class EventChannel<E : Event, out L> : EventEmitter2<E, L>() {
    private val parents = mutableListOf<EventEmitter<in E, *>>()

    fun addEmitter(parent: EventEmitter<in E, *>) {
        parents.add(parent)
    }

    override fun emit(event: E) {
        super.emit(event)
        parents.forEach { it.emit(event) }
    }
}
