/*
 * Turns player-library events and Android surface callbacks into calls on a BitmovinPlayer bridge,
 * which passes state changes and error codes on to a native player through postPlayerCallback and
 * postPlayerErrorCallback. registerListeners attaches one stored listener instance per event type,
 * and unregisterListeners detaches those same instances, so both need the same Player. Handlers
 * share four flags. seeking is set by Seek or TimeShift and cleared by Seeked or TimeShifted, and
 * it holds back buffering callbacks and the start-offset capture. timeReported allows one
 * start-offset capture per loaded source and gates DVR-window handling. playStarted and
 * firstFramePending hold the first-frame callback until playback has started. Source and player
 * errors become an integer code and a message string before a single error callback is posted.
 */
package com.ericsson.MediaFirstUC.player;

import android.media.MediaDrm;
import android.util.Log;
import android.view.SurfaceHolder;

import com.bitmovin.android.exoplayer2.drm.MediaDrmCallbackException;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

/**
 * Also serves as the SurfaceHolder.Callback for the video surface, so surface lifecycle events
 * reach the bridge through the same object that handles player events.
 */
class BitmovinEventHandler implements SurfaceHolder.Callback {
    private static final String LOG_TAG = "UCBitmovinEventHandler";

    /**
     * False after each source load until the first TimeChanged that arrives outside a seek
     * captures the start offset. While false, DvrWindowExceeded events are ignored.
     */
    boolean timeReported = false;
    /**
     * True from a Seek or TimeShift event until the matching Seeked or TimeShifted event. Stall
     * handlers and isSeeking read it.
     */
    boolean seeking = false;
    /**
     * Set by the first Playing event and never cleared in this class. From then on, every
     * RenderFirstFrame event posts its callback at once.
     */
    boolean playStarted = false;
    /**
     * Records that a frame was rendered before playback started, so onPlaying can post the
     * first-frame callback it held back.
     */
    boolean firstFramePending = false;

    /**
     * Every handler forwards through this bridge, and native callbacks always use its nativePlayer
     * field as their target.
     */
    protected BitmovinPlayer bridge;

    BitmovinEventHandler(BitmovinPlayer bridge) {
        this.bridge = bridge;
    }

    /**
     * Reports the seek flag kept by the Seek/Seeked and TimeShift/TimeShifted handler pairs.
     */
    public boolean isSeeking() {
        return seeking;
    }

    /**
     * Passes the listener fields, not new lambdas, because off() only removes a listener when
     * given the same instance. The fields are set by field initializers before the constructor
     * body runs, so none is null here.
     */
    public void registerListeners(final Player player) {
        player.on(SourceEvent.Loaded.class, loadedListener);
        player.on(SourceEvent.Unloaded.class, unloadedListener);

        player.on(SourceEvent.AudioAdded.class, audioAddedListener);
        player.on(SourceEvent.AudioChanged.class, audioChangedListener);
        player.on(SourceEvent.AudioRemoved.class, audioRemovedListener);
        player.on(SourceEvent.DownloadFinished.class, downloadFinishedListener);

        player.on(SourceEvent.SubtitleAdded.class, subtitleAddedListener);
        player.on(SourceEvent.SubtitleChanged.class, subtitleChangedListener);
        player.on(SourceEvent.SubtitleRemoved.class, subtitleRemovedListener);
        player.on(SourceEvent.VideoDownloadQualityChanged.class, videoDownloadQualityListener);
        player.on(SourceEvent.Error.class, sourceErrorListener);

        player.on(PlayerEvent.Ready.class, readyListener);
        player.on(PlayerEvent.Play.class, playListener);
        player.on(PlayerEvent.Error.class, playerErrorListener);
        player.on(PlayerEvent.Paused.class, pausedListener);
        player.on(PlayerEvent.Muted.class, mutedListener);
        player.on(PlayerEvent.Destroy.class, destroyListener);
        player.on(PlayerEvent.LicenseValidated.class, licenseValidatedListener);
        player.on(PlayerEvent.Playing.class, playingListener);
        player.on(PlayerEvent.PlaybackFinished.class, playbackFinishedListener);
        player.on(PlayerEvent.RenderFirstFrame.class, renderFirstFrameListener);

        player.on(PlayerEvent.Seek.class, seekListener);
        player.on(PlayerEvent.Seeked.class, seekedListener);

        player.on(PlayerEvent.StallStarted.class, stallStartedListener);
        player.on(PlayerEvent.StallEnded.class, stallEndedListener);
        player.on(PlayerEvent.TimeChanged.class, timeChangedListener);

        player.on(PlayerEvent.TimeShift.class, timeShiftListener);
        player.on(PlayerEvent.TimeShifted.class, timeShiftedListener);

        player.on(PlayerEvent.Unmuted.class, unmutedListener);
        player.on(PlayerEvent.VideoPlaybackQualityChanged.class, videoPlaybackQualityListener);
        player.on(PlayerEvent.AudioPlaybackQualityChanged.class, audioPlaybackQualityListener);
        player.on(PlayerEvent.DvrWindowExceeded.class, dvrWindowExceededListener);
        player.on(PlayerEvent.Warning.class, warningListener);
    }

