/*
 * Keeps a sender-side copy of the audio tracks and the selected track of a Cast receiver, driven
 * entirely by receiver messages. Listeners registered in start() feed the shared
 * availableAudioList, currentAudio and ready fields: the first player state that reports ready
 * triggers a "getAvailableAudio" request, and its reply is diffed against the local list to emit
 * AudioRemoved and AudioAdded events. Later player states move currentAudio and emit AudioChanged,
 * while single AudioAdded and AudioRemoved messages patch the list directly. setAudio only sends a
 * request to the receiver, and a CastStopped event clears all state so the next session starts
 * again from "not ready".
 */
package com.bitmovin.player.audio.track;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.casting.CastClient;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.event.CastEventListener;
import com.bitmovin.player.event.CastEventTypes;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.event.PrivateCastEvent;
import com.bitmovin.player.playback.BasePlayer;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.util.HandlerExecutor.LabelUtils;
import com.bitmovin.player.util.HandlerExecutor.MainThreadRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CastAudioTrackManager extends BasePlayer implements AudioTrackManager {
    private static Logger logger = LoggerFactory.getLogger(CastAudioTrackManager.class);

    private CastClient castClient;
    private InternalEventEmitter<Event, InternalEventListener> eventEmitter;
    private PlayerSession sourceProvider;
    private TimeService timeProvider;

    /**
     * Tracks as last reported by the receiver; only the update paths in this class change it, and
     * callers get copies.
     */
    private List<AudioTrack> availableAudioList;
    /**
     * Changed only by selectAudio, after the receiver reports the track in a player state, never
     * directly by setAudio.
     */
    private AudioTrack currentAudio;
    /**
     * Stays false until a player state says the receiver is ready, which gates the initial track
     * request and any selection handling.
     */
    private boolean ready = false;

    public CastAudioTrackManager(CastClient castClient, InternalEventEmitter<Event, InternalEventListener> eventEmitter, PlayerSession sourceProvider, TimeService timeProvider) {
        this.castClient = castClient;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.timeProvider = timeProvider;

        availableAudioList = new ArrayList<>();
        currentAudio = null;
    }

    /**
     * Returns to the pre-session state, so the next ready player state requests the track list
     * again.
     */
    private void reset() {
        availableAudioList.clear();
        currentAudio = null;
        ready = false;
    }

    /**
     * Reports 0 as the event time while the time service is not ready.
     */
    private double getCurrentTime() {
        if (timeProvider.isReady()) {
            return timeProvider.getCurrentTime();
        }

        return 0d;
    }

    @Override
    public AudioTrack getAudio() {
        return currentAudio;
    }

    @Override
    public List<AudioTrack> getAvailableAudio() {
        // Returns a copy so callers cannot change the internal list.
        return new ArrayList<>(availableAudioList);
    }

    @Override
    public void setAudio(String id) {
        // Ids not in the local list give null, and isAudioChanged then returns false, so nothing
        // is sent; the same happens when the id is already current.
        AudioTrack newAudioTrack = findAvailableAudio(id);
        if (isAudioChanged(currentAudio, newAudioTrack)) {
            castClient.sendMessage("setAudio", id);
        }
    }

    @Override
    public void start() {
        // The listeners are final fields created at construction, so stop() can remove these same
        // instances.
        super.start();
        castClient.addListener(PrivateCastEvent.GetAvailableAudio.class, availableAudioListener);
        castClient.addListener(CastEventTypes.AudioAdded.class, audioAddedListener);
        castClient.addListener(CastEventTypes.AudioRemoved.class, audioRemovedListener);
        castClient.addListener(PrivateCastEvent.PlayerState.class, playerStateListener);
        castClient.addListener(CastEventTypes.AudioRequested.class, castAudioRequestListener);
        eventEmitter.on(PlayerEvent.CastStopped.class, castStoppedListener);
    }

    @Override
    public void stop() {
        // Removal uses the same instances that start() registered, and super.stop() runs last.
        castClient.removeListener(availableAudioListener);
        castClient.removeListener(audioAddedListener);
        castClient.removeListener(audioRemovedListener);
        castClient.removeListener(playerStateListener);
        castClient.removeListener(castAudioRequestListener);
        eventEmitter.off(castStoppedListener);
        super.stop();
    }

    /**
     * Applies a selection reported by the receiver; an id not yet in availableAudioList resolves
     * to null and is ignored, so the track list must arrive before selections can take effect.
     */
    private void selectAudio(String trackId) {

        // Find audio track based on the id
        AudioTrack newAudioTrack = findAvailableAudio(trackId);
        if (!isAudioChanged(currentAudio, newAudioTrack)) {
            return;
        }

        // Emit event about audio change
        AudioTrack oldAudioTrack = currentAudio;
        currentAudio = newAudioTrack;
        eventEmitter.emit(new SourceEvent.AudioChanged(oldAudioTrack, newAudioTrack));
    }

    /**
     * Any AudioRequested message, whatever its content, answers by asking the receiver for its
     * full track list again.
     */
    private void onAudioRequested(CastEventTypes.AudioRequested event) {
        castClient.sendMessage("getAvailableAudio");
    }

    /**
     * Updates the sender internal list of audio tracks based on the ones coming from the receiver.
     * Fires appropriate events based on whether or not the track will be added/removed from/to the
     * list.
     *
     * @param audio A {@link com.bitmovin.player.event.PrivateCastEvent.GetAvailableAudio} object
     */
    private void onAvailableAudioReceived(PrivateCastEvent.GetAvailableAudio audio) {
        updateAvailableAudio(audio.getAudioTracks());
    }

    private void onPlayerStateReceived(PrivateCastEvent.PlayerState state) {
        PlayerState playerState = state.getPlayerState();

        if (playerState != null) {
            // The first ready state only triggers the list request and returns, so the audio named
            // in that same state is not applied; selection is handled from the next player state
            // on.
            if (!ready) {
                if (playerState.isReady()) {
                    ready = true;
                    castClient.sendMessage("getAvailableAudio");
                }
                return;
            }

            // A state that names no audio track leaves currentAudio unchanged.
            Track newAudioTrack = playerState.getAudio();
            if (newAudioTrack != null) {
                selectAudio(newAudioTrack.getId());
            }
        }
    }

    /**
     * True only when a new track exists and differs by id from the old one; for example, old null
     * and new "en" gives true, old "en" and new "en" gives false, and a new null always gives
     * false.
     */
    private boolean isAudioChanged(AudioTrack oldAudioTrack, AudioTrack newAudioTrack) {
        if (newAudioTrack != null &&
            (oldAudioTrack == null || !MainThreadRunner.equal(oldAudioTrack.getId(), newAudioTrack.getId()))) {
            return true;
        }

        return false;
    }

    /**
     * Linear search by id that returns the first match; a null trackId never matches, because
     * equals is called on the stored id.
     */
    private AudioTrack findAvailableAudio(String trackId) {
        for (int i = 0; i < availableAudioList.size(); ++i) {
            if (availableAudioList.get(i).getId().equals(trackId)) {
                return availableAudioList.get(i);
            }
        }

        return null;
    }

    /**
     * Diffs the receiver list against the local one: removedTracks starts as a copy of the local
     * list and loses each id the receiver still reports. For example, local {a, b} and received
     * [b, c] leave removedTracks = [a] and addedTracks = [c], so a is removed and c is added.
     */
    private void updateAvailableAudio(AudioTrack[] updatedList) {
        ArrayList<AudioTrack> removedTracks = new ArrayList<>(availableAudioList);
        ArrayList<AudioTrack> addedTracks = new ArrayList<>();

        for (int current = 0; current < updatedList.length; current++) {
            // Null entries and tracks without an id from the receiver are skipped.
            if (updatedList[current] == null || updatedList[current].getId() == null) {
                continue;
            }

            // Remove the current updatedList item from removedTracks if it exists, to reduce the list
            // to the items actually removed
            if (!removeMatchingTrack(removedTracks, updatedList[current])) {
                // Tracks that are new locally may get a computed label, and the array slot is
                // replaced with a relabelled copy so that the copy is what gets stored.
                String label = LabelUtils.buildLabel(sourceProvider.getSourceConfig(), updatedList[current]);

                // add new label to current track item if it changed
                if (!label.equals(updatedList[current].getLabel())) {
                    updatedList[current] = new AudioTrack(updatedList[current].getUrl(), label, updatedList[current].getId(),
                            updatedList[current].isDefault(), updatedList[current].getLanguage(),
                            updatedList[current].getRoles());
                }

                // Track not in the local list means it has been added at the Cast side
                addedTracks.add(updatedList[current]);
            }
        }

        // When neither list has entries, no event is emitted.
        if (addedTracks.size() == 0 && removedTracks.size() == 0) {
            // Nothing to update
            return;
        }

        // Removals are applied and emitted before additions, each event carrying the current
        // playback time.
        for (AudioTrack removedTrack : removedTracks) {
            availableAudioList.remove(removedTrack);
            eventEmitter.emit(new SourceEvent.AudioRemoved(removedTrack, getCurrentTime()));
        }

        for (AudioTrack addedTrack : addedTracks) {
            availableAudioList.add(addedTrack);
            eventEmitter.emit(new SourceEvent.AudioAdded(addedTrack, getCurrentTime()));
        }
    }

    /**
     * Remove matching track from list of tracks by comparing the id of given `matchingTrack' to the
     * ids of tracks contained in `tracks'.
     * If no matching track id exists in the list, no item will be removed.
     *
     * @param tracks The list of tracks which was searched for a matching id.
     * @param matchingTrack The track that is used to delete the list item also found in `tracks'.
     * @param <T> The type of the tracks which extends the Track interface. e.g.: AudioTrack.
     * @return Returns true if a matching track was found and removed, false otherwise.
     */
    private static <T extends Track> boolean removeMatchingTrack(List<T> tracks, T matchingTrack) {
        for (Iterator<T> iterator = tracks.iterator(); iterator.hasNext();) {
            Track removedTrack = iterator.next();
            if (MainThreadRunner.equal(matchingTrack.getId(), removedTrack.getId())) {
                iterator.remove();
                // Stops at the first match, so only one entry with that id is removed per call.
                return true;
            }
        }
        return false;
    }

    private final CastEventListener<CastEventTypes.AudioRequested> castAudioRequestListener =
            CastAudioTrackManager.this::onAudioRequested;

    private final CastEventListener<PrivateCastEvent.GetAvailableAudio> availableAudioListener =
            CastAudioTrackManager.this::onAvailableAudioReceived;

    /**
     * Handles a single track added by the receiver and ignores null tracks, tracks without an id
     * and ids already in the list, so repeated messages do not create duplicates.
     */
    private final CastEventListener<CastEventTypes.AudioAdded> audioAddedListener = new CastEventListener<CastEventTypes.AudioAdded>() {
        @Override
            public void onEvent(CastEventTypes.AudioAdded event) {
                if (event.getTrack() == null) {
                    return;
                }

                AudioTrack audioTrack = event.getTrack();

                if (audioTrack.getId() == null
                        || findAvailableAudio(audioTrack.getId()) != null) {
                    return;
                }

                // The label is rebuilt the same way as in updateAvailableAudio, so tracks from
                // either path are labelled alike.
                String label = LabelUtils.buildLabel(sourceProvider.getSourceConfig(), audioTrack);
                if (!label.equals(audioTrack.getLabel())) {
                    // add new label to copy of audioTrack
                    audioTrack = new AudioTrack(audioTrack.getUrl(), label, audioTrack.getId(), audioTrack.isDefault(),
                            audioTrack.getLanguage(), audioTrack.getRoles());
                }

                availableAudioList.add(audioTrack);
                eventEmitter.emit(new SourceEvent.AudioAdded(audioTrack, getCurrentTime()));
            }
    };

    /**
     * Removes a single track reported by the receiver; unknown ids are ignored, so no event is
     * emitted for them.
     */
    private final CastEventListener<CastEventTypes.AudioRemoved> audioRemovedListener = new CastEventListener<CastEventTypes.AudioRemoved>() {
            @Override
            public void onEvent(CastEventTypes.AudioRemoved event) {
                if (event.getTrack() == null) {
                    return;
                }

                AudioTrack audioTrack = event.getTrack();

                if (findAvailableAudio(audioTrack.getId()) == null) {
                    return;
                }

                // The stored instance is removed by lookup, but the event carries the track object
                // from the message.
                availableAudioList.remove(findAvailableAudio(audioTrack.getId()));
                eventEmitter.emit(new SourceEvent.AudioRemoved(audioTrack, getCurrentTime()));
            }
    };

    private final CastEventListener<PrivateCastEvent.PlayerState> playerStateListener =
            CastAudioTrackManager.this::onPlayerStateReceived;

    private final EventListener<PlayerEvent.CastStopped> castStoppedListener =
            CastAudioTrackManager.this::onCastStopped;

    /**
     * Clearing ready here means a later session starts again with a list request on its first
     * ready state.
     */
    private void onCastStopped(PlayerEvent.CastStopped event) {
        reset();
    }
}
