/*
 * Keeps the quality list for one track type of an ExoPlayer-based player and lets callers choose a
 * quality. Track changes from the AnalyticsListener rebuild the list from the selected TrackGroup.
 * Input format changes update pendingFormat and call onQualityUpdated, while downstream format
 * changes update currentFormat and call onQualitySelected. selectQuality writes selection
 * overrides into the track selector and calls onQualitySwitched, and trackIndexSelector lets
 * subclasses redirect a selection to another track through mapQualityId. start and stop add and
 * remove the listeners and reset state, and so does an Active event.
 */
package com.bitmovin.player.tracks;

import android.os.Handler;
import android.util.Pair;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.analytics.AnalyticsListener;
import com.bitmovin.android.exoplayer2.source.MediaLoadData;
import com.bitmovin.android.exoplayer2.source.MediaSource;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import com.bitmovin.android.exoplayer2.source.TrackGroup;
import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.playback.BasePlayer;
import com.bitmovin.player.playback.Controllable;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.exoplayer.ConfigProvider;
import com.bitmovin.player.exoplayer.trackselection.ThreadPolicy;
import com.bitmovin.player.exoplayer.trackselection.adaptive.IndexSelector;
import com.bitmovin.player.util.HandlerExecutor.LabelUtils;
import com.bitmovin.player.util.HandlerExecutor.MainThreadRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.Validate;

public abstract class BaseQualitySelector<E extends Quality> extends BasePlayer implements Controllable {
  /**
   * A C.TRACK_TYPE_* constant that filters downstream and input format events and locates the
   * renderer in selectQuality.
   */
  private final int trackType;
  private final E defaultQuality;
  protected InternalEventEmitter<Event, InternalEventListener> eventBus;
  protected PlayerSession context;
  protected ConfigProvider trackInfoProvider;
  protected ThreadPolicy trackSelector;
  protected TrackSelection.Factory selectionFactory;
  private Handler handler;
  protected List<E> qualities;

  protected TrackGroup trackGroup;
  /**
   * Quality chosen through selectQuality; defaultQuality stands for automatic selection.
   */
  protected E selectedQuality;
  /**
   * Quality last passed as the new value to onQualityUpdated; it is reused as the old value on the
   * next input format change.
   */
  protected E previousQuality;
  /**
   * Format last seen on the downstream path.
   */
  protected Format currentFormat;
  /**
   * Format last seen on the input path, used only to drop repeats.
   */
  protected Format pendingFormat;

  public BaseQualitySelector(int trackType,
                             E defaultQuality,
                             InternalEventEmitter<Event, InternalEventListener> eventBus,
                             PlayerSession context,
                             ConfigProvider trackInfoProvider,
                             ThreadPolicy trackSelector,
                             TrackSelection.Factory selectionFactory,
                             Handler handler) {
    Validate.notNull(defaultQuality);
    Validate.notNull(trackInfoProvider);
    Validate.notNull(trackSelector);
    Validate.notNull(selectionFactory);

    this.trackType = trackType;
    this.defaultQuality = defaultQuality;
    this.eventBus = eventBus;
    this.context = context;
    this.trackInfoProvider = trackInfoProvider;
    this.trackSelector = trackSelector;
    this.selectionFactory = selectionFactory;
    this.handler = handler;

    qualities = new ArrayList<E>();

    // reset needs defaultQuality and the list in place, so it runs after the assignments.
    reset();

    // Hook for subclasses. An override runs inside this constructor, before the subclass's own
    // field initializers.
    initialize();
  }

  protected void initialize() {
    //no op
  }

  protected static String generateId() {
    return UUID.randomUUID().toString();
  }

