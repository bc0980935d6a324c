/*
 * Hosts the app's web UI in a WebView backed by a native library. onCreate loads the native
 * libraries and sets the content layout. createWebView then builds a WebBridge and a UCWebBrowser,
 * hands both to native code and adds the browser view to the web frame. Load progress is guarded
 * by online or offline timeout timers, which startAppLoadTimer starts and onAppQueryable or
 * closeSplashScreen stops, while reloadOnNetworkChange turns connectivity changes into UI-thread
 * runnables that reload, restart or show an offline view. The shared flags isAppQueryable,
 * refreshOnWakeUp and offlinePageOpen decide between a light reload and a full WebView restart.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.MediaFirstUC.net.NetworkBroadcastReceiver;
import com.ericsson.MediaFirstUC.net.NetworkConnectionManager;
import com.ericsson.MediaFirstUC.views.DebugView;
import com.ericsson.MediaFirstUC.views.FWAController;
import com.ericsson.MediaFirstUC.web.PageLoadingListener;
import com.ericsson.MediaFirstUC.web.UCWebBrowser;
import com.ericsson.MediaFirstUC.web.WebBridge;

import java.util.HashMap;
import java.util.NoSuchElementException;

/**
 * Implements PageLoadingListener so the browser can report page loads; onPageLoading uses it to
 * close the splash early for the login page.
 */
public class BaseActivity extends Activity implements PageLoadingListener {

    /**
     * Package names of the WebView providers; if none of the three is enabled, loadWebView and
     * reloadOnNetworkChange open the offline view instead of building a browser.
     */
    protected static final String WEBVIEW_PACKAGE_NAME = "com.google.android.webview";
    protected static final String WEBVIEW_PACKAGE_NAME_AOSP = "com.android.webview";
    protected static final String WEBVIEW_PACKAGE_NAME_AMAZON = "com.amazon.webview.chromium";
    private static final String TAG ="BaseActivity";
    /**
     * Set from NativeHelper.ShowDebugUI() at the end of onCreate; when true, createWebView
     * attaches a DebugView to the web frame.
     */
    private boolean isDebug = false;
    protected boolean isTestApplication = false;
    BaseActivity self = this;
    /**
     * Passed for two constructor arguments when a UCWebBrowser is first created, then cleared in
     * createWebView so later recreations don't reuse it.
     */
    protected boolean launchedWithNewUrl = false;
    /**
     * Set by onAppQueryable once the web app reports ready; cleared whenever a load starts, on
     * logout and in loadWebView. While false, onStart arms a refresh and isForceRefreshRequired
     * forces a full restart.
     */
    protected boolean isAppQueryable = false;
    /**
     * Tick interval in milliseconds passed to both load timeout timers.
     */
    private static final int APP_LOAD_LOADING_TICK = 1000;
    private static final String WAKELOCK_TAG = "MediafirstUC::RestartWakelock";

    private enum StartupEvent {
        startupStart,
        startupPause,
        startupResume
    }
    /**
     * Zero until setMainActivityLayout is called; onCreate passes it straight to setContentView,
     * so it has to be set before super.onCreate of this class runs.
     */
    private int mainActivityLayout = 0; //Must be overridden by subclass
    int splashFrameId = 0;              //Must be overridden by subclass
    int splashLayoutId = 0;             //Must be overridden by subclass
    int splashAnimation = 0;            //Must be overridden by subclass
    int testActivityLayout = 0;         //Must be overridden by subclass
    /**
     * Stays -1 until a subclass sets it; findViewById finds nothing for a negative id, so the
     * offline layout checks then treat the layout as absent.
     */
    private int offlineFrameLayoutId = -1;

    /**
     * Created in onCreate; onDestroy unregisters it and catches the IllegalArgumentException that
     * unregisterReceiver throws for a receiver that was never registered.
     */
    protected BroadcastEventBridge eventTranslatorBridge;
    protected NetworkBroadcastReceiver networkBroadcastReceiver;

    // The ConnectionManager contains all the platform specific code related to network
    // connection types, networkChanged etc.
    private NetworkConnectionManager mConnectionManager;
    // Set this in your subclass if you need to terminate early. the onCreate()
    // implementation will honor it by exiting after calling the super.onCreate().
    protected boolean earlyTermination = false;
    /**
     * Created lazily by createWebView and kept across WebView restarts; only onDestroy drops it.
     */
    private WebBridge webBridge;
    protected UCWebBrowser webBrowser;

    protected boolean isInitialized = false;
    protected boolean isBroadcastReceiverRegistered = false;
    protected static final String EXTRA_FROM_HOME_KEY = "android.intent.extra.FROM_HOME_KEY";

    /**
     * Frame the browser view was added to; resetWebView detaches the views from it and clears the
     * reference.
     */
    private FrameLayout mWebFrame;

    // Globalized activity instance
    private static BaseActivity instance;

    /**
     * When true, onResume refreshes the network status and isForceRefreshRequired turns the next
     * network-driven reload into a full restart; reloadOnNetworkChange clears it once it acts.
     */
    private boolean refreshOnWakeUp = false;
    /**
     * Partial wake lock taken by restartWebView and released by onAppQueryable or onStop, keeping
     * the CPU awake while a new WebView loads.
     */
    private PowerManager.WakeLock restartWakeLock = null;

