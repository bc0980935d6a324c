/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

/** The protocol version of the cast receiver. */
internal enum class CastReceiverVersion {
    V3
}