    /**
     * Mirrors registerListeners entry for entry. An event type added there without a matching
     * off() call here would stay attached to the player.
     */
    public void unregisterListeners(final Player player) {
        player.off(SourceEvent.Loaded.class, loadedListener);
        player.off(SourceEvent.Unloaded.class, unloadedListener);

        player.off(SourceEvent.AudioAdded.class, audioAddedListener);
        player.off(SourceEvent.AudioChanged.class, audioChangedListener);
        player.off(SourceEvent.AudioRemoved.class, audioRemovedListener);
        player.off(SourceEvent.DownloadFinished.class, downloadFinishedListener);

        player.off(SourceEvent.SubtitleAdded.class, subtitleAddedListener);
        player.off(SourceEvent.SubtitleChanged.class, subtitleChangedListener);
        player.off(SourceEvent.SubtitleRemoved.class, subtitleRemovedListener);
        player.off(SourceEvent.VideoDownloadQualityChanged.class, videoDownloadQualityListener);
        player.off(SourceEvent.Error.class, sourceErrorListener);

        player.off(PlayerEvent.Ready.class, readyListener);
        player.off(PlayerEvent.Play.class, playListener);
        player.off(PlayerEvent.Error.class, playerErrorListener);
        player.off(PlayerEvent.Paused.class, pausedListener);
        player.off(PlayerEvent.Muted.class, mutedListener);
        player.off(PlayerEvent.Destroy.class, destroyListener);
        player.off(PlayerEvent.LicenseValidated.class, licenseValidatedListener);
        player.off(PlayerEvent.Playing.class, playingListener);
        player.off(PlayerEvent.PlaybackFinished.class, playbackFinishedListener);
        player.off(PlayerEvent.RenderFirstFrame.class, renderFirstFrameListener);

        player.off(PlayerEvent.Seek.class, seekListener);
        player.off(PlayerEvent.Seeked.class, seekedListener);

        player.off(PlayerEvent.StallStarted.class, stallStartedListener);
        player.off(PlayerEvent.StallEnded.class, stallEndedListener);
        player.off(PlayerEvent.TimeChanged.class, timeChangedListener);

        player.off(PlayerEvent.TimeShift.class, timeShiftListener);
        player.off(PlayerEvent.TimeShifted.class, timeShiftedListener);

        player.off(PlayerEvent.Unmuted.class, unmutedListener);
        player.off(PlayerEvent.VideoPlaybackQualityChanged.class, videoPlaybackQualityListener);
        player.off(PlayerEvent.AudioPlaybackQualityChanged.class, audioPlaybackQualityListener);
        player.off(PlayerEvent.DvrWindowExceeded.class, dvrWindowExceededListener);
        player.off(PlayerEvent.Warning.class, warningListener);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Surface creation is passed straight to the bridge. Any player or surface attachment
        // happens there.
        Log.d(LOG_TAG, "surfaceCreated ");
        bridge.handleSurfaceCreated();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Size and format changes are only logged. Nothing is passed to the bridge.
        Log.d(LOG_TAG, String.format("Surface changed format=%d w=%d h=%d", format, width, height));
        // The null check only chooses whether to add an extra log line. No player call depends on
        // it.
        if (bridge.bitmovinPlayer != null)
            Log.d(LOG_TAG, "surfaceChanged mediaPlayer instance !null");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Passes surface teardown to the bridge so it can release whatever it attached in
        // handleSurfaceCreated.
        Log.d(LOG_TAG, "surfaceDestroyed called");
        bridge.handleSurfaceDestroyed();
    }

