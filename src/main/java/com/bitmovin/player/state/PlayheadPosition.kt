/*
 * Pairs a playhead position value with the id of its source.
 */
package com.bitmovin.player.state

data class PlayheadPosition(
    val sourceId: String,
    val position: Double
)