    /**
     * Subclasses use these setters to supply their layout and view ids before calling
     * super.onCreate, which inflates mainActivityLayout at once.
     */
    protected void setIsTestApplication(boolean isTestApplication) {
        this.isTestApplication = isTestApplication;
    }

    protected void setMainActivityLayout(int mainActivityLayout) {
        this.mainActivityLayout = mainActivityLayout;
    }

    protected void setSplashFrameId(int splashFrameId) {
        this.splashFrameId = splashFrameId;
    }

    protected void setSplashLayoutId(int splashLayoutId) {
        this.splashLayoutId = splashLayoutId;
    }

    protected void setSplashAnimation(int splashAnimation) {
        this.splashAnimation = splashAnimation;
    }

    protected void setTestActivityLayout(int testActivityLayout) {
        this.testActivityLayout = testActivityLayout;
    }

    protected void setOfflineFrameLayoutId(int offlineFrameLayoutId) {
        this.offlineFrameLayoutId = offlineFrameLayoutId;
    }

    /**
     * Returns the most recently created activity, or null once onDestroy has run; it does not say
     * whether that activity is in the foreground.
     */
    public static BaseActivity getInstance() {
        return instance;
    }

    protected DebugView debugView = null;
    boolean splashAnimationInProgress = false;
    /**
     * True while an empty offline view is shown; onAppQueryable and reloadWebView clear it, and
     * reloadWebView does a full restart when it was set.
     */
    private boolean offlinePageOpen = false;
    /**
     * At most one of the two timers is set at a time, because startAppLoadTimer stops both before
     * it picks one by mPreviousInternetState.
     */
    CountDownTimer offlineModeTimer = null;
    CountDownTimer mOnlineModeTimer = null;
    /**
     * Last internet availability accepted by reloadOnNetworkChange; it starts false, so timers and
     * restarts treat the app as offline until the first online notice.
     */
    private boolean  mPreviousInternetState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        // Assigned before super.onCreate and before the early-termination check, so getInstance
        // returns this activity even when a subclass exits early.
        instance = this;
        super.onCreate(savedInstanceState);

        // On early exit none of the receivers, the connection manager or the native libraries are
        // set up, which is why onDestroy null-checks eventTranslatorBridge and mConnectionManager.
        if (earlyTermination) {
            Log.d(TAG, "onCreate() - subclass is terminating early, exiting.");
            return;
        }
        eventTranslatorBridge = new BroadcastEventBridge();
        networkBroadcastReceiver = new NetworkBroadcastReceiver();

        mConnectionManager  = NetworkConnectionManager.getInstance();
        AppRuntime.setTopActivity(this);
        setContentView(mainActivityLayout);

        // loadLibs throws UnsatisfiedLinkError when no native library loads, which ends onCreate
        // before full-screen mode and the debug flag are set.
        loadLibs();     //Load the native library for Media First
        AppRuntime.setFullScreen(true);

