/*
 * Receives ExoPlayer, audio-focus and surface callbacks in one listener object, writes each to the
 * Android log and forwards the ones that matter to the UcExoPlayer given at construction. Playback
 * state, errors, track and timeline changes, load results, format changes, underruns, dropped
 * frames and throughput measurements become calls on that controller, while most other callbacks
 * are only logged. Helpers at the end turn library codes, metadata and millisecond times into
 * short log strings for all the callbacks. The handler keeps no playback state of its own beyond
 * two reusable Timeline objects. onTimelineChanged fills those objects and passes one of them to
 * the controller.
 */
package com.ericsson.MediaFirstUC.player;

import android.media.AudioManager;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ThroughputMeasurement;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One instance stands in for every listener interface below, so a single object can be registered
 * with the player, renderers, media sources, DRM manager, bandwidth meter, surface holder and
 * audio manager. Each callback calls the controller directly on whatever thread delivered it.
 */
class ExoEventHandler implements AudioManager.OnAudioFocusChangeListener,
                                 SurfaceHolder.Callback,
                                 Player.EventListener,
                                 AudioRendererEventListener,
                                 DefaultDrmSessionManager.EventListener,
                                 MetadataRenderer.Output,
                                 AdaptiveMediaSourceEventListener,
                                 ExtractorMediaSource.EventListener,
                                 BandwidthMeter.EventListener,
                                 VideoRendererEventListener {

    /**
     * Set once in the constructor; every forwarded event goes to this object, and nothing in the
     * handler checks it for null.
     */
    protected final UcExoPlayer controller;
    /**
     * Scratch object reused by onTimelineChanged. Timeline.getWindow fills it in place, so each
     * timeline change overwrites the values from the previous one.
     */
    private final Timeline.Window window;
    /**
     * Reused in the same way as window. After onTimelineChanged it holds the last period the
     * logging loop read, and that same object is what the controller receives.
     */
    private final Timeline.Period period;

    private static final String TAG = "UCExoEventHandler";
    /**
     * Shared by every formatTime call, so seconds print with exactly two decimals and no grouping;
     * for example, 3600000 ms becomes 3600.00 rather than 3,600.00.
     */
    private static final NumberFormat TIME_FORMAT;
    /**
     * Caps how many periods and windows onTimelineChanged logs. A timeline with 5 periods logs 3
     * of them followed by an ellipsis line.
     */
    private static final int MAX_LOGGED_ITEMS = 3;

    static {
        // The US locale fixes the decimal separator as a dot whatever the device locale is, so log
        // lines read the same on every device.
        TIME_FORMAT = NumberFormat.getInstance(Locale.US);
        TIME_FORMAT.setMinimumFractionDigits(2);
        TIME_FORMAT.setMaximumFractionDigits(2);
        TIME_FORMAT.setGroupingUsed(false);
    }

    public ExoEventHandler(UcExoPlayer ucExoPlayer) {
        this.controller = ucExoPlayer;
        this.window = new Timeline.Window();
        this.period = new Timeline.Period();
    }


    ///Player.EventListener

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d(TAG, "onRepeatModeChanged " + "repeatMode=" + repeatMode);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "onLoadingChanged isLoading=" + (isLoading ? "true" : "false"));
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Logs first, then hands the raw pair to the controller before the per-state call below.
        // The controller therefore sees the new playWhenReady and state ahead of any
        // state-specific handler.
        Log.d(TAG, "onPlayerStateChanged " + UcExoPlayer.playbackStateName(playbackState) + ", playWhenReady: " + playWhenReady);

        // Receives the information about playWhenReady and playbackState
        controller.onPlayerStateChanged(playWhenReady, playbackState);

        // And supplementary information is transferred to other important listeners
        switch (playbackState) {
            // Each known state adds one extra controller call. A state value outside these four
            // gets only the general call above.
            case Player.STATE_BUFFERING: {
                controller.onStateBuffering();
            } break;
            case Player.STATE_READY: {
                controller.onStateReady();
            } break;
            case Player.STATE_ENDED: {
                // STATE_ENDED is reported to the controller as playback completion.
                controller.onPlaybackCompleted();
            } break;
            case Player.STATE_IDLE: {
                controller.onStateIdle();
            } break;
        }
    }

    @Override
    public void onPositionDiscontinuity() {
        Log.d(TAG, "onPositionDiscontinuity");
        // Every position discontinuity, whatever caused it, is reported to the controller as a
        // finished seek.
        controller.onSeekFinished();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d(TAG, String.format("onPlaybackParametersChanged speed=%.2f, pitch=%.2f", playbackParameters.speed, playbackParameters.pitch));
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        int periodCount = timeline.getPeriodCount();
        int windowCount = timeline.getWindowCount();

        Log.d(TAG, "onTimelineChanged [" +
                "periodCount=" + periodCount +
                 ", windowCount=" + windowCount);

        // Fills the shared period field in place for each logged index. When periodCount is 0 the
        // loop does nothing, and period keeps whatever an earlier timeline left in it.
        for (int i = 0; i < Math.min(periodCount, MAX_LOGGED_ITEMS); i++) {
            timeline.getPeriod(i, period);
            Log.d(TAG, "  period [" + formatTime(period.getDurationMs()) + "]");
        }

        // Marks that more periods exist than were logged; the full count is already in the header
        // line.
        if (periodCount > MAX_LOGGED_ITEMS) {
            Log.d(TAG, "  ...");
        }

        for (int i = 0; i < Math.min(windowCount, MAX_LOGGED_ITEMS); i++) {
            timeline.getWindow(i, window);
            Log.d(TAG, "  window [" + formatTime(window.getDurationMs()) + ", " + window.isSeekable + ", " + window.isDynamic + "]");
        }

        if (windowCount > MAX_LOGGED_ITEMS) {
            Log.d(TAG, "  ...");
        }

        // After this closing line the controller receives the timeline together with the shared
        // period field. At that point the field holds period min(periodCount, 3) - 1, for example
        // index 2 for a ten-period timeline.
        Log.d(TAG, "]");

        // UcPlayer shall dispatch timeline change
        controller.handleTimelineChanged(timeline, this.period);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only the event name is logged here; the exception object goes to the controller without
        // being logged.
        Log.e(TAG, "onPlayerError");

        // UcPlayer shall describe player error
        controller.describePlaybackException(error);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d(TAG, "onTracksChanged");

        // Begin with setting initial values
        try {
            // Runs first and is guarded, so a failure while applying the initial caption and audio
            // choices is logged and the track dump and dispatch below still happen.
            controller.applyInitialTrackState();
        } catch (Exception e) {
            Log.e(TAG, "onTracksChanged: could not hadle CC and audio initial values.", e);
        }

        // Get the trackSelector
        final MappingTrackSelector trackSelector = controller.getTrackSelector();
        // If there is no selector, or below if there is no mapped track info, the method returns
        // early and controller.onTracksChanged is not called for this change.
        if (trackSelector == null) {
            Log.e(TAG, "No trackSelector is available");
            return;
        }

        // Log information about tracks including their support by the player
        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            Log.d(TAG, "Tracks []");
            return;
        }

        // Collects a log string for each track in groups mapped to renderers. Unassociated groups
        // further down are logged but never added, so this list holds exactly what the controller
        // is given.
        ArrayList<String> formats = new ArrayList<String>();

        Log.d(TAG, "Tracks [");

        // Renderer index i in mappedTrackInfo lines up with index i in trackSelections, which is
        // why both are read with the same index.
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.length; rendererIndex++) {

            TrackGroupArray rendererTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            // May be null when the renderer has nothing selected. describeTrackSelected and the
            // metadata block below both check for that.
            TrackSelection trackSelection = trackSelections.get(rendererIndex);

            // Renderers with no track groups are skipped entirely and add nothing to the log or to
            // formats.
            if (rendererTrackGroups.length <= 0) {
                continue;
            }

            Log.d(TAG, "  Renderer:" + rendererIndex + " [");

            for (int groupIndex = 0; groupIndex < rendererTrackGroups.length; groupIndex++) {

                TrackGroup trackGroup = rendererTrackGroups.get(groupIndex);
                // formatAdaptiveSupport prints N/A for a group with fewer than two tracks,
                // regardless of the mode returned here.
                String adaptiveSupport = formatAdaptiveSupport(trackGroup.length, mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false));

                Log.d(TAG, "    Group:" + groupIndex + ", adaptive_supported=" + adaptiveSupport + " [");

                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {

                    // Marks the track [X] only if this renderer's selection refers to this very
                    // group object and contains this track index.
                    String selectionState = describeTrackSelected(trackSelection, trackGroup, trackIndex);
                    String formatSupport = formatFormatSupport(mappedTrackInfo.getTrackFormatSupport(rendererIndex, groupIndex, trackIndex));

                    // The same format string is built twice, once for the list handed to the
                    // controller and once for the log line below.
                    formats.add(Format.toLogString(trackGroup.getFormat(trackIndex)));

                    Log.d(TAG, "      " + selectionState +
                            " Track:" + trackIndex + ", " +
                            Format.toLogString(trackGroup.getFormat(trackIndex)) +
                            ", supported=" + formatSupport);
                }

                Log.d(TAG, "    ]");
            }

            // Metadata (if available)
            if (trackSelection != null) {
                // Scans the selected formats in order and prints only the first metadata found;
                // later formats are not examined.
                for (int selectionIndex = 0; selectionIndex < trackSelection.length(); selectionIndex++) {
                    Metadata trackMetadata = trackSelection.getFormat(selectionIndex).metadata;
                    if (trackMetadata != null) {
                        Log.d(TAG, "    Metadata [");
                        Log.d(TAG, formatMetadata(trackMetadata, "      "));
                        Log.d(TAG, "    ]");
                        break; // no need to log multiple metadata items
                    }
                }
            }

            Log.d(TAG, "  ]");
        }

        // Groups that no renderer takes are listed under Renderer:None. Each track gets a fixed
        // unchecked mark and NO support, without consulting any selection.
        TrackGroupArray unassociatedTrackGroups = mappedTrackInfo.getUnassociatedTrackGroups();

        if (unassociatedTrackGroups.length > 0) {
            Log.d(TAG, "  Renderer:None [");
            for (int groupIndex = 0; groupIndex < unassociatedTrackGroups.length; groupIndex++) {
                Log.d(TAG, "    Group:" + groupIndex + " [");
                TrackGroup trackGroup = unassociatedTrackGroups.get(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    String selectionState = checkmark(false);
                    String formatSupport = formatFormatSupport(RendererCapabilities.FORMAT_UNSUPPORTED_TYPE);
                    Log.d(TAG, "      " + selectionState +
                            " Track:" + trackIndex + ", " +
                            Format.toLogString(trackGroup.getFormat(trackIndex)) +
                            ", supported=" + formatSupport);
                }
                Log.d(TAG, "    ]");
            }
            Log.d(TAG, "  ]");
        }
        // The formats list is dispatched even when it is empty, for example when every renderer
        // had zero groups.
        Log.d(TAG, "]");

        // UcPlayer shall dispatch tracks info
        controller.onTracksChanged(formats);
    }

    ///MetadataRenderer.Output

    @Override
    public void onMetadata(Metadata metadata) {
        // Timed metadata that reaches this output is logged only and is not forwarded to the
        // controller.
        Log.d(TAG, "onMetadata [");
        Log.d(TAG, formatMetadata(metadata, "  "));
        Log.d(TAG, "]");
    }

    ///AudioRendererEventListener

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        Log.d(TAG, "onAudioEnabled");
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        Log.d(TAG, "onAudioDisabled");
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
        Log.d(TAG, "onAudioSessionId " + "audioSessionId=" + audioSessionId);
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        Log.d(TAG, String.format("onAudioDecoderInitialized " + "decoderName=%s" + " elapsedRealtimeMs=%d" + " initializationDurationMs=%d", decoderName, initializedTimestampMs, initializationDurationMs));
    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        Log.d(TAG, "onAudioInputFormatChanged " + "format=" + Format.toLogString(format));

        // UcPlayer shall dispatch audio decoder change
        controller.onAudioDecoderChanged(format);
    }

    @Override
    public void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        // Logged as a warning, then the controller is told that an underrun happened. The buffer
        // sizes and timing stay in the log only.
        Log.w(TAG, String.format("onAudioTrackUnderrun " + "bufferSize=%d" + " bufferSizeMs=%d" + " elapsedSinceLastFeedMs=%d", bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));

        // UcPlayer shall dispatch underrun event
        controller.onAudioUnderrun();
    }


    ///VideoRendererEventListener

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        controller.setAudioOnly(true);
        Log.d(TAG, "onVideoEnabled");
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        controller.setAudioOnly(false);
        Log.d(TAG, "onVideoDisabled");
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        Log.d(TAG, String.format("onVideoDecoderInitialized " + "decoderName=%s" + " elapsedRealtimeMs=%d" + " initializationDurationMs=%d", decoderName, initializedTimestampMs, initializationDurationMs));
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        Log.d(TAG, "onVideoInputFormatChanged " + "format=" + Format.toLogString(format));

        // UcPlayer shall dispatch video decoder change
        controller.onVideoDecoderChanged(format);
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // Only the count reaches the controller; the elapsed time over which frames were dropped
        // appears in the log only.
        Log.d(TAG, String.format("onDroppedFrames " + "count=%d" + " elapsed=%d", count, elapsedMs));

        controller.onDroppedFrames(count);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Display aspect ratio is width over height scaled by the pixel aspect ratio. For example,
        // 1920x1080 with ratio 1.0 gives about 1.78, and 720x576 with ratio 1.4222 also gives
        // about 1.78. A zero height would make the float division infinite or NaN, so it yields 1
        // instead.
        float aspectRatio = (height == 0) ? 1 : (float) width / height * pixelWidthHeightRatio;

        Log.d(TAG, String.format("onVideoSizeChanged " + "w=%d" + " h=%d" + " aspectRatio=%.2f" + " unappliedRotationDegrees=%d" + " pixelWidthHeightRatio=%.2f", width, height, aspectRatio, unappliedRotationDegrees, pixelWidthHeightRatio));

        controller.onVideoSizeChanged(aspectRatio);
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        Log.d(TAG, "onRenderedFirstFrame " + "surface=" + surface);

        // UcPlayer shall dispatch first frame rendered event to player listener
        controller.onRenderedFirstFrame();
    }


    ///DefaultDrmSessionManager.EventListener

    @Override
    public void onDrmSessionManagerError(Exception error) {
        Log.e(TAG, "onDrmSessionManagerError");

        // Errors of type KeyResponseTimeoutException are only logged. Every other DRM session
        // error goes to the controller as a player error.
        if (!(error instanceof KeyResponseTimeoutException)) {
            // UcPlayer shall handle DRM session error
            controller.handlePlayerError(error);
        }
    }

    @Override
    public void onDrmKeysRestored() {
        Log.d(TAG, "onDrmKeysRestored");
    }

    @Override
    public void onDrmKeysRemoved() {
        Log.d(TAG, "onDrmKeysRemoved");
    }

    @Override
    public void onDrmKeysLoaded() {
        Log.d(TAG, "onDrmKeysLoaded");
    }


    /// ExtractorMediaSource.EventListener

    @Override
    public void onLoadError(IOException error) {
        // UcPlayer shall handle extractor media source error
        controller.handleLoadError(error);
    }


    ///AdaptiveMediaSourceEventListener

    @Override
    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {
        // Load starts are logged only, and the track format and selection data are not part of the
        // description.
        Log.d(TAG, "onLoadStarted " + describeLoadStart(dataSpec, dataType, trackType, trackSelectionReason, mediaStartTimeMs, mediaEndTimeMs));
    }

    @Override
    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
        // The IOException reaches the controller, but the wasCanceled flag and the bytes loaded
        // are not forwarded, unlike the canceled and completed loads below.
        Log.d(TAG, "onLoadError " + describeLoadEnd(dataSpec, mediaStartTimeMs, mediaEndTimeMs, loadDurationMs, bytesLoaded));

        // UcPlayer shall handle adaptive media source error
        controller.handleLoadError(error);
    }

    @Override
    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        // A canceled load reports its duration and bytes to the controller exactly as a completed
        // one does.
        Log.d(TAG, "onLoadCanceled " + describeLoadEnd(dataSpec, mediaStartTimeMs, mediaEndTimeMs, loadDurationMs, bytesLoaded));

        // UcPlayer shall update amount of data loaded for total duration
        controller.onBytesTransferred(loadDurationMs, bytesLoaded);
    }

    @Override
    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        Log.d(TAG, "onLoadCompleted " + describeLoadEnd(dataSpec, mediaStartTimeMs, mediaEndTimeMs, loadDurationMs, bytesLoaded));

        // UcPlayer shall update amount of data loaded for total duration
        controller.onBytesTransferred(loadDurationMs, bytesLoaded);
    }

    @Override
    public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        Log.d(TAG, String.format("onUpstreamDiscarded trackType=%s mediaStartTime=%s mediaEndTime=%s", trackTypeName(trackType), formatTime(mediaStartTimeMs), formatTime(mediaEndTimeMs)));
    }

    @Override
    public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
        // The controller receives only the track type and format; the selection reason and media
        // time appear in the log only.
        Log.d(TAG, String.format("onDownstreamFormatChanged trackType=%s format=%s selectionReason=%s mediaTime=%s", trackTypeName(trackType), Format.toLogString(trackFormat), selectionReasonName(trackSelectionReason), formatTime(mediaTimeMs)));

        // UcPlayer shall dispatch format change for data types
        controller.onFormatChanged(trackType,trackFormat);
    }


    @Override
    public void onThroughputMeasurement(ThroughputMeasurement measurement) {
        // The measurement object is forwarded as is, without being inspected or logged in detail.
        Log.d(TAG, "onThroughputMeasurement");

        // UcPlayer shall handle throughput measurement changes
        controller.handleThroughputMeasurement(measurement);
    }

    /// SurfaceHolder.Callback

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The three surface callbacks only log; none of them attaches a surface to or detaches one
        // from the player.
        Log.d(TAG, "Surface created");
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG, String.format("Surface changed format=%d w=%d h=%d", format, width, height));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "Surface destroyed");
    }


    /// AudioManager.OnAudioFocusChangeListener

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only three focus changes are acted on, and any other value, such as
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, is ignored. Nothing is logged for any focus change.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // audio focus temporarily lost - handle it as mute
            controller.doMute();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // gain audio focus - handle it as unmute
            controller.doUnmute();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // lost audio focus - release audio focus
            controller.releaseAudioFocus();
        }
    }

    ///BandwidthMeter.EventListener

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        // Elapsed milliseconds go through formatTime, so 2500 ms prints as 2.50, while bytes and
        // bitrate print as raw integers. Samples are logged only and not forwarded.
        Log.d(TAG, String.format("onBandwidthSample " + "bytes=%d" + " elapsed=%s" + " bitrateEstimate=%d", bytes, formatTime(elapsedMs), bitrate));
    }


    /**
     * Builds one string from every entry, with the prefix before each. The specific ID3 frame
     * types are tested before Id3Frame because they are subclasses of it; otherwise they would
     * print only their id. Entries of any other type add nothing, and empty metadata gives an
     * empty string.
     */
    private String formatMetadata(Metadata metadata, String prefix) {
        StringBuilder out = new StringBuilder();
        for (int index = 0; index < metadata.length(); ++index) {
            Metadata.Entry formatEntry = metadata.get(index);

            if (formatEntry instanceof TextInformationFrame) {
                TextInformationFrame frame = (TextInformationFrame) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "%s: value=%s", frame.id, frame.value));
            } else if (formatEntry instanceof UrlLinkFrame) {
                UrlLinkFrame frame = (UrlLinkFrame) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "%s: url=%s", frame.id, frame.url));
            } else if (formatEntry instanceof PrivFrame) {
                PrivFrame frame = (PrivFrame) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "%s: owner=%s", frame.id, frame.owner));
            } else if (formatEntry instanceof GeobFrame) {
                GeobFrame frame = (GeobFrame) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "%s: mimeType=%s, filename=%s, description=%s", frame.id, frame.mimeType, frame.filename, frame.description));
            } else if (formatEntry instanceof ApicFrame) {
                ApicFrame frame = (ApicFrame) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "%s: mimeType=%s, description=%s", frame.id, frame.mimeType, frame.description));
            } else if (formatEntry instanceof CommentFrame) {
                CommentFrame frame = (CommentFrame) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "%s: language=%s, description=%s", frame.id, frame.language, frame.description));
            } else if (formatEntry instanceof Id3Frame) {
                Id3Frame frame = (Id3Frame) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "%s", frame.id));
            } else if (formatEntry instanceof EventMessage) {
                EventMessage frame = (EventMessage) formatEntry;
                out.append(prefix);
                out.append(String.format(Locale.ENGLISH, "EMSG: scheme=%s, id=%d, value=%s", frame.schemeIdUri, frame.id, frame.value));
            }
        }
        return out.toString();
    }

    /**
     * Used by onLoadStarted to describe a request by its URI and named codes, with media times
     * printed in seconds.
     */
    private static String describeLoadStart(DataSpec dataSpec, int dataType, int trackType, int trackSelectionReason, long mediaStartTimeMs, long mediaEndTimeMs) {
        return String.format("uri=%s dataType=%s trackType=%s selectionReason=%s mediaStartTime=%s mediaEndTime=%s", dataSpec.uri, dataTypeName(dataType), trackTypeName(trackType), selectionReasonName(trackSelectionReason), formatTime(mediaStartTimeMs), formatTime(mediaEndTimeMs));
    }

    private static String describeLoadEnd(DataSpec dataSpec, long mediaStartTimeMs, long mediaEndTimeMs, long loadDurationMs, long bytesLoaded) {
        // Speed in megabits per second is bytes divided by (ms × 125), which equals bytes × 8 bits
        // over ms × 1000. For example, 1,250,000 bytes in 1000 ms gives 10.00. A zero or negative
        // duration prints -1.00 instead of dividing.
        return String.format(Locale.US, "uri=%s mediaStartTime=%s mediaEndTime=%s loadDuration=%s bytesLoaded=%d speed=%.2fMbps", dataSpec.uri, formatTime(mediaStartTimeMs), formatTime(mediaEndTimeMs), formatTime(loadDurationMs), bytesLoaded, (loadDurationMs > 0) ? bytesLoaded / (loadDurationMs * 125f) : -1f);
    }

    private static String describeTrackSelected(TrackSelection trackSelection, TrackGroup trackGroup, int trackIndex) {
        // The group is compared by reference, and indexOf gives -1 when the track index is not
        // part of the selection. For example, a selection of tracks 0 and 2 leaves track 1 with an
        // empty box.
        boolean trackSelected = (trackSelection != null && (trackSelection.getTrackGroup() == trackGroup) && (trackSelection.indexOf(trackIndex) != -1));
        return checkmark(trackSelected);
    }

    private static String formatTime(long timeMs) {
        // C.TIME_UNSET prints as ?. Any other value is converted from milliseconds to seconds with
        // two decimals, for example 1500 becomes 1.50 and 1234 becomes 1.23.
        return (timeMs == C.TIME_UNSET) ? "?" : TIME_FORMAT.format(timeMs / 1000f);
    }

    private static String formatFormatSupport(int formatSupport) {
        // Maps the renderer's support code for a single track to a short word, and any code not
        // listed prints ?.
        switch (formatSupport) {
            case RendererCapabilities.FORMAT_HANDLED:
                return "YES";
            case RendererCapabilities.FORMAT_EXCEEDS_CAPABILITIES:
                return "NO_EXCEEDS_CAPABILITIES";
            case RendererCapabilities.FORMAT_UNSUPPORTED_SUBTYPE:
                return "NO_UNSUPPORTED_TYPE";
            case RendererCapabilities.FORMAT_UNSUPPORTED_TYPE:
                return "NO";
            default:
                return "?";
        }
    }

    private static String formatAdaptiveSupport(int length, int supportMode) {
        // A group with fewer than two tracks has nothing to adapt between, so N/A is printed
        // whatever mode the renderer reports.
        if (length < 2) {
            return "N/A";
        }
        switch (supportMode) {
            case RendererCapabilities.ADAPTIVE_SEAMLESS:
                return "YES";
            case RendererCapabilities.ADAPTIVE_NOT_SEAMLESS:
                return "YES_NOT_SEAMLESS";
            case RendererCapabilities.ADAPTIVE_NOT_SUPPORTED:
                return "NO";
            default:
                return "?";
        }
    }

    private static String checkmark(boolean haveCondition) {
        return haveCondition ? "[X]" : "[ ]";
    }

    /**
     * Codes 1 to 5 get names here. Any other value at or above C.DATA_TYPE_CUSTOM_BASE is Custom,
     * and every lower unmatched value is Unknown.
     */
    private static String dataTypeName(int dataType) {
        switch (dataType) {
            case 1:
                return "Media";
            case 2:
                return "Media initialization";
            case 3:
                return "DRM";
            case 4:
                return "Manifest";
            case 5:
                return "Time synchronization";
            default:
                return dataType >= C.DATA_TYPE_CUSTOM_BASE ? "Custom" : "Unknown";
        }
    }

    /**
     * Known track types map to names. Values at or above C.TRACK_TYPE_CUSTOM_BASE are Custom, and
     * any other unmatched value is Unknown.
     */
    private static String trackTypeName(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_AUDIO:
                return "Audio";
            case C.TRACK_TYPE_VIDEO:
                return "Video";
            case C.TRACK_TYPE_TEXT:
                return "Text";
            case C.TRACK_TYPE_METADATA:
                return "Metadata";
            case C.TRACK_TYPE_DEFAULT:
                return "Default";
            default:
                return trackType >= C.TRACK_TYPE_CUSTOM_BASE ? "Custom" : "Unknown";
        }
    }

    /**
     * SELECTION_REASON_UNKNOWN and unmatched values below the custom base both print Unknown, so
     * the log cannot tell them apart.
     */
    private static String selectionReasonName(int trackSelectionReason) {
        switch (trackSelectionReason) {
            case C.SELECTION_REASON_ADAPTIVE:
                return "Adaptive";
            case C.SELECTION_REASON_INITIAL:
                return "Initial";
            case C.SELECTION_REASON_MANUAL:
                return "Manual";
            case C.SELECTION_REASON_TRICK_PLAY:
                return "Trick play";
            case C.SELECTION_REASON_UNKNOWN:
                return "Unknown";
            default:
                return trackSelectionReason >= C.SELECTION_REASON_CUSTOM_BASE ? "Custom" : "Unknown";
        }
    }
}
