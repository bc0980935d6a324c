/*
 * Loads a playlist onto a connected Cast receiver and sends subtitle tracks once the receiver
 * reports a source as loaded. loadMedia builds the queue with CastQueueBuilder, checks the
 * receiver's current queue inside a coroutine, and then sends a MediaLoadRequestData. pendingLoad
 * holds the request still in flight, so a newer call cancels it first. The SourceLoaded
 * subscription made at construction matches the reported URL against the playlist config to find
 * which subtitle tracks to add.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.casting.data.EventForwardingData
import com.bitmovin.player.casting.data.ForwardedEvents
import com.bitmovin.player.event.PrivateCastSourceEvent
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.DependencyCreator
import com.bitmovin.player.util.TimeUtils
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class CastMediaLoader(
    private val castMessagingService: CastClient,
    private val configService: PlayerSession,
    private val dependencyCreator: DependencyCreator,
    scopeProvider: ScopeProvider
) {
    /**
     * Coroutine scope for the load work; it has to exist because awaitQueueReady suspends.
     */
    private val scope = scopeProvider.createScope()

    private val scopeProvider: ScopeProvider = scopeProvider

    /**
     * The in-flight load request, cleared when its result arrives unless that result is a
     * cancellation.
     */
    private var pendingLoad: PendingResult<RemoteMediaClient.MediaChannelResult>? = null

    private var pendingUrl: String? = null

    /**
     * Sends the receiver every key of ForwardedEvents.eventsByName, serialized with Gson through
     * toJsonObject.
     */
    private fun buildCustomData(): JSONObject {
        val keys = ForwardedEvents.eventsByName.keys.toTypedArray()
        val eventTypes = EventForwardingData(keys)
        return eventTypes.toJsonObject()
    }

    private fun addSourceLoadedHandler() {
        castMessagingService.off(this::onSourceLoaded)
    }

    private fun subscribeToSourceLoaded() {
        castMessagingService.on(PrivateCastSourceEvent.SourceLoaded::class, this::onSourceLoaded)
    }

    /**
     * The first playlist source whose URL equals the event URL supplies the subtitles; with no
     * match nothing is sent.
     */
    private fun onSourceLoaded(event: PrivateCastSourceEvent.SourceLoaded) {
        val sourceItem = configService.getPlaylistConfig().sources.firstOrNull {
            it.config.url == event.url
        }
        sourceItem?.let {
            addSubtitles(it.config.subtitleTracks)
        }
    }

    fun start() {
        addSourceLoadedHandler()
    }

    fun loadMedia(
        cc: CastSession?,
        playlistConfig: PlaylistConfig,
        remoteControlConfig: RemoteControlConfig,
        autoplay: Boolean,
        playbackRate: Double,
        startIndex: Int = 0,
        startPosition: Double?,
        skipQueueCheck: Boolean = false
    ) {
        val queueBuilder = CastQueueBuilder(playlistConfig, remoteControlConfig, dependencyCreator)
        val receiverVersion = CastReceiverVersion.V3

        // Returns before launching anything when there is no session or it is disconnected.
        if (cc == null || !cc.isConnected) {
            return
        }

        scope.launch {
            // Cancels any earlier load so an older request does not finish after this one.
            pendingLoad?.cancel()
            pendingLoad = null
            pendingUrl = null

            val mediaClient = cc.remoteMediaClient.takeIf {
                // Loads only when skipQueueCheck is set or the queue check returns false, which
                // includes the case of no media queue.
                skipQueueCheck || !it.awaitQueueReady(queueBuilder,
                    receiverVersion,
                    dependencyCreator,
                    scopeProvider)
            }

            mediaClient?.let {
                val queueData = queueBuilder.createQueueData(receiverVersion, startIndex)
                val loadOptions = MediaLoadRequestData.Builder().apply {
                    setQueueData(queueData)
                    setPlaybackRate(playbackRate)
                    setAutoplay(autoplay)
                    setCustomData(buildCustomData())
                    // The receiver start time is set only when a startPosition is given, converted
                    // by TimeUtils.toMilliseconds.
                    startPosition?.let { setCurrentTime(TimeUtils.toMilliseconds(it)) }
                }.build()

                pendingLoad = it.load(loadOptions).also { loadResult ->
                    loadResult.setResultCallback { result ->
                        if (!result.status.isCanceled) {
                            pendingUrl = null
                            pendingLoad = null
                        }
                    }
                }
            }
        }
    }

    private fun addSubtitles(subtitleTracks: List<SubtitleTrack>) {
        // One remote addSubtitle call per track, in list order; an empty list sends nothing.
        subtitleTracks.forEach { castTrack ->
            castMessagingService.callRemoteMethod("addSubtitle", castTrack)
        }
    }

    /**
     * Subscribes at construction, so SourceLoaded events are handled before start is called.
     */
    init {
        subscribeToSourceLoaded()
    }
}
