/*
 * Mirrors the audio track groups of the ExoPlayer-based track selector as player AudioTrack
 * objects and turns track changes and selections into source events. On each tracks change while
 * ready, updateAudioTracks diffs the audio renderer's groups against the stored groups, emits
 * AudioRemoved for groups that are gone and AudioAdded for new non-empty ones, and then
 * updateSelectedTrack derives the current track from the active selection. The two maps are keyed
 * by the same generated id and must always be updated together. The first selection after a reset
 * is recorded silently, and later ones emit AudioChanged. setAudio turns a track id back into a
 * selection override on the audio renderer.
 */
package com.bitmovin.player.audio.track;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;
import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray;
import com.bitmovin.android.exoplayer2.util.MimeTypes;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.audio.quality.AudioQualityHandler;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.exoplayer.ConfigCallbacks;
import com.bitmovin.player.exoplayer.ConfigProvider;
import com.bitmovin.player.exoplayer.roles.RoleMapper;
import com.bitmovin.player.exoplayer.trackselection.ThreadPolicy;
import com.bitmovin.player.playback.BasePlayer;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.util.HandlerExecutor.MainThreadRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalAudioTrackManager extends BasePlayer implements AudioTrackManager {
    private InternalEventEmitter<Event, InternalEventListener> eventEmitter;
    private PlayerSession sourceProvider;
    private TimeService timeProvider;
    private AudioQualityHandler trackRefresher;
    private ConfigProvider rendererProvider;
    private ThreadPolicy trackSelectorController;

    /**
     * Track objects keyed by generated id; currentAudio is compared to these by reference, so the
     * stored instances must stay the ones handed out.
     */
    private Map<String, AudioTrack> audioTracksById;
    /**
     * The ExoPlayer group behind each track, under the same id as in audioTracksById.
     */
    private Map<String, TrackGroup> trackGroupsById;
    /**
     * Source of track ids: the first track created after a reset gets "0", the next "1", and so
     * on.
     */
    private int trackIdCounter = 0;
    /**
     * True until the first selection is recorded, which suppresses that first AudioChanged event
     * and lets updateAudioTracks mark the initially chosen group as default.
     */
    private boolean initialSelection = true;
    private AudioTrack currentAudio;

    public LocalAudioTrackManager(InternalEventEmitter<Event, InternalEventListener> eventEmitter, PlayerSession sourceProvider,
                                  TimeService timeProvider, AudioQualityHandler trackRefresher,
                                  ConfigProvider rendererProvider, ThreadPolicy trackSelectorController) {
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.timeProvider = timeProvider;
        this.trackRefresher = trackRefresher;
        this.rendererProvider = rendererProvider;
        this.trackSelectorController = trackSelectorController;

        audioTracksById = new HashMap<>();
        trackGroupsById = new HashMap<>();
    }

    private SourceType getSourceType() {
        return sourceProvider.getSourceConfig().getType();
    }

    private void reset() {
        currentAudio = null;
        audioTracksById.clear();
        trackGroupsById.clear();
        trackIdCounter = 0;
        initialSelection = true;
    }

    /**
     * A missing audio selection clears currentAudio, with a notification only when a track had
     * been set. Otherwise the selected group is mapped back to its registered track, which may be
     * null for a group that was never registered.
     */
    private void updateSelectedTrack(TrackSelectionArray trackSelections) {
        TrackGroup selectedTrackGroup = findSelectedGroup(trackSelections);

        if (selectedTrackGroup == null) {
            if (currentAudio != null) {
                AudioTrack previousAudio = currentAudio;
                currentAudio = null;
                notifyAudioChanged(previousAudio, currentAudio);
            }

            return;
        }

        AudioTrack selectedAudioTrack = findTrackForGroup(selectedTrackGroup);

        // Reference comparison, which works because findTrackForGroup returns the instance stored
        // in the map.
        if (currentAudio != selectedAudioTrack) {
            AudioTrack previousAudio = currentAudio;
            currentAudio = selectedAudioTrack;

            notifyAudioChanged(previousAudio, currentAudio);
        }
    }

    /**
     * Roles come from the first format in the group with a non-null id; a null group or one with
     * no such format gives an empty unmodifiable list.
     */
    private List<MediaTrackRole> getTrackRoles(TrackGroup trackGroup) {
        if (trackGroup == null) {
            return Collections.unmodifiableList(new ArrayList<>());
        }

        Format trackGroupFormat;
        for (int i = 0; i < trackGroup.length; i++) {
            trackGroupFormat = trackGroup.getFormat(i);
            if (trackGroupFormat.id != null) {
                return RoleMapper.mapRoles(trackGroupFormat);
            }
        }
        return Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * Unlike a real position, negative infinity marks events emitted before the time service is
     * ready.
     */
    private double getCurrentTime() {
        if (!timeProvider.isReady()) {
            return Double.NEGATIVE_INFINITY;
        }

        return timeProvider.getCurrentTime();
    }

    @Override
    public AudioTrack getAudio() {
        return currentAudio;
    }

    @Override
    public List<AudioTrack> getAvailableAudio() {
        // Values are copied into a new list, and HashMap iteration gives no defined order.
        if (audioTracksById != null) {
            return new ArrayList<>(audioTracksById.values());
        }

        return new ArrayList<>();
    }

    @Override
    public void setAudio(String id) {
        // Both maps must know the id, otherwise the request is ignored silently.
        AudioTrack newTrack = audioTracksById.get(id);
        TrackGroup newTrackGroup = trackGroupsById.get(id);

        if (newTrack == null || newTrackGroup == null) {
            return; // cannot set unknown audio track
        }

        // Selecting the track that is already current does nothing.
        if (currentAudio != null && newTrack.getId().equals(currentAudio.getId())) {
            return;
        }

        // Returns -1 when no renderer reports the audio track type.
        int rendererIndex = findRendererIndex(C.TRACK_TYPE_AUDIO);
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelectorController.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return;
        }

        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        // Equality against the renderer's current groups, because a stored group may no longer be
        // offered.
        int trackGroupIndex = indexOfGroup(newTrackGroup, trackGroups);

        if (trackGroupIndex < 0) {
            // cannot set unknown TrackGroup
            return;
        }

        DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelectorController.buildUponParameters();
        // Replaces the renderer's selection override with a single-group override at the found
        // index, built by MainThreadRunner.createOverride; currentAudio changes only later, when
        // the resulting tracks change arrives.
        parametersBuilder.setSelectionOverride(rendererIndex, trackGroups, MainThreadRunner.createOverride(trackGroupIndex));

        // Current quality is saved before the new parameters take effect, and only when the
        // handler reports ready.
        if (trackRefresher.isReady()) {
            trackRefresher.saveCurrentQuality();
        }

        trackSelectorController.setParameters(parametersBuilder);
    }

    @Override
    public void start() {
        super.start();
        rendererProvider.addListener(tracksListener);
        eventEmitter.on(SourceEvent.Unloaded.class, unloadListener);
        // Resets after listeners are added, so each start begins with ids from "0" and the first
        // selection silent.
        reset();
    }

    @Override
    public void stop() {
        // Clearing state on stop ensures a later start does not see stale tracks.
        super.stop();
        rendererProvider.removeListener(tracksListener);
        eventEmitter.off(unloadListener);
        reset();
    }

    private int indexOfGroup(TrackGroup trackGroup, TrackGroupArray trackGroups) {
        for (int i = 0; i < trackGroups.length; i++) {
            if (trackGroups.get(i).equals(trackGroup)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removals are processed first, so ids of groups that disappeared are dropped before new
     * groups are registered.
     */
    private void updateAudioTracks(TrackSelectionArray trackSelectionArray) {
        int rendererIndex = findRendererIndex(C.TRACK_TYPE_AUDIO);
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelectorController.getCurrentMappedTrackInfo();
        TrackGroupArray trackGroups;

        if (mappedTrackInfo == null) {
            return;
        }

        trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        if (trackGroups == null) {
            return;
        }

        List<String> removedTrackIds = findRemovedTrackIds(trackGroups);
        removeAudioTracks(removedTrackIds);

        // During the initial selection, each new group is checked against the group the selector
        // already chose; the first match becomes the default and ends the checks, so at most one
        // new track is marked default. After that, new tracks are never default.
        boolean alreadySelected = initialSelection;
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup trackGroup = trackGroups.get(i);
            boolean isSelected = false;

            // containsValue relies on TrackGroup equality, so a group seen before keeps its
            // existing id and track.
            if (trackGroup.length == 0 || trackGroupsById.containsValue(trackGroup)) {
                // Skip empty groups and groups already represented by a track
                continue;
            }

            if (alreadySelected) {
                // ExoPlayer already has a default selection. Check if this TrackGroup is the one selected.
                isSelected = trackGroup.equals(findSelectedGroup(trackSelectionArray));
                alreadySelected = !isSelected;
            }

            AudioTrack newTrack = createAudioTrack(trackGroup, isSelected);
            registerAudioTrack(newTrack, trackGroup);

            eventEmitter.emit(new SourceEvent.AudioAdded(newTrack, getCurrentTime()));
        }
    }

    /**
     * The first call after a reset only clears initialSelection, so the starting selection
     * produces no AudioChanged event.
     */
    private void notifyAudioChanged(AudioTrack oldAudioTrack, AudioTrack newAudioTrack) {
        if (!initialSelection) {
            eventEmitter.emit(new SourceEvent.AudioChanged(oldAudioTrack, newAudioTrack));
        }

        initialSelection = false;
    }

    private final EventListener<SourceEvent.Unloaded> unloadListener = (e) -> LocalAudioTrackManager.this.onUnloaded(e);

    /**
     * Unloads that arrive while not ready are ignored.
     */
    private void onUnloaded(SourceEvent.Unloaded event) {
        if (!isReady()) {
            return;
        }

        reset();
    }

    /**
     * Order matters: tracks must be registered before updateSelectedTrack can map the selected
     * group to one of them.
     */
    private ConfigCallbacks tracksListener = new ConfigCallbacks() {
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            if (!LocalAudioTrackManager.this.isReady()) {
                return;
            }

            updateAudioTracks(trackSelections);
            updateSelectedTrack(trackSelections);
        }
    };

    /**
     * Collects ids whose stored group is no longer in the renderer's array; the results are
     * applied afterwards, so the map is not changed during iteration.
     */
    private List<String> findRemovedTrackIds(TrackGroupArray trackGroupArray) {
        List<String> removedTrackIds = new ArrayList<>();
        for (Map.Entry<String, TrackGroup> trackGroupEntry : trackGroupsById.entrySet()) {
            if (!containsGroup(trackGroupEntry.getValue(), trackGroupArray)) {
                // TrackGroup was removed
                removedTrackIds.add(trackGroupEntry.getKey());
            }
        }
        return removedTrackIds;
    }

    /**
     * Both maps drop the id, but an event is emitted only when a track was actually stored under
     * it.
     */
    private void removeAudioTracks(List<String> trackIdsToRemove) {
        for (String trackId : trackIdsToRemove) {
            AudioTrack removedTrack = audioTracksById.remove(trackId);
            trackGroupsById.remove(trackId);

            if (removedTrack != null) {
                eventEmitter.emit(new SourceEvent.AudioRemoved(removedTrack, getCurrentTime()));
            }
        }
    }

    /**
     * Scans every renderer's selection, not just the audio renderer, and returns the group of the
     * first one whose selected format has an audio MIME type such as "audio/mp4a-latm".
     */
    private TrackGroup findSelectedGroup(TrackSelectionArray trackSelectionArray) {
        TrackSelection trackSelection;
        Format selectedFormat;

        for (int rendererIndex = 0; rendererIndex < trackSelectionArray.length; rendererIndex++) {
            trackSelection = trackSelectionArray.get(rendererIndex);

            if (trackSelection == null) {
                continue;
            }

            selectedFormat = trackSelection.getSelectedFormat();

            if (selectedFormat == null || !isAudioMimeType(selectedFormat.sampleMimeType)) {
                continue;
            }

            return trackSelection.getTrackGroup();
        }

        return null;
    }

    /**
     * Language of the first format that has both an id and a language; null when no format
     * qualifies.
     */
    private String getGroupLanguage(TrackGroup trackGroup) {
        if (trackGroup == null) {
            return null;
        }

        String language = null;
        Format trackGroupFormat;

        for (int i = 0; i < trackGroup.length; i++) {
            trackGroupFormat = trackGroup.getFormat(i);
            if (trackGroupFormat.id != null && trackGroupFormat.language != null) {
                language = trackGroupFormat.language;
                break;
            }
        }

        return language;
    }

    private void registerAudioTrack(AudioTrack newTrack, TrackGroup trackGroup) {
        audioTracksById.put(newTrack.getId(), newTrack);
        trackGroupsById.put(newTrack.getId(), trackGroup);
    }

    private AudioTrack createAudioTrack(TrackGroup trackGroup, boolean isDefault) {
        String language = getGroupLanguage(trackGroup);
        if (language == null) {
            language = "unknown";
        }

        String label = "";

        // For HLS the label starts as the group id taken from the first format with an id, which
        // may be null. Other source types use the language, which falls back to "unknown".
        switch (getSourceType()) {
            case Hls:
                label = getGroupId(trackGroup);
                break;
            default:
                label = language;
        }

        // The track URL is empty, and the counter is post-incremented, so the id used is the value
        // before this call.
        AudioTrack newTrack = new AudioTrack("", label, String.valueOf(trackIdCounter++), isDefault, language, getTrackRoles(trackGroup));
        String resolvedLabel = resolveLabel(newTrack);
        // A copy is made only when a configured labeler returns a label that differs from the
        // initial one.
        if (resolvedLabel != null && !resolvedLabel.equals(label)) {
            // create a copy of the track carrying the resolved label
            newTrack = new AudioTrack(newTrack.getUrl(), resolvedLabel, newTrack.getId(), newTrack.isDefault(),
                    newTrack.getLanguage(), newTrack.getRoles());
        }

        return newTrack;
    }

    private boolean containsGroup(TrackGroup trackGroup, TrackGroupArray trackGroupArray) {
        for (int i = 0; i < trackGroupArray.length; i++) {
            if (trackGroupArray.get(i).equals(trackGroup)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the id of the first format that has one, or null for an empty group or one without
     * ids.
     */
    private String getGroupId(TrackGroup trackGroup) {
        String groupId = null;

        for (int i = 0; i < trackGroup.length; i++) {
            Format format = trackGroup.getFormat(i);
            groupId = format.id;
            if (groupId != null) {
                break;
            }
        }

        return groupId;
    }

    /**
     * Falls back to the track's own label when there is no source config, labeling config or audio
     * labeler, or when the labeler returns null.
     */
    private String resolveLabel(AudioTrack track) {
        SourceConfig sourceConfig = sourceProvider.getSourceConfig();

        if (sourceConfig == null) {
            return track.getLabel();
        }

        LabelingConfig labelingConfig = sourceConfig.getLabelingConfig();
        if (labelingConfig == null) {
            return track.getLabel();
        }

        if (labelingConfig.getAudioLabeler() == null) {
            return track.getLabel();
        }

        String resolvedLabel = labelingConfig.getAudioLabeler().getAudioLabel(track);
        if (resolvedLabel == null) {
            return track.getLabel();
        }
        return resolvedLabel;
    }

    /**
     * Reverse lookup from group to id by linear scan, using TrackGroup equality.
     */
    private AudioTrack findTrackForGroup(TrackGroup trackGroup) {
        for (Map.Entry<String, TrackGroup> trackGroupEntry : trackGroupsById.entrySet()) {
            if (trackGroupEntry.getValue().equals(trackGroup)) {
                // found track's group
                return audioTracksById.get(trackGroupEntry.getKey());
            }
        }
        return null;
    }

    /**
     * Substring check, so any MIME type that contains the audio base type counts.
     */
    private boolean isAudioMimeType(String mimeType){
        if (mimeType != null && mimeType.contains(MimeTypes.BASE_TYPE_AUDIO)) {
            return true;
        }
        return false;
    }

    private int findRendererIndex(int rendererType) {
        for (int rendererIndex = 0; rendererIndex < rendererProvider.getRendererCount(); rendererIndex++) {
            if (rendererProvider.getRendererType(rendererIndex) == rendererType) {
                return rendererIndex;
            }
        }
        return -1;
    }
}
