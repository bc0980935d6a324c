/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads

/** When the ads of a scheduled item load and play. */
internal object AdTiming {
    /** Seconds before its time that an item starts to load. */
    private const val PRELOAD_SECONDS = 5.0

    fun shouldLoad(item: ScheduledAdItem, time: Double, duration: Double): Boolean =
        time >= item.resolveAdBreakTime(duration) - PRELOAD_SECONDS

    fun shouldPlay(item: ScheduledAdItem, time: Double, duration: Double): Boolean =
        item.loadState == AdItemState.LOADED && time >= item.resolveAdBreakTime(duration)
}
