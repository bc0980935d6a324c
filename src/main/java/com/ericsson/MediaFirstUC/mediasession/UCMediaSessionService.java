/*
 * Runs a media browser service that owns a MediaSessionCompat, mirrors the player's state into it
 * and turns session commands back into PlayerManager calls. On creation it builds the session,
 * publishes its token and registers with UCMediaSessionServiceHelper, so the helper can hand over
 * the UCMediaPlayer that the service then listens to. Player callbacks update the reported state,
 * audio focus and the session's active flag, which the helper mirrors for key handling. Play,
 * pause, skip and seek commands go to PlayerManager, and play and pause use the GA variants when
 * the last media button came from a particular key source.
 */
package com.ericsson.MediaFirstUC.mediasession;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;

import androidx.media.MediaBrowserServiceCompat;

import com.ericsson.MediaFirstUC.player.PlayerManager;
import com.ericsson.MediaFirstUC.player.PlayerListener;

import java.util.List;

/**
 *  Media browser service that exposes a media session for the player
 *  and handles media buttons and audio focus.
 */
public class UCMediaSessionService extends MediaBrowserServiceCompat implements MediaPlayerReadyCallback, PlayerListener {
    //==========================  Constants  ===========================
    private static final String TAG = "UCMediaSessionService";

    /**
     * These actions are advertised in every playback state, so controllers may send play, pause,
     * seek, skip and the rest whatever the current state.
     */
    private static final long PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_PLAY |
                                                 PlaybackStateCompat.ACTION_PAUSE |
                                                 PlaybackStateCompat.ACTION_SEEK_TO |
                                                 PlaybackStateCompat.ACTION_FAST_FORWARD |
                                                 PlaybackStateCompat.ACTION_REWIND |
                                                 PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                                 PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                                 PlaybackStateCompat.ACTION_SKIP_TO_NEXT;

    /**
     * Only the ordinal is used as the playback speed. REGULAR_SPEED has ordinal 1, so every update
     * reports speed 1.0.
     */
    private enum PlaybackSpeed {NOT_PLAYING, REGULAR_SPEED, FF, FF_x2, FF_x3}

    //==========================  Variables  ===========================
    private final long skipForwardSeconds = 30;
    /**
     * Together with skipForwardSeconds, this sets the relative seek sizes for skip next and
     * previous: 30 seconds forward, 7 back.
     */
    private final long skipBackSeconds = 7;
    private final int pollIntervalMs = 1000;

    private MediaSessionCompat mediaSession;
    private MediaSessionCallback sessionCallback;

    private UCMediaPlayer mediaPlayer;

    private AudioAttributes audioAttributes;
    private AudioManager audioManager;
    private AudioFocusRequest audioFocusRequest;
    private AudioFocusListener audioFocusListener;

    /**
     * Package-private so AudioFocusListener can read it. It is true only between onPlaying and the
     * next onPaused or onStopped.
     */
    boolean isStatePlaying = false;
    /**
     * Set by each media button event from its key source, and cleared by the next onPlay or
     * onPause that uses it.
     */
    private boolean isGaPlayback = false;

    /**
     * Key events whose source equals this value set isGaPlayback.
     */
    private final int mediaKeySource = 0x701;
    /**
     * Tracks whether focus is held. On API 26+ onPlaying uses it to skip repeat requests, and
     * stop, pause and destroy use it to abandon focus only when some was obtained.
     */
    private boolean audioFocusGranted = false;

    //=============================================================
    //  Lifecycle
    //=============================================================

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");
        initializeMediaSession();