    //region Event Listeners
    EventListener<SourceEvent.AudioAdded> audioAddedListener = event ->
            onAudioAdded(event);
    /**
     * Logs only. Track changes reach the bridge through the AudioChanged handler instead.
     */
    private static void onAudioAdded(SourceEvent.AudioAdded event) {
        Log.d(LOG_TAG, "onAudioAddedListener");
    }

    EventListener<SourceEvent.AudioChanged> audioChangedListener = event ->
            onAudioChanged(event);

    /**
     * A changed audio track makes the bridge refresh its track information through
     * handleTracksChanged.
     */
    private void onAudioChanged(SourceEvent.AudioChanged event) {
        Log.d(LOG_TAG, "onAudioChangedListener");
        bridge.handleTracksChanged();
    }

    EventListener<SourceEvent.AudioRemoved> audioRemovedListener = event ->
            onAudioRemoved(event);
    /**
     * Logs only, with no bridge call.
     */
    private static void onAudioRemoved(SourceEvent.AudioRemoved event) {
        Log.d(LOG_TAG, "onAudioRemovedListener");
    }

    EventListener<SourceEvent.Loaded> loadedListener = event ->
            onSourceLoaded(event);

    /**
     * Resets timeReported and the start offset to zero, so the first TimeChanged for the new
     * source can capture a fresh offset. The URL is read only for the log line.
     */
    private void onSourceLoaded(SourceEvent.Loaded event) {
        SourceConfig sourceConfig = event.getSource().getConfig();
        String url = "";
        timeReported = false;
        bridge.setStartOffset(0.0);

        // Source types other than Hls and Dash match no case, so url stays empty and is logged
        // that way.
        switch (sourceConfig.getType()) {
            case Hls:
                url = sourceConfig.getHlsSource().getUrl();
                break;
            case Dash:
                url = sourceConfig.getDashSource().getUrl();
                break;
        }
        Log.d(LOG_TAG, "onSourceLoaded stream type: " + sourceConfig.getType() + " url: " + url);
    }

    EventListener<SourceEvent.Unloaded> unloadedListener = event -> onSourceUnloaded(event);

    private void onSourceUnloaded(SourceEvent.Unloaded event) {
        // The bridge handles unload state. No flags in this class are reset here.
        Log.d(LOG_TAG, "onSourceUnloaded");
        bridge.handleSourceUnloaded();
    }

    EventListener<SourceEvent.SubtitleAdded> subtitleAddedListener = event -> onSubtitleAdded(event);

    /**
     * The bridge reapplies its text-track mode each time a subtitle track is added, so a newly
     * added track follows the current setting.
     */
    private void onSubtitleAdded(SourceEvent.SubtitleAdded event) {
        SubtitleTrack subtitleTrack = event.getSubtitleTrack();
        Log.d(LOG_TAG, "onSubtitleAdded language: " + subtitleTrack.getLanguage() + " mimeType: " + subtitleTrack.getMimeType() + " url: " + subtitleTrack.getUrl());
        bridge.applyTextTrackMode();
    }

    EventListener<SourceEvent.SubtitleChanged>  subtitleChangedListener = event -> onSubtitleChanged(event);

    /**
     * A null new track means subtitles were switched off. This handler only logs and does not
     * notify the bridge.
     */
    private static void onSubtitleChanged(SourceEvent.SubtitleChanged event) {
        SubtitleTrack subtitleTrack = event.getNewSubtitleTrack();
        if (subtitleTrack == null) {
            Log.d(LOG_TAG, "onSubtitleChanged subtitle turned off");
        } else {
            Log.d(LOG_TAG, "onSubtitleChanged new track language: " + subtitleTrack.getLanguage() + " mimeType: " + subtitleTrack.getMimeType() + " url: " + subtitleTrack.getUrl());
        }
    }

