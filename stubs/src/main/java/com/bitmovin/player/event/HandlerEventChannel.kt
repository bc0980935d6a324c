/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.source.Source

/**
 * The event channel of one source: it delivers its events on the handler thread, and hands them
 * on to the player only while the source is attached to it.
 */
class HandlerEventChannel<E : Event>(private val handler: Handler) : EventChannel<E, InternalEventListener>() {
    var source: Source? = null
        private set

    fun attachSource(source: Source) {
        this.source = source
    }

    override fun isForwarding(): Boolean = source?.isAttachedToPlayer == true

    override fun emit(event: E) {
        handler.post { super.emit(event) }
    }
}
