/*
 * Checks, under Robolectric, that the VR API wires a renderer into the VR service and unwires it
 * again, using two small in-test fakes. The orientation handler fake only keeps the values set on
 * it and flips its gyroscope and touch flags. The renderer fake records every update callback
 * added or removed. The test counts those callbacks and the stereo-change events heard on a real
 * internal event emitter, so it sees both what reaches the renderer and what the service
 * announces.
 */
package com.bitmovin.player.vr

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.vr.orientation.OrientationHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VrApiImplTest {
    private class Handler : OrientationHandler {
        override var gyroscopicOrientationProvider: OrientationProvider? = null
        override var touchOrientationProvider: OrientationProvider? = null
        override var viewingDirection: ViewingDirection? = null
        override var viewingDirectionChangeEventInterval = 0.0
        override var viewingDirectionChangeThreshold = 0.0
        override var isGyroscopeEnabled = false
        override var isTouchControlEnabled = false
        override fun setSourceConfig(sourceConfig: SourceConfig?) {}
        override fun update(deltaTimeInSeconds: Double) {}
        override fun enableGyroscope() { isGyroscopeEnabled = true }
        override fun disableGyroscope() { isGyroscopeEnabled = false }
        override fun enableTouchControl() { isTouchControlEnabled = true }
        override fun disableTouchControl() { isTouchControlEnabled = false }
        override fun moveViewingDirection(direction: Vector3) {}
    }

    private class Renderer : VrRenderer {
        val callbacks = mutableListOf<VrRenderer.UpdateCallback>()
        override fun setSourceConfig(sourceConfig: SourceConfig?) {}
        override fun addUpdateCallback(callback: VrRenderer.UpdateCallback) { callbacks.add(callback) }
        override fun removeUpdateCallback(callback: VrRenderer.UpdateCallback) { callbacks.remove(callback) }
    }

    @Test
    fun rendererIsAttachedAndDetached() {
        val emitter = InternalEventEmitter<Event, InternalEventListener>()
        val stereoEvents = mutableListOf<PlayerEvent.VrStereoChanged>()
        emitter.on(PlayerEvent.VrStereoChanged::class) { stereoEvents.add(it) }
        // The service gets the emitter the test listens on, a default config service built on the
        // Robolectric application, and the fake handler.
        val service = VrServiceImpl(emitter, DefaultConfigService(RuntimeEnvironment.getApplication(), PlayerConfig(), "player-key"), Handler())
        val api = VrApiImpl(service)
        val renderer = Renderer()

        api.setVrRenderer(renderer)
        // Stereo is set to true twice, yet the test expects one stereo-change event, so repeating
        // the same value must not emit again, and one callback, so neither step registers a second
        // one.
        api.isStereo = true
        api.isStereo = true
        assertEquals(1, renderer.callbacks.size)
        assertEquals(1, stereoEvents.size)

        // Passing null detaches the current renderer, which must remove its callback and leave the
        // old renderer's list empty.
        api.setVrRenderer(null)
        assertTrue(renderer.callbacks.isEmpty())
    }
}
