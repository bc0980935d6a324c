/*
 * Binder-side implementation of the recorder control interface: each remote call logs its name and
 * is forwarded to the service's LogcatRecorder.
 */
package com.selririx.logger;

import android.os.RemoteException;
import android.util.Log;

import com.selririx.dtv.logger.ILogcatRecorderControl;

class LogcatControlStub extends ILogcatRecorderControl.Stub {

    private static final String TAG = "LogcatRecorderService";

    final LogcatRecorderService mService;

    LogcatControlStub(LogcatRecorderService service) {
        mService = service;
    }
    
    @Override
    public void setUploadURL(String serverURL) throws RemoteException {
        Log.d(TAG, "setUploadURL");
            // The recorder is created in the service's onCreate; a call arriving while it is null
            // is dropped without error.
            if (mService.mLogcatRecorder != null) {
                mService.mLogcatRecorder.setUploadURL(serverURL);
            }
        
    }

    @Override
    public void setUploadInterval(int interval) throws RemoteException {

        Log.d(TAG, "setUploadInterval");
        if (mService.mLogcatRecorder != null) {
            // Each call adds another periodic send schedule on the recorder.
            mService.mLogcatRecorder.setUploadInterval(interval);
        }
    }

    @Override
    public void logUserAction(String message) throws RemoteException {
        Log.d(TAG, "logUserAction");
            if (mService.mLogcatRecorder != null) {
                mService.mLogcatRecorder.logUserAction(message);
        } 
        
        
    }

}
