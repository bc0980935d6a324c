package com.selririx.dtv;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import com.selririx.dtv.dtvmanager.DTVManager;
import com.selririx.dtv.mount.IComediaRootService;
import com.selririx.dtv.swupdate.SWVersionType;
import com.selririx.text.ITextListener;
import com.selririx.text.TextEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Main comedia natives initialization class.
 */
public class ComediaEngine implements ITextListener {

    private static final com.selririx.dtv.framework.Logger.LogLevel LOG_LEVEL_ON_VERSION_CHANGE = com.selririx.dtv.framework.Logger.LogLevel.DEBUG;
    private static com.selririx.dtv.framework.Logger mLog = com.selririx.dtv.framework.Logger.create(ComediaEngine.class.getSimpleName());
    private static final String COMEDIA_ROOT_SERVICE_NAME = "ComediaRootService";
    private static ComediaEngine sInstance = null;

    private Context mContext = null;

    /**
     * -1 means no route has been set yet; the setters store whatever id they are given.
     */
    private int mCurrentInstallRouteID = -1;
    private int mCurrentLiveRouteID = -1;
    private int mPreviousLiveRouteID = -1;
    private int mCurrentPlaybackRouteID = -1;
    private int mCurrentRecordRouteID = -1;
    private int mCurrentTimeshiftRecordRouteID = -1;

    private int mCurrentPlaybackTime = -1;

    private DTVManager mDtvManager;
    private AssetsEngine mAssetsEngine;
    private static final String VERSION_PREFS_KEY = "version";

    private List<IEngineListener> mListeners = null;

    private IComediaRootService mComediaRootService = null;
    public static TextEngine sTextEngine = null;

    /**
     * Engine listener for initialization event
     */
    public static interface IEngineListener {
        /**
         * Called upon successful initialization
         */
        public void onEngineInitialized(ComediaEngine engine);

        /**
         * Called when unrecoverable error occurs (crash of system service)
         */
        public void onEngineFatalError();
    }

    /**
     * Returns DTV Manager
     * 
     * @return the DTV manager
     */
    public DTVManager getDTVManager() {
        // Null until initialize has run.
        return mDtvManager;
    }

    /**
     * Private constructor
     */
    private ComediaEngine() {
        mListeners = new ArrayList<IEngineListener>();
    }

