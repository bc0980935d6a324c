/*
 * Keeps a VR renderer and an orientation handler in step with the player's current source, and
 * drives orientation updates from the renderer's frame callback. After start, source load and
 * playlist transition events push the new SourceConfig into the handler and renderer and set
 * isStereo from its vrConfig, while player inactivity clears both configs. Each renderer frame
 * reports its elapsed time through one shared update callback. That callback advances the handler
 * only while updates are enabled. Orientation properties and controls are forwarded directly to
 * the handler.
 */
package com.bitmovin.player.vr

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.ConfigService
import com.bitmovin.player.vr.orientation.OrientationHandler
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VrServiceImpl(
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val configService: ConfigService,
    private val orientationHandler: OrientationHandler
) : BasePlayer(), VrService {

    private var renderer: VrRenderer? = null

    /**
     * Backed by StereoProperty, so assignments from callers or from applySourceConfig can emit
     * VrStereoChanged.
     */
    override var isStereo: Boolean by StereoProperty(
        initialValue = false,
        owner = this
    )

    /**
     * Created once and reused, so the object removed from a renderer is the same one that was
     * added to it.
     */
    private val updateCallback = VrRenderer.UpdateCallback(this::onRendererUpdate)

    private class StereoProperty(
        initialValue: Boolean,
        private val owner: VrServiceImpl
    ) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Assigning the current value again, such as true while already true, emits nothing;
            // changing false to true emits VrStereoChanged(true).
            if (oldValue != newValue) {
                owner.eventEmitter.emit(PlayerEvent.VrStereoChanged(newValue))
            }
        }
    }

    override fun setVrRenderer(vrRenderer: VrRenderer?) {
        // The outgoing renderer has its source config cleared and stops receiving frame updates
        // before it is replaced.
        renderer?.setSourceConfig(null)
        renderer?.removeUpdateCallback(updateCallback)

        renderer = vrRenderer
        // The incoming renderer starts with the config that configService currently holds.
        vrRenderer?.setSourceConfig(configService.sourceConfig)
        renderer?.addUpdateCallback(updateCallback)
    }

    override fun start() {
        super.start()
        eventEmitter.on(SourceEvent.Load::class, this::onSourceLoad)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, this::onPlaylistTransition)
        eventEmitter.on(PlayerEvent.Inactive::class, this::onPlayerInactive)
        // Attaches the callback to a renderer that was set before start.
        renderer?.addUpdateCallback(updateCallback)
    }

    override fun stop() {
        // Detaches in the reverse order of start, before the base class stop runs.
        renderer?.removeUpdateCallback(updateCallback)
        eventEmitter.off(this::onSourceLoad)
        eventEmitter.off(this::onPlaylistTransition)
        eventEmitter.off(this::onPlayerInactive)
        super.stop()
    }

    private fun onSourceLoad(event: SourceEvent.Load) {
        applySourceConfig(event.source.config)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        applySourceConfig(event.to.config)
    }

    /**
     * Only the configs are cleared; isStereo keeps its last value and emits no event.
     */
    private fun onPlayerInactive(event: PlayerEvent.Inactive) {
        orientationHandler.setSourceConfig(null)
        renderer?.setSourceConfig(null)
    }

    private fun applySourceConfig(sourceConfig: SourceConfig) {
        orientationHandler.setSourceConfig(sourceConfig)
        renderer?.setSourceConfig(sourceConfig)
        // Set last, so any VrStereoChanged listener runs after the handler and renderer already
        // hold the new config.
        isStereo = sourceConfig.vrConfig.isStereo
    }

    private fun onRendererUpdate(deltaTimeInSeconds: Double) {
        // While updates are disabled, the frame's delta is dropped rather than carried over to the
        // next frame.
        if (!isUpdateEnabled) {
            return
        }

        orientationHandler.update(deltaTimeInSeconds)
    }

    // Orientation handling

    override var gyroscopicOrientationProvider: OrientationProvider? by orientationHandler::gyroscopicOrientationProvider
    /**
     * This property and the one above it delegate through property references, so every read and
     * write goes straight to the handler.
     */
    override var touchOrientationProvider: OrientationProvider? by orientationHandler::touchOrientationProvider
    override var viewingDirection: ViewingDirection? by orientationHandler::viewingDirection
    override var viewingDirectionChangeEventInterval: Double by orientationHandler::viewingDirectionChangeEventInterval
    override var viewingDirectionChangeThreshold: Double by orientationHandler::viewingDirectionChangeThreshold

    override fun enableGyroscope() = orientationHandler.enableGyroscope()
    override fun disableGyroscope() = orientationHandler.disableGyroscope()
    override fun enableTouchControl() = orientationHandler.enableTouchControl()
    override fun disableTouchControl() = orientationHandler.disableTouchControl()
    override val isGyroscopeEnabled: Boolean
        get() = orientationHandler.isGyroscopeEnabled
    override val isTouchControlEnabled: Boolean
        get() = orientationHandler.isTouchControlEnabled

    override fun moveViewingDirection(direction: Vector3) = orientationHandler.moveViewingDirection(direction)
}
