/*
 * Exposes VR controls to callers by forwarding each property read and write, and each call, to the
 * VrService passed in. No state is kept here: the service holds every value, so two instances
 * wrapping one service see the same settings.
 */
package com.bitmovin.player.vr

import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

class VrApiImpl(private val vrService: VrService) : VrApi {

    override var gyroscopicOrientationProvider: OrientationProvider?
        get() = vrService.gyroscopicOrientationProvider
        set(value) {
            vrService.gyroscopicOrientationProvider = value
        }

    override var touchOrientationProvider: OrientationProvider?
        get() = vrService.touchOrientationProvider
        set(value) {
            vrService.touchOrientationProvider = value
        }

    override var viewingDirection: ViewingDirection?
        get() = vrService.viewingDirection
        set(value) {
            vrService.viewingDirection = value
        }

    override var viewingDirectionChangeEventInterval: Double
        get() = vrService.viewingDirectionChangeEventInterval
        set(value) {
            vrService.viewingDirectionChangeEventInterval = value
        }

    override var viewingDirectionChangeThreshold: Double
        get() = vrService.viewingDirectionChangeThreshold
        set(value) {
            vrService.viewingDirectionChangeThreshold = value
        }

    override var isGyroscopeEnabled: Boolean
        get() = vrService.isGyroscopeEnabled
        set(value) {
            // Assigning true calls enableGyroscope and assigning false calls disableGyroscope; the
            // value itself is not stored, and the getter reads the service's own flag.
            if (value) vrService.enableGyroscope() else vrService.disableGyroscope()
        }

    override var isStereo: Boolean
        get() = vrService.isStereo
        set(value) {
            vrService.isStereo = value
        }

    override var isTouchControlEnabled: Boolean
        get() = vrService.isTouchControlEnabled
        set(value) {
            // Follows the same pattern as the gyroscope flag: true maps to enableTouchControl and
            // false to disableTouchControl.
            if (value) vrService.enableTouchControl() else vrService.disableTouchControl()
        }

    override fun moveViewingDirection(direction: Vector3) = vrService.moveViewingDirection(direction)

    override fun setVrRenderer(renderer: VrRenderer?) {
        // A null renderer is handed to the service unchanged.
        vrService.setVrRenderer(renderer)
    }
}
