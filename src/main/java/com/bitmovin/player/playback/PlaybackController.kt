/*
 * Drives playback on the wrapped player. Most public calls (play, pause, seek, timeShift, mute,
 * volume, speed) first check the active flag, often record an action in the component registry,
 * and then forward to exoPlayer. Callbacks from the player and analytics listeners update the
 * local flags and turn into player events. On state changes these events are gathered in a
 * SubtitleEventBatch and flushed once at the end. start must run first: it subscribes to the
 * Active, Inactive and DvrWindowExceeded events and attaches both listeners, and stop undoes this.
 * Non-live content moves through seekRelative and seekToSource, live content through seekTo, and
 * each returns early for the other kind.
 */
package com.bitmovin.player.playback

import android.media.MediaCodec
import android.view.Surface
import com.bitmovin.android.exoplayer2.ExoPlaybackException
import com.bitmovin.android.exoplayer2.PlaybackParameters
import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Player.STATE_BUFFERING
import com.bitmovin.android.exoplayer2.Player.STATE_ENDED
import com.bitmovin.android.exoplayer2.Player.STATE_READY
import com.bitmovin.android.exoplayer2.SeekParameters
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.android.exoplayer2.analytics.AnalyticsListener
import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.deficiency.DeficiencyExceptionUtils
import com.bitmovin.player.deficiency.DeficiencyReporter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.event.SubtitleEventBatch
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.exoplayer.TimelineWindows
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.PlaybackAction
import com.bitmovin.player.state.PlaybackState
import com.bitmovin.player.state.PlayheadPosition
import com.bitmovin.player.state.SeekAction
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.util.TimeUtils
import kotlin.math.max
import kotlin.math.min

