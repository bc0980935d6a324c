/*
 * Bridges two sources of callbacks into one TelviNexPlayer: Android surface lifecycle events and
 * the TelviNex player's event listener. Surface callbacks are forwarded to the player. onVOEvent
 * switches on the event id and decodes nParam1 and nParam2 into library enums. For each event it
 * calls a handle method on the player, posts a callback, error or download-error message tagged
 * with player.nativePlayer, or only logs. Event and media types go to the native side as enum
 * ordinals and failures as fixed integer codes. Every event returns VO_OSMP_ERR_NONE, so outcomes
 * reach the native side only through these posts.
 */
package com.ericsson.MediaFirstUC.player;

import static com.ericsson.MediaFirstUC.core.BugReportOptions.MediaType.IMC_MEDIA_TYPE_AUDIO_VIDEO;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.MediaType.IMC_MEDIA_TYPE_PURE_AUDIO;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.MediaType.IMC_MEDIA_TYPE_PURE_VIDEO;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_END;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_START;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_MEDIA_TYPE_CHANGED;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_PLAY_COMPLETE;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_PLAY_READY;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_RENDERED_FIRST_FRAME;
import static com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_TRACKS_CHANGED;

import android.util.Log;
import android.view.SurfaceHolder;

import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOOSMPType;
import com.telvinex.OSMPUtils.voSurfaceView;

import java.io.UnsupportedEncodingException;

/**
 * Forwards surface lifecycle callbacks and TelviNex player events to TelviNexPlayer. Failures
 * become numeric error codes posted to the native player.
 */
class TelviNexEventHandler implements SurfaceHolder.Callback, VOCommonPlayerListener
{
    private static final String TAG = "UCTelviNexEventHandler";

    /**
     * The only state the handler keeps; the handler reads this player's TelviNex instance and its
     * nativePlayer handle on each callback.
     */
    private final TelviNexPlayer player;

    public TelviNexEventHandler(TelviNexPlayer player)
    {
        this.player = player;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        Log.d(TAG, "Surface created");
        player.handleSurfaceCreated();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Log.d(TAG, String.format("Surface changed format=%d w=%d h=%d", format, width, height));

        // The TelviNex instance may not exist yet when the surface changes. In that case the
        // notification is dropped.
        if (player.player != null)
            player.player.setSurfaceChangeFinished();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        Log.d(TAG, "surfaceDestroyed called");
        // Passes null so the player drops its reference to the surface that is going away.
        player.setSurfaceView((voSurfaceView) null);
    }

