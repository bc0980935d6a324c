/*
 * Receives Cast framework session callbacks, casts each session to CastSession and passes it to a
 * matching handler. Each handler logs the old and new state, writes the new CastState into the
 * shared ImcCastManager, and then forwards the event to manager.castListener if one is set. Start
 * and resume store the session, open the custom message channel and send a handshake, in that
 * order. Suspend and end close that channel.
 */
package com.cytetor.android.imc.cast;

import android.util.Log;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

class CastSessionListener implements SessionManagerListener {

    /**
     * Shared manager whose mCastState, mCastSession, tokens and castListener the handlers read and
     * write; it is set once in the constructor.
     */
    final ImcCastManager manager;

    CastSessionListener(ImcCastManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        // The raw Session is cast to CastSession, which throws ClassCastException for any other
        // session type; every callback below does the same.
        handleEnded((CastSession) session, error);
    }

    @Override
    public void onSessionEnding(Session session) {
        handleEnding((CastSession) session);
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
        handleResumeFailed((CastSession) session, error);
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        handleResumed((CastSession) session, wasSuspended);
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        handleResuming((CastSession) session, sessionId);
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        handleStartFailed((CastSession) session, error);
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        handleStarted((CastSession) session, sessionId);
    }

    @Override
    public void onSessionStarting(Session session) {
        handleStarting((CastSession) session);
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
        handleSuspended((CastSession) session, reason);
    }

    public void handleStarting(CastSession session) {
        Log.d(ImcCastManager.TAG, "Cast Session starting, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.STARTING);

        // The state is written before the listener is called, so a listener reading
        // manager.mCastState already sees STARTING.
        manager.mCastState = ImcCastManager.CastState.STARTING;
        if (manager.castListener != null) {
            manager.castListener.onStarting();
        }
    }

    public void handleStarted(CastSession session, String sessId) {
        Log.d(ImcCastManager.TAG, "Cast Session started, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.STARTED);

        manager.mCastState = ImcCastManager.CastState.STARTED;
        // The session is stored before the channel is opened and the handshake sent, so both calls
        // run after the manager holds the new session.
        manager.mCastSession = session;
        // 自定义通道
        manager.startCustomMessageChannel();
        // The handshake follows channel setup so that it is sent after the custom channel has been
        // started.
        manager.sendHandshakeMessage();

        if (manager.castListener != null) {
            manager.castListener.onStarted();
        }
    }

    public void handleStartFailed(CastSession session, int error) {
        Log.e(ImcCastManager.TAG, "Cast Session start failed, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.STARTFAILED);

        // A failed start leaves mCastSession as it was; the error code goes to the listener
        // unchanged.
        manager.mCastState = ImcCastManager.CastState.STARTFAILED;

        if (manager.castListener != null) {
            manager.castListener.onStartFailed(error);
        }
    }

    public void handleEnding(CastSession session) {
        Log.d(ImcCastManager.TAG, "Cast Session ending, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.ENDING);

        manager.mCastState = ImcCastManager.CastState.ENDING;
        if (manager.castListener != null) {
            manager.castListener.onSessionEnding();
        }
    }

    public void handleEnded(CastSession session, int error) {
        Log.d(ImcCastManager.TAG, "Cast Session ended, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.ENDED);

        // The per-session identifiers are reset to empty strings so they do not carry over into a
        // later session.
        manager.sessionUid = "";
        manager.stsToken = "";

        manager.mCastState = ImcCastManager.CastState.ENDED;
        // Only the session the manager currently holds has its channel closed and its reference
        // cleared; an end event for another session still sets ENDED and notifies the listener.
        if (manager.mCastSession == session) {
            manager.closeCustomMessageChannel();
            manager.mCastSession = null;
        }
        if (manager.castListener != null) {
            manager.castListener.onSessionEnded(error);
        }
    }

    public void handleSuspended(CastSession session, int reason) {
        Log.d(ImcCastManager.TAG, "Cast Session suspended, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.SUSPENDED);

        manager.mCastState = ImcCastManager.CastState.SUSPENDED;

        // Unlike the end handler, the channel is closed without checking which session was
        // suspended, and mCastSession stays set until a resume replaces it.
        manager.closeCustomMessageChannel();

        if (manager.castListener != null) {
            manager.castListener.onSessionSuspended(reason);
        }
    }

    public void handleResuming(CastSession session, String sessionId) {
        Log.d(ImcCastManager.TAG, "Cast Session resuming, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.RESUMING);

        // Resuming only changes the state; the session and channel are left alone until resume
        // succeeds or fails.
        manager.mCastState = ImcCastManager.CastState.RESUMING;
        if (manager.castListener != null) {
            manager.castListener.onSessionResuming(sessionId);
        }
    }

    public void handleResumed(CastSession session, boolean wasSuspended) {
        Log.d(ImcCastManager.TAG, "Cast Session resumed, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.RESUMED);

        manager.mCastState = ImcCastManager.CastState.RESUMED;
        // As on start, the resumed session is stored first, then the channel is reopened and the
        // handshake resent, since suspension closed the channel.
        manager.mCastSession = session;
        // 自定义通道
        manager.startCustomMessageChannel();
        manager.sendHandshakeMessage();

        if (manager.castListener != null) {
            manager.castListener.onSessionResumed(wasSuspended);
        }
    }

    public void handleResumeFailed(CastSession session, int error) {
        Log.e(ImcCastManager.TAG, "Cast Session resume failed, previous mCastState="
                + manager.mCastState.name() + ", new mCastState="
                + ImcCastManager.CastState.RESUMEFAILED);

        // A failed resume keeps whatever mCastSession was held; no channel is reopened.
        manager.mCastState = ImcCastManager.CastState.RESUMEFAILED;

        if (manager.castListener != null) {
            manager.castListener.onSessionResumeFailed(error);
        }
    }
}