  private void updateSelectedGroup(TrackSelectionArray trackSelections) {
    // Track changes before start build no qualities.
    if (!isStarted()) {
      return;
    }

    TrackSelection selection = findSelection(trackSelections);

    TrackGroup newGroup = selection == null ? null : selection.getTrackGroup();
    // The list is rebuilt only when the selected group changes; with no supported selection the
    // group is null and the list becomes empty.
    if (MainThreadRunner.areEqual(trackGroup, newGroup)) {
      return;
    }
    trackGroup = newGroup;
    buildQualities(trackGroup);
  }

  protected abstract boolean isSupportedMimeType(String mimeType);

  private void changeQuality(E oldQuality, E newQuality) {
    // Recorded so the next updateFormat reports this quality as the old one.
    previousQuality = newQuality;
    onQualityUpdated(oldQuality, newQuality);
  }

  protected abstract void onQualityUpdated(E previousQuality, E newQuality);

  private void onDownstreamFormat(Format newFormat) {
    Format oldFormat = currentFormat;

    if (MainThreadRunner.areEqual(newFormat, oldFormat)) {
      return;
    }

    // Both lookups use the current list, so a format outside the current group maps to null.
    E newQuality = newFormat == null ? null : findQuality(newFormat.id);
    E oldQuality = this.currentFormat == null ? null : findQuality(this.currentFormat.id);

    currentFormat = newFormat;

    onQualitySelected(oldQuality, newQuality);
  }

  protected abstract void onQualitySelected(E oldQuality, E newQuality);

  protected void reset() {
    currentFormat = null;
    pendingFormat = null;
    trackGroup = null;
    selectedQuality = defaultQuality;
    previousQuality = null;
    qualities.clear();
  }

  /**
   * Finds the renderer for trackType and its mapped groups, and does nothing before a mapping
   * exists. auto, in any letter case, applies the adaptive override and records defaultQuality.
   * Any other id must be in the quality list and be found in the renderer's groups; it then
   * becomes a single-track override.
   */
  protected void selectQuality(String qualityId) {
    if (qualityId == null) {
      return;
    }

    int rendererIndex = indexOfRendererType(trackInfoProvider, trackType);

    final MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
    if (trackInfo == null) {
      return;
    }

    TrackGroupArray groups = trackInfo.getTrackGroups(rendererIndex);

    if (qualityId.equalsIgnoreCase("auto")) {
      DefaultTrackSelector.Parameters defaults = trackSelector.getParameters();
      DefaultTrackSelector.ParametersBuilder parametersBuilder = defaults.buildUpon();

      DefaultTrackSelector.SelectionOverride selectionOverride = MainThreadRunner.getAdaptiveOverride(
          defaults.getSelectionOverride(rendererIndex, groups), groups);

      DefaultTrackSelector.ParametersBuilder adjustedBuilder = selectionOverride != null
          ? MainThreadRunner.applyOverride(parametersBuilder, groups, rendererIndex, selectionOverride)
          : parametersBuilder;

      trackSelector.setParameters(adjustedBuilder);

      setSelectedQuality(defaultQuality);
      return;
    }

    E quality = findQuality(qualityId);
    if (quality == null) {
      return;
    }

    //already selected
    if (selectedQuality != null && quality.getId().equals(selectedQuality.getId())) {
      return;
    }

    // Group index and track index within that group, from which the override is built.
    Pair<Integer, Integer> trackIndexPair = findTrackIndexPair(groups, qualityId);
    if (trackIndexPair == null) {
      return;
    }

    DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.buildUponParameters();

    parametersBuilder.setSelectionOverride(rendererIndex, groups,
        new DefaultTrackSelector.SelectionOverride(trackIndexPair.first, trackIndexPair.second));

    trackSelector.setParameters(parametersBuilder);

    setSelectedQuality(quality);
  }

  protected abstract String mapQualityId(String qualityId);

  protected void updateFormat(Format format) {
    // Repeated formats on the input path are dropped.
    if (MainThreadRunner.areEqual(format, pendingFormat)) {
      return;
    }

    E newQuality = format == null ? null : findQuality(format.id);
    // The old value is the last reported quality, not a lookup of pendingFormat, so it survives a
    // rebuilt list.
    E oldQuality = previousQuality;

    pendingFormat = format;
    changeQuality(oldQuality, newQuality);
  }

