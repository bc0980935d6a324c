/*
 * Drives playback on a cast receiver and mirrors the receiver's state back into the local player.
 * Play, pause, seek, mute and volume commands run on the main handler against the current cast
 * session, while speed and time shift go through the messaging client. Receiver reports arrive as
 * PrivateCastEvent.PlayerState and replace playerState, and changes to ended or playing become a
 * store action plus a public event. start registers the listeners that stop removes, so receiver
 * reports and cast state changes are only handled between those calls. Speed and volume go back to
 * their defaults on start, on stop and on each new cast session.
 */
package com.bitmovin.player.playback

import android.os.Handler
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.casting.CastClient
import com.bitmovin.player.casting.CastMediaLoader
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.casting.currentSession
import com.bitmovin.player.event.InternalEvent
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.PlaybackAction
import com.bitmovin.player.state.PlaybackState
import com.bitmovin.player.util.threading.MainThreadRunner
import com.bitmovin.player.util.toMillis
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import java.io.IOException
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

internal class CastPlayer(
    private val store: ComponentRegistry,
    private val castContext: CastContext,
    private val castMessagingService: CastClient,
    private val castMediaLoader: CastMediaLoader,
    private val mainHandler: Handler,
    private val eventEmitter: InternalEventEmitter<Event, InternalEvent>,
    private val configService: PlayerSession,
) : BasePlayer(), PlaybackControl {
    /**
     * Starts at zero until start or a new cast session sets it to 1.0 through
     * resetPlaybackDefaults.
     */
    private var speed = 0.0f
    private var muted = false
    /**
     * Kept as a percentage from 0 to 100 and scaled to the session's 0.0 to 1.0 range when
     * applied.
     */
    private var volumeLevel: Int = 100
    /**
     * Replaced whole by each receiver report; the old value is kept only long enough to detect
     * transitions.
     */
    private var playerState = PlayerState()

    private val castStateListener = object : CastStateListener {
        // Starts at NO_DEVICES_AVAILABLE, so the first report of any other state emits
        // CastAvailable.
        private var lastCastState = CastState.NO_DEVICES_AVAILABLE

        override fun onCastStateChanged(currentState: Int) {
            // Repeated reports of the same state are ignored. Events fire only when leaving or
            // entering NO_DEVICES_AVAILABLE.
            if (currentState == lastCastState) {
                return
            }

            // Going from NO_DEVICES_AVAILABLE to any other state emits CastAvailable, while a move
            // between two other states emits nothing.
            if (lastCastState == CastState.NO_DEVICES_AVAILABLE) {
                eventEmitter.emit(PlayerEvent.CastAvailable())
            } else if (currentState == CastState.NO_DEVICES_AVAILABLE) {
                eventEmitter.emit(PlayerEvent.CastUnavailable())
            }

            lastCastState = currentState
        }
    }

    override var playbackSpeed: Float
        get() = speed
        set(value) {
            // Zero or negative speeds are dropped without a command, and the previous speed stays.
            if (value <= 0) {
                return
            }
            speed = value
            castMessagingService.sendCommand("setPlaybackSpeed", value)
        }

    override val isLive: Boolean
        get() = playerState.isLive

    override var volume: Int
        get() = volumeLevel
        set(value) {
            // Clamped before storing, so 150 becomes 100 and -5 becomes 0; the session itself is
            // updated later on the main handler.
            volumeLevel = value.coerceIn(0, 100)
            MainThreadRunner.execute(mainHandler) {
                applyCastVolume()
            }
        }

    override val isMuted: Boolean
        get() = muted

    /**
     * Defined as the negation of isPlaying, so the player is always reported as either paused or
     * playing.
     */
    override val isPaused: Boolean
        get() = !playerState.isPlaying()

    override val isPlaying: Boolean
        get() = playerState.isPlaying()

    override val isStalled: Boolean
        get() = playerState.isStalled()

    override fun mute() {
        MainThreadRunner.execute(mainHandler) { muteCastSession() }
    }

    override fun pause() {
        // Pausing after the end is ignored, so the store keeps the Finished state that
        // updatePlayerState registered.
        if (playerState.hasEnded()) {
            return
        }
        // The store is updated at once, before the receiver confirms; the receiver's later report
        // registers Playing or Paused through updatePlayerState.
        store.register(PlaybackAction.UpdatePlayback(PlaybackState.Paused))
        MainThreadRunner.execute(mainHandler) { pauseCastSession() }
    }

    override fun play() {
        store.register(PlaybackAction.UpdatePlayback(PlaybackState.Play))
        MainThreadRunner.execute(mainHandler) { playCastSession() }
    }

    override fun getDroppedFrames(): Int = playerState.droppedFrames

    override fun seek(time: Double) {
        // Live streams cannot be seeked; timeShift is the way to move within them.
        if (isLive) {
            return
        }
        MainThreadRunner.execute(mainHandler) { seekCastSession(time) }
    }

    override fun start() {
        super.start()
        resetPlaybackDefaults()
        // Listeners are added only after the defaults are reset, so a CastStarted event that
        // arrives afterwards sees speed 1.0 and volume 100.
        eventEmitter.on(PlayerEvent.CastStarted::class, ::castStarted)
        castMessagingService.on(PrivateCastEvent.PlayerState::class, ::updatePlayerState)
        castContext.addCastStateListener(castStateListener)
    }

    override fun stop() {
        super.stop()
        eventEmitter.off(::castStarted)
        castContext.removeCastStateListener(castStateListener)
        castMessagingService.off(::updatePlayerState)
        // castListener was added in castStarted, and it is removed from whichever session is
        // current at stop.
        castContext.currentSession()?.removeCastListener(castListener)
        resetPlaybackDefaults()
    }

    override fun timeShift(targetTime: Double) {
        if (castMessagingService.supportsTimeShift()) {
            castMessagingService.sendCommand("timeShift", targetTime)
        }
    }

    override fun unmute() {
        MainThreadRunner.execute(mainHandler) { unmuteCastSession() }
    }

    override fun seekRelative(time: Double, isAccurate: Boolean) {
        seek(time)
    }

    override fun seekTo(seekTarget: Double, isAccurate: Boolean) {
        // Routed through timeShift, so it has no effect unless the receiver supports time shift.
        timeShift(seekTarget)
    }

    override fun loadSource(to: SourceInternal, startOffset: Double) {
        castMessagingService.loadSource(to, startOffset)
    }

    override fun setSyncPlaybackRate(rate: Float) {
    }

    override fun seekWithMode(mode: SeekMode) {
    }

    private fun resetPlaybackDefaults() {
        volumeLevel = 100
        speed = 1.0f
    }

    /**
     * Adopts the receiver's volume and mute flag. The volume is scaled and truncated, so 0.555
     * becomes 55. Muted or Unmuted fires only when the mute flag actually changed. Without a
     * session, nothing happens.
     */
    private fun syncFromCastSession() {
        val session = castContext.currentSession() ?: return
        val previousIsMuted = isMuted
        volumeLevel = (session.volume * 100).toInt()
        muted = session.isMute
        if (isMuted != previousIsMuted) {
            if (isMuted) {
                eventEmitter.emit(PlayerEvent.Muted())
            } else {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }
    }

    /**
     * Keeps local volume and mute in step when the receiver's volume changes.
     */
    private val castListener = object : Cast.Listener {
        override fun onVolumeChanged() {
            syncFromCastSession()
        }
    }

    /**
     * Resets the defaults and then overwrites volume and mute with the new session's real values.
     */
    private fun castStarted(event: PlayerEvent.CastStarted) {
        resetPlaybackDefaults()
        castContext.currentSession()?.let { session ->
            session.addCastListener(castListener)
            syncFromCastSession()
        }
    }

    private fun updatePlayerState(event: PrivateCastEvent.PlayerState) {
        val previousPlayerState = playerState
        playerState = event.playerState
        val eventEmitter: InternalEventEmitter<Event, InternalEvent> = eventEmitter

        // Ending takes priority: a change from playing to ended emits only CastPlaybackFinished
        // and never CastPaused.
        if (!previousPlayerState.hasEnded() && playerState.hasEnded()) {
            store.register(PlaybackAction.UpdatePlayback(PlaybackState.Finished))
            eventEmitter.emit(PlayerEvent.CastPlaybackFinished())
        } else if (playerState.isPlaying() != previousPlayerState.isPlaying()) {
            if (playerState.isPlaying()) {
                store.register(PlaybackAction.UpdatePlayback(PlaybackState.Playing))
                eventEmitter.emit(PlayerEvent.CastPlaying())
            } else {
                store.register(PlaybackAction.UpdatePlayback(PlaybackState.Paused))
                eventEmitter.emit(PlayerEvent.CastPaused())
            }
        }
    }

    private fun muteCastSession() {
        try {
            castContext.currentSession()?.setMute(true)
        } catch (e: IOException) {
            CastLogger.logger.debug("Could not mute cast", e)
        }
    }

    private fun unmuteCastSession() {
        try {
            castContext.currentSession()?.setMute(false)
        } catch (e: IOException) {
            CastLogger.logger.debug("Could not unmute cast.", e)
        }
    }

    private fun pauseCastSession() {
        castContext.currentSession()?.remoteMediaClient?.pause()
    }

    private fun playCastSession() {
        val session = castContext.currentSession() ?: return

        // Once the receiver has ended, a plain play would not restart playback.
        if (playerState.hasEnded()) {
            // Playback has ended, so the playlist is loaded again to replay it
            with(configService.playlistConfig) {
                // With three sources and ReplayMode.LastSource, the start index is 2; every other
                // replay mode starts at 0.
                val startSourceIndex =
                    if (options.replayMode == ReplayMode.LastSource) {
                        sources.lastIndex
                    } else {
                        0
                    }

                // Reloads with autoplay at the current playback speed, from position 0.0 of the
                // chosen source.
                castMediaLoader.loadMedia(
                    session,
                    this,
                    configService.playerConfig.remoteControlConfig,
                    autoplay = true,
                    playbackSpeed.toDouble(),
                    startSourceIndex,
                    0.0,
                    skipQueueCheck = true,
                )
            }
        } else {
            session.remoteMediaClient.play()
        }
    }

    private fun seekCastSession(time: Double) {
        // Negative times are clamped, so -3.0 seeks to position 0.
        castContext.currentSession()?.remoteMediaClient?.seek(
            MediaSeekOptions.Builder()
                .setPosition(time.coerceAtLeast(0.0).toMillis())
                .build(),
        )
    }

    /**
     * A volumeLevel of 40 is sent as 0.4. If the session rejects it, the failure is only logged,
     * and the local volumeLevel keeps the new value.
     */
    private fun applyCastVolume() {
        val session = castContext.currentSession() ?: return
        try {
            session.setVolume(volumeLevel / 100.0)
            // A non-zero volume while muted also unmutes, so setting volume to 0 leaves the mute
            // flag unchanged.
            if (isMuted && volume > 0) {
                unmute()
            }
        } catch (e: IOException) {
            CastLogger.logger.debug("Could not set cast volume.", e)
        }
    }
}
