package com.bitmovin.player.core.latency;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.buffer.BufferReadinessChecker;
import com.bitmovin.player.event.EventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.exoplayer.ConfigProvider;
import com.bitmovin.player.exoplayer.TimelineWindows;
import com.bitmovin.player.playback.BasePlayer;
import com.bitmovin.player.playback.PlaybackControl;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.util.Clock;
import com.bitmovin.player.util.TimeUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps live playback near a target latency by adjusting playback rate or time-shifting, and posts
 * time updates.
 */
public class LowLatencyController extends BasePlayer implements TimeService {

	private LowLatencyConfig latencyConfig;

	/*
	 * Anchor mapping the live edge position to a wall clock time. The live offset is computed
	 * by advancing this anchor with the wall clock. It is recreated on reset.
	 */
	private LiveAnchor anchor;

	private Timer timer;

	/**
	 * The interval in seconds in which time updates are posted.
	 */
	private double reportInterval;
	private double lastReportedTime;

	/**
	 * The custom target latency. A negative value means the configured target latency is used.
	 */
	public double latencyOffset = -1.0;

	/**
	 * Flag to set time shifts coming from within the time service to be ignored
	 * for advancing the latency offset.
	 */
	private boolean skipTimeShift;

	/**
	 * Wall clock time in the previous iteration of the sync loop.
	 */
	private long lastTimeMs = -1;

	private TimerTask syncTask;
	private TimerTask catchupTask;
	private PlaybackControl player;
	private ConfigProvider timelineProvider;
	private PlayerSession sessionConfig;
	private BufferReadinessChecker catchupPolicy;
	private Clock clock;
	private EventEmitter<Event, InternalEventListener> eventBus;

	private final EventListener<PlayerEvent.Play> onPlay = this::handlePlay;
	private final EventListener<PlayerEvent.Paused> onPaused = this::handlePaused;
	private final EventListener<PlayerEvent.StallStarted> onStallStarted = this::handleStallStarted;
	private final EventListener<PlayerEvent.StallEnded> onStallEnded = this::handleStallEnded;
	private final EventListener<PlayerEvent.TimeShift> onTimeShift = this::handleTimeShift;
	private final EventListener<PlayerEvent.Active> onActive = this::onSourceChanged;
	private final EventListener<PlayerEvent.Inactive> onInactive = this::onSourceChanged;
	private final EventListener<PlayerEvent.PlaylistTransition> onPlaylistTransition = this::onSourceChanged;

	public LowLatencyController(EventEmitter<Event, InternalEventListener> eventBus,
								PlayerSession sessionConfig,
								BufferReadinessChecker catchupPolicy,
								ConfigProvider timelineProvider,
								Timer timer,
								Clock clock)
	{
		this.lastReportedTime = 0d;
		// Seconds; replaced by the tweaks value on each reset.
		this.reportInterval = 0.2;
		this.skipTimeShift = false;
		this.eventBus = eventBus;
		this.sessionConfig = sessionConfig;
		this.catchupPolicy = catchupPolicy;
		this.timelineProvider = timelineProvider;
		this.timer = timer;
		this.clock = clock;
	}

	@Override
	public LowLatencySynchronizationConfig getCatchupConfig() {
		return (latencyConfig != null) ? latencyConfig.getCatchupConfig() : null;
	}

	/**
	 * @return current time from timeline in seconds
	 */
	@Override
	public double getCurrentTime() {
		// Position relative to the first period of the current window, e.g. 12500 ms at period
		// offset 2500 ms gives 10.0 s.
		Timeline timeline = timelineProvider.getCurrentTimeline();
		int windowIndex = timelineProvider.getCurrentWindowIndex();

		// An out-of-range window or period index yields 0 instead of an exception.
		if (windowIndex < 0 || windowIndex >= timeline.getWindowCount()) {
			return 0;
		}

		Timeline.Window window = new Timeline.Window();
		timeline.getWindow(windowIndex, window);

		int periodIndex = window.firstPeriodIndex;
		Timeline.Period period = new Timeline.Period();

		if (periodIndex < 0 || periodIndex >= timeline.getPeriodCount()) {
			return 0;
		} else {
			timeline.getPeriod(periodIndex, period);
		}

		return (double) (timelineProvider.getCurrentPosition() - period.getPositionInWindowMs()) / 1000;
	}