    /**
     * The meaning of nParam1, nParam2 and param3 depends on nID, and each case decodes them for
     * its own event. Returning VO_OSMP_ERR_NONE even for failure events means the library is never
     * told that handling failed.
     */
    @Override
    public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID nID, int nParam1, int nParam2, Object param3)
    {
        Log.d(TAG, "onVOEvent, " + nID + ", " + nParam1 + " " + nParam2);
        switch (nID) {
            case VO_OSMP_CB_PLAYSTATE_CHANGED: {
                // For a play-state change, nParam1 holds the new state and nParam2 the old one, as
                // the log below reads them.
                VOOSMPType.VO_OSMP_STATE vo_osmp_state = VOOSMPType.VO_OSMP_STATE.valueOf(nParam1);

                Log.d(TAG, "UCTelviNexPlayer state changed: oldState=" +
                        VOOSMPType.VO_OSMP_STATE.valueOf(nParam2) +
                        ", newState=" + vo_osmp_state);

                // Only paused, playing and stopped reach the player; any other state is just
                // logged.
                switch (vo_osmp_state) {
                    case VO_OSMP_STATE_PAUSED:
                    case VO_OSMP_STATE_PLAYING:
                    case VO_OSMP_STATE_STOPPED:
                        player.handlePlayStateChanged(vo_osmp_state);
                        break;
                }
                break;
            }
            case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO: {
                // nParam1 selects the sub-event and nParam2 carries its value: the new bitrate for
                // a bitrate change, or the available track type for a media-type change. Other
                // sub-events are only logged.
                VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT vo_osmp_src_adaptive_streaming_info_event = VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.valueOf(nParam1);
                Log.d(TAG, "VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO, param1 is " + vo_osmp_src_adaptive_streaming_info_event.name());
                switch (vo_osmp_src_adaptive_streaming_info_event) {
                    case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE: {
                        Log.d(TAG, "bitrate changed to " + nParam2);
                        player.handleBitrateChanged(nParam2);
                        break;
                    }
                    case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MEDIATYPE_CHANGE: {
                        VO_OSMP_AVAILABLE_TRACK_TYPE posidon_nAVMode = VO_OSMP_AVAILABLE_TRACK_TYPE.valueOf(nParam2);
                        // The same text is logged and sent as the callback message, for example
                        // "VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MEDIATYPE_CHANGE received,
                        // nParam2=VO_OSMP_AVAILABLE_PUREAUDIO".
                        String umc_errdesc = vo_osmp_src_adaptive_streaming_info_event.name() + " received, " + "nParam2=" + posidon_nAVMode.name();
                        Log.d(TAG, umc_errdesc);
                        // Each track type maps to a MediaType ordinal sent as a decimal string,
                        // and the callback type is sent as an ordinal too. Reordering the
                        // constants of either enum therefore changes the numbers the native side
                        // receives. An unknown track type posts nothing.
                        switch (posidon_nAVMode) {
                            case VO_OSMP_AVAILABLE_PUREAUDIO:
                                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_MEDIA_TYPE_CHANGED.ordinal(), umc_errdesc,
                                        String.valueOf(IMC_MEDIA_TYPE_PURE_AUDIO.ordinal()));
                                break;
                            case VO_OSMP_AVAILABLE_PUREVIDEO:
                                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_MEDIA_TYPE_CHANGED.ordinal(), umc_errdesc,
                                        String.valueOf(IMC_MEDIA_TYPE_PURE_VIDEO.ordinal()));
                                break;
                            case VO_OSMP_AVAILABLE_AUDIOVIDEO:
                                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_MEDIA_TYPE_CHANGED.ordinal(), umc_errdesc,
                                        String.valueOf(IMC_MEDIA_TYPE_AUDIO_VIDEO.ordinal()));
                                break;
                            default:
                                Log.e(TAG, "unknown avmode " + nParam2);
                                break;
                        }
                        break;
                    }
                }
                break;
            }
            case VO_OSMP_SRC_CB_ADAPTIVE_STREAM_WARNING: {
                VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT VostreamEvent = VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.valueOf(nParam1);
                // Streaming warnings are only logged and never reported to the native side, so
                // playback goes on without a notification.
                switch (VostreamEvent) {
                    case VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DOWNLOADERROR:
                        Log.e(TAG, "chunk download error");
                        break;
                    case VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_FILEFORMATUNSUPPORTED:
                        Log.e(TAG, "file format unsupported");
                        break;
                    case VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR:
                        Log.e(TAG, "chunk drm error");
                        break;
                    case VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_PLAYLIST_DOWNLOADERROR:
                        Log.e(TAG, "playlist download error");
                        break;
                }
                break;
            }
            case VO_OSMP_SRC_CB_DOWNLOAD_FAIL: {
                Log.e(TAG, "VO_OSMP_SRC_CB_DOWNLOAD_FAIL, player error " + nID.getValue());
                // Download failure is the one failure sent through the download-error callback,
                // with code 113 and no message.
                player.postPlayerDownloadErrorCallback(player.nativePlayer, 113);
                break;
            }
            case VO_OSMP_CB_CODEC_NOT_SUPPORT:
                Log.e(TAG, "VO_OSMP_CB_CODEC_NOT_SUPPORT, player error " + nID.getValue());
                // Each failure event from here on has its own fixed code posted through the error
                // callback, with a message that names the event.
                player.postPlayerErrorCallback(player.nativePlayer, 902,
                        "player error: VO_OSMP_CB_CODEC_NOT_SUPPORT");
                break;

            case VO_OSMP_SRC_CB_CONNECTION_FAIL:
                Log.e(TAG, "VO_OSMP_SRC_CB_CONNECTION_FAIL, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 900,
                        "player error: VO_OSMP_SRC_CB_CONNECTION_FAIL");
                break;
            case VO_OSMP_SRC_CB_DRM_FAIL:
                Log.e(TAG, "VO_OSMP_SRC_CB_DRM_FAIL, player error " + nID.getValue());
                // The two DRM parameters are appended in hexadecimal, so 255 and 16 become
                // "drmErrorCode:ff , 10".
                player.postPlayerErrorCallback(player.nativePlayer, 901,
                        "player error: VO_OSMP_SRC_CB_DRM_FAIL, drmErrorCode:" +
                                Integer.toHexString(nParam1) + " , " + Integer.toHexString(nParam2));
                break;
            case VO_OSMP_SRC_CB_CONNECTION_REJECTED:
                Log.e(TAG, "VO_OSMP_SRC_CB_CONNECTION_REJECTED, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 903,
                        "player error: VO_OSMP_SRC_CB_CONNECTION_REJECTED");
                break;
            case VO_OSMP_SRC_CB_DRM_NOT_SECURE:
                Log.e(TAG, "VO_OSMP_SRC_CB_DRM_NOT_SECURE, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 904,
                        "player error: VO_OSMP_SRC_CB_DRM_NOT_SECURE");
                break;
            case VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL:
                Log.e(TAG, "VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 905,
                        "player error: VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL");
                break;
            case VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR:
                Log.e(TAG, "VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 906,
                        "player error: VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR");
                break;
            case VO_OSMP_CB_ERROR:
                Log.e(TAG, "VO_OSMP_CB_ERROR, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 908, "player error: VO_OSMP_CB_ERROR");
                break;
            case VO_OSMP_CB_LICENSE_FAIL:
                Log.e(TAG, "VO_OSMP_CB_LICENSE_FAIL, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 907,
                        "player error: VO_OSMP_CB_LICENSE_FAIL");
                break;
            case VO_OSMP_CB_MEDIACODEC_CRYPTOEXCEPTION:
                Log.e(TAG, "VO_OSMP_CB_MEDIACODEC_CRYPTOEXCEPTION, player error " + nID.getValue());
                player.postPlayerErrorCallback(player.nativePlayer, 909,
                        "player error: VO_OSMP_CB_MEDIACODEC_CRYPTOEXCEPTION");
                break;
            case VO_OSMP_CB_PLAY_COMPLETE:
                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_PLAY_COMPLETE.ordinal(), null, null);
                break;

            case VO_OSMP_CB_SEEK_COMPLETE:
                player.handleSeekComplete();
                break;

            case VO_OSMP_CB_VIDEO_START_BUFFER:
                // The start and end of video buffering each post a native buffering callback and
                // update the player's buffer state. The end of audio buffering only updates the
                // buffer state, and no case handles the start of audio buffering.
                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_BUFFERING_START.ordinal(), null, null);
                player.handleBufferState(TelviNexPlayer.BufferState.VIDEO_BUFFER_START);
                break;
            case VO_OSMP_CB_VIDEO_STOP_BUFFER:
                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_BUFFERING_END.ordinal(), null, null);
                player.handleBufferState(TelviNexPlayer.BufferState.VIDEO_BUFFER_END);
                break;
            case VO_OSMP_CB_AUDIO_STOP_BUFFER:
                player.handleBufferState(TelviNexPlayer.BufferState.AUDIO_BUFFER_END);
                break;
            case VO_OSMP_SRC_CB_OPEN_FINISHED: {
                Log.d(TAG, nID.name() + ", param is " + nParam1);
                // nParam1 holds the open result, and success is its match with the numeric value
                // of VO_OSMP_ERR_NONE.
                if (nParam1 == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE.getValue()) {
                    // PLAY_READY is posted only after handleOpenFinished returns. Holding this
                    // handler's monitor keeps the two together against any other code that locks
                    // this handler object.
                    synchronized (this) {
                        player.handleOpenFinished();
                        player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_PLAY_READY.ordinal(), null, null);
                    }
                    Log.d(TAG, nID.name() + " MediaPlayer is opened async.");
                } else {
                    String error = nID.name() + " failed " + nParam1;
                    Log.e(TAG, error);

                    // A failed open reports code 115 with the raw result in the message, for
                    // example "VO_OSMP_SRC_CB_OPEN_FINISHED failed 5".
                    player.postPlayerErrorCallback(player.nativePlayer, 115, error);
                }
                break;
            }
            case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR:
            case VO_OSMP_SRC_CB_CONNECTION_LOSS:
            case VO_OSMP_SRC_CB_CONNECTION_TIMEOUT:
            // These four source errors share code 831, and only the event name in the message
            // tells them apart.
            case VO_OSMP_SRC_CB_RTSP_ERROR: {
                Log.e(TAG, nID.name());
                player.postPlayerErrorCallback(player.nativePlayer, 831, nID.name());
                break;
            }

            case VO_OSMP_SRC_CB_CUSTOMER_TAG:
                // Only timed tags are handled: param3 is cast to byte[], decoded as UTF-8 and
                // logged with nParam2 as the position. Nothing is forwarded. If decoding throws,
                // timeTag stays null and the log shows "null".
                switch (VO_OSMP_SRC_CUSTOMERTAGID.valueOf(nParam1)) {
                    case VO_OSMP_SRC_CUSTOMERTAGID_TIMEDTAG:
                        byte[] bytes = (byte[]) param3;
                        String timeTag = null;
                        try {
                            timeTag = new String(bytes, "UTF8");
                        } catch (UnsupportedEncodingException e) {
                            Log.e(TAG, "String conversion failed " + e.toString());
                        }
                        Log.d(TAG, "ID3 tag happened at: " + nParam2 + " value is: " + timeTag);

                        break;
                    default:
                        break;
                }

                break;
            case VO_OSMP_SRC_CB_PROGRAM_RESET:
            case VO_OSMP_SRC_CB_PROGRAM_CHANGED:
                // Both a program reset and a program change make the player run its media-prepared
                // handling again.
                player.handleMediaPrepared();
                break;

            case VO_OSMP_SRC_CB_IO_HTTP_START_DOWNLOAD:
                // For this event param3 is logged as the URL being downloaded.
                Log.d(TAG, nID + ", URL=" + param3);
                break;
            case VO_OSMP_CB_AUDIO_RENDER_START:
                // The start of audio rendering is reported as a track change, and the start of
                // video rendering as the first rendered frame.
                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_TRACKS_CHANGED.ordinal(), null, null);
                break;
            case VO_OSMP_CB_VIDEO_RENDER_START:
                player.postPlayerCallback(player.nativePlayer, UMC_PLAYER_CB_RENDERED_FIRST_FRAME.ordinal(), null, null);
                break;
            // Any other event is ignored and still answered with success.
            default:
                break;
        }
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /**
     * Sync events get no handling at all: each one is answered with VO_OSMP_ERR_NONE.
     */
    @Override
    public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VO_OSMP_CB_SYNC_EVENT_ID nID, int nParam1, int nParam2, Object param3){
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

}
