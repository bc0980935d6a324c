/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.vr.orientation

/** Degrees. */
data class ViewingDirection(val pitch: Double, val roll: Double, val yaw: Double)
