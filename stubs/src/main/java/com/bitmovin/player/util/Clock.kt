/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

/** The wall clock, in ms. */
open class Clock {
    open val currentTime: Long
        get() = System.currentTimeMillis()
}