	@Override
	public double getDuration() {
		if (player.isLive()) {
			// Live streams report an infinite duration.
			return Double.POSITIVE_INFINITY;
		} else {
			long durationMs = timelineProvider.getDuration();
			// An unset duration maps to -1.0.
			double duration = (durationMs != C.TIME_UNSET) ?
								(double) durationMs / 1000 :
								-1.0;
			return duration;
		}
	}

	@Override
	public LowLatencySynchronizationConfig getFallbackConfig() {
		return (latencyConfig != null) ? latencyConfig.getFallbackConfig() : null;
	}

	@Override
	public double getLatency() {
		return -getLiveOffset();
	}

	/**
	 * The maximum rewind duration allowed for the current stream. This is non-zero only
	 * if time shifting is enabled and the current stream is seekable.
	 */
	@Override
	public double getMaxTimeShift() {
		PlaybackConfig playbackConfig = sessionConfig.getPlayerConfig().getPlaybackConfig();

		if (player.isStarted() &&
				player.isLive() &&
				playbackConfig.isTimeShiftEnabled()) {
			Timeline timeline = timelineProvider.getCurrentTimeline();
			Timeline.Window window = TimelineWindows.getWindowOrNull(timeline, timelineProvider.getCurrentWindowIndex());
			if (window == null || !window.isSeekable) {
				return 0.0;
			}

			// the session configuration caps how far back time shifting is allowed
			double maxTimeShift = (double) -window.getDefaultPositionMs() / 1000;
			return maxTimeShift <= sessionConfig.getMaxAllowedTimeShift() ? maxTimeShift : 0.0;

		}

		return 0.0;
	}

	@Override
	public double getTargetLatency() {
		return (latencyConfig == null) ? -1d : latencyConfig.getTargetLatency();
	}

	@Override
	public double getTimeShift() {
		// Takes the larger of the live offset and the maximum time shift.
		return Math.max(getLiveOffset(), getMaxTimeShift());
	}

	/**
	 * @return position of the live edge in seconds
	 */
	@Override
	public double getLiveLatency() {
		if (!isLive()) {
			return 0.0;
		}
		final Timeline timeline = timelineProvider.getCurrentTimeline();
		if (timeline.isEmpty()) {
			return 0.0;
		}
		Timeline.Window window = new Timeline.Window();
		timeline.getWindow(0, window);
		// Edge is measured from window 0 even when another window is current.
		return TimeUtils.toSeconds(computeLiveEdge(window));
	}

	@Override
	public void setCatchupConfig(LowLatencySynchronizationConfig config) {
		if (latencyConfig == null) {
			latencyConfig = new LowLatencyConfig();
		}
		latencyConfig.setCatchupConfig(config);
	}

	@Override
	public void setFallbackConfig(LowLatencySynchronizationConfig config) {
		if (latencyConfig == null) {
			latencyConfig = new LowLatencyConfig();
		}
		latencyConfig.setFallbackConfig(config);
	}

	@Override
	public void setTargetLatency(double latency) {
		if (latencyConfig == null) {
			latencyConfig = new LowLatencyConfig(latency);
		} else {
			latencyConfig.setTargetLatency(latency);
		}
	}

	/**
	 * Registers player event handlers and refreshes LLC configuration and settings.
	 */
	@Override
	public void start() {
		super.start();
		// Reset runs before the handlers are registered, so the first events see freshly loaded
		// config.
		reset();

		// player event handlers
		eventBus.on(PlayerEvent.Play.class, onPlay);
		eventBus.on(PlayerEvent.Paused.class, onPaused);
		eventBus.on(PlayerEvent.StallStarted.class, onStallStarted);
		eventBus.on(PlayerEvent.StallEnded.class, onStallEnded);
		eventBus.on(PlayerEvent.TimeShift.class, onTimeShift);
		eventBus.on(PlayerEvent.Active.class, onActive);
		eventBus.on(PlayerEvent.Inactive.class, onInactive);
		eventBus.on(PlayerEvent.PlaylistTransition.class, onPlaylistTransition);
	}