    EventListener<SourceEvent.SubtitleRemoved>  subtitleRemovedListener = event -> onSubtitleRemoved(event);

    /**
     * Logs the removed track's details only.
     */
    private static void onSubtitleRemoved(SourceEvent.SubtitleRemoved event) {
        SubtitleTrack subtitleTrack = event.getSubtitleTrack();
        Log.d(LOG_TAG, "onSubtitleRemoved language: " + subtitleTrack.getLanguage() + " mimeType: " + subtitleTrack.getMimeType() + " url: " + subtitleTrack.getUrl());
    }

    EventListener<SourceEvent.VideoDownloadQualityChanged>  videoDownloadQualityListener = event -> onVideoDownloadQualityChanged(event);

    /**
     * Download quality is only logged. Bitrate reporting to the bridge comes from the
     * playback-quality handlers further down.
     */
    private static void onVideoDownloadQualityChanged(SourceEvent.VideoDownloadQualityChanged event) {
        VideoQuality videoQuality = event.getNewVideoQuality();
        Log.d(LOG_TAG, "onVideoDownloadQualityChanged new quality frameRate: " + videoQuality.getFrameRate() + " bitRate: " + videoQuality.getBitrate());
    }

    EventListener<SourceEvent.DownloadFinished>  downloadFinishedListener = event -> onDownloadFinished(event);

    /**
     * Logs only.
     */
    private static void onDownloadFinished(SourceEvent.DownloadFinished event) {
        Log.d(LOG_TAG, "onDownloadFinished");
    }

    EventListener<SourceEvent.Error>  sourceErrorListener = event ->
            onSourceError(event);

