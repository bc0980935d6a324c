/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.vr.orientation

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/** Turns gyroscope and touch input into the viewing direction of a 360° source. */
interface OrientationHandler {
    var gyroscopicOrientationProvider: OrientationProvider?
    var touchOrientationProvider: OrientationProvider?
    var viewingDirection: ViewingDirection?
    var viewingDirectionChangeEventInterval: Double
    var viewingDirectionChangeThreshold: Double
    val isGyroscopeEnabled: Boolean
    val isTouchControlEnabled: Boolean

    fun setSourceConfig(sourceConfig: SourceConfig?)

    fun update(deltaTimeInSeconds: Double)

    fun enableGyroscope()

    fun disableGyroscope()

    fun enableTouchControl()

    fun disableTouchControl()

    fun moveViewingDirection(direction: Vector3)
}