	/**
	 * Unregisters all LLC event handlers.
	 */
	@Override
	public void stop() {
		timer.cancel();

		// player event handlers
		eventBus.off(onPlay);
		eventBus.off(onPaused);
		eventBus.off(onStallStarted);
		eventBus.off(onStallEnded);
		eventBus.off(onTimeShift);
		eventBus.off(onActive);
		eventBus.off(onInactive);
		eventBus.off(onPlaylistTransition);

		super.stop();
	}

	@Override
	public void setPlayer(PlaybackControl player) {
        this.player = player;
    }

	/**
	 * Synchronization task for updating time and providing latency sync via seeks and playback
	 * rate changes, as well as directing the fallback and catchup behaviours as needed.
	 */
	private void startSyncTask() {
		// Cancels any earlier sync task so only one runs at a time.
		cancelTask(syncTask);

		syncTask = new TimerTask() {
			@Override
			public void run() {
				// time update handling
				double newTime = getCurrentTime();
				// Throttles TimeChanged to one per report interval of playhead movement, e.g. 0.2
				// s.
				if (Math.abs(newTime - lastReportedTime) >= reportInterval) {
					lastReportedTime = newTime;
					eventBus.emit(new PlayerEvent.TimeChanged(newTime));
				}

				// handle latency-related functions: sync, maintain state, guard DVR time shifting
				if (isLive()) {
					advanceLatencyOffset();
					syncPlaybackRate();
					checkDvrWindow();
				}
			}
		};

		// Runs every 25 ms; advanceLatencyOffset relies on this period.
		timer.scheduleAtFixedRate(syncTask, 0, 25);
	}

	/**
	 * Task to track the live offset while not playing. Resets the latency offset and stops
	 * once the DVR window has been exceeded.
	 */
	private void startCatchupTask() {
		// Cancels any earlier catchup task so only one runs at a time.
		cancelTask(catchupTask);

		catchupTask = new TimerTask() {
			@Override
			public void run() {
				if (!isPlaying()) {
					// While paused or stalled, the target follows the playhead's growing distance
					// from the edge.
					setLatencyOffset(-getLiveOffset());
				}
				// Once outside the DVR window, the offset returns to the configured target and
				// this task stops itself.
				if (checkDvrWindow()) {
					setLatencyOffset(0.0);
					this.cancel();
				}
			}
		};

		// Checked every 100 ms.
		timer.scheduleAtFixedRate(catchupTask, 0, 100);
	}

	private boolean isLive() {
		return player.isLive();
	}

	private boolean isPlaying() {
		return player.isPlaying();
	}

	private double getLiveOffset() {
		if (!isLive()) return 0.0;

		Timeline timeline = timelineProvider.getCurrentTimeline();
		double result = 0d;
		if (timeline.getWindowCount() > 0) {
			Timeline.Window window = new Timeline.Window();
			timeline.getWindow(0, window);
			long liveEdge = computeLiveEdge(window);
			long position = timelineProvider.getCurrentPosition();
			// Position minus edge, in seconds, so behind-live gives a negative value.
			result = TimeUtils.toSeconds(ignoreSmallOffset(position - liveEdge));
		}
		return result;
	}

	private boolean isBeyondDvrWindow() {
		Timeline timeline = timelineProvider.getCurrentTimeline();

		if (timeline.getWindowCount() > 0) {
			Timeline.Window window = new Timeline.Window();
			timeline.getWindow(0, window);

			long liveEdge = window.getDefaultPositionMs();
			double position = timelineProvider.getCurrentPosition() / 1000.0 +
					sessionConfig.getOffset();

			return position < (liveEdge / 1000.0 + getMaxTimeShift());
		}

		// An empty timeline counts as outside the DVR window.
		return true;
	}

