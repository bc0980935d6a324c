package com.selririx.dtv.subtitle;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * Passes the native subtitle events on to the registered ISubtitleCallback instances.
 */
public class SubtitleCallbackCaller extends CallbackCaller<ISubtitleCallback> {

    /**
     * args: event code (SubtitleControl.SC_EVENT_*), p1 to p4 and a string; p1 is the track count
     * of the kind of subtitle the event is about. Other events are dropped.
     */
    @Override
    protected void onCallbackCall(ISubtitleCallback callback, Object... args) throws RemoteException {
        int event = (Integer) args[0];
        int count = (Integer) args[1];
        switch (event) {
        case SubtitleControl.SC_EVENT_COMPONENT_CHANGE:
            callback.updateTrackCount(SubtitleType.DVB, count);
            break;
        case SubtitleControl.SC_EVENT_CC_UPDATE:
            callback.updateTrackCount(SubtitleType.CC, count);
            break;
        case SubtitleControl.SC_EVENT_SUPERIMPOSE_UPDATE:
            callback.updateTrackCount(SubtitleType.SIMP, count);
            break;
        }
    }
}