    /**
     * Initialize native code
     * 
     * @param context
     * @param dtvManager
     * @return true if native initialization succeeded
     */
    public boolean initialize(Context context, DTVManager dtvManager) {
        mContext = context;
        mDtvManager = dtvManager;
        mAssetsEngine = new AssetsEngine(context);
        
        mComediaRootService = getComediaRootService();
        // Without a root service, initialization continues and no death notification is linked.
        if (mComediaRootService == null) {
            mLog.w("Unable to bind to Comedia root service");
        } else {
            try {
                // If the root service process dies, every listener gets onEngineFatalError.
                mComediaRootService.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    
                    @Override
                    public void binderDied() {
                        onComediaRootServiceDied();
                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Native initialization alone decides success. On failure no listener is notified and the
        // text engine is not started, though the context, manager and assets engine are already
        // stored.
        if (!mDtvManager.initializeNative()) {
            mLog.e("initializeNative failed");
            return false;
        }

        // Only listeners already registered at this point receive onEngineInitialized.
        for (IEngineListener listener : mListeners) {
            listener.onEngineInitialized(this);
        }
        
        // The text engine is static and created once per process at 1920x1080; a later initialize
        // call reuses it.
        if (sTextEngine == null) {
            sTextEngine = new TextEngine(1920, 1080, null);
            sTextEngine.start();
            sTextEngine.registerListener(this);
        }

        mLog.d("Engine initialized");

        return true;
    }

    public IComediaRootService getRootService() {
        return mComediaRootService;
    }

    /**
     * The root service is not looked up; always returns null.
     */
    private static IComediaRootService getComediaRootService() {
        return null;
    }

    public void onComediaRootServiceDied() {
        mLog.e("Comedia root service died");
        engineFatalError();
    }

    public void onComediaNativeServiceDied() {
        mLog.e("Comedia native service died");
        engineFatalError();
    }

    /**
     * Listeners run on whichever thread reported the death, e.g. a binder thread for binderDied.
     */
    private void engineFatalError() {
        mLog.e("ComediaEngine fatal error ocurred");

        for (IEngineListener listener : mListeners) {
            listener.onEngineFatalError();
        }
    }

    /**
     * Compares the stored version with the current one, then stores the current one. On first run
     * the stored value defaults to "", so a change from "" is reported.
     */
    private void checkVersion() {
        String version = getVersion();

        // Without a version, nothing is compared or stored.
        if (version == null) {
            mLog.e("Error acquiring current Comedia version");
            return;
        }

        String prefsVersion = getPrefs().getString(VERSION_PREFS_KEY, "");

        if (prefsVersion == null || !prefsVersion.equals(version)) {
            onVersionChanged(prefsVersion, version);
        }

        SharedPreferences.Editor prefsEditor = getPrefs().edit();
        prefsEditor.putString(VERSION_PREFS_KEY, version);
        prefsEditor.commit();
    }

    private void onVersionChanged(String oldV, String newV) {
        mLog.d("Version change detected: " + oldV + " -> " + newV);
    }

    /**
     * Listeners are never removed and are called in registration order.
     */
    public void registerListener(IEngineListener listener) {
        mListeners.add(listener);
    }

    /**
     * Setter method for current starting route
     * 
     * @param id
     */
    public void setCurrentInstallRouteID(int id) {
        mCurrentInstallRouteID = id;
    }

    /**
     * Setter method for previous starting route
     * 
     * @param id
     */
    public void setPreviousLiveRouteID(int id) {
        mPreviousLiveRouteID = id;
    }

    /**
     * Setter method for current starting route
     * 
     * @param id
     */
    public void setCurrentLiveRouteID(int id) {
        mCurrentLiveRouteID = id;
    }

    /**
     * Lazily creates one shared instance, so listeners and route IDs are process-wide.
     */
    public static ComediaEngine getInstance() {

        if (sInstance == null) {
            sInstance = new ComediaEngine();
        }
        return sInstance;
    }

    /**
     * Gets the current live route id.
     * 
     * @return the live route
     */
    public int getCurrentLiveRouteID() {
        return mCurrentLiveRouteID;
    }

    /**
     * Gets the previous live route id
     * 
     * @return the live route
     */
    public int getPreviousLiveRouteID() {
        return mPreviousLiveRouteID;
    }
    
    /**
     * Gets the current install route id
     * 
     * @return the install route id
     */
    public int getCurrentInstallRouteID() {
        return mCurrentInstallRouteID;
    }

    public Context getContext() {
        return mContext;
    }

    public SharedPreferences getPrefs() {
        // Needs mContext, so this is usable only after initialize.
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    @Override
    public Context getAppCont() {
        return mContext;
    }

    /**
     * Gets the current playback route id.
     * 
     * @return the playback route
     */
    public int getCurrentPlaybackRouteID() {
        return mCurrentPlaybackRouteID;
    }

    /**
     * Gets the current record route id.
     * 
     * @return the record route
     */
    public int getCurrentRecordRouteID() {
        return mCurrentRecordRouteID;
    }
    
    /**
     * Gets the current timeshift record route id.
     * 
     * @return the timeshift record route id
     */
    public int getCurrentTimeshiftRecordRouteID() {
        return mCurrentTimeshiftRecordRouteID;
    }

    /**
     * Gets the current play back time.
     * 
     * @return the playback time
     */
    public int getCurrentPlaybackTime() {
        return mCurrentPlaybackTime;
    }

    /**
     * Sets the current playback route id
     * 
     * @param currentPlaybackRouteId
     */
    public void setCurrentPlaybackRouteID(int currentPlaybackRouteId) {
        mCurrentPlaybackRouteID = currentPlaybackRouteId;
    }

    /**
     * Sets the current record route id
     * 
     * @param currentRecordRouteId
     */
    public void setCurrentRecordRouteID(int currentRecordRouteId) {
        mCurrentRecordRouteID = currentRecordRouteId;
    }
    
    /**
     * Sets the current timeshift record route id
     * 
     * @param currentRecordRouteId
     */
    public void setCurrentTimeshiftRecordRouteID(int currentRecordRouteId) {
        mCurrentTimeshiftRecordRouteID = currentRecordRouteId;
    }

    /**
     * Sets the current play back time
     * 
     * @param currentPlaybackTime
     */
    public void setCurrentPlaybackTime(int currentPlaybackTime) {
        mCurrentPlaybackTime = currentPlaybackTime;
    }

    /**
     * Method for copy file from assets to selected directory
     * 
     * @param assetsSubDir
     *            asset path to copy
     * @param outDir
     *            path where file will be saved
     * @return false if the copy failed, true otherwise
     */
    public boolean copyFontFileFromAssets(String assetsSubDir, String outDir) {
        if (!copyFile(assetsSubDir, outDir)) {
            mLog.e("Could not copy font file!");
            return false;
        }
        return true;
    }

    /**
     * Method for copy file from assets to selected directory
     * 
     * @param paths
     *            asset paths to copy
     * @param outDir
     *            path where file will be saved
     * @return false if the output directory could not be created, true otherwise
     */
    public boolean copyFiles(String[] paths, String outDir) {

        File dir = new File(outDir);
        // create output dir if it does not exist
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return false;
            }
        }
        // copy files
        for (int i = 0; i < paths.length; i++) {
            // Existing targets are skipped, so files already present are never overwritten. The
            // check looks at outDir/path, the same place the assets engine writes to.
            File file = new File(outDir + "/" + paths[i]);
            if (!file.exists()) {
                mAssetsEngine.copy(paths[i], outDir);
            }
        }

        return true;
    }

    /**
     * Copies the given assets into the application files directory if they
     * are not there yet.
     * 
     * @param assets
     * @return always true
     */
    public boolean copyFiles(String[] assets) {
        File file;
        for (String string : assets) {
            // Checked in the files directory, which is where the assets engine writes when outDir
            // is null.
            file = new File(mContext.getFilesDir() + "/" + string);
            if (!file.exists()) {
                mLog.d("copy file: " + file.getAbsolutePath());
                mAssetsEngine.copy(string, null);
            }
        }
        return true;
    }

    /**
     * Method for copy file from assets to selected directory
     * 
     * @param assetsSubDir
     *            asset path to copy
     * @param outDir
     *            path where file will be saved; files directory if empty
     * @return false if the output directory could not be created, true otherwise
     */
    private boolean copyFile(String assetsSubDir, String outDir) {

        // A null or empty outDir falls back to the absolute path of the files directory.
        if (outDir == null || outDir.equals("")) {
            mAssetsEngine.copy(assetsSubDir, mContext.getFilesDir().getAbsolutePath());
        } else {
            File dir = new File(outDir);
            // create output dir if it does not exist
            if (!dir.exists()) {
                // mkdirs also creates missing parents; if it fails, nothing is copied.
                if (!dir.mkdirs()) {
                    return false;
                }
            }
            mAssetsEngine.copy(assetsSubDir, outDir);
        }
        return true;
    }
    
    /**
     * Method to get the middleware and package version
     * 
     * @return "middleware version/package version", or null on error
     */
	public String getVersion() {
		String mwl;
		try {
			mwl = mDtvManager.getSoftwareUpdateControl().getSWVersion(
					SWVersionType.MWL);
		} catch (RemoteException e) 
		{
			e.printStackTrace();
			return null;
		}
		
		String apkNum;
		try {
			apkNum = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		// Example: middleware version "A" and package version "B" give "A/B". If either lookup
		// fails, null is returned.
		return mwl + "/" + apkNum;
	}
}
