package com.cytetor.android.imc.cast;

/**
 * Cast session callbacks to the player manager, which moves playback to and from the receiver.
 */
public interface ImcCastManagerListener {
    void onStarting();

    void onStarted();

    void onStartFailed(int error);

    void onSessionEnding();

    void onSessionEnded(int error);

    void onSessionSuspended(int error);

    void onSessionResuming(String sessionId);

    void onSessionResumed(boolean wasLaunched);

    void onSessionResumeFailed(int error);
}
