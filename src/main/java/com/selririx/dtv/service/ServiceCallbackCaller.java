/*
 * Unpacks a generic event, made of an event code and three int parameters, and forwards it as one
 * typed call on an IServiceCallback. The SZ_EVENT_* constants are the codes that the switch in
 * onCallbackCall recognises. Callers must pass args in the order code, param1, param2, param3.
 * Before the callback is invoked, int flags are turned into booleans and error codes into
 * ServiceStateChangeError values.
 */
package com.selririx.dtv.service;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

/**
 * ServiceCallbackCaller class
 *
 */
public class ServiceCallbackCaller extends CallbackCaller<IServiceCallback>
{
    /**
     * Event ordinals for callback
     */
    protected final static int SZ_EVENT_CHANNEL_CHANGE_STATUS = 0;

    protected final static int SZ_EVENT_SIGNAL_STATUS = 1;

    protected final static int SZ_EVENT_SERVICE_SCRAMBLED_STATUS = 2;

    protected final static int SZ_EVENT_SERVICE_STOPPED = 3;

    protected final static int SZ_EVENT_UPDATE_SERVICE_LISTS = 4;

    protected final static int SZ_EVENT_SAFE_TO_UNBLANK = 5;

    protected final static int SZ_EVENT_CA_ALTERNATIVE_PRESENT = 6;

    protected final static int SZ_EVENT_FIRST_FRAME_RENDERED = 7;

    protected final static int SZ_EVENT_STALL_START = 8;

    protected final static int SZ_EVENT_STALL_END = 9;

    protected final static int SZ_EVENT_QUALITY_CHANGED = 10;

    protected final static int SZ_EVENT_END_OF_STREAM = 11;

    protected final static int SZ_EVENT_DOWNLOAD_ERROR = 12;

    protected final static int SZ_EVENT_PLAYBACK_ERROR = 13;

    /**
     * Codes run from 0 to 14 with no gaps. A new event needs both a new code and a matching case
     * in onCallbackCall, or it falls to the default branch and is dropped.
     */
    protected final static int SZ_EVENT_SPEED_CHANGED = 14;

    /**
     * Class logger
     */
    protected final static Logger mLog = Logger.create(ServiceCallbackCaller.class.getSimpleName());

    /**
     * Reads args[0] to args[3] by casting each to Integer and unboxing it, so every caller must
     * pass at least four non-null Integer values. Fewer throws ArrayIndexOutOfBoundsException,
     * another type throws ClassCastException, and null throws NullPointerException. Parameters
     * that an event does not use are still read, so they must still be present.
     */
    @Override
    protected void onCallbackCall(IServiceCallback callback, Object... args) throws RemoteException
    {
        int event = (Integer) args[0];
        int param1 = (Integer) args[1];
        int param2 = (Integer) args[2];
        int param3 = (Integer) args[3];

        mLog.i("onCallbackCall " + event + " " + param1 );
        switch (event)
        {
        case SZ_EVENT_CHANNEL_CHANGE_STATUS:
            mLog.i("SZ_EVENT_CHANNEL_CHANGE_STATUS" + param2);
            // param2 of exactly 1 means true and any other value means false. param3 goes through
            // ServiceStateChangeError.getFromInt, so 15 becomes NO_LICENSE_ERROR, while an
            // unmapped code such as 5 becomes UNKNOWN_ERROR.
            callback.channelChangeStatus(param1, (param2 == 1) ? true : false, ServiceStateChangeError.getFromInt(param3));
            break;

        case SZ_EVENT_SIGNAL_STATUS:
            mLog.i("SZ_EVENT_SIGNAL_STATUS");
            callback.signalStatus(param1, (param2 == 1) ? true : false);
            break;

        case SZ_EVENT_SERVICE_SCRAMBLED_STATUS:
            mLog.i("SZ_EVENT_SERVICE_SCRAMBLED_STATUS");
            callback.serviceScrambledStatus(param1, param2==1?true:false);
            break;

        case SZ_EVENT_SERVICE_STOPPED:
            mLog.i("SZ_EVENT_SERVICE_STOPPED");
            callback.serviceStopped(param1, param2==1?true:false, ServiceStateChangeError.getFromInt(param3));
            break;

        case SZ_EVENT_UPDATE_SERVICE_LISTS:
            mLog.i("SZ_EVENT_UPDATE_SERVICE_LISTS");
            // No list data travels with this event, so the callback always receives null here.
            callback.updateServiceList(null);
            break;

        case SZ_EVENT_SAFE_TO_UNBLANK:
            mLog.i("SZ_EVENT_SAFE_TO_UNBLANK");
            callback.safeToUnblank(param1);
            break;

        case SZ_EVENT_CA_ALTERNATIVE_PRESENT:
            mLog.i("SZ_EVENT_CA_ALTERNATIVE_PRESENT");
            // All three parameters are forwarded unchanged.
            callback.onCaAlternativePresent(param1, param2, param3);
            break;

        case SZ_EVENT_FIRST_FRAME_RENDERED:
            mLog.i("SZ_EVENT_FIRST_FRAME_RENDERED");
            callback.firstFrameRendered();
            break;

        case SZ_EVENT_STALL_START:
            mLog.i("SZ_EVENT_STALL_START");
            callback.playbackStallStart();
            break;

        case SZ_EVENT_STALL_END:
            mLog.i("SZ_EVENT_STALL_END");
            callback.playbackStallEnd();
            break;

        case SZ_EVENT_QUALITY_CHANGED:
            mLog.i("SZ_EVENT_QUALITY_CHANGED: bandwidth=" + param1);
            callback.playbackRepresentationChanged(param1);
            break;

        case SZ_EVENT_END_OF_STREAM:
            mLog.i("SZ_EVENT_END_OF_STREAM");
            callback.endOfStream();
            break;

        case SZ_EVENT_DOWNLOAD_ERROR:
            mLog.i("SZ_EVENT_DOWNLOAD_ERROR: type = " + param1);
            callback.downloadError(param1);
            break;

        case SZ_EVENT_PLAYBACK_ERROR:
            mLog.i("SZ_EVENT_PLAYBACK_ERROR");
            callback.playbackError();
            break;

        case SZ_EVENT_SPEED_CHANGED:
            mLog.i("SZ_EVENT_SPEED_CHANGED: speed= " + param1);
            callback.playbackSpeedChanged(param1);
            break;

        // Codes outside 0 to 14 are dropped, leaving only the generic log line above.
        default:
            break;
        }
    }
}
