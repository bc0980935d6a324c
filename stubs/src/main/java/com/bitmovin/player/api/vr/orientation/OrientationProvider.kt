/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.vr.orientation

/** A source of viewing directions, such as the gyroscope or touch input. */
interface OrientationProvider {
    fun getViewingDirection(): ViewingDirection?
}
