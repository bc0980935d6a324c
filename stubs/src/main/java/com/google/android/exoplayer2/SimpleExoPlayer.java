// Stand-in for the playback engine: keeps play state, position and listeners and reports state changes; decodes nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {
    private final Renderer[] renderers;
    private final MappingTrackSelector trackSelector;
    private final DefaultLoadControl loadControl;
    private final Handler eventHandler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<MetadataRenderer.Output> metadataOutputs = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<TextOutput> textOutputs = new CopyOnWriteArraySet<>();
    private AudioRendererEventListener audioDebugListener;
    private VideoRendererEventListener videoDebugListener;
    private Surface surface;

    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean loading;
    private Timeline timeline = Timeline.EMPTY;
    private TrackSelectionArray trackSelections;
    private long positionMs;
    private long playingSinceMs = C.TIME_UNSET;
    private boolean firstFrameRendered;

    SimpleExoPlayer(Renderer[] renderers, MappingTrackSelector trackSelector, DefaultLoadControl loadControl) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.trackSelections = new TrackSelectionArray(new TrackSelection[renderers.length]);
        Looper looper = Looper.myLooper();
        eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public Renderer[] getRenderers() {
        return renderers;
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setAudioDebugListener(AudioRendererEventListener listener) {
        audioDebugListener = listener;
    }

    public void setVideoDebugListener(VideoRendererEventListener listener) {
        videoDebugListener = listener;
    }

    public void addMetadataOutput(MetadataRenderer.Output output) {
        metadataOutputs.add(output);
    }

    public void addTextOutput(TextOutput output) {
        textOutputs.add(output);
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        maybeRenderFirstFrame();
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        setVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
    }

    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        setVideoSurface(surfaceHolder == null ? null : surfaceHolder.getSurface());
    }

    @Override
    public synchronized void prepare(MediaSource mediaSource) {
        positionMs = 0;
        firstFrameRendered = false;
        timeline = mediaSource.getTimeline();
        // No media is read, so no renderer gets a track group.
        TrackGroupArray[] rendererTrackGroups = new TrackGroupArray[renderers.length];
        Arrays.fill(rendererTrackGroups, TrackGroupArray.EMPTY);
        trackSelections = trackSelector.selectTracks(rendererTrackGroups, TrackGroupArray.EMPTY);
        setLoading(true);
        setState(STATE_BUFFERING);
        final Timeline preparedTimeline = timeline;
        final TrackSelectionArray selections = trackSelections;
        eventHandler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onTimelineChanged(preparedTimeline, null);
                listener.onTracksChanged(TrackGroupArray.EMPTY, selections);
            }
        });
        setLoading(false);
        setState(STATE_READY);
    }

    @Override
    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        playingSinceMs = playWhenReady ? SystemClock.elapsedRealtime() : C.TIME_UNSET;
        notifyState();
        maybeRenderFirstFrame();
    }

    @Override
    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public synchronized int getPlaybackState() {
        return playbackState;
    }

    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    @Override
    public synchronized void seekTo(long positionMs) {
        // An unset position means the window's default position, its start here.
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        playingSinceMs = playWhenReady ? SystemClock.elapsedRealtime() : C.TIME_UNSET;
        if (playbackState == STATE_IDLE) {
            return;
        }
        eventHandler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPositionDiscontinuity();
            }
        });
        setState(STATE_BUFFERING);
        setState(STATE_READY);
    }

    @Override
    public synchronized void stop() {
        positionMs = getCurrentPosition();
        playingSinceMs = C.TIME_UNSET;
        setLoading(false);
        setState(STATE_IDLE);
    }

    @Override
    public synchronized void release() {
        listeners.clear();
        metadataOutputs.clear();
        textOutputs.clear();
        audioDebugListener = null;
        videoDebugListener = null;
        surface = null;
        playbackState = STATE_IDLE;
        playingSinceMs = C.TIME_UNSET;
    }

    @Override
    public void blockingSendMessages(ExoPlayerMessage... messages) {
        for (ExoPlayerMessage message : messages) {
            message.target.handleMessage(message.messageType, message.message);
        }
    }

    public synchronized TrackSelectionArray getCurrentTrackSelections() {
        return trackSelections;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return 0;
    }

    @Override
    public synchronized long getDuration() {
        return timeline.getWindowCount() == 0 ? C.TIME_UNSET : timeline.getWindow(0, new Timeline.Window()).getDurationMs();
    }

    @Override
    public synchronized long getCurrentPosition() {
        // The position here is a wall-clock estimate: the stored position plus the time since
        // playback started while ready, capped at the duration when that is known. The library
        // takes it from the renderers' clock.
        long position = positionMs;
        if (playingSinceMs != C.TIME_UNSET && playbackState == STATE_READY) {
            position += SystemClock.elapsedRealtime() - playingSinceMs;
        }
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    @Override
    public synchronized boolean isCurrentWindowDynamic() {
        return timeline.getWindowCount() > 0 && timeline.getWindow(0, new Timeline.Window()).isDynamic;
    }

    private void setLoading(final boolean isLoading) {
        if (loading == isLoading) {
            return;
        }
        loading = isLoading;
        eventHandler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onLoadingChanged(isLoading);
            }
        });
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        if (state == STATE_READY && playWhenReady) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        playbackState = state;
        notifyState();
        maybeRenderFirstFrame();
    }

    private void notifyState() {
        final boolean ready = playWhenReady;
        final int state = playbackState;
        eventHandler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(ready, state);
            }
        });
    }

    /** The first frame counts as shown once the player plays, is ready and has a surface. */
    private synchronized void maybeRenderFirstFrame() {
        // The first-frame callback fires here without any frame being drawn, at most once per
        // prepare.
        if (firstFrameRendered || surface == null || !playWhenReady || playbackState != STATE_READY) {
            return;
        }
        firstFrameRendered = true;
        final Surface renderedSurface = surface;
        eventHandler.post(() -> {
            VideoRendererEventListener listener = videoDebugListener;
            if (listener != null) {
                listener.onRenderedFirstFrame(renderedSurface);
            }
        });
    }
}