	private long getWindowStartMs(final Timeline.Window window) {
		// Falls back to the position in the first period when the window has no wall-clock start.
		return (window.windowStartTimeMs != C.TIME_UNSET) ?
				window.windowStartTimeMs : window.getPositionInFirstPeriodMs();
	}

	private long ignoreSmallOffset(long offset) {
		double minSeekOffset = 3000; // offsets below 3 seconds are treated as zero

		// E.g. -2500 ms becomes 0, while -3200 ms stays as it is.
		return (Math.abs(offset) < minSeekOffset) ? 0 : offset;
	}

	private long computeLiveEdge(final Timeline.Window window) {
		long currentTime = window.getCurrentUnixTimeMs();
		long startMs = getWindowStartMs(window);

		// The anchor is taken once per reset; later calls move it forward with the wall clock.
		if (anchor == null) {
			// anchor the current live edge position to the current wall clock time
			long livePositionMs = startMs + window.getDefaultPositionMs();
			anchor = new LiveAnchor(livePositionMs, currentTime);
		}

		// Converted back to a position relative to the window start.
		return PositionKt.toAbsolutePosition(anchor, currentTime) - startMs;
	}

	private void advanceLatencyOffset() {
		long currentTime = clock.getCurrentTime();
		// The first call after construction sees lastTimeMs = -1, so advancement is large and the
		// update is skipped.
		long advancement = currentTime - lastTimeMs;

		lastTimeMs = currentTime;
		// A gap above 75 ms (three 25 ms ticks) is treated as an interruption, not playback
		// progress.
		if (advancement > 75) {
			return;
		}

		if (!player.isStarted()) {
			return;
		}

		float playbackRate = player.getPlaybackSpeed();
		// A negative offset is the sentinel for the configured target and is not advanced.
		if (playbackRate == 1.0F || latencyOffset < 0) {
			return;
		}

		// The offset moves by the time gained or lost against real time, e.g. 25 ms at rate 1.2
		// gives 0.025 - 0.030 = -0.005 s.
		setLatencyOffset(latencyOffset + ((double) advancement / 1000) -
				(advancement * playbackRate / 1000.0));
	}

	private void syncPlaybackRate() {
		if (latencyConfig == null) return;

		double latency = getLatency();
		// A negative offset is the sentinel for using the configured target.
		double targetLatency = (latencyOffset < 0) ? latencyConfig.getTargetLatency() : latencyOffset;
		// Negative drift means latency is above the target, positive means below.
		double latencyDiff = targetLatency - latency;

		if (!syncLatency(latencyDiff, latencyConfig)) {
			player.setSyncPlaybackRate(0.0F);
		}
	}

	/**
	 * Emits a DVR window exceeded event if the playhead is outside the time shift range.
	 * @return whether the current playhead position is not within the time shift range
	 */
	private boolean checkDvrWindow() {
		if (isBeyondDvrWindow()) {
			eventBus.emit(new PlayerEvent.DvrWindowExceeded());
			return true;
		}
		return false;
	}

	private void onSourceChanged(Event event) {
		if (!isStarted()) {
			return;
		}
		reset();
	}

	private void reset() {
		timer.purge();
		lastReportedTime = 0;
		latencyConfig = loadLowLatencyConfig();
		reportInterval = loadReportInterval();
		anchor = null;
	}

	private LowLatencyConfig loadLowLatencyConfig() {
		PlayerConfig playerConfig = sessionConfig.getPlayerConfig();
		return (playerConfig != null) ?
				playerConfig.getLiveConfig().getLowLatencyConfig() :
				null;
	}

	private double loadReportInterval() {
		PlayerConfig config = sessionConfig.getPlayerConfig();
		double result = 0.2;

		if (config != null) {
			TweaksConfig tweaksConfig = config.getTweaksConfig();
			if (tweaksConfig != null) {
				 result = clampInterval(tweaksConfig.getTimeChangedInterval());
			}
		}
		return result;
	}

