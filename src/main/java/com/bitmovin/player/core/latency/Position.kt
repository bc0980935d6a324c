package com.bitmovin.player.core.latency

/**
 * Example: absoluteStartPosition 10000, relativeStartPosition 2000 and position 5000 give 13000.
 */
internal fun LiveAnchor.toAbsolutePosition(position: Long): Long {
    /*
     * currentPosition is always relative to the current window,
     * which is not necessarily the window which we started
     * observing the position with.
     * We therefore need to offset the positions by the previously
     * elapsed time
     */
    return absoluteStartPosition + position - relativeStartPosition
}
