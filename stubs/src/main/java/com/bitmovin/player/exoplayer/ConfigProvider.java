/* Stand-in for the player SDK media engine wrapper (a renderer, which cannot be had): called members only. */
package com.bitmovin.player.exoplayer;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.PlaybackParameters;
import com.bitmovin.android.exoplayer2.Player;
import com.bitmovin.android.exoplayer2.SeekParameters;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.analytics.AnalyticsListener;
import com.bitmovin.android.exoplayer2.source.MediaLoadData;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.text.Cue;
import com.bitmovin.android.exoplayer2.text.TextOutput;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The media engine as the player's parts see it. It renders nothing: it keeps the state that
 * its callers set and reports each change to its listeners, as the engine would.
 */
public class ConfigProvider {
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final List<ConfigCallbacks> trackListeners = new CopyOnWriteArrayList<>();
    private final List<MediaSourceEventListener> mediaSourceEventListeners = new CopyOnWriteArrayList<>();
    private final List<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
    /** The track type each renderer plays. */
    private final int[] rendererTypes = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
    private TrackSelectionArray trackSelections = new TrackSelectionArray();
    private Format audioFormat;
    private boolean playWhenReady;
    private int playbackState = Player.STATE_IDLE;
    private float volume = 1f;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private SeekParameters seekParameters = SeekParameters.EXACT;
    private Timeline timeline = Timeline.EMPTY;
    private int currentWindowIndex;
    private long currentPosition = -1;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addEventListener(Player.EventListener listener) {
        addListener(listener);
    }

    public void removeEventListener(Player.EventListener listener) {
        removeListener(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    public void addListener(ConfigCallbacks listener) {
        trackListeners.add(listener);
    }

    public void removeListener(ConfigCallbacks listener) {
        trackListeners.remove(listener);
    }

    public void addMediaSourceEventListener(MediaSourceEventListener listener) {
        mediaSourceEventListeners.add(listener);
    }

    public void removeMediaSourceEventListener(MediaSourceEventListener listener) {
        mediaSourceEventListeners.remove(listener);
    }

    public void addTextOutput(TextOutput output) {
        textOutputs.add(output);
    }

    public void removeTextOutput(TextOutput output) {
        textOutputs.remove(output);
    }

    public int getRendererCount() {
        return rendererTypes.length;
    }

    public int getRendererType(int rendererIndex) {
        return rendererTypes[rendererIndex];
    }

    /** Takes the tracks of the media and the selection among them, and tells the listeners. */
    public void setTracks(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        this.trackSelections = trackSelections;
        for (ConfigCallbacks listener : trackListeners) {
            listener.onTracksChanged(trackGroups, trackSelections);
        }
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(System.currentTimeMillis(),
                currentWindowIndex, currentWindowIndex);
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onTracksChanged(eventTime, trackGroups, trackSelections);
        }
    }

    public TrackSelectionArray getCurrentTrackSelections() {
        return trackSelections;
    }

    /** Takes the format of the media that the engine loads, and tells the listeners. */
    public void setDownstreamFormat(int trackType, Format format) {
        if (trackType == C.TRACK_TYPE_AUDIO) {
            audioFormat = format;
        }
        for (MediaSourceEventListener listener : mediaSourceEventListeners) {
            listener.onDownstreamFormatChanged(currentWindowIndex, null, new MediaLoadData(trackType, format));
        }
    }

    public Format getAudioFormat() {
        return audioFormat;
    }

    /** Takes the cues to show now, and tells the text outputs. */
    public void setCues(List<Cue> cues) {
        for (TextOutput output : textOutputs) {
            output.onCues(cues);
        }
    }

    /** Takes the windows of the loaded sources and tells the listeners why they changed. */
    public void setTimeline(Timeline timeline, int reason) {
        this.timeline = timeline;
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, reason);
        }
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    /** Takes the engine state (idle, buffering, ready, ended) and tells the listeners. */
    public void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
        notifyState();
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    /** Moves the playhead; a move to another window is a media item transition. */
    public void seekTo(int windowIndex, long positionMs) {
        boolean transition = windowIndex != currentWindowIndex || currentPosition < 0;
        currentWindowIndex = windowIndex;
        currentPosition = positionMs;
        for (Player.EventListener listener : listeners) {
            if (transition) {
                listener.onMediaItemTransition(currentMediaItem(), Player.MEDIA_ITEM_TRANSITION_REASON_SEEK);
            }
            listener.onSeekProcessed();
        }
    }

    public void seekTo(long positionMs) {
        seekTo(currentWindowIndex, positionMs);
    }

    public long getCurrentPosition() {
        return Math.max(currentPosition, 0);
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    /** The duration of the current window in ms, TIME_UNSET while none is known. */
    public long getDuration() {
        Timeline.Window window = currentWindow();
        return window == null ? C.TIME_UNSET : window.durationMs;
    }

    public boolean isLive() {
        Timeline.Window window = currentWindow();
        return window != null && window.isLive;
    }

    private Timeline.Window currentWindow() {
        if (currentWindowIndex >= timeline.getWindowCount()) {
            return null;
        }
        return timeline.getWindow(currentWindowIndex, new Timeline.Window());
    }

    /** The media item of the current window; its id is the uid of the window. */
    public MediaItem currentMediaItem() {
        Timeline.Window window = currentWindow();
        return window == null ? null : new MediaItem(String.valueOf(window.uid));
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setSeekParameters(SeekParameters seekParameters) {
        this.seekParameters = seekParameters;
    }

    public SeekParameters getSeekParameters() {
        return seekParameters;
    }
}
