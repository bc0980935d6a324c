/*
 * Connects native code with the Android platform through static methods that native code calls to
 * get storage directories, connectivity state, device class, device identifiers and capability
 * flags, and to drive UI actions such as the splash screen, error dialogs and log output on the
 * current activity. Most methods get a Context or Activity from AppRuntime on each call and fall
 * back to another context, a default value or a no-op when it is null. SetWebPtrsNative records
 * the active browser and passes the bridge pair to native code, analytics and the callback
 * handler. Shared static fields cache one-time results: the assistant check, the boot-completed
 * check, device ids and the DRM security level.
 */
package com.ericsson.MediaFirstUC.core;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrm;
import android.media.MediaFormat;
import android.media.UnsupportedSchemeException;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.ericsson.MediaFirstUC.analytics.AnalyticsManager;
import com.ericsson.MediaFirstUC.net.NetworkBroadcastReceiver;
import com.ericsson.MediaFirstUC.web.UCWebBrowser;
import com.ericsson.MediaFirstUC.web.WebBridge;
import com.ericsson.MediaFirstUC.web.BridgeCallbackHandler;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.Vector;

/**
 * The native helper class provides a place holder for java calls made from the C world. Any special code required to handle
 * these calls should reside here in order to homogenize the code and simplify its use throughout the UC application
 */
public class NativeHelper
{
    /**
     * Log tag shared by the outer class and the nested DeviceInfo class, which reads it as the
     * enclosing class's static field.
     */
    static String TAG = "NativeHelper";

    /**
     * Remembers the UCWebBrowser for which the web pointers were set.
     */
    private static UCWebBrowser currWebBrowser = null;
    /**
     * Only stored by setIsSdk and returned by isSdk; no other method in this class reads it.
     */
    private static boolean isSdk = false;
    public static AlertDialog activeDialog = null;
    /**
     * Type string of the error dialog last requested. showTryAgainCancelDialog compares a new
     * request against it to skip duplicates, and cancelActiveDialog resets it to null before the
     * dismissal runs.
     */
    public static String sActiveDialogType = null;

    // Title and MESSAGE keys for Network error
    public static final String TITLE_KEY = "title";
    /**
     * TITLE_KEY and MESSAGE_KEY are the only keys getErrorDialogResource puts in its map, which is
     * handed unchanged to ErrorDialogRunnable.
     */
    public static final String MESSAGE_KEY = "message";

    /**
     * Argument to NetworkBroadcastReceiver.WaitForNetworkEvent on the pre-M connectivity paths of
     * getConnectionType and isNetworkAvailable, used only when the first query finds no active
     * network.
     */
    private static long networkStartupWaitTime = 3000;
    /*
     * JS callbacks for key events.
     */
    static private String onAppKeydownEventJSCallback;
    /**
     * Both key callbacks are plain strings that are only stored and returned here; nothing in this
     * class invokes them.
     */
    static private String onAppKeyupEventJSCallback;
    /**
     * Flag set when application is about to exit.
     */
    static boolean mAppExiting = false;

    /**
     * Read only by DeviceInfo.PlatformFlags, which merges the native extended flags only when this
     * is true and AppRuntime is also ready.
     */
    private static boolean isUCPlayerInitialized = false;
    /**
     * Holds the result of the one-time check in isGoogleAssistantEnabled. It starts false and is
     * only ever set to true inside that check.
     */
    private static boolean isGoogleAssistantEnabled = false;
    /**
     * Marks that isGoogleAssistantEnabled has run its check. Nothing here resets it, so the first
     * outcome is kept for the life of the process.
     */
    private static boolean isGoogleAssistantLoaded = false;
    /**
     * Default-preferences key that holds the boot count recorded by the last onTVBootCompletedDone
     * call.
     */
    private static final String PREF_BOOT_COMPLETED_BOOT_COUNT = "boot.completed.boot.count";
    /**
     * Caches a positive boot-completed result. While it is false, isCheckForTVBootCompletedDone
     * re-reads preferences and settings on every call.
     */
    private static boolean mCheckForTVBootCompletedDone = false;
    /**
     * Permission name that SerialNumber checks first, before falling back to the standard
     * phone-state permission.
     */
    private static final String READ_PRIVILEGED_PHONE_STATE = "android.permission.READ_PRIVILEGED_PHONE_STATE";

    /**
     * All members are static, and the private constructor stops the class from being instantiated.
     */
    private NativeHelper()
    {
    }

    /**
     * Sets up pointers using the web bridge and/or Web Browser that we couldn't send during the Web startup phase
     * since the Web Browser hadn't been initialized. This MUST be called beforehand.
     *
     * @param pThisWebBridge - the WebBridge C map pointer
     * @param lWebBrowser    - the currently active web browser.
     */
   public static void SetWebPtrsNative(WebBridge pThisWebBridge, UCWebBrowser lWebBrowser)
    {
        /*
         * Set the currWebBrowser to match the browser we are setting parts for.
         */
        NativeHelper.currWebBrowser = lWebBrowser;
        // currWebBrowser is set first so isWebBrowserCurrent already matches during native setup.
        // The analytics manager and the bridge callback handler then receive the same pair.
        SetWebPtrs(pThisWebBridge, lWebBrowser);

        AnalyticsManager.getInstance().setWebComponents(pThisWebBridge, lWebBrowser);
        BridgeCallbackHandler.getInstance().init(pThisWebBridge, lWebBrowser);

    }

    /**
     * Compares by reference, not equals. Before SetWebPtrsNative has run, currWebBrowser is null,
     * so a call with null returns true.
     */
    public static boolean isWebBrowserCurrent(UCWebBrowser lWebBrowser)
    {
        return currWebBrowser == lWebBrowser;
    }

    public static void setIsSdk(boolean isSdk)
    {
        NativeHelper.isSdk = isSdk;
    }

    public static boolean isSdk()
    {
        return isSdk;
    }

    /**
     * Native-facing setter. Its value gates the GetUCExtendedFlags merge in
     * DeviceInfo.PlatformFlags.
     */
    public static void setIsUCPlayerInitialized(boolean isUCPlayerInitialized)
    {
        NativeHelper.isUCPlayerInitialized = isUCPlayerInitialized;
    }

    /**
     * Returns the asset manager for the application.
     */
    public static AssetManager getAssetManager()
    {
        // Goes through AppRuntime.getContext() with no null check, so it needs the runtime context
        // to exist already.
        return AppRuntime.getContext().getResources().getAssets();
    }


    /**
     * Returns the javascript callback to be called on keydown events
     *
     * @return javascript
     */
    public static String getOnAppKeydownEventJSCallback()
    {
        return onAppKeydownEventJSCallback;
    }

    /**
     * Sets the Javascript callback function. This function has 1 integer parameter, which is the key code of the pushed key.
     *
     * @param onAppKeydownEventJSCallback
     */
    public static void setOnAppKeydownEventJSCallback(String onAppKeydownEventJSCallback)
    {
        NativeHelper.onAppKeydownEventJSCallback = onAppKeydownEventJSCallback;
    }

    /**
     * Returns the javascript callback to be called on keyup events
     *
     * @return is the javascript callback method, stored as a String.
     */
    public static String getOnAppKeyupEventJSCallback()
    {
        return onAppKeyupEventJSCallback;
    }

    /**
     * Sets the Javascript callback function. This function has 1 integer parameter, which is the key code of the pushed key.
     *
     * @param onAppKeyupEventJSCallback
     */
    public static void setOnAppKeyupEventJSCallback(String onAppKeyupEventJSCallback)
    {
        NativeHelper.onAppKeyupEventJSCallback = onAppKeyupEventJSCallback;
    }

    public static void onAppQueryable()
    {
        // Casts the current activity to BaseActivity, so the current activity must be a
        // BaseActivity. When no activity is current, the call does nothing.
        BaseActivity act = (BaseActivity) AppRuntime.getActivity();
        if (act != null)
        {
            act.onAppQueryable();
        }
    }

    public static void openSplashScreen()
    {
        // Same cast and null handling as onAppQueryable; the splash screen is opened only when an
        // activity is current.
        BaseActivity act = (BaseActivity) AppRuntime.getActivity();
        if (act != null)
        {
            act.openSplashScreen();
        }
    }

