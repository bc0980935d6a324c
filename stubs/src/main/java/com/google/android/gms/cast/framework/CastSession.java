// Stand-in for a session with one cast receiver device.
package com.google.android.gms.cast.framework;

import android.util.Log;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Message channels, volume and remote media client. There is no network: messages sent reach no
 * receiver and are only logged.
 */
public class CastSession extends Session {
    private static final String TAG = "CastSession";

    private final CastDevice mCastDevice;
    private final Map<String, Cast.MessageReceivedCallback> mMessageCallbacks = new HashMap<>();
    private final List<Cast.Listener> mCastListeners = new CopyOnWriteArrayList<>();
    private RemoteMediaClient mRemoteMediaClient;
    private double mVolume = 1.0;
    private boolean mMute;

    CastSession(CastDevice castDevice, String sessionId) {
        super(sessionId);
        mCastDevice = castDevice;
        mRemoteMediaClient = new RemoteMediaClient(this);
    }

    @Override
    void setState(int state) {
        super.setState(state);
        if (state == STATE_DISCONNECTED) {
            mRemoteMediaClient = null;
            mMessageCallbacks.clear();
        }
    }

    public CastDevice getCastDevice() {
        return mCastDevice;
    }

    /** Null once the session has ended. */
    public RemoteMediaClient getRemoteMediaClient() {
        return mRemoteMediaClient;
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback)
            throws IOException {
        checkConnected();
        mMessageCallbacks.put(namespace, callback);
    }

    public void removeMessageReceivedCallbacks(String namespace) throws IOException {
        mMessageCallbacks.remove(namespace);
    }

    public PendingResult<Status> sendMessage(String namespace, String message) {
        checkConnected();
        Log.d(TAG, "Message on " + namespace + " to " + mCastDevice.getFriendlyName() + ": "
                + message.length() + " chars");
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    public void addCastListener(Cast.Listener listener) {
        mCastListeners.add(listener);
    }

    public void removeCastListener(Cast.Listener listener) {
        mCastListeners.remove(listener);
    }

    public double getVolume() {
        return mVolume;
    }

    public boolean isMute() {
        return mMute;
    }

    /** The device volume, 0.0 to 1.0. */
    public void setVolume(double volume) throws IOException {
        checkConnected();
        setVolumeState(Math.max(0.0, Math.min(volume, 1.0)), mMute);
    }

    public void setMute(boolean mute) throws IOException {
        checkConnected();
        setVolumeState(mVolume, mute);
    }

    /**
     * Listeners hear of a change at once, from the setter itself, because no receiver reports
     * volume back; the real session calls onVolumeChanged when the device's status arrives.
     */
    private void setVolumeState(double volume, boolean mute) {
        if (volume == mVolume && mute == mMute) {
            return;
        }
        mVolume = volume;
        mMute = mute;
        for (Cast.Listener listener : mCastListeners) {
            listener.onVolumeChanged();
        }
        if (mRemoteMediaClient != null) {
            mRemoteMediaClient.onDeviceVolumeChanged();
        }
    }

    private void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected to a device");
        }
    }
}
