/*
 * Hosts a web application inside an embedded browser and wires it to a native stream player, a
 * download service, a cast service, connectivity and phone-state monitoring, crash reporting and
 * picture-in-picture. The page drives native code through the inner JSInterface: DoAction takes a
 * URL-shaped command whose host picks the subsystem, whose path picks the command and whose query
 * carries the arguments, and it usually answers by evaluating window.Communicator.messageReceived
 * in the page. Native events go back the same way through PostJavaScriptCall, DoJavaScriptCall and
 * DoBridgeCommunicationCallback. Activity lifecycle callbacks suspend and resume playback,
 * register and unregister receivers, and send the page lifecycle strings through a callback name
 * the page registers. Much of the work is handed to the UI thread with runOnUiThread, and
 * onDestroy nulls mpAdapter, so many handlers check is_mpAdapterDestroyed before touching the
 * player.
 */
package ericsson.tv.cloud.client.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cl.wom.mk.android.tv.R;

import com.cytetor.android.imc.ImcManager;
import com.ericsson.MediaFirstUC.core.GeoLocationManager;
import com.ericsson.TV.clientPairing.CompanionCommand;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.AbstractCrashesListener;
import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import com.microsoft.appcenter.crashes.model.ErrorReport;

import ericsson.tv.cloud.client.android.cast.CastCommand;
import ericsson.tv.cloud.client.android.cast.CastService;
import ericsson.tv.cloud.client.android.connmanager.MFConnectivityManager;
import ericsson.tv.cloud.client.android.service.DownloadService;
import ericsson.tv.cloud.client.android.utilities.CollectBugreportTask;
import ericsson.tv.cloud.client.android.utilities.CrashReporterTask;
import ericsson.tv.cloud.client.android.utilities.TakeScreenshotAsyncTask;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity implements several callback interfaces so the player controller, audio focus
 * controller, permission system, web request handler and connectivity manager all report back to
 * this one instance; IRunner.run is how helpers hand work to the UI thread.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements IAdapterCallback, IRunner, AudioFocusController.IAudioFocusCallBack,
        ActivityCompat.OnRequestPermissionsResultCallback, WebRequestHandler.DownloadAndGoFeatureToggleCallback,
        MFConnectivityManager.BandwidthChangeListener {

    /**
     * Version string reported to the page for shell/getAPIVersion and shell/getShellVersion; it is
     * independent of the package version name, which shell/getBuildVersion reports instead.
     */
    public static final String APP_VERSION = "4";
    /**
     * Static so other classes can read it; it stays null until getStartURL first runs and is then
     * set from the default_url string resource on every call.
     */
    public static String DEFAULT_URL;

    private static final String TAG = "MainActivity";
    private static final String TAG_BRIDGE = "MainActivity/Bridge";
    private static final String TAG_LIFECYCLE = "MainActivity/Lifecycle";

    /**
     * Picture-in-picture media controls travel as ACTION_MEDIA_CONTROL broadcasts whose
     * EXTRA_CONTROL_TYPE is CONTROL_TYPE_PLAY or CONTROL_TYPE_PAUSE. The separate REQUEST_PLAY and
     * REQUEST_PAUSE codes keep the two PendingIntents distinct, because intents that differ only
     * in extras would otherwise match and share one PendingIntent.
     */
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final int CONTROL_TYPE_PLAY = 1;
    private static final int CONTROL_TYPE_PAUSE = 2;
    private static final int REQUEST_PLAY = 1;
    private static final int REQUEST_PAUSE = 2;
    /**
     * SharedPreferences key holding the last web app URL; getStartURL writes it,
     * handleConnectedState reads it back, and updatePreferencesOnAppUpgrade removes it after a
     * version change unless it equals the default URL.
     */
    private static final String PREF_DEV_URL = "pref_dev_url";
    /**
     * System UI visibility flags applied when playback is entered and on
     * videoPlayer/hasHidControls; leavingPlayback restores visibility by setting the flags back to
     * 0.
     */
    private static final int UIVisibilityFlagWhilePlay = 2054;

    /**
     * Created in createUserInterface and set to null in onDestroy; the JavaScript helpers test it
     * for null before evaluating script so late callbacks after destruction only log.
     */
    private IWebBrowser mWebBrowser;

    /**
     * Non-null while a splash screen is posted; shell/splashScreen with action show creates one
     * only when none exists, and any other action stops and clears it.
     */
    private SplashScreen splashScreen = null;

    /**
     * URL reloaded by reloadOnNetworkChangeInternal when the online/offline state flips; it is set
     * from the start URL, from the app's own deep links in onNewIntent and from the stored
     * preference in handleConnectedState.
     */
    private String mOfflineUrl = null;
    /**
     * URL taken from an external deep link by Utils.getDeepLinkUrl; handleConnectedState prefers
     * it over the stored start URL when it reloads the page after connectivity returns.
     */
    private String mDeepLinkUrl = null;

    private Intent mDownloadIntent;
    private Intent mCastIntent;
    private static NotificationManager mNotificationManager;
    /**
     * Static so isOffline can be read without an instance; onCreate sets it from the connectivity
     * manager and afterwards it changes only inside reloadOnNetworkChangeIfRequired, which flips
     * it together with the page reload.
     */
    private static boolean sIsOffline = false;
    /**
     * Group 1 takes everything before the first '(' and group 2, being greedy, takes everything up
     * to the last ')'; for "cb({a:(1)})" the name is "cb" and the argument is "{a:(1)}".
     */
    private static final Pattern FunCallRegex = Pattern.compile("^\\s*([^(]*)[(](.*)[)]\\s*$"); // function call, e.g. name(args)
    private static final String PREF_APP_UUID = "pref_app_uuid";

    /**
     * Player controller obtained in createUserInterface; onDestroy calls clearInstance and sets it
     * to null, and is_mpAdapterDestroyed treats that null as the sign that the activity is gone.
     */
    protected StreamPlayerController mpAdapter = null;
    protected AudioFocusController mAudioFocusController = null;
    /**
     * Lets the first onResume skip re-registering the connection checker and headset receiver that
     * onCreate has just registered; later resumes re-register what unregisterEvents removed.
     */
    private Boolean justLaunched = true;
    /**
     * Static reference to this activity, set in onCreate and cleared in onDestroy; theContext()
     * returns it, and it serves as the Context for preferences and the crash consent dialog.
     */
    private static Context _theContext = null; // JS Communication purpose
    /**
     * Read from the manifest meta-data entry "TestApp" in setTestVariables; when true, onCreate
     * picks the test layout, app/ready starts a StartCommandThread, and
     * onBridgeCommunicationCallback routes results to that thread instead of the page.
     */
    public static Boolean INITIALIZE_TEST_APP = false;

    /**
     * Last session id received in the environment; a different value triggers onSessionIdChanged,
     * which drops the stored playback parameters.
     */
    protected String appSessionId = "";

    /**
     * Request code for the storage permission asked for by the bug report button, matched in
     * onRequestPermissionsResult to start the bug report task once granted.
     */
    private final static int STORAGE_PERMISSION = 1;

    private String adapterVersion;
    private SharedPreferences appSettings;

    private DownloadService mService;
    /**
     * Both hold ActivityInfo orientation constants, with -1 meaning nothing requested yet;
     * setOrientation(int) uses nextOrientation to debounce requests and currentOrientation to skip
     * applying an orientation that is already in effect.
     */
    private int currentOrientation = -1;
    private int nextOrientation = -1;
    /**
     * True when playback was paused on purpose (page pause command, PiP pause action, audio focus
     * loss); the automatic resume paths for window focus, call idle, focus regain and reconnection
     * test it and leave the player paused while it is true.
     */
    private boolean videoWasPaused = false;

    private ConnectionChecker connectionChecker = null;
    private HeadsetConnectionReceiver headsetConnectionReceiver = null;
    private PhoneActionListener mPhoneActionListener = null;
    /**
     * String fragments used to assemble JavaScript object literals for network and bandwidth
     * reports.
     */
    private final String CONST_COLON = ": ";
    private final String CONST_DOT = ".";
    private final String CONST_COMMA = ", ";
    private final String CONST_OPEN_FLR = "{";
    private final String CONST_CLOSE_FLR = "}";
    /**
     * Maps connectivity type names to the suffix appended after "mstv.ConnectionType." in the
     * network report, e.g. "MOBILE" becomes "mstv.ConnectionType.Cellular"; a name missing from
     * the map is concatenated as "null".
     */
    private Map<String, String> connectionTypeMap = new HashMap<String, String>() {
        private static final long serialVersionUID = 3120072224381501201L;

        {
            put("MOBILE", "Cellular");
            put("WIFI", "WIFI");
            put("MOBILE_MMS", "Other");
            put("MOBILE_SUPL", "Other");
            put("MOBILE_DUN", "Other");
            put("MOBILE_HIPRI", "Other");
            put("WIMAX", "Other");
            put("BLUETOOTH", "Other");
            put("DUMMY", "Other");
            put("ETHERNET", "Other");
            put("Other", "Other");
            put("No connection", "None");
        }
    };
    /**
     * Page function called with each network report; makeJavascriptCall turns it into
     * "window.Communicator.networkChanged(...)".
     */
    private static final String REPORT_NETWORK_STATUS = "Communicator.networkChanged";
    /**
     * Maps connection state names to the suffix after "mstv.ConnectionStatus." in the report, e.g.
     * "CONNECTED" becomes "mstv.ConnectionStatus.Connected".
     */
    private Map<String, String> connectionStatusMap = new HashMap<String, String>() {

        private static final long serialVersionUID = -5582714153026762611L;

        {
            put("CONNECTED", "Connected");
            put("CONNECTING", "Connecting");
            put("DISCONNECTED", "Disconnected");
            put("DISCONNECTING", "Disconnecting");
            put("SUSPENDED", "Suspended");
            put("UNKNOWN", "Unknown");
        }
    };

    /**
     * Created lazily by getEnvironment; SetEnvironmentAsyncTask stores each environment key as a
     * string, and its onPostExecute checks for "testServiceEndpoint" here.
     */
    private Map<String, String> environment;
    /**
     * The current* fields hold the arguments of the last videoPlayer/setDataSource or environment
     * update; play reuses them to reopen a closed stream, playOnRefApp copies them into its launch
     * URI, and onSessionIdChanged resets most of them.
     */
    private String currentOwnerId;
    private String currentMediaId;
    private boolean currentIsLive;

    private String currentHostId;
    private String currentCdnURL; // content URL
    private String currentAppToken;
    private String currentAudioTrack; // manages audio type
    private String currentMaxBandwidth;

    private String currentAccessToken;
    private String currentUserId;
    private String currentPrimary;
    private boolean currentIsOffline;
    private String currentMetaDataInfoEnc;
    private String currentStartTime;
    private Boolean currentIsDvrFromRollingBuffer;
    private boolean currentTuneToLive;
    private boolean currentContentAdvisory;
    private boolean currentIsCCEnabled;
    private String currentTenantId;
    /**
     * Non-null while the connectivity dialog is showing; ConnectionChecker dismisses it and sets
     * it back to null when the network returns.
     */
    private ConnectivityAlertDialog connectivityAlertDialog = null;
    /**
     * Delay in milliseconds, 5000 = 5 seconds, before the connectivity dialog is checked and
     * possibly shown again after the user taps its button.
     */
    private int connectivityAlertCheckBack = 5000;
    /**
     * Set true by unregisterEvents and false at the end of onResume; it defers dialog dismissal to
     * onStart, stops a second 'app-stopped' callback and blocks the connectivity dialog while the
     * activity is stopped.
     */
    private boolean mAppStopped = false;

    /**
     * Runnables queued by queueRunnablePendingStart while the activity is stopped; onStart runs
     * them in order and then discards the list.
     */
    private ArrayList<Runnable> mPendingStart = null;
    private GeoLocationManager mGeoLocationManager;
    private GeofenceCommand mGeofenceCommand;
    private GeofenceController mGeofenceController;
    /**
     * Makes the UI-thread part of app/ready run at most once per activity instance.
     */
    private boolean mAppReady = false;
    /**
     * Together with mAppResumeNotified this pairs 'app-visible-behind' with one later
     * 'app-resumed', so repeated focus changes or call-state changes do not send duplicates.
     */
    private boolean mWindowLostFocusHandled = false;
    private boolean mAppResumeNotified = false;
    private MFConnectivityManager mfConnectivityManager;
    private FrameLayout mainFrame;
    private RelativeLayout videoFrame;
    RelativeLayout rootRelativeLayout;
    /**
     * Set by app/ready with state page_opened and cleared by app/restart and by deep-link loads in
     * onNewIntent; ConnectionChecker only reports network changes to the page while it is true.
     */
    private boolean mPageOpened = false;
    /**
     * JavaScript function name registered through app/onAppLifeCycleEvent; lifecycle events call
     * it as name('app-resumed'), name('app-stopped'), name('app-visible-behind') or
     * name('app-inpip').
     */
    private String onAppLifeCycleEventCb = null;
    private EFbController fbController = null;
    Button imcRefAppButton = null;
    Button bugReportButton = null;

    /**
     * Defaults to uploading crash reports without asking; startAppCenterServices replaces it from
     * the crash_report_upload_option resource in non-debug builds.
     */
    private int mCrashReportUploadOption = Constants.ENABLE_CRASH_REPORT_UPLOAD_WITHOUT_CONSENT;

    private AlertDialog mAlertDialog = null;
    /**
     * Guard pair for connectivity handling: handleOfflineState runs once until
     * isOfflineStateHandled is cleared, and handleConnectedState only acts while
     * isOnlineStateHandled is false; onStop resets both to their starting values.
     */
    private boolean isOfflineStateHandled = false;
    private boolean isOnlineStateHandled = true;
    /**
     * Set from the "PictureInPicture" entry of the environment's features object and passed to
     * Utils.supportsPiPMode.
     */
    private boolean isPIPFeatureEnabled = false;
    /**
     * Updated in onPictureInPictureModeChanged; the code also calls the platform
     * isInPictureInPictureMode() method, which is a separate source of the same information.
     */
    private boolean isInPictureInPictureMode = false;

    //picture-in-picture
    private BroadcastReceiver mPIPControlReceiver;
    /**
     * Created in onCreate only on Android O and later, so it stays null on older versions;
     * updatePictureInPictureActions checks it before use.
     */
    PictureInPictureParams.Builder mPictureInPictureParamsBuilder;
    /**
     * Receiver for ACTION_SCREEN_OFF, registered in onCreate and unregistered in onDestroy.
     */
    private ScreenStateReceiver screenStateReceiver;

    //Selenium Instrumentation Test
    public Object seleniumObject;
    private CameraController cameraController;

    /**
     * Shared flag changed by onDownloadAndGoFeatureToggleCall to follow the DownloadAndGo toggle.
     */
    public static AtomicBoolean isOnlineInterceptionEnabled = new AtomicBoolean(true);

    @Override
    public void run(Runnable r) {
        // IRunner entry point that helpers use to run work on the UI thread; onPlayerStateChanged
        // also uses it for its view updates.
        runOnUiThread(r);
    }

    /**
     * Checks if it is the debug build.
     * @return True if it is the debug build.
     */
    public boolean isDebugBuild() {
        // True when the FLAG_DEBUGGABLE bit is set; debug builds get the extra on-screen buttons,
        // may take the web app host from a deep link path, log every bridge URL and keep the crash
        // upload default.
        return ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Reads the manifest meta-data value "TestApp" into INITIALIZE_TEST_APP; onCreate calls it
     * first so the layout choice and player setup already see the value.
     */
    private void setTestVariables() {
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            INITIALIZE_TEST_APP = (Boolean)bundle.get("TestApp");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"Error getting application info: " + e.getStackTrace());
        }
    }

    /**
     * This method parses the deep link provided and extract the URL for the web app.
     *
     * @param deepLinkData The deep link data used to start the app, or null if this is not
     *                     known or not relevant.
     * @return The URL to be used for the web app.
     */
    private String getStartURL(Uri deepLinkData) {
        String deepLinkUrl = null;
        DEFAULT_URL = getString(R.string.default_url);

        if (deepLinkData != null && isDebugBuild()) {
            List<String> pathSegments = deepLinkData.getPathSegments();

            if (pathSegments != null && pathSegments.size() > 0) {
                deepLinkUrl = "https://" + pathSegments.get(0);
            }
        }

        // Get last entered URL
        String lastUrl = appSettings.getString(PREF_DEV_URL, null);

        if (deepLinkUrl == null) {
            if (lastUrl != null) {
                deepLinkUrl = lastUrl;
            } else {
                deepLinkUrl = DEFAULT_URL;
            }
        }

        Log.v(TAG, "Web App URL = " + deepLinkUrl);

        // Save the used URL to settings
        if (deepLinkUrl != lastUrl) {
            SharedPreferences.Editor editor = appSettings.edit();
            editor.putString(PREF_DEV_URL, deepLinkUrl);
            editor.apply();
        }

        return deepLinkUrl;
    }

    public static boolean isOffline() {
        return sIsOffline;
    }

    /**
     * Clears the browser cache, including disk files, and reloads mOfflineUrl so the page starts
     * fresh in its new connectivity state; the log reads sIsOffline before the caller flips it, so
     * it shows the old state first.
     */
    private void reloadOnNetworkChangeInternal(boolean isConnected) {
        if (mOfflineUrl != null && mWebBrowser != null) {
            Log.d(TAG, String.format("Reloading page from %s to %s",
                    sIsOffline ? "offline" : "online",
                    isConnected ? "online" : "offline"));
            ((WebView)mWebBrowser.getContentView()).clearCache(true);
            ((WebView)mWebBrowser.getContentView()).loadUrl(mOfflineUrl);
        } else {
            Log.e(TAG, "Offline URL is null. Ignore reload now");
        }
    }

    /**
     * Builds the browser wrapper with a JSInterface bound to this activity, which is what routes
     * page calls into DoAction; if construction throws, the error is logged and null is returned.
     */
    private IWebBrowser createWebBrowser() {
        IWebBrowser browser = null;

        Log.i(TAG, "OS Kernel Version: " + System.getProperty("os.version"));

        try {
            JSInterface jsi = new JSInterface(this);
            browser = new DWebBrowser(this, this, jsi);
        } catch (Exception e) {
            Log.e(TAG, "Exception when instantiating XWebBrowser:" + e.getCause());
        }

        return browser;
    }

    /**
     * Inflates the chosen layout, inserts the browser view at index 1 of the main frame and loads
     * the start URL unless offline, where handleOfflineState takes over later in onCreate. The
     * video frame is sized before the player controller is created because the controller receives
     * that frame.
     */
    private void createUserInterface(String deepLinkUrl, int layoutID) {
        setContentView(layoutID);

        mWebBrowser = createWebBrowser();
        mainFrame = findViewById(R.id.MainFrame);
        mainFrame.setBackgroundColor(Color.BLACK);
        rootRelativeLayout = findViewById(R.id.rootRelativeLayout);
        mainFrame.addView(mWebBrowser.getContentView(), 1);

        if (deepLinkUrl != null) {
            mOfflineUrl = deepLinkUrl;
        }

        if (!sIsOffline) {
            mWebBrowser.load(deepLinkUrl, null);
        } else {
            Log.d(TAG, "No Network available, Not required to load the webBrowser Here");
        }

        videoFrame = findViewById(R.id.videoframe);
        updateVideoFrameLayoutParamsForOrientation(getResources().getConfiguration());
        mpAdapter = StreamPlayerController.getInstance(this, videoFrame, this);
        adapterVersion = StreamPlayerController.getVersion();
        mGeofenceController = new GeofenceController(this);

        // Debug builds get two translucent buttons along the bottom of the root layout: one that
        // hands the current stream to an external reference player, and one that collects a bug
        // report.
        if (isDebugBuild()) {
            float dpRatio = getResources().getDisplayMetrics().density;

            // Let's add reference app button dynamically to layout
            if (rootRelativeLayout != null) {
                imcRefAppButton = new Button(this);
                imcRefAppButton.setText(getString(R.string.refapp));
                imcRefAppButton.setBackgroundColor(Color.parseColor("#88cbcbcb"));
                imcRefAppButton.setTextColor(Color.WHITE);
                imcRefAppButton.setTextSize(12.0f);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.alignWithParent = true;
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Margins are given in dp and converted with the display density; at density 2.0
                // the 80 dp bottom margin becomes 160 pixels.
                params.bottomMargin = (int)(dpRatio * 80);
                imcRefAppButton.setLayoutParams(params);

                imcRefAppButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playOnRefApp();
                    }
                });

                // Starts hidden; onPlayerStateChanged shows it only while the player is not
                // closed, stopped or in error.
                imcRefAppButton.setVisibility(View.INVISIBLE);
                rootRelativeLayout.addView(imcRefAppButton);
            }

            if (rootRelativeLayout != null) {
                bugReportButton = new Button(this);
                bugReportButton.setText(getString(R.string.bugreport));
                bugReportButton.setBackgroundColor(Color.parseColor("#88cbcbcb"));
                bugReportButton.setTextColor(Color.WHITE);
                bugReportButton.setTextSize(12.0f);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.alignWithParent = true;
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.bottomMargin = (int)(dpRatio * 80);
                // The 90 dp left margin places this button beside the reference app button at the
                // same height.
                params.leftMargin = (int)(dpRatio * 90);
                bugReportButton.setLayoutParams(params);
                bugReportButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: true");
                        // Collecting the report needs external storage; without it the permission
                        // is requested and onRequestPermissionsResult starts the same task once
                        // the user grants it.
                        if (Utils.checkPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            new CollectBugreportTask(MainActivity.this).execute();
                            Log.d(TAG, "onClick: isStoragePermissionGranted");
                        } else {
                            String[] permissionStirng = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                            ActivityCompat.requestPermissions(MainActivity.this, permissionStirng, STORAGE_PERMISSION);
                        }
                    }
                });

                bugReportButton.setVisibility(View.VISIBLE);
                rootRelativeLayout.addView(bugReportButton);
            }
        }
    }

    /** Called when the activity is first created. */
    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs the startup in a fixed order: test flag and crash handler first, then performance
        // tracing, orientation, preferences, the connectivity manager, the start URL, the user
        // interface, then audio, headset, phone, notification, cast and screen-state setup.
        setTestVariables();
        CrashExceptionHandler.register(this, this);
        Log.d(TAG_LIFECYCLE, "onCreate().");
        Log.v(TAG, "Android version is " + Build.VERSION.RELEASE);
        Log.v(TAG, "Device manufacturer is " + Build.MANUFACTURER);
        Log.v(TAG, "Device model is " + Build.MODEL);
        Log.v(TAG, "Device screen is " + Utils.getSizeName(this));
        super.onCreate(savedInstanceState);
        // Builds the performance log path in the app's external files directory, adding a '/' only
        // when the directory path lacks one, then the name performance1.txt.
        String PerfLogPath = this.getExternalFilesDir(null).getPath();
        if (!PerfLogPath.endsWith("/"))
            PerfLogPath = PerfLogPath + '/';
        PerfLogPath = PerfLogPath + "performance1.txt";
        PerfTracer.Initialize(PerfLogPath);
        PerfTracer.StartEvent(PerfTracer.PerfTrace_Events.PerfEvt_App.ordinal());
        // Tablets start with an unspecified orientation and phones with user portrait; see
        // getClientOrientation.
        setOrientation(getClientOrientation());
        //create a package context to get default shared preference
        appSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Set or clear properties according to App version
        updatePreferencesOnAppUpgrade();

        //Intialize connectivity manager
        mfConnectivityManager = MFConnectivityManager.getInstance();
        // The connectivity manager has to be initialised here, before isNetworkAvailable is asked
        // for the initial offline state.
        startConnectionChecker();

        // Initial offline flag; createUserInterface skips loading the page when it is true, and
        // handleOfflineState is called further down instead.
        sIsOffline = !isNetworkAvailable();

        String deepLinkUrl = null;
        boolean noSplashScreen = false;

        Uri deepLinkData = getIntent().getData();

        // get URL to open from Deep Link if it exists
        deepLinkUrl = Utils.getDeepLinkUrl(deepLinkData);
        mDeepLinkUrl = deepLinkUrl;
        if (deepLinkUrl == null) {
            String startURL = getStartURL(deepLinkData);
            Uri uri = Uri.parse(startURL);
            Uri.Builder builder = uri.buildUpon();
            Set<String> queries = uri.getQueryParameterNames();

            builder.clearQuery();

            for (String param : queries) {
                if (param.equals("nosplashscreen")) {
                    if (uri.getQueryParameter(param).equals("true"))
                        noSplashScreen = true;
                } else {
                    builder.appendQueryParameter(param, uri.getQueryParameter(param));
                }
            }

            deepLinkUrl = builder.toString();
        }

        Log.v(TAG, "Web App URL = " + deepLinkUrl);

        // The test layout is used when INITIALIZE_TEST_APP is true, the normal layout otherwise.
        createUserInterface(deepLinkUrl, INITIALIZE_TEST_APP ? R.layout.activity_main : R.layout.main);
        mpAdapter.setTestAppEnvironment(INITIALIZE_TEST_APP);

        // The splash screen is posted to the main thread's handler, so it starts after onCreate
        // returns.
        if (!noSplashScreen) {
            Handler handler = new Handler();
            splashScreen = new SplashScreen(this);
            handler.post(splashScreen);
        }

        initAudioFocusController();

        startHeadsetConnectionReceiver();

        mPhoneActionListener = new PhoneActionListener();

        fbController = new EFbController(this, this);

        // Extras in the launch intent are passed to the notification controller, so a launch from
        // a pushed notification is handled the same way as in onNewIntent.
        if (getIntent().getExtras() != null) {
            fbController.parseNotification(getIntent().getExtras(), false);
        }

        // Set after the user interface exists, so theContext() returns null until this point.
        _theContext = this;

        cameraController = new CameraController(this, this);
        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; this one uses high importance with
        // vibration and lights for playback notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("ericsson.tv.cloud.client.android.PLAYBACK_NOTIFICATIONS",
                    getResources().getString(R.string.mediafirst_sys_channel_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        WebRequestHandler.setDownloadAndGoFeatureToggleListener(this);
        ImcManager.getCastManagerInstance().initialize(getApplicationContext());

        // The page was not loaded in createUserInterface when offline, so the offline handling
        // either shows the connectivity dialog or loads the stored offline URL.
        if (sIsOffline) {
            handleOfflineState();
        }
        // Startup defaults: geolocation services off and in-home status on, until the page or the
        // geofencing commands change them.
        Utils.setGeoLocationServicesStatus(theContext(), false);
        Utils.setInHomeStatus(this, true);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenStateReceiver = new ScreenStateReceiver(this);
        registerReceiver(screenStateReceiver, filter);
        // The PiP parameters builder is created only where PictureInPictureParams exists;
        // onUserLeaveHint and updatePictureInPictureActions use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
        }
    }

    /**
     * Returns false both before the connectivity manager exists and after onDestroy has cleared
     * it.
     */
    public boolean isNetworkAvailable() {
        if (mfConnectivityManager != null) {
            return mfConnectivityManager.hasInternetConnection();
        } else {
            return false;
        }
    }

    /**
     * Reports the current network to the page using the plain connection prefix; onBandwidthChange
     * uses the two-argument form with bandwidth fields in front.
     */
    private void reportNetworkStatus(MFConnectivityManager.NetworkInfo networkInfo) {
        reportNetworkStatus(networkInfo, "{connection: mstv.ConnectionType.");
    }

    /**
     * Builds a JavaScript object literal rather than JSON, with unquoted keys and enum references,
     * e.g. "{connection: mstv.ConnectionType.WIFI, status: mstv.ConnectionStatus.Connected,
     * previousStatusDuration: 1200}". With no network the text is the prefix followed by "No
     * connection}". After posting, the in-home check runs on the UI thread.
     */
    private void reportNetworkStatus(MFConnectivityManager.NetworkInfo networkInfo, String response) {
        String callArg = null;

        if (networkInfo == null) {
            callArg = response + "No connection" + CONST_CLOSE_FLR;
        } else {
            callArg = response
                    + connectionTypeMap.get(networkInfo.getTypeName())
                    + ", status: mstv.ConnectionStatus."
                    + connectionStatusMap.get(networkInfo.getState())
                    + ", previousStatusDuration: "
                    + Utils.getPreviousNetworkDuration(getApplicationContext(), networkInfo.getState())
                    + CONST_CLOSE_FLR;
        }

        PostJavaScriptCall(REPORT_NETWORK_STATUS, callArg);
        adapterNetworkInHomeGoCheck();
    }

    /**
     * This method triggers network change event
     */
    private void checkAndSendNetworkStatus() {
        // Reads the current network from the manager and reports it; onResume, onPageOpened and
        // app/ready call this so the page knows the network state without waiting for a change.
        MFConnectivityManager.NetworkInfo networkInfo = mfConnectivityManager.getNetworkInfo();

        Log.d(TAG, "checkAndSendNetworkStatus: " + (networkInfo != null ? networkInfo.toString() : "no"));
        reportNetworkStatus(networkInfo);
    }

    /**
     * The list is created on first use and cleared to null by onStart after it has run the queued
     * runnables.
     */
    private void queueRunnablePendingStart(Runnable r) {
        if (mPendingStart == null)
            mPendingStart = new ArrayList<>();

        mPendingStart.add(r);
    }

    /**
     * Registers only when no checker exists; it initialises the connectivity manager with this
     * activity as bandwidth listener and listens for the local
     * "android.client.connectivity.change" broadcast that ConnectionChecker reads.
     */
    private void startConnectionChecker() {
        if (connectionChecker == null) {
            connectionChecker = new ConnectionChecker();
            if (mfConnectivityManager != null) {
                mfConnectivityManager.init(getApplicationContext(), this);
            }

            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(connectionChecker,
                                         new IntentFilter("android.client.connectivity.change"));
            Log.v(TAG, "ConnectionChecker callback registered.");
        }
    }

    /**
     * Errors during unregistering are logged and ignored; connectionChecker is cleared in every
     * case, so the next startConnectionChecker registers again.
     */
    private void stopConnectionChecker() {
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(connectionChecker);
            if (mfConnectivityManager != null) {
                mfConnectivityManager.deInit();
            }
        } catch (Exception e) {
            Log.d(TAG, "INITIALIZE_WEB_APP error when stopping connection: " + e.toString());
        }

        connectionChecker = null;
    }

    /**
     * The receiver object is created once and reused, but it is registered again on each call;
     * onCreate and every onResume after the first call this.
     */
    private void startHeadsetConnectionReceiver() {
        if (headsetConnectionReceiver == null)
            headsetConnectionReceiver = new HeadsetConnectionReceiver(mpAdapter);

        IntentFilter filter = new IntentFilter();

        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(headsetConnectionReceiver, filter);

        Log.v(TAG, "HeadsetConnectionReceiver callback registered.");
    }

    /**
     * Unregistering a receiver that is not registered throws, which happens when both onPause and
     * onStop run unregisterEvents; the exception is logged and ignored.
     */
    private void stopHeadsetConnectionReceiver() {
        try {
            unregisterReceiver(headsetConnectionReceiver);
        } catch (Exception e) {
            Log.d(TAG, "Error when un-registering headset connection receiver: " + e.toString());
        }
    }

    /**
     * Creates the controller only once; it is bound to the current mpAdapter.
     */
    private void initAudioFocusController() {
        if (mAudioFocusController == null) {
            mAudioFocusController = new AudioFocusController(this, this, mpAdapter);
        }
    }

    /**
     * Resumes only when not casting, the player is paused, and videoWasPaused is false, meaning
     * the pause was not requested on purpose.
     */
    @Override
    public void onAudioFocusRegain() {
        // if mpAdapter is null i.e, when destroy() method is already executed
        // don't proceed further
        if (is_mpAdapterDestroyed())
            return;

        if (isDeviceCasting()) {
            Log.d(TAG,"onAudioFocusRegain: ignoring Audio focus regain as device is casting");
        } else if ((mpAdapter.isPaused() == true) && (videoWasPaused == false)) {
            Log.d(TAG, "Resume Playback After AudioFocus regain ..." );
            mpAdapter.playVideo();
        }
    }

    /**
     * Marks playback as paused on purpose, which makes the resume paths that test videoWasPaused
     * leave the player paused until a play command clears it.
     */
    @Override
    public void onAudioFocusLost() {
        videoWasPaused = true;
    }

    /**
     * Skipped after onDestroy; otherwise ensures the controller exists and requests focus, as play
     * commands and call-idle resume do before starting playback.
     */
    private void acquireAudioFocus() {
        // if mpAdapter is null i.e, when destroy() method is already executed
        // don't proceed further
        if (is_mpAdapterDestroyed())
            return;

        initAudioFocusController();
        mAudioFocusController.acquireAudioFocus();
    }

    /**
     * Skipped after onDestroy; pause commands, onPause and onStop release focus here.
     */
    private void abandonAudioFocus() {
        // if mpAdapter is null i.e, when destroy() method is already executed
        // don't proceed further
        if (is_mpAdapterDestroyed())
            return;

        initAudioFocusController();
        mAudioFocusController.abandonAudioFocus();
    }

    /**
     * The in-home check must run on the UI thread because reportNetworkStatus may run on a
     * broadcast or bridge thread.
     */
    private void adapterNetworkInHomeGoCheck() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mpAdapter.networkInHomeGoCheck();
            }
        });
    }

    /**
     * On the first loss of focus, tells the page 'app-visible-behind' unless PiP is supported, and
     * pauses on-demand playback that is not casting or in PiP, recording it as an automatic pause.
     * On regaining focus, sends one 'app-resumed' and resumes an automatic pause. Nothing happens
     * before the page opens, after destruction, or while offline outside offline playback.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "onWindowFocusChanged(" + Boolean.toString(hasFocus) + ")");

        if (mPageOpened == false || is_mpAdapterDestroyed()) {
            Log.d(TAG, "onWindowFocusChanged: Either page not loaded or adapter is destroyed");
            return;
        }

        if (!currentIsOffline && !isNetworkAvailable()) {
            Log.d(TAG, "onWindowFocusChanged: no connectivity and not in offline playback mode");
            return;
        }

        if ((hasFocus == false) && (mWindowLostFocusHandled == false)) {
            // send notification to JS layer when we have no window focus, if app is not in stopped state
            if (mAppStopped == false && onAppLifeCycleEventCb != null) {
                if (!supportsPiPMode()) {
                    DoBridgeCommunicationCallback(onAppLifeCycleEventCb + "('app-visible-behind')");
                }
                mAppResumeNotified = false;
            }

            if (isDeviceCasting() == false && mpAdapter.isPlaying() && !mpAdapter.isLive() && !isInPictureInPictureMode()) {
                videoWasPaused = false;
                mpAdapter.pauseVideo();
            }

            mWindowLostFocusHandled = true;
        }
        else if (hasFocus == true) {
            // send notification to JS layer when we have window focus again
            if (mAppResumeNotified == false && onAppLifeCycleEventCb != null) {
                DoBridgeCommunicationCallback(onAppLifeCycleEventCb + "('app-resumed')");
                mAppResumeNotified = true;
            }

            if (!isDeviceCasting() && videoWasPaused == false && mpAdapter.isPaused()) {
                mpAdapter.playVideo();
            }

            mWindowLostFocusHandled = false;
        }
    }

    // Activity lifecycle
    @Override
    protected void onStart() {
        // Starts and binds the download and cast services, starts the connectivity manager and
        // runs work queued while stopped, such as dismissing the connectivity dialog.
        Log.d(TAG_LIFECYCLE, "onStart().");
        super.onStart();
        startDownloadService("ericsson.tv.cloud.client.android.intent.action.DEFAULT");
        startCastService("ericsson.tv.cloud.client.android.cast.intent.action.DEFAULT");
        mfConnectivityManager.start();

        if (mPendingStart != null) {
            for (Runnable r : mPendingStart)
                r.run();

            mPendingStart = null;
        }
    }

    /**
     * The DEFAULT action binds and starts the service once, guarded by mDownloadIntent, which
     * onDestroy clears on unbind. Any other action, such as PREFERENCE_CHANGE or SET_ENVIRONMENT,
     * just sends a new start command carrying that action to the running service.
     */
    private void startDownloadService(String intentAction) {

        if ("ericsson.tv.cloud.client.android.intent.action.DEFAULT".equals(intentAction)) {
            if (mDownloadIntent == null) {
                mDownloadIntent = new Intent(this, DownloadService.class);
                bindService(mDownloadIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                startService(mDownloadIntent);
            }
        } else {
            Intent newIntent = new Intent(MainActivity.this, DownloadService.class);
            newIntent.setAction(intentAction);
            startService(newIntent);
        }
    }

    /**
     * Bridge commands run off the UI thread, so the preference change is delivered to the download
     * service from the UI thread.
     */
    private void startDownloadServiceOnUIThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startDownloadService("ericsson.tv.cloud.client.android.intent.action.PREFERENCE_CHANGE");
            }
        });
    }

    @Override
    protected void onResume() {
        // Cancels all notifications, including the "playing" one from handleNoCastingCase, starts
        // crash reporting, re-registers receivers removed by unregisterEvents, reports the network
        // and resumes playback online or in offline playback. When neither applies it clears
        // isOnlineStateHandled so a later reconnection reloads the page, then runs the offline
        // handling.
        Log.d(TAG_LIFECYCLE, "onResume().");
        super.onResume();
        try {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (SecurityException ex) {
            Log.e(TAG, "onResume: Cancel Notification failed due to a Security Exception ", ex);
        }

        startAppCenterServices();
        if (justLaunched) {
            justLaunched = false;
        } else {
            startConnectionChecker();
            startHeadsetConnectionReceiver();
        }

        mPhoneActionListener.start();
        mWebBrowser.onResume();
        checkAndSendNetworkStatus();
        if (mCastService != null) {
            mCastService.registerBridgeAdapterCallback(this);
            mCastService.moveToBackground();
        } else {
            Log.e(TAG, "CastService is null. Can't register for cast callback");
        }

        Log.v(TAG_LIFECYCLE, "appSessionId: " + appSessionId);
        if (isNetworkAvailable()) {
            Log.d(TAG, "Restarting video after suspend");
            adapterResumeVideo();
        } else if (currentIsOffline) {
            Log.d(TAG, "Restarting video after suspend in offline playback mode");
            adapterResumeVideo();
        }
        else {
            isOnlineStateHandled = false;
            Log.d(TAG, "onResume: when network is not available");
            handleOfflineState();
        }

        // 'app-resumed' is sent here only when the activity is coming back from unregisterEvents;
        // mAppResumeNotified stops onWindowFocusChanged from sending it a second time.
        if (mAppStopped && onAppLifeCycleEventCb != null) {
            mAppResumeNotified = true;
            DoBridgeCommunicationCallback(onAppLifeCycleEventCb + "('app-resumed')");
        }

        mAppStopped = false;
    }

    @Override
    protected void onStop() {
        // Suspends local playback, releases audio focus and tells the page 'app-stopped'.
        // sendAppStoppedEvent must run before unregisterEvents, because unregisterEvents sets
        // mAppStopped and the event is only sent while that flag is false.
        Log.d(TAG_LIFECYCLE, "onStop().");
        super.onStop();
        if ((isDeviceCasting() == false) && (mpAdapter.isSuspended() == false)) {
            mpAdapter.suspendVideo();
        }

        abandonAudioFocus();

        sendAppStoppedEvent();

        unregisterEvents();
        if (mCastService != null) {
            mCastService.unregisterBridgeAdapterCallback();
        } else {
            Log.e(TAG, "CastService is null. Can't register for cast callback");
        }

        // Resets the guards so the next offline or online transition after returning is handled
        // again.
        isOfflineStateHandled = false;
        isOnlineStateHandled = true;

        mWebBrowser.onStop();
    }

    /**
     * Sent at most once per stop cycle: mAppStopped becomes true right after in unregisterEvents,
     * so a later onStop after onPause sends nothing.
     */
    private void sendAppStoppedEvent() {
        if (onAppLifeCycleEventCb != null && !mAppStopped) {
            DoBridgeCommunicationCallback(onAppLifeCycleEventCb + "('app-stopped')");
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG_LIFECYCLE, "onPause().");
        boolean isCasting = isDeviceCasting();
        if (isCasting && (mCastService != null)) {
            if (mpAdapter.isDataSourceSet()) {
                mCastService.moveToForeground();
            }
        }

        if (!supportsPiPMode()) {
            if (!isCasting) {
                handleNoCastingCase();
            }
            abandonAudioFocus();
            sendAppStoppedEvent();

            unregisterEvents();

            super.onPause();

            mWebBrowser.onPause();
        } else {
            super.onPause();
        }
        if (mService != null) {
            mService.bringToForegroundIfNeeded();
        }
    }

    /**
     * Posts the "playing" notification when a stream is loaded, which onResume cancels, and
     * suspends the player if it is not already suspended.
     */
    private void handleNoCastingCase() {
        Log.d(TAG_LIFECYCLE, "Device is not in cast connected state");
        if (mpAdapter.isDataSourceSet()) {
            Utils.generateNotification(getApplicationContext(), getResources().getString(R.string.playing_notification_message));
        }

        if (mpAdapter.isSuspended() == false) {
            mpAdapter.suspendVideo();
        }
    }

    /**
     * Sets mAppStopped before anything else, then stops connectivity, headset and call-state
     * monitoring; the download service may be brought to the foreground.
     */
    private void unregisterEvents() {
        mAppStopped = true;

        stopConnectionChecker();
        stopHeadsetConnectionReceiver();

        mPhoneActionListener.stop();
        Log.v(TAG_LIFECYCLE, "appSessionId: " + appSessionId);
        if (mService != null) {
            mService.bringToForegroundIfNeeded();
        }
    }

    /**
     * Re-acquires audio focus when the player was left suspended by onPause or onStop, ready for
     * onResume to resume it.
     */
    @Override
    protected void onRestart() {
        Log.d(TAG_LIFECYCLE, "onRestart().");
        super.onRestart();

        Log.v(TAG_LIFECYCLE, "appSessionId: " + appSessionId);
        if (mpAdapter.isSuspended()) {
            acquireAudioFocus();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG_LIFECYCLE, "onDestroy(): App destroyed.");
        if (mpAdapter != null) {
            mpAdapter.clearInstance();
            mpAdapter = null;
        }

        if (mGeofenceController != null) {
            mGeofenceController = null;
        }

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        _theContext = null;
        PerfTracer.EndEvent(PerfTracer.PerfTrace_Events.PerfEvt_App.ordinal());
        PerfTracer.Shutdown();
        super.onDestroy();

        if (isServiceBounded) {
            unbindService(mServiceConnection);
            mDownloadIntent = null;
            isServiceBounded = false;
        }
        Log.v(TAG_LIFECYCLE, "appSessionId: " + appSessionId);
        if (mainFrame != null) {
            mainFrame.removeView(mWebBrowser.getContentView());
        }

        mWebBrowser.onDestroy();
        mWebBrowser = null;


        if (isCastServiceBounded) {
            unbindService(castServiceConnection);
            mCastIntent = null;
            isCastServiceBounded = false;
        }
        if (mfConnectivityManager != null) {
            mfConnectivityManager.resetManager();
            mfConnectivityManager = null;
        }
        if (screenStateReceiver != null) {
            unregisterReceiver(screenStateReceiver);
        }
    }

    private boolean is_mpAdapterDestroyed() {
        return (mpAdapter == null);
    }

    /**
     * Camera and crop results go to the camera controller only when the user completed the action;
     * every other result goes to the browser.
     */
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        // request codes handled by the camera controller
        if (requestCode == CameraController.REQUEST_CAMERA || requestCode == CameraController.SELECT_FILE
                || requestCode == CameraController.CROP_ACTION) {
            if (resultCode == RESULT_OK) {
                cameraController.onActivityResult(requestCode, resultCode, data);
            }
        } else if (mWebBrowser != null) {
            mWebBrowser.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (isNetworkAvailable()) {
            if (mWebBrowser != null) {
                mWebBrowser.onNewIntent(intent);
            }

            if (intent.getExtras() != null) {
                fbController.parseNotification(intent.getExtras(), false);
            }

            Uri deepLinkData = intent.getData();

            if (deepLinkData != null) {
                String url = null;

                if (deepLinkData.getScheme().equals("reach") && deepLinkData.getHost().equals("reachclient.com")) {
                    url = getStartURL(deepLinkData);
                    mOfflineUrl = url;
                } else {
                    url = Utils.getDeepLinkUrl(deepLinkData);
                    mDeepLinkUrl = url;
                }

                if (url != null) {
                    suspendPlayback();
                    mPageOpened = false;
                    if (mWebBrowser != null) {
                        mWebBrowser.load(url, null);
                    }
                }
            }
        } else {
            Log.d(TAG, "onNewIntent: No internet available loading in offline mode");
            suspendPlayback();
            handleOfflineState();
        }
    }

    /**
     * Only a suspended player is affected: leavingPlayback restores the system UI and orientation
     * and cancels the suspension before a new page loads.
     */
    private void suspendPlayback() {
        if (mpAdapter != null && mpAdapter.isSuspended()) {
            leavingPlayback();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebBrowser != null && mWebBrowser.canGoBack()) {
            mWebBrowser.goBack();
        }
        else {
            if (mpAdapter != null && !mpAdapter.isCasting() && mpAdapter.hasStarted()) {
                Log.v(TAG_LIFECYCLE, "onBackPressed: Playback stopped");
                DoJavaScriptCall("Communicator.stop", "");
            }

            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-sizes the video frame for the new orientation; see
        // updateVideoFrameLayoutParamsForOrientation.
        updateVideoFrameLayoutParamsForOrientation(newConfig);
    }

    /**
     * Called from app/ready with state page_opened; it allows network reports, sends the current
     * status and checks for a crash file left by an earlier run.
     */
    public void onPageOpened() {
        mPageOpened = true;
        checkAndSendNetworkStatus();

        try {
            CrashExceptionHandler handler = CrashExceptionHandler.getCurrentHandler();
            handler.checkForCrashfile();
        } catch (InvalidObjectException e) {
            e.printStackTrace();
            Log.v(TAG, "Crash Exception Handler does not exist.");
        }
    }

    /**
     * Accepts "portrait", "landscape" or "auto"; "auto" restores the device default from
     * getClientOrientation, and other strings are only logged.
     */
    private void setOrientation(String orientationString) {
        if (orientationString.equals("portrait")) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        }
        else if (orientationString.equals("landscape")) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }
        else if (orientationString.equals("auto")) {
            setOrientation(getClientOrientation());
        }
        else {
            Log.e(TAG, "Unrecognized orientation string");
        }
    }

    /**
     * Debounces orientation requests by 500 ms: each new value posts a delayed apply that uses
     * whatever nextOrientation is at that moment. A landscape request followed within 500 ms by
     * portrait leaves two posts; the first applies portrait and the second finds it already
     * current and does nothing.
     */
    void setOrientation(final int orientation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (orientation != nextOrientation) {
                    nextOrientation = orientation;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (nextOrientation != currentOrientation) {
                                setRequestedOrientation(nextOrientation);
                                currentOrientation = nextOrientation;
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Tablets leave orientation unspecified, phones get user portrait.
     */
    int getClientOrientation() {
        boolean isTablet = Utils.isTablet(this);

        return isTablet ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
    }

    public void onPlayerStateChanged() {
        onPlayerStateChanged(false);
    }

    /**
     * Without a player the state counts as Error. On Android O and later the PiP actions follow
     * the state, offline playback reaching Playing records its start time in the download service,
     * and the debug reference button is visible only while the state is not Closed, Stopped or
     * Error.
     */
    public void onPlayerStateChanged(boolean fromUser) {
        PlayerController.PlaybackAppState playState = PlayerController.PlaybackAppState.Error;
        if (mpAdapter != null) {
            playState = mpAdapter.getCurrentState();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setPlaybackState(playState);
        }
        if (currentMediaId != null && currentIsOffline) {
            if (playState == PlayerController.PlaybackAppState.Playing) {
                if (isServiceBounded) {
                    mService.setOfflinePlaybackStartTime(currentMediaId);
                }
            }
        }

        final boolean enable = !(playState == PlayerController.PlaybackAppState.Closed ||
                playState == PlayerController.PlaybackAppState.Stopped ||
                playState == PlayerController.PlaybackAppState.Error);
        final int visible = enable ? View.VISIBLE : View.INVISIBLE;

        if (imcRefAppButton != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    imcRefAppButton.setVisibility(visible);
                    imcRefAppButton.bringToFront();
                    bugReportButton.bringToFront();
                }
            });
        }

        if (INITIALIZE_TEST_APP == true) {
            // In test mode the scroll view does the opposite of the reference button: visible only
            // while the player is closed, stopped or in error.
            final int scrollViewVisibility = !(playState == PlayerController.PlaybackAppState.Closed ||
                    playState == PlayerController.PlaybackAppState.Stopped ||
                    playState == PlayerController.PlaybackAppState.Error)
                    ? View.INVISIBLE : View.VISIBLE;
            run(new Runnable() {
                @Override
                public void run() {
                    ScrollView scrollView = (ScrollView) findViewById(com.bitmovin.player.R.id.scrollView);
                    if (scrollView != null) {
                        scrollView.setVisibility(scrollViewVisibility);
                    }
                }
            });
        }
    }

    /**
     * Landscape fills the parent; portrait uses the full display width with a height of width /
     * 1.777, so a 1080-pixel-wide display gets 1080 / 1.777 = 607.8, truncated to 607 pixels.
     */
    private void updateVideoFrameLayoutParamsForOrientation(Configuration newConfig) {
        ViewGroup.LayoutParams lp = videoFrame.getLayoutParams();

        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d(TAG, "Window in Landscape mode");
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        else {
            Log.d(TAG, "Window in Portrait mode");
            Point size = new Point();

            getWindowManager().getDefaultDisplay().getSize(size);
            lp.width = size.x;
            lp.height = (int)(size.x / 1.777f); // 16:9 ratio always
        }
    }

    /**
     * Exposes mAppStopped, true between unregisterEvents and the end of the next onResume.
     */
    boolean isStateStopped() {
        return mAppStopped;
    }

    @Override
    public void onBandwidthChange(final int bandwidth, final String bandwidthStatus) {
        String response = CONST_OPEN_FLR
                + "connectionBandwidth: " + bandwidth + CONST_COMMA
                + "bandwidthStatus: " + bandwidthStatus + CONST_COMMA
                + "connection: mstv.ConnectionType.";
        reportNetworkStatus(mfConnectivityManager.getNetworkInfo(),response);
    }

    /**
     * Acts only while isOnlineStateHandled is false. It takes the deep link URL, else the stored
     * start URL, and loads it only when its host differs from the host of the page already shown,
     * so a page from the same site is left in place.
     */
    private void handleConnectedState() {
        String url = null;
        if (isOnlineStateHandled == false) {
            if (mDeepLinkUrl != null) {
                url = mDeepLinkUrl;
            } else {
                url = appSettings.getString(PREF_DEV_URL, null);
                if (url != null) {
                    mOfflineUrl = url;
                }
            }
            if (url != null && mWebBrowser != null) {
                String curURL = mWebBrowser.getUrl();

                String curURLDomain = Utils.getHostFromUrl(curURL);
                String domain = Utils.getHostFromUrl(url);
                if (!domain.equals(curURLDomain)) {
                    mWebBrowser.load(url, null);
                } else {
                    Log.e(TAG, "handleConnectedState : reloading, same launching url");
                }
            } else {
                Log.e(TAG, "handleConnectedState: url is null. mWebBrowser " + mWebBrowser);
            }
        } else {
            Log.d(TAG, "handleConnectedState: isOnlineStateHandled " + isOnlineStateHandled);
        }
    }

    /**
     * Generic connectivity alert Dialog
     */
    private void showConnectivityAlert() {
        // Shown only while offline and not stopped; an IllegalStateException from showing the
        // fragment is logged and ignored.
        if (!isNetworkAvailable() && mAppStopped == false) {
            try {
                connectivityAlertDialog = ConnectivityAlertDialog.newInstance();
                connectivityAlertDialog.show(getFragmentManager(), "dialog");
            } catch (IllegalStateException e) {
                Log.d(TAG, "showConnectivityAlert: ", e);
            }
        }
    }

    /**
     * Called from the dialog's button: the dialog reference is cleared and the check runs again
     * after connectivityAlertCheckBack milliseconds, so the dialog keeps reappearing until the
     * network is back.
     */
    public void onClickConnectivityAlert() {
        connectivityAlertDialog = null;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showConnectivityAlert();
            }
        }, connectivityAlertCheckBack);
    }

    /**
     * Creates the map on first use, so callers never get null.
     */
    public Map<String, String> getEnvironment() {
        if (environment == null) {
            environment = new HashMap<String, String>();
        }

        return environment;
    }

    /**
     * Runs on the UI thread: removes the visibility listener, clears the system UI flags, restores
     * the default orientation, cancels a pending suspension and, for online playback, tells the
     * download service that playback ended.
     */
    private void leavingPlayback() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View decorView = getWindow().getDecorView();
                decorView.setOnSystemUiVisibilityChangeListener(null);
                decorView.setSystemUiVisibility(0);
                MainActivity.this.setOrientation(getClientOrientation());
                if (mpAdapter != null) {
                    mpAdapter.cancelSuspendVideo();
                }

                // playback state change is sent only for online playback
                if (isServiceBounded && !currentIsOffline) {
                    mService.updatePlaybackState(false);
                }
            }
        });
    }

    /**
     * Player calls are marshalled to the UI thread because onResume and the bridge may call from
     * different threads.
     */
    private void adapterResumeVideo () {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mpAdapter.resumeVideo();
            }
        });
    }

    /**
     * Builds a URI from the current user, DRM access token and setDataSource values and sends it
     * to an explicitly named component of an external reference player; when that app is not
     * installed the failure is only logged.
     */
    public void playOnRefApp() {
        String umcRefAppUrl =
                "umcrefapp://foo.com?userToken=" + currentUserId +
                        "&stsToken=" + mpAdapter.GetDRM("ACCESS_TOKEN") +
                        "&mediaId=" + currentMediaId +
                        "&ownerId=" + currentOwnerId +
                        "&hostname=" + currentHostId +
                        "&cdnURL=" + currentCdnURL +
                        "&isLive=" + currentIsLive +
                        "&primary=" + currentPrimary +
                        "&appToken=" + currentAppToken +
                        "&tenantId=" + currentTenantId ;

        Uri uri = Uri.parse(umcRefAppUrl);

        // Create and start the intent
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Explicitly set the component to UmcRefApp
        ComponentName cn =
                new ComponentName("com.ericsson.umcrefapp", "com.ericsson.umcrefapp.UmcRefApp");
        intent.setComponent(cn);

        // Send the Intent
        try {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Log.d(TAG, "Can't find the UmcRefApp");
        }
    }

    // Code to take screen-shot
    public Bitmap captureScreenshot() {
        // Copies the main frame's drawing cache into a new bitmap and disables the cache again; on
        // any exception null is returned.
        Bitmap image = null;

        try {
            mainFrame.setDrawingCacheEnabled(true);
            image = Bitmap.createBitmap(mainFrame.getDrawingCache());
            mainFrame.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Splits the callback text with FunCallRegex and ignores it when the function name is empty or
     * the literal "null", as happens when no callback was registered. In test mode the name and
     * argument complete the pending command on the command thread; otherwise the whole text is
     * evaluated in the page.
     */
    @Override
    public void onBridgeCommunicationCallback(final String jsonString) {
        final Pattern patternCb = FunCallRegex;
        String functionNameCb = null;
        String functionArgCb = null;

        Matcher m = patternCb.matcher(jsonString);
        if (m.find()) {
            functionNameCb = m.group(1);
            functionArgCb = m.group(2);
        }

        if (functionNameCb != null && !functionNameCb.isEmpty() && !functionNameCb.equals("null")) {
            final String fname = functionNameCb;
            final String farg = functionArgCb;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG_BRIDGE, jsonString);
                    if (INITIALIZE_TEST_APP)
                        commandThread.completeAsyncCommand(fname, farg);
                    else {
                        if (mWebBrowser != null) {
                            mWebBrowser.evaluateJavascript(jsonString, null);
                        } else {
                            Log.d(TAG, "Skip onBridgeCommunicationCallback. no browser");
                        }
                    }
                }
            });
        }
    }

    /**
     * Evaluates immediately on the calling thread with a "javascript:" prefix, unlike
     * PostJavaScriptCall, which posts to the UI thread first.
     */
    private void DoBridgeCommunicationCallback(String jsonString) {
        Log.d(TAG_BRIDGE, jsonString);
        if (mWebBrowser != null) {
            mWebBrowser.evaluateJavascript("javascript:" + jsonString, null);
        } else {
            Log.d(TAG, "Skip DoBridgeCommunicationCallback. no browser");
        }
    }

    /**
     * Immediate form of the bridge reply, used from code already on the UI thread such as
     * onPostExecute.
     */
    public void DoJSBridgeCallback(String message) {
        DoJavaScriptCall("Communicator.messageReceived",message);
    }

    /**
     * Posted form of the bridge reply, safe to call from the bridge thread; most DoAction replies
     * use it.
     */
    @Override
    public void PostJSBridgeCallback(String message) {
        PostJavaScriptCall("Communicator.messageReceived", message);
    }

    /**
     * Wraps the argument text into a window-level call, so ("Communicator.messageReceived",
     * "{\"a\":1}") becomes "window.Communicator.messageReceived({\"a\":1})"; the argument must
     * already be valid JavaScript, and an empty string produces a call without arguments.
     */
    private String makeJavascriptCall(String messageCb, String jsonString) {
        String js = "window." + messageCb + "(" + jsonString + ")";
        Log.d(TAG, " ##JS call " + js);

        return js;
    }

    /**
     * Evaluates directly on the calling thread; callers must already be on the UI thread.
     */
    public void DoJavaScriptCall(String messageCb, String jsonString) {
        if (mWebBrowser != null) {
            mWebBrowser.evaluateJavascript(makeJavascriptCall(messageCb, jsonString), null);
        } else {
            Log.d(TAG, "Skip DoJavaScriptCall. No web browser");
        }
    }

    /**
     * Posts the evaluation to the UI thread, so callers on bridge, broadcast or background threads
     * can use it.
     */
    public void PostJavaScriptCall(final String messageCb, final String jsonString) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebBrowser != null) {
                    mWebBrowser.evaluateJavascript(makeJavascriptCall(messageCb, jsonString), null);
                } else {
                    Log.d(TAG, "Skip PostJavaScriptCall. No Web Browser");
                }
            }
        });
    }

    /**
     * The flag is inverted: true clears FLAG_KEEP_SCREEN_ON so the screen may sleep, false sets
     * it.
     */
    public void EnableScreenSaver(Boolean isEnable) {
        final Window win = getWindow();
        final Boolean flag = isEnable;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag) {
                    win.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

            }
        });
    }

    // JS Interface/bridge object
    public class JSInterface implements IDoAction, IBridgeCallAsyncReturn {
        /**
         * Bridge object exposed to the page. When the page calls its JavascriptInterface methods
         * through a WebView they run off the UI thread, which is why most handlers hand player
         * work to runOnUiThread and reply through the posted callback.
         */
        final Context context;

        public JSInterface(Context c) {
            context = c;
        }

        // parse URL query into JSONObject
        private KeyValuePair<JSONObject, JSONObject> parseQuery(String url, String... keys) {
            // Splits the query into two JSON objects: parameters named in keys and all others.
            // With key "commandId", the query "commandId=7&enabled=true" gives {"commandId":"7"}
            // and {"enabled":"true"}; a repeated name keeps its last value, and a parse error
            // leaves whatever was filled so far.
            JSONObject joKeys = new JSONObject();
            JSONObject joOthers = new JSONObject();

            try {
                JSONObject joPair;

                Map<String, Boolean> map = new HashMap<String, Boolean>(keys.length);
                for (String key : keys) {
                    map.put(key, true);
                }

                if (url != null) {

                    List<NameValuePair> params = URLEncodedUtils.parse(new URI(url), "UTF-8");
                    for (NameValuePair param : params) {
                        if (map.containsKey(param.getName())) {
                            joPair = joKeys;
                        } else {
                            joPair = joOthers;
                        }
                        joPair.put(param.getName(), param.getValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return new KeyValuePair<JSONObject, JSONObject>(joKeys, joOthers);
        }

        @JavascriptInterface
        public void resultMethod(String requestBody) {
        }

        /**
         * Parses the URL as host/command: in a command like "videoPlayer/play?commandId=5" the
         * host is "videoPlayer", the path "/play" gives the command "play" and Name
         * "videoPlayer/play". Most branches reply with a JSON string containing commandId through
         * PostJSBridgeCallback; getters also return that string, other branches return null, and
         * unknown commands reply with success false.
         */
        @Override
        @JavascriptInterface
        public String DoAction(String url) {
            //if mpAdapter is null i.e, when destroy() method is already executed don't proceed further
            if (is_mpAdapterDestroyed()) {
                Log.d(TAG, "DoAction: StreamPlayerController object is dead, activity is destroying/destroyed.");
                return null;
            }

            if (MainActivity.this.isDebugBuild())
                Log.d(TAG_BRIDGE, url);

            Uri uri = Uri.parse(url);
            String path = uri.getPath();
            String host = uri.getHost();
            String Name = host + path;
            String resultString = null;
            // Drops the leading '/' of the path, so "/play" becomes "play".
            String command = ((path != null) && !path.isEmpty()) ? path.substring(1) : path;
            String commandId = uri.getQueryParameter("commandId");
            // Name is added next to commandId so handlers that forward params.getKey() carry both
            // back in their reply.
            KeyValuePair<JSONObject, JSONObject> params = parseQuery(url, "commandId");
            boolean handled = true;

            try {
                JSONObject joKeys = params.getKey();
                joKeys.put("Name", Name);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (Name == null || commandId == null) {
                PostJSBridgeCallback("");
            }

            // Commands for the page lifecycle itself.
            if (host.equals("app")) {
                // ready with state page_opened marks the notification controller's web side as
                // ready. The UI-thread setup runs once: in test mode it hides the bug report
                // button and starts the command thread, otherwise it sends the network status.
                if (command.equals("ready")) {
                    String state = uri.getQueryParameter("state");
                    if (state != null && state.equals("page_opened")) {
                        fbController.setWebReady(true);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mAppReady == false && mWebBrowser != null) {
                                mAppReady = true;
                                if (INITIALIZE_TEST_APP == true) {
                                    bugReportButton.setVisibility(View.INVISIBLE);
                                    UserInterface testUI = new UserInterface() {
                                        @Override
                                        public void quitApp() {
                                            Intent setIntent = new Intent(Intent.ACTION_MAIN);
                                            setIntent.addCategory(Intent.CATEGORY_HOME);
                                            setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(setIntent);
                                        }
                                    };

                                    MainActivity mainActivity = MainActivity.this;
                                    TableLayout tl = findViewById(R.id.tableLayout);
                                    ScrollView sv = (ScrollView)findViewById(com.bitmovin.player.R.id.scrollView);

                                    commandThread = new StartCommandThread(mWebBrowser, mainActivity, mpAdapter,
                                            mWebBrowser.getJSInterface(), testUI, tl, sv);
                                    new Thread(commandThread).start();
                                } else {
                                    checkAndSendNetworkStatus();
                                }
                            }
                        }
                    });

                    // onPageOpened runs here on the bridge thread, while the setup above has only
                    // been queued to the UI thread.
                    String pageState = uri.getQueryParameter("state");
                    if (pageState != null && pageState.equals("page_opened")) {
                        onPageOpened();
                    }

                    resultString = "{\"commandId\":\"" + commandId + "\",\"success\": \"true\"}";
                    PostJSBridgeCallback(resultString);
                } else if (command.equals("restart")) {
                    MainActivity.this.setOrientation("auto");
                    mPageOpened = false;

                    resultString = "{\"commandId\":\"" + commandId + "\",\"success\": \"true\"}";
                    PostJSBridgeCallback(resultString);
                }
                else if (command.equals("onAppLifeCycleEvent")) {
                    final String cb = uri.getQueryParameter("callback");

                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity.this.onAppLifeCycleEventCb = cb;
                        }
                    });
                }
            }
            else if (host.equals("videoPlayer")) {
                // Event subscriptions: the callback template is registered with the player, which
                // later calls it on that event.
                if (command.equals("onPlaybackPositionChanged") ||
                        command.equals("onPlaybackDurationChanged") || command.equals("onPlayStateChanged") ||
                        command.equals("onTextTracksChanged") || command.equals("onAudioTracksChanged")
                        || command.equals("onDurationAvailable")
                        || command.equals("onInfo") || command.equals("onError")) {
                    String callback = uri.getQueryParameter("callback");
                    adapterSubscribeEvent(mpAdapter, command, callback);
                    resultString = "{\"commandId\":\"" + commandId + "\",\"success\": true," +
                            "\"command\":\"" + command + "\"}";
                    PostJSBridgeCallback(resultString);
                }
                else {
                    if (command.equals("setUrl")) {
                        Log.e(TAG, "setUrl called on the Cytetor player and ignored");

                    }else if (command.equals("setDataSource")) {
                        currentMediaId = uri.getQueryParameter("mediaId");
                        currentOwnerId = uri.getQueryParameter("ownerId");
                        currentHostId = uri.getQueryParameter("hostId");
                        currentCdnURL = uri.getQueryParameter("cdnURL");
                        currentIsLive = uri.getQueryParameter("isLive").equals("true");
                        currentIsOffline = uri.getBooleanQueryParameter("isOffline",false);
                        currentAppToken = uri.getQueryParameter("appToken");
                        currentAudioTrack = uri.getQueryParameter("audioTrack");
                        currentMaxBandwidth = uri.getQueryParameter("maxPlaybackBandwidth");
                        String startTimestr = uri.getQueryParameter("startBookmark");
                        currentMetaDataInfoEnc = uri.getQueryParameter("metadataInfo");
                        currentStartTime = uri.getQueryParameter("startTime");
                        currentIsDvrFromRollingBuffer = uri.getBooleanQueryParameter("isDvrFromRollingBuffer", false);
                        currentContentAdvisory = uri.getBooleanQueryParameter("contentAdvisory", false);
                        long startTime = 0;

                        if (startTimestr != null) {
                            try {
                                startTime = Long.parseLong(startTimestr);
                            } catch (NumberFormatException e) {
                                startTime = 0;
                                Log.w(TAG, "videoPlayer/setDataSource: startBookmark number format exception; 0 is used.");
                            }
                        }

                        // A content advisory at the very start (bookmark 0) keeps the preload
                        // state at NONE; any other case marks preloading as completed.
                        if (currentContentAdvisory && startTime == 0) {
                            mpAdapter.setpreloadstate(StreamPlayer.PreloadState.PRELOAD_STATE_NONE);
                        }
                        else {
                            mpAdapter.setpreloadstate(StreamPlayer.PreloadState.PRELOAD_STATE_COMPLETED);
                        }
                        String currentCCEnabledStr = uri.getQueryParameter("ccEnabled");
                        currentIsCCEnabled = (currentCCEnabledStr == null) ? false : currentCCEnabledStr.equals("true");
                        // prepend a scheme if the host id has none
                        if (!currentHostId.startsWith("http://") && !currentHostId.startsWith("https://")) {
                            currentHostId = "http://" + currentHostId;
                        }

                        String tuneToLiveStr = uri.getQueryParameter("tuneToLive");
                        currentTuneToLive = (tuneToLiveStr != null) ? tuneToLiveStr.equals("true") : false;

                        // Only online playback is reported to the download service as active;
                        // leavingPlayback reports its end under the same condition.
                        if (isServiceBounded && !currentIsOffline) {
                            mService.updatePlaybackState(true);
                        }

                        adapterOpenVideo(currentMediaId, currentOwnerId, currentHostId, currentCdnURL, currentIsLive, currentIsOffline, false,
                                startTime * 1000, currentAppToken, currentAudioTrack, currentMaxBandwidth, currentIsCCEnabled, currentMetaDataInfoEnc,
                                currentStartTime, currentTuneToLive, currentIsDvrFromRollingBuffer);
                        if (mCastService != null) {
                            mCastService.updateMetadataInfo(currentMetaDataInfoEnc);
                        }
                    } else if (command.equals("pause")) {
                        adapterPauseVideo();
                    } else if (command.equals("play")) {

                        if (mpAdapter.isClosed() && isNetworkAvailable() && mpAdapter.isDataSourceSet()) {
                            adapterOpenVideo(currentMediaId, currentOwnerId, currentHostId, currentCdnURL, currentIsLive, currentIsOffline, true,
                                    mpAdapter.getLastKnownPosition(), currentAppToken, currentAudioTrack,
                                    currentMaxBandwidth, currentIsCCEnabled, currentMetaDataInfoEnc, currentStartTime, currentTuneToLive, currentIsDvrFromRollingBuffer);
                        } else {
                            adapterPlayVideo();
                        }
                    } else if (command.equals("stop")) {
                        adapterCloseVideo();
                    } else if (command.equals("liveNow")) {
                        adapterLiveNow();
                    } else if (command.equals("seekToPosition")) {
                        String posStr = uri.getQueryParameter("position");
                        double pos;
                        if ((posStr != null) && (!posStr.equals(""))) {
                            pos = Double.parseDouble(posStr);
                            if (pos >= 0)
                                adapterPlayAt(pos);
                        }
                    } else if (command.equals("setMaxBitrate")) {
                        String maxBandwidthVal = uri.getQueryParameter("maxBitrate");
                        int maxBandwidth = 0;
                        if (maxBandwidthVal != null && !maxBandwidthVal.isEmpty()) {
                            try {
                                maxBandwidth = Integer.parseInt(maxBandwidthVal);
                                if (maxBandwidth >= 0) {
                                    Log.v(TAG, "Calling Adapter SetMaxBitrate Value : " + maxBandwidth);
                                    adapterSetMaxBandwidth(maxBandwidth);
                                }
                            } catch (NumberFormatException e) {
                                Log.e(TAG, "setMaxBitrate: parameter maxBandwidthVal expects an integer ");
                            }
                        }
                    } else if (command.equals("setTrack")) {
                        JSONObject joValues = params.getValue();
                        Log.v(TAG, "videoPlayer/setTrack " + joValues.toString());
                    } else if (command.equals("hasHidControls")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getWindow().getDecorView().setSystemUiVisibility(UIVisibilityFlagWhilePlay);
                            }
                        });
                    } else if (command.equals("getPlayState")) {
                        if (INITIALIZE_TEST_APP)
                            resultString = "{\"playState\":\"" + mpAdapter.getCurrentStateName() + "\",\"" +
                                    "playStateSeries\":\"" + mpAdapter.getPlayStateSeries() + "\",\"commandId"
                                    + "\":\"" + commandId + "\",\"success\": true,\"command\":\"" + command + "\"}";
                        else
                            resultString = "{\"playState\":\"" + mpAdapter.getCurrentStateName() + "\",\"" +
                                    "commandId\":\"" + commandId + "\",\"success\": true,\"command\":\""
                                    + command + "\"}";
                        PostJSBridgeCallback(resultString);
                        return resultString;
                    }
                    else if (command.equals("setCC")) {
                        JSONObject js = params.getValue();
                        adapterSetCC(js.optBoolean("enabled"));
                    } else if (command.equals("setSubtitleState")) {
                        JSONObject js = params.getValue();
                        adapterSetSubtitleState(js.optBoolean("enabled"));
                    } else if (command.equals("setSubtitle")) {
                        JSONObject js = params.getValue();
                        adapterSetSubtitle(js.optString("subtitleTrack"));
                    } else if (command.equals("setAudio")) {
                        JSONObject js = params.getValue();
                        adapterSetAudio(js.optString("audioTrack"));
                    } else if (command.equals("setAtHomeStatus")) {
                        JSONObject js = params.getValue();
                        final boolean atHome = js.optBoolean("isAtHome");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerController.PlaybackAppState state = mpAdapter.getCurrentState();
                                mpAdapter.atHomeStatusChanged(atHome);
                                if (state == PlayerController.PlaybackAppState.Playing && mpAdapter.isSuspended() == true) {
                                    adapterResumeVideo();
                                }
                            }
                        });
                    } else if (command.equals("getPlaybackPositionSeconds")) {
                        long pos = mpAdapter.getCurrentPosition();
                        resultString = "{\"" + "seconds" + "\":\"" + String.valueOf(pos / 1000.0) + "\",\"commandId\":\"" +
                                commandId + "\",\"success\": true,\"command\":\"" + command + "\"}";
                        PostJSBridgeCallback(resultString);
                        return resultString;
                    } else if (command.equals("getDurationSeconds") || command.equals("getEndPositionSeconds")) {
                        long dur = mpAdapter.getDuration();
                        resultString = "{\"" + "seconds" + "\":\"" + String.valueOf(dur / 1000.0) + "\",\"commandId\":\"" +
                                commandId + "\",\"success\": true,\"command\":\"" + command + "\"}";
                        PostJSBridgeCallback(resultString);
                        return resultString;
                    } else if (command.equals("getTimeshiftEnabled")) {
                        resultString = "{\"featureEnabled\":" + mpAdapter.getTimeshiftEnabled() + ",\"commandId\":\"" + commandId + "\",\"" +
                                "success\": true,\"command\":\"" + command + "\"}";
                        PostJSBridgeCallback(resultString);
                        return resultString;
                    } else if (command.equals("getProgramInfo")) {
                        if (mpAdapter.getProgramInfo() != null) {
                            resultString = "{\"duration\":\"" + mpAdapter.getProgramInfo().duration + "\",\"success\": true" +
                                    ",\"command\":\"" + command + "\",\"commandId\":\"" + commandId + "\",\"" +
                                    "muid\":\"" + mpAdapter.getProgramInfo().mUid + "\",\"" +
                                    "pid\":\"" + mpAdapter.getProgramInfo().pid + "\",\"" +
                                    "name\":\"" + mpAdapter.getProgramInfo().name + "\",\"" +
                                    "start\":\"" +
                                    mpAdapter.getProgramInfo().startTime + "\"" + "}";
                        } else {
                            resultString = "{\"success\": false,\"command\":\"" + command + "\",\"" +
                                    "commandId\":\"" + commandId + "\"}";
                        }
                        PostJSBridgeCallback(resultString);
                        return resultString;
                    } else if (command.equals("getAudioTracks")) {
                        resultString = "{\"audioTracks\": [],\"success\": true,\"command\":\"" + command + "\",\"commandId\":\"" + commandId + "\"}";
                        String audioTracksJson = mpAdapter.setJSBridgeCallbackAudioTracksJson(command, commandId);
                        return audioTracksJson != null ? audioTracksJson : resultString;
                    } else if (command.equals("getSubtitleTracks")) {
                        if (mpAdapter != null) {
                            return getSubtitleTracks(command, commandId);
                        }
                    } else if (command.equals("getCurrentSubtitle")) {
                        if (mpAdapter != null) {
                            return getCurrentSubtitle(command, commandId);
                        }
                    } else if (command.equals("getCurrentAudio")) {
                        resultString = "{\"currentAudioTrack\":\"" + mpAdapter.getCurrentTrack() + "\",\"success\": true,\"command\":\"" + command + "\",\"commandId\":\"" + commandId + "\"}";
                        PostJSBridgeCallback(resultString);
                        return resultString;
                    } else if (command.equals("getCC")) {
                        resultString = "{\"enabled\":\"" + mpAdapter.getCC() + "\",\"commandId\":\"" + commandId + "\",\"success\": true,\"command\":\"" + command + "\"}";
                        PostJSBridgeCallback(resultString);
                        return resultString;
                    } else if (command.equals("preload")) {
                        adapterPreloadVideo();
                    } else {
                        handled = false;
                    }

                    if (handled) {
                        resultString = "{\"commandId\":\"" + commandId + "\",\"success\": true," +
                                "\"command\":\"" + command + "\"}";
                        PostJSBridgeCallback(resultString);
                    }
                }
            }
            else if (host.equals("analytics")) {
                handled = true;

                if (command.equals("onShellEvent")) {
                    String callback = uri.getQueryParameter("callback");
                    adapterSubscribeEvent(mpAdapter, command, callback);
                } else if (command.equals("getPeriodicPlaybackMetrics")) {
                    String timeSinceStartStr = uri.getQueryParameter("timeSinceStart");
                    long timeSinceStart = -1;

                    if (timeSinceStartStr != null) {
                        try {
                            timeSinceStart = Long.parseLong(timeSinceStartStr);
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "analytics/getPeriodicPlaybackMetrics: parameter timeSinceStart expects an integer " +
                                    "but found " + timeSinceStartStr + ".");
                        }
                    }

                    try {
                        JSONObject result;

                        if (timeSinceStart < 0) {
                            result = new JSONObject();
                            result.put("reason", "invalid argument, timeSinceStart: it must be non-negative number");
                        } else {
                            FutureTask<JSONObject> futureTask = adapterCollectPeriodicPlaybackMetrics(timeSinceStart);
                            MainActivity.this.runOnUiThread(futureTask);
                            result = futureTask.get();
                        }

                        JSONObject json = params.getKey();
                        // A "reason" key in the result means the metrics could not be collected,
                        // so success is false; the result object is returned in either case.
                        if (result.has("reason")) {
                            json.put("success", false);
                        } else {
                            json.put("success", true);
                        }
                        json.put("periodicPlaybackMetrics", result);

                        resultString = json.toString();
                    } catch (JSONException e) {
                        Log.e(TAG, "analytics/getPeriodicPlaybackMetrics: JSONObject.put throws");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else if (command.equals("getPlayOutMetrics")) {
                    String timeSinceStartStr = uri.getQueryParameter("timeSinceStart");
                    long timeSinceStart = -1;
                    String programId = uri.getQueryParameter("programId");

                    if (timeSinceStartStr != null) {
                        try {
                            timeSinceStart = Long.parseLong(timeSinceStartStr);
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "analytics/getPlayOutMetrics: parameter timeSinceStart expects an integer " + e.getMessage());
                        }
                    }

                    try {
                        FutureTask<JSONObject> futureTask = adapterCollectPlayoutMetrics(programId, timeSinceStart);
                        MainActivity.this.runOnUiThread(futureTask);
                        JSONObject result = futureTask.get();

                        JSONObject json = params.getKey();
                        if (result.has("reason")) {
                            json.put("success", false);
                        } else {
                            json.put("success", true);
                        }
                        json.put("playoutMetrics", result);

                        resultString = json.toString();
                    } catch (JSONException e) {
                        Log.e(TAG, "analytics/getPlayOutMetrics: JSONObject.put throws " + e.getMessage());
                    } catch (InterruptedException e) {
                        Log.e(TAG, "analytics/getPlayOutMetrics: FutureTask.get throws " + e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e(TAG, "analytics/getPlayOutMetrics: FutureTask.get throws " + e.getMessage());
                    }
                } else if (command.equals("playbackSessionStarts")) {
                    final String playbackSessionId = uri.getQueryParameter("playbackSessionId");

                    if (playbackSessionId != null) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mpAdapter.playbackMetricsSessionStarts(playbackSessionId);
                            }
                        });
                    } else {
                        Log.e(TAG, "analytis/playbackSessionStarts lacks argument, playbackSessionId");
                    }
                } else {
                    handled = false;
                }

                // Commands that produced no JSON of their own get the generic success reply.
                if (handled) {
                    if (resultString == null) {
                        resultString = "{\"commandId\":\"" + commandId + "\",\"success\": true," +
                                "\"command\":\"" + command + "\"}";
                    }

                    PostJSBridgeCallback(resultString);
                }
            }
            else if (Name.equals("AndroidTest")) {
                resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                        "Name\":\"" + Name + "\"}";
                new BridgeCallBackTask(MainActivity.this).execute(resultString); /* arguments for the request */
            }
            else if (host.equals("shell")) {
                if (command.equals("splashScreen")) {
                    splashScreenAction(uri.getQueryParameter("action"));
                } else if(command.equals("bugReport")){
                    Log.e(TAG, "Received bugReport request - start to generate logs");
                    resultString = "{\"commandId\":\"" + commandId + "\",\"success\": true,\"command\":\"" + command + "\", \"logs\":{";
                    int cnt = 0;
                    StringBuilder logStringBuild = Utils.getImcLogText(context);
                    if(logStringBuild != null){
                        resultString += "\"ImcLog\":" + JSONObject.quote(logStringBuild.toString());
                        cnt++;
                    }

                    String logStr = null;
                    try {
                        CrashExceptionHandler handler = CrashExceptionHandler.getCurrentHandler();
                        logStr = handler.getLogcat();
                    } catch (InvalidObjectException e) {
                        Log.e(TAG, "Crash Exception Handler does not exist.");
                        logStr = "";
                    }

                    if(!logStr.equals("")){
                        if(cnt != 0){
                            resultString += ",";
                        }
                        resultString += "\"SystemLog\":" + JSONObject.quote(logStr);
                        cnt++;
                    }

                    resultString += "}}";

                    Log.e(TAG, "Completed log collection");
                    new BridgeCallBackTask(MainActivity.this).execute(resultString); /* arguments for the request */
                } else if(command.equals("launchUrl")) {
                    LaunchUrlAsyncTask task = new LaunchUrlAsyncTask((MainActivity)context, commandId);
                    task.execute(params.getValue());
                } else if(command.equals("launchApp")) {
                    JSONObject joValues = params.getValue();
                    String pkgName = "";
                    try {
                        pkgName = joValues.getString("pkgName");
                    } catch (JSONException e) {
                        Log.e(TAG, "launchApp: pkgName extraction failed: " + e.getMessage());
                    }

                    if (!pkgName.isEmpty()) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(pkgName);
                        if (intent != null) {
                            startActivity(intent);
                        }
                    }
                } else if (command.equals("getAPIVersion") || command.equals("getShellVersion")) {
                    resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                            "success\": true,\"" +
                            "version\":\"" + APP_VERSION + "\"}";
                    new BridgeCallBackTask(MainActivity.this).execute(resultString);
                } else if (command.equals("getBuildVersion")) {
                    String version;
                    PackageManager pm = getPackageManager();
                    PackageInfo pi;
                    try {
                        pi = pm.getPackageInfo(getPackageName(), 0);
                    }
                    catch (PackageManager.NameNotFoundException e) {
                        Log.e(TAG, "getPackageInfo failed: " + e.getMessage());
                        pi = null;
                    }

                    version = (pi != null) ? pi.versionName : "Unavailable";
                    resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                            "success\": true,\"version" +
                            "\":\"" + version + "\"}";

                    PostJSBridgeCallback(resultString);
                } else if (command.equals("getPlayerVersion")) {
                    resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                            "success\": true,\"version" +
                            "\":\"" + adapterVersion + "\"}";
                    PostJSBridgeCallback(resultString);
                } else if (command.equals("getLocale")) {
                    resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                            "success\": true,\"locale\":\"" +
                            Locale.getDefault().toLanguageTag() + "\"}";
                    PostJSBridgeCallback(resultString);
                } else if (command.equals("setOrientation")) {
                    String orientationString = uri.getQueryParameter("orientation");
                    final String orientationStr = orientationString;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MainActivity.this.setOrientation(orientationStr);
                        }
                    });
                } else if (command.equals("sysinfo")) {
                    String guid = Utils.getUniqueAppId(context);
                    String deviceName = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                    deviceName = (deviceName == null || !Utils.hasNoSpecialCharacter(deviceName)) ? Build.MODEL : deviceName;
                    resultString = "{\"commandId\":\"" + commandId + "\",\"success\": true,\"" +
                            "guid\":" + "\"" + guid + "\"," + "\"" +
                            "model\":" + "\"" + Build.MODEL + "\", \"" +
                            "oem\":" + "\"" + Build.MANUFACTURER + "\",\"" +
                            "devicename\":\"" + deviceName + "\",\"" +
                            "osversion\":" + "\"" + Build.VERSION.RELEASE + "\"}";
                    PostJSBridgeCallback(resultString);
                } else if (command.equals("onFcmClientAuthIdChanged") || command.equals("onNotificationReceived")) {
                    String callback = uri.getQueryParameter("callback");
                    adapterSubscribeEvent(fbController, command, callback);
                } else if (command.equals("shareSocial")) {
                    String scInput = uri.getQueryParameter("message");
                    String scUrl = uri.getQueryParameter("image");

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT,
                            scInput + System.getProperty("line.separator") + scUrl);

                    MainActivity.this.startActivity(Intent.createChooser(share, "Share via"));
                } else if (command.equals("onFcmConfigReceived")) {
                    String appID = uri.getQueryParameter("FcmAppId");
                    String senderID = uri.getQueryParameter("FcmSenderId");
                    String apiKey = uri.getQueryParameter("FcmApiKey");
                    String databaseUrl = uri.getQueryParameter("FcmDatabaseUrl");
                    String storageBucket = uri.getQueryParameter("FcmStorageBucket");
                    String cloudId = uri.getQueryParameter("FcmClientId");

                    fbController.handleFcmConfig(appID, senderID, apiKey, databaseUrl, storageBucket, cloudId);
                } else if (command.equals("getShellApplicationId")) {
                    resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                            "success\": true,\"" +
                            "applicationId\":\"" + MainActivity.theContext().getPackageName() + "\"}";
                    PostJSBridgeCallback(resultString);
                } else if (command.equals("onProfilePicReceived")) {
                    String template = uri.getQueryParameter("callback");
                    adapterSubscribeEvent(cameraController, command, template);
                } else if (command.equals("getProfilePicture")) {
                    String titleString = uri.getQueryParameter("title");
                    String cameraString = uri.getQueryParameter("camera");
                    String galleryString = uri.getQueryParameter("gallery");
                    String cancalString = uri.getQueryParameter("cancel");
                    String noPermissionCameraTitle = uri.getQueryParameter("noPermissionCameraTitle");
                    String noPermissionCameraText = uri.getQueryParameter("noPermissionCameraText");
                    String noPermissionGalleryTitle = uri.getQueryParameter("noPermissionGalleryTitle");
                    String noPermissionGalleryText = uri.getQueryParameter("noPermissionGalleryText");
                    String noPermissionOk = uri.getQueryParameter("noPermissionOk");
                    cameraController.selectImage(titleString, cameraString, galleryString, cancalString, noPermissionCameraTitle,
                            noPermissionCameraText, noPermissionGalleryTitle, noPermissionGalleryText, noPermissionOk);
                } else if (command.equals("getCameraSupported")) {
                    resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                            "success\": true,\"" +
                            "cameraSupported\":" + context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) + "}";
                    PostJSBridgeCallback(resultString);
                }else if (command.equals("onPostCrashLog")) {
                    String callback = uri.getQueryParameter("callback");
                    try {
                        CrashExceptionHandler handler = CrashExceptionHandler.getCurrentHandler();
                        adapterSubscribeEvent(handler, command, callback);
                    } catch (InvalidObjectException e) {
                        e.printStackTrace();
                    }
                } else if (command.equals("enterPlayback")) {
                    enterPlayback();
                } else if (command.equals("leavingPlayback")) {
                    leavingPlayback();
                } else if (command.equals("setActiveProfiles")) {
                    String profilesString = uri.getQueryParameter("profiles");
                    try {
                        JSONArray profiles = new JSONArray(profilesString);
                        fbController.setActiveProfiles(profiles);
                    } catch (JSONException ex) {
                        Log.e(TAG, "Invalid JSON profile array received.");
                        ex.printStackTrace();
                    }

                } else if (command.equals("onInHomeStatusChanged")) {
                    String callback = uri.getQueryParameter("callback");
                    adapterSubscribeEvent(mpAdapter, command, callback);
                } else if (command.equals("networkInHomeDetection")) {
                    String connectionUrl = uri.getQueryParameter("connectionUrl");
                    String inHomeApi = uri.getQueryParameter("inHomeApiEndpoint");
                    inHomeApi = (inHomeApi != null ? inHomeApi : "");
                    String inHomeDefault = uri.getQueryParameter("inHomeDefault");
                    String connectionUrlAsFallback = uri.getQueryParameter("connectionUrlAsFallback");
                    adapterNetworkInHomeDetection(commandId, connectionUrl, inHomeApi, inHomeDefault, connectionUrlAsFallback);
                } else if ("setAppPreference".equals(command)) {
                    String appPreferenceKey = uri.getQueryParameter("appPreferenceKey");
                    String appPreferenceValue = uri.getQueryParameter("appPreferenceValue");
                    Log.d(TAG, "setAppPreference command received. appPreferenceKey:" + appPreferenceKey + "and appPreferenceValue:" + appPreferenceValue);
                    if ("preferredNetwork".equalsIgnoreCase(appPreferenceKey)) {
                        //User has changed the network preference
                        String oldNetworkPreference = Utils.getStringPreference(_theContext, "preferredNetwork", "WiFiOnly");
                        Log.d(TAG, "Current network preference:" + oldNetworkPreference + " and new network preference received" + appPreferenceValue);
                        //if both values are same then no need to process any async call
                        if (!appPreferenceValue.equalsIgnoreCase(oldNetworkPreference)) {
                            Log.d(TAG, "Updating new network preference. Ongoing downloads and download queue will be handled appropriately");
                            Utils.setStringPreference(_theContext, appPreferenceKey, appPreferenceValue);
                            startDownloadServiceOnUIThread();
                        }
                    } else if ("inHomeStatus".equalsIgnoreCase(appPreferenceKey)) {
                        boolean inHomeStatus = uri.getBooleanQueryParameter("appPreferenceValue", true);
                        Utils.setInHomeStatus(_theContext, inHomeStatus);
                    } else {
                        Utils.setStringPreference(_theContext, appPreferenceKey, appPreferenceValue);
                    }

                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);
                        jsonObj.put("success", true);
                    } catch (JSONException e) {
                        Log.e(TAG, "Caught exception when adding key to JSONObject: " + e.toString());
                    }
                    PostJSBridgeCallback(jsonObj.toString());
                } else if ("getAppPreference".equals(command)) {
                    String appPreferenceKey = uri.getQueryParameter("appPreferenceKey");
                    String appPreferenceValue = Utils.getStringPreference(_theContext, appPreferenceKey, null);
                    Log.d(TAG, "getAppPreference command received. appPreferenceKey: " + appPreferenceKey);
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);
                        jsonObj.put("success", true);
                        jsonObj.put(appPreferenceKey, (appPreferenceValue == null ? JSONObject.NULL :appPreferenceValue));
                    } catch (JSONException e) {
                        Log.e(TAG, "Caught exception when adding key to JSONObject: " + e.toString());
                    }
                    PostJSBridgeCallback(jsonObj.toString());
                } else if ("setFile".equals(command)) {
                    String filePathKey = uri.getQueryParameter("filePathKey");
                    String fileData = uri.getQueryParameter("fileData");
                    Log.d(TAG, "setFile command received filePathKey: " + filePathKey);

                    boolean isSetFileSuccess = Utils.writeToFile(getApplicationContext(), filePathKey, fileData);
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);
                        jsonObj.put("success", isSetFileSuccess);
                    } catch (JSONException e) {
                        Log.e(TAG, "Exception while creating JSON");
                    }

                    PostJSBridgeCallback(jsonObj.toString());
                } else if ("getFile".equals(command)) {
                    String filePathKey = uri.getQueryParameter("filePathKey");
                    String fileData = Utils.getFileData(getApplicationContext(), filePathKey);
                    Log.d(TAG, "getFile command received filePathKey: " + filePathKey);

                    JSONObject jsonObj = new JSONObject();
                    try{
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);

                        if(fileData == null || fileData.isEmpty()){
                            jsonObj.put("success", false);
                        } else{
                            jsonObj.put("success", true);
                        }

                        jsonObj.put(filePathKey,fileData);
                    } catch (JSONException e) {
                        Log.e(TAG, "Exception while creating JSON");
                    }

                    PostJSBridgeCallback(jsonObj.toString());
                } else if ("getDRMProvisionLevel".equals(command)) {
                    String drmProvisionLevel = ImcManager.getDRMProvisionLevel();
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);
                        jsonObj.put("success", true);
                        jsonObj.put("securityLevel", drmProvisionLevel);
                    } catch (JSONException e) {
                        Log.e(TAG, "Exception while creating JSON");
                    }
                    PostJSBridgeCallback(jsonObj.toString());
                } else if ("getHevcCodecSupport".equals(command)) {
                    boolean isHevcCodecSupported = ImcManager.isHevcSupported();
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);
                        jsonObj.put("success", true);
                        jsonObj.put("isHevcCodecSupported", isHevcCodecSupported);
                    } catch (JSONException e) {
                        Log.e(TAG, "getHevcCodecSupport: Exception while creating JSON");
                    }
                    PostJSBridgeCallback(jsonObj.toString());
                } else if ("setBeaconFailOpenConfig".equals(command)) {
                    String enable = uri.getQueryParameter("enableBeaconFailopen");

                    String dur = uri.getQueryParameter("duration");

                    String backoffinitDuration = uri.getQueryParameter("backoffInitDuration");

                    String backoffFinalDuration = uri.getQueryParameter("backoffFinalDuration");

                    Log.d(TAG, "Command: setBeaconFailOpenConfig enable: " + enable + " dur "
                            + dur + " backoffinitDuration " + backoffinitDuration + " backOffFinalDuration "
                            + backoffFinalDuration);

                    Utils.setBeaconFailOpenStatus(getApplicationContext(), enable, dur, backoffinitDuration
                                    , backoffFinalDuration );

                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);
                        jsonObj.put("success", true);

                    } catch (JSONException e) {
                        Log.e(TAG, "Caught exception when adding key to JSONObject: " + e.toString());
                    }
                    PostJSBridgeCallback(jsonObj.toString());
                } else if (command.equals("logout")) {
                    Log.d(TAG, "logout command received");
                    Utils.removePreference(context, "PREF_UNIQUE_ID");
                }
            } else if(host.equals("download")) {
                Log.d(TAG, "Download command received: " + isServiceBounded);
                if (isServiceBounded) {
                    runOnUiThread(new DownloadCommand(mService, mWebBrowser, command, params.getKey(), params.getValue()));
                }

            } else if(host.equals("cast")) {
                Log.d(TAG, "Cast command received");
                if (isCastServiceBounded) {
                    runOnUiThread(new CastCommand(mCastService, mWebBrowser, command, params.getKey(), params.getValue()));
                }
            } else if(host.equals("devTools")) {
                // The screenshot is taken by a background task that replies with commandId and
                // Name.
                if (command.equals("takeScreenshot")) {
                    resultString = "{\"commandId\":\"" + commandId + "\",\"" +
                            "Name\":\"" + Name + "\"}";
                    new TakeScreenshotAsyncTask(MainActivity.this).execute(resultString);
                } else if (command.equals("setEnvironment")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SetEnvironmentAsyncTask task = new SetEnvironmentAsyncTask((MainActivity)context);
                            task.execute(params.getKey(), params.getValue());
                        }
                    });
                } else if (command.equals("perfEvent")) {
                    String text = uri.getQueryParameter("text");
                    if ((text != null) && (!text.equals(""))) {
                        PerfTracer.WriteString(text);
                    } else {
                        handled = false;
                    }
                } else if (command.equals("crashApp")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            crashApp();
                        }
                    });
                }
            } else if (host.equals("companion")) {
                Log.d(TAG, "Companion command " + command + " received");

                CompanionCommand companionCommand = new CompanionCommand(mWebBrowser, command, params.getKey(), params.getValue());

                if (command.equals("isAtHome")) {
                    companionCommand.setStreamPlayerController(mpAdapter);
                }

                MainActivity.this.runOnUiThread(companionCommand);
            } else if (host.equals("geofencing")) {
                Log.d(TAG, "Geofencing command received");
                if (mGeoLocationManager == null) {
                    mGeoLocationManager = GeoLocationManager.getInstance();
                    mGeoLocationManager.setGeoLocationManagerListener(mGeofenceController);
                }

                mGeofenceCommand = new GeofenceCommand(MainActivity.this, mWebBrowser, command, params.getKey(), params.getValue(),
                        mGeoLocationManager, mGeofenceController);
                run(mGeofenceCommand);
            } else if(host.equals("shellSupport")) {
                if ("getFeatureStatus".equals(command)) {
                    String featureName = uri.getQueryParameter("feature");
                    JSONObject jsonObj = new JSONObject();
                    boolean featureEnabled = false;
                    if (featureName != null && !featureName.isEmpty()) {
                        featureEnabled = ImcManager.hasFeature(featureName);
                    }

                    try {
                        jsonObj.put("command", command);
                        jsonObj.put("commandId", commandId);
                        jsonObj.put("success", true);
                        jsonObj.put("featureEnabled", featureEnabled);
                    } catch (JSONException e) {
                        Log.e(TAG, "Exception while creating JSON");
                    }

                    PostJSBridgeCallback(jsonObj.toString());

                } else {
                    handled = false;
                }
            }
            else {
                handled = false;
            }

            // Unknown hosts and commands, and perfEvent without text, reply with success false.
            if (handled == false) {
                String result = "{\"commandId\":\"" + commandId + "\",\"success\": false" + "}";
                PostJSBridgeCallback(result);
            }

            return(resultString);
        }

        /**
         * Joins the names with "\",\"" inside brackets, so ["en","es"] becomes ["en","es"] in the
         * JSON; an empty or null list gives [].
         */
        public String getSubtitleTracks(String command, String commandId){
            String resultString;
            String[] subtitleList = mpAdapter.getSubtitles();
            if (subtitleList != null && subtitleList.length > 0) {
                resultString = "{\"subtitleList\": [\"" + TextUtils.join("\",\"", subtitleList) + "\"],\"success\": true,\"command\":\"" + command + "\",\"commandId\":\"" + commandId + "\"}";
            }else{
                resultString = "{\"subtitleList\": [],\"success\": true,\"command\":\"" + command + "\",\"commandId\":\"" + commandId + "\"}";
            }
            PostJSBridgeCallback(resultString);
            return resultString;
        }

        public String getCurrentSubtitle(String command, String commandId){
            String resultString;
            resultString = "{\"currentSubtitleTrack\":\"" + mpAdapter.getCurrentSubtitle() + "\",\"success\": true,\"command\":\"" + command + "\",\"commandId\":\"" + commandId + "\"}";
            PostJSBridgeCallback(resultString);
            return resultString;
        }

        private void adapterCloseVideo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mpAdapter.closeVideo();
                }
            });
        }

        /**
         * Saves the current owner id to preferences before opening, then passes every stream
         * parameter to the player on the UI thread.
         */
        private void adapterOpenVideo(final String mediaID, final String ownerID, final String hostID, final String cdnURL, final boolean isLive, final boolean isOffline, final boolean autoPlay, final long seekTo, final String appToken,
                                      final String audioTrack, final String currentMaxBandwidth, final boolean isCCEnabled, final String currentMetaDataInfoEnc, final String currentStartTime,
                                      final boolean currentTuneToLive, final boolean currentIsDvrFromRollingBuffer) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ((currentOwnerId != null)) {
                        Utils.saveCurrentOwnerIdInPref(getBaseContext(), currentOwnerId);
                    }

                    mpAdapter.openVideo(mediaID, ownerID, hostID, cdnURL, isLive, isOffline, autoPlay,
                            seekTo, appToken, audioTrack, currentMaxBandwidth, isCCEnabled, currentMetaDataInfoEnc, currentStartTime,
                            currentTuneToLive, currentIsDvrFromRollingBuffer);

                }
            });
        }

        /**
         * Hides system UI and asks for user landscape; leavingPlayback reverses both.
         */
        private void enterPlayback() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWindow().getDecorView().setSystemUiVisibility(UIVisibilityFlagWhilePlay);

                    MainActivity.this.setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                }
            });
        }

        /**
         * Marks the pause as requested on purpose so automatic resume paths skip it, then releases
         * audio focus.
         */
        private void adapterPauseVideo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mpAdapter != null) {
                        mpAdapter.pauseVideo();
                        videoWasPaused = true;
                    }
                    abandonAudioFocus();
                }
            });
        }

        private void adapterPlayAt(final double seekSeconds) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mpAdapter.playAt(seekSeconds);
                }
            });
        }

        /**
         * Audio focus is requested before playing, and the on-purpose pause flag is cleared.
         */
        private void adapterPlayVideo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    acquireAudioFocus();
                    mpAdapter.playVideo();
                    videoWasPaused = false;
                }
            });
        }

        private void adapterPreloadVideo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "adapterPreloadVideo: preload command called on UI Thread");
                    mpAdapter.preloadVideo();
                }
            });
        }

        /**
         * Every subscription, whatever its target, is registered on the UI thread.
         */
        private void adapterSubscribeEvent(final IBridgeAdapter adapter, final String eventName,
                                           final String eventTemplate) {
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.subscribeEvent(eventName, eventTemplate);
                }
            });
        }

        private void adapterSetCC(final boolean enable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mpAdapter != null) {
                        mpAdapter.setCC(enable);
                    }
                }
            });
        }

        private void adapterLiveNow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mpAdapter != null) {
                        mpAdapter.liveNow();
                    }
                }
            });
        }

        private void adapterSetSubtitleState(final boolean enable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mpAdapter != null) {
                        mpAdapter.setSubtitleState(enable);
                    }
                }
            });
        }

        private void adapterSetSubtitle(final String subtitleTrackName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mpAdapter != null) {
                        mpAdapter.setSubtitle(subtitleTrackName);
                    }
                }
            });
        }


        private void adapterSetMaxBandwidth(final int maxBandwidthVal) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mpAdapter != null) {
                        mpAdapter.setMaxBandwidth(maxBandwidthVal);
                    }
                }
            });
        }
        private void adapterSetAudio(final String audioTrack) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mpAdapter.setAudioTrack(audioTrack);
                }
            });
        }

        /**
         * "show" creates a splash screen only when none exists; any other action stops the current
         * one and clears the field.
         */
        private void splashScreenAction(final String action) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (action.equals("show")) {
                        if (splashScreen == null) {
                            Handler handler = new Handler();
                            splashScreen = new SplashScreen(context);
                            handler.post(splashScreen);
                        }
                    } else {
                        if (splashScreen != null) {
                            splashScreen.stop();
                            splashScreen = null;
                        }
                    }
                }
            });
        }

        /**
         * Returns the task unstarted; the caller runs it on the UI thread and waits on get.
         */
        private FutureTask<JSONObject> adapterCollectPeriodicPlaybackMetrics(final long timeSinceStart) {
            FutureTask<JSONObject> futureTask = new FutureTask<JSONObject>(new Callable<JSONObject>() {
                public JSONObject call() {
                    return mpAdapter.collectPeriodicPlaybackMetrics(timeSinceStart);
                }
            });

            return futureTask;
        }

        private FutureTask<JSONObject> adapterCollectPlayoutMetrics(final String programId, final long timeSinceStart) {
            FutureTask<JSONObject> futureTask = new FutureTask<JSONObject>(new Callable<JSONObject>() {
                public JSONObject call() {
                    return mpAdapter.collectPlayoutMetrics(programId, timeSinceStart);
                }
            });

            return futureTask;
        }

        /**
         * The player calls back with the detection result, which is sent to the page as success
         * true or false under the same commandId.
         */
        private void adapterNetworkInHomeDetection(final String commandId, final String connectionUrl, final String inHomeApiEndpoint,
                                                   final String inHomeDefault, final String asFallback) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mpAdapter.networkInHomeDetection(connectionUrl, inHomeApiEndpoint, inHomeDefault, asFallback, new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean success) {
                            String postJsonString = "{\"commandId\":\"" + commandId + "\",\"success\": ";
                            postJsonString = postJsonString + (success ? "true}" : "false}");
                            PostJSBridgeCallback(postJsonString);
                        }
                    });
                }
            });
        }

        /**
         * Callback for results produced on the main thread: the reply is evaluated immediately.
         */
        @Override
        public void ReturnFromMainThread(String message)  {
            DoJSBridgeCallback(message);
        }

        /**
         * Callback for results produced on other threads: the reply is posted to the UI thread.
         */
        @Override
        public void ReturnFromThread(String message)  {
            PostJSBridgeCallback(message);
        }
    }

    /**
     * Clears the saved in-home status and most of the stored stream parameters so a new session
     * does not reopen the previous session's stream.
     */
    public void onSessionIdChanged() {
        mpAdapter.clearSavedInHomeStatus();
        currentMediaId = null;
        currentOwnerId = null;
        currentHostId = null;
        currentCdnURL = null; // content URL
        currentIsLive = false;
        currentAppToken = null;
        currentAudioTrack = null; // manages audio type
        currentMaxBandwidth = null;
        currentStartTime = null;
        currentIsDvrFromRollingBuffer = false;
        currentTuneToLive = false;
        currentContentAdvisory = false;
    }

    /**
     * Created in app/ready only in test mode; onBridgeCommunicationCallback uses it there.
     */
    private StartCommandThread commandThread;

    /**
     * A granted storage permission starts the bug report. For the camera module, a denial shows
     * the permission error only when the system would no longer show a rationale, which follows a
     * permanent denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantedPermission) {
        if (requestCode == STORAGE_PERMISSION) {
            // if permission given by user get log and system log
            if (grantedPermission.length > 0 && grantedPermission[0] == PackageManager.PERMISSION_GRANTED) {
                CollectBugreportTask task = new CollectBugreportTask(this);
                task.execute();
            } else {
                Log.d(TAG, "Permission denied by the user: ");
            }
        } else if (requestCode == CameraController.CAMERA_MODULE_PERMISSION_ID) {
            if (grantedPermission.length > 0 && grantedPermission[0] == PackageManager.PERMISSION_GRANTED) {
                cameraController.continueDisplay();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                {
                    cameraController.displayPermissionError();
                }
            }
        }
    }

    /**
     * Lets code on other threads show the connectivity dialog on the UI thread.
     */
    public void showConnectivityAlertExt() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showConnectivityAlert();
            }
        });
    }

    /**
     * Stores the toggle and makes the shared flag equal to enabled; compareAndSet(!enabled,
     * enabled) changes it only when it differs, so enabled = true leaves it true whether it was
     * false or already true.
     */
    @Override
    public void onDownloadAndGoFeatureToggleCall(boolean enabled) {
        Log.d(TAG,"onDownloadAndGoFeatureToggleCall: " + enabled);
        Utils.setDownloadAndGoFeatureToggleStatus(_theContext, enabled);
        isOnlineInterceptionEnabled.compareAndSet(!enabled, enabled);
    }

    /**
     * Opens a URL with ACTION_VIEW in a new task and replies with success, which is false when
     * "url" is missing or no activity can handle it.
     */
    private class LaunchUrlAsyncTask extends AsyncTask<JSONObject, Void, String> {
        private String commandId;
        private MainActivity activity;

        public LaunchUrlAsyncTask(MainActivity activity, String commandId) {
            this.activity = activity;
            this.commandId = commandId;
        }

        /**
         * The intent is started from the task's background thread; the reply JSON is built there
         * and delivered in onPostExecute.
         */
        @Override
        protected String doInBackground(JSONObject... params) {
            boolean success = false;
            String resp = null;
            try {
                String url = params[0].getString("url");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            resp = "{\"commandId\":\"" + commandId + "\",\"success\": " + Boolean.toString(success) +
                    "}";
            return resp;
        }

        /* This method is invoked by the Android OS when the doInBackground method finishes */
        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the UI thread, so the immediate bridge reply can be used.
            DoJSBridgeCallback(result);
        }
    }

    /**
     * Applies an environment update: params[0] is the key object with commandId and Name and
     * becomes the reply, params[1] holds the values, either directly or as a JSON string under
     * "env".
     */
    private class SetEnvironmentAsyncTask extends AsyncTask<JSONObject, Void, String> {
        private MainActivity activity;
        private HashSet<String> changedKeys = new HashSet<String>();

        public SetEnvironmentAsyncTask(MainActivity activity) {
            this.activity = activity;
        }

        /**
         * Each environment key is stored as a string in getEnvironment(); known keys are also
         * pushed to the player and, when bound, the download service. An exception partway through
         * leaves earlier keys applied and success false.
         */
        @Override
        protected String doInBackground(JSONObject... params) {
            boolean success = false;
            JSONObject env = null;
            JSONObject joResult = null;
            String accountReference = null;
            try {
                joResult = params[0];
                if (params.length > 1) {
                    if (params[1].has("env")) {
                        String jsonString = params[1].getString("env");
                        env = new JSONObject(jsonString);
                    } else {
                        env = params[1];
                    }

                    JSONArray keys = env.names();
                    String key;
                    Map<String, String> map = activity.getEnvironment();
                    boolean valueChanged;
                    for (int i = 0; i < keys.length(); i++) {
                        valueChanged = false;
                        key = keys.getString(i);
                        String value = env.get(key).toString();
                        map.put(key, env.get(key).toString());
                        // Any entry named DownloadAndGo or PictureInPicture inside features turns
                        // that feature on, whatever its value; a parse error turns DownloadAndGo
                        // off.
                        if (key.equals("features")) {
                            try {
                                JSONObject features = env.getJSONObject("features");
                                boolean downloadAndGoFeatureToggle = features.has("DownloadAndGo");
                                Log.d(TAG, "DownloadAndGo feature toggle is: " + downloadAndGoFeatureToggle);
                                Utils.setDownloadAndGoFeatureToggleStatus(_theContext, downloadAndGoFeatureToggle);
                                isPIPFeatureEnabled = features.has("PictureInPicture");
                                Log.d(TAG, "PictureInPicture feature toggle is : " + isPIPFeatureEnabled);
                            } catch (JSONException e) {
                                Log.e(TAG, "Exception while parsing DownloadAndGo feature toggle JSONObject ", e);
                                Utils.setDownloadAndGoFeatureToggleStatus(_theContext, false);
                            }

                        } else if (key.equals("licenseEndpoint")) {
                            // The license endpoint gets "/rightsmanager.asmx" appended, so value V
                            // becomes "V/rightsmanager.asmx".
                            mpAdapter.SetDRM("LA_URL_OVERRIDE_URL_VOD", value + "/rightsmanager.asmx");
                            if (isServiceBounded) {
                                mService.SetDRM("LA_URL_OVERRIDE_URL_VOD", value + "/rightsmanager.asmx");
                            }
                        } else if (key.equals("lottLicenseEndpoint")) {
                            mpAdapter.SetDRM("LA_URL_OVERRIDE_URL_LIVE", value + "/rightsmanager.asmx");
                            if (isServiceBounded) {
                                mService.SetDRM("LA_URL_OVERRIDE_URL_LIVE", value + "/rightsmanager.asmx");
                            }
                        } else if (key.equals("drmSeed")) {
                            mpAdapter.SetDRM("KEY_SEED", value);
                            if (isServiceBounded) {
                                mService.SetDRM("KEY_SEED", value);
                            }
                        } else if (key.equals("accessToken")) {
                            currentAccessToken = value;
                            mpAdapter.SetDRM("ACCESS_TOKEN", value);
                            if (isServiceBounded) {
                                mService.SetDRM("ACCESS_TOKEN", value);
                            }
                        } else if (key.equals("accountId")) {
                            currentPrimary = value;
                            valueChanged = mpAdapter.setAccountId(value);
                            if (isServiceBounded) {
                                mService.setAccountId(value);
                            }
                            //setting userReference with accountId, clientName, buildVersion
                            String clientName = env.has("name") ? env.get("name").toString() : null;
                            String build = env.has("buildVersion") ? env.get("buildVersion").toString() : null;
                            accountReference = value + " " + clientName + " " + build;
                            Utils.setStringPreference(getApplicationContext(), "userReference", accountReference);
                        } else if (key.equals("userId")) {
                            currentUserId = value;
                            mpAdapter.setUserId(value);
                            if (null != currentUserId)
                                Utils.saveCurrentUserIdInPref(theContext(), currentUserId);
                            if (isServiceBounded) {
                                mService.setUserId(value);
                            }
                        } else if (key.equals("tenantId")) {
                            currentTenantId = value;
                            mpAdapter.setTenantId(value);
                            if (isServiceBounded) {
                                mService.setTenantId(value);
                            }
                        } else if (key.equals("sessionId")) {
                            // Only a different session id resets the stored stream parameters.
                            if (!appSessionId.equals(value)) {
                                appSessionId = value;
                                onSessionIdChanged();
                                Log.v(TAG_LIFECYCLE, "appSessionId: " + appSessionId);
                            }
                        } else if (key.equals("inHomeToken")) {
                            valueChanged = mpAdapter.setInHomeToken(value);
                        } else if (key.equals("offlineURL")) {
                            Utils.setStringPreference(_theContext, "offlineURL", value);
                        } else if (key.equals("PlayerLicenseKey")) {
                            mpAdapter.setPlayerLicenseKey(value);
                        } else if (key.equals("PlayerAnalyticsKey")) {
                            mpAdapter.setPlayerAnalyticsKey(value);
                        }

                        // Keys the player marks as environment-dependent are collected when their
                        // setter reported a change; onPostExecute passes them to onEnvChanged.
                        if (mpAdapter.envDependents.contains(key)) {
                            if (valueChanged)
                                changedKeys.add(key);
                        }
                    }
                    success = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (joResult != null) {
                    joResult.put("success", success);
                    return joResult.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Starts crash reporting when a test service endpoint is set, tells the player about
         * changed keys, replies to the page and sends SET_ENVIRONMENT to the download service.
         */
        @Override
        protected void onPostExecute(String result) {
            // send crash report to test service endpoint, if it exists
            if (activity.getEnvironment().containsKey("testServiceEndpoint")) {
                new CrashReporterTask(MainActivity.this).execute();
            }

            if (!changedKeys.isEmpty()) {
                mpAdapter.onEnvChanged(changedKeys);
            }
            DoJSBridgeCallback(result);
            if (isServiceBounded) {
                startDownloadService("ericsson.tv.cloud.client.android.intent.action.SET_ENVIRONMENT");
            }
        }
    }

    /**
     * Lets other classes mark the current pause as requested on purpose.
     */
    public void setVideoWasPaused() {
        videoWasPaused = true;
    }

    public boolean getVideoWasPaused() {
        return videoWasPaused;
    }

    /**
     * Not casting when the player is gone.
     */
    private boolean isDeviceCasting() {
        return (mpAdapter != null && mpAdapter.isCasting());
    }


    /**
     * On connect the cast service gets this activity as bridge callback, moves to the background
     * and switches to the current player controller; on disconnect the controller is released and
     * the service reference cleared.
     */
    private ServiceConnection castServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            CastService.CastBinder mBinder = (CastService.CastBinder) service;
            mCastService = mBinder.getService();
            mCastService.registerBridgeAdapterCallback(MainActivity.this);
            mCastService.moveToBackground();
            mCastService.resetStreamPlayerController();
            mCastService.setStreamPlayerController(mpAdapter);
            isCastServiceBounded = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mCastService.resetStreamPlayerController();
            isCastServiceBounded = false;
            mCastService = null;
        }
    };

    /**
     * Starts the service before binding, so it is a started service as well as a bound one;
     * mCastIntent prevents a second start until onDestroy clears it.
     */
    private void startCastService(String intentAction) {
        if (mCastIntent == null) {
            mCastIntent = new Intent(this, CastService.class);
            mCastIntent.setAction(intentAction);
            startService(mCastIntent);
            bindService(mCastIntent, castServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Set only by castServiceConnection; onPause, onResume and onStop check it for null.
     */
    private CastService mCastService;

    /**
     * True between onServiceConnected and onServiceDisconnected or unbinding in onDestroy;
     * handlers test it before using mService.
     */
    private boolean isServiceBounded = false;
    private boolean isCastServiceBounded = false;

    /**
     * Registers this activity for download state changes on connect and unregisters on disconnect.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            DownloadService.DownloadBinder mBinder = (DownloadService.DownloadBinder) binder;

            mService = mBinder.getService();
            mService.registerDownloadStateChangeListener(MainActivity.this);
            isServiceBounded = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (mService != null) {
                mService.unregisterDownloadStateChangeListener();
            }
            isServiceBounded = false;
            mService = null;
        }
    };

    /**
     * Reads the crash upload option, loads the AppCenter key from the "ac.dat" asset and starts
     * crash reporting with a listener that sets the user reference before sending, attaches the
     * crash handler's logcat and decides whether to ask the user. Called from every onResume.
     */
    private void startAppCenterServices() {
        if(!isDebugBuild())
            mCrashReportUploadOption = getResources().getInteger(R.integer.crash_report_upload_option);
        if (mCrashReportUploadOption != Constants.DISABLE_CRASH_REPORT_UPLOAD) {
            final String appCenterString = Utils.getContentFromAssetName(getApplicationContext(), "ac.dat");
            if (appCenterString != null) {
                AppCenter.start(getApplication(), appCenterString, Crashes.class);
                Crashes.setListener(new AbstractCrashesListener() {
                    @Override
                    public boolean shouldProcess(ErrorReport report) {
                        return true;
                    }

                    @Override
                    public void onBeforeSending(ErrorReport report) {
                        Log.d(TAG, "OnBeforeSending ErrorReport" + report);
                        String userReference = Utils.getStringPreference(getApplicationContext(),
                                "userReference", null);
                        if (userReference != null) {
                            AppCenter.setUserId(userReference);
                        } else {
                            Log.e(TAG, "UserReference is null");
                        }
                    }

                    @Override
                    public void onSendingFailed(ErrorReport report, Exception e) {
                        Log.e(TAG, "onSendingFailed ErrorReport" + e.getMessage());
                    }

                    @Override
                    public void onSendingSucceeded(ErrorReport report) {
                        Log.d(TAG, "onSendingSucceeded ErrorReport" + report);
                    }

                    @Override
                    public Iterable<ErrorAttachmentLog> getErrorAttachments(ErrorReport report) {
                        String logStr = null;
                        try {
                            CrashExceptionHandler handler = CrashExceptionHandler.getCurrentHandler();
                            logStr = handler.getLogcat();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e(TAG, "No Crash Exception Handler created.");
                            logStr = "";
                        }

                        return Arrays.asList(ErrorAttachmentLog.attachmentWithText(logStr, "log.txt"));
                    }

                    @Override
                    public boolean shouldAwaitUserConfirmation() {
                        if (mCrashReportUploadOption == Constants.ENABLE_CRASH_REPORT_UPLOAD_WITHOUT_CONSENT) {
                            Log.d(TAG, "Crash report will be sent silently");
                            return false;
                        }
                        showUserConsentIfNeeded();
                        return true;
                    }
                });
            } else{
                Log.d(TAG, "AppCenterKey is null");
            }

        } else {
            Log.d(TAG, "Sending crash report to appcenter is disabled");
        }

    }


    /**
     * The dialog is built once per activity; its send, always-send and don't-send buttons pass the
     * choice to the crash SDK, and cancelling counts as don't send.
     */
    private void showUserConsentIfNeeded() {
        if (mAlertDialog == null) {
            // Build a simple alert dialog with three buttons.
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(_theContext,
                            android.R.style.Theme_DeviceDefault_Dialog);
            alertBuilder.setTitle(R.string.user_consent_dialog_title)
                        .setMessage(R.string.user_consent_dialog_message)
                        .setPositiveButton(R.string.user_consent_dialog_send, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                Crashes.notifyUserConfirmation(Crashes.SEND);
                            }
                        }).setNegativeButton(R.string.user_consent_dialog_send_always, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                Crashes.notifyUserConfirmation(Crashes.ALWAYS_SEND);
                            }
                        }).setNeutralButton(R.string.user_consent_dialog_dont_send, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                Crashes.notifyUserConfirmation(Crashes.DONT_SEND);
                            }
                        }).setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(android.content.DialogInterface dialog) {
                                Crashes.notifyUserConfirmation(Crashes.DONT_SEND);
                            }
                        });

            mAlertDialog = alertBuilder.create();
            mAlertDialog.show();
        }
    }


    /**
     * Runs once until isOfflineStateHandled is reset, and not in PiP. It reloads the page as
     * offline; without DownloadAndGo it shows the connectivity dialog, with it the stored offline
     * URL is loaded, or the dialog is shown when none is stored.
     */
    private synchronized void handleOfflineState() {
        if (!isOfflineStateHandled && !isInPictureInPictureMode) {
            reloadOnNetworkChangeIfRequired(false);
            boolean downloadAndGoFeatureToggleEnabled = Utils.isDownloadAndGoFeatureToggleEnabled(_theContext);
            Log.d(TAG, "DownloadAndGo is " + (downloadAndGoFeatureToggleEnabled ? "Enabled" : "Disabled"));
            if (!downloadAndGoFeatureToggleEnabled) {
                showConnectivityAlert();
            } else {
                String offlineLaunchUrl = Utils.getStringPreference(_theContext, "offlineURL", "");
                if (offlineLaunchUrl != null && offlineLaunchUrl.length() > 0 && mWebBrowser != null) {
                    Log.d(TAG, "offlineLaunchUrl is Valid. App Launching in Offline Mode");
                    mWebBrowser.load(offlineLaunchUrl, null);
                } else {
                    Log.d(TAG, "Invalid offlineLaunchUrl");
                    showConnectivityAlert();
                }
            }
            isOfflineStateHandled = true;
        } else {
            Log.d(TAG, "handleOfflineState: state handled or flags need reset");
        }
    }


    /**
     * Compares the stored version code with the installed one; the first run reads -1, so it
     * always counts as a change. After a change, a stored URL other than the default is removed
     * and the new version code is saved.
     */
    private void updatePreferencesOnAppUpgrade() {
        PackageInfo packageInfo;
        String prevUrl;
        long oldVersion;
        long newVersion;

        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getPackageInfo failed: " + e.getMessage());
            packageInfo = null;
        }

        oldVersion = appSettings.getLong("appVersion", -1);
        newVersion = 0;

        if (packageInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                newVersion = packageInfo.getLongVersionCode();
            } else {
                newVersion = packageInfo.versionCode;
            }
        }

        if (oldVersion != newVersion) {

            Log.d(TAG, "updatePreferencesOnAppUpgrade : App version has changed " +
                    "from " + oldVersion + " to " + newVersion);
            SharedPreferences.Editor editor = appSettings.edit();
            prevUrl = appSettings.getString(PREF_DEV_URL, null);

            //Clear stored URL preference if it is not equal to default URL
            if (prevUrl != null && !prevUrl.equals(getString(R.string.default_url))) {
                editor.remove(PREF_DEV_URL);
            }

            editor.putLong("appVersion", newVersion);
            editor.apply();
        }
    }

    /**
     * Exposes mPageOpened.
     */
    public boolean getPageOpened() {
        return mPageOpened;
    }

    /**
     * Null before createUserInterface and after onDestroy.
     */
    public IWebBrowser getBrowser() {
        return mWebBrowser;
    }


    /**
     * When PiP is supported, leaving the app switches to picture-in-picture instead of the
     * playback suspension that onPause performs otherwise.
     */
    @Override
    public void onUserLeaveHint() {
        Log.d(TAG_LIFECYCLE, "onUserLeaveHint: called from onPause");
        if (supportsPiPMode()) {
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
        }
    }

    /**
     * Entering PiP hides the debug buttons, tells the page 'app-inpip' and registers a receiver
     * for the PiP play and pause actions; play is honoured only online or in offline playback.
     * Leaving PiP unregisters the receiver.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            if (isDebugBuild()) {
                bugReportButton.setVisibility(View.GONE);
                imcRefAppButton.setVisibility(View.GONE);
            }
            DoBridgeCommunicationCallback(onAppLifeCycleEventCb + "('app-inpip')");
            mPIPControlReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        if (ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                            int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                            switch (controlType) {
                                case CONTROL_TYPE_PLAY:
                                    if (isNetworkAvailable() || currentIsOffline) {
                                        videoWasPaused = false;
                                        acquireAudioFocus();
                                        mpAdapter.playVideo();
                                    } else {
                                        Log.d(TAG, "onReceive:PIP no user action allowed, as not connected to network ");
                                    }
                                    break;
                                case CONTROL_TYPE_PAUSE:
                                    videoWasPaused = true;
                                    mpAdapter.pauseVideo();
                                    break;
                            }
                        }
                    }
                }
            };
            registerReceiver(mPIPControlReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
        } else {
            Log.i(TAG, "onPictureInPictureModeChanged: PIP mode Exit");
            unregisterReceiver(mPIPControlReceiver);
            mPIPControlReceiver = null;
        }
    }

    /**
     * Utils.supportsPiPMode decides from the context, the player and the environment's
     * PictureInPicture toggle.
     */
    private boolean supportsPiPMode() {
        return Utils.supportsPiPMode(getApplicationContext(), mpAdapter, isPIPFeatureEnabled);
    }

    /**
     * A non-live stream that closes while in PiP finishes the activity; otherwise the PiP action
     * follows the new state.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setPlaybackState(PlayerController.PlaybackAppState playbackAppState) {
        if (!currentIsLive && PlayerController.PlaybackAppState.Closed.equals(playbackAppState) && isInPictureInPictureMode()) {
            finish();
        } else {
            updatePictureInPictureActions(playbackAppState);
        }
    }

    /**
     * Playing shows a pause action, Paused shows a play action; for other states the current
     * actions stay unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void updatePictureInPictureActions(PlayerController.PlaybackAppState playbackAppState) {
        final ArrayList<RemoteAction> actions = new ArrayList<>();
        RemoteAction remoteAction;
        switch (playbackAppState) {
            case Playing:
                Icon iconPause = Icon.createWithResource(this, android.R.drawable.ic_media_pause);
                remoteAction = new RemoteAction(iconPause, getString(R.string.media_pause),
                        getString(R.string.media_pause_desc),
                        PendingIntent.getBroadcast(getApplicationContext(),
                                REQUEST_PAUSE, new Intent(ACTION_MEDIA_CONTROL)
                                        .putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PAUSE),
                                0));
                break;

            case Paused:
                Icon iconPlay = Icon.createWithResource(this, android.R.drawable.ic_media_play);
                remoteAction = new RemoteAction(iconPlay, getString(R.string.media_play),
                        getString(R.string.media_play_desc),
                        PendingIntent.getBroadcast(getApplicationContext(),
                                REQUEST_PLAY, new Intent(ACTION_MEDIA_CONTROL)
                                        .putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PLAY),
                                0));
                break;

            default:
                Log.d(TAG, "updatePictureInPictureActions: do nothing and return");
                return;
        }
        actions.add(remoteAction);
        if (mPictureInPictureParamsBuilder != null) {
            mPictureInPictureParamsBuilder.setActions(actions);
            setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
        }
    }

    /**
     * Receives the connectivity manager's local broadcast. When connected, playback not paused on
     * purpose resumes, or an open connectivity dialog is dismissed, deferred to onStart while
     * stopped. With the page open, PiP online playback pauses; otherwise the page is reloaded on
     * an online/offline flip and told the new status. Before the page opens, connecting reloads
     * through handleConnectedState when the player is closed, and disconnecting runs the offline
     * handling.
     */
    class ConnectionChecker extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // if mpAdapter is null i.e, when destroy() method is already executed don't proceed further
            if (is_mpAdapterDestroyed())
                return;

            MFConnectivityManager.NetworkInfo networkInfo = (MFConnectivityManager.NetworkInfo)intent.
                    getParcelableExtra("extra_network_info");
            if (networkInfo != null) {
                if (networkInfo.getState().equals("CONNECTED") && (videoWasPaused == false)
                        && (connectivityAlertDialog == null)) {
                    mpAdapter.playVideo();
                } else if (networkInfo.getState().equals("CONNECTED") && connectivityAlertDialog != null) {
                    if (mAppStopped) {
                        queueRunnablePendingStart(new Runnable() {
                            @Override
                            public void run() {
                                connectivityAlertDialog.dismiss();
                                connectivityAlertDialog = null;
                            }
                        });
                    } else {
                        connectivityAlertDialog.dismiss();
                        connectivityAlertDialog = null;
                    }
                }

                // send connection only after page opened event
                if (mPageOpened) {
                    if (isInPictureInPictureMode && currentIsOffline == false) {
                        mpAdapter.pauseVideo();
                    } else {
                        reloadOnNetworkChangeIfRequired(networkInfo.getState()
                                .equals("CONNECTED"));
                        reportNetworkStatus(networkInfo);
                    }
                } else {
                    if (networkInfo.getState().equals("CONNECTED") ) {
                        isOfflineStateHandled = false;
                        if (mpAdapter != null && mpAdapter.isClosed()) {
                            handleConnectedState();
                        } else {
                            Log.d(TAG, "onReceive: Change in connectivity type when playback in progress");
                        }
                    } else if (networkInfo.getState().equals("DISCONNECTED") ) {
                        isOnlineStateHandled = false;
                        handleOfflineState();
                    }
                }
            }
        }
    }

    /**
     * Acts only when the state actually flips: sIsOffline equals connected when going from offline
     * to connected (true, true) or from online to disconnected (false, false). It reloads the page
     * and then stores the new state.
     */
    public void reloadOnNetworkChangeIfRequired(boolean connected) {
        if (sIsOffline == connected) {
            reloadOnNetworkChangeInternal(connected);
            sIsOffline = !connected;
        }
    }

    /**
     * Listens for call-state changes while the activity is running; start and stop attach and
     * detach it through TelephonyManager.
     */
    private class PhoneActionListener extends PhoneStateListener {
        void start() {
            TelephonyManager telephonyManager;
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(mPhoneActionListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        void stop() {
            TelephonyManager telephonyManager;
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(mPhoneActionListener, PhoneStateListener.LISTEN_NONE);
        }

        /**
         * When a call ends the page gets 'app-resumed' once; local online playback paused
         * automatically resumes, and offline playback resumes after re-acquiring focus. When a
         * call rings the page gets 'app-visible-behind' and local playback pauses; other states
         * are ignored.
         */
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // if mpAdapter is null i.e, when destroy() method is already executed don't proceed further
            if (is_mpAdapterDestroyed()) {
                Log.d(TAG, "onCallStateChanged: mpAdapter is NULL and call state = " + state);
                return;
            }

            switch(state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // send notification to JS layer when we have window focus again
                    if (mAppResumeNotified == false && onAppLifeCycleEventCb != null) {
                        DoBridgeCommunicationCallback(onAppLifeCycleEventCb + "('app-resumed')");
                        mAppResumeNotified = true;
                    }

                    if (!isDeviceCasting() && isNetworkAvailable() && mpAdapter.isPaused() && !videoWasPaused) {
                        Log.d(TAG, "playVideo() CallStateChanged to idle ");
                        mpAdapter.playVideo();
                    } else if (currentIsOffline && !isDeviceCasting()) {
                        Log.d(TAG, "playVideo() CallStateChanged to idle in offline playback mode ");
                        acquireAudioFocus();
                        mpAdapter.playVideo();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (onAppLifeCycleEventCb != null) {
                        DoBridgeCommunicationCallback(onAppLifeCycleEventCb + "('app-visible-behind')");
                        mAppResumeNotified = false;
                    }
                    if (isDeviceCasting() == false && mpAdapter.isPlaying() ) {
                        Log.d(TAG, "pauseVideo() due to onCallStateChanged");
                        mpAdapter.pauseVideo();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dialog that cannot be cancelled, so only its button closes it; the button schedules the next
     * connectivity check through onClickConnectivityAlert.
     */
    public static class ConnectivityAlertDialog extends DialogFragment {
        public static ConnectivityAlertDialog newInstance()
        {
            return new ConnectivityAlertDialog();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            TextView tv;
            AlertDialog.Builder ad = new AlertDialog.Builder(getActivity(), 5);
            ad.setPositiveButton(getResources().getString(R.string.network_error_continue), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((MainActivity)getActivity()).onClickConnectivityAlert();
                }
            });

            setCancelable(false);
            tv = new TextView(getActivity());
            tv.setText(getResources().getString(R.string.network_error_title));
            tv.setTextColor(Color.BLACK); // color
            tv.setGravity(Gravity.CENTER); // center
            tv.setTextSize(25);
            ad.setCustomTitle(tv);
            tv = new TextView(getActivity());
            tv.setText(getResources().getString(R.string.network_error_description));
            tv.setTextSize(22);
            tv.setTextColor(Color.BLACK); // color
            tv.setPadding(15, 0, 15, 0);
            ad.setView(tv);
            return ad.create();
        }
    }

    /**
     * This method is used to crash application
     * Don't use this method unless instructed to do so
     */
    private void crashApp() {
        // Every branch dereferences a null Date, so whichever of the ten random values comes up
        // the call throws a NullPointerException; it is reached only through devTools/crashApp.
        Date date = new Date();
        Random random = new Random(date.getTime());
        int rand = random.nextInt(10);
        switch (rand) {
            case 0:((Date)null).clone();break;
            case 1:((Date)null).clone();break;
            case 2:((Date)null).clone();break;
            case 3:((Date)null).clone();break;
            case 4:((Date)null).clone();break;
            case 5:((Date)null).clone();break;
            case 6:((Date)null).clone();break;
            case 7:((Date)null).clone();break;
            case 8:((Date)null).clone();break;
            case 9:((Date)null).clone();break;
        }
    }

    /**
     * Returns the activity stored in onCreate, or null before onCreate and after onDestroy.
     */
    public static Context theContext() {
        return _theContext;
    }
}