    public static void closeSplashScreen()
    {
        // Same cast and null handling as openSplashScreen, so a close request with no current
        // activity is silently dropped.
        BaseActivity act = (BaseActivity) AppRuntime.getActivity();
        if (act != null)
        {
            act.closeSplashScreen();
        }
    }

    /**
     * Retrieves the directory the log file is to be stored in.
     */
    public static String getLoggingDirectory()
    {
        // Prefers the current activity's application context and falls back to
        // AppRuntime.getContext(). It then tries app-specific external storage before internal
        // storage, returns null when neither context nor directory is available, and returns the
        // JVM temp directory if any exception is thrown.
        try
        {
            Activity curActivity = AppRuntime.getActivity();
            Context appContext = null;
            if (curActivity == null)
            {
                appContext = AppRuntime.getContext();
            }
            else
            {
                appContext = curActivity.getApplicationContext();
            }

            if (appContext == null)
            {
                Log.e(TAG, "Error getting internal storage; Context is null.");
                return null;
            }
            // getExternalFilesDir(null) gives the app-specific root of primary external storage,
            // or null when that storage is not available, which triggers the internal-storage
            // fallback below.
            File folder = appContext.getExternalFilesDir(null);
            if (folder == null) // No external storage
            {
                Log.w(TAG, "Error accessing primary external storage. Trying to get internal storage dir.");
                folder = appContext.getFilesDir();
                if (folder == null)
                {
                    Log.e(TAG, "Error getting internal storage.");
                    return null;
                }
            }
            return folder.toString();
        }
        catch (Exception ex)
        {
            // Any runtime failure during the lookup ends here with java.io.tmpdir rather than
            // null, so callers get a path in this case.
            return System.getProperty("java.io.tmpdir");
        }
    }

    /**
     * Gets the scratch directory for a certain application.
     */
    public static String getScratchDirectory()
    {
        // Unlike getLoggingDirectory, the fallback here is AppRuntime.getAppContext(). The method
        // returns null only when neither context is available.
        Activity activity = AppRuntime.getActivity();
        Context lContext = null;
        String ret = null;

        lContext = activity != null ? activity.getApplicationContext() : null;
        if (lContext == null)
        {
            lContext = AppRuntime.getAppContext();
        }

        if (lContext != null)
        {
            //  Use the cache directory, which is by definition temporary storage for the app.
            File cache = lContext.getCacheDir();
            ret = cache.toString();
        }

        return ret;
    }