    /**
     * Starts from code 115 with the library's message, and changes them only when the event data
     * is an Exception that matches one of four branches. With any other data, 115 and the original
     * message are posted.
     */
    private void onSourceError(SourceEvent.Error event) {
        Log.e(LOG_TAG, "onError error: " + event.getMessage() + " code: " + event.getCode() + " data: " + event.getData());
        int eventCode = 115;
        int httpStatusCode = 0;
        String exceptionMsg = event.getMessage();
        int exceptionCode = 115;
        Object data = event.getData();

        if (data instanceof Exception) {
            // The InvalidResponseCodeException test comes before the HttpDataSourceException test
            // because in ExoPlayer the first is a subclass of the second. In the other order,
            // every HTTP status failure would take the 800 branch.
            if (event.getCode() == SourceErrorCode.General && data instanceof HttpDataSource.InvalidResponseCodeException) {
                HttpDataSource.InvalidResponseCodeException invalidRespCodeException = (HttpDataSource.InvalidResponseCodeException) data;
                Log.e(LOG_TAG, "InvalidResponseCodeException code is " + invalidRespCodeException.responseCode + "Body: " + invalidRespCodeException.responseBody);
                httpStatusCode = invalidRespCodeException.responseCode;
                // The code becomes 801 only for a non-200 status. An InvalidResponseCodeException
                // that carries 200 keeps 115.
                if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                    eventCode = 801;
                }
            } else if (event.getCode() == SourceErrorCode.General && data instanceof HttpDataSource.HttpDataSourceException) {
                // Transport failures that are not status-code errors map to 800, and the library
                // message is kept.
                HttpDataSource.HttpDataSourceException httpDataSourceException = (HttpDataSource.HttpDataSourceException) data;
                Log.e(LOG_TAG, "HttpDataSourceException message " + httpDataSourceException.type + "msg: " + httpDataSourceException.dataSpec);
                eventCode = 800;
            } else if (event.getCode() == SourceErrorCode.DrmGeneral && data instanceof MediaDrmCallbackException) {
                Log.e(LOG_TAG, "MediaDrmCallbackException: might be an issue with WV response error ");
                // check cause here, if it is socketTimeoutException/ InvalidResponseCodeException/HttpDataSourceException
                MediaDrmCallbackException drmCallbackException = (MediaDrmCallbackException) data;
                // The nested cause picks the code. A null cause, or one that matches none of the
                // three checks below, keeps exceptionCode at 115.
                Throwable cause = drmCallbackException.getCause();
                String wvLicMsg = "wvlic";
                // Starts as the library message, so if no cause branch matches, that message is
                // posted with code 115.
                String drmLicMsg = exceptionMsg;

                if (cause != null) {
                    // A timeout gives code 103 and the message "timeout-wvlic-103".
                    if (cause instanceof SocketTimeoutException) {
                        exceptionCode = 103;
                        drmLicMsg = "timeout-" + wvLicMsg + "-" + exceptionCode;
                    } else if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                        HttpDataSource.InvalidResponseCodeException respCodeException = (HttpDataSource.InvalidResponseCodeException) cause;
                        // The body bytes are turned into text only when non-empty, using the
                        // platform default charset. Otherwise responseString stays null and
                        // parsing is skipped.
                        byte[] responseError = respCodeException.responseBody;
                        drmLicMsg = "http response error-" + wvLicMsg + "-";
                        String responseString = null;
                        if (responseError.length != 0) {
                             responseString = new String(respCodeException.responseBody);
                        }
                        Log.e(LOG_TAG, "ResponseCode: " + respCodeException.responseCode + "ResponseMessage: "+ respCodeException.responseMessage);
                        if (responseString != null && !responseString.isEmpty()) {
                            try {
                                String message = null;
                                // Expects a body shaped like
                                // {"error":{"code":"42","message":"denied"}}. That example gives
                                // exceptionCode 42 and the message "http response
                                // error-wvlic-denied".
                                JsonObject jsonObject = new JsonParser().parse(responseString).getAsJsonObject();
                                if (jsonObject != null) {
                                    JsonObject errorObject = jsonObject.get("error").getAsJsonObject();
                                    if (errorObject != null) {
                                        String code = errorObject.get("code").getAsString();
                                        if (code != null) {
                                            message = errorObject.get("message").getAsString();
                                            drmLicMsg = "http response error-" + wvLicMsg + "-" + message;
                                            exceptionCode = Integer.parseInt(code);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A missing "error", "code" or "message" field, a body that is not
                                // JSON, or a non-numeric code all end here. Each puts the code
                                // back to 115 so the status-based fallback below runs.
                                Log.e(LOG_TAG, "Exception durinng parsing of string" + e.toString());
                                exceptionCode = 115;
                            }
                        }

                        // Fallback when the body gave no usable code, based on the HTTP status.
                        // For example, 403 gives 62 with the message "http response
                        // error-wvlic-403", 503 gives 63, and any other status gives 100 with the
                        // suffix 100. A parsed body code of 115 also lands here.
                        if (exceptionCode == 115){
                            // unable determine the WV lic error code
                            if (respCodeException.responseCode >= 400 && respCodeException.responseCode <= 499 ) {
                                exceptionCode = 62;
                                drmLicMsg = drmLicMsg + respCodeException.responseCode;
                            } else if (respCodeException.responseCode >= 500 && respCodeException.responseCode <= 599 ) {
                                exceptionCode = 63;
                                drmLicMsg = drmLicMsg + respCodeException.responseCode;
                            } else {
                                exceptionCode = 100;
                                drmLicMsg = drmLicMsg + exceptionCode;
                            }
                        }
                    } else if (cause instanceof HttpDataSource.HttpDataSourceException) {
                        // A transport failure while fetching the license gives code 102 with a
                        // fixed message that ends in that code.
                        exceptionCode = 102;
                        drmLicMsg = "no network connection-" + wvLicMsg + "-" + exceptionCode;
                    }
                }
                // The DRM branch always replaces both outputs, even when no cause matched. That
                // case posts 115 with the library message.
                exceptionMsg = drmLicMsg;
                eventCode = exceptionCode;
            } else if (event.getCode() == SourceErrorCode.DrmGeneral && data instanceof MediaDrm.MediaDrmStateException) {
                // Key-handling or state failures in MediaDrm get code 909 and keep the library
                // message.
                Log.e(LOG_TAG, "MediaDrmStateException: unable to handle key response/deecrypt error ");
                // MediaDrmStateException DRM
                eventCode = 909;
            }
        }
        // Exactly one error callback is posted per source error, whichever branch ran.
        bridge.postPlayerErrorCallback(bridge.nativePlayer, eventCode, exceptionMsg);
    }

    EventListener<PlayerEvent.Ready> readyListener = event ->
            onReady(event);

    /**
     * Ready marks the state as PLAY_READY and turns seeking off at the bridge. Only a later
     * Playing event turns it back on.
     */
    private void onReady(PlayerEvent.Ready event) {
        Log.d(LOG_TAG, "onReady");
        bridge.setPlayerState(PlayerCallbackType.UMC_PLAYER_CB_PLAY_READY.ordinal());
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_READY.ordinal(), null, null);
        bridge.setSeekable(false);
    }

