/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer

import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.android.exoplayer2.source.hls.HlsManifest

fun Timeline.getWindowIndex(sourceId: String): Int? = TimelineWindows.findWindowIndex(this, sourceId)

/** The start of the window in its period, in µs. */
fun Timeline.getStartOffset(windowIndex: Int): Long =
    getWindow(windowIndex, Timeline.Window()).positionInFirstPeriodMs * 1000

fun Timeline.getManifest(windowIndex: Int): HlsManifest? = getWindow(windowIndex, Timeline.Window()).manifest as? HlsManifest