        // The listener and attributes are created once and reused by every focus request and
        // abandon call.
        audioFocusListener = new AudioFocusListener(this);
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Delayed gain is accepted, so a request can return AUDIOFOCUS_REQUEST_DELAYED.
            // onPlaying counts that as granted.
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(audioFocusListener)
                    .build();
        }
    }

    /**
     * Prepare properties for controlling the MediaSession.
     */
    private void initializeMediaSession() {
        Log.d(TAG, "initializeMediaSession()");
        mediaSession = new MediaSessionCompat(this, TAG);
        if(mediaSession == null) {
            Log.e(TAG, "Failed to create MediaSession");
        } else {
            sessionCallback = new MediaSessionCallback();
            mediaSession.setCallback(sessionCallback);
            //
            // FLAG_HANDLES_TRANSPORT_CONTROLS is no longer supported on API level 26+
            // and will be ignored if it is included in your flags.
            //
            if(Build.VERSION.SDK_INT <= 25) {
                mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                        | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            }

            // Publishing the token lets MediaBrowserCompat clients, such as the helper, connect to
            // this session.
            setSessionToken(mediaSession.getSessionToken());

            // From here on, the helper can pass a ready player to this service through
            // onMediaPlayerReady.
            UCMediaSessionServiceHelper.getInstance().setReadyCallback(this);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved");
        super.onTaskRemoved(rootIntent);
        // Stops the service once its task is removed.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // The ready callback is dropped first so the helper does not deliver a player while the
        // service is torn down. The listener, audio focus and session are released after it.
        UCMediaSessionServiceHelper.getInstance().removeReadyCallback();
        if (mediaPlayer != null) {
            mediaPlayer.removeListener(this);
        }

        if (audioFocusGranted) {
            abandonAudioFocus();
        }

        if (mediaSession != null) {
            mediaSession.release();
        }
    }

    //=============================================================
    //  Media browser session callbacks
    //=============================================================

    @Override
    public BrowserRoot onGetRoot(String s, int i, Bundle bundle) {
        Log.d(TAG, "onGetRoot");
        // Every client gets the same root, with no extras.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String s, Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.d(TAG, "onLoadChildren");
        // detach() defers the result, and no children are sent from this method.
        result.detach();
    }

    //=============================================================
    //  State
    //=============================================================
    private void setMediaPlayer(UCMediaPlayer mediaPlayer) {
        Log.d(TAG, "setMediaPlayer");
        // Unhooks the previous player, if any, so this service listens to one player at a time.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.removeListener(this);
        }
        this.mediaPlayer = mediaPlayer;
        this.mediaPlayer.addListener(this);

        // Reports STATE_NONE for the new player. The update is skipped if the player's position
        // cannot be read.
        updatePlaybackState(PlaybackStateCompat.STATE_NONE, PlaybackSpeed.REGULAR_SPEED.ordinal());
    }

    private void updatePlaybackState(int state, float speed) {
        if(mediaSession == null) {
            Log.e(TAG, "MediaSession is not initialized");
            return;
        }

        // getCurrentPosition returns -1 when the player throws or no player is set yet, so the
        // check below drops the update instead of publishing an invalid position.
        final long position = getCurrentPosition();

        /* Playback position can not be less than 0. */
        if(position < 0) {
            Log.e(TAG, "Playback postition can not be less than 0");
            return;
        }

        try {
            // Actions are set on every update, since each build starts from a fresh builder.
            PlaybackStateCompat.Builder pb = new PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS);
            pb.setState(state, position, speed);
            mediaSession.setPlaybackState(pb.build());
        } catch (IllegalStateException e) {
            Log.e(TAG, "Unable to update playback state. " + e.getMessage());
        }
        Log.d(TAG, "Media session state update: " + state + " position " + position);
    }

    //=============================================================
    //  Media Player Ready Callback
    //=============================================================
    @Override
    public void onMediaPlayerReady(UCMediaPlayer mediaPlayer) {
        Log.d(TAG,"onUCMediaPlayerReady()");
        setMediaPlayer(mediaPlayer);
    }

    /**
     * Gives up the audio focus that onPlaying obtained. Below API 26 focus is abandoned through
     * the listener-based call.
     */
    private void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        audioFocusGranted = false;
    }

    //=============================================================
    //  Player Listener
    //=============================================================

    @Override
    public void onPlaying() {
        Log.d(TAG,"onPlay()");

        if(mediaSession == null) {
            Log.e(TAG, "Media session not initialized.");
            return;
        }

        // isStatePlaying and the active flag change before the state is published, so
        // AudioFocusListener and key handling see playing at once.
        isStatePlaying = true;
        setSessionActive(true);
        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING, PlaybackSpeed.REGULAR_SPEED.ordinal());

        // Request audio focus
        int result;
        // On API 26+ a repeat call while focus is held counts as granted without a new request.
        // Older APIs request focus on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!audioFocusGranted) {
                result = audioManager.requestAudioFocus(audioFocusRequest);
            } else {
                result = AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
        } else {
            result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        switch (result) {
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                audioFocusGranted = false;
                Log.e(TAG, "AudioManager: AUDIOFOCUS_REQUEST_FAILED");
                break;
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                Log.d(TAG, "AudioManager: AUDIOFOCUS_REQUEST_GRANTED");
                audioFocusGranted = true;
                break;
            case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
                Log.d(TAG, "AudioManager: AUDIOFOCUS_REQUEST_DELAYED");
                audioFocusGranted = true;
                break;
        }
    }

    @Override
    public void onStopped() {
        Log.d(TAG, "onStop()");
        if(mediaSession == null) {
            Log.e(TAG, "Media session not initialized.");
            return;
        }

        // Stopping deactivates the session, which also turns off key handling in the helper, and
        // gives focus back.
        isStatePlaying = false;
        setSessionActive(false);
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED, PlaybackSpeed.REGULAR_SPEED.ordinal());

        // Abandon audio focus
        if (audioFocusGranted) {
            Log.d(TAG, "onStop abandon audio focus");
            abandonAudioFocus();
        }
    }

    @Override
    public void onPaused() {
        Log.d(TAG, "onPause()");

        // Unlike onStopped, the session stays active while paused, so media key handling stays
        // enabled.
        isStatePlaying = false;
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, PlaybackSpeed.REGULAR_SPEED.ordinal());

        // Abandon audio focus
        if (audioFocusGranted) {
            Log.d(TAG, "onPause abandon audio focus");
            abandonAudioFocus();
        }
    }

    @Override
    public void onBuffering() {
        Log.d(TAG, "onBuffering()");
        // Buffering changes only the reported state. isStatePlaying keeps its value so the
        // completion callbacks can restore it.
        updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING, PlaybackSpeed.REGULAR_SPEED.ordinal());
    }

    @Override
    public void onSeekCompleted() {
        Log.d(TAG, "onSeekCompleted()");
        restorePreviousPlaybackState();
    }

    @Override
    public void onBufferingCompleted() {
        Log.d(TAG, "onBufferingCompleted()");
        restorePreviousPlaybackState();
    }

    private void restorePreviousPlaybackState() {
        Log.d(TAG, "restorePreviousPlaybackState() restore to previous playback state - isStatePlaying " + isStatePlaying);

        if(mediaSession == null) {
            Log.e(TAG, "Media session not initialized.");
            return;
        }

        // Seek and buffering completion report PLAYING if the last player state was playing, and
        // PAUSED otherwise, so a stopped player comes back as paused. Only the playing branch
        // reactivates the session.
        int state = PlaybackStateCompat.STATE_PAUSED;
        if(isStatePlaying) {
            setSessionActive(true);
            state = PlaybackStateCompat.STATE_PLAYING;
        }
        updatePlaybackState(state, PlaybackSpeed.REGULAR_SPEED.ordinal());
    }

    //=============================================================
    // Media Session commands
    //=============================================================
    private long getCurrentPosition() {
        // -1 marks a failed read. Any exception from the player, including the
        // NullPointerException when no player is set, is logged and turns into this value.
        long val = -1;
        try {
            val = mediaPlayer.doGetCurrentPosition();
            Log.d(TAG, "Playback position: " + val);
        } catch (Exception e) {
            Log.e(TAG, "Failed to get current position from Media Player. " + e.getMessage());
        }
        return val;
    }

    //=============================================================
    //  Media session callback handler
    //=============================================================

    public class MediaSessionCallback extends MediaSessionCompat.Callback {
        private static final String TAG = "UCMediaSessionCallback";

        /**
         * Play and pause only ask PlayerManager to act. The session state changes when the player
         * reports back through the listener methods above.
         */
        @Override
        public void onPlay() {
            super.onPlay();

            Log.d(TAG,"onPlay() isStatePlaying "  + isStatePlaying);

            if(mediaSession == null) {
                Log.e(TAG, "Media session not initialized.");
                return;
            }

            // The controller's state is read only for the log line below.
            MediaControllerCompat controller = mediaSession.getController();
            PlaybackStateCompat state = controller.getPlaybackState();
            Log.d(TAG, "Current session state: " + (state != null ? state.getState() : "none"));

            // A GA play is sent once per media button from the matching source. The flag is then
            // cleared, so later plays use webPlay.
            if (isGaPlayback) {
                PlayerManager.getInstance().webGAPlay();
                isGaPlayback = false;
            } else {
                PlayerManager.getInstance().webPlay();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            Log.d(TAG,"onPause() isStatePlaying "  + isStatePlaying);

            if(mediaSession == null) {
                Log.e(TAG, "Media session not initialized.");
                return;
            }

            MediaControllerCompat controller = mediaSession.getController();
            PlaybackStateCompat state = controller.getPlaybackState();
            Log.d(TAG, "Current session state: " + (state != null ? state.getState() : "none"));

            // Same one-time choice as onPlay, with the pause variants.
            if (isGaPlayback) {
                PlayerManager.getInstance().webGAPause();
                isGaPlayback = false;
            } else {
                PlayerManager.getInstance().webPause();
            }
        }

        @Override
        public void onSkipToNext() {
            Log.d(TAG,"onSkipToNext");

            // Skips are relative seeks of 30 seconds forward or 7 back. The position read here
            // matters to seekTo only for absolute seeks.
            long current = getCurrentPosition();
            seekTo(current, skipForwardSeconds);
        }

        @Override
        public void onSkipToPrevious() {
            Log.d(TAG,"onSkipToPrevious");

            long current = getCurrentPosition();
            seekTo(current, -skipBackSeconds);
        }

        @Override
        public void onSeekTo(long pos) {
            Log.d(TAG,"onSeekTo");
            // A delta of 0 tells seekTo that pos is an absolute target in milliseconds.
            seekTo(pos, 0);
        }

        @Override
        public void onFastForward() {
            // Fast forward and rewind are advertised but only logged here.
            super.onFastForward();
            Log.d(TAG,"onFastForward");
        }

        @Override
        public void onRewind() {
            super.onRewind();
            Log.d(TAG,"onRewind");
        }

        @Override
        public boolean onMediaButtonEvent(final Intent mediaButtonIntent) {
            KeyEvent keyEvent = (KeyEvent) mediaButtonIntent.getExtras().get(Intent.EXTRA_KEY_EVENT);
            Log.d(TAG,"onMediaButtonEvent()" + keyEvent.toString());
            // The flag is set before super dispatches the button, so the onPlay or onPause it
            // triggers sees this key's source.
            isGaPlayback = (keyEvent.getSource() == mediaKeySource);
            return super.onMediaButtonEvent(mediaButtonIntent);
        }
    }

    //=============================================================
    //  Functional utilities
    //=============================================================

    private void seekTo(long current, long deltaInSeconds) {
        // The position is read for every seek but is used only to turn an absolute target into a
        // delta.
        long position = getCurrentPosition();
        if(deltaInSeconds == 0) {
            /**
             * The requested seek position is absolute, in milliseconds.
             *
             * Convert it to a relative seek delta in seconds.
             */
            if (position < 0) {
                Log.e(TAG, "seekTo: current position unavailable");
                return;
            }
            // Integer division truncates: a target of 95000 ms from 60000 ms gives 35 seconds, and
            // a target 500 ms ahead gives 0.
            deltaInSeconds = (current - position) / 1000;
        }

        Log.d(TAG, "seekTo: deltaInSeconds: " + deltaInSeconds);
        // PlayerManager receives only a relative delta in seconds.
        PlayerManager.getInstance().webSeek(deltaInSeconds);
    }

    /**
     * Package-private so AudioFocusListener can call it. It mirrors the session's active flag into
     * the helper, so media key handling there follows it. Without a session nothing changes.
     */
    void setSessionActive(boolean active) {
        if(mediaSession != null) {
            mediaSession.setActive(active);
            UCMediaSessionServiceHelper.getInstance().setKeyHandlingEnabled(mediaSession.isActive());
        }
    }
}
