/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.bitmovin.player.event.CastEventBus
import com.bitmovin.player.event.PrivateCastEvent

/** The messaging channel to the cast receiver: the events it sends and the methods it runs. */
internal interface CastClient : CastEventBus<PrivateCastEvent> {
    /** Starts listening to the receiver of the current session. */
    fun initialize()

    /** Runs a method of the receiver's player. */
    fun callRemoteMethod(name: String?, vararg arguments: Any?)
}
