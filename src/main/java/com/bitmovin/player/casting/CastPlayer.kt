package com.bitmovin.player.casting

import android.os.Handler
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.event.CastEventBus
import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.secondsUntil
import com.bitmovin.player.util.TimeUtils
import com.bitmovin.player.util.handler.MainThreadRunner
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * The [BasePlayer] implementation for the Google Cast. It forwards playback commands to the
 * remote media client of the connected cast session.
 */
internal class CastPlayer internal constructor(
    internal val castContext: CastContext,
    // Handler on which the remote calls are posted.
    private val mainHandler: Handler,
    internal val cafStateConverter: CastSetup,
    internal val castSourcesManager: CastSourcesManager,
    internal val castSourcesMapper: CastSourcesMapper
) : BasePlayer(), CastClient, CastEventBus<PrivateCastEvent> by cafStateConverter {
    override fun invokeNamed(method: String?, vararg args: Any?) {
        // Without a session every command is dropped silently.
        if (!isSessionAvailable()) return
        // Dispatch the supported commands to their implementations.
        when (method) {
            "setAudio" -> setAudio(args.first() as String?)
            "setSubtitle" -> setSubtitle(args.first() as String?)
            "setPlaybackSpeed" -> setPlaybackSpeed(args.first() as Float)
            "timeShift" -> timeShift(args.first() as Double)
        }
    }

    private fun setAudio(trackId: String?) =
        postTrackUpdate(trackId, AudioTracksSelector)

    private fun setPlaybackSpeed(rate: Float) =
        // Execute on the main thread.
        MainThreadRunner.run(mainHandler) {
            setRemotePlaybackRate(this, rate)
        }

    private fun setSubtitle(trackId: String?) =
        postTrackUpdate(trackId, SubtitleTracksSelector)

    private fun timeShift(seconds: Double) {
        // Ignore if playing non-live content.
        if (!cafStateConverter.playerState.isLive()) return
        // Positive values go through secondsUntil. Zero and negative values are used as given, as
        // offsets from the live seekable range end.
        val secondsToTimeShift = if (seconds > 0) secondsUntil(seconds) else seconds
        // Execute on the main thread.
        MainThreadRunner.run(mainHandler) {
            timeShiftRemote(this, secondsToTimeShift)
        }
    }

    override fun seek(
        to: Source,
        seconds: Double,
    ) {
        // Cap seconds with a lower bound of `0`.
        val positiveSeconds = if (seconds < 0.0) 0.0 else seconds
        val milliseconds = TimeUtils.toMillis(positiveSeconds)
        // Execute on the main thread.
        MainThreadRunner.run(mainHandler) {
            seekRemote(this, to, milliseconds)
        }
    }

    override fun release() =
        Unit // No-op.

    override fun stop() {
        // Reset the remote player state before stopping.
        cafStateConverter.resetPlayerState()
        super.stop()
    }

    // The functions below run on the main thread and only act on a connected cast session.

    private fun seekRemote(self: CastPlayer, to: Source, milliseconds: Long) {
        // Only a connected session's client is used. Otherwise the seek does nothing.
        val maybeRemoteMediaClient = self.castContext.sessionManager.currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
        // Bail if a required value is missing here.
        maybeRemoteMediaClient ?: return

        // This is an identity check: only the exact Source instance counts as current, not an
        // equal one.
        if (self.castSourcesManager.currentSource() === to) {
            // Simply seek on the current `Source` being sent to the
            // Google Cast Receiver
            maybeRemoteMediaClient.seek(
                MediaSeekOptions
                    .Builder()
                    .setPosition(milliseconds)
                    .build()
            )
        } else {
            // Jump to the queue item of the given `Source` at the given position.
            val relativeIndex = self.castSourcesMapper.indexOf(to)
            if (relativeIndex == null) {
                // A null index means the Source has no place in the mapped queue, so the seek is
                // dropped.
                logger.warn("Seeking on the remote player is not possible, as the playlist state is inconsistent")
                return
            }
            // The play state is captured before the jump, so the callback can restore it
            // afterwards.
            val isPlaying = cafStateConverter.playerState.isPlaying()
            maybeRemoteMediaClient.queueJumpToItem(
                relativeIndex,
                milliseconds,
                null,
            ).setResultCallback { resumeIfPlaying(isPlaying, maybeRemoteMediaClient, it) }
        }
    }

    private fun resumeIfPlaying(
        isPlaying: Boolean,
        remoteMediaClient: RemoteMediaClient,
        ignored: RemoteMediaClient.MediaChannelResult
    ) {
        // The callback result is ignored, so play or pause is sent even if the jump failed.
        if (isPlaying) remoteMediaClient.play()
        else remoteMediaClient.pause()
    }

    private fun timeShiftRemote(self: CastPlayer, seconds: Double) {
        self
            .castContext
            .sessionManager
            .currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
            ?.also {
                it.seek(
                    MediaSeekOptions
                        .Builder()
                        // The position is relative to the end of the live seekable range.
                        .setPosition(it.approximateLiveSeekableRangeEnd + TimeUtils.toMillis(seconds))
                        // A time shift of `0` seeks to the live edge.
                        .setIsSeekToInfinite(seconds == 0.0)
                        .build()
                )
            }
    }

    private fun setRemotePlaybackRate(self: CastPlayer, rate: Float) {
        self
            .castContext
            .sessionManager
            .currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
            ?.setPlaybackRate(rate.toDouble())
    }

    private object AudioTracksSelector : (MediaStatus) -> List<MediaTrack> {
        override fun invoke(status: MediaStatus): List<MediaTrack> = getAudioMediaTracks(status)
    }

    private object SubtitleTracksSelector : (MediaStatus) -> List<MediaTrack> {
        override fun invoke(status: MediaStatus): List<MediaTrack> = getSubtitleMediaTracks(status)
    }

    private fun postTrackUpdate(
        trackId: String?,
        allSelectableTracks: (MediaStatus) -> List<MediaTrack>,
    ) {
        MainThreadRunner
            .run(mainHandler) {
                postTrackUpdate(this, allSelectableTracks, trackId)
            }
    }

    // Replaces the active tracks of the selectable kind with the track of the given ID, keeping
    // all other active tracks.
    private fun postTrackUpdate(
        self: CastPlayer,
        allSelectableTracks: (MediaStatus) -> List<MediaTrack>,
        trackId: String?,
    ) {
        self
            .castContext
            .sessionManager
            .currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
            ?.also {
                // These are the IDs of every track of the selected kind, active or not. Removing
                // them from the active list keeps tracks of the other kinds.
                val allSelectableTrackIds = it.mediaStatus
                    ?.let { status -> allSelectableTracks(status) }
                    .orEmpty()
                    .map { track -> track.id }

                // Keep the active tracks that are not of the selectable kind.
                val activeTrackIds = it
                    .mediaStatus
                    ?.activeTrackIds
                    ?.filter { activeTrackId -> !allSelectableTrackIds.contains(activeTrackId) }
                    ?.toMutableList()
                    ?: mutableListOf()

                // Add the selected track ID if it is numerical.
                trackId?.toLongOrNull()?.also { id -> activeTrackIds.add(id) }

                // Cast identifies tracks by numeric IDs, so the list is sent as longs and replaces
                // the whole active set.
                it.setActiveMediaTracks(activeTrackIds.toLongArray())
            }
    }

}
