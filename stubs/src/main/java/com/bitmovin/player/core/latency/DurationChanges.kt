/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.core.latency

import com.bitmovin.player.util.TimeUtils

/** Whether a window duration in ms differs from the last known duration in seconds. */
internal fun hasDurationChanged(lastDurationSeconds: Double, durationMs: Long): Boolean =
    lastDurationSeconds != TimeUtils.millisToSeconds(durationMs)
