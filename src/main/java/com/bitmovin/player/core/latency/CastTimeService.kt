/*
 * Reports playback time for a cast session from the most recent player state received over the
 * cast client, rather than from a local player. start subscribes onPlayerState to PlayerState cast
 * events; each event replaces the cached state and emits CastTimeUpdated when hasTimeChanged
 * reports a difference. stop clears the cache and unsubscribes, so the getters fall back to their
 * defaults. setPlaybackService must be called before duration is read, because playbackService is
 * lateinit. The latency and catch-up members return fixed values, and their setters do nothing.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.casting.CastClient
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.PlaybackControl
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.core.nullIfInactive
import com.bitmovin.player.event.EventEmitter
import com.bitmovin.player.event.EventListener
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTimeService(
    private val castMessagingService: CastClient,
    private val eventEmitter: EventEmitter<Event, EventListener>,
    private val configService: PlayerSession
) : BasePlayer(), TimeService {

    private lateinit var playbackService: PlaybackControl
    private var playerState: PlayerState? = null

    /**
     * Stays 0.0 until the first cast state arrives and again after stop.
     */
    override val currentTime: Double
        get() = playerState?.currentTime ?: 0.0

    override val duration: Double
        get() {
            // A live stream reports infinity whatever the cached state says; reading this before
            // setPlaybackService throws UninitializedPropertyAccessException.
            if (playbackService.isLive) return Double.POSITIVE_INFINITY

            return playerState?.duration ?: -1.0
        }

    override val maxTimeShift: Double
        get() {
            // The property is copied to a local because a mutable property cannot be smart-cast to
            // non-null.
            val state = playerState

            // The reported shift is passed through only when timeshift is enabled and it does not
            // exceed the configured limit; for example, a state value of 10.0 against a
            // maxAllowedTimeShift of 5.0 yields 0.0.
            return if (state != null &&
                configService.playerConfig.playbackConfig.isTimeShiftEnabled &&
                state.maxTimeShift <= configService.maxAllowedTimeShift
            ) {
                state.maxTimeShift
            } else {
                0.0
            }
        }

    override val timeShift: Double
        get() = playerState?.timeShift ?: 0.0

    override fun getMaxLatency(): Double = 0.0

    override fun getCatchupConfig(): LowLatencySynchronizationConfig? = null
    override fun setCatchupConfig(catchupConfig: LowLatencySynchronizationConfig) {}

    override fun getFallbackConfig(): LowLatencySynchronizationConfig? = null
    override fun setFallbackConfig(fallbackConfig: LowLatencySynchronizationConfig) {}

    override fun getTargetLatency(): Double = -1.0
    override fun setTargetLatency(value: Double) {}

    override fun getLatency(): Double = 0.0

    override fun start() {
        super.start()
        castMessagingService.on(PrivateCastEvent.PlayerState::class, ::onPlayerState)
    }

    override fun stop() {
        super.stop()

        // With the cache cleared, stale cast values are not reported after stop.
        playerState = null
        castMessagingService.off(::onPlayerState)
    }

    override fun setPlaybackService(playbackService: PlaybackControl) {
        this.playbackService = playbackService
    }

    private fun onPlayerState(state: PrivateCastEvent.PlayerState) {
        // The comparison needs the previous state, so the assignment below must come after it; on
        // the first event the previous state is null.
        if (hasTimeChanged(state.playerState, playerState)) {
            eventEmitter.nullIfInactive()?.emit(PlayerEvent.CastTimeUpdated())
        }

        playerState = state.playerState
    }
}
