/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer

import com.bitmovin.android.exoplayer2.Timeline

/** Finds the window of a source in a timeline; a window uid is its source id. */
object TimelineWindows {
    @JvmStatic
    fun findWindowIndex(timeline: Timeline, sourceId: String): Int? =
        (0 until timeline.windowCount).firstOrNull { timeline.getWindow(it, Timeline.Window()).uid == sourceId }

    @JvmStatic
    fun getWindowOrNull(timeline: Timeline, sourceId: String): Timeline.Window? =
        findWindowIndex(timeline, sourceId)?.let { timeline.getWindow(it, Timeline.Window()) }

    @JvmStatic
    fun getWindowOrNull(timeline: Timeline, windowIndex: Int): Timeline.Window? =
        if (windowIndex in 0 until timeline.windowCount) timeline.getWindow(windowIndex, Timeline.Window()) else null

    @JvmStatic
    fun getWindow(timeline: Timeline, sourceId: String): Timeline.Window =
        getWindowOrNull(timeline, sourceId) ?: error("No window for source $sourceId")
}