internal class PlaybackController(
    private val store: ComponentRegistry,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val configService: PlayerSession,
    private val deficiencyService: DeficiencyReporter,
    private val timeService: TimeService,
    private val exoPlayer: ConfigProvider,
    private val activeSourceProvider: SourceProvider,
) : BasePlayer(), PlaybackControl {

    /**
     * Set only on BUFFERING while playWhenReady is true; cleared by updateStall or resetState.
     */
    private var stalled = false
    private var playing = false
    private var paused = false
    private var ended = false
    /**
     * True only after a seek that emitted Seek or TimeShift. onSeekProcessed uses it to decide
     * whether to send the closing event, so seeks with emit false produce no Seeked or
     * TimeShifted.
     */
    private var seekInProgress = false
    /**
     * State from the previous onPlayerStateChanged call, written at its end. Reset to 0 and
     * compared against new states to detect transitions.
     */
    private var lastPlaybackState = 0
    private var dvrWindowExceeded = false
    private var muted = false
    /**
     * A nonzero value overrides currentPlaybackSpeed on the player; 0 means no override.
     */
    private var syncPlaybackRate = 0f
    /**
     * Running total since the last resetState.
     */
    private var droppedFrames = 0
    /**
     * Set by the Active and Inactive events. resetState leaves it unchanged, so it gates public
     * calls independently of the playback flags.
     */
    private var active = false
    private var readyEmitted = false
    /**
     * Keeps Playing to at most one emission while staying in READY. Cleared whenever another state
     * arrives, and resetState does not clear it.
     */
    private var playingEmitted = false
    private var startOffsetApplied = false
    /**
     * Kept apart from the player's parameters so the requested speed survives a sync rate
     * override.
     */
    private var currentPlaybackSpeed = 1f
    /**
     * Range 0 to 100; kept while muted so unmute can restore it.
     */
    private var currentVolume = 100

    private val playerEventListener = object : Player.EventListener {
        /**
         * Handles errors that occurred while playing the contents of the player.
         * @param error The type which failed: Renderer, Source or Unexpected exception
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            // Errors are dropped while detached or while the reporter is inactive. Error types
            // other than source and renderer reach no branch and are not reported.
            if (!isAttached || !deficiencyService.isActive()) return

            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    deficiencyService.emitError(SourceErrorCode.General, error.sourceException)
                }
                ExoPlaybackException.TYPE_RENDERER -> {
                    // Unwrapping lets a crypto failure nested in another exception still map to a
                    // DRM code. Other renderer exceptions are not reported.
                    when (val rendererException = DeficiencyExceptionUtils.unwrap(error.rendererException)) {
                        is MediaCodec.CryptoException -> when (rendererException.errorCode) {
                            MediaCodec.CryptoException.ERROR_KEY_EXPIRED -> {
                                // An expired key gets its own code; a null message is passed on as
                                // an empty string.
                                deficiencyService.emitError(
                                    SourceErrorCode.DrmKeyExpired,
                                    rendererException,
                                    rendererException.message ?: "",
                                )
                            }
                            else -> {
                                deficiencyService.emitError(
                                    SourceErrorCode.DrmGeneral,
                                    rendererException,
                                    rendererException.message ?: "",
                                )
                            }
                        }
                        else -> { /* NOOP */ }
                    }
                }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (!isAttached) return

            this@PlaybackController.onPlayerStateChanged(playWhenReady, playbackState)
        }

        override fun onSeekProcessed() {
            if (!isAttached) return

            // Seeks started with emit false never set the flag, so only user-visible seeks receive
            // the matching closing event here.
            if (seekInProgress) {
                store.register(PlaybackAction.SetPlayheadMode(SeekAction.Idle))

                seekInProgress = false
                // Live streams close a TimeShift started in seekTo; other content closes a Seek
                // started in seekToSource.
                if (isLive) {
                    eventEmitter.emit(PlayerEvent.TimeShifted())
                } else {
                    eventEmitter.emit(PlayerEvent.Seeked())
                }
            }
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            if (!isAttached) return

            // A timeline change can be the first moment a duration is known. Passing isPaused
            // means a paused live stream skips the start offset here and gets it from play
            // instead.
            maybeApplyStartOffset(isPaused)
        }
    }

    private val analyticsEventListener = object : AnalyticsListener {
        override fun onDroppedVideoFrames(
            eventTime: AnalyticsListener.EventTime,
            droppedFrames: Int,
            elapsedMs: Long,
        ) {
            if (!isAttached) return

            // The field sums all callbacks while each event carries only this callback's count.
            // For example, callbacks of 3 and then 2 frames leave a total of 5 but emit events
            // with 3 and 2.
            this@PlaybackController.droppedFrames = this@PlaybackController.droppedFrames + droppedFrames
            eventEmitter.emit(PlayerEvent.DroppedVideoFrames(droppedFrames, TimeUtils.millisecondsToSeconds(elapsedMs)))
        }

        override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, surface: Surface?) {
            if (!isAttached) return

            eventEmitter.emit(PlayerEvent.RenderFirstFrame())
        }

        override fun onVideoSizeChanged(
            eventTime: AnalyticsListener.EventTime,
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) {
            if (!isAttached) return

            // For example, 1920×1080 with a pixel ratio of 1 gives about 1.78. A height of 0
            // yields 1 instead of dividing by zero.
            val aspectRatio = if (height == 0) 1f else width * pixelWidthHeightRatio / height
            eventEmitter.emit(PlayerEvent.VideoSizeChanged(width, height, aspectRatio))
        }
    }

    /**
     * Only ever mutes; a false config never unmutes, so an existing mute stays.
     */
    private fun applyMutedConfig() {
        val isMuted = configService.getPlayerConfig().playbackConfig.isMuted

        if (isMuted) {
            mute()
        }
    }

    private fun applyStartOffset() {
        // Without a source, or with time shift disabled, no start offset is applied, for live and
        // non-live content alike.
        if (!configService.hasSource() || !configService.getPlayerConfig().playbackConfig.isTimeShiftEnabled) {
            PlayerLogger.getLogger().debug("Unexpected stopped service")
            return
        }

        val options = configService.getSourceConfig()?.options ?: return
        // When the source sets no reference point, live streams count from the End and other
        // content from the Start.
        val timelineReferencePoint =
            options.startOffsetTimelineReference ?: if (isLive) {
                TimelineReferencePoint.End
            } else {
                TimelineReferencePoint.Start
            }
        val startOffset = options.startOffset

        when (timelineReferencePoint) {
            TimelineReferencePoint.Start -> {
                // Negative offsets are clamped to 0. For live, the offset counts forward from the
                // maximum time shift and is capped at the live edge. For example, with a maximum
                // time shift of -120 and a start offset of 30, seekTo gets -90; with a start
                // offset of 200 it gets 0.
                val absoluteOffset = max(startOffset, 0.0)
                if (isLive) {
                    seekTo(
                        min(absoluteOffset + timeService.getMaxTimeShift(), 0.0),
                        emit = false,
                    )
                } else {
                    // An offset of 0 needs no seek. Larger offsets are clamped to the duration, so
                    // 500 on a 300-second item seeks to 300.
                    if (absoluteOffset == 0.0) return
                    seekRelative(min(absoluteOffset, timeService.getDuration()), emit = false)
                }
            }
            TimelineReferencePoint.End -> {
                // Positive offsets are clamped to 0. For non-live content, a 300-second item with
                // a start offset of -20 seeks to 280.
                val relativeOffset = min(startOffset, 0.0)
                if (isLive) {
                    seekTo(relativeOffset, emit = false)
                } else {
                    seekRelative(timeService.getDuration() + relativeOffset, emit = false)
                }
            }
        }
    }

    /**
     * Leaves active, muted, playingEmitted, speed, volume and syncPlaybackRate as they are.
     */
    private fun resetState() {
        stalled = false
        playing = false
        paused = false
        ended = false
        lastPlaybackState = 0
        droppedFrames = 0
        dvrWindowExceeded = false
        readyEmitted = false
        seekInProgress = false
        startOffsetApplied = false
    }

    private fun resetDvrWindow() {
        dvrWindowExceeded = false
        // timeShift(0.0) returns to the live edge and emits a TimeShift event.
        timeShift(0.0)
    }

    /**
     * Returns whether the video is currently paused. Note, that, while the video is paused,
     * [isPlaying] also returns false.
     * @return whether the video is currently paused
     */
    override fun isPaused(): Boolean {
        return paused
    }

    /**
     * Returns whether the video has currently "stalled". This is for example the case when the
     * playback is currently halted while waiting for enough data to start again.
     * @return whether the video is currently stalled
     */
    override fun isStalled(): Boolean {
        return stalled
    }

    /**
     * Returns whether the video is currently playing. By calling [play] it can be started. While
     * the video is playing, the playback can be halted by calling [pause]. In that case,
     * calling this method will return false.
     * @return whether the video is currently playing
     */
    override fun isPlaying(): Boolean {
        return playing
    }

    /**
     * Returns whether the current stream is a live stream.
     * @return whether this is a live stream.
     */
    override fun isLive(): Boolean {
        return exoPlayer.isLive()
    }

    /**
     * Returns whether the playback is currently muted.
     * @return whether the playback is currently muted
     */
    override fun isMuted(): Boolean {
        return muted
    }

    /**
     * Mutes the playback.
     */
    override fun mute() {
        // While inactive the request is dropped, not stored for later.
        if (!active) return

        if (!isMuted) {
            muted = true
            // Only the player is silenced; currentVolume is kept for unmute.
            exoPlayer.setVolume(0f)
            eventEmitter.emit(PlayerEvent.Muted())
        }
    }

    /**
     * Pauses the current playback.
     */
    override fun pause() {
        // Ignored after the end, so resuming from there goes through play and its replay branch.
        if (active && !ended) {
            store.register(PlaybackAction.UpdatePlayback(PlaybackState.Paused))
            exoPlayer.setPlayWhenReady(false)
        }
    }

    /**
     * Plays the currently loaded stream. If it had been paused before, the playback will continue
     * from there.
     */
    override fun play() {
        if (!active) return

        // The Play action is registered before any replay seek.
        store.register(PlaybackAction.UpdatePlayback(PlaybackState.Play))
        if (ended) {
            // replay: seek back to the start of the first or last source
            val source = when (configService.getPlaylistConfig().options.replayMode) {
                ReplayMode.LastSource -> {
                    SourceRegistry.getSources(configService.getPlaylistConfig()).last()
                }
                else -> {
                    SourceRegistry.getSources(configService.getPlaylistConfig()).first()
                }
            }
            // With emit false there is no Seek event, and seekInProgress stays false, so no Seeked
            // event follows either.
            seekToSource(source, 0.0, false)
            ended = false
        }
        if (isLive) {
            // Passing false keeps the live guard in maybeApplyStartOffset from skipping the
            // offset, so the first live play applies it if it is still pending.
            maybeApplyStartOffset(false)
        }
        exoPlayer.setPlayWhenReady(true)
        // onDvrWindowExceeded jumps back only while playing. A window exceeded during pause is
        // handled here, after playWhenReady is set.
        if (dvrWindowExceeded) {
            resetDvrWindow()
        }
    }

    override fun getDroppedFrames(): Int {
        return droppedFrames
    }

    override fun seek(position: Double) {
        // Once playback has ended, the seek runs without Seek or Seeked events.
        seekRelative(position, !ended)
    }

    /**
     * Sets the playback speed.
     * @param speed the new desired playback speed
     */
    override fun setPlaybackSpeed(speed: Float) {
        if (!active) return
        // Zero and negative speeds are ignored. The speed is stored even while a sync rate is
        // active: with a rate of 1.05 active, setPlaybackSpeed(2) leaves the player at 1.05, and a
        // later setSyncPlaybackRate(0) applies 2.
        if (speed <= 0) return
        this.currentPlaybackSpeed = speed
        if (this.syncPlaybackRate != 0f) return
        exoPlayer.setPlaybackParameters(PlaybackParameters(speed, exoPlayer.getPlaybackParameters().pitch))
    }

    /**
     * Returns the playback speed.
     * @return the playback speed
     */
    override fun getPlaybackSpeed(): Float {
        return currentPlaybackSpeed
    }

    override fun setVolume(volume: Int) {
        if (!active) return
        // For example, 150 becomes 100 and -5 becomes 0.
        val newVolume = volume.coerceIn(0..100)
        // While muted with a stored volume above 0, the new value is stored and unmute applies it
        // to the player and emits Unmuted.
        if (isMuted && this.volume > 0) {
            currentVolume = newVolume
            unmute()
        } else if (volume != this.volume) {
            currentVolume = newVolume
            if (!isMuted) exoPlayer.setVolume(this.volume / 100f)
        }
    }

    override fun getVolume(): Int {
        return currentVolume
    }

    override fun start() {
        super.start()
        // Handlers are registered as function references so stop can remove them with the same
        // references.
        eventEmitter.on(PlayerEvent.DvrWindowExceeded::class, ::onDvrWindowExceeded)
        eventEmitter.on(PlayerEvent.Inactive::class, ::onPlayerInactive)
        eventEmitter.on(PlayerEvent.Active::class, ::onPlayerActive)

        // The flags are cleared before the listeners are attached, so the first callbacks start
        // from a clean state.
        resetState()
        with(exoPlayer) {
            addListener(playerEventListener)
            addAnalyticsListener(analyticsEventListener)
        }
    }

    override fun stop() {
        // Undoes start in reverse: event handlers first, then the player listeners, then the base
        // class.
        eventEmitter.off(::onDvrWindowExceeded)
        eventEmitter.off(::onPlayerInactive)
        eventEmitter.off(::onPlayerActive)
        with(exoPlayer) {
            removeListener(playerEventListener)
            removeAnalyticsListener(analyticsEventListener)
        }
        super.stop()
    }

    override fun timeShift(offset: Double) {
        // Live time shifts from the public API always emit TimeShift and later TimeShifted.
        seekTo(offset, true)
    }

    /**
     * Unmutes the playback.
     */
    override fun unmute() {
        if (!active) return

        if (isMuted) {
            muted = false
            // For example, a stored volume of 80 is applied as 0.8f.
            exoPlayer.setVolume(volume / 100f)
            eventEmitter.emit(PlayerEvent.Unmuted())
        }
    }

    override fun seekRelative(position: Double, emit: Boolean) {
        // Non-live content only; live positions go through seekTo.
        if (!active || isLive) return
        seekToSource(activeSourceProvider.source, position, emit)
    }

    private fun onPlayerInactive(event: PlayerEvent.Inactive) {
        if (!isAttached) return

        // Player callbacks still update state while attached, but public calls are ignored until
        // the next Active event.
        active = false
        resetState()
    }

    private fun onPlayerActive(event: PlayerEvent.Active) {
        if (!isAttached) return

        active = true
        resetState()
        // re-sync the playback state with the player
        onPlayerStateChanged(exoPlayer.playWhenReady, exoPlayer.playbackState)
        applyMutedConfig()
    }

    private fun onDvrWindowExceeded(event: PlayerEvent.DvrWindowExceeded) {
        if (!isAttached) return

        dvrWindowExceeded = true
        // While paused the flag stays set, and play later calls resetDvrWindow.
        if (isPlaying) resetDvrWindow()
    }

    private fun maybeApplyStartOffset(fromSeek: Boolean) {
        // A live stream reported as paused waits for play.
        if (fromSeek && isLive) return
        if (startOffsetApplied) return

        // No duration known yet
        if (exoPlayer.getDuration() <= 0L) return

        // The flag is set before the seekInProgress check. If a user seek is running at this
        // moment, the offset is dropped until the next resetState. With no duration yet, it stays
        // pending for a later timeline change.
        startOffsetApplied = true
        if (seekInProgress) return

        applyStartOffset()
    }

    private fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // Events from every branch below are collected here and sent together by flush at the end.
        val subtitleEvents = SubtitleEventBatch(eventEmitter)

        // Runs first, while lastPlaybackState still holds the previous state.
        updateStall(playWhenReady, state, subtitleEvents)
        if (state != STATE_READY) {
            playingEmitted = false
        }
        // Captured before the flags are overwritten so emitPlayPauseEvents can detect transitions.
        val playingBeforeStateChanged = isPlaying
        val pausedBeforeStateChanged = isPaused

        // The flags follow playWhenReady alone; the ENDED branch then sets both to false.
        playing = playWhenReady
        paused = !isPlaying
        // No play/pause events once playback has ended
        if (state != STATE_ENDED) {
            emitPlayPauseEvents(playingBeforeStateChanged, pausedBeforeStateChanged, state, subtitleEvents)
        }

        when (state) {
            STATE_BUFFERING -> {
                // Buffering counts as a stall only while playback is wanted; buffering while
                // paused emits nothing.
                if (playWhenReady) {
                    stalled = true
                    store.register(PlaybackAction.UpdatePlayback(PlaybackState.Stalled))
                    subtitleEvents.add(PlayerEvent.StallStarted())
                }
            }
            STATE_ENDED -> {
                playing = false
                paused = false
                ended = true
                store.register(PlaybackAction.UpdatePlayback(PlaybackState.Finished))
                // Repeated ENDED callbacks do not repeat PlaybackFinished.
                if (lastPlaybackState != state) {
                    subtitleEvents.add(PlayerEvent.PlaybackFinished())
                }
            }
            STATE_READY -> {
                // Ready is emitted once per resetState.
                if (!readyEmitted) {
                    readyEmitted = true
                    subtitleEvents.addImmediately(PlayerEvent.Ready())
                }
                // This covers play requested before the media was ready. For example, play during
                // BUFFERING emits Play without Playing, and when READY arrives with playing
                // already true, Playing is emitted here.
                if (lastPlaybackState != state && isPlaying && playingBeforeStateChanged) {
                    if (!playingEmitted) {
                        subtitleEvents.add(PlayerEvent.Playing(timeService.getCurrentTime()))
                        playingEmitted = true
                    }
                }
            }
        }

        // Updated only after every comparison against the previous state is done.
        lastPlaybackState = state

        subtitleEvents.flush()
    }

    private fun emitPlayPauseEvents(
        playingBeforeStateChanged: Boolean,
        pausedBeforeStateChanged: Boolean,
        state: Int,
        subtitleEvents: SubtitleEventBatch,
    ) {
        // Play fires on a false-to-true change of playing. Playing and the Playing store state
        // follow at once only if the player is already READY.
        if (isPlaying != playingBeforeStateChanged && isPlaying) {
            subtitleEvents.add(PlayerEvent.Play(timeService.getCurrentTime()))
            if (state == STATE_READY) {
                store.register(PlaybackAction.UpdatePlayback(PlaybackState.Playing))
                subtitleEvents.add(PlayerEvent.Playing(timeService.getCurrentTime()))
                playingEmitted = true
            }
        } else if (isPaused != pausedBeforeStateChanged && isPaused && playingBeforeStateChanged) {
            // Requires a previous playing state, so a first report with playWhenReady false emits
            // no Paused.
            subtitleEvents.add(PlayerEvent.Paused(timeService.getCurrentTime()))
        }
    }

    private fun updateStall(playWhenReady: Boolean, state: Int, subtitleEvents: SubtitleEventBatch) {
        if (!stalled) return

        // Only emit the StallEnded event when:
        // - playWhenReady == true: the player left the buffering state
        // - playWhenReady == false: the playback was paused
        if (!(!playWhenReady || playWhenReady && lastPlaybackState == STATE_BUFFERING && state != lastPlaybackState)) {
            return
        }

        // For example, a change from BUFFERING to READY with playWhenReady true ends the stall,
        // while another BUFFERING report keeps it. Any report with playWhenReady false ends it.
        stalled = false
        // If playWhenReady is true but the state is not READY (for example ENDED), no store state
        // is set here; the state branch in onPlayerStateChanged decides.
        if (playWhenReady && state == STATE_READY) {
            store.register(PlaybackAction.UpdatePlayback(PlaybackState.Playing))
        } else if (!playWhenReady) {
            store.register(PlaybackAction.UpdatePlayback(PlaybackState.Paused))
        }
        subtitleEvents.add(PlayerEvent.StallEnded())
    }

    override fun loadSource(to: SourceInternal, position: Double) {
        seekToSource(to, position, !ended)
    }

    private fun seekToSource(source: SourceInternal, position: Double, emit: Boolean) {
        // Negative positions are clamped to 0, so the store, the events and the player all see the
        // same target.
        val positionToSeek = max(0.0, position)

        // The origin is the currently active source and time. It is recorded before the player
        // seeks.
        store.register(
            PlaybackAction.SetPlayheadMode(
                SeekAction.Seek(
                    from = PlayheadPosition(activeSourceProvider.source.id, timeService.getCurrentTime()),
                    to = PlayheadPosition(source.id, positionToSeek),
                ),
            ),
        )
        if (emit) {
            eventEmitter.emit(
                PlayerEvent.Seek(
                    SeekPosition(activeSourceProvider.source, timeService.getCurrentTime()),
                    SeekPosition(source, positionToSeek),
                ),
            )
            // Makes onSeekProcessed send Seeked for this seek.
            seekInProgress = true
        }

        val timeline = exoPlayer.getTimeline()
        // error throws IllegalStateException when the source has no window in the timeline. The
        // store action and any Seek event have already been issued by then.
        val sourceTimelineIndex =
            TimelineWindows.findWindowIndex(timeline, source.id)
                ?: error("No window index found for seek target $source")

        exoPlayer.seekTo(sourceTimelineIndex, TimeUtils.secondsToMilliseconds(positionToSeek))
    }

    override fun seekTo(position: Double, emit: Boolean) {
        // Live only; non-live content goes through seekRelative.
        if (!active || !isLive) return

        val adaptedPosition = when {
            // Positive positions are converted with TimeUtilsKt.secondsUntil; zero and negative
            // values are used as they are.
            position > 0.0 -> TimeUtilsKt.secondsUntil(position)
            else -> position
        }
        // Never seek further back than the maximum time shift
        val forceToLiveThreshold = if (configService.getPlayerConfig().playbackConfig.isTimeShiftEnabled) timeService.getMaxTimeShift() else 0.0
        // With time shift disabled the threshold is 0, so any negative position becomes the live
        // edge. With a threshold of -120, a position of -300 becomes -120.
        val seekPositionRelative = adaptedPosition.coerceAtLeast(forceToLiveThreshold)

        // With an empty timeline nothing happens: no action, no event and no seek.
        if (exoPlayer.getTimeline().windowCount > 0) {
            // The relative position is turned into an absolute one by adding the live edge's
            // position, timeService.liveLatency.
            val seekPositionAbsolute = timeService.liveLatency + seekPositionRelative
            store.register(
                PlaybackAction.SetPlayheadMode(
                    SeekAction.TimeShift(
                        from = timeService.getCurrentTime(),
                        to = seekPositionAbsolute,
                    ),
                ),
            )

            if (emit) {
                eventEmitter.emit(
                    PlayerEvent.TimeShift(
                        timeService.getCurrentTime(),
                        seekPositionAbsolute,
                    ),
                )
                // Makes onSeekProcessed send TimeShifted for this time shift.
                seekInProgress = true
            }
            exoPlayer.seekTo(TimeUtils.secondsToMilliseconds(seekPositionAbsolute))
            // Any completed time shift request clears the exceeded state, so play does not jump
            // back again.
            dvrWindowExceeded = false
        }
    }

    /**
     * Sets a playback rate that overrides the playback speed. A rate of 0 restores the
     * configured playback speed; negative rates are ignored.
     */
    override fun setSyncPlaybackRate(rate: Float) {
        // Unlike setPlaybackSpeed, this does not check active.
        if (rate < 0f) return
        syncPlaybackRate = rate
        if (rate == 0f) {
            // A rate of 0 restores the stored speed and keeps the current pitch.
            exoPlayer.setPlaybackParameters(PlaybackParameters(getPlaybackSpeed(), exoPlayer.getPlaybackParameters().pitch))
        } else {
            exoPlayer.setPlaybackParameters(PlaybackParameters(rate, exoPlayer.getPlaybackParameters().pitch))
        }
    }

    /**
     * Sets the seek mode while seeking to provide more granular options when aiming for a position.
     * @param seekMode the seek mode to apply or null to reset to the default [SeekMode.Exact]
     */
    override fun seekWithMode(seekMode: SeekMode?) {
        // A null mode falls back to Exact.
        val params = when (seekMode ?: SeekMode.Exact) {
            SeekMode.ClosestSync -> SeekParameters.CLOSEST_SYNC
            SeekMode.Exact -> SeekParameters.EXACT
            SeekMode.NextSync -> SeekParameters.NEXT_SYNC
            SeekMode.PreviousSync -> SeekParameters.PREVIOUS_SYNC
        }
        exoPlayer.setSeekParameters(params)
    }
}