    EventListener<PlayerEvent.Play> playListener = event ->
            onPlay(event);

    private void onPlay(PlayerEvent.Play event) {
        // Play is passed to the bridge's handlePlay. State callbacks wait for the Playing event.
        Log.d(LOG_TAG, "onPlay time: " + event.getTime());
        bridge.handlePlay();
    }

    EventListener<PlayerEvent.Error> playerErrorListener = event ->
            onPlayerError(event);

    /**
     * Only the two license error codes are mapped, to 901. Their message comes from
     * data.toString(), so data must be non-null for those codes. Every other player error posts
     * 115 with the library message.
     */
    private void onPlayerError(PlayerEvent.Error event) {
        Log.e(LOG_TAG, "onError error: " + event.getMessage() + " code: " + event.getCode() + " data: " + event.getData());
        int errorEvent = 115;
        String errorMsg = event.getMessage();
        Object data = event.getData();
        if (event.getCode() == PlayerErrorCode.LicenseKeyNotFound ||
                event.getCode() == PlayerErrorCode.LicenseAuthenticationFailed) {
            errorMsg = data.toString();
            Log.e(LOG_TAG, "License Error: " + errorMsg);
            errorEvent = 901;
        }

        bridge.postPlayerErrorCallback(bridge.nativePlayer, errorEvent, errorMsg);
    }

    EventListener<PlayerEvent.Paused> pausedListener = event ->
            onPaused(event);

