/*
 * Tracks the audio qualities of a cast receiver by feeding receiver messages into the inherited
 * selector state. The base class is given the request name "getAvailableAudioQualities". Two
 * listeners, registered in start and removed in stop, deliver the quality list and remote quality
 * changes. Selecting a quality only sends a "setAudioQuality" message. currentQuality changes
 * later, when the receiver reports the switch back through RemoteAudioQualityChanged.
 */
package com.bitmovin.player.audio.quality;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.casting.CastClient;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.event.CastEventListener;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.event.PrivateCastEvent;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.tracks.BaseCastQualitySelector;

import java.util.ArrayList;
import java.util.List;

public class CastAudioQualityController extends BaseCastQualitySelector<AudioQuality> implements AudioQualityHandler {
    /**
     * Both listeners are built once in the constructor, so the same instances reach
     * castController.off in stop.
     */
    private final CastEventListener<PrivateCastEvent.GetAvailableAudioQualities> availableQualitiesListener;
    private final CastEventListener<PrivateCastEvent.RemoteAudioQualityChanged> qualityChangedListener;

    public CastAudioQualityController(
        CastClient castClient,
        InternalEventEmitter<Event, InternalEventListener> eventEmitter,
        PlayerSession playerSession
    ) {
        super("getAvailableAudioQualities", AudioQualityHandler.DEFAULT, castClient, eventEmitter, playerSession);
        availableQualitiesListener = getAvailableAudioQualitiesEvent -> onAvailableAudioQualities(getAvailableAudioQualitiesEvent);
        qualityChangedListener = remoteAudioQualityChangedEvent -> onRemoteAudioQualityChanged(remoteAudioQualityChangedEvent);
    }

    /**
     * Ignores events without a target id, with a target not in the list, or whose target resolves
     * to the same object as the source. Otherwise the target becomes current and
     * AudioQualityChanged is emitted. Its old quality is null when the source id is unknown.
     */
    private void onRemoteAudioQualityChanged(PrivateCastEvent.RemoteAudioQualityChanged event) {
        String targetQualityId = event.getTargetQualityId();
        if (targetQualityId == null) {
            return;
        }

        AudioQuality audioQuality = findQuality(targetQualityId);
        AudioQuality sourceQuality = findQuality(event.getSourceQualityId());
        if (audioQuality == null || audioQuality == sourceQuality) {
            return;
        }
        this.currentQuality = audioQuality;
        eventBus.emit(new SourceEvent.AudioQualityChanged(sourceQuality, audioQuality));
    }

    private void onAvailableAudioQualities(PrivateCastEvent.GetAvailableAudioQualities event) {
        updateQualities(event.getAudioQualities());
    }

    /**
     * Cast playback keeps no saved quality, so there is nothing to store.
     */
    @Override
    public void saveCurrentQuality() {
    }

    @Override
    public AudioQuality getAudioQuality() {
        return this.currentQuality;
    }

    @Override
    public List<AudioQuality> getAvailableAudioQualities() {
        // Returns a copy, so callers cannot change the inherited list.
        return new ArrayList<AudioQuality>(qualities);
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        // The field is read once into a local, so the null check and the call use the same value.
        PlayerState playerState = this.playerState;
        return playerState != null ? playerState.getPlaybackAudioData() : null;
    }

    @Override
    public void setAudioQuality(String audioQualityId) {
        // currentQuality is left unchanged here; it is updated only when the receiver answers with
        // RemoteAudioQualityChanged.
        castController.send("setAudioQuality", audioQualityId);
    }

    @Override
    public void start() {
        // Subscriptions are added after super.start, and stop removes them before super.stop, in
        // reverse order.
        super.start();
        castController.on(PrivateCastEvent.GetAvailableAudioQualities.class, availableQualitiesListener);
        castController.on(PrivateCastEvent.RemoteAudioQualityChanged.class, qualityChangedListener);
    }

    @Override
    public void stop() {
        castController.off(availableQualitiesListener);
        castController.off(qualityChangedListener);
        super.stop();
    }

    @Override
    protected AudioQuality withLabel(AudioQuality audioQuality, String str) {
        // Rebuilds the quality with a new label, keeping id, bitrate and codec.
        return new AudioQuality(audioQuality.getId(), str, audioQuality.getBitrate(), audioQuality.getCodec());
    }
}
