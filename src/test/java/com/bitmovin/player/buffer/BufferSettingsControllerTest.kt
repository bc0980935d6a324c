/*
 * Tests BufferSettingsController, which writes buffer targets into a LoadControl and watches
 * emitter events to switch preload on. The first test sets a forward target and then checks a
 * negative value and a separate backward target. The second checks that preload turns on only
 * after a source Load followed by Play. The third calls DefaultBufferApi while a remote connection
 * is Connecting and expects the target call to be dropped.
 */
package com.bitmovin.player.buffer

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.LoadControl
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.state.ConnectionState
import com.bitmovin.player.state.SessionAction
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.createStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BufferSettingsControllerTest {
    private val emitter = InternalEventEmitter<Event, InternalEventListener>()
    private val loadControl = LoadControl()
    private val configService = DefaultConfigService(RuntimeEnvironment.getApplication(), PlayerConfig(), "player-key")
    /**
     * The controller, LoadControl and emitter are new for each test, since JUnit makes a new
     * instance per test.
     */
    private val controller = BufferSettingsController(emitter, configService, loadControl)

    @Test
    fun forwardTargetSetsTheWindowAndCapsTheThresholds() {
        controller.setTargetLevel(BufferType.ForwardDuration, 4.0)

        assertEquals(4.0, loadControl.forwardMinDuration, 0.0)
        assertEquals(4.0, loadControl.forwardBufferLevel(), 0.0)
        // The startup and restart thresholds are expected at 2.5 s and 3.5 s, both below the new 4
        // s forward window.
        assertEquals(2.5, loadControl.startupThreshold, 0.0)
        assertEquals(3.5, loadControl.restartThreshold, 0.0)

        // A negative target is ignored: the forward level stays at 4.0.
        controller.setTargetLevel(BufferType.ForwardDuration, -1.0)
        controller.setTargetLevel(BufferType.BackwardDuration, 20.0)
        assertEquals(4.0, loadControl.forwardBufferLevel(), 0.0)
        assertEquals(20.0, loadControl.backwardBufferLevel(), 0.0)
    }

    @Test
    fun preloadWaitsForALoadedSourceAndPlay() {
        // Preload is first set false, so a later true can only come from the controller.
        loadControl.setPreload(false)
        // Play with no loaded source leaves preload off.
        emitter.emit(PlayerEvent.Play(0.0))
        assertFalse(loadControl.isPreload)

        // A Load event with a null payload counts as a loaded source for this check.
        emitter.emit(SourceEvent.Load(null))
        emitter.emit(PlayerEvent.Play(0.0))
        assertTrue(loadControl.isPreload)
    }

    @Test
    fun targetsAreDroppedWhileARemoteSessionConnects() {
        // The store belongs to this test alone; the api gets it along with the shared controller.
        val store = createStore(SessionStore())
        val api = DefaultBufferApi(store, configService, controller)
        store.register(SessionAction.SetRemoteConnection(ConnectionState.Connecting))

        api.setTargetLevel(BufferType.ForwardDuration, 30.0)

        // The forward level stays at 50, the value it had before the call, so the 30 s target
        // never reached LoadControl.
        assertEquals(50.0, loadControl.forwardBufferLevel(), 0.0)
    }
}
