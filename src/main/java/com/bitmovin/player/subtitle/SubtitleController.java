/*
 * Keeps the subtitle tracks of the loaded source, and the selected track, in step with the text
 * renderer of the ExoPlayer track selector, and turns ExoPlayer cues into player Cue events.
 * Tracks come from the source config and from the renderer's track groups. On every track change
 * they are merged: vanished tracks are removed, user-removed ids stay out, and new tracks get
 * labels. Forced tracks are kept internally but hidden from the public list and from add, remove
 * and change events. A forced track is applied automatically when no subtitle is selected and one
 * matches the audio language. start registers listeners and resets state, stop unregisters and
 * resets again, and every event handler does nothing unless isSourceLoaded.
 */
package com.bitmovin.player.subtitle;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;
import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.text.TextOutput;
import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.event.SubtitleEventBatch;
import com.bitmovin.player.exoplayer.ConfigCallbacks;
import com.bitmovin.player.exoplayer.ConfigProvider;
import com.bitmovin.player.exoplayer.roles.RoleMapper;
import com.bitmovin.player.exoplayer.trackselection.ThreadPolicy;
import com.bitmovin.player.playback.BasePlayer;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.audio.track.AudioTrackManager;
import com.bitmovin.player.util.HandlerExecutor.LabelUtils;
import com.bitmovin.player.util.HandlerExecutor.MainThreadRunner;
import com.bitmovin.player.util.track.SourceSubtitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubtitleController extends BasePlayer implements AdaptationController, SubtitleTrackController, TextOutput {
    /**
     * Its one %d is filled from captionCounter, giving "Captions (CC1)", "Captions (CC2)" and so
     * on.
     */
    private static String captionLabelFormat = "Captions (CC%d)";
    /**
     * Listeners are built once in the constructor, so the same instances reach eventBus.off in
     * stop.
     */
    private final EventListener<SourceEvent.Unloaded> unloadedListener;
    private final EventListener<SourceEvent.Load> loadListener;
    private final EventListener<PlayerEvent.Ready> readyListener;
    private final EventListener<SourceEvent.AudioChanged> audioChangedListener;
    private InternalEventEmitter<Event, InternalEventListener> eventBus;
    /**
     * Includes forced tracks; getAvailableSubtitles filters them out.
     */
    private List<SubtitleTrack> availableSubtitles;
    /**
     * May hold a forced track; getSubtitle reports NO_SUBTITLE in that case.
     */
    private SubtitleTrack currentSubtitle;
    /**
     * Reset to 1 by resetSubtitleTracks and increased each time a label is generated for a track
     * without a language.
     */
    private int captionCounter;
    private TimeService playbackClock;
    /**
     * Tracks removed through removeSubtitle; refreshSubtitleTracks will not add their ids back.
     */
    private List<SubtitleTrack> removedSubtitles;
    /**
     * Cues that have entered and not yet exited, in entry order.
     */
    private List<Cue> activeCues;
    private PlayerSession session;
    private ThreadPolicy trackSelector;
    private AudioTrackManager audioTrackProvider;
    private ConfigProvider rendererSupport;
    private ConfigCallbacks trackChangeListener = new ConfigCallbacks() {
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // The list is refreshed before the selection is read, so onTrackSelectionChanged can
            // find the selected format's id among availableSubtitles.
            if (!isSourceLoaded()) return;
            refreshSubtitleTracks();
            onTrackSelectionChanged(trackSelections);
        }
    };

    public SubtitleController(
        InternalEventEmitter<Event, InternalEventListener> eventBus,
        PlayerSession session,
        TimeService playbackClock,
        AudioTrackManager audioTrackProvider,
        ConfigProvider rendererSupport,
        ThreadPolicy trackSelector
    ) {
        super();
        unloadedListener = unloaded -> onSourceUnloaded(unloaded);
        loadListener = load -> onSourceLoaded(load);
        readyListener = ready -> onPlayerReady(ready);
        audioChangedListener = audioChanged -> onAudioChanged(audioChanged);
        this.eventBus = eventBus;
        this.session = session;
        this.playbackClock = playbackClock;
        this.audioTrackProvider = audioTrackProvider;
        this.rendererSupport = rendererSupport;
        this.trackSelector = trackSelector;
        availableSubtitles = new ArrayList<>();
        removedSubtitles = new ArrayList<>();
        activeCues = new ArrayList<>();
    }

    /**
     * The loop ends because cueExit removes each entry it gets, and cueEnter never adds null.
     */
    private void exitAllCues() {
        while (activeCues.size() > 0) cueExit(activeCues.get(0));
    }

    /**
     * Returns null when a non-forced track is selected, when no audio is available, or when the
     * current track already has the audio language. Otherwise it returns the first forced track
     * with that language. Example: audio "de", nothing selected, forced tracks "en" and "de"
     * returns the "de" track.
     */
    private SubtitleTrack findForcedSubtitle() {
        if (currentSubtitle != null && !currentSubtitle.isForced()) {
            return null;
        }

        // Audio-matching-selection only needs to be applied when audio is available
        if (!audioTrackProvider.isAudioAvailable()) {
            return null;
        }

        AudioTrack audioTrack = audioTrackProvider.getAudio();
        if (audioTrack == null) {
            return null;
        }

        String audioLanguage = audioTrack.getLanguage();

        if (currentSubtitle != null && currentSubtitle.getLanguage().equals(audioLanguage)) {
            // If the current subtitle already matches the audio, we do not need to apply a different forced subtitle
            return null;
        }

        for (SubtitleTrack subtitle : availableSubtitles) {
            if (subtitle.isForced() && subtitle.getLanguage().equals(audioLanguage)) {
                return subtitle;
            }
        }

        return null;

    }

    /**
     * Before the clock is initialized this returns 0; the value stamps the start time of mapped
     * cues.
     */
    private double currentPlaybackTime() {
        if (playbackClock.isInitialized()) return playbackClock.getCurrentTime();
        return 0f;
    }

    private TrackGroupArray getSubtitleTrackGroups() {
        int textRendererIndex = findRendererIndex(C.TRACK_TYPE_TEXT);
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Null until the selector has mapped track info.
        if (trackInfo == null) return null;
        return trackInfo.getTrackGroups(textRendererIndex);
    }

    private void applyForcedSubtitle() {
        Track subtitle = findForcedSubtitle();
        if (subtitle != null) setSubtitle(subtitle.getId());
    }

    /**
     * The text renderer is disabled and the selection cleared before the lists.
     * setCurrentSubtitle(null) releases the old track's controller owner while that track is still
     * reachable.
     */
    private void resetSubtitleTracks() {
        DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.buildUponParameters();
        int textRendererIndex = findRendererIndex(C.TRACK_TYPE_TEXT);
        parametersBuilder.setRendererDisabled(textRendererIndex, true);
        trackSelector.setParameters(parametersBuilder);
        setCurrentSubtitle(null);
        availableSubtitles.clear();
        removedSubtitles.clear();
        captionCounter = 1;
    }

    private void refreshSubtitleTracks() {
        int textRendererIndex = findRendererIndex(C.TRACK_TYPE_TEXT);
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Nothing is refreshed until mapped track info for the text renderer exists.
        if (trackInfo == null) return;
        TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(textRendererIndex);
        if (trackGroupArray == null) return;
        SourceConfig sourceConfig = session.getSourceConfig();
        // Config tracks come first, then renderer tracks. Deduplicating by id lets the later entry
        // win, so a renderer track replaces a config track with the same id. The resulting order
        // follows the map, not the input.
        List<SubtitleTrack> newAvailableSubtitles = SourceSubtitles.tracksFrom(sourceConfig);
        newAvailableSubtitles.addAll(tracksFrom(trackGroupArray));
        newAvailableSubtitles = deduplicateTracks(newAvailableSubtitles);
        // Tracks whose ids vanished are deselected if current, dropped and announced as removed.
        List<SubtitleTrack> missingAvailableSubtitles = tracksMissingFrom(availableSubtitles, newAvailableSubtitles);
        for (SubtitleTrack subtitle : missingAvailableSubtitles) {
            if (currentSubtitle == subtitle) {
                setSubtitle(null);
            }
            availableSubtitles.remove(subtitle);
            notifySubtitleRemoved(subtitle);
        }
        // First drops ids the user removed, then ids already available, so only new tracks remain.
        // Example: available [a], removed [c], new [a,b,c] leaves [b].
        newAvailableSubtitles = mergeNewTracks(removedSubtitles, newAvailableSubtitles);
        List<SubtitleTrack> currentAddedTracks = mergeNewTracks(availableSubtitles, newAvailableSubtitles);
        for (SubtitleTrack subtitle : currentAddedTracks) {
            // The forced callback is applied first. A config track with the same id then replaces
            // the result, so config entries take precedence over it.
            subtitle = applyForcedCallback(subtitle, session);
            SubtitleTrack configSubtitle = SourceSubtitles.trackFor(sourceConfig, subtitle.getId());
            if (configSubtitle != null) subtitle = configSubtitle;
            if (subtitle.getLabel() == null) {
                // An unlabeled track is named from its format language, or from the next "Captions
                // (CCn)" number.
                subtitle = LabelUtils.withLabel(subtitle, getTrackLabel(findFormatById(trackGroupArray, subtitle.getId())));
            }
            String labelForTrack = LabelUtils.resolveLabel(sourceConfig, subtitle);
            // The track is rebuilt only when the resolved label differs from the current one.
            if (!labelForTrack.equals(subtitle.getLabel())) {
                subtitle = LabelUtils.withLabel(subtitle, labelForTrack);
            }
            addSubtitleTrack(subtitle);
        }
    }

    /**
     * Returns the current tracks whose ids are absent from newTracks. An empty newTracks returns
     * every current track. Example: current [a,b], new [b,c] gives [a].
     */
    private List<SubtitleTrack> tracksMissingFrom(List<SubtitleTrack> currentTracks, List<SubtitleTrack> newTracks) {
        List<SubtitleTrack> missingTracks = new ArrayList<>();
        if (newTracks.size() == 0) {
            missingTracks.addAll(currentTracks);
            return missingTracks;
        }
        if (currentTracks.size() == 0) return missingTracks;

        for (SubtitleTrack subtitle : currentTracks) {
            SubtitleTrack subtitleTrack = findTrackById(newTracks, subtitle.getId());
            if (subtitleTrack == null) {
                missingTracks.add(subtitle);
            }
        }

        return missingTracks;
    }

    /**
     * When ids repeat, the last track with that id is kept, and input order is not preserved.
     */
    private List<SubtitleTrack> deduplicateTracks(List<SubtitleTrack> tracks) {
        Map<String, SubtitleTrack> tracksDictionary = new HashMap<>();

        for (SubtitleTrack subtitle : tracks) {
            tracksDictionary.put(subtitle.getId(), subtitle);
        }

        return new ArrayList<>(tracksDictionary.values());
    }

    /**
     * Forced tracks are never announced.
     */
    private void notifySubtitleAdded(SubtitleTrack subtitle) {
        if (subtitle.isForced()) {
            return;
        }

        eventBus.emit(new SourceEvent.SubtitleAdded(subtitle));
    }

    /**
     * Forced tracks are never announced.
     */
    private void notifySubtitleRemoved(SubtitleTrack subtitle) {
        if (subtitle.isForced()) {
            return;
        }

        eventBus.emit(new SourceEvent.SubtitleRemoved(subtitle));
    }

    private static String trackId(SubtitleTrack subtitleTrack) {
        return (subtitleTrack != null) ? subtitleTrack.getId() : null;
    }

    /**
     * Only the selected track's controller has this object as owner. The previous owner is cleared
     * before the new one is set. Both controllers must be TrackController instances, or the cast
     * fails.
     */
    private void setCurrentSubtitle(SubtitleTrack currentSubtitle) {
        if (this.currentSubtitle != null) {
            ((TrackController)this.currentSubtitle.getController()).setOwner(null);
        }

        this.currentSubtitle = currentSubtitle;

        if (currentSubtitle != null) {
            ((TrackController)this.currentSubtitle.getController()).setOwner(this);
        }
    }

    @Override
    public void cueEnter(Cue cue) {
        if (cue == null) {
            return;
        }

        PlayerEvent.CueEnter event = new PlayerEvent.CueEnter(cue);
        // The cue is recorded as active before listeners hear of it.
        activeCues.add(cue);
        eventBus.emit(event);
    }

    @Override
    public void cueExit(Cue cue) {
        if (cue == null) {
            return;
        }

        activeCues.remove(cue);
        PlayerEvent.CueExit event = new PlayerEvent.CueExit(cue);
        eventBus.emit(event);
    }

    @Override
    public List<SubtitleTrack> getAvailableSubtitles() {
        // A fresh list with NO_SUBTITLE first, followed by the non-forced tracks in stored order.
        List<SubtitleTrack> newAvailableSubtitles = new ArrayList<>();

        newAvailableSubtitles.add(NO_SUBTITLE);

        for (SubtitleTrack subtitle : availableSubtitles) {
            if (subtitle.isForced()) {
                continue;
            }

            newAvailableSubtitles.add(subtitle);
        }

        return newAvailableSubtitles;
    }

    @Override
    public SubtitleTrack getSubtitle() {
        if (currentSubtitle != null && !currentSubtitle.isForced()) {
            return currentSubtitle;
        }

        return NO_SUBTITLE;
    }

    @Override
    public void onCues(List<com.bitmovin.android.exoplayer2.text.Cue> cues) {
        // Each call replaces all active cues: old ones exit first, and a null list only clears
        // them.
        if (!isSourceLoaded()) return;
        if (rendererSupport == null) return;
        exitAllCues();
        if (cues == null) {
            return;
        }
        // Every mapped cue starts at the current playback time and has an end time of 0.
        double currentPlaybackTime = currentPlaybackTime();

        for (int i =0; i < cues.size(); i++) {
            com.bitmovin.android.exoplayer2.text.Cue cue = cues.get(i);
            float line = cue.line;
            Cue.LineType lineType = Cue.LineType.fromValue(cue.lineType);
            Cue.AnchorType lineAnchor = Cue.AnchorType.fromValue(cue.lineAnchor);
            float position = cue.position;
            Cue.AnchorType positionAnchor= Cue.AnchorType.fromValue(cue.positionAnchor);
            if (line == com.bitmovin.android.exoplayer2.text.Cue.DIMEN_UNSET) {
                lineAnchor = AdaptationController.DEFAULT_LINE_ANCHOR;
                lineType = Cue.LineType.LineTypeFraction;
                line = 0.85f;
            }

            if (position == com.bitmovin.android.exoplayer2.text.Cue.DIMEN_UNSET) {
                positionAnchor = AdaptationController.DEFAULT_POSITION_ANCHOR;
                position = 0.5f;
            }

            float size = (cue.size != com.bitmovin.android.exoplayer2.text.Cue.DIMEN_UNSET) ? cue.size : 1f;

            String text = null;
            String html = null;
            if (cue.text != null) {
                text = cue.text.toString();
                // The HTML form is derived from the plain text, so cues without text have neither.
                html = MainThreadRunner.toHtml(text);
            }
            Cue mapped = new Cue(
                currentPlaybackTime,
                0,
                text,
                html,
                cue.bitmap,
                cue.textAlignment,
                line, lineType, lineAnchor,
                position, positionAnchor,
                size,
                cue.bitmapHeight,
                cue.windowColorSet,
                cue.windowColor
                );
            cueEnter(mapped);
        }
    }

    @Override
    public void removeSubtitle(String subtitleId) {
        // Unknown ids are ignored.
        SubtitleTrack subtitle = findTrackById(availableSubtitles, subtitleId);
        if (subtitle == null) {
            return;
        }

        if (currentSubtitle == subtitle) {
            setSubtitle(null);
        }

        // The id is recorded at most once, so later refreshes keep this track out.
        SubtitleTrack existingSubtitleRemoval = findTrackById(removedSubtitles, subtitle.getId());

        if (existingSubtitleRemoval == null) {
            removedSubtitles.add(subtitle);
        }

        availableSubtitles.remove(subtitle);
        notifySubtitleRemoved(subtitle);
    }

    @Override
    public void setSubtitle(String trackId) {
        SubtitleTrack currentTrack = currentSubtitle;

        if (trackId != null) {
            if (currentTrack != null && trackId.equals(currentTrack.getId())) {
                return;
            }

            int textRendererIndex = findRendererIndex(C.TRACK_TYPE_TEXT);
            MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (trackInfo == null) return;
            TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(textRendererIndex);
            int[] position = findTrackIndices(trackGroupArray, trackId);
            SubtitleTrack newSubtitle = findTrackById(availableSubtitles, trackId);
            if (newSubtitle != null) {
                SubtitleEventBatch subtitleEventBatch = new SubtitleEventBatch(eventBus);
                DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.buildUponParameters();

                // A track without a format in the renderer groups is made current directly, with
                // the renderer disabled. A track with a format only gets a selection override, and
                // it becomes current later, when onTracksChanged reports the selection.
                if (position[0] == -1 || position[1] == -1) {
                    setCurrentSubtitle(newSubtitle);
                    parametersBuilder.setRendererDisabled(textRendererIndex, true);
                    subtitleEventBatch.add(new SourceEvent.SubtitleChanged(currentTrack, currentSubtitle));
                } else {
                    parametersBuilder.setRendererDisabled(textRendererIndex, false);
                    parametersBuilder.setSelectionOverride(textRendererIndex, trackGroupArray, new DefaultTrackSelector.SelectionOverride(position[0], position[1]));
                }

                trackSelector.setParameters(parametersBuilder);

                // When selecting new subtitle track, flush all active cues
                exitAllCues();

                // Selecting a forced track emits no SubtitleChanged.
                if (!newSubtitle.isForced()) {
                    subtitleEventBatch.flush();
                }
                return;
            }
        }

        // Nothing is selected, so there is nothing to deselect.
        if (currentTrack == null) {
            return;
        }

        DefaultTrackSelector.ParametersBuilder parameters = trackSelector.buildUponParameters();
        parameters.setRendererDisabled(findRendererIndex(C.TRACK_TYPE_TEXT), true);
        trackSelector.setParameters(parameters);
        setCurrentSubtitle(null);
        exitAllCues();
        notifySubtitleChanged(currentTrack, null);
    }

    @Override
    public void start() {
        // Listeners are registered before the reset, which disables the text renderer and clears
        // all state.
        super.start();
        rendererSupport.addTextOutput(this);
        rendererSupport.addListener(trackChangeListener);
        eventBus.on(PlayerEvent.Ready.class, readyListener);
        eventBus.on(SourceEvent.Unloaded.class, unloadedListener);
        eventBus.on(SourceEvent.Load.class, loadListener);
        eventBus.on(SourceEvent.AudioChanged.class, audioChangedListener);
        resetSubtitleTracks();
    }

    @Override
    public void stop() {
        // Listeners are removed before the reset, so no callback runs against the cleared lists.
        super.stop();
        rendererSupport.removeListener(trackChangeListener);
        rendererSupport.removeTextOutput(this);
        eventBus.off(readyListener);
        eventBus.off(unloadedListener);
        eventBus.off(loadListener);
        eventBus.off(audioChangedListener);
        resetSubtitleTracks();
    }

    /**
     * Returns the first format whose id equals trackId, or null.
     */
    private static Format findFormatById(TrackGroupArray trackGroupArray, String trackId) {
        for (int i = 0; i < trackGroupArray.length; i++) {
            TrackGroup trackGroup = trackGroupArray.get(i);

            for (int j = 0; j < trackGroup.length; j++) {
                Format format = trackGroup.getFormat(j);

                if (MainThreadRunner.isEqual(format.id, trackId)) {
                    return format;
                }
            }
        }

        return null;
    }

    private void onTrackSelectionChanged(TrackSelectionArray trackSelections) {

        TrackGroupArray trackGroups = getSubtitleTrackGroups();
        if (trackGroups == null) return;
        // Each selection from one of the text renderer's groups makes the track with the selected
        // format's id current. An unknown id returns early and skips the forced-subtitle step.
        for (int i = 0; i < trackSelections.length; i++) {
            TrackSelection selection = trackSelections.get(i);
            if (selection != null && containsGroup(trackGroups, selection.getTrackGroup())) {
                final Format selectedFormat = selection.getSelectedFormat();
                SubtitleTrack selectedSubtitle = findTrackById(availableSubtitles, selectedFormat.id);

                if (selectedSubtitle == null) {
                    return;
                }

                SubtitleTrack oldSubtitle = currentSubtitle;
                setCurrentSubtitle(selectedSubtitle);
                notifySubtitleChanged(oldSubtitle, selectedSubtitle);
            }
        }

        // A forced track is tried only when nothing is selected.
        if (currentSubtitle == null) applyForcedSubtitle();
    }

    /**
     * Forced tracks count as no subtitle in change events.
     */
    private static SubtitleTrack ignoreForced(SubtitleTrack subtitleTrack) {
        return (subtitleTrack != null && subtitleTrack.isForced()) ? null : subtitleTrack;
    }

    private void addSubtitleTrack(SubtitleTrack subtitleTrack) {
        availableSubtitles.add(subtitleTrack);
        notifySubtitleAdded(subtitleTrack);
    }

    /**
     * Returns {group, track} for the first match, or {-1, -1} when the id is absent. Example: the
     * id in the second format of the first group gives {0, 1}.
     */
    private int[] findTrackIndices(TrackGroupArray trackGroupArray, String trackId) {
        for (int groupIndex = 0; groupIndex < trackGroupArray.length; groupIndex++) {
            for (int trackIndex = 0; trackIndex < trackGroupArray.get(groupIndex).length; trackIndex++) {
                String id = trackGroupArray.get(groupIndex).getFormat(trackIndex).id;
                if (id != null && id.equals(trackId)) {
                    return new int[] { groupIndex, trackIndex };
                }
            }
        }

        return new int[] { -1, -1 };
    }

    private static boolean containsGroup(TrackGroupArray trackGroupArray, TrackGroup trackGroup) {
        for (int i = 0; i < trackGroupArray.length; i++) {
            if (MainThreadRunner.isEqual(trackGroupArray.get(i), trackGroup)) {
                return true;
            }
        }

        return false;
    }
    
    /**
     * Returns newTracks without the ids in existingTracks, and it also removes those entries from
     * newTracks itself. An empty existingTracks returns a copy of all new tracks; an empty
     * newTracks returns an empty list.
     */
    private List<SubtitleTrack> mergeNewTracks(List<SubtitleTrack> existingTracks, List<SubtitleTrack> newTracks) {
        List<SubtitleTrack> mergedTracks = new ArrayList<>();
        if (existingTracks.size() == 0) {
            mergedTracks.addAll(newTracks);
            return mergedTracks;
        }
        if (newTracks.size() == 0) {
            return mergedTracks;
        }

        for (SubtitleTrack subtitle : existingTracks) {
            int index = 0;
            for (SubtitleTrack newSubtitle : newTracks) {
                if (newSubtitle.getId().equals(subtitle.getId())){
                    // Breaking right after the removal keeps the for-each loop from advancing over
                    // the changed list.
                    newTracks.remove(index);
                    break;
                }
                index++;

            }
        }

        mergedTracks.addAll(newTracks);
        return mergedTracks;
    }

    /**
     * The callback's answer replaces the flag derived from the format roles. Without a session or
     * callback the track is returned unchanged.
     */
    private static SubtitleTrack applyForcedCallback(SubtitleTrack subtitleTrack, PlayerSession playerSession) {
        if (playerSession == null) {
            return subtitleTrack;
        }
        ForcedSubtitleCallback forcedSubtitleCallback = playerSession.getPlayerConfig().getPlaybackConfig().getForcedSubtitleCallback();

        if (forcedSubtitleCallback == null) {
            return subtitleTrack;
        }

        return withForcedFlag(subtitleTrack, forcedSubtitleCallback.isForcedSubtitle(subtitleTrack));
    }

    private static SubtitleTrack withForcedFlag(SubtitleTrack subtitleTrack, boolean isForced) {
        return new SubtitleTrack(
            subtitleTrack.getUrl(),
            subtitleTrack.getMimeType(),
            subtitleTrack.getLabel(),
            subtitleTrack.getId(),
            subtitleTrack.isDefault(),
            subtitleTrack.getLanguage(),
            isForced,
            subtitleTrack.getRoles()
        );
    }

    /**
     * Any track with the same id is removed first, which may deselect it and records its id in
     * removedSubtitles. A renderer track with that id is then kept out by refreshSubtitleTracks.
     */
    public void addSubtitle(SubtitleTrack subtitle) {
        if (subtitle == null) {
            return;
        }

        removeSubtitle(subtitle.getId());
        addSubtitleTrack(subtitle);
    }

    /**
     * Forced tracks are mapped to null first, and the event fires only when the ids differ.
     * Example: old forced "f1" and new null both become null, so no event is emitted.
     */
    private void notifySubtitleChanged(SubtitleTrack oldSubtitleTrack, SubtitleTrack newSubtitleTrack) {
        oldSubtitleTrack = ignoreForced(oldSubtitleTrack);
        newSubtitleTrack = ignoreForced(newSubtitleTrack);
        if (MainThreadRunner.isEqual(trackId(oldSubtitleTrack), trackId(newSubtitleTrack))) return;
        eventBus.emit(new SourceEvent.SubtitleChanged(oldSubtitleTrack, newSubtitleTrack));
    }

    /**
     * Exact id match; the first matching track wins.
     */
    private SubtitleTrack findTrackById(List<SubtitleTrack> availableSubtitles, String id) {
        for (SubtitleTrack subtitle : availableSubtitles) {
            if (subtitle.getId().equals(id)) {
                return subtitle;
            }
        }

        return null;
    }

    /**
     * Returns -1 when no renderer has that type.
     */
    private int findRendererIndex(int rendererType) {
        for (int i = 0; i < rendererSupport.getRendererCount(); i++) {
            if (rendererSupport.getRendererType(i) == rendererType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only formats with an id become tracks. They have an empty URL, are not default, use the
     * language as label, and take the forced flag from the format roles.
     */
    private static List<SubtitleTrack> tracksFrom(TrackGroupArray trackGroupArray) {
        List<SubtitleTrack> availableSubtitleTracks = new ArrayList<>();

        for (int i = 0; i < trackGroupArray.length; i++) {
            TrackGroup trackGroup = trackGroupArray.get(i);
            for (int j = 0; j < trackGroup.length; j++) {
                Format format = trackGroup.getFormat(j);

                if (format.id != null) {
                    availableSubtitleTracks.add(new SubtitleTrack(
                            "",
                            format.sampleMimeType,
                            format.language,
                            format.id,
                            false,
                            format.language,
                            RoleMapper.isForced(format),
                            RoleMapper.getRoles(format)
                    ));
                }
            }
        }

        return availableSubtitleTracks;
    }

    /**
     * A track without a language consumes the next caption number.
     */
    private String getTrackLabel(Format format) {
        if (format.language != null) {
            return format.language;
        }

        return String.format(captionLabelFormat, captionCounter++);
    }

    private void loadSourceSubtitles(SourceConfig sourceConfig) {
        if (sourceConfig == null) {
            return;
        }

        List<SubtitleTrack> configSubtitles = SourceSubtitles.tracksFrom(sourceConfig);

        // Each config track replaces any track with its id. Every default track is made current
        // directly, without touching the renderer. With several defaults the last one wins,
        // emitting a change event for each.
        for (SubtitleTrack subtitle : configSubtitles) {
            addSubtitle(subtitle);

            if (!subtitle.isDefault()) {
                continue;
            }

            SubtitleTrack oldSubtitle = currentSubtitle;
            setCurrentSubtitle(subtitle);
            notifySubtitleChanged(oldSubtitle, subtitle);
        }
    }

    private void onSourceUnloaded(SourceEvent.Unloaded e) {
        if (!isSourceLoaded()) return;
        resetSubtitleTracks();
    }

    private void onSourceLoaded(SourceEvent.Load event) {
        if (!isSourceLoaded()) return;
        loadSourceSubtitles(event.getSource().getConfig());
    }

    private void onPlayerReady(PlayerEvent.Ready e) {
        if (!isSourceLoaded()) return;
        // An existing selection is kept; a forced track is applied only when nothing is selected.
        if (currentSubtitle != null) return;
        applyForcedSubtitle();
    }

    private void onAudioChanged(SourceEvent.AudioChanged e) {
        if (!isSourceLoaded()) return;
        // A new audio language may call for a different forced track.
        applyForcedSubtitle();
    }

}
