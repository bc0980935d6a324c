/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event

/** An emitter that also hands its events on to the emitters added to it. */
open class EventChannel<E : Event, out L> : InternalEventEmitter<E, L>() {
    private val parents = mutableListOf<EventEmitter<in E, *>>()

    fun addEmitter(parent: EventEmitter<in E, *>) {
        parents.add(parent)
    }

    /** Whether events go on to the added emitters now. */
    protected open fun isForwarding(): Boolean = true

    override fun emit(event: E) {
        super.emit(event)
        if (isForwarding()) parents.forEach { it.emit(event) }
    }
}