  @Override
  public void start() {
    super.start();

    trackInfoProvider.addMediaSourceEventListener(downstreamListener);
    trackInfoProvider.addAnalyticsListener(analyticsListener);
    eventBus.on(PlayerEvent.Active.class, activeListener);
    eventBus.on(PlayerEvent.PlaylistTransition.class, transitionListener);
    // Clears state left from a previous run before new events arrive.
    reset();
  }

  @Override
  public void stop() {
    trackInfoProvider.removeMediaSourceEventListener(downstreamListener);
    trackInfoProvider.removeAnalyticsListener(analyticsListener);
    eventBus.off(activeListener);
    eventBus.off(transitionListener);
    reset();
    super.stop();
  }

  protected boolean isFormatIgnored(Format format) {
    return false;
  }

  /**
   * Replaces the list instead of clearing it. A null group yields an empty list, and formats for
   * which isFormatIgnored is true are left out.
   */
  protected void buildQualities(TrackGroup group) {
    List<E> qualities = new ArrayList<E>();
    if (group == null) {
      this.qualities = qualities;
      return;
    }

    int length = group.length;
    for (int i = 0; i < length; i++) {
      Format format = group.getFormat(i);

      if (isFormatIgnored(format)) {
        continue;
      }
      qualities.add(createQuality(format));
    }

    this.qualities = qualities;
  }

  protected abstract E withLabel(E quality, String label);

  /**
   * Exact id match with no auto handling, unlike selectQuality; null when nothing matches.
   */
  protected E findQuality(final String qualityId) {
    for (E q : qualities) {
      if (q.getId().equals(qualityId)) {
        return q;
      }
    }
    return null;
  }

  protected E createQuality(final Format format) {
    E quality = getQualityForFormat(format);

    // The label is recomputed from the player config, and a copy is made through withLabel only
    // when it differs.
    String label = LabelUtils.createLabel(context.getPlayerConfig(), quality);

    if (!MainThreadRunner.areEqual(label, quality.getLabel())) {
      quality = withLabel(quality, label);
    }

    return quality;
  }

  protected abstract E getQualityForFormat(final Format format);

  private final AnalyticsListener analyticsListener =
      new AnalyticsListener() {
        @Override
        public void onTracksChanged(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
          updateSelectedGroup(trackSelections);
        }

        @Override
        public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format){
          if (BaseQualitySelector.this.trackType != C.TRACK_TYPE_AUDIO) {
            return;
          }
          if (!isStarted()) {
            return;
          }
          onInputFormatChanged(eventTime, format);
        }

