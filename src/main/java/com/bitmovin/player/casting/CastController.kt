/*
 * Hands playback between the local player and a cast receiver, driven entirely by emitted events.
 * Handlers are registered at construction, and removeListeners must be called to detach them. When
 * a device is awaited, the controller records whether local playback was running and pauses; when
 * the session starts, it loads the playlist on the receiver with that flag as autoplay. When
 * casting stops, position, play state and mute are copied back to the local player. Two flags
 * carry state between these events.
 */
package com.bitmovin.player.casting

import android.content.Context
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.event.PrivatePlayerEvent
import com.bitmovin.player.playback.CastPlayerController
import com.bitmovin.player.playback.LocalPlayer
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceInternal
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.SessionStore
import com.google.android.gms.cast.framework.CastContext

@Suppress("TooManyFunctions")
internal class CastController(
    private val context: Context,
    private val store: ComponentRegistry,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val configService: PlayerSession,
    private val localPlayer: LocalPlayer,
    private val remotePlayer: CastPlayerController,
    private val castMediaLoader: CastMediaLoader,
    private val castSourcesManager: CastSourcesManager,
) {
    // Whether local playback was running when casting started waiting for a device
    private var wasPlaying = false

    // Whether playback has started since the last source load
    private var playbackStarted = false

    init {
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(SourceEvent.Load::class, ::onSourceLoad)
        eventEmitter.onPrivate(PrivatePlayerEvent.CastStopping::class, ::onCastStopping)
        eventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
    }

    /**
     * Detaches the same five handlers that init registered, with the private CastStopping one
     * removed through offPrivate to match its onPrivate registration.
     */
    fun removeListeners() {
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onSourceLoad)
        eventEmitter.off(::onCastWaitingForDevice)
        eventEmitter.off(::onCastStarted)
        eventEmitter.offPrivate(::onCastStopping)
    }

    @Suppress("unused")
    private fun onCastStopping(event: PrivatePlayerEvent.CastStopping) {
        // With no active source, the plain seek is used; otherwise the seek targets that source
        // inside the playlist. Live streams always use the time shift instead of currentTime.
        val currentSource: SourceInternal? = castSourcesManager.getActiveSource()

        // Carry the remote playback position over to the local player
        if (currentSource == null) {
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                localPlayer.seek(remotePlayer.currentTime)
            }
        } else {
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                localPlayer.playlist.seek(currentSource, remotePlayer.currentTime)
            }
        }
        // Resume locally only while the app is in the foreground
        if (remotePlayer.isPlaying &&
            !(store.find(SessionStore::class, null) as SessionStore).isAppInBackground.value
        ) {
            localPlayer.play()
        }
        // Mute is mirrored in both directions here, whereas onCastStarted only ever pushes a muted
        // state to the receiver.
        val isMuted: Boolean = remotePlayer.isMuted
        if (isMuted) {
            localPlayer.mute()
        } else {
            localPlayer.unmute()
        }
    }

    @Suppress("unused")
    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        // An unmuted local player leaves the receiver's mute state untouched.
        if (localPlayer.isMuted) {
            remotePlayer.mute()
        }
        val playlistConfig = configService.playlistConfig
        // If no source is active, indexOf(null) returns -1 and coerceAtLeast(0) turns it into 0,
        // so with sources [A, B] and none active, casting starts at A.
        val activeSource: Source? = playlistConfig.sources.find { obj: Source -> obj.isActive }
        // startPosition is the local current time once playback has started since the last load,
        // otherwise the active source's configured start offset, which may be null.
        castMediaLoader.loadMedia(
            cc = CastContext.getSharedInstance(context).sessionManager.currentCastSession,
            playlistConfig = playlistConfig,
            remoteControlConfig = configService.playerConfig.remoteControlConfig,
            autoplay = wasPlaying,
            playbackRate = localPlayer.playbackSpeed.toDouble(),
            startIndex = playlistConfig.sources.indexOf(activeSource).coerceAtLeast(0),
            startPosition = if (playbackStarted) localPlayer.currentTime else activeSource?.config?.options?.startOffsetIfStart,
        )
    }

    @Suppress("unused")
    private fun onCastWaitingForDevice(event: PlayerEvent.CastWaitingForDevice) {
        // Read before pausing, because pausing would make isPlaying false. It becomes
        // autoplay when the cast session starts.
        wasPlaying = localPlayer.isPlaying
        localPlayer.pause()
    }

    @Suppress("unused")
    private fun onPlaying(event: PlayerEvent.Playing) {
        // Set by Playing and cleared by Load, so a freshly loaded source that never played is cast
        // from its configured offset.
        playbackStarted = true
    }

    @Suppress("unused")
    private fun onSourceLoad(event: SourceEvent.Load) {
        playbackStarted = false
    }
}
