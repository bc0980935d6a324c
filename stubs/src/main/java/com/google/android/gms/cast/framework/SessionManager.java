// Stand-in for the cast framework's session manager.
package com.google.android.gms.cast.framework;

import android.util.Log;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the listeners and the current session, which starts when a device's route is selected and
 * ends when it is unselected.
 */
public class SessionManager {
    private static final String TAG = "SessionManager";

    private final MediaRouter mRouter;
    private final Runnable mOnStateChange;
    private final List<ListenerRecord> mListeners = new ArrayList<>();
    private CastSession mCurrentSession;

    SessionManager(MediaRouter router, Runnable onStateChange) {
        mRouter = router;
        mOnStateChange = onStateChange;
    }

    /**
     * Unlike the real method, this one has no main-thread check, and a listener that is added
     * twice is kept and called twice.
     */
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener,
            Class<T> sessionClass) {
        synchronized (mListeners) {
            mListeners.add(new ListenerRecord(listener, sessionClass));
        }
    }

    public <T extends Session> void removeSessionManagerListener(
            SessionManagerListener<T> listener, Class<T> sessionClass) {
        synchronized (mListeners) {
            for (ListenerRecord record : mListeners) {
                if (record.mListener == listener && record.mSessionClass == sessionClass) {
                    mListeners.remove(record);
                    return;
                }
            }
        }
    }

    public Session getCurrentSession() {
        return mCurrentSession;
    }

    public CastSession getCurrentCastSession() {
        return mCurrentSession;
    }

    /** Ends the session by leaving its route, as the user does in the route chooser. */
    public void endCurrentSession(boolean stopCasting) {
        mRouter.unselect(stopCasting ? MediaRouter.UNSELECT_REASON_STOPPED
                : MediaRouter.UNSELECT_REASON_DISCONNECTED);
    }

    /**
     * Here a session always connects straight after onSessionStarting and ends with error 0, so
     * listeners never get the start-failure, suspend or resume callbacks that the real manager can
     * send.
     */
    void startSession(CastDevice device) {
        if (mCurrentSession != null) {
            endSession(0);
        }
        CastSession session = new CastSession(device, UUID.randomUUID().toString());
        Log.d(TAG, "Starting session " + session.getSessionId() + " on "
                + device.getFriendlyName());
        mCurrentSession = session;
        mOnStateChange.run();
        for (ListenerRecord record : records(session)) {
            record.mListener.onSessionStarting(session);
        }
        session.setState(Session.STATE_CONNECTED);
        mOnStateChange.run();
        for (ListenerRecord record : records(session)) {
            record.mListener.onSessionStarted(session, session.getSessionId());
        }
    }

    void endSession(int error) {
        CastSession session = mCurrentSession;
        if (session == null) {
            return;
        }
        Log.d(TAG, "Ending session " + session.getSessionId());
        for (ListenerRecord record : records(session)) {
            record.mListener.onSessionEnding(session);
        }
        session.setState(Session.STATE_DISCONNECTED);
        mCurrentSession = null;
        mOnStateChange.run();
        for (ListenerRecord record : records(session)) {
            record.mListener.onSessionEnded(session, error);
        }
    }

    private List<ListenerRecord> records(Session session) {
        List<ListenerRecord> result = new ArrayList<>();
        synchronized (mListeners) {
            for (ListenerRecord record : mListeners) {
                if (record.mSessionClass.isInstance(session)) {
                    result.add(record);
                }
            }
        }
        return result;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListenerRecord {
        final SessionManagerListener mListener;
        final Class<?> mSessionClass;

        ListenerRecord(SessionManagerListener listener, Class<?> sessionClass) {
            mListener = listener;
            mSessionClass = sessionClass;
        }
    }
}
