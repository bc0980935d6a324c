/*
 * Implements the EMM control Binder service and bridges a native EMM callback layer to registered
 * Java clients. Display callbacks are kept in an EmmCallbackCaller. Registering one passes the
 * inner EmmCallbackReceiver to the native caller's setCallback, and delCallback is called once
 * unregistering leaves no display callbacks. When native code reports a message begin or end, the
 * receiver wraps it in an EmmMessageInfo and fans it out through the callback caller. Native
 * requests for individual messages are answered by the single file callback, which
 * registerFileCallback replaces and unregisterFileCallback clears.
 */
package com.selririx.dtv.emm;

import android.os.RemoteException;
import android.util.Log;

import com.selririx.dtv.A4TVStatus;
import com.selririx.jni.EmmCallbackNative;
import com.selririx.jni.EmmCallbackNativeCaller;
import com.selririx.jni.MAL_EMM_IndividualMessage;
import com.selririx.jni.MAL_EMM_MessageInfo;

/**
 * EMM (Entitlement management messages) control class.
 * 
 */
public class EmmControl extends IEmmControl.Stub {
    /**
     * Debugging TAG.
     */
    public final static String TAG = "EmmControl";

    /**
     * EMM file listener.
     */
    private IEmmFileCallback mFileCallback;

    /**
     * EMM caller instance.
     */
    private EmmCallbackNativeCaller mNativeCaller = null;

    /**
     * EMM receiver instance.
     */
    private EmmCallbackReceiver mNativeReceiver = null;

    /**
     * EMM callback caller.
     */
    private EmmCallbackCaller mCallbackCaller = null;

    /**
     * Tag for EMM message begin type.
     */
    public static final int EMM_MESSAGE_BEGIN = 0;

    /**
     * Tag for EMM message end type.
     */
    public static final int EMM_MESSAGE_END = 1;

    /**
     * Tag of getting EMM individual message.
     */
    public static final int EMM_GET_INDIVIDUAL_MESSAGE = 2;

    /**
     * Tag of getting EMM common message.
     */
    public static final int EMM_GET_COMMON_MESSAGE = 3;

    /**
     * EmmControl class constructor.
     */
    public EmmControl() {
        // All three helpers are created up front, so the receiver exists before any registration
        // hands it to the native caller.
        mCallbackCaller = new EmmCallbackCaller();
        mNativeCaller = new EmmCallbackNativeCaller();
        mNativeReceiver = new EmmCallbackReceiver();
    }

    @Override
    public int registerDisplayCallback(IEmmDisplayCallback callback) {
        // The receiver is handed to the native caller on every registration, not only the first.
        mNativeCaller.setCallback(mNativeReceiver);
        return mCallbackCaller.register(callback);
    }

    @Override
    public int registerFileCallback(IEmmFileCallback callback) {

        // Only one file callback is held: a new registration replaces the previous one, and 0 is
        // returned whatever was registered.
        mFileCallback = callback;
        return 0;
    }

    @Override
    public A4TVStatus unregisterDisplayCallback(int handle) {
        /* unregister EMM display callback */
        A4TVStatus returnStatus = mCallbackCaller.unregister(handle);
        /* Remove the native callback once no display callbacks remain */
        if (0 == mCallbackCaller.getSize()) {
            mNativeCaller.delCallback();
        }
        return returnStatus;
    }

    @Override
    public A4TVStatus unregisterFileCallback() {
        /* unregister EMM file callback */
        mFileCallback = null;
        return A4TVStatus.SUCCESS;
    }

    /**
     * Class to receive info from EMM native callback caller and call it up to
     * java to process messages.
     */
    class EmmCallbackReceiver extends EmmCallbackNative {
        @Override
        public void run(int type, MAL_EMM_MessageInfo info) {
            EmmMessageInfo emmMesInfo = new EmmMessageInfo(
                    info.getDeletable(),
                    info.getDisplayPosition(),
                    info.getFixedMessageId(),
                    info.getMessage());

            switch (type) {
                // Only the begin and end types are forwarded, with the type passed first to match
                // the (type, message) order EmmCallbackCaller.onCallbackCall reads from its data
                // array. Any other type is dropped after the info object is built.
                case EMM_MESSAGE_BEGIN:
                    mCallbackCaller.call(type, emmMesInfo);
                    break;
                case EMM_MESSAGE_END:
                    mCallbackCaller.call(type, emmMesInfo);
                    break;
            }
        }

        @Override
        public int getIndividualMessageCount() {
            // The result stays -1 if the remote call throws RemoteException. It becomes 0 when no
            // file callback is registered, because calling through the null field throws
            // NullPointerException.
            int res = -1;
            try {
                res = mFileCallback.getIndividualMessageCount();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                Log.e(TAG, "no registered emm file listeners");
                res = 0;
            }
            return res;
        }

        @Override
        public int getIndividualMessageByIndex(MAL_EMM_IndividualMessage msg,
                int index) {
            // Any failure, including a missing file callback or an IllegalArgumentException,
            // returns -1. On success, the callback's return value is passed back after the fields
            // are copied into the native message.
            int res = -1;
            try {
                EmmIndividualMessage emmIndMsg = new EmmIndividualMessage();
                res = mFileCallback.getIndividualMessageByIndex(emmIndMsg,
                        index);
                // Runs only if the remote call returned normally, so msg is left untouched when
                // that call throws.
                copyIndividualMessage(msg, emmIndMsg);
            } catch (RemoteException e) {
                e.printStackTrace();
                res = -1;
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                Log.e(TAG, "no registered emm file listeners");
                res = -1;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                res = -1;
            }
            return res;
        }

        public void copyIndividualMessage(MAL_EMM_IndividualMessage des,
                EmmIndividualMessage src) {
            // Copies field by field from the Binder-side message into the native object the caller
            // passed in.
            des.setBroadcasterGroupId(src.mBroadcasterGroupId);
            des.setLimitDate(src.mLimitDate);
            des.setFixedMessageId(src.mFixedMessageId);
        }
    }
}
