/*
 * Reports the duration of one source from the player timeline and emits
 * SourceEvent.DurationChanged when a source update changes it. The duration getter reads the
 * current timeline on demand. The listener registered in start feeds updateDuration, which keeps
 * the last seen duration and liveness in lastDuration for comparison. stop unregisters the
 * listener but leaves lastDuration as it is.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.android.exoplayer2.C
import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.SourceInternal
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.TimelineWindows
import com.bitmovin.player.util.TimeUtils

/**
 * This class is responsible for tracking the current source duration.
 */
internal class SourceDurationTracker(
    private val eventEmitter: InternalEventEmitter<SourceEvent, InternalEventListener>,
    private val exoPlayer: ConfigProvider,
    private val source: SourceInternal
) : BasePlayer(), DurationService {
    /**
     * A duration of -1.0 marks that no duration has been recorded yet; updateDuration relies on it
     * to suppress the first event.
     */
    private var lastDuration: DurationHolder = DurationHolder(
        -1.0, false
    )

    override fun start() {
        super.start()
        exoPlayer.addListener(timelineListener)
    }

    override fun stop() {
        exoPlayer.removeListener(timelineListener)
        super.stop()
    }

    override val duration: Double
        get() {
            // The window is looked up by source ID, and a source that is absent from the timeline
            // reports -1.0.
            val currentWindow = TimelineWindows.getWindowOrNull(
                exoPlayer.currentTimeline, source.id
            )

            if (currentWindow == null) {
                return -1.0
            } else {
                // A live window reports infinity no matter what durationMs holds.
                if (currentWindow.isLive) {
                    return Double.POSITIVE_INFINITY
                } else {
                    // C.TIME_UNSET marks an unknown duration and is reported as -1.0, the same as
                    // a missing window.
                    val durationMs = currentWindow.durationMs.takeIf { it != C.TIME_UNSET }
                    return if (durationMs != null) {
                        TimeUtils.millisToSeconds(durationMs)
                    } else {
                        -1.0
                    }
                }
            }
        }

    private val timelineListener = object : Player.EventListener {
        override fun onTimelineChanged(
            timeline: Timeline,
            @Player.TimelineChangeReason reason: Int
        ) {
            // Timeline changes with any reason other than a source update are ignored and leave
            // lastDuration unchanged.
            if (reason != Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                return
            }
            // Unlike the getter, this uses getWindow rather than getWindowOrNull.
            updateDuration(TimelineWindows.getWindow(timeline, source.id))
        }
    }

    private fun updateDuration(currentWindow: Timeline.Window) {
        val durationUs = currentWindow.durationMs
        // An unchanged duration skips both the state update and the event.
        if (!hasDurationChanged(lastDuration.duration, durationUs)) {
            return
        }
        // The previous holder is kept because the event reports the old value.
        val oldDuration = lastDuration
        lastDuration = DurationHolder(TimeUtils.millisToSeconds(durationUs), currentWindow.isLive)

        // Only emit if the previous duration was initialized and the current window is not live.
        if (oldDuration.duration != -1.0 && !currentWindow.isLive) {
            eventEmitter.emit(
                SourceEvent.DurationChanged(
                    if (oldDuration.isLive) Double.POSITIVE_INFINITY else oldDuration.duration,
                    TimeUtils.millisToSeconds(durationUs)
                )
            )
        }
    }
}
