/*
 * Keeps one process-wide helper that connects a MediaBrowserCompat to UCMediaSessionService, which
 * causes the service's session to be created, and then attaches a controller to that session. The
 * service registers itself as the ready callback, so a player announced through
 * notifyMediaPlayerReady reaches the service; with no service registered, the player is dropped.
 * The service also pushes its session's active flag here, and isMediaKey uses it to decide whether
 * play and pause keys count as media keys.
 */
package com.ericsson.MediaFirstUC.mediasession;

import android.app.Activity;
import android.content.ComponentName;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;

public class UCMediaSessionServiceHelper {
    //==========================  Constants  ===========================
    private static final String TAG = "UCMediaSessionServiceHelper";

    /**
     * Guards lazy creation so concurrent first calls share one instance.
     */
    private static final Object lock = new Object();

    //==========================  Variables  ===========================
    private static UCMediaSessionServiceHelper instance;

    private Activity activity;
    private MediaBrowserCompat browser;
    private MediaControllerCompat controller;

    private BrowserConnectionCallback connectionCallback;

    private ControllerCallback controllerCallback;
    /**
     * Follows the session's active flag through setKeyHandlingEnabled. It stays false until the
     * service activates its session.
     */
    private boolean keyHandlingEnabled = false;
    private MediaPlayerReadyCallback readyCallback;
    
    //==============================================================
    //  Lifecycle
    //==============================================================

    /**
     * Public entry to singleton.
     */
    public static UCMediaSessionServiceHelper getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new UCMediaSessionServiceHelper();
            }
        }
        return instance;
    }

    /**
     * Connects a media browser to the media session service.
     * 
     * @param activity   The activity used to connect the media browser.
     */
    public void initialize(Activity activity) {
        Log.e(TAG, "initialize()");
        if (activity == null) {
            Log.e(TAG, "Invalid activity reference!");
            return;
        }
        
        // A second call while a browser exists is ignored, even with another activity. release
        // clears the browser, so initialize can connect again afterwards.
        if(browser != null) {
            Log.d(TAG, "MediaSession is already initialized.");
            return;
        }

        this.activity = activity;

        connectionCallback = new BrowserConnectionCallback();
        controllerCallback = new ControllerCallback();

        // Browser is used for matching the media session service, connection will trigger session creation.
        this.browser = new MediaBrowserCompat(this.activity,
                new ComponentName(this.activity, UCMediaSessionService.class),
                connectionCallback, null);
        // Connection is asynchronous, so the controller exists only after
        // BrowserConnectionCallback.onConnected runs.
        browser.connect();
    }

    /**
     *  Disconnects the media browser and drops the callbacks.
     */
    public void release() {
        // The controller callback is unregistered before the fields are cleared, since the
        // callback object is dropped below.
        if (controller != null) {
            controller.unregisterCallback(controllerCallback);
        }

        if (browser != null) {
            browser.disconnect();
        }

        this.activity = null;

        connectionCallback = null;
        controllerCallback = null;
        browser = null;
        controller = null;
    }

    public void setReadyCallback(MediaPlayerReadyCallback callback) {
        Log.e(TAG, "setUCMediaPlayerReadyCallback");
        readyCallback = callback;
    }

    public void removeReadyCallback() {
        Log.e(TAG, "removeUCMediaPlayerReadyCallback");
        readyCallback = null;
    }

    public void notifyMediaPlayerReady(UCMediaPlayer mediaPlayer) {
        // The player is not kept, so a player announced before the service registers is never
        // delivered.
        if (readyCallback == null) {
            Log.e(TAG, "Unable to get MediaSessionService");
            return;
        }
        readyCallback.onMediaPlayerReady(mediaPlayer);
    }

    public boolean isMediaKey(KeyEvent keyEvent) {
        // Only play, pause and play-pause codes qualify, and only while the session is active.
        return keyHandlingEnabled
                && ((keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
                    || (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE)
                    || (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY));
    }

    public void setKeyHandlingEnabled(boolean enable) {
        this.keyHandlingEnabled = enable;
    }

    //=======================================================================
    //  Connection handling
    //=======================================================================

    /**
     *  Called when the MediaBrowser is connected to UCMediaSessionService.
     */
    public class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            Log.d(TAG, "MediaBrowserConnectionCallback: onConnected");
            try {
                // The controller is built from the connected browser's session token, so it talks
                // to the service's session.
                controller = new MediaControllerCompat(activity, browser.getSessionToken());
                controller.registerCallback(controllerCallback);
            } catch (RemoteException e) {
                Log.e(TAG, "MediaBrowserConnectionCallback: onConnected. Error:" + e.getMessage());
                // A failure to build the controller is rethrown as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    //=======================================================================
    //  Controller handling
    //=======================================================================

    /**
     *  Logs playback state changes of the media session.
     */
    public class ControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Only logs the change; no state is stored here.
            Log.d(TAG, "MediaControllerCallback: onPlaybackStateChanged");
        }
    }
}