    /**
     * Records and posts the paused state. The seek and first-frame flags are not touched.
     */
    private void onPaused(PlayerEvent.Paused event) {
        Log.d(LOG_TAG, "onPaused time: " + event.getTime());
        bridge.setPlayerState(PlayerCallbackType.UMC_PLAYER_CB_PLAY_PAUSED.ordinal());
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_PAUSED.ordinal(), null, null);
    }

    EventListener<PlayerEvent.Muted> mutedListener = event -> onMuted(event);

    /**
     * Mute only posts a callback. No player state is recorded.
     */
    private void onMuted(PlayerEvent.Muted event) {
        Log.d(LOG_TAG, "onMuted");
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_MUTED.ordinal(), null, null);
    }

    EventListener<PlayerEvent.Destroy> destroyListener = event -> onDestroy(event);

    /**
     * Destroy counts as stopped. The state is recorded and posted before handlePlayerStateChanged,
     * so the bridge sees STOPPED when it reacts.
     */
    private void onDestroy(PlayerEvent.Destroy event) {
        Log.d(LOG_TAG, "onDestroy");
        bridge.setPlayerState(PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal());
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);
        bridge.handlePlayerStateChanged();
    }

    EventListener<PlayerEvent.LicenseValidated> licenseValidatedListener = event ->
            onLicenseValidated(event);

    /**
     * Logs the analytics key from the license data. The call chain expects getData() and its
     * analytics part to be present.
     */
    private static void onLicenseValidated(PlayerEvent.LicenseValidated event) {
        Log.d(LOG_TAG, "onLicenseValidated key: " + event.getData().getAnalytics().getKey());
    }

    EventListener<PlayerEvent.Playing> playingListener = event ->
            onPlaying(event);

    /**
     * Marks playback as started, posts PLAY_STARTED and makes seeking possible again.
     */
    private void onPlaying(PlayerEvent.Playing event) {
        Log.d(LOG_TAG, "onPlaying time: " + event.getTime());
        playStarted = true;
        bridge.setPlayerState(PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal());
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal(), null, null);
        bridge.setSeekable(true);

        // A non-zero last position saved by the bridge is sought to once playback runs. A position
        // of zero skips the seek.
        if (bridge.getLastPosition() != 0) {
            bridge.doSeekToPosition(bridge.getLastPosition());
        }

        // If a frame was rendered before playback started, its callback is posted now, after
        // PLAY_STARTED.
        if (firstFramePending) {
            firstFramePending = false;
            bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_RENDERED_FIRST_FRAME.ordinal(), null, null);
        }
    }

    EventListener<PlayerEvent.PlaybackFinished> playbackFinishedListener = event ->
            onPlaybackFinished(event);

    /**
     * Records and posts PLAY_COMPLETE. No flags are reset, so a replay of the same source keeps
     * timeReported and playStarted.
     */
    private void onPlaybackFinished(PlayerEvent.PlaybackFinished event) {
        Log.d(LOG_TAG, "onPlaybackFinished");
        bridge.setPlayerState(PlayerCallbackType.UMC_PLAYER_CB_PLAY_COMPLETE.ordinal());
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_COMPLETE.ordinal(), null, null);
    }

    EventListener<PlayerEvent.RenderFirstFrame> renderFirstFrameListener = event ->
            onRenderFirstFrame(event);

    /**
     * Holds the callback until playback has started. For example, RenderFirstFrame then Playing
     * sets firstFramePending here, and onPlaying posts the callback. Playing then RenderFirstFrame
     * posts it here at once.
     */
    private void onRenderFirstFrame(PlayerEvent.RenderFirstFrame event) {
        Log.d(LOG_TAG, "onRenderFirstFrame");
        firstFramePending = !playStarted;
        if (playStarted) {
            bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_RENDERED_FIRST_FRAME.ordinal(), null, null);
        }
    }

    EventListener<PlayerEvent.Seek> seekListener = event ->
            onSeek(event);

    private void onSeek(PlayerEvent.Seek event) {
        // Only sets the flag. SEEK_COMPLETE is posted by onSeeked.
        Log.d(LOG_TAG, "onSeek position: " + event.getFrom().getTime() + " target: " + event.getTo().getTime());
        seeking = true;
    }

    EventListener<PlayerEvent.Seeked> seekedListener = event ->
            onSeeked(event);

    private void onSeeked(PlayerEvent.Seeked event) {
        // Clears the flag before posting SEEK_COMPLETE, so buffering callbacks that arrive after
        // this are reported again.
        Log.d(LOG_TAG, "onSeeked ");
        seeking = false;
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
    }

    EventListener<PlayerEvent.StallEnded> stallEndedListener = event ->
            onStallEnded(event);

    /**
     * A stall that ends during a seek posts no BUFFERING_END. This matches onStallStarted, which
     * posts no BUFFERING_START during a seek.
     */
    private void onStallEnded(PlayerEvent.StallEnded event) {
        Log.d(LOG_TAG, "onStallEnded, seeking = " + seeking);
        if (!seeking) {
            bridge.setPlayerState(PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_END.ordinal());
            bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_END.ordinal(), null, null);
        }
    }

    EventListener<PlayerEvent.StallStarted> stallStartedListener = event ->
            onStallStarted(event);

    /**
     * Buffering start is reported only outside a seek.
     */
    private void onStallStarted(PlayerEvent.StallStarted event) {
        Log.d(LOG_TAG, "onStallStarted, seeking = " + seeking);
        if (!seeking) {
            bridge.setPlayerState(PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_START.ordinal());
            bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_START.ordinal(), null, null);
        }
        // The bridge is told of every underrun, including those that happen during a seek.
        bridge.handleBufferUnderrun();
    }

    EventListener<PlayerEvent.TimeChanged> timeChangedListener = event ->
            onTimeChanged(event);

    /**
     * For example, if a stream's first TimeChanged reports 3600.0, the start offset becomes
     * 3600.0. Every event, including that one, also updates the current time.
     */
    private void onTimeChanged(PlayerEvent.TimeChanged event) {
        Log.d(LOG_TAG, "onTimeChanged time: " + event.getTime());

        // original stream could start at other than 0 sec
        // initial sync is needed to do the right decisions
        if (!timeReported && !seeking) {
            // Set before the offset is stored, so only the first qualifying event after a load
            // counts. An event during a seek is skipped and the next one is used.
            timeReported = true;
            bridge.setStartOffset(event.getTime());
        }
        bridge.setCurrentTime(event.getTime());
    }

    EventListener<PlayerEvent.TimeShift> timeShiftListener = event ->
            onTimeShift(event);

    /**
     * A live time shift is treated like a seek. Stall callbacks stay silent until onTimeShifted.
     */
    private void onTimeShift(PlayerEvent.TimeShift event) {
        Log.d(LOG_TAG, "onTimeShift position: " + event.getPosition() + " target: " + event.getTarget());
        seeking = true;
    }

    EventListener<PlayerEvent.TimeShifted> timeShiftedListener = event ->
            onTimeShifted(event);

    /**
     * Ends a time shift the way onSeeked ends a seek, with the same SEEK_COMPLETE callback.
     */
    private void onTimeShifted(PlayerEvent.TimeShifted event) {
        Log.d(LOG_TAG, "onTimeShifted");
        seeking = false;
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
    }

    EventListener<PlayerEvent.Unmuted> unmutedListener = event ->
            onUnmuted(event);

    /**
     * Unmute only posts a callback, just as mute does.
     */
    private void onUnmuted(PlayerEvent.Unmuted event) {
        Log.d(LOG_TAG, "onUnmuted");
        bridge.postPlayerCallback(bridge.nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_UNMUTED.ordinal(), null, null);
    }

    EventListener<PlayerEvent.VideoPlaybackQualityChanged> videoPlaybackQualityListener = event ->
            onVideoPlaybackQualityChanged(event);

    /**
     * Passes the new video bitrate to the bridge with a first argument of 1. The audio handler
     * uses 0.
     */
    private void onVideoPlaybackQualityChanged(PlayerEvent.VideoPlaybackQualityChanged event) {
        VideoQuality videoQuality = event.getNewVideoQuality();
        Log.d(LOG_TAG, "onVideoPlaybackQualityChangedListener new quality frameRate: " + videoQuality.getFrameRate() + " bitRate: " + videoQuality.getBitrate() + " codec: " + videoQuality.getCodec());
        bridge.handleBitrateChange(1, videoQuality.getBitrate());
    }

    EventListener<PlayerEvent.AudioPlaybackQualityChanged> audioPlaybackQualityListener = event ->
            onAudioPlaybackQualityChanged(event);

    /**
     * Passes the new audio bitrate to the bridge with a first argument of 0.
     */
    private void onAudioPlaybackQualityChanged(PlayerEvent.AudioPlaybackQualityChanged event) {
        AudioQuality audioQuality = event.getNewAudioQuality();
        Log.d(LOG_TAG, "onAudioPlaybackQualityChangedListener new quality bitRate: " + audioQuality.getBitrate() + " codec: " + audioQuality.getCodec());
        bridge.handleBitrateChange(0, audioQuality.getBitrate());
    }

    EventListener<PlayerEvent.DvrWindowExceeded> dvrWindowExceededListener = event ->
            onDvrWindowExceeded(event);

    /**
     * Handled only after the start offset has been captured for the current source, so the
     * bridge's handling has that offset available.
     */
    private void onDvrWindowExceeded(PlayerEvent.DvrWindowExceeded event) {
        Log.d(LOG_TAG, "OnDvrWindowExceededListener");
        if (timeReported)
            bridge.handleDvrWindowExceeded();
    }

    EventListener<PlayerEvent.Warning> warningListener = event ->
            onWarning(event);

    /**
     * Warnings are logged and never passed to the bridge.
     */
    private static void onWarning(PlayerEvent.Warning event) {
        Log.w(LOG_TAG, "onWarning" + event.getMessage() + " code: " + event.getCode());
    }

    //endregion
}
