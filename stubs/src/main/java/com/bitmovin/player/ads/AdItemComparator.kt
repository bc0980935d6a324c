/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads

/** Orders scheduled items by their time in content of the given duration. */
internal class AdItemComparator(var duration: Double) : Comparator<ScheduledAdItem> {
    override fun compare(first: ScheduledAdItem, second: ScheduledAdItem): Int =
        first.resolveAdBreakTime(duration).compareTo(second.resolveAdBreakTime(duration))
}
