/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

/** The registries, read in the given order. */
class CompositeRegistry<T>(private val registries: List<EventRegistry<T>>) : EventRegistry<T> {
    override fun getItemsUntil(timeUs: Long): List<T> = registries.flatMap { it.getItemsUntil(timeUs) }
}
