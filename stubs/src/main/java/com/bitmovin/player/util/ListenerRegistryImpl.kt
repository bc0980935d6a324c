/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

class ListenerRegistryImpl<T> : ListenerRegistry<T> {
    private val items = mutableListOf<Pair<T, Long>>()

    @Synchronized
    override fun add(item: T, timeUs: Long) {
        items.add(item to timeUs)
    }

    @Synchronized
    override fun clear() {
        items.clear()
    }

    @Synchronized
    override fun getItemsUntil(timeUs: Long): List<T> =
        items.filter { it.second <= timeUs }.sortedBy { it.second }.map { it.first }
}
