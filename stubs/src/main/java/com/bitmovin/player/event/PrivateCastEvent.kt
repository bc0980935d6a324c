/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event

/** Events that the cast receiver sends the sender. */
abstract class PrivateCastEvent : Event()

/** Source events that the cast receiver sends the sender. */
abstract class PrivateCastSourceEvent : PrivateCastEvent() {
    /** The receiver loaded the source with this url. */
    class SourceLoaded(val url: String?) : PrivateCastSourceEvent()
}
