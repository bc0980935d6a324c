/*
 * Forwards native diagnostics events to registered clients. The first registerCallback attaches a
 * native receiver. Each native event goes through mCallbackCaller, whose onCallbackCall maps the
 * event code to one IDiagnosticsCallback method. When unregisterCallback leaves no clients, the
 * receiver is detached. Both methods are synchronized, so each count check and its register or
 * unregister happen together.
 */
package com.selririx.dtv.diagnostics;

import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.DiagnosticsCallbackNative;
import com.selririx.jni.DiagnosticsCallbackNativeCaller;

/**
 * Relays the player diagnostics reported by the native layer to the registered clients.
 */
public class DiagnosticsControl extends IDiagnosticsControl.Stub {

    protected static final Logger mLog = Logger.create(DiagnosticsControl.class.getSimpleName());

    /** Event codes, in the order of the native MAL_DIAG_EventType */
    private static final int DIAG_EVENT_BYTES_TRANSFERRED = 0;
    private static final int DIAG_EVENT_TRANSFER_DURATION = 1;
    private static final int DIAG_EVENT_REPRESENTATION_CHANGE = 2;
    private static final int DIAG_EVENT_DROPPED_FRAMES = 3;
    private static final int DIAG_EVENT_THROUGHPUT_SAMPLE = 4;

    private DiagnosticsCallbackNativeCaller mNativeCaller = new DiagnosticsCallbackNativeCaller();
    private DiagnosticsCallbackReceiver mNativeReceiver = new DiagnosticsCallbackReceiver();

    /**
     * args: event code, first value, second value (Integers) and a long value. The values go to
     * the callback in that order.
     */
    private CallbackCaller<IDiagnosticsCallback> mCallbackCaller = new CallbackCaller<IDiagnosticsCallback>() {
        @Override
        protected void onCallbackCall(IDiagnosticsCallback callback, Object... args)
                throws RemoteException {
            // Both values are unboxed before the switch, so every event must carry them even when
            // only the first is used. An unknown code does nothing.
            int value = (Integer) args[1];
            int value2 = (Integer) args[2];
            switch ((Integer) args[0]) {
            case DIAG_EVENT_BYTES_TRANSFERRED:
                callback.bytesTransferred(value);
                break;
            case DIAG_EVENT_TRANSFER_DURATION:
                callback.transferDuration(value);
                break;
            case DIAG_EVENT_REPRESENTATION_CHANGE:
                callback.representationChange(value, value2);
                break;
            case DIAG_EVENT_DROPPED_FRAMES:
                callback.droppedFrames(value);
                break;
            case DIAG_EVENT_THROUGHPUT_SAMPLE:
                // The callback takes the first value, then the long, then the second value, which
                // is not the order of args.
                callback.throughputSample(value, (Long) args[3], value2);
                break;
            }
        }
    };

    class DiagnosticsCallbackReceiver extends DiagnosticsCallbackNative {
        @Override
        public void run(int num, int domain, int dec_mode, int state, int DSP_error, String msg,
                int handle, long timestamp) {
            // Only num, domain, dec_mode and timestamp are passed on, as event code, first value,
            // second value and long; state, DSP_error, msg and handle are dropped. Example: num 4
            // leads to throughputSample(domain, timestamp, dec_mode).
            mCallbackCaller.call(num, domain, dec_mode, timestamp);
        }
    }

    @Override
    public synchronized int registerCallback(IDiagnosticsCallback callback) {
        mLog.d("registerCallback()");
        // The native callback is attached only when the first client registers.
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.setCallback(mNativeReceiver);
        }
        return mCallbackCaller.register(callback);
    }

    @Override
    public synchronized A4TVStatus unregisterCallback(int callbackId) {
        mLog.d("unregisterCallback(" + callbackId + ")");
        A4TVStatus status = mCallbackCaller.unregister(callbackId);
        // Checked after every unregister, whatever status came back, so the native callback is
        // removed whenever the count reaches zero.
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.delCallback();
        }
        return status;
    }
}
