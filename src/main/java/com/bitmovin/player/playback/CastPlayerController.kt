/*
 * Implements the player and remote-control APIs for a Cast session. Most queries and commands are
 * delegated to the injected playback, time, subtitle, audio and quality services. Cast session
 * handling goes through CastContext's session manager. Construction registers the session listener
 * first and then attaches a session that is already connected; destroy removes that listener
 * again. Loading and unloading act only on a current, connected CastSession. Ad scheduling, ad
 * skipping and bitrate limits do nothing here.
 */
package com.bitmovin.player.playback

import android.os.Handler
import com.bitmovin.player.PlayerApi
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistApi
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.casting.CastClient
import com.bitmovin.player.casting.CastMediaLoader
import com.bitmovin.player.casting.CastSessionListener
import com.bitmovin.player.casting.startOffsetIfStart
import com.bitmovin.player.event.EventEmitter
import com.bitmovin.player.event.EventListener
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.audio.track.AudioTrackManager
import com.bitmovin.player.audio.quality.AudioQualityHandler
import com.bitmovin.player.subtitle.AdaptationController
import com.bitmovin.player.tracks.video.quality.TrackSelector
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

internal class CastPlayerController(
    private val store: ComponentRegistry,
    private val mainHandler: Handler,
    private val castContext: CastContext,
    private val castMessagingService: CastClient,
    private val eventEmitter: EventEmitter<Event, EventListener>,
    private val configService: PlayerSession,
    private val timeService: TimeService,
    private val playbackService: PlaybackControl,
    private val subtitleService: AdaptationController,
    private val audioService: AudioTrackManager,
    private val videoQualityService: TrackSelector,
    private val audioQualityService: AudioQualityHandler,
    override val lowLatency: LowLatencyApi,
    override val vr: VrApi,
    override val playlist: PlaylistApi,
    private val castMediaLoader: CastMediaLoader,
    private val castSessionManagerListener: CastSessionListener,
) : PlayerApi, RemoteControlApi {

    init {
        addSessionListener()
        // Runs after addSessionListener, so the listener is registered before an existing
        // connected session is attached directly.
        restoreCastSession()
    }

    private fun removeSessionListener() {
        castContext.sessionManager.removeSessionManagerListener(
            castSessionManagerListener,
            CastSession::class.java,
        )
    }

    private fun addSessionListener() {
        castContext.sessionManager.addSessionManagerListener(
            castSessionManagerListener,
            CastSession::class.java,
        )
    }

    // Picks up a cast session that was already connected before this controller existed.
    private fun restoreCastSession() {
        // A session that is absent or not connected is ignored; connectSession also checks
        // isConnected again before acting.
        castContext.sessionManager.currentCastSession
            ?.takeIf(CastSession::isConnected)
            ?.connectSession(eventEmitter, castMessagingService, store)
    }

    /**
     * Reads the connecting flag from the BitmovinCastManager singleton, not from this controller's
     * CastContext.
     */
    fun isCastConnecting() = BitmovinCastManager.getInstance().isConnecting

    override fun castStop() {
        // Ending the session is posted to mainHandler, so castStop returns before the session has
        // ended; true is endCurrentSession's stopCasting flag, which also stops playback on the
        // receiver.
        mainHandler.post {
            castContext.sessionManager.endCurrentSession(true)
        }
    }

    override fun castVideo() {
        mainHandler.post {
            // CastStart is emitted only when showDialog returns true; a false result emits
            // nothing.
            if (BitmovinCastManager.getInstance().showDialog()) {
                eventEmitter.emit(PlayerEvent.CastStart())
            }
        }
    }

    override fun destroy() {
        // Unregisters the same listener instance that init added.
        removeSessionListener()
        castMediaLoader.start()
    }

    override val audio: AudioTrack?
        get() = audioService.audio
    override val audioQuality: AudioQuality?
        get() = audioQualityService.audioQuality
    override val availableAudio: List<AudioTrack>
        get() = audioService.getAvailableAudio()
    override val availableAudioQualities: List<AudioQuality>
        get() = audioQualityService.availableAudioQualities
    override val availableSubtitles: List<SubtitleTrack>
        get() = subtitleService.availableSubtitles
    override val availableVideoQualities: List<VideoQuality>
        get() = videoQualityService.availableVideoQualities
    /**
     * Always false, which matches scheduleAd and skipAd being no-ops.
     */
    override val isAd: Boolean
        get() = false
    override val currentTime: Double
        get() = timeService.currentTime
    /**
     * Fixed at zero; no frame rate is read from any service.
     */
    override val currentVideoFrameRate: Float
        get() = 0.0f
    override val droppedVideoFrames: Int
        get() = playbackService.droppedFrames
    override val duration: Double
        get() = timeService.duration
    override val maxTimeShift: Double
        get() = timeService.maxTimeShift
    override val playbackAudioData: AudioQuality?
        get() = audioQualityService.playbackAudioData
    /**
     * Both the getter and the setter go straight to playbackService; load also reads this value as
     * the starting speed sent to the receiver.
     */
    override var playbackSpeed: Float
        get() = playbackService.playbackSpeed
        set(value) {
            playbackService.playbackSpeed = value
        }
    override val playbackVideoData: VideoQuality?
        get() = videoQualityService.playbackVideoData
    /**
     * Unlike ActiveSourceResolver, this returns null instead of throwing when no source is active,
     * and it takes the first active source when several are active.
     */
    override val source: Source?
        get() = configService.getPlaylistConfig().sources.firstOrNull(Source::isActive)
    override val subtitle: SubtitleTrack?
        get() = subtitleService.subtitle
    override val timeShift: Double
        get() = timeService.timeShift
    override val videoQuality: VideoQuality?
        get() = videoQualityService.videoQuality
    override var volume: Int
        get() = playbackService.volume
        set(value) {
            playbackService.volume = value
        }
    override val isCastAvailable: Boolean
        get() = BitmovinCastManager.getInstance().isCastAvailable
    override val isCasting: Boolean
        get() = BitmovinCastManager.getInstance().isConnected
    override val isLive: Boolean
        get() = playbackService.isLive
    override val isMuted: Boolean
        get() = playbackService.isMuted
    override val isPaused: Boolean
        get() = playbackService.isPaused
    override val isPlaying: Boolean
        get() = playbackService.isPlaying
    override val isStalled: Boolean
        get() = playbackService.isStalled

    override fun load(playlistConfig: PlaylistConfig) {
        // Without a connected session, load returns without doing anything, so the playlist is not
        // kept for a later connection.
        val castSession = castContext.sessionManager.currentCastSession
            ?.takeIf(CastSession::isConnected) ?: return
        // Reads the active source from the currently stored playlist before the new one is loaded,
        // so its position can be looked up in playlistConfig.
        val activeSource = source
        castMediaLoader.loadMedia(
            castSession,
            playlistConfig,
            configService.getPlayerConfig().remoteControlConfig,
            configService.getPlayerConfig().playbackConfig.isAutoplayEnabled,
            playbackSpeed.toDouble(),
            playlistConfig.sources.indexOf(activeSource).coerceAtLeast(0),
            activeSource?.config?.options?.startOffsetIfStart,
        )
    }

    override fun unload() {
        // Stops remote media only when a connected session with a remote media client exists;
        // otherwise nothing happens.
        castContext.sessionManager.currentCastSession
            ?.takeIf(CastSession::isConnected)
            ?.remoteMediaClient
            ?.stop()
    }

    override fun mute() = playbackService.mute()
    override fun pause() = playbackService.pause()
    override fun play() = playbackService.play()
    override fun removeSubtitle(trackId: String) = subtitleService.removeSubtitle(trackId)
    /**
     * Ads are not supported here, so the item is ignored.
     */
    override fun scheduleAd(adItem: AdItem) = Unit
    override fun seek(time: Double) = playbackService.seek(time)
    override fun setAudio(trackId: String) = audioService.setAudio(trackId)
    override fun setAudioQuality(qualityId: String) =
        audioQualityService.setAudioQuality(qualityId)

    override fun skipAd() = Unit
    override fun setSubtitle(trackId: String?) = subtitleService.setSubtitle(trackId)
    override fun setVideoQuality(qualityId: String) = videoQualityService.setVideoQuality(qualityId)
    override fun timeShift(offset: Double) = playbackService.timeShift(offset)
    override fun unmute() = playbackService.unmute()

    /**
     * Bitrate caps are ignored for this controller.
     */
    override fun setMaxSelectableVideoBitrate(bitrateInBits: Int) = Unit
}
