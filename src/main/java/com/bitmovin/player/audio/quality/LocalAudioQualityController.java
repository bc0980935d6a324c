/*
 * Exposes the audio qualities of local playback by filling in the audio-specific hooks of
 * BaseQualitySelector. These hooks set the audio track type, filter on audio MIME types, map a
 * Format to an AudioQuality and emit three kinds of change events. saveCurrentQuality works with a
 * later buildQualities call: when the list is rebuilt, the quality with the saved bitrate is
 * selected again, or "auto" when none matches. Selections are delegated to the inherited
 * selectQuality.
 */
package com.bitmovin.player.audio.quality;

import android.os.Handler;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.exoplayer.ConfigProvider;
import com.bitmovin.player.exoplayer.trackselection.ThreadPolicy;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.tracks.BaseQualitySelector;
import com.bitmovin.player.util.HandlerExecutor.MainThreadRunner;

import java.util.ArrayList;
import java.util.List;

public class LocalAudioQualityController extends BaseQualitySelector<AudioQuality> implements AudioQualityHandler {
    /**
     * Set by saveCurrentQuality and cleared by restoreSavedQuality, so one save is restored at
     * most once.
     */
    private AudioQuality savedQuality;

    public LocalAudioQualityController(
        InternalEventEmitter<Event, InternalEventListener> eventEmitter,
        PlayerSession playerSession,
        ConfigProvider configProvider,
        ThreadPolicy handler,
        TrackSelection.Factory adaptiveTrackSelectionFactory,
        Handler mainHandler
    ) {
        super(C.TRACK_TYPE_AUDIO, AudioQualityHandler.DEFAULT, eventEmitter, playerSession, configProvider, handler, adaptiveTrackSelectionFactory, mainHandler);
    }

    /**
     * Matches by bitrate, not by id, and the first match wins. Example: saved 128000 with
     * qualities at 64000 and 128000 selects the 128000 entry. With only 64000 and 96000 it selects
     * "auto". savedQuality is cleared before selecting, so a later rebuild does not restore it
     * again.
     */
    private void restoreSavedQuality() {
        AudioQuality q = savedQuality;
        if (q == null) return;
        final int savedBitrate = q.getBitrate();
        savedQuality = null;
        for (AudioQuality variant : qualities) {
            if (MainThreadRunner.isEqual(variant.getBitrate(), savedBitrate)) {
                setAudioQuality(variant.getId());
                return;
            }
        }
        setAudioQuality("auto");
    }

    @Override
    protected Format getCurrentFormat() {
        return trackInfoProvider.getAudioFormat();
    }

    @Override
    protected boolean isSupportedMimeType(String str) {
        // Accepts any MIME type containing "audio", such as "audio/mp4a-latm"; null is rejected.
        return str != null && str.contains("audio");
    }

    @Override
    protected AudioQuality getQualityForFormat(Format exoPlayerTrackFormat) {
        // A format without an id gets a generated one. The label is the bitrate in whole kbps
        // using integer division: 128000 gives "128kbps" and 127999 gives "127kbps".
        return new AudioQuality(
            exoPlayerTrackFormat.id == null ? generateId() : exoPlayerTrackFormat.id,
            (exoPlayerTrackFormat.bitrate / 1000) + "kbps",
            exoPlayerTrackFormat.bitrate,
            exoPlayerTrackFormat.codecs
        );
    }

    @Override
    public AudioQuality getAudioQuality() {
        return selectedQuality;
    }

    @Override
    public List<AudioQuality> getAvailableAudioQualities() {
        return new ArrayList<>(qualities);
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        // Returns the base class's previousQuality field.
        return previousQuality;
    }

    @Override
    public void saveCurrentQuality() {
        // Only stores the reference; restoring happens on the next buildQualities.
        savedQuality = selectedQuality;
    }

    @Override
    public void setAudioQuality(String audioQualityId) {
        selectQuality(audioQualityId);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Each of the three base-class hooks emits its own event: switches give
     * SourceEvent.AudioQualityChanged, playback updates give AudioPlaybackQualityChanged, and
     * selections give AudioDownloadQualityChanged.
     */
    @Override
    protected void onQualitySwitched(AudioQuality previousQuality, AudioQuality currentQuality) {
        eventBus.emit(new SourceEvent.AudioQualityChanged(previousQuality, currentQuality));
    }

    @Override
    protected void buildQualities(TrackGroup trackGroup) {
        super.buildQualities(trackGroup);
        // Runs after super.buildQualities so that the rebuilt qualities list is searched.
        restoreSavedQuality();
    }

    @Override
    protected void onQualityUpdated(AudioQuality previousData, AudioQuality currentData) {
        eventBus.emit(new PlayerEvent.AudioPlaybackQualityChanged(previousData, currentData));
    }

    @Override
    protected AudioQuality withLabel(AudioQuality quality, String label) {
        // Rebuilds the quality with a new label, keeping id, bitrate and codec.
        return new AudioQuality(
            quality.getId(),
            label,
            quality.getBitrate(),
            quality.getCodec()
        );
    }

    @Override
    protected void onQualitySelected(AudioQuality previousData, AudioQuality currentData) {
        eventBus.emit(new SourceEvent.AudioDownloadQualityChanged(previousData, currentData));
    }

    @Override
    protected String mapQualityId(String id) {
        return null;
    }

    @Override
    protected boolean isSwitchingAllowed() {
        return false;
    }
}
