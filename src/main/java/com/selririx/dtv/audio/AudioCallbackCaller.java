/*
 * Turns a raw audio event into a call on an IAudioCallback listener: args[0] picks the event,
 * args[1] is the bus, and args[2] is either a sample rate or a digital-type code.
 */
package com.selririx.dtv.audio;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.types.AudioDigitalType;

/**
 * Handle all callback changes
 */
public class AudioCallbackCaller extends CallbackCaller<IAudioCallback> {

    private static final int AUDIO_EVENT_SAMPLE_RATE_CHANGED = 0;
    private static final int AUDIO_EVENT_TYPE_CHANGED = 1;

    @Override
    protected void onCallbackCall(IAudioCallback listener, Object... args) throws RemoteException {
    int iEventType = (Integer)args[0];
    int iBus = (Integer)args[1];
    int iFormat = (Integer)args[2];
    // Event types other than these two are ignored without notice.
    switch (iEventType) {
    case AUDIO_EVENT_SAMPLE_RATE_CHANGED:
        listener.sampleRateChanged(iBus, iFormat);
        break;
    case AUDIO_EVENT_TYPE_CHANGED:
        listener.typeChanged(iBus, AudioDigitalType.getFromValue(iFormat));
        break;
    }
    }

}
