/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.vr

import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

interface VrService {
    var isStereo: Boolean
    var gyroscopicOrientationProvider: OrientationProvider?
    var touchOrientationProvider: OrientationProvider?
    var viewingDirection: ViewingDirection?
    var viewingDirectionChangeEventInterval: Double
    var viewingDirectionChangeThreshold: Double
    val isGyroscopeEnabled: Boolean
    val isTouchControlEnabled: Boolean

    /** Renderer frames move the view only while an orientation input is on. */
    val isUpdateEnabled: Boolean
        get() = isGyroscopeEnabled || isTouchControlEnabled

    fun setVrRenderer(vrRenderer: VrRenderer?)

    fun enableGyroscope()

    fun disableGyroscope()

    fun enableTouchControl()

    fun disableTouchControl()

    fun moveViewingDirection(direction: Vector3)
}
