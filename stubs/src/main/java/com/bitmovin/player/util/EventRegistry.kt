/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

/** Items scheduled at a playback time (µs). */
interface EventRegistry<T> {
    /** The items due at or before the given time, in order of time. */
    fun getItemsUntil(timeUs: Long): List<T>
}
