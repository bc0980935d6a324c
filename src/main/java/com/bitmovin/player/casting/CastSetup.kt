/*
 * Keeps a PlayerState mirror of a Cast receiver and publishes it on the private cast event bus,
 * which this class exposes by delegating to eventEmitter. attach subscribes to public cast start
 * and stop events and hooks a progress listener and a media callback onto the current remote
 * client on the main thread; detach undoes both. Each remote update refreshes the playlist
 * aggregator, recomputes the state through withCastMediaStatus and emits it, and stopping the cast
 * resets the state and the playlist aggregator.
 */
package com.bitmovin.player.casting

import android.os.Handler
import com.bitmovin.android.exoplayer2.util.Log
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.event.CastEventBus
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.util.TimeUtils
import com.bitmovin.player.util.thread.MainThreadRunner
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastSetup(
    val castContext: CastContext,
    val playlistStateAggregator: PlaylistStateAggregator,
    val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val publicEventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val mainHandler: Handler
) : CastEventBus<PrivateCastEvent> by eventEmitter {
    /**
     * Gates every callback, because the unregistration in detach may run later on the main thread
     * and callbacks arriving before then must be ignored.
     */
    private var isAttached: Boolean = false
    private var playerState = PlayerState()

    /**
     * Registered with a 500 ms interval; it passes the reported progress as the current time, so
     * the mapper does not fall back to the status stream position.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { progressMs, _ ->
        castContext.takeIf { isAttached }?.remoteClient?.let { remoteMediaClient ->
            updateState(remoteMediaClient, currentTimeSeconds = TimeUtils.toSeconds(progressMs))
            eventEmitter.emit(PrivateCastEvent.PlayerState(playerState))
        }
    }

    private val mediaCallback = object : RemoteMediaClient.Callback() {
        override fun onQueueStatusUpdated() {
            if (!isAttached) return
            playlistStateAggregator.updateFromClient(castContext.remoteClient)
        }

        // Full status changes publish the available audio and subtitle lists before the state, the
        // subtitle list ending with the subtitle-off entry, and resolve the active tracks from the
        // status's active track ids.
        override fun onStatusUpdated() {
            if (!isAttached) return
            val remoteClient = castContext.remoteClient
            playlistStateAggregator.updateFromClient(remoteClient)
            remoteClient?.apply {
                val availableAudioTracks = getAudioTracks()
                eventEmitter.emit(PrivateCastEvent.GetAvailableAudio(availableAudioTracks.toTypedArray()))

                val availableSubtitleTracks = getSubtitleTracks()
                eventEmitter.emit(PrivateCastEvent.GetAvailableSubtitles(availableSubtitleTracks.toTypedArray()))

                updateState(
                    remoteMediaClient = this,
                    activeSubtitleTrack = findActiveSubtitleTrack(mediaStatus, availableSubtitleTracks),
                    localAudioTrack = findActiveAudioTrack(mediaStatus, availableAudioTracks)
                )
                eventEmitter.emit(PrivateCastEvent.PlayerState(playerState))
            }
        }
    }

    fun attach() {
        isAttached = true

        publicEventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        publicEventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)

        MainThreadRunner.run(mainHandler) {
            // With no session yet, nothing is hooked here; onCastStarted registers the listeners
            // once a session starts.
            castContext.sessionManager.currentCastSession?.remoteMediaClient?.apply {
                addProgressListener(progressListener, 500)
                registerCallback(mediaCallback)
            }
        }
    }

    fun detach() {
        isAttached = false

        publicEventEmitter.off(::onCastStarted)
        publicEventEmitter.off(::onCastStopped)

        MainThreadRunner.run(mainHandler) {
            castContext.sessionManager.currentCastSession?.remoteMediaClient?.apply {
                removeProgressListener(progressListener)
                unregisterCallback(mediaCallback)
            }
        }
    }

    fun resetPlayerState() {
        synchronized(playerState) {
            playerState = PlayerState()
            // Playlist state is cleared together with the player state so a new session starts
            // empty.
            playlistStateAggregator.reset()
        }
    }

    fun getPlayerState(): PlayerState = playerState

    fun updateState(
        remoteMediaClient: RemoteMediaClient,
        currentTimeSeconds: Double? = null,
        activeSubtitleTrack: SubtitleTrack? = null,
        localAudioTrack: AudioTrack? = null
    ) {
        // Null arguments make the mapper keep the previous subtitle and audio and use the status
        // stream position for time, so progress updates leave the tracks untouched.
        synchronized(playerState) {
            playerState = playerState.withCastMediaStatus(
                mediaStatus = remoteMediaClient.mediaStatus,
                activeSubtitleTrack = activeSubtitleTrack,
                localAudioTrack = localAudioTrack,
                currentTimeSeconds = currentTimeSeconds,
            )
        }
    }

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        if (!isAttached) return
        val remoteMediaClient = castContext.remoteClient

        if (remoteMediaClient == null) {
            Log.d("BitmovinCastSetup", "Could not attach listeners")
            return
        }
        remoteMediaClient.apply {
            // Re-register so the listeners are attached exactly once
            removeProgressListener(progressListener)
            unregisterCallback(mediaCallback)

            addProgressListener(progressListener, 500)
            registerCallback(mediaCallback)
        }
        // Pulls the queue right away instead of waiting for the first queue callback.
        playlistStateAggregator.updateFromClient(remoteMediaClient)
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        resetPlayerState()
    }
}