        @Override
        public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
          if (BaseQualitySelector.this.trackType != C.TRACK_TYPE_VIDEO) {
            return;
          }
          if (!isStarted()) {
            return;
          }
          onInputFormatChanged(eventTime, format);
        }
      };

  private final MediaSourceEventListener downstreamListener =
      new MediaSourceEventListener() {

        @Override
        public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                MediaLoadData mediaLoadData) {
          // Only loads of this selector's track type count; events for other types reach the same
          // listener.
          if (!isStarted() || mediaLoadData.trackType != BaseQualitySelector.this.trackType) {
            return;
          }

          BaseQualitySelector.this.onDownstreamFormat(mediaLoadData.trackFormat);
        }
      };

  private TrackSelection findSelection(TrackSelectionArray selections) {
    for (int i = 0; i < selections.length; ++i) {
      TrackSelection selection = selections.get(i);
      if (selection == null) {
        continue;
      }
      Format selectedFormat = selection.getSelectedFormat();
      // The first selection whose chosen format has a supported sample MIME type wins; null
      // entries are skipped.
      if (selectedFormat != null && isSupportedMimeType(selectedFormat.sampleMimeType)) {
        return selection;
      }
    }

    return null;
  }

  private final EventListener<PlayerEvent.Active> activeListener = e -> onPlayerActive(e);

  private void setSelectedQuality(E quality) {
    // onQualitySwitched fires only on a real change.
    if (MainThreadRunner.areEqual(selectedQuality, quality)) {
      return;
    }
    E oldQuality = selectedQuality;
    selectedQuality = quality;
    onQualitySwitched(oldQuality, selectedQuality);
  }

  protected abstract void onQualitySwitched(E oldQuality, E newQuality);

  private void onPlayerActive(PlayerEvent.Active event) {
    if (!isStarted())  {
      return;
    }
    reset();
  }

  private final EventListener<PlayerEvent.PlaylistTransition> transitionListener = e -> onPlaylistTransition(e);

  private void onPlaylistTransition(PlayerEvent.PlaylistTransition event) {
    // Refreshes the selected group and replays the current format through updateFormat, posted to
    // handler so it runs later on that handler's thread. Nothing happens when no supported
    // selection exists.
    final TrackSelectionArray trackSelections = trackInfoProvider.getCurrentTrackSelections();

    TrackSelection trackSelection = findSelection(trackSelections);

    if (trackSelection == null) {
      return;
    }

    updateSelectedGroup(trackSelections);

    final Format format = getCurrentFormat();
    handler.post(() -> applyFormat(format));
  }

  private void onInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
    // only formats of the currently playing window are taken over
    if (eventTime.currentWindowIndex != eventTime.windowIndex) {
      return;
    }

    updateFormat(format);
  }

  protected abstract Format getCurrentFormat();

  protected abstract boolean isSwitchingAllowed();

  private void applyFormat(Format format) {
    updateFormat(format);
  }

  /**
   * Scans the groups in order and returns the first match. Example: groups [a,b] and [c] with id c
   * give (1, 0); the result is null when the id is absent.
   */
  public static Pair<Integer, Integer> findTrackIndexPair(TrackGroupArray groups, String qualityId) {
    for (int i = 0; i < groups.length; ++i) {
      TrackGroup group = groups.get(i);

      int trackIndex = indexOfTrackId(group, qualityId);
      if (trackIndex >= 0) {
        return new Pair<Integer, Integer>(i, trackIndex);
      }
    }
    return null;
  }

  /**
   * Formats without an id never match; the result is -1 when the id is absent.
   */
  protected static int indexOfTrackId(TrackGroup group, String trackId) {
    for (int i = 0; i < group.length; ++i) {
      Format format = group.getFormat(i);
      String groupTrackId = format.id;

      if (groupTrackId != null && groupTrackId.equals(trackId)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Asked for a track index during selection, where -1 keeps the choice unchanged. It redirects
   * only when started, switching is allowed, the format's id is a known quality and mapQualityId
   * returns a different id. Example: format x maps to y at index 2, giving 2; a mapped id missing
   * from the group also yields -1.
   */
  protected IndexSelector trackIndexSelector  = new IndexSelector() {
    @Override
    public int mapIndex(TrackGroup group, int groupIndex, int trackIndex) {
      if (!isStarted()) {
        return -1;
      }
      if (!isSwitchingAllowed()) {
        return -1;
      }

      final Format format = group.getFormat(trackIndex);
      final E quality = findQuality(format.id);
      if (quality == null) {
        return -1;
      }

      String mappedQualityId = mapQualityId(format.id);
      if (mappedQualityId == null  || mappedQualityId.equals(format.id)) {
        return -1;
      }
      return indexOfTrackId(group, mappedQualityId);
    }
  };

  /**
   * First renderer whose type equals rendererType, or -1 when none does.
   */
  protected static int indexOfRendererType(ConfigProvider manager, int rendererType) {
    int length = manager.getRendererCount();

    for (int i = 0; i < length; ++i) {
      int type = manager.getRendererType(i);
      if (type == rendererType) {
        return i;
      }
    }
    return -1;
  }
}