    /**
     * Builds a multi-attachment send intent with a fixed subject, recipient and the given text,
     * attaches each path as a file Uri, and shows a chooser from the current activity. It returns
     * 0 once the chooser is started and 1 if anything throws, including a null activity or a null
     * appLogFiles array.
     */
    public static int sendEmail(final String msg, String[] appLogFiles)
    {
        try
        {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Bug Report");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
            emailIntent.setType("message/rfc822");

            ArrayList<Uri> attachments = new ArrayList<Uri>();

            for (String logFilePath : appLogFiles)
            {
                // Failures are handled per file: a path that throws while being turned into a Uri
                // is logged and left out, and the other attachments are still sent.
                try
                {
                    attachments.add(Uri.fromFile(new File(logFilePath)));
                }
                catch (Exception ex)
                {
                    Log.e(TAG, ex.getMessage());
                }
            }
            emailIntent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, attachments);

            Intent intent = Intent.createChooser(emailIntent, "Bug Report");
            // The chooser is started with FLAG_ACTIVITY_NEW_TASK and request code 1. No result
            // handling for that code appears in this class.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppRuntime.getActivity().startActivityForResult(intent, 1);
        }
        catch (Exception e)
        {
            return 1;
        }
        return 0;
    }

    /**
     * Chooses the activity's application context, or AppRuntime.getAppContext() when no activity
     * is current, and delegates to the Context overload.
     */
    public static int getConnectionType()
    {
        Activity activity = AppRuntime.getActivity();
        Context appContext;
        if (activity != null)
        {
            appContext = activity.getApplicationContext();
        }
        else
        {
            appContext = AppRuntime.getAppContext();
        }
        return getConnectionType(appContext);
    }

    /**
     * Returns the ordinal of a BugReportOptions.ConnectionType, so native code receives an int.
     * Below API level M it reads the legacy NetworkInfo and may block once waiting for a network
     * event. From M onward it reads the active network's transports, and null network or
     * capabilities give UCConnectionTypeNone.
     */
    public static int getConnectionType(Context context)
    {
        if (context == null)
        {
            Log.d(TAG, "getConnectionType(): context is null");
            return BugReportOptions.ConnectionType.UCConnectionTypeNone.ordinal();
        }

        int conType = BugReportOptions.ConnectionType.UCConnectionTypeNone.ordinal();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null)
            {
                Log.d(TAG, "getConnectionType(): activeNetworkInfo is null, waiting for network event");
                // If no active network exists yet, for example during startup, the method waits
                // for a network event once and re-queries before giving up. A second null still
                // gives None.
                NetworkBroadcastReceiver.WaitForNetworkEvent(networkStartupWaitTime);

                activeNetwork = cm.getActiveNetworkInfo();
                Log.d(TAG, "getConnectionType(): wait completed, activeNetworkInfo is " + (activeNetwork == null ? "null" : "non-null"));
            }
            // A network that is only connecting also counts, so its type is reported even before
            // the link is fully up.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected)
            {
                conType = BugReportOptions.connectionTypeForNetworkType(activeNetwork.getType()).ordinal();
            }
        }
        else
        {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null)
            {
                Log.d(TAG, "getConnectionType(): activeNetwork is null");
                return BugReportOptions.ConnectionType.UCConnectionTypeNone.ordinal();
            }

            NetworkCapabilities nwCaps = cm.getNetworkCapabilities(activeNetwork);
            if (nwCaps == null)
            {
                Log.d(TAG, "getConnectionType(): NetworkCapabilities are null");
                return BugReportOptions.ConnectionType.UCConnectionTypeNone.ordinal();
            }

            // Transports are tested in a fixed order: WiFi, cellular, ethernet, then VPN. A
            // network that reports both WiFi and cellular is therefore classified as WiFi.
            if (nwCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            {
                conType = BugReportOptions.connectionTypeForTransport(NetworkCapabilities.TRANSPORT_WIFI).ordinal();
            }
            else if (nwCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            {
                conType = BugReportOptions.connectionTypeForTransport(NetworkCapabilities.TRANSPORT_CELLULAR).ordinal();
            }
            else if (nwCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            {
                conType = BugReportOptions.connectionTypeForTransport(NetworkCapabilities.TRANSPORT_ETHERNET).ordinal();
            }
            else if (nwCaps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
            {
                // Derive the type from the underlying interfaces; an active wlan interface wins
                try
                {
                    // For VPN, the underlying interfaces are scanned. The first up interface whose
                    // name contains "wlan" returns WiFi at once, while an up "rmnet" interface
                    // only records Mobile and the scan continues. Example: rmnet0 up followed by
                    // wlan0 up gives WiFi, and only rmnet0 up gives Mobile.
                    for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces()))
                    {
                        if (nic.getName()
                                .contains("wlan")
                                && nic.isUp())
                        {
                            return BugReportOptions.ConnectionType.UCConnectionTypeWiFi.ordinal();
                        }

                        if (nic.getName()
                                .contains("rmnet")
                                && nic.isUp())
                        {
                            conType = BugReportOptions.ConnectionType.UCConnectionTypeMobile.ordinal();
                        }
                    }
                }
                catch (SocketException e)
                {
                    // A SocketException keeps whatever conType was set before it, either None or
                    // Mobile if an rmnet interface was already seen.
                    Log.d(TAG, "getConnectionType(): No interfaces detected");
                }
            }
            else
            {
                // Any transport outside the four tested ones, for example Bluetooth tethering, is
                // reported as no connection.
                conType = BugReportOptions.ConnectionType.UCConnectionTypeNone.ordinal();
            }
        }

        return conType;
    }

    /**
     * Returns a BugReportOptions.DeviceType ordinal. A TV UI mode sets the runtime TV flag, which
     * this method never clears, and any TV runtime gives STB. Otherwise the screen's natural
     * orientation and a list of manufacturer and model strings decide between tablet and phone,
     * with phone as the default.
     */
    public static int getDeviceType()
    {
        Context context = AppRuntime.getContext();
        if (context == null)
        {
            Log.d(TAG, "getDeviceType(): context is null");
            return BugReportOptions.DeviceType.UCDeviceTypeUnknown.ordinal();
        }

        //also verify if we're on a TV Device
        if (((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
        {
            Log.d(TAG, "Running on a TV Device");
            AppRuntime.setTv(true);
        }
        /* Restricting Tablet type to strict definition as from TV perspective only STB is relevent*/
        if (AppRuntime.isTv())
        {
            return BugReportOptions.DeviceType.UCDeviceTypeSTB.ordinal();
        }
        Log.d(TAG, "Device manufacturer: " + android.os.Build.MANUFACTURER + ", model: " + android.os.Build.MODEL);
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int rotation = display.getRotation();

        // The rotation test finds devices whose natural orientation is landscape. At 0 or 180
        // degrees the reported size is the natural size, and at 90 or 270 the axes are swapped.
        // Example: 1280x800 at ROTATION_0 or 800x1280 at ROTATION_90 gives tablet. A square
        // display, or 1080x2340 at ROTATION_0, falls through to the model checks.
        switch (rotation)
        {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                if (width > height)
                {
                    return BugReportOptions.DeviceType.UCDeviceTypeTablet.ordinal();
                }
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                if (width < height)
                {
                    return BugReportOptions.DeviceType.UCDeviceTypeTablet.ordinal();
                }
                break;
            default:
                //do nothing
        }

        // Tablets whose natural orientation is portrait are caught here by name. The manufacturer
        // match is exact and case-sensitive in the first four checks and case-insensitive in the
        // last. String.matches must match the whole model string, so a pattern with a leading .*
        // accepts any prefix.
        if (Build.MANUFACTURER.equals("Amazon") &&
                (Build.MODEL.matches(".*Kindle.*") || Build.MODEL.equals("KFTT") ||
                        Build.MODEL.equals("KFJWI") || Build.MODEL.equals("KFOT") || Build.MODEL.equals(
                        "KFTHWI")))
        {
            return BugReportOptions.DeviceType.UCDeviceTypeTablet.ordinal();
        }

        if (Build.MANUFACTURER.equals("asus") &&
                (Build.MODEL.equals("Nexus 7") || Build.MODEL.equals("P01M")))
        {
            return BugReportOptions.DeviceType.UCDeviceTypeTablet.ordinal();
        }

        // The regexes accept SM- followed by P or T, then one or more digits and optional trailing
        // letters, or GT-P followed by digits and optional letters. A model with any other letter
        // after SM- is not matched.
        if (Build.MANUFACTURER.equals("samsung") && (
                Build.MODEL.equals("GT-N5110") || Build.MODEL.matches(
                        "^SM-[PT]\\d+[a-zA-Z]*$") || Build.MODEL.matches(
                        "^GT-P\\d+[a-zA-Z]*$")))
        {
            return BugReportOptions.DeviceType.UCDeviceTypeTablet.ordinal();
        }

        if (Build.MANUFACTURER.equals("htc") &&
                Build.MODEL.equals("Nexus 9"))
        {
            return BugReportOptions.DeviceType.UCDeviceTypeTablet.ordinal();
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("Lenovo") && (Build.MODEL.matches(
                ".*YB1-X90F") || Build.MODEL.matches(".*TB-X304L")))
        {
            return BugReportOptions.DeviceType.UCDeviceTypeTablet.ordinal();
        }

        return BugReportOptions.DeviceType.UCDeviceTypePhone.ordinal();
    }

    /**
     * Unlike most lookups here, this has no fallback to the runtime context. With no current
     * activity the wake-up is skipped.
     */
    public static void signalUserPresence()
    {
        Activity activity = AppRuntime.getActivity();
        Context lContext = null;
        lContext = activity != null ? activity.getApplicationContext() : null;
        if (lContext != null)
        {
            SystemUtilities.wakeUpDevice(lContext);
        }
    }

    /**
     * Returns at once. The finishing work runs on a new FinishActivityThread, not on the calling
     * thread.
     */
    protected static void quitActivity()
    {
        FinishActivityThread finishThread = new FinishActivityThread();
        finishThread.start();
    }


    public static void finishActivity()
    {
        // Calls finish directly with no null check, so a current activity must exist when this is
        // called.
        Activity act = AppRuntime.getActivity();
        act.finish();
    }

    /**
     * The checks run in order: the native test-framework mode, a duplicate of the dialog already
     * shown, and no current activity. Each returns 0 without showing anything. Otherwise any
     * existing dialog is cancelled and a new one is posted to the UI thread. It returns 1 only if
     * building the content or posting throws, for example when errorType is null and the switch in
     * getErrorDialogResource throws.
     */
    public static int showTryAgainCancelDialog(String errorType)
    {
        Log.d(TAG, "showTryAgainCancelDialog : errorCode: "+errorType+ ", Current Active Dialog is : "+sActiveDialogType);
        if (NativeHelper.RunNativeTestFramework())
        {
            Log.d(TAG, "showTryAgainCancelDialog: This is FakeWebApp, not required to handle");
            return 0;
        }
        //don't show dialog if There is already a dialog on screen
        if (errorType != null && errorType.equals(sActiveDialogType)) return 0;

        Activity activity = AppRuntime.getActivity();
        if (activity == null)
        {
            Log.e(TAG, "showTryAgainCancelDialog: Activity is NULL");
            return 0;
        }

        // Cancelling first resets sActiveDialogType and queues the dismissal before the new dialog
        // is queued, so both run on the UI thread in that order.
        NativeHelper.cancelActiveDialog();
        try
        {
            // Fetch the dialog title and dialog message for the current error type.
            HashMap<String, String> errorContent = getErrorDialogResource(errorType);
            activity.runOnUiThread(new ErrorDialogRunnable(errorContent,errorType));
        }
        catch (Exception e)
        {
            return 1;
        }
        return 0;
    }

    /**
     * The type is reset at once on the calling thread, while the dismissal runs later on the UI
     * thread. With no activity the method returns before resetting, so the stored type is kept.
     */
    public static void cancelActiveDialog()
    {
        Activity activity = AppRuntime.getActivity();
        if (activity == null)
        {
            Log.e(TAG, "cancelActiveDialog: Activity is NULL. returning");
            return;
        }

        //HAVE TO SET THIS TO NULL AFTER REFERING SO @ KILL AND DESTROY WE CHECK THIS AND DO NOT ACCESS INVALID MEMORY
        sActiveDialogType = null;
        activity.runOnUiThread(new DismissDialogRunnable());
    }

    /**
     * Only reports the flag held in mAppExiting, which changes solely through setIsAppExiting.
     */
    public static boolean isAppExiting()
    {
        return mAppExiting;
    }

    public static void setIsAppExiting(boolean set)
    {
        mAppExiting = set;
    }

    /**
     * Posts the text to the UI thread and returns 0 once it is queued, not when it is appended. A
     * missing activity throws inside the try and gives 1.
     */
    public static int sendToLogOutput(String text)
    {
        try
        {
            Activity activity = AppRuntime.getActivity();
            activity.runOnUiThread(new AppendTextRunnable(text));
        }
        catch (Exception e)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Before AppRuntime is ready, native code gets an empty string instead of a folder name, so
     * callers must treat "" as no directory.
     */
    public static String getPlatformDataDir()
    {
        if (AppRuntime.isReady())
        {
            return GetUCPlayerDataFolderName();
        }
        else // return a default
        {
            return "";
        }
    }

    /**
     * Runs the check once per process. The result is true only if the named voice package is
     * installed with a major version of at least 3 and BaseActivity's config also enables it.
     * Example: versionName "3.2.1" parses to 3 and passes, while "2.9" parses to 2 and fails. A
     * missing package is logged, leaves false, and still marks the check as done.
     */
    public static boolean isGoogleAssistantEnabled()
    {
        if (!isGoogleAssistantLoaded)
        {
            Context lContext = null;
            Activity activity = AppRuntime.getActivity();

            lContext = activity != null ? activity.getApplicationContext() : null;

            if (null == lContext)
            {
                lContext = AppRuntime.getAppContext();
            }

            try
            {
                PackageInfo info = lContext.getPackageManager()
                        .getPackageInfo(
                                "com.google.android.katniss", PackageManager.GET_META_DATA);
                if (info != null && majorVersion(info.versionName) >= 3)
                {
                    Log.i(TAG, "com.google.android.katniss version detected: "+ info.versionName);
                    isGoogleAssistantEnabled = true;
                }
                // use the config value as well
                isGoogleAssistantEnabled &= BaseActivity.isGoogleAssistantEnabled();
            }
            catch (PackageManager.NameNotFoundException e)
            {
                Log.e(TAG, "Package not found (com.google.android.katniss): "+e.toString());
            }
            isGoogleAssistantLoaded = true;
        }
        return isGoogleAssistantEnabled;
    }


    /**
     * Returns the leading numeric component of a version name, or -1 when it has none.
     */
    private static int majorVersion(String versionName)
    {
        // Counts the leading digits and parses only that run. Examples: "10.1" gives 10 and "v3"
        // gives -1. A digit run too long for an int makes parseInt throw NumberFormatException.
        int end = 0;
        while (end < versionName.length() && Character.isDigit(versionName.charAt(end)))
        {
            end++;
        }
        return end == 0 ? -1 : Integer.parseInt(versionName.substring(0, end));
    }

    /**
     * For when implicit screen rotation is enabled (like on phone): answers the question "can we rotate?".
     */
    static boolean ScreenRotationCanRotate()
    {
        // The result is exactly AppRuntime.isPortrait(); no device or configuration state is read
        // here.
        return AppRuntime.isPortrait();
    }

    /**
     * For when implicit screen rotation is enabled (like on phone): answers the question "what is the current orientation?".
     */
    static String ScreenRotationCurrentOrientation()
    {
        // Every value other than ORIENTATION_PORTRAIT, including undefined, is reported as
        // "landscape". The method needs a current activity.
        int orientation = AppRuntime.getActivity().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            return "portrait";
        }

        return "landscape";
    }

    /**
     * Acts only when the current activity is a BaseActivity and AppRuntime reports connected. It
     * wakes the device and starts the package's leanback launch intent from the application
     * context, so the app returns to the foreground through the TV launcher entry.
     */
    public static void bringToFront()
    {
        Activity activity = AppRuntime.getActivity();

        BaseActivity act = null;

        if (activity instanceof BaseActivity)
        {
            act = (BaseActivity) activity;
        }

        if (act != null && AppRuntime.isConnected())
        {
            // The app is alive, so bring the app in the foreground
            Context context = act.getApplicationContext();
            SystemUtilities.wakeUpDevice(context);

            Intent in = context.getPackageManager().getLeanbackLaunchIntentForPackage(context.getPackageName());
            context.startActivity(in);
        }

    }

    public static boolean isCHNVoiceEnabled()
    {
        // Exact, case-sensitive comparison of BaseActivity's voice provider type with one fixed
        // provider name; any other value gives false.
        return BaseActivity.getVoiceProviderType().equals("Baidu") ? true : false;
    }

    public static boolean isOfflineModeEnabled()
    {
        // Needs both the native capability and a tablet runtime. canLoadOffline below returns
        // exactly this value.
        return isOfflineModeCapable() && AppRuntime.isTablet();
    }

    public static boolean canLoadOffline()
    {
        return isOfflineModeEnabled();
    }

    public static int PlatformSdkVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Each character is encoded as one ISO-8859-1 byte, and characters outside that set become
     * '?'. Base64.DEFAULT adds a line break every 76 output characters and a trailing newline, so
     * "A" gives "QQ==\n". Any exception, including a null input, is logged and gives "".
     */
    public static String getBase64EncodedFromISO_8859_1(String clearString)
    {

        String base64EncodedString = "";
        try
        {
            byte[] asciiData = clearString.getBytes("ISO-8859-1");
            base64EncodedString = Base64.encodeToString(asciiData, Base64.DEFAULT);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Failed to decode string, e=" + e.getMessage());
        }
        return base64EncodedString;
    }

    /**
     * Using the id input parameter this function creates a UUID
     *
     * @param id
     * @return UUID
     */
    public static UUID getUUIDfromByteArray(byte[] id)
    {
        // The first eight bytes, read big-endian, become the most significant half and the next
        // eight the least significant. Example: bytes 00 through 0F give
        // 00010203-0405-0607-0809-0a0b0c0d0e0f. Fewer than 16 bytes throws
        // BufferUnderflowException, and bytes after the sixteenth are ignored.
        ByteBuffer byteBuffer = ByteBuffer.wrap(id);
        long high = byteBuffer.getLong();
        long low = byteBuffer.getLong();
        return new UUID(high, low);
    }


    public static String getStringUUIDfromByteArray(byte[] id)
    {
        return getUUIDfromByteArray(id).toString();
    }

    /**
     * Use boot_count to determine whether boot completed. Use SharPreference to store boot_count when each boot completed.
     * If the stored value is lower than the current boot_count, the current boot has not completed yet and false is returned.
     *
     * @param context : application context
     * @return true, if current boot has processed boot completed. Else, return false.
     */
    public static boolean isCheckForTVBootCompletedDone(Context context)
    {

        // The stored count defaults to -1, so before any recording, -1 >= current count is false.
        // Example: stored 5 and current 6 gives false, and once onTVBootCompletedDone stores 6 it
        // gives true. After a true result, preferences are no longer read.
        if (!mCheckForTVBootCompletedDone)
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            int pref_boot_completed_boot_count = prefs.getInt(NativeHelper.PREF_BOOT_COMPLETED_BOOT_COUNT, -1);
            int current_boot_count = getBootCount(context);
            mCheckForTVBootCompletedDone = (pref_boot_completed_boot_count >= current_boot_count);
        }

        return mCheckForTVBootCompletedDone;
    }

    /**
     * Stores the current boot_count in the SharedPreferences to mark the current boot as completed.
     *
     * @param context : application context
     */
    public static void onTVBootCompletedDone(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() writes to disk asynchronously. Setting the static flag right after lets this
        // process see the completed state at once, without waiting for the write.
        prefs.edit().putInt(NativeHelper.PREF_BOOT_COMPLETED_BOOT_COUNT, getBootCount(context)).apply();
        mCheckForTVBootCompletedDone = true;
    }

    /**
     * Boot count from last boot.
     *
     * @param context: application
     * @return: Boot count, the default value is 0
     */
    private static int getBootCount(Context context)
    {
        // Reads the global BOOT_COUNT setting and uses 0 when it is missing. With a missing
        // setting and nothing stored yet, the check still compares -1 >= 0 and reports not done.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 0);
    }


    public static int getUMCTraceLogLevel()
    {
        // Maps the boolean resource to 1 or 0 for native code. No context also gives 0.
        int colLogLevel = 0;
        Context lContext = AppRuntime.getContext();
        colLogLevel = (lContext != null)
                ? lContext.getResources().getBoolean(R.bool.enableUMCTraceLogs) ? 1 : 0
                : 0;

        return colLogLevel;
    }

    /**
     * Returns exactly AppRuntime.isTablet(), the same value used for the tablet part of
     * isOfflineModeEnabled.
     */
    public static boolean isCustomLauncher()
    {
        return AppRuntime.isTablet();
    }

    /**
     * Fetch the title and dialog message as per the error type for the Android error dialogs.
     *
     * @param errorType Has 6 error types showing up as dialogs on Android.
     * @return HashMap that has the localized dialog message and its title.
     */
    public static HashMap<String, String> getErrorDialogResource(String errorType)
    {

        // Six known type strings each choose a localized title and message resource, and any other
        // string gets the same pair as "Default". Every message is formatted with the app name as
        // its argument. A null errorType makes the string switch throw NullPointerException, and a
        // null context also throws, so callers must pass a non-null type.
        Context lContext = AppRuntime.getContext();
        String appName = lContext.getResources().getString(R.string.app_name);
        HashMap<String, String> errorContent = new HashMap<String, String>();

        switch (errorType)
        {
            case "Default":
                errorContent.put(TITLE_KEY, lContext.getResources().getString(R.string.defaultErrorTitle));
                errorContent.put(MESSAGE_KEY, lContext.getResources().getString(R.string.defaultErrorMessage, appName));
                break;
            case "RefreshDialog":
                errorContent.put(TITLE_KEY, lContext.getResources().getString(R.string.refreshDialogTitle));
                errorContent.put(MESSAGE_KEY, lContext.getResources().getString(R.string.refreshDialogMessage, appName));
                break;
            case "ApplicationLoadTimeout":
                errorContent.put(TITLE_KEY, lContext.getResources().getString(R.string.appLoadTimeoutTitle));
                errorContent.put(MESSAGE_KEY, lContext.getResources().getString(R.string.appLoadTimeoutMessage, appName));
                break;
            case "ShowNoNetworkUI":
                errorContent.put(TITLE_KEY, lContext.getResources().getString(R.string.noNetworkTitle));
                errorContent.put(MESSAGE_KEY, lContext.getResources().getString(R.string.noNetworkMessage, appName));
                break;
            case "ShowNoWebLoad":
                errorContent.put(TITLE_KEY, lContext.getResources().getString(R.string.noWebLoadTitle));
                errorContent.put(MESSAGE_KEY, lContext.getResources().getString(R.string.noWebLoadMessage, appName));
                break;
            case "ServiceError":
                errorContent.put(TITLE_KEY, lContext.getResources().getString(R.string.serviceErrorTitle));
                errorContent.put(MESSAGE_KEY, lContext.getResources().getString(R.string.serviceErrorMessage, appName));
                break;
            default:
                errorContent.put(TITLE_KEY, lContext.getResources().getString(R.string.defaultErrorTitle));
                errorContent.put(MESSAGE_KEY, lContext.getResources().getString(R.string.defaultErrorMessage, appName));

        }
        return errorContent;
    }

    /**
     * Checks if a package is installed or not.
     * @param packagename the name of the package
     * @param packageManager the PackageManager of the activity
     * @return True, if the package is installed, false otherwise.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager)
    {
        // Flags 0 request no extra package data; only whether the lookup throws matters.
        try
        {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * @return True if there is internet connectivity, False otherwise
     */
    public static boolean isNetworkAvailable()
    {
        // Returns false when there is no context or ConnectivityManager. Below M it uses the same
        // wait-and-retry logic as getConnectionType. From M onward, null capabilities give false,
        // a VPN is judged by scanning interfaces, and other networks need the INTERNET capability,
        // plus VALIDATED when the resource flag asks for it.
        Context appContext = AppRuntime.getContext();
        boolean isNetAvailable = false;

        if (appContext == null)
        {
            Log.e(TAG, "isNetworkAvailable: App context is NULL.");
            return isNetAvailable;
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null)
        {
            Log.e(TAG, "isNetworkAvailable: Connectivity Manager is NULL.");
            return isNetAvailable;
        }

        // get Connectivity Manager object to check connection
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null)
            {
                Log.d(TAG, "isNetworkAvailable(): activeNetworkInfo is null, waiting for network event");
                NetworkBroadcastReceiver.WaitForNetworkEvent(networkStartupWaitTime);

                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                Log.d(TAG, "isNetworkAvailable(): wait completed, activeNetworkInfo is " + (activeNetworkInfo == null ? "null" : "non-null"));
            }

            //Check for network connections
            isNetAvailable =
                    activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        else
        {
            Network activeNetwork = connectivityManager.getActiveNetwork(); // might be null
            NetworkCapabilities netCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            boolean googleAppValidated = false;
            Log.d(TAG, "isNetworkAvailable: netCapabilities " + netCapabilities);
            if (netCapabilities != null)
            {
                if (netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                {
                    try
                    {
                        Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
                        boolean available = false;
                        while (networkInterfaceEnumeration.hasMoreElements()
                                && !available)
                        {
                            NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                            // On VPN, the first non-loopback interface found up ends the scan and
                            // reports available. A SocketException leaves the result false.
                            available = networkInterface.isUp() && !networkInterface.isLoopback();
                            if (available)
                            {
                                Log.d(TAG, "isNetworkAvailable: networkInterfaceEnumeration available for  "+ networkInterface.getDisplayName());
                            }
                        }
                        isNetAvailable = available;
                    }
                    catch (SocketException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Example: a network that has INTERNET but not yet VALIDATED, such as one
                    // behind a sign-in portal, is reported available unless
                    // isGoogleNetworkValidationEnabled is true, in which case it is reported
                    // unavailable.
                    isNetAvailable =
                            netCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    if (isGoogleNetworkValidationEnabled()) // Adding patch for Google
                    // STB
                    {
                        Log.d(TAG, "Checking google net validation");
                        googleAppValidated = netCapabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        isNetAvailable = isNetAvailable && googleAppValidated;
                    }
                }

            }
        }
        Log.d(TAG, "isNetworkAvailable: isNetAvailable: " + isNetAvailable);
        return isNetAvailable;
    }

    public static boolean isGoogleNetworkValidationEnabled()
    {
        boolean googleNetworkValidationEnabled = false;
        Context lContext = AppRuntime.getContext();
        // Reads a boolean resource and gives false when no context is available.
        googleNetworkValidationEnabled = lContext != null ? lContext.getResources().getBoolean(R.bool.isGoogleNetValidationEnabled) : false;

        return googleNetworkValidationEnabled;
    }


    public static void stopAllPlayback()
    {

        // Both events are sent without asking for a response. The player stop goes first, then the
        // terminating notice to the lifecycle address.
        boolean send_response = false;
        // Stop all players.
        NativeHelper.SendEvent("videoPlayerEventAddress","videoPlayerEventAddress", "stopAll", null, send_response);

        // Notify the app lifecycle that the app is terminating.
        NativeHelper.SendEvent("PlatformApplicationEventAddress", "AppLifecycleEventAddress", "AppStatusTerminatingEvent", null, send_response);
    }


    /**
     * Sends the events for Analytics Manager.
     *
     * @param eventName The event name for the particular event.
     * @param eventData The metadata related to the event.
     */
    public static int handleAnalyticsEvents(String eventName, String eventData)
    {
        // The work runs asynchronously on a BackgroundCallThread, so the 0 returned reports only
        // that the thread started, not how the event was handled.
        BackgroundCallThread bgThread = new BackgroundCallThread(eventName, eventData);
        bgThread.start();

        return 0;
    }


    public static String getCurrentPlaybackSessionId()
    {
        // Returns whatever AnalyticsManager.getMetricsSnapshot() yields; no session id is built in
        // this class.
        return AnalyticsManager.getInstance().getMetricsSnapshot();
    }



    /*Native methods*/
    private static native void SetWebPtrs(WebBridge thisWebBridge, UCWebBrowser lWebBrowser);
    public static native void CallbackCFunction(long jvm);
    public static native void SendEvent(String uniqueIdOfRequester, String address, String message, String payload, boolean requesterExpectsResponse);
    public static native void BroadcastEvent(String address, String message, String payload, boolean requesterExpectsResponse);
    public static native boolean RunNativeTestFramework();
    public static native void UpdateMediaFirstURL(String mediaFirstURL);
    public static native long GetUCExtendedFlags();
    public static native String getMediaFirstLaunchURL();
    public static native boolean ShowDebugUI();
    public static native boolean ScreenRotationPlaybackInLandscape();
    public static native boolean isOfflineModeCapable();
    public static native String GetUCPlayerDataFolderName();
    public static native boolean isGoogleAssistantOnDeviceEnabled();
    public static native String getAccessToken();
    public static native String getAccountID();
    /**
     * PlatformFlags calls getConfigurationInteger without a catch, so a NoSuchElementException
     * thrown for a missing key propagates out of PlatformFlags.
     */
    public static native int getConfigurationInteger(int key, int accountIndex) throws NoSuchElementException;

    public static native String getConfigurationString(int key, int accountIndex) throws NoSuchElementException;
    /**
     * This function will retrieve the JSLog viewer url
     * @return jsLogViewerUrl
     * */
    public static native String getUcgmsLogUrl();
    private static final int NO_FLAGS = 0;

    /**
     * Language() reads the JVM default locale, which can differ from DeviceInfo.DeviceLanguage,
     * which reads the system resources configuration.
     */
    static class DeviceLocale
    {
        public static String Language()
        {
            return Locale.getDefault().getLanguage();
        }
    }



    /**
     * Device identity and capability queries. The MAC-based id, the DRM-based id and the DRM
     * security level are cached in static fields once computed, and are then returned without
     * recomputation for the life of the process.
     */
    public static class DeviceInfo
    {
        // Name of the property which stores the GUID set by the system cert
        private static final String SYSTEM_PRODUCT_GUID = "persist.product.guid";
        /**
         * Secure-settings key read by BluetoothMAC.
         */
        private static final String SECURE_SETTINGS_BLUETOOTH_ADDRESS = "bluetooth_address";

        /**
         * Cached result of getMacDeviceId. Only a non-null, non-empty value short-circuits later
         * calls, so failures are retried.
         */
        static String macDeviceId = null;
        /**
         * Cached result of getWidevineDeviceId, with the same retry-on-null-or-empty rule as
         * macDeviceId.
         */
        static String widevineDeviceId = null;
        /**
         * Cached result of getDRMProvisionLevel. Any non-null value, including the "None"
         * placeholder, stops later lookups.
         */
        static String widevineSecurityLevel = null;
        private static boolean firstRun = true;
        /**
         * Scheme identifier passed to MediaDrm in getWidevineDeviceId. getDRMProvisionLevel builds
         * an equal UUID locally.
         */
        public static final UUID WIDEVINE_UUID = new UUID(
                0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL
        );


        public static String ModelName()
        {
            return Build.MODEL;
        }

        public static String OSVersion()
        {
            return Build.VERSION.RELEASE;
        }

        public static String VendorName()
        {
            return Build.MANUFACTURER;
        }

        /**
         * From API level P, the serial is read only if the privileged permission or
         * READ_PHONE_STATE is granted; otherwise the method returns "unknown". Earlier levels read
         * Build.SERIAL with no permission check.
         */
        public static String SerialNumber()
        {
            Log.i(TAG, "Fetch SerialNumber");
            boolean isDevicePIE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
            if (isDevicePIE)
            {
                Context lContext = null;
                // Both results start at -1, the value of PERMISSION_DENIED, so a null context
                // falls through both checks to "unknown".
                Integer rQCodePermission = -1;
                Integer rPermission = -1;

                lContext = AppRuntime.getContext();
                if (lContext != null)
                {
                    rQCodePermission = ActivityCompat.checkSelfPermission(lContext, READ_PRIVILEGED_PHONE_STATE);
                }
                if(rQCodePermission != PackageManager.PERMISSION_GRANTED)
                {
                    if (lContext != null)
                    {
                        rPermission = ActivityCompat.checkSelfPermission(lContext, Manifest.permission.READ_PHONE_STATE);
                    }
                    if(rPermission != PackageManager.PERMISSION_GRANTED)
                    {
                        Log.i(TAG, "Permission not granted to read serial number");
                        return "unknown";
                    }
                    else
                    {
                        return Build.getSerial();
                    }
                }
                else
                {
                    return Build.getSerial();
                }
            }
            else
            {
                return Build.SERIAL;
            }
        }

        private static String getSystemProperty(String key)
        {
            // Reaches the platform's SystemProperties.get(String) by reflection. A missing class
            // or method becomes null in the helpers, and invoke then throws NullPointerException
            // inside its try, which it turns into null. Only an InvocationTargetException reaches
            // the caller, wrapped in RuntimeException.
            Class<?> propClass = getClass("android.os.SystemProperties");
            Method getMethod = getMethod(propClass, "get", new Class<?>[] { String.class });
            return invoke(getMethod, null, key);
        }

        private static Class<?> getClass(String type)
        {
            try
            {
                return Class.forName(type);
            }
            catch (ClassNotFoundException e)
            {
                return null;
            }
        }

        private static Method getMethod(Class<?> cls, String name, Class<?> ... parameterTypes)
        {
            try
            {
                return cls.getDeclaredMethod(name, parameterTypes);
            } catch (Exception e)
            {
                return null;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T> T invoke(Method method, Object target, Object... args)
        {
            try
            {
                // Any failure other than the invoked method itself throwing gives null. That
                // includes a null Method, a wrong argument type and an access error.
                return (T) method.invoke(target, args);
            } catch (InvocationTargetException e)
            {
                throw new RuntimeException(e);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * MD5 always yields 16 bytes, which are split into two big-endian longs to build the UUID.
         * Unlike UUID.nameUUIDFromBytes, no version or variant bits are set, so the string is the
         * raw digest in UUID form. It returns null if the digest fails.
         */
        private static String createMd5UUID(byte[] byteArray)
        {
            String deviceId = null;
            try
            {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(byteArray);
                byte[] encoded = md.digest();
                ByteBuffer sampleBuffer = ByteBuffer.wrap(encoded);
                long high = sampleBuffer.getLong();
                long low = sampleBuffer.getLong();
                 deviceId = new UUID(high, low).toString();
            }
            catch (Exception e)
            {
                Log.e(TAG, "createMd5UUID has an exception and failed to create UUID", e);

            }
            return deviceId;
        }
        /**
         * Collects the eth0 MAC, then the WLAN MAC, and returns null if neither exists. Each must
         * have six colon-separated hex groups, which are packed in that order into a 16-byte
         * buffer and hashed with createMd5UUID. Example: only WLAN present fills bytes 0-5 with
         * bytes 6-15 zero, while both present fill 0-5 with eth0 and 6-11 with WLAN. Changing the
         * order therefore changes the id.
         */
        private static String getMacDeviceId()
        {
            if (macDeviceId != null && !macDeviceId.isEmpty())
            {
                return macDeviceId;
            }
            try
            {
                Vector<String> macAddrs = new Vector<>(2);
                String ethernetMac = Eth0MAC();
                if (ethernetMac != null && !ethernetMac.isEmpty())
                {
                    macAddrs.add(ethernetMac);
                }
                else
                {
                    Log.d(TAG, "getMacDeviceId Error: empty ethernet mac");
                }
                String wifiMac = WirelessMAC();
                if (wifiMac != null && !wifiMac.isEmpty())
                {
                    macAddrs.add(wifiMac);
                }
                else
                {
                    Log.d(TAG, "getMacDeviceId Error: empty wifi mac");
                }
                if (macAddrs.size() == 0 || macAddrs.size() > 2)
                {
                    Log.e(TAG, "getMacDeviceId Error: no mac address available");
                    return null;
                }
                // 64/8*2 is 16 bytes, the size of two longs. At most 12 bytes are filled and the
                // rest stay zero, so they still feed the digest.
                byte[] byteMac = new byte[64/8*2];
                int i = 0;
                for (String macAddr : macAddrs)
                {
                    String[] bytesArray = macAddr.split(":");
                    if (bytesArray.length != 6)
                    {
                        Log.e(TAG, "getMacDeviceId Error: bad format in macAddr = "+macAddr);
                        return null;
                    }
                    for(int j = 0; j < 6; j++)
                    {
                        // parseInt in base 16 followed by byteValue keeps the low 8 bits. Example:
                        // "A4" gives 164, stored as (byte)-92.
                        Integer hexValue = Integer.parseInt(bytesArray[j], 16);
                        byte val = hexValue.byteValue();
                        byteMac[i++] = val;
                    }
                }
                macDeviceId = createMd5UUID(byteMac);
                Log.d(TAG, "getMacDeviceId: returns deviceId = "+macDeviceId);
            }
            catch (Exception e)
            {
                Log.e(TAG, "getMacDeviceId has an exception and failed to create MacSerialDevice Id", e);
            }
            return macDeviceId;
        }

        /**
         * Builds a 40-byte buffer. The decimal systemId string is parsed to an int and its four
         * big-endian bytes go at offsets 4-7, leaving 0-3 zero. The device unique id is
         * right-aligned to end at offset 39. Example: systemId "300" gives 00 00 01 2C at offsets
         * 4-7, and a 16-byte unique id fills offsets 24-39. The buffer is then hashed with
         * createMd5UUID.
         */
        public static String getWidevineDeviceId()
        {

            if (widevineDeviceId != null && !widevineDeviceId.isEmpty())
            {
                return widevineDeviceId;
            }
            MediaDrm wvDrm = null;
            try
            {
                wvDrm = new MediaDrm(WIDEVINE_UUID);
                String systemId = wvDrm.getPropertyString("systemId");
                byte[] keyboxUniqueId = wvDrm.getPropertyByteArray("deviceUniqueId");

                // The input buffer is a 8-byte systemId followed by 32-byte keyboxUniqueId
                byte[] byteRepresentation = new byte[8 + 32];

                // Convert the system id from String to byte[]
                int systemId_int = Integer.parseInt(systemId);
                // Shifting right and casting to byte takes each octet from most to least
                // significant. A systemId that is not a decimal int throws NumberFormatException,
                // which the catch below logs, leaving the cached id null.
                byte [] systemId_bytes = new byte[] { (byte)(systemId_int >> 24), (byte)(systemId_int >> 16), (byte)(systemId_int >> 8), (byte)(systemId_int) };

                // Add the systemId byte array to byteRepresentation, 0-padded left
                System.arraycopy(systemId_bytes, 0, byteRepresentation, 8 - systemId_bytes.length , systemId_bytes.length);

                // Right align deviceUniqueId in the remaining byteRepresentation
                if (keyboxUniqueId.length > 32)
                {
                    Log.e(TAG, String.format("getWidevineDeviceId failed due to Widevine keybox device uniqued id length %d > 32 bytes", keyboxUniqueId.length));
                    return null;
                }

                System.arraycopy(keyboxUniqueId, 0, byteRepresentation, 8 + 32 - keyboxUniqueId.length, keyboxUniqueId.length);

                widevineDeviceId = createMd5UUID(byteRepresentation);
            }
            catch (Exception e)
            {
                Log.e(TAG, "getWidevineDeviceId has an exception and failed to create Widevine Device Id", e);
            }
            finally
            {
                // The finally block also runs on the early return for an oversized id. It frees
                // the MediaDrm with release() below API level P and close() from P onward.
                if (wvDrm != null)
                {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                    {
                        wvDrm.release();
                    }
                    else
                    {
                        wvDrm.close();
                    }
                }
            }
            return widevineDeviceId;
        }

        // Returns the MAC based device id, falling back to the deprecated device id
        public static String DeviceID()
        {
            // The MAC-based id is preferred. DeprecatedDeviceID is used only when it is null or
            // empty, and that fallback can also return null.
            boolean hasMacDeviceId = false;
            String returnDeviceID = getMacDeviceId();
            if (returnDeviceID != null && !returnDeviceID.isEmpty())
            {
                hasMacDeviceId = true;
            }
            if (!hasMacDeviceId)
            {
                returnDeviceID = DeprecatedDeviceID();
            }

            return returnDeviceID;
        }

        // Returns the device ids from different providers as a JSON array
        public static String DeprecatedDeviceIDs()
        {
            // Gives a JSON array with the DRM-based id first and the Android-based id second,
            // leaving out any null. With neither available the result is "[]".
            List<String> stringArrayDeviceIds = new ArrayList<String>();

            String widevineDeviceId = getWidevineDeviceId();
            if (widevineDeviceId != null)
            {
                stringArrayDeviceIds.add(widevineDeviceId);
            }

            String androidDeviceId = DeprecatedDeviceID();
            if (androidDeviceId != null)
            {
                stringArrayDeviceIds.add(androidDeviceId);
            }

            Gson gson = new Gson();
            return gson.toJson(stringArrayDeviceIds);
        }

        public static String DeprecatedDeviceID()
        {
            // Tries the GUID system property first. If it is missing, invalid or the nil UUID, the
            // method falls back to a name-based UUID derived from the UTF-8 bytes of ANDROID_ID.
            // One fixed ANDROID_ID value is excluded, and null is returned when neither source
            // gives an id.
            String deviceID = null;
            // Read device GUID from system certificate on the device
            try
            {
                // Read GUID from system property
                String guidPropertyValue = getSystemProperty(SYSTEM_PRODUCT_GUID);
                if (guidPropertyValue != null && !guidPropertyValue.isEmpty())
                {
                    // UUID.fromString throws IllegalArgumentException on a malformed value. That
                    // catch must come before the broader RuntimeException catch, because Java
                    // rejects a subclass catch placed after its superclass.
                    UUID uuid = UUID.fromString(guidPropertyValue);
                    deviceID = uuid.toString();
                    if (deviceID.equalsIgnoreCase("00000000-0000-0000-0000-000000000000"))
                    {
                        //This will lead to default deviceID being the anonymous ANDROID_ID
                        deviceID = null;
                    }
                    else
                    {
                        Log.i(TAG, String.format("Retrieved Device ID from system cert: %s", guidPropertyValue));
                    }
                }
            }
            catch (IllegalArgumentException e)
            {
                Log.e(TAG, "GUID retrieved from system is in an invalid GUID format", e);
            }
            catch (RuntimeException e)
            {
                Log.e(TAG, "Unable to invoke SystemProperties class to retrieve device GUID", e);
            }

            if (deviceID == null)
            {
                // Use Android_ID when GUID is invalid
                Context lContext = AppRuntime.getContext();
                if (lContext != null)
                {
                    String osId = Settings.Secure.getString(lContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                    try
                    {
                        // A null ANDROID_ID passes this test, then throws at getBytes. The
                        // exception is caught and logged, leaving deviceID null.
                        if (!"9774d56d682e549c".equals(osId))
                        {
                            // nameUUIDFromBytes produces a type 3 MD5 UUID, so the same ANDROID_ID
                            // always maps to the same id.
                            UUID androidDeviceUuid = UUID.nameUUIDFromBytes(osId.getBytes("utf8"));
                            deviceID = androidDeviceUuid.toString();
                            Log.i(TAG, String.format("Device ID from ANDROID_ID is %s", deviceID));
                        }
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "Failed to convert ANDROID_ID to UUID", e);
                    }
                }
            }

            return deviceID;
        }

        /**
         * Returns the MAC of the first interface that is not loopback, point-to-point or virtual,
         * whose name starts with the prefix, and whose hardware address is not empty. The prefix
         * "eth" matches eth0 and eth1, while "eth0" matches only names beginning with eth0. It
         * returns null when nothing matches or an exception occurs.
         */
        private static String getAdapterMacAddress(String adapterPrefix)
        {
            String macAddress = null;
            try
            {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                while (interfaces.hasMoreElements())
                {
                    NetworkInterface iFace = interfaces.nextElement();
                    if (!iFace.isLoopback() && !iFace.isPointToPoint() && !iFace.isVirtual()
                            && iFace.getName().startsWith(adapterPrefix))
                    {
                        byte[] adapterHardwareAddress = iFace.getHardwareAddress();
                        if (adapterHardwareAddress != null && adapterHardwareAddress.length != 0)
                        {
                            StringBuilder adapterMacAddress = new StringBuilder();
                            for (int i = 0; i < adapterHardwareAddress.length; ++i)
                            {
                                // %02X on a Byte prints the unsigned value, so negative bytes come
                                // out correctly. Example: bytes 0A and A4 give "0A:A4", in
                                // uppercase with colons only between bytes.
                                adapterMacAddress.append(String.format(i != 0 ? ":%02X" : "%02X",
                                        adapterHardwareAddress[i]));
                            }
                            macAddress = adapterMacAddress.toString();

                        }
                        if (macAddress != null && !macAddress.isEmpty())
                        {
                            break;
                        }
                    }
                }
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception thrown while determining adapter MAC address", e);
            }
            return macAddress;
        }

        /**
         * Returns the BluetoothMAC Address of the device.
         *
         * @return the MAC Address of the device.
         */
        public static String BluetoothMAC()
        {
            // Reads the secure setting directly. It returns null when there is no context, when
            // the read throws, or when the setting is unset.
            String bluetoothMacAddress = null;
            Context context = AppRuntime.getContext();
            if (context != null)
            {
                try
                {
                    bluetoothMacAddress = Settings.Secure.getString(context.getContentResolver(),
                            SECURE_SETTINGS_BLUETOOTH_ADDRESS);
                }
                catch (Exception e)
                {
                    Log.e(TAG, "Unable to retrieve bluetooth MAC from Settings.Secure", e);
                }
            }
            return bluetoothMacAddress;
        }

        public static String WirelessMAC()
        {
            final String wirelessAdapterPrefix = "wlan";
            return getAdapterMacAddress(wirelessAdapterPrefix);
        }
        public static String EthernetMAC()
        {
            final String ethernetAdapterPrefix = "eth";
            return getAdapterMacAddress(ethernetAdapterPrefix);
        }

        public static String Eth0MAC()
        {
            final String eth0AdapterPrefix = "eth0";
            return getAdapterMacAddress(eth0AdapterPrefix);
        }
        public static String PlatformString()
        {
            // TV maps to "TV", TAB to "AD", and every other device type to "AN".
            String platformId = "AN";
            switch(AppRuntime.getDeviceType())
            {
                case TV:
                    platformId = "TV";
                    break;

                case TAB:
                    platformId = "AD";
                    break;
                default:
                    platformId = "AN";
            }
            return platformId;
        }

        /**
         * Returns the MFUC supported Segment Flags
         *
         * @return flags
         */
        public static long PlatformFlags()
        {
            // Builds a 64-bit mask by OR-ing fixed constants. The base bit differs for TV. More
            // bits are added for a native config value, runtime readiness, the player's extended
            // flags, the assistant check, a system-installed app, the voice provider, a second
            // config value and PIP support. Each call can run the one-time assistant check and
            // always rescans codecs.
            long flags = ((AppRuntime.getDeviceType() == AppRuntime.DeviceType.TV) ? 33L : 1L) | 0x2000000000L | 0x1000000000L | 0x20000000000L;

            // This bit is added only when the native config integer equals exactly 1; any other
            // value adds nothing.
            flags |= ((1 == NativeHelper.getConfigurationInteger(23, 0)) ? 0x40000000000L : 0);

            if (AppRuntime.isReady())
            {
                flags |= 0x80L | 0x800000000L;
                if (NativeHelper.isUCPlayerInitialized)
                {
                    flags |= NativeHelper.GetUCExtendedFlags(); //these are flags set in the UCPlayer.
                }
            }

            if(NativeHelper.isGoogleAssistantEnabled())
            {
                flags |= 0x8000000000L;
            }

            // FLAG_SYSTEM is set for apps installed in the system image. Without a current
            // activity this bit is never added.
            Context lContext = AppRuntime.getActivity();
            if (lContext != null && ((lContext.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0))
            {
                flags |= 0x40L;
            }
            if (NativeHelper.isCHNVoiceEnabled())
            {
                flags |= 0x10000000000L;
            }
            // Same exact-equals-1 rule as above, but read with account index 11 instead of 0.
            boolean FejDisabled = (1 == NativeHelper.getConfigurationInteger(35, 11)) ? true : false;
            if (FejDisabled)
            {
                flags |= 0x100000000L;
            }

            boolean pipEnabled = isPIPSupported();
            if(pipEnabled)
            {
                flags |= 0x80000000000L;
            }

            return flags;
        }

        // This method is used for checking PIP support.
        private static boolean isPIPSupported()
        {
            // Only checked on API level 29 and beyond.
            if(Build.VERSION.SDK_INT < 29)
            {
                return false;
            }
            HashMap<String, Integer> pipSupportedList = new HashMap<>();

            // Scans all codecs, skipping encoders and software codecs, and counts hardware
            // decoders for four video MIME types. isHardwareAccelerated exists only from API level
            // 29, which is why lower levels return false early.
            int codecCount = MediaCodecList.getCodecCount();
            for (int index = 0; index < codecCount; index++)
            {
                MediaCodecInfo sessionInfo = MediaCodecList.getCodecInfoAt(index);
                if (sessionInfo.isEncoder())
                {
                    continue;
                }

                if (!sessionInfo.isHardwareAccelerated())
                {
                    continue;
                }

                String[] codecTypes = sessionInfo.getSupportedTypes();
                for(int i = 0; i < codecTypes.length; i++)
                {
                    switch (codecTypes[i])
                    {
                        case MediaFormat.MIMETYPE_VIDEO_AVC:
                            pipSupportedList.put(codecTypes[i], pipSupportedList.getOrDefault(codecTypes[i], 0) + 1);
                            break;
                        case MediaFormat.MIMETYPE_VIDEO_HEVC:
                            pipSupportedList.put(codecTypes[i], pipSupportedList.getOrDefault(codecTypes[i], 0) + 1);
                            break;
                        case MediaFormat.MIMETYPE_VIDEO_MPEG2:
                            pipSupportedList.put(codecTypes[i], pipSupportedList.getOrDefault(codecTypes[i], 0) + 1);
                            break;
                        case MediaFormat.MIMETYPE_VIDEO_MPEG4:
                            pipSupportedList.put(codecTypes[i], pipSupportedList.getOrDefault(codecTypes[i], 0) + 1);
                            break;
                        default:
                            break;
                    }
                }
            }

            // Supported when more than one hardware decoder exists for the same type
            for(HashMap.Entry<String, Integer> entry : pipSupportedList.entrySet())
            {
                if(pipSupportedList.get(entry.getKey()) > 1)
                {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the seg version number based on the AppRuntime type.
         *
         * @return "0" for TV, "1" for other device types
         */
        public static String SegVersion()
        {
            return DeviceInfo.PlatformString() == "TV" ? "0" : "1";
        }

        public static String DeviceLanguage()
        {
            Locale locale;

            // Reads the system resources configuration rather than the app's, so an app-level
            // locale override does not change the result. From API level N the first entry of the
            // locale list is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            }
            else
            {
                locale = Resources.getSystem().getConfiguration().locale;
            }

            // toLanguageTag gives a BCP 47 tag such as "en-US".
            String localeString = locale.toLanguageTag();
            return localeString;
        }


        public static String DeviceName()
        {
            // Uses only the current activity's application context, so with no activity current,
            // DeviceName(null) returns null.
            Activity activity = AppRuntime.getActivity();
            Context appContext = null;
            appContext = activity != null ? activity.getApplicationContext() : null;
            return DeviceName(appContext);
        }

        /**
         * Returns the device name from the global settings.
         */

        public static String DeviceName(Context appContext)
        {
            String deviceName = null;
            if (appContext != null)
            {
                // Settings.Global.DEVICE_NAME is the user-visible device name. It is null when the
                // setting is unset.
                deviceName = Settings.Global.getString(appContext.getContentResolver(), Settings.Global.DEVICE_NAME);
            }
            return deviceName;
        }


        /**
         * Returns the DRM Provisioned Level (Widevine L1 or L3).
         */
        public static String getDRMProvisionLevel()
        {
            if (widevineSecurityLevel != null)
            {
                return widevineSecurityLevel;
            }

            // The cache is set to "None" before the lookup, so an unsupported scheme leaves
            // "None". Because that value is non-null, later calls return it without retrying.
            widevineSecurityLevel = "None";
            final UUID WIDEVINE_UUID =
                    new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
            try
            {
                MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
                String m_securityLevelKey = "securityLevel";
                // The value is whatever the DRM plugin reports for its securityLevel property and
                // is cached as is.
                widevineSecurityLevel = wvDrm.getPropertyString(m_securityLevelKey);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                {
                    wvDrm.release();
                }
                else
                {
                    wvDrm.close();
                }
            }
            catch (UnsupportedSchemeException e)
            {
                e.printStackTrace();
            }

            return widevineSecurityLevel;
        }
    }

}
