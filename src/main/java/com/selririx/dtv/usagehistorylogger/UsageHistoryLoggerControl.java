/*
 * Implements the usage-history control service on top of native calls in the mal binding. Collect
 * and delete map the requested log type to its native enum by value and turn the native error code
 * into SUCCESS or ERROR. Registration is synchronized and shares one native hook: the first client
 * registration installs the receiver with the native caller, and removing the last one deletes it.
 * Native events arrive in the receiver and are passed through the callback caller to the
 * registered clients.
 */
package com.selririx.dtv.usagehistorylogger;

import android.util.Log;

import com.selririx.dtv.A4TVStatus;
import com.selririx.jni.MAL_UH_LOGGER_ErrorCode;
import com.selririx.jni.MAL_UH_LOGGER_LogType;
import com.selririx.jni.UsageHistoryLoggerCallbackNative;
import com.selririx.jni.UsageHistoryLoggerCallbackNativeCaller;
import com.selririx.jni.mal;

public class UsageHistoryLoggerControl extends IUsageHistoryLoggerControl.Stub {

    // Native callback handling
    private UsageHistoryLoggerCallbackNativeCaller mNativeCaller = null;

    private UsageHistoryLoggerCallbackReceiver mNativeReceiver = null;

    private UsageHistoryLoggerCallbackCaller mCallbackCaller = new UsageHistoryLoggerCallbackCaller();

    /**
     * CTOR
     */
    public UsageHistoryLoggerControl() {
        mNativeCaller = new UsageHistoryLoggerCallbackNativeCaller();
        mNativeReceiver = new UsageHistoryLoggerCallbackReceiver();
    }

    @Override
    public A4TVStatus collectUsageHistoryLogs(UsageHistoryLoggerLogType logType) {
        A4TVStatus result = null;

        // Expects a non-null logType, because its value selects the native enum; for example
        // RECORD has value 1.
        if (MAL_UH_LOGGER_ErrorCode.MAL_UH_LOGGER_NO_ERROR !=
            mal.MAL_UH_LOGGER_CollectFilesForUpload(
                    MAL_UH_LOGGER_LogType.swigToEnum(logType.getValue()))) {
            // Any native code other than NO_ERROR becomes ERROR.
            result = A4TVStatus.ERROR;

            Log.i("UsageHistoryLogger", "UsageHistoryLogger Failed to Collect Logs !!!!");
        }
        else {
            result = A4TVStatus.SUCCESS;

            Log.i("UsageHistoryLogger", "UsageHistoryLogger Collect Logs Success!!!!");
        }

        return result;
    }

    @Override
    public A4TVStatus deleteUsageHistoryLogs(UsageHistoryLoggerLogType logType) {
        A4TVStatus result = null;

        // Same value mapping as collect; a non-null logType is expected here too.
        if (MAL_UH_LOGGER_ErrorCode.MAL_UH_LOGGER_NO_ERROR !=
            mal.MAL_UH_LOGGER_DeleteLogFile(
                    MAL_UH_LOGGER_LogType.swigToEnum(logType.getValue()))) {
            result = A4TVStatus.ERROR;

            Log.i("UsageHistoryLogger", "UsageHistoryLogger Failed to Delete Log File !!!!");
        }
        else {
            result = A4TVStatus.SUCCESS;

            Log.i("UsageHistoryLogger", "UsageHistoryLogger Delete Log File Success!!!!");
        }

        return result;
    }

    @Override
    public synchronized int registerCallback(IUsageHistoryLoggerCallback callback) {
        // The size is checked before register, so only the first registration installs the native
        // receiver and later clients share it.
        if (mCallbackCaller.getSize() == 0)
            mNativeCaller.setCallback(mNativeReceiver);

        return mCallbackCaller.register(callback);
    }

    @Override
    public synchronized A4TVStatus unregisterCallback(int callbackId) {
        A4TVStatus status = mCallbackCaller.unregister(callbackId);

        // Checked after unregister, so removing the last client detaches the native receiver.
        if (mCallbackCaller.getSize() == 0)
            mNativeCaller.delCallback();

        return status;
    }

    /**
     * Class used to receive callback jobs from native API.
     *
     */
    class UsageHistoryLoggerCallbackReceiver extends UsageHistoryLoggerCallbackNative {

        @Override
        public void run(int event) {
            // Passes the native event int as the only parameter, which
            // UsageHistoryLoggerCallbackCaller reads as the event code.
            mCallbackCaller.call(event);
        }
    }
}
