/*
 * Pushes buffer settings from the player configuration into the load control at construction, then
 * reacts to source and play events. The initial config applies either fixed low-latency levels or
 * the configured forward target and preload flag. A source load arms a pending preload, an unload
 * disarms it, and a play event forces preload on while it is armed. Forward target changes reset
 * the load control and clamp the startup and restart thresholds again, and dispose removes the
 * three listeners.
 */
package com.bitmovin.player.buffer

import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.LoadControl
import com.bitmovin.player.playback.PlayerSession

internal class BufferSettingsController(
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val configService: PlayerSession,
    private val loadControl: LoadControl,
) : BufferController, BufferPreloader {

    private var preloadPending = false
    private var preloadEnabled = true

    /**
     * Config is applied before the listeners are registered, so the load control holds its initial
     * values before any event can arrive.
     */
    init {
        applyInitialConfig()
        eventEmitter.on(SourceEvent.Load::class, ::onSourceLoad)
        eventEmitter.on(SourceEvent.Unloaded::class, ::onSourceUnloaded)
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
    }

    override fun dispose() {
        eventEmitter.off(::onSourceLoad)
        eventEmitter.off(::onSourceUnloaded)
        eventEmitter.off(::onPlay)
    }

    /**
     * Forces preload on regardless of the configured flag, but only between a source load and the
     * next unload.
     */
    override fun preload() {
        if (preloadPending) {
            loadControl.setPreload(true)
        }
    }

    override fun setTargetLevel(type: BufferType, targetLevel: Double) {
        // Negative targets are ignored for both types; the forward branch also rejects zero, while
        // a backward target of 0.0 is passed through.
        if (targetLevel < 0) {
            return
        }

        when (type) {
            BufferType.BackwardDuration -> loadControl.setBackwardTargetLevel(targetLevel)
            BufferType.ForwardDuration -> {
                if (targetLevel <= 0) {
                    return
                }

                loadControl.setForwardMinDuration(targetLevel)
                loadControl.setForwardMaxDuration(targetLevel)

                loadControl.reset(false)

                // Thresholds are clamped again here because they are bounded by
                // loadControl.forwardBufferLevel(), read after the new min and max are set.
                applyStartupAndRestartThresholds(configService.playerConfig.bufferConfig)
            }
        }
    }

    private val isLowLatency: Boolean
        get() = configService.playerConfig.liveConfig.lowLatencyConfig != null

    private fun applyInitialConfig() {
        // The low-latency path skips the configured forward target and preload flag, so
        // preloadEnabled keeps its initial true.
        if (isLowLatency) {
            resetBufferLevels()
            return
        }

        applyForwardTargetLevel(configService.playerConfig.bufferConfig)
        val enablePreload = configService.playerConfig.adaptationConfig.preload
        loadControl.setPreload(enablePreload)
        preloadEnabled = enablePreload
    }

    private fun applyForwardTargetLevel(config: BufferConfig) {
        setTargetLevel(BufferType.ForwardDuration, config.audioAndVideo.forwardDuration)
        applyStartupAndRestartThresholds(config)
    }

    private fun applyStartupAndRestartThresholds(config: BufferConfig) {
        // Keep restart and startup thresholds 500ms below the max forward buffer
        val thresholdReduction = 0.5
        // coerceAtLeast keeps the upper bound non-negative, so coerceIn never gets a max below
        // 0.0; a forward level of 30.0 caps a startup threshold of 40.0 at 29.5, and a level of
        // 0.3 forces both thresholds to 0.0.
        val maxStartupAndRestartDuration =
            (loadControl.forwardBufferLevel() - thresholdReduction).coerceAtLeast(0.0)

        loadControl.setStartupThreshold(
            config.startupThreshold.coerceIn(0.0, maxStartupAndRestartDuration)
        )
        loadControl.setRestartThreshold(
            config.restartThreshold.coerceIn(0.0, maxStartupAndRestartDuration)
        )
    }

    private fun resetBufferLevels() {
        val bufferControlForLowLatency = 10.0
        loadControl.setForwardMaxDuration(bufferControlForLowLatency)
        loadControl.setForwardMinDuration(bufferControlForLowLatency)
        loadControl.setStartupThreshold(0.0)
        loadControl.setRestartThreshold(0.0)
        loadControl.reset(true)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPlay(event: PlayerEvent.Play) {
        preload()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSourceLoad(event: SourceEvent.Load) {
        preloadPending = true
        loadControl.setPreload(preloadEnabled)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSourceUnloaded(event: SourceEvent.Unloaded) {
        preloadPending = false
    }
}
