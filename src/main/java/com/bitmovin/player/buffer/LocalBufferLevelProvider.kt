/*
 * Computes buffer levels for one source from the shared loader info, the current time, the player
 * position and the load control. Forward duration runs from the current time to the buffered end,
 * and backward duration runs from the loaded start to the current time. Both durations are clamped
 * at zero, and the second value comes straight from the load control. Current time and player
 * position are only used while this source is the registry's active one.
 */
package com.bitmovin.player.buffer

import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.LoadControl
import com.bitmovin.player.media.loading.LoaderFactory
import com.bitmovin.player.exoplayer.loader.LoaderInfo
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.core.latency.DurationService
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.util.TimeUtils
import com.bitmovin.player.util.time.toSeconds
import com.bitmovin.android.exoplayer2.C

internal class LocalBufferLevelProvider(
    private val sourceId: String,
    private val configService: PlayerSession,
    private val timeService: TimeService,
    private val durationService: DurationService,
    private val loadControl: LoadControl,
    private val loaderFactory: LoaderFactory,
    private val exoPlayer: ConfigProvider,
) : BufferLevelProvider {
    override fun getLevel(type: BufferType, media: MediaType): BufferLevel {
        return when (type) {
            BufferType.ForwardDuration -> getForwardLevel(media)
            BufferType.BackwardDuration -> getBackwardLevel(media)
        }
    }

    private fun getBackwardLevel(type: MediaType): BufferLevel {
        val duration = when (type) {
            MediaType.Audio -> getBackwardDuration(getLoadedStart())
            MediaType.Video -> getBackwardDuration(getLoadedStart())
        }

        val bufferLevel = loadControl.backwardBufferLevel()

        return BufferLevel(duration, bufferLevel, type, BufferType.BackwardDuration)
    }

    private fun getForwardLevel(type: MediaType): BufferLevel {
        val duration = when (type) {
            // Audio and video resolve to the same loader end, so both media types report an equal
            // duration.
            MediaType.Audio -> getForwardDuration(resolveLoadedEnd())
            MediaType.Video -> getForwardDuration(resolveLoadedEnd())
        }

        val bufferLevel = loadControl.forwardBufferLevel()

        return BufferLevel(duration, bufferLevel, type, BufferType.ForwardDuration)
    }

    private fun getBackwardDuration(time: Long): Double {
        // An unset start gives 0.0; otherwise it is the current time minus the start, so 12.0
        // minus a start of 4.0 s gives 8.0, and a start after the current time gives 0.0.
        return if (time == C.TIME_UNSET) 0.0 else (getCurrentTime() - time.toSeconds()).coerceAtLeast(0.0)
    }

    private fun getForwardDuration(time: Long): Double {
        if (time == C.TIME_UNSET) {
            return 0.0
        }

        // End of source means the buffer reaches the end of the whole duration
        val timeSeconds =
            if (time == C.TIME_END_OF_SOURCE) durationService.duration else time.toSeconds()

        // A buffered end of 20.0 s with a current time of 12.0 gives 8.0; an inactive source has a
        // current time of 0.0, so the whole end time is reported.
        return (timeSeconds - getCurrentTime()).coerceAtLeast(0.0)
    }

    private fun getCurrentTime(): Double {
        return if (isSourceActive) {
            timeService.currentTime
        } else {
            0.0
        }
    }

    private fun resolveLoadedStart() = getChunkLoader()?.bufferedStart ?: getPlayerPosition()

    /**
     * Without loader info this falls back to the player position, which is TIME_UNSET for an
     * inactive source and so yields a forward duration of 0.0.
     */
    private fun resolveLoadedEnd() = getChunkLoader()?.bufferedEnd ?: getPlayerPosition()

    private fun getLoadedStart() = getChunkLoader()?.loadedStart ?: C.TIME_UNSET

    private fun getLoadedEnd() = getChunkLoader()?.loadedEnd ?: C.TIME_UNSET

    private fun getPlayerPosition() = if (isSourceActive) {
        exoPlayer.currentPosition
    } else {
        // The source is not active, so no position is known
        C.TIME_UNSET
    }

    private fun getChunkLoader(): LoaderInfo? = loaderFactory.loaderInfo

    private val isSourceActive: Boolean
        get() = SourceRegistry.getSources(configService.playlistConfig)
            .find { it.isActive }?.id == sourceId
}
