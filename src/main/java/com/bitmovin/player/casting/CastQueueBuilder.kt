package com.bitmovin.player.casting

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.util.DependencyCreator
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem

internal class CastQueueBuilder(
    private val playlistConfig: PlaylistConfig,
    private val remoteControlConfig: RemoteControlConfig,
    private val dependencyCreator: DependencyCreator,
) {

    suspend fun checkQueueMatch(
        googleCastReceiverVersion: CastReceiverVersion,
        sourceQueue: CastSourceQueue,
    ): Boolean = checkQueueMatchImpl(googleCastReceiverVersion, sourceQueue)

    fun createQueueData(
        googleCastReceiverVersion: CastReceiverVersion,
        startIndex: Int,
    ): MediaQueueData {
        return MediaQueueData.Builder().apply {
            // Each playlist source becomes one autoplaying queue item that starts at 0.0 from the
            // timeline start. Queue order equals playlist order, so startIndex is a playlist
            // index.
            setItems(playlistConfig.sources.map { source ->
                MediaQueueItem.Builder(
                    dependencyCreator.createBitmovinMediaInfo(source.config, remoteControlConfig)
                        .buildMediaInfo(googleCastReceiverVersion, 0.0, TimelineReferencePoint.Start),
                ).run {
                    setAutoplay(true)
                    build()
                }
            })
            setStartIndex(startIndex)
        }.build()
    }

    // Checks whether the loaded queue matches the playlist. This is only possible when both have
    // the same size and every queue item matches the source at the same index.
    private suspend fun checkQueueMatchImpl(
        googleCastReceiverVersion: CastReceiverVersion,
        sourceQueue: CastSourceQueue,
    ): Boolean {
        // First, check that the sizes are matching.
        return when (sourceQueue.size() == playlistConfig.sources.size) {
            // use closes the queue once matching ends, even if a lookup throws.
            true -> sourceQueue.use {
                var idx = 0
                // Used for matching against the items already in the queue.
                val bitmovinMediaInfos = playlistConfig.sources.map { source ->
                    dependencyCreator.createBitmovinMediaInfo(source.config, remoteControlConfig)
                }
                // all stops at the first mismatch. idx advances once per media info, so queue item
                // i is only compared with source i.
                bitmovinMediaInfos.all { bitmovinMediaInfo ->
                    val item = sourceQueue.getItemAt(idx++)
                    val matches = item?.media?.run {
                        bitmovinMediaInfo.matches(googleCastReceiverVersion, contentId)
                    }
                    // A missing queue item or an item without media counts as a mismatch.
                    matches == true
                }
            }
            // A size difference alone rules out a match, and the queue is then closed without being
            // read.
            false -> sourceQueue.use { false }
        }
    }

}
