/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

/** The messaging channel to the cast receiver. */
internal interface CastClient {
    /** Starts listening to the receiver of the current session. */
    fun initialize()
}
