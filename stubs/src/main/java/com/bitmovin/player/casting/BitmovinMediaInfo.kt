/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.google.android.gms.cast.MediaInfo
import org.json.JSONObject

/** The cast media of one source: its url is the content id. */
internal class BitmovinMediaInfo(
    private val sourceConfig: SourceConfig,
    private val remoteControlConfig: RemoteControlConfig,
) {
    fun buildMediaInfo(
        version: CastReceiverVersion,
        startTime: Double,
        referencePoint: TimelineReferencePoint,
    ): MediaInfo = MediaInfo.Builder(sourceConfig.url)
        .setContentUrl(sourceConfig.url)
        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        .setCustomData(
            JSONObject()
                .put("startTime", startTime)
                .put("timelineReferencePoint", referencePoint.name.lowercase())
        )
        .build()

    fun matches(version: CastReceiverVersion, contentId: String?): Boolean =
        contentId == sourceConfig.url
}
