/*
 * Exposes DVB parental control by forwarding each call to the native mal layer: PIN code,
 * per-channel lock, the parental age rating and the rating of a program. Setters turn the native
 * error code into an A4TVStatus through malPcToA4TVStatus. Getters that read a flag allocate a
 * native int, read it, then free it. Listener registration shares mCallbackCaller with the inner
 * receiver, which the native caller holds only while at least one listener is registered.
 */
package com.selririx.dtv.parental.dvb;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.MAL_PC_DVB_ParentalLockAge;
import com.selririx.jni.MAL_PC_DVB_ParentalLockAgePointerWrapper;
import com.selririx.jni.MAL_PC_ErrorCode;
import com.selririx.jni.ParentalCallbackNative;
import com.selririx.jni.ParentalCallbackNativeCaller;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.mal;

/**
 * DVB parental control manager implementation.
 */
public class ParentalControlDvb extends IParentalControlDvb.Stub {
    protected static final Logger mLog = Logger.create(ParentalControlDvb.class
            .getSimpleName());

    /**
     * Constant if pin is correct.
     */
    public static final int kParentalControlDvb_IS_CORRECT = 1;

    /**
     * Constant if channel is locked.
     */
    public static final int kParentalControlDvb_CHANNEL_LOCK = 1;

    private static final int PARENTAL_CONTROL_AGE = 1;
    private static final int PARENTAL_CONTROL_TIME = 2;
    private static final int PARENTAL_CONTROL_CHANNEL = 0;

    /**
     * Holds the registered IParentalCallbackDvb listeners; its size decides whether the native
     * callback is installed, and the inner receiver passes native events to it.
     */
    private ParentalCallbackCaller mCallbackCaller = new ParentalCallbackCaller();

    /**
     * The native caller is given the single receiver below in registerCallback and drops it in
     * unregisterCallback.
     */
    ParentalCallbackNativeCaller mNativeCaller = new ParentalCallbackNativeCaller();
    ParentalCallbackReceiver mNativeReceiver = new ParentalCallbackReceiver();

    @Override
    public A4TVStatus setPinCode(int pin) {
        mLog.d("setPinCode( " + pin + ")");

        MAL_PC_ErrorCode error = MAL_PC_ErrorCode.MAL_PC_NO_ERROR;

        // Set pin code.
        error = mal.MAL_PC_SetPinCode(pin);

        // Translate and return error code.
        return malPcToA4TVStatus(error);
    }

    @Override
    public boolean checkPinCode(int pin) {
        mLog.d("checkPinCode(" + pin + ")");

        // Native out-parameter, set to 0 first so a call that leaves it untouched reads as a wrong
        // PIN; it is freed with delete_intp before each return.
        SWIGTYPE_p_int correntPin = mal.new_intp();
        mal.intp_assign(correntPin, 0);

        // Initial error state.
        MAL_PC_ErrorCode error = MAL_PC_ErrorCode.MAL_PC_NO_ERROR;

        // Check pin code.
        error = mal.MAL_PC_CheckPinCode(pin, correntPin);

        // Check if ok.
        if (error != MAL_PC_ErrorCode.MAL_PC_NO_ERROR) {
            // Fail.
            mal.delete_intp(correntPin);
            return false;
        }

        // Check if correct.
        int correntPinValue = mal.intp_value(correntPin);
        mal.delete_intp(correntPin);
        // True only when the native layer wrote 1; 0 or any other value means the PIN does not
        // match.
        return (correntPinValue == kParentalControlDvb_IS_CORRECT);
    }

    @Override
    public A4TVStatus setChannelLock(int channelId, boolean isLocked) {
        mLog.d("setChannelLock( " + channelId + ", " + isLocked + ")");
        MAL_PC_ErrorCode error = MAL_PC_ErrorCode.MAL_PC_NO_ERROR;

        // Set channel lock.
        error = mal.MAL_PC_DVB_SetChannelLock(channelId, isLocked ? 1 : 0);

        // Translate and return error code.
        return malPcToA4TVStatus(error);
    }

    @Override
    public boolean getChannelLock(int channelId) {
        mLog.d("getChannelLock(" + channelId + ")");
        // Same out-parameter pattern as checkPinCode: it starts at 0, so an unwritten value reads
        // as unlocked, and it is freed before each return.
        SWIGTYPE_p_int isLocked = mal.new_intp();
        mal.intp_assign(isLocked, 0);

        // Initial error state.
        MAL_PC_ErrorCode error = MAL_PC_ErrorCode.MAL_PC_NO_ERROR;

        // Get channel lock.
        error = mal.MAL_PC_DVB_GetChannelLock(channelId, isLocked);

        // Check if ok.
        if (error != MAL_PC_ErrorCode.MAL_PC_NO_ERROR) {
            // Fail.
            mal.delete_intp(isLocked);
            // A native error is reported as an unlocked channel rather than as a failure.
            return false;
        }

        // Check if locked.
        int isLockedValue = mal.intp_value(isLocked);
        mal.delete_intp(isLocked);
        return (isLockedValue == kParentalControlDvb_CHANNEL_LOCK);
    }

