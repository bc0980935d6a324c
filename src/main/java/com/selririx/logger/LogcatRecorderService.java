package com.selririx.logger;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.selririx.dtv.logger.ILogcatRecorderControl;

/**
 * Service for recording logcat of an Android device.
 * 
 * 
 */
public class LogcatRecorderService extends Service {

    private static final String TAG = "LogcatRecorderService";
    LogcatRecorder mLogcatRecorder = null;
    private ILogcatRecorderControl.Stub mLogcatRecorderImp = new LogcatControlStub(this);

    public LogcatRecorderService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");
        return mLogcatRecorderImp;
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate");
        super.onCreate();
        mLogcatRecorder = new LogcatRecorder(LogcatRecorderService.this);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Inside onStartCommand");
        
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }
}
