/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

interface ListenerRegistry<T> : EventRegistry<T> {
    fun add(item: T, timeUs: Long)

    fun clear()
}