        isDebug = NativeHelper.ShowDebugUI();
    }

    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
    }

    public void onStart() {
        Log.d(TAG, "onStart()");
        super.onStart();
        AppRuntime.setTopActivity(this);
        // If the web app never became ready before the activity was stopped, the next onResume
        // refreshes the network state so a forced reload follows.
        if (!isAppQueryable)
        {
            setRefreshOnWakeUpFlag(true);
        }
        if (webBrowser != null) {
            webBrowser.onStart();
        }
    }

    /**
     * Called when the web app reports it is ready: the load timeouts stop, the WebView gets focus
     * on the UI thread, any native dialog is cancelled and the restart wake lock is released.
     */
    public void onAppQueryable() {
        Log.d(TAG, "onAppQueryable");
        stopAppLoadTimers();
        runOnUiThread(new WebViewFocusRunnable(this));
        NativeHelper.cancelActiveDialog();
        isAppQueryable = true;
        offlinePageOpen = false;
        releaseRestartWakeLock();
    }

    public boolean isAppQueryable()
    {
        return isAppQueryable;
    }

    public void onResume() {
        Log.d(TAG, "onResume() : refreshOnWakeUp: " + refreshOnWakeUp);
        // Only refreshes when a restart was deferred or the app had not become ready; the refresh
        // runs before super.onResume.
        if (refreshOnWakeUp) {
            NetworkBroadcastReceiver.refreshNetworkAndInternetStatus(this, true);
        }
        super.onResume();
    }

    public void onStop() {
        Log.d(TAG, "onStop()");
        // The browser object is kept across the stop; onStart calls its onStart again, while
        // onDestroy of the activity tears it down through resetWebView.
        if (webBrowser != null) {
            webBrowser.onDestroy();
        }
        super.onStop();
        // The wake lock is released here as well, so a restart still loading when the activity
        // stops doesn't keep the CPU awake.
        releaseRestartWakeLock();
        AppRuntime.setTopActivity(null);
    }

    public void onRestart() {
        Log.d(TAG, "onRestart()");
        super.onRestart();
    }

    public void onDestroy() {
        Log.d(TAG,"onDestroy()");
        if (eventTranslatorBridge != null) {
            try {
                unregisterReceiver(eventTranslatorBridge);
            } catch (IllegalArgumentException iae) {
                Log.e(TAG, "Unable to unregisterReceiver: " + iae.getMessage());
            }
        }
        // Native shutdown runs only when full-screen mode was set, which onCreate does after the
        // native libraries loaded.
        if (AppRuntime.isFullScreen()) {
            nativeShutdown();
        }
        AppRuntime.setForegroundActivity(null);
        webBridge = null;
        resetWebView();

        // Reset debug view reference.
        debugView = null;
        instance = null;

        stopAppLoadTimers();
        if (mConnectionManager != null) {
            mConnectionManager.stop();
        }
        NetworkBroadcastReceiver.doRequiredCleanUp();

        super.onDestroy();
        // Ends the process after the activity is destroyed when native code flagged an exit or
        // when the WEBVIEW_PACKAGE_NAME_AMAZON provider is enabled; the exit flag is reset first.
        if(NativeHelper.isAppExiting() || isApplicationEnabled(WEBVIEW_PACKAGE_NAME_AMAZON))
        {
            NativeHelper.setIsAppExiting(false);
            System.exit(0);
        }
    }

    /**
     * Detaches both the media WebView and the browser's main view from mWebFrame, stops the
     * browser and drops it, so the next createWebView builds a new one. A second call only logs,
     * since webBrowser is then null.
     */
    private void resetWebView()
    {
        if (webBrowser != null)
        {
            if(mWebFrame != null) {
                Log.w(TAG, "resetWebView: Remove webView content view from the parent.");
                WebView wbView =  webBrowser.getMediaWebView();
                if (wbView != null) {
                    // Child views of the media WebView are removed before the WebView itself is
                    // taken out of the frame.
                    wbView.removeAllViews();
                }else {
                    Log.e(TAG, "resetWebView: wbView is null");
                }
                mWebFrame.removeView(wbView);
                mWebFrame.removeView(webBrowser.getWebView());
                mWebFrame = null;
            }else {
                Log.e(TAG, "resetWebView: mWebFrame is null");
            }

            webBrowser.onStop();
            webBrowser = null;
        }
        else
        {
            Log.e(TAG,"resetWebView: webBrowser is null");
        }
    }

    @Override
    public void onTrimMemory(int level) {
        Log.w(TAG, "onTrimMemory(): requested for level " + level);
        boolean enableTrimMemory = true;
        try {
            int configVal = NativeHelper.getConfigurationInteger(34, 18);
            enableTrimMemory = (configVal == 1);
        } catch (NoSuchElementException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        Log.d(TAG,"RefreshWebClient: enableTrimMemory is " + enableTrimMemory);
        //Recover only when system memory is low
        if(enableTrimMemory) {
            // TRIM_MEMORY_COMPLETE is the highest trim level, so only the most severe signal
            // broadcasts the low-memory event and restarts the WebView at its current URL.
            if (level >= TRIM_MEMORY_COMPLETE){
                Log.d(TAG, "onTrimMemory(): resetting the webview to attempt to release memory");
                NativeHelper.BroadcastEvent("AppLifecycleEventAddress", "AppSystemLowMemoryEvent", null, false);
                restartWebView();
            }
        }
    }

    public void setRefreshOnWakeUpFlag(boolean refreshOnWakeUpFlag)
    {
        Log.d(TAG,"setRefreshOnWakeUpFlag - " + refreshOnWakeUpFlag);
        refreshOnWakeUp = refreshOnWakeUpFlag;
    }

    /**
     * Does nothing when no browser exists, since there is then no current URL to reload.
     */
    public void restartWebView() {
        if (this.webBrowser != null) {
            this.restartWebView(this.webBrowser.getCurrentUrl());
        }
    }

    /**
     * Set only by restartWebView, so a splash close after a restart also sends the foreground
     * lifecycle event.
     */
    boolean sendForegroundEventOnCloseSplash = false;

    /**
     * Full restart: stops playback, clears the native pointers to the old bridge and browser
     * before the views are torn down, then either defers through refreshOnWakeUp or takes the wake
     * lock and builds a new invisible WebView behind the splash screen. A null or empty URL is
     * rejected before anything is torn down.
     */
    public void restartWebView(String urlToLoad) {
        if(urlToLoad == null || (urlToLoad.length() == 0))
        {
            Log.e(TAG, "restartWebView: error invalid URL specified");
            return;
        }
        Log.w(TAG, "restartWebView() called with url = " + urlToLoad);
        NativeHelper.stopAllPlayback();
        sendForegroundEventOnCloseSplash = true;
        // signal the core to reset all webbrowser/webbridge pointers
        NativeHelper.SetWebPtrsNative(null, null);

        // Removing the webview container that holds the old webview instance
        resetWebView();

        if (debugView != null) {
            debugView = null;
        }

        // if the app is in Background then we set a flag to refresh the webview once the app is in foreground again.
        if (AppRuntime.isConnected())
        {
            Log.d(TAG, "App is in background. Restart the webview on resume");
            setRefreshOnWakeUpFlag(true);
            return;
        }

        // Taken only after the deferral check, so a deferred restart holds no lock.
        acquireRestartWakeLock();

        try{
            // Re-Init web browser and bridge with new layout
            createWebView(null, View.INVISIBLE);

            openSplashScreen();

            // Offline mode is the inverse of the last accepted internet state, e.g.
            // mPreviousInternetState false loads in offline mode.
            getWebBrowser().setOfflineMode(mPreviousInternetState ? false : true);

            //Trigger launch UI
            getWebBrowser().loadCustomUrl(urlToLoad, null);

            // Application is no longer queryable
            isAppQueryable = false;
        } catch (Exception e){
            // Failures from creating or loading the WebView are only logged; the caller gets no
            // error.
            Log.e(TAG, "restartWebView: exception thrown while reloading webview", e);
        }
    }

    /**
     * Loads the C++ runtime and DRM library, then tries the three native library names in order
     * and keeps the first that loads; e.g. if the first fails with UnsatisfiedLinkError, the
     * second is tried. An UnsatisfiedLinkError from the first two loads is not caught, because the
     * outer catch only handles Exception. AppRuntime readiness is then set from tryLoadUCPlayer.
     */
    protected void loadLibs() {
        boolean libraryMayAlreadyBeLoaded = false;
        // stl must be loaded first
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("ericssondrm");
            String[] libNames = {"ericssonnative_ucgms", "ericssonnative_test", "ericssonnative"};
            for (String n : libNames) {
                try {
                    System.loadLibrary(n);
                    libraryMayAlreadyBeLoaded = true;
                    Log.d(TAG, "Loaded " + n);
                    break;
                } catch (UnsatisfiedLinkError ule) {
                    Log.d(TAG, "Unable to load " + n + ": " + ule.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception raised: " + e.getMessage());
        }
        if (!libraryMayAlreadyBeLoaded) {
            throw new UnsatisfiedLinkError("Unable to load Ericsson native library, execution can not continue.");
        }
        AppRuntime.setReady(tryLoadUCPlayer());
    }

    /**
     * Activates the FWATest test activity
      */
    protected void startFakeWebActivity() {
        Log.d(TAG, "startFakeWebActivity: Starting FakeWebActivity...");
        try {
            // The browser is created first, but setContentView then replaces the whole layout with
            // the test layout, and the browser view is also hidden before FWAController starts.
            createWebView(null, View.INVISIBLE);
            self.setContentView(testActivityLayout);
            closeAndStopSplashScreenAnimation();
            webBrowser.getWebView().setVisibility(View.INVISIBLE);
            new FWAController().Start();
        } catch (Exception e) {
            Log.e(TAG, "startFakeWebActivity: Exception while createWebView : " + e);
        }
    }

    /**
     * Returns 0 once the show runnable is queued or run, and 1 only if runOnUiThread itself
     * throws.
     */
    protected int openSplashScreen() {
        Log.i(TAG,"openSplashScreen");
        try {
            runOnUiThread(new ShowSplashRunnable(this));
            return 0;
        } catch (Exception e) {
            Log.e(TAG, "openSplashScreen failure", e);
            return 1;
        }
    }

    /**
     * Hides the splash frame, stops its animation and broadcasts SplashScreenRemoved; the cast
     * expects the splash image's background to be an AnimationDrawable.
     */
    final void closeAndStopSplashScreenAnimation() {
        View frame = self.findViewById(splashFrameId);
        if (frame != null) {
            frame.setVisibility(View.GONE);
        }

        ImageView splashScreen = (ImageView)findViewById(splashAnimation);
        if (splashScreen != null) {
            AnimationDrawable animation = (AnimationDrawable) splashScreen.getBackground();
            if (animation != null) {
                animation.stop();
            }
        }
        Log.d(TAG, "Splash screen closed.");
        NativeHelper.BroadcastEvent("PlatformApplicationEventAddress", "SplashScreenRemoved", null, true);

        if(sendForegroundEventOnCloseSplash)
        {
            Log.d(TAG, "Update app life cycle to Foreground event.");
            NativeHelper.SendEvent("PlatformApplicationEventAddress", "AppLifecycleEventAddress", "AppStatusInForegroundEvent", null, false);
        }
    }

    /**
     * Stopping the load timers first means neither timeout runs on after the web UI is shown;
     * always returns 0.
     */
    public int closeSplashScreen() {
        stopAppLoadTimers();
        closeSplashScreenNow();
        return 0;
    }

    /**
     * Unlike closeSplashScreen, this leaves the load timers running; onPageLoading uses it for the
     * login page.
     */
    public void closeSplashScreenNow() {
       closeSplashScreen(false);
    }

    @SuppressWarnings("unused")
    protected void closeSplashScreenAndRemoveSplashView() {
        closeSplashScreen(true);
    }

    /**
     * removeSplashView is true only when called from closeSplashScreenAndRemoveSplashView.
     */
    private void closeSplashScreen(boolean removeSplashView) {
        Log.i(TAG,"closeSplashScreen");
        runOnUiThread(new HideSplashRunnable(this, removeSplashView));
    }

    @SuppressWarnings("WeakerAccess")
    protected String getDumpFolderPath()
    {
        return getExternalCacheDir().getAbsolutePath();
    }
    protected native void setupNativeCrashesListener(String dumpFolder);

    private boolean isJavaExceptionHandlerInitialized = false;
    /**
     * Installs CrashReportHandler as the default uncaught exception handler at most once per
     * activity instance; later calls only log, and both paths return 0.
     */
    protected int initializeJavaGlobalExceptionHandler() {
        Log.d(TAG,"initializeJavaGlobalExceptionHandler");
        if(!isJavaExceptionHandlerInitialized) {
            registerGlobalExceptionHandler();
            isJavaExceptionHandlerInitialized = true;
        }else{
            Log.d(TAG,"initializeJavaGlobalExceptionHandler: registerGlobalExceptionHandler already initialized");
        }
        return 0;
    }
    private void registerGlobalExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
    }
    final native void javaCrashSentinal();

    /**
     * Picks the timeout from mPreviousInternetState: online uses online_mode_loading_timeout_ms,
     * while offline first marks the network type as none and uses offline_mode_loading_timeout_ms;
     * both tick every second.
     */
    public void startAppLoadTimer()
    {
        Log.d(TAG,"startAppLoadTimer");
        //Clean up any previous timers just in case this is called a second time.
        stopAppLoadTimers();
        // stopAppLoadTimers just unregistered any earlier receiver, so this registration starts
        // fresh; it is unregistered again whenever the timers stop.
        registerTimeChangeReceiver();

        if(mPreviousInternetState)
        {
            Log.d(TAG,"startAppLoadTimer: starting : OnlineModeTimeoutTimer");
            int onlineModeLoadingTimeout = getResources().getInteger(R.integer.online_mode_loading_timeout_ms);
            mOnlineModeTimer = new OnlineModeTimeoutTimer(this, onlineModeLoadingTimeout, APP_LOAD_LOADING_TICK).start();
        }
        else
        {
            NetworkBroadcastReceiver.setCurrentNetworkConnectionTypetoNone();

            Log.d(TAG,"startAppLoadTimer: starting : OfflineModeTimeoutTimer");
            int offlineModeLoadingTimeout = getResources().getInteger(R.integer.offline_mode_loading_timeout_ms);
            offlineModeTimer = new OfflineModeTimeoutTimer(this, offlineModeLoadingTimeout, APP_LOAD_LOADING_TICK).start();
        }
    }

    /**
     * The null checks let this run repeatedly, from onAppQueryable, closeSplashScreen,
     * startAppLoadTimer and onDestroy, without cancelling a timer twice.
     */
    public void stopAppLoadTimers()
    {
        Log.d(TAG,"stopAppLoadTimers: stopping : All Timers");
        if(mOnlineModeTimer != null) {
            mOnlineModeTimer.cancel();
            mOnlineModeTimer = null;
        }
        if(offlineModeTimer != null) {
            offlineModeTimer.cancel();
            offlineModeTimer = null;
        }

        unregisterTimeChangeReceiver();
    }

    private TimeChangeReceiver mTimeChangeReceiver;
    /**
     * The receiver object is reused; only ACTION_TIME_CHANGED is listened for, so clock changes
     * during loading reach TimeChangeReceiver.
     */
    private void registerTimeChangeReceiver()
    {
        Log.d(TAG,"registerTimeChangeReceiver");
        if (mTimeChangeReceiver == null)
        {
            mTimeChangeReceiver = new TimeChangeReceiver(this);
        }

        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        registerReceiver(mTimeChangeReceiver,timeFilter);

    }
    /**
     * Clearing the field makes a second call a no-op, so unregisterReceiver is never called for an
     * unregistered receiver.
     */
    final void unregisterTimeChangeReceiver()
    {
        Log.d(TAG,"unregisterTimeChangeReceiver");
        if (mTimeChangeReceiver != null)
        {
            unregisterReceiver(mTimeChangeReceiver);
            mTimeChangeReceiver = null;
        }
    }

    /**
     * Returns true only on a tablet that is offline-mode capable and has the required offline
     * files. A non-tablet gets a native try-again dialog, while missing capability or missing
     * files opens the offline view, and in every false case OfflineUnavailableRunnable also runs
     * on the UI thread.
     */
    private boolean canOfflineWebLoad() {
        Log.d(TAG,"canOfflineWebLoad");
        boolean canLoad = false;
        if (!AppRuntime.isTablet()) {
            Log.d(TAG, "canOfflineWebLoad: isCustomLauncher: " + "false");
            NativeHelper.showTryAgainCancelDialog("ShowNoNetworkUI");
        }
        else if (!NativeHelper.isOfflineModeCapable()) {
            Log.d(TAG,"canOfflineWebLoad: isOfflineModeCapable: false");
            openOfflineView();
        }
        else if (UCWebBrowser.hasRequiredOfflineFiles(this)) {
            Log.d(TAG,"canOfflineWebLoad: hasRequiredOfflineFiles: true");
            canLoad = true;
        } else{
            Log.d(TAG,"canOfflineWebLoad: hasRequiredOfflineFiles: false");
            openOfflineView();
        }
        if(!canLoad) {
            runOnUiThread(new OfflineUnavailableRunnable(this));
        }
        return canLoad;
    }

    /**
     * True when a refresh is armed or the web app never became ready; e.g. refreshOnWakeUp false
     * with isAppQueryable true gives false.
     */
    private boolean isForceRefreshRequired()
    {
        Log.d(TAG,"isForceRefreshRequired: refreshOnWakeUp : "+refreshOnWakeUp + " isAppQueryable : "+isAppQueryable);
        return refreshOnWakeUp || !isAppQueryable;
    }

    /**
     * Replays the receiver's current connection state; with an unchanged state it reloads only if
     * a forced refresh is pending.
     */
    public void reloadWithPreviousNetworkStatus() {
        Log.d(TAG,"reloadWithPreviousNetworkStatus");
        boolean internetStatus = NetworkBroadcastReceiver.isConnectedToNetwork();
        reloadOnNetworkChange(internetStatus);
    }
    /**
     * Acts only on a state change or a forced refresh: e.g. previous false and now true stores
     * true, clears refreshOnWakeUp and queues RetryAppLoadRunnable. Going offline queues it only
     * if canOfflineWebLoad allows, though the new state is stored either way. Always returns 0.
     */
    public int reloadOnNetworkChange(boolean internetAvailable) {
        Log.d(TAG,"reloadOnNetworkChange: received state of internetAvailable: "+internetAvailable + "  mPreviousInternetState: "+mPreviousInternetState);

        // FakeWebApp shall not handle network changes at all.
        if (NativeHelper.RunNativeTestFramework())
        {
            Log.d(TAG,"reloadOnNetworkChange: this is FakeWebApp, not required to handle");
            return 0;
        }

        // With no WebView provider enabled the offline view opens and the stored internet state is
        // left unchanged, so the next notice is still compared with the old value.
        if(!isApplicationEnabled(WEBVIEW_PACKAGE_NAME) && !isApplicationEnabled(WEBVIEW_PACKAGE_NAME_AOSP)
                && !isApplicationEnabled(WEBVIEW_PACKAGE_NAME_AMAZON)) {
            Log.d(TAG, "WebView is disabled. Skipping network check.");
            openOfflineView();
        }else if (isForceRefreshRequired() || mPreviousInternetState != internetAvailable)
        {
            mPreviousInternetState = internetAvailable;

            setRefreshOnWakeUpFlag(false);
            if (internetAvailable || canOfflineWebLoad())
            {
                runOnUiThread(new RetryAppLoadRunnable(this));
            }
        }

        return 0;
    }

    public void openOfflineView()
    {
        Log.d(TAG,"openOfflineView");
        runOnUiThread(new OpenOfflineSplashRunnable(this));
    }

    @SuppressWarnings("unused")
    protected void openEmptyOfflineView()
    {
        if(NativeHelper.isOfflineModeEnabled()) {

            Log.d(TAG, "openEmptyOfflineView");
            offlinePageOpen = true;
            //Hide the web view temporarily for returning empty offline mode
            if (!UCWebBrowser.hasRequiredOfflineFiles(this)) {
                if (webBrowser != null) {
                    Log.d(TAG, "openEmptyOfflineView - set webBrowser to gone");
                    webBrowser.setViewVisibility(View.GONE);
                    webBrowser.onDestroy();
                }
            }
        }
    }

    @SuppressWarnings("unused")
    protected void closeEmptyOfflineView()
    {
        // Runs at the end of each reloadWebView; subclasses can override it to take down their own
        // offline view.
        Log.d(TAG,"closeEmptyOfflineView: Empty Implementation");
    }

    /**
     * Shows and resumes any existing browser, then picks a full restartWebView at the native
     * launch URL when a forced refresh is due, an offline page was open or no browser exists.
     * Otherwise it does a lighter reload: stops playback, shows the splash, clears the WebView
     * cache and loads the launch URL in place.
     */
    final void reloadWebView() {
        Log.d(TAG,"reloadWebView");
        String mfLoadingURL = NativeHelper.getMediaFirstLaunchURL();
        if (webBrowser != null) {
            webBrowser.setViewVisibility(View.VISIBLE);
            webBrowser.onStart();
        }
        if (isForceRefreshRequired() || offlinePageOpen || webBrowser == null ) {
            Log.d(TAG," offlinePageOpen: "+offlinePageOpen+" webBrowser: "+webBrowser);
            // Cleared before the restart, so a restart that is deferred or fails does not force
            // another one on the next reload.
            offlinePageOpen = false;
            restartWebView(mfLoadingURL);
        }
        else if(webBrowser != null)
        {
            NativeHelper.stopAllPlayback();

            openSplashScreen();

            webBrowser.setOfflineMode(mPreviousInternetState ? false : true);

            //Clear the WebView Cache and Reload to ensure the recovering on any WebView customized error.
            webBrowser.getMediaWebView().clearCache(true);

            webBrowser.loadCustomUrl(mfLoadingURL, null);

            // Application is no longer queryable
            isAppQueryable = false;
        }
        closeEmptyOfflineView();

    }

    /**
     * Reuses an existing bridge and browser; with a null mainFrame, the web frame id comes from
     * ResourceGetter. Native code receives the new pointers before the view is added, and
     * WebWindowLoaded is broadcast even when the browser already existed.
     */
    public void createWebView(FrameLayout mainFrame, int webViewVisibility) throws Exception {
        if (webBridge == null) {
            webBridge = new WebBridge();
        }

        int frameId = 0;
        if (mainFrame == null) {
            frameId = ResourceGetter.getInstance().getWebFrameId();
            mainFrame = (FrameLayout)findViewById(frameId);
        }
        mWebFrame = mainFrame;
        if (isDebug) {
            // An existing DebugView is kept, so repeated calls don't stack debug overlays.
            debugView = debugView != null ? debugView : new DebugView(mainFrame);
        }

        if (webBrowser == null) {
            webBrowser = new UCWebBrowser(this, webBridge, launchedWithNewUrl, launchedWithNewUrl);
            //setup cpp or core webBridge and browser ptrs.
            NativeHelper.SetWebPtrsNative(webBridge, webBrowser);
            mainFrame.addView(webBrowser.getWebView());
            webBrowser.setViewVisibility(webViewVisibility);
            launchedWithNewUrl = false;
            // Runs once for each newly created browser, after the view is in the frame.
            registerBrowserProtocolHandlers();
        } else {
            Log.w(TAG,"webBrowser is not null in createWebView");
        }

        NativeHelper.BroadcastEvent("PlatformApplicationEventAddress", "WebWindowLoaded", null, true);
    }

    /**
     * Empty hook for subclasses; createWebView calls it once per new browser.
     */
    @SuppressWarnings("EmptyMethod")
    protected void registerBrowserProtocolHandlers() {
    }

    @SuppressWarnings("WeakerAccess")
    public void restartWebViewWithAlert(final String urlToLoad) {
        if (AppRuntime.isConnected()) {
            restartWebView(urlToLoad);
        }
        else
        {
            HashMap<String, String> alertData = NativeHelper.getErrorDialogResource("RefreshDialog");

            String title    = alertData.get("title");
            String message  = alertData.get("message");
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes, new RestartWebViewListener(this, urlToLoad))
                    .setNegativeButton(android.R.string.no, null)
                    .create();

            // The timer is wrapped in a container array so that the show and
            // dismiss listeners share it.
            final CountDownTimer[] autoCloseTimer = {null};

            alertDialog.setOnShowListener(new CountdownOnShowListener(this, autoCloseTimer));
            alertDialog.setOnDismissListener(new TimerCancelOnDismissListener(this, autoCloseTimer));

            alertDialog.show();
        }
    }

    public UCWebBrowser getWebBrowser()
    {
        return webBrowser;
    }

    @SuppressWarnings("unused")
    protected int loadWebView()
    {
        Log.i(TAG, "loadWebView");
        isAppQueryable = false;
        //Do not bring up the WebView if no webview package is enabled.
        if(!isApplicationEnabled(WEBVIEW_PACKAGE_NAME) && !isApplicationEnabled(WEBVIEW_PACKAGE_NAME_AOSP)
                && !isApplicationEnabled(WEBVIEW_PACKAGE_NAME_AMAZON)) {
            openOfflineView();
            return 0;
        }

        try {
            CreateWebViewRunnable createWebViewRunnable = new CreateWebViewRunnable(this);
            runOnUiThread(createWebViewRunnable);

            return 0;
        }catch (Exception e){
            return 1;
        }
    }

    @SuppressWarnings("unused")
    protected int clearWebViewCache(UCWebBrowser wb)
    {
        Log.i(TAG, "clearWebViewCache");

        try {
            runOnUiThread(new ClearWebViewCacheRunnable(this, wb));
            return 0;
        }catch (Exception e){
            return 1;
        }
    }

    @SuppressWarnings("unused")
    protected int presentWebView(final UCWebBrowser webBrowser)
    {
        Log.i(TAG, "presentWebView");

        try {
            runOnUiThread(new CloseSplashRunnable(this));
            return 0;
        }catch (Exception e){
            return 1;
        }
    }

    @SuppressWarnings("unused")
    protected int startBroadcastReceiver()
    {
        try {
            mConnectionManager.init(getApplicationContext());

            // Registers NetworkBroadcastReceiver so that we get notified about various network events
            LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getApplicationContext());
            IntentFilter intentNetwork = new IntentFilter("android.client.connectivity.change");
            intentNetwork.addAction("android.client.capability.change");
            bm.registerReceiver(networkBroadcastReceiver, intentNetwork);

            return 0;
        }catch (Exception e){
            return 1;
        }
    }
    @SuppressWarnings("unused")
    protected void stopBroadcastReceiver() {
        try {
            LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getApplicationContext());
            bm.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            Log.e(TAG, "Unable to unregisterReceiver: " + e.getMessage());
        }
    }

    /**
     * States not listed, including paused (4) and any unknown value, return false.
     */
    public boolean isPlaying() {
        // 3 - Playing
        // 5 - Seeking
        // 6 - Buffering
        // 7 - AdSlateActive
        // 2 - Initializing
        int state = nativeGetVideoPlayerState();
        return (state == 3 || state == 5 || state == 6 || state == 7 || state == 2);
    }
    protected native int nativeGetVideoPlayerState();

    protected boolean isPaused() {
        // 4 - Paused
        return (nativeGetVideoPlayerState() ==  4);
    }
    /**
     * The flag change is queued to the UI thread, so the logged current flag is the value before
     * this call takes effect.
     */
    public void setScreenOn(boolean on) {

        Log.d(TAG, "setScreenOn :" + (on ?"true":"false") + ", current flag is :" + (isKeepScreenFlagOn()?"true":"false"));
        runOnUiThread(new KeepScreenRunnable(this, on));


    }
    public boolean isKeepScreenFlagOn(){
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    // Closes the splash screen as soon as the login page starts loading
    @Override
    public void onPageLoading(String url) {
        // Matches by host prefix, so a URL whose host starts with the login host closes the splash
        // at once without stopping the load timers; a URL with no host is ignored.
        if (url != null) {

            String host = Uri.parse(url).getHost();
            if (host != null) {
                if (host.startsWith("login.live.com")) {
                        closeSplashScreenNow();
                    }
            }
        }
    }

    /**
     * Checks if a application  is enabled or not.
     * @param application Name of the application to check if enabled or disabled.
     * @return true if enabled else false.
     */
    protected boolean isApplicationEnabled(String application)
    {
        // A missing package counts as not enabled: an uninstalled provider throws
        // NameNotFoundException, which is logged, and the method returns false.
        boolean isApplicationEnabled = false;
        try {
            PackageManager pm = this.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(application, 0);
            isApplicationEnabled = info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"Requested application is not found "+e);
        }

        Log.d(TAG,"Application with package " + application + " is enabled: " +isApplicationEnabled);

        return isApplicationEnabled;
    }

    /**
     * False when the id is unset or the view is not in the current layout.
     */
    private boolean isOfflineLayoutVisible() {
        boolean isOfflineLayoutVisible = false;
        FrameLayout offlineFrameLayout = findViewById(offlineFrameLayoutId);
        if (offlineFrameLayout != null && offlineFrameLayout.getVisibility() == View.VISIBLE) {
            isOfflineLayoutVisible = true;
        }
        return isOfflineLayoutVisible;
    }

    private void dismissOfflineLayout() {
        FrameLayout offlineFrameLayout = findViewById(offlineFrameLayoutId);
        if (offlineFrameLayout != null) {
            Log.i(TAG,"dismissOfflineLayout - dismiss offlineFrameLayout");
            offlineFrameLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the offline layout only when a WebView provider is enabled, so it stays up when no
     * browser could take its place.
     */
    final void dismissOfflineLayoutIfVisible(){
        if (isOfflineLayoutVisible())
        {
            if (isApplicationEnabled(WEBVIEW_PACKAGE_NAME) || isApplicationEnabled(WEBVIEW_PACKAGE_NAME_AOSP)
                    || isApplicationEnabled(WEBVIEW_PACKAGE_NAME_AMAZON)){
                dismissOfflineLayout();
            }
        }
    }

    /**
     * Creates the lock once and without reference counting, so a single release undoes any number
     * of acquires; acquire has no timeout, so the lock stays until released.
     */
    private void acquireRestartWakeLock()
    {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);

        if (pm != null && restartWakeLock == null) {
            restartWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG);
            restartWakeLock.setReferenceCounted(false);
        }

        if (restartWakeLock != null && !restartWakeLock.isHeld()) {
            Log.d(TAG,"Acquiring wake lock");
            restartWakeLock.acquire();
        }
    }

    /**
     * The lock object is dropped after release, so the next restart creates a new one.
     */
    private void releaseRestartWakeLock()
    {
        // Release wakelock if it was acquired.
        if (restartWakeLock != null && restartWakeLock.isHeld()) {
            Log.d(TAG,"Releasing wake lock");
            restartWakeLock.release();
            restartWakeLock = null;
        }
    }

    /**
     * Marks the app not ready, so the next network change forces a full restart, and shows the
     * splash again.
     */
    public void cleanUpOnLogOut() {
        Log.d(TAG,"cleanUpOnLogOut");
        isAppQueryable = false;
        openSplashScreen();
    }

    protected static native boolean isGoogleVoiceEnabled();

    protected static native boolean isGoogleAssistantEnabled();

    public static native String getVoiceProviderType();

    protected native void nativeInit(String[] args);
    protected native void nativeInitPlayback();
    protected native void nativeShutdownPlayback();
    private native void nativeShutdown();

    /**
     * Tries to load the UC player, returns true if it can be loaded false otherwise
     */
    protected native boolean tryLoadUCPlayer();
    protected native void nativeInitializeFwa();

    /**
     * Defaults for subclasses to override: not a leanback device, an empty build flavor and an
     * empty input id for any channel.
     */
    public boolean isLeanbackDevice() {
        return false;
    }

    public String getBuildFlavor() {
        return "";
    }

    public String getInputIdForSelectedChannel(long id) {
        return "";
    }

}
