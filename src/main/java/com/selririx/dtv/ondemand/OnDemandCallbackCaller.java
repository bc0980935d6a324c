/*
 * Turns a generic parameter array into a call on an IOnDemandCallback, choosing the method by
 * event id. onCallbackCall reads the event id, integer data and string from fixed array slots.
 * Position events go through onCurrentPositionCallback with a double from another slot, every
 * other recognised id goes through onDemandCallback, and unrecognised ids are logged and dropped.
 * The event constants repeat the interface's values, so the switch labels match what the receiver
 * decodes. A RemoteException from the callback is not caught here and propagates out of the
 * method.
 */
package com.selririx.dtv.ondemand;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

/**
 * Forwards on-demand events to an IOnDemandCallback.
 */
class OnDemandCallbackCaller extends CallbackCaller<IOnDemandCallback> {

    /**
     * One logger shared by all instances; it is used only for unrecognised event ids.
     */
    protected final static Logger mLog = Logger.create(OnDemandCallbackCaller.class.getSimpleName());

    /**
     * Must keep the same numeric values as IOnDemandCallback's constants, because eventType is
     * forwarded unchanged and the receiver interprets it by those values.
     */
    protected final static int EVENT_ONDEMAND_STATUS_CURRENT_TIME = 0;
    protected final static int EVENT_ONDEMAND_STATUS_BEGIN_OF_FILE = 1;
    protected final static int EVENT_ONDEMAND_STATUS_END_OF_FILE = 2;
    protected final static int EVENT_ONDEMAND_STATUS_ERROR = 3;
    protected final static int EVENT_ONDEMAND_FIRST_FRAME_RENDERED = 4;
    protected final static int EVENT_ONDEMAND_STALL_START = 5;
    protected final static int EVENT_ONDEMAND_STALL_END = 6;
    protected final static int EVENT_ONDEMAND_QUALITY_CHANGED = 7;
    protected final static int EVENT_ONDEMAND_END_OF_STREAM = 8;
    protected final static int EVENT_ONDEMAND_ERROR = 9;
    protected final static int EVENT_ONDEMAND_SPEED_CHANGED = 10;
    protected final static int EVENT_ONDEMAND_SIGNAL_STATUS = 11;
    protected final static int EVENT_ONDEMAND_SERVICE_STARTED = 12;
    protected final static int EVENT_ONDEMAND_SERVICE_STOPPED = 13;
    protected final static int EVENT_ONDEMAND_SERVICE_FAILED = 14;
    protected final static int EVENT_ONDEMAND_SEEK_COMPLETED = 15;
    protected final static int EVENT_ONDEMAND_CODEC_CHANGED = 16;
    protected final static int EVENT_ONDEMAND_RENDERER_ERROR = 17;
    protected final static int EVENT_ONDEMAND_CAN_PLAY_ERROR = 18;
    protected final static int EVENT_ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR = 19;
    protected final static int EVENT_ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED = 20;
    protected final static int EVENT_ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE = 21;
    protected final static int EVENT_ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN = 22;
    protected final static int EVENT_ONDEMAND_AUDIOTRACK_CREATE_ERROR = 23;
    protected final static int EVENT_ONDEMAND_IFRAME_TIMESHIFT_BUFFER_CROSSED = 24;
    protected final static int EVENT_ONDEMAND_LIVE_EDGE_REACHED = 25;
    protected final static int EVENT_ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED = 26;
    protected final static int EVENT_ONDEMAND_CURRENT_POSITION = 27;

    @Override
    protected void onCallbackCall(IOnDemandCallback callback, Object... params) throws RemoteException {
        int eventType = (int) params[0];
        int eventData = (int) params[1];

        // Read once before the switch and passed on unchanged. It may be null, which
        // Parcel.writeString accepts.
        String additionalData = (String) params[5];

        // Apart from the position case, every known id forwards the same three values
        // unchanged. The switch mainly decides which ids reach the callback at all.
        switch (eventType) {
            // For example, params {0, 1500, …, "x"} produce onDemandCallback(0, 1500, "x").
            case EVENT_ONDEMAND_STATUS_CURRENT_TIME:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_STATUS_BEGIN_OF_FILE:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_STATUS_END_OF_FILE:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_STATUS_ERROR:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_FIRST_FRAME_RENDERED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_STALL_START:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_STALL_END:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_QUALITY_CHANGED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_END_OF_STREAM:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_ERROR:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            // The only case that reads the double slot. Params {27, 0, ?, ?, 42.5, null} produce
            // onCurrentPositionCallback(27, 42.5, null), and eventData is not forwarded. The cast
            // unboxes a Double, so an Integer in slot 4 throws ClassCastException.
            case EVENT_ONDEMAND_CURRENT_POSITION:
                callback.onCurrentPositionCallback(eventType, (double) params[4], additionalData);
                break;
            // Ids 10 to 26 follow the position case out of numeric order; the order of case labels
            // does not affect matching.
            case EVENT_ONDEMAND_SPEED_CHANGED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_SIGNAL_STATUS:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_SERVICE_STARTED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_SERVICE_STOPPED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_SERVICE_FAILED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_SEEK_COMPLETED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_CODEC_CHANGED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_RENDERER_ERROR:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_CAN_PLAY_ERROR:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_AUDIOTRACK_CREATE_ERROR:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_IFRAME_TIMESHIFT_BUFFER_CROSSED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_LIVE_EDGE_REACHED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            case EVENT_ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED:
                callback.onDemandCallback(eventType, eventData, additionalData);
                break;
            // Any id outside 0 to 27, such as 28 or -1, is logged as "Error - unknown event, event
            // data: 5, eventType: 28" and no callback is made. Nothing is thrown, so the caller
            // sees a normal return.
            default:
                mLog.e("Error - unknown event, event data: " + eventData
                               + ", eventType: "
                               + eventType
                );
                break;
        }
    }
}
