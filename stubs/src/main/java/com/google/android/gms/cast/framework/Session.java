// Stand-in for a cast framework session: its id and connection state.
package com.google.android.gms.cast.framework;

public abstract class Session {
    static final int STATE_CONNECTING = 0;
    static final int STATE_CONNECTED = 1;
    static final int STATE_DISCONNECTED = 2;

    private final String mSessionId;
    /**
     * Only three states exist here, while the real session also reports disconnecting, resuming
     * and suspended.
     */
    private int mState = STATE_CONNECTING;

    Session(String sessionId) {
        mSessionId = sessionId;
    }

    void setState(int state) {
        mState = state;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public boolean isConnecting() {
        return mState == STATE_CONNECTING;
    }

    public boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    public boolean isDisconnected() {
        return mState == STATE_DISCONNECTED;
    }
}
