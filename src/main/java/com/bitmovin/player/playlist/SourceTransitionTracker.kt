/*
 * Emits PlaylistTransition events when the playing source changes, fed by two paths: ExoPlayer
 * media item transitions and active-source change callbacks. Both paths compare against the
 * remembered currentSource and emit only when the new source differs from it. The ExoPlayer
 * listener is added in start and removed in stop, so media item transitions are seen only between
 * those calls.
 */
package com.bitmovin.player.playlist

import com.bitmovin.android.exoplayer2.MediaItem
import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.SourceProvider

internal class SourceTransitionTracker(
    private val exoPlayer: ConfigProvider,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val activeSourceProvider: SourceProvider
) : BasePlayer(), SourceTransitionListener {

    private var currentSource: Source? = null

    private val mediaItemListener = object : Player.EventListener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // A null media item clears the remembered source without emitting, so the next
            // transition has no origin and emits nothing.
            val nextSource = if (mediaItem != null) activeSourceProvider.getSource() else null

            // Only a transition to an actual media item is reported
            if (mediaItem != null) {
                currentSource?.let {
                    emitPlaylistTransition(it, nextSource)
                }
            }

            currentSource = nextSource
        }
    }

    override fun start() {
        super.start()

        exoPlayer.addEventListener(mediaItemListener)
    }

    override fun stop() {
        exoPlayer.removeEventListener(mediaItemListener)

        super.stop()
    }

    private fun emitPlaylistTransition(fromSource: Source?, toSource: Source?) {
        if (fromSource == toSource) {
            return
        }

        eventEmitter.emit(PlayerEvent.PlaylistTransition(fromSource, toSource))
    }

    override fun onActiveSourceChanged(previousActiveSource: Source?, newActiveSource: Source?) {
        // Falls back to previousActiveSource when nothing is remembered; if both are null, no
        // event is emitted and currentSource is left unchanged.
        val fromSource = currentSource ?: previousActiveSource ?: return
        emitPlaylistTransition(fromSource, activeSourceProvider.getSource())

        currentSource = activeSourceProvider.getSource()
    }
}