	private static double clampInterval(double interval) {
		return Math.max(0.025, interval);
	}

	/**
	 * Applies the relevant catchup method to synchronize latency with the target latency
	 * defined from config.
	 *
	 * @param drift the current difference from the target latency
	 * @param config config to use with the catchup process
	 * @return true if latency sync attempt was made, false otherwise
	 */
	private boolean syncLatency(final double drift, final LowLatencyConfig config) {
		boolean synced;
		if (drift < 0) {
			// Speeding up is attempted only when enough forward buffer is available.
			if (!catchupPolicy.isForwardBufferSufficient()) {
				return false;
			}
			synced = applySync(drift, config.getCatchupConfig(), config);
		} else if (drift > 0){
			synced = applySync(drift, config.getFallbackConfig(), config);
		} else {
			// Zero drift needs no correction.
			synced = false;
		}

		return synced;
	}

	/**
	 * Applies the relevant synchronization method corresponding to how far off we are from
	 * the live offset target.
	 *
	 * @param drift the amount of latency drift from target latency to correct
	 * @param config catchup config to use with live offset regaining
	 * @param latencyConfig LowLatencyConfig to use as configured
	 * @return true if any of time shift or playback rate were used, false otherwise
	 */
	private boolean applySync(final double drift,
							  final LowLatencySynchronizationConfig config,
							  final LowLatencyConfig latencyConfig) {
		boolean timeShift;
		boolean playbackRateChange;
		final double diff = Math.abs(drift);

		playbackRateChange = config.getPlaybackRateThreshold() < diff;
		// The seek threshold is checked first, so a time shift wins when both thresholds are
		// exceeded.
		timeShift = config.getSeekThreshold() < diff;

		if (timeShift) {
			/*
			 * set this to true to cause the immediate time shift event to be ignored
			 * when the service logic is trying to approximate its internal latency offset
			 */
			skipTimeShift = true;
			player.timeShift(-latencyConfig.getTargetLatency());
			return true;
		} else if (playbackRateChange){
			player.setSyncPlaybackRate(config.getPlaybackRate());
			return true;
		} else {
			return false;
		}
	}

	private void setLatencyOffset(double offset) {
		// Exactly zero maps to -1.0, the sentinel for using the configured target latency.
		if (Double.compare(offset, 0d) == 0) {
			latencyOffset = -1.0;
		} else {
			latencyOffset = offset;
		}
	}

	private void handlePlay(final PlayerEvent.Play play) {
		if (!isStarted()) {
			return;
		}
		cancelTask(catchupTask);
		// Playing replaces catchup tracking with the sync loop.
		startSyncTask();
	}

	private void handlePaused(final PlayerEvent.Paused pause) {
		if (!isStarted()) {
			return;
		}
		cancelTask(syncTask);
		if (isLive()) startCatchupTask();
	}

	private void handleStallStarted(final PlayerEvent.StallStarted event) {
		if (!isStarted()) {
			return;
		}
		if (isLive()) startCatchupTask();
	}

	private void handleStallEnded(final PlayerEvent.StallEnded event) {
		if (!isStarted()) {
			return;
		}
		// Catchup stops only if playback actually resumed.
		if (isLive() && isPlaying()) cancelTask(catchupTask);
	}

	private void handleTimeShift(final PlayerEvent.TimeShift event) {
		if (!isStarted()) {
			return;
		}
		// seeks to live issued from the sync service should not adjust the latency offset
		startCatchupTask();
		if (skipTimeShift) {
			skipTimeShift = false;
		} else {
			// The user's shift target becomes the new latency to hold, e.g. a target of -10 gives
			// an offset of 10.
			setLatencyOffset(-event.getTarget());
		}
	}

	private void cancelTask(TimerTask task) {
		if (task != null) {
			task.cancel();
		}
	}
}
