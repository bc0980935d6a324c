/*
 * Runs the DTV backend as an Android service. onCreate hands setup to a background thread, which
 * builds the shared DTVManager, initializes the ComediaEngine singleton with it and then sets
 * mInitialized. Bound clients reach the manager through the binder and should check isInitialized
 * first, because getDTVManager returns whatever sDtvManager holds at that moment, possibly null. A
 * failed setup or a later engine fatal error calls stopSelf, and onDestroy then ends the whole
 * process.
 */
package com.selririx.comedia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.Config;
import com.selririx.dtv.IComediaService;
import com.selririx.dtv.IDTVManager;
import com.selririx.dtv.dtvmanager.DTVManager;
import com.selririx.dtv.framework.Logger;

/**
 * Comedia Service Implementation
 */
public class ComediaService extends Service {

    public static Logger mLog = Logger.create(ComediaService.class.getSimpleName());
    protected static final String SERVICE_NAME = "Comedia";
    public static final String kMETHOD_TRACING_PATH = "selririx_method_traces.trace";
    static DTVManager sDtvManager = null;
    private boolean mHeapLoggingThreadRunning = false;


    @Override
    public void onCreate() {
        super.onCreate();
        // Setup runs off the main thread so onCreate returns at once, which means binder calls can
        // arrive before setup finishes.
        Thread mAsyncInitialize = new Thread(mInitializationRunnable);
        mAsyncInitialize.start();
    }

	/**
     * {@inheritDoc}
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

	/**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mHeapLoggingThreadRunning = false;
        mLog.w("--------------------------------------------------------------------------------");
        mLog.w("-------------------------- Comedia Service Stopped -----------------------------");
        mLog.w("--------------------------------------------------------------------------------");
        stopForeground(true);
        // Killing the process also drops the static sDtvManager and the engine singleton, so the
        // next start begins from empty state.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // The system will not recreate this service on its own after its process is killed.
        return START_NOT_STICKY;
    }

    
 /**
     * Comedia Service Binder
     */
    private IComediaService.Stub mBinder = new IComediaService.Stub() {

		@Override
		public IDTVManager getDTVManager() throws RemoteException {
			return sDtvManager;
		}

		@Override
		public boolean isInitialized() throws RemoteException {
			// sDtvManager is assigned before mInitialized is set to true, so by the volatile rule
			// a caller that reads true here also sees the manager.
			return mInitialized;
		}

	};

	/**
	 * Comedia Service initialization.
	 */
    private Runnable mInitializationRunnable = new Runnable() {
        
        @Override
        public void run() {
        	mLog.d("Starting Comedia service ...");
            mLog.d(Config.getString());

            
            ComediaEngine engine;

            sDtvManager = new DTVManager(getApplicationContext());
            // On failure mInitialized stays false, and stopSelf leads to onDestroy, which kills
            // the process.
            if (!ComediaEngine.getInstance().initialize(ComediaService.this, sDtvManager)) {
                mLog.e("Error instantiating ComediaEngine, shutting down service");
                stopSelf();
                return;
            }
            engine = ComediaEngine.getInstance();
            // This listener is registered after initialize has already notified its listeners, so
            // it only hears later fatal errors.
            engine.registerListener(new ComediaEngine.IEngineListener() {
                @Override
                public void onEngineFatalError() {
                    mLog.e("Fatal error occurred, shutting down service");
                    stopSelf();
                }

                @Override
                public void onEngineInitialized(ComediaEngine engine) {
                }
            });
            mInitialized = true;

            mLog.i("--------------------------------------------------------------------------------------------");
            mLog.i("------------------------------ Comedia Service started -------------------------------------");
            mLog.i("----------------- " + "" + " --------------------");
            mLog.i("--------------------------------------------------------------------------------------------");
            
            
        }
    };
    /**
     * Written once by the setup thread and read from binder threads, hence volatile.
     */
    volatile boolean mInitialized = false;
}