    @Override
    public A4TVStatus setParentalRate(ParentalLockAge parentalAge) {
        // A null age is rejected here with BAD_ARG, while a bad argument reported by the native
        // layer maps to ERROR instead.
        if (parentalAge == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setParentalRate(" + parentalAge + ")");
        MAL_PC_ErrorCode error = MAL_PC_ErrorCode.MAL_PC_NO_ERROR;

        // Set parental rate.
        error = mal.MAL_PC_DVB_SetParentalRate(MAL_PC_DVB_ParentalLockAge.swigToEnum(parentalAge.getValue()));

        // Translate and return error code.
        return malPcToA4TVStatus(error);
    }

    @Override
    public ParentalLockAge getParentalRate() {
        mLog.d("getParentalRate()");
        MAL_PC_DVB_ParentalLockAgePointerWrapper age = new MAL_PC_DVB_ParentalLockAgePointerWrapper();

        // Get parental rate.
        mal.MAL_PC_DVB_GetParentalRateWrapper(age);

        return getLevelFromInt(age.getValue());
    }

    /**
     * Returns ParentalLockAge from int.
     *
     * @param value
     *            Parental level.
     *
     * @return ParentalLockAge.
     */
    public ParentalLockAge getLevelFromInt(int value) {
        // Indexes by ordinal, which works because each ParentalLockAge value equals its ordinal
        // (UNLOCK is 0, LOCK_12 is 12); a value outside 0 to 20 throws
        // ArrayIndexOutOfBoundsException.
        return ParentalLockAge.values()[value];
    }

    @Override
    public ParentalLockAge getCurrentProgramParental(int programId) {
        mLog.d("getCurrentProgramParental(" + programId + ")");
        MAL_PC_DVB_ParentalLockAgePointerWrapper parental = new MAL_PC_DVB_ParentalLockAgePointerWrapper();

        // Get parental level.
        mal.MAL_PC_DVB_GetCurrentProgramParentalWrapper(programId, parental);

        // Return parental level.
        return getLevelFromInt(parental.getValue());
    }

    @Override
    public synchronized int registerCallback(IParentalCallbackDvb call) {
        // Installs the native receiver only for the first listener, so the native side holds one
        // callback however many listeners register.
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.setCallback(mNativeReceiver);
        }
        return mCallbackCaller.register(call);
    }

    @Override
    public synchronized A4TVStatus unregisterCallback(int id) {
        A4TVStatus status = mCallbackCaller.unregister(id);
        // Removes the native callback once the last listener is gone; a later registration
        // installs it again.
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.delCallback();
        }
        return status;
    }

    /**
     * Translate error codes.
     *
     * @param error
     *            Error code from native layer.
     *
     * @return Error code used in wrapper.
     */
    private A4TVStatus malPcToA4TVStatus(MAL_PC_ErrorCode error) {
        // Compares by swigValue; the four native error codes below all become ERROR, and any code
        // not listed becomes NOT_IMPLEMENTED.
        if (error.swigValue() == MAL_PC_ErrorCode.MAL_PC_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;

        } else if (error.swigValue() == MAL_PC_ErrorCode.MAL_PC_ERROR_NOT_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;

        } else if (error.swigValue() == MAL_PC_ErrorCode.MAL_PC_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;

        } else if (error.swigValue() == MAL_PC_ErrorCode.MAL_PC_ERROR_BAD_ARGUMENT
                .swigValue()) {
            return A4TVStatus.ERROR;

        } else if (error.swigValue() == MAL_PC_ErrorCode.MAL_PC_ERROR_UNDEFINED
                .swigValue()) {
            return A4TVStatus.ERROR;

        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    /**
     * Receives events from the native layer and hands them to mCallbackCaller; the trailing value
     * argument is not passed on.
     */
    class ParentalCallbackReceiver extends ParentalCallbackNative {
        @Override
        public void run(int eventType, int pinCodeDone, int pinCodeReturnStatus,
                int eventParentalLockMasterControl,
                int eventParentalLockBlockProgrammes, String channelAified,
                int value) {
            mCallbackCaller.call(eventType, pinCodeDone,
                    pinCodeReturnStatus, eventParentalLockMasterControl,
                    eventParentalLockBlockProgrammes, channelAified);
        }
    }
}
