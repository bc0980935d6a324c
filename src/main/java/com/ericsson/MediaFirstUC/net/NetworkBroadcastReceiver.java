package com.ericsson.MediaFirstUC.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.BaseActivity;
import com.ericsson.MediaFirstUC.core.BooleanLatch;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.R;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BugReportOptions.ConnectionType;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NetworkBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkBroadcast";
    /**
     * Holds a ConnectionType ordinal, and comparisons are by int.
     */
    private static int currentNetworkConnectionType = ConnectionType.UCConnectionTypeUnknown.ordinal();
    private static final BooleanLatch networkEventReceived = new BooleanLatch(false);
    private static Boolean internetPingInProgress = false;
    private static int internetConnectivityTimeoutSec = 3; // Default timeout in seconds
    // const values
    private static final int INTERNET_CHECK_WHEN_ONLINE_INTERVAL_MS = 5000;     // 5 sec
    private static final int INTERNET_CHECK_WHEN_OFFLINE_INTERVAL_MS = 20000;   // 20 sec

    private static Timer sPingTimer = null;
    private static String[] pingCommandLines = null;
    /**
     * Evaluated once, when the class initializes. If no activity exists then, 10000 ms is used for
     * the life of the process.
     */
    private static final long NETWORK_CALLBACK_DELAY = (AppRuntime.getActivity() != null) ?
            AppRuntime.getActivity().getResources().getInteger(R.integer.wait_time_for_network_transition) : 10000;
    private static ReceiverHandler handler;
    private static final int MESSAGE_WHAT_PARAM = 0;
    private static boolean isBroadcastReceived = false;
    private static boolean isSTBConnectedCurrently = false;

    /**
     * This method will be called by the Android OS when any change to the
     * device network connection if any.
     *
     * @param context The Context in which the receiver is running.
     * @param intent Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent){

        // This action carries a bandwidth value, 1 if the extra is missing. Any other action leads
        // to a debounced refresh using the current activity, not the receiver's context.
        if ((intent != null) && ("android.client.capability.change".equals(intent.getAction()))) {
            Log.d(TAG, "onReceive: CAPABILITY_ACTION");
            int value = intent.getIntExtra("NetworkConnectionBwKey", 1);
            reportBandwidthStatus(context, value);
        } else {
            Log.d(TAG, "NetworkBroadcastReceiver - onReceive");
            refreshNetworkStatusWithDelay(AppRuntime.getActivity(), true);
        }
    }

    /**
     * This method is called to check the status of the current network connection
     * and notify any registered listeners about the current connection status.
     */
    public static synchronized void refreshNetworkAndInternetStatus(final Context context, boolean reload) {
        // Clear the flag so a later refresh is not taken as broadcast-triggered.
        if(context == null){
            setBroadcastReceivedFlag(false);
            Log.e(TAG, "context is null");
            return;
        }

        // Get the previous connection
        int previousNetworkConnectionType = currentNetworkConnectionType;

        // VERIFY IF NETWORK IS AVAILABLE
        // Get required info from ConnectivityManager
        ConnectivityManager cm =
                (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Get network info
        NetworkInfo info = null;
        Network activeNetwork = null;
        int currentSDKVersion = Build.VERSION.SDK_INT;
        // getActiveNetwork() exists only from API 23 (M). Either value is used only to decide
        // whether to open the latch.
        if(currentSDKVersion <  Build.VERSION_CODES.M) {
            info = (cm==null) ? null : cm.getActiveNetworkInfo();
        } else {
            activeNetwork = (cm==null) ? null : cm.getActiveNetwork();
        }

        // Get the network state from the native code and the Internet state by pinging
        boolean connected = NativeHelper.isNetworkAvailable();
        boolean linkIsUp = isInternetAvailable();

        // Counts as connected only if the native check and the ping both succeed.
        if (connected && linkIsUp) {
            Log.v(TAG, "Connected to internet.");
            currentNetworkConnectionType = NativeHelper.getConnectionType(context);
        }
        else {
            Log.v(TAG, "No network or Internet connection.");
            currentNetworkConnectionType = ConnectionType.UCConnectionTypeNone.ordinal();
        }

        // START CHECKING THE INTERNET CONNECTION
        // Check whether we have Internet connectivity, if network is available
        if (connected && linkIsUp) {
            // Only for tablets
            if (AppRuntime.isTablet()) {
                // We have connection, so check less frequently whether it gets lost
                notifyWhenInternetBecomesAvailable(context, false);
            }
        } else {
            // We do not have internet connectivity, so start checking frequently
            notifyWhenInternetBecomesAvailable(context, true);
        }

        Log.i(TAG, "refreshNetworkAndInternetStatus - currentNetworkConnectionType " +
                currentNetworkConnectionType + " previousNetworkConnectionType " +
                previousNetworkConnectionType);

        // Broadcast the change if the network type has changed
        if (!isInBackground()) {
            // A broadcast-triggered refresh sends the event even when the type is unchanged.
            if (isBroadcastReceived ||
                    (currentNetworkConnectionType != previousNetworkConnectionType)) {
                JsonObject json = new JsonObject();
                try {
                    json.addProperty("NetworkConnectionNewKey", currentNetworkConnectionType);
                    json.addProperty("NetworkConnectionOldKey", previousNetworkConnectionType);
                } catch (Exception ex) {
                    Log.v(TAG, "Exception adding data to JSON." + ex.getMessage());
                }

                Log.i(TAG, "Send network change broadcast event");
                NativeHelper.BroadcastEvent("NetworkConnectionEventAddress", "NetworkConnectionChanged",
                        json.toString(), true);
            }
        }

        if ((currentNetworkConnectionType != previousNetworkConnectionType)) {
            if (isInBackground()) {
                Log.d(TAG, "Device is in Background");
                // In the background the old type is restored, so the change is seen again on the
                // next refresh. The activity is flagged to refresh when it wakes up.
                currentNetworkConnectionType = previousNetworkConnectionType;
                ((BaseActivity)AppRuntime.getActivity()).setRefreshOnWakeUpFlag(true);
                return;
            }
            // Opened only when ConnectivityManager reports an active network. This releases
            // WaitForNetworkEvent callers.
            if ((info != null) || (activeNetwork != null))
                networkEventReceived.open();
            // Switches between WiFi and Ethernet count as no change: the method returns before any
            // reload. Ethernet after WiFi is skipped only when the refresh came from an OS
            // broadcast. WiFi after Ethernet is always skipped.
            if ((isBroadcastReceived && currentNetworkConnectionType == ConnectionType.UCConnectionTypeEthernet.ordinal() &&
                    previousNetworkConnectionType == ConnectionType.UCConnectionTypeWiFi.ordinal()) ||
                    (currentNetworkConnectionType == ConnectionType.UCConnectionTypeWiFi.ordinal() &&
                            previousNetworkConnectionType == ConnectionType.UCConnectionTypeEthernet.ordinal())) {
                setBroadcastReceivedFlag(false);
                Log.i(TAG, "refreshNetworkAndInternetStatus - No change in connection state");
                return;
            }
        } else if (isBroadcastReceived) {
            Log.i(TAG, "refreshNetworkAndInternetStatus - No change in connection type");
            setBroadcastReceivedFlag(false);
            return;
        }

        if (reload) {
            if(context instanceof BaseActivity) {
                    // This value is updated only here, on a reload with a BaseActivity context.
                    // isConnectedToNetwork() returns it.
                    isSTBConnectedCurrently = (!connected || !linkIsUp) ? false : true;
                    ((BaseActivity) context).reloadOnNetworkChange(isSTBConnectedCurrently);
            }
        }
        setBroadcastReceivedFlag(false);
    }

    /**
     * Broadcast the status of the current network bandwidth
     *
     * @param value The network bandwidth
     */
    void reportBandwidthStatus(Context context, int value) {
        JsonObject json = new JsonObject();
        json.addProperty("NetworkConnectionBwKey", value);
        // Uses the same address and event name as connection changes, but carries no old-type key.
        json.addProperty("NetworkConnectionNewKey", NativeHelper.getConnectionType(context));
        NativeHelper.BroadcastEvent("NetworkConnectionEventAddress", "NetworkConnectionChanged",
                json.toString(), true);
    }

    private static synchronized void setBroadcastReceivedFlag(boolean flag){
        isBroadcastReceived = flag;
    }

    /**
     * Starts a timer that checks the Internet reachability at regular intervals.
     * @param context The Context in which the receiver is running.
     * @param start If true, checks frequently until the Internet becomes available.
     *              If false, checks less frequently until the Internet is no longer available.
     */
    private static synchronized void notifyWhenInternetBecomesAvailable(final Context context, boolean start) {
        Log.d(TAG, "notifyWhenInternetBecomesAvailable : internetPingInProgress : " + internetPingInProgress);
        // If we are already executing Ping, we don't want to create a new Timer.
        if(!internetPingInProgress) {
            internetPingInProgress = true;
            if (sPingTimer != null) {
                sPingTimer.cancel();
            }
            sPingTimer = new Timer();
            TimerTask internetCheckTask = new InternetCheckTask(context, start);

            // A start of true polls every 5 s (first run after 5 s) until ping succeeds. A start
            // of false polls every 20 s until ping fails.
            if (start) {
                // Check quickly the network access
                sPingTimer.schedule(internetCheckTask, INTERNET_CHECK_WHEN_ONLINE_INTERVAL_MS, INTERNET_CHECK_WHEN_ONLINE_INTERVAL_MS);
            } else {
                // Check less frequently for network access
                sPingTimer.schedule(internetCheckTask, INTERNET_CHECK_WHEN_OFFLINE_INTERVAL_MS, INTERNET_CHECK_WHEN_OFFLINE_INTERVAL_MS);
            }
        }
    }

    public static synchronized void doRequiredCleanUp() {
        Log.d(TAG, "doRequiredCleanUp");
        // internetPingInProgress is reset only when a timer existed.
        if (sPingTimer != null) {
            Log.d(TAG, "doRequiredCleanUp : cancel sPingTimer");
            sPingTimer.cancel();
            sPingTimer = null;
            internetPingInProgress = false;
        }

        // Remove any pending handler messages
        if(handler != null) {
            Log.d(TAG, "doRequiredCleanUp: remove handler messages");
            // 0 equals MESSAGE_WHAT_PARAM. Dropping the handler discards a pending delayed
            // refresh.
            handler.removeMessages(0);
            handler = null;
        }

    }

    /**
     * Checks the Internet reachability by pinging an internet address.
     * @return True if the Internet is available, false otherwise
     */
    public static boolean isInternetAvailable() {
        boolean result = false;
        // Must run before the loop, and before the timeout is read below, because init() may
        // replace the timeout with the configured value. If no address in the config resolves, the
        // array is empty and the result stays false.
        init();

        ExecutorService executor = null;
        try {
            // Loop through command lines until either connection is detected or
            // no command lines available.
            for (String commandLine : pingCommandLines) {
                Log.d(TAG, "isInternetAvailable: ping command line to executor service : " + commandLine);
                if (executor != null) {
                    executor.shutdown();
                }
                executor = Executors.newSingleThreadExecutor();
                // Each command line can block for up to internetConnectivityTimeoutSec. With 3
                // addresses and the 3 s default, one call can take about 9 s, and it runs inside
                // the synchronized refresh.
                Future<Boolean> future = executor.submit(new PingTask(
                        commandLine));
                try {
                    Boolean connected = future.get(
                            internetConnectivityTimeoutSec, TimeUnit.SECONDS);
                    result = connected;
                } catch (TimeoutException e) {
                    // Have not got a result within the limit
                    Log.e(TAG, "isInternetAvailable: TimeoutException :");
                    future.cancel(true);
                    e.printStackTrace();
                    result = false;
                } catch (ExecutionException e) {
                    // An exception is thrown while executing the task
                    Log.e(TAG, "isInternetAvailable: ExecutionException :");
                    future.cancel(true);
                    e.printStackTrace();
                    result = false;
                }
                if (result) {
                    break;
                }
            }
        } catch (InterruptedException e){
            Log.e(TAG, "isInternetAvailable interrupted: " + e.getMessage());
        }

        if (executor != null) {
            try {
                executor.shutdown();
            } catch (SecurityException e) {
                Log.e(TAG, "isInternetAvailable: " + e.getMessage());
            }
        }

        return result;
    }

    private static class ReceiverHandler extends Handler {
        private Context context;
        private boolean broadcastReceivedFlag;
        public ReceiverHandler(Context context, boolean broadcastReceivedFlag){
            super(Looper.getMainLooper());
            this.context = context;
            this.broadcastReceivedFlag = broadcastReceivedFlag;
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "NetworkBroadcastReceiver - handleMessage");
            // Set just before the refresh, so it can tell an OS broadcast (true) from a
            // timer-detected loss (false).
            setBroadcastReceivedFlag(broadcastReceivedFlag);
            refreshNetworkAndInternetStatus(context, true);
        }
    }

    /**
     * Waits until a network event is received or the timeout elapses.
     */
    public static void WaitForNetworkEvent(long timeoutms) {
        try {
            networkEventReceived.awaitTimeout(timeoutms);
        } catch (InterruptedException e) {
            Log.e(TAG, "WaitForNetworkEvent() received exception", e);
        }
    }

    /**
     * Checks the Internet reachability by pinging an internet address.
     * @return True if Ping ICMP Echo Reply is received, false otherwise
     */
    private static boolean isPingSuccess() {
        // Starts at -1, so an empty list or a failed exec counts as no reply.
        int pingStatus = -1;
        init();
        // Loop through command lines until either connection is detected or
        // no command lines available.
        for (String pingCommandLine : pingCommandLines) {
            Log.d(TAG, "isPingSuccess: pingCommandLine : " + pingCommandLine);
            try {
                Process ping = Runtime.getRuntime().exec(pingCommandLine);
                // With "-c 1", an exit status of 0 means the single echo got a reply.
                pingStatus = ping.waitFor();
                ping.destroy();
            } catch (IOException e) {
                Log.e(TAG, "isPingSuccess failed: " + e.getMessage());
            } catch (InterruptedException e) {
                Log.e(TAG, "isPingSuccess interrupted: " + e.getMessage());
            }
            Log.d(TAG, "isPingSuccess: pingStatus : " + pingStatus);
            if (pingStatus == 0){
                break;
            }
        }
        return (pingStatus == 0);
    }

    /**
     * Checks the current state of the app.
     * @return True if the app is in the background, false otherwise
     */
    private static boolean isInBackground() {
        // True only when an activity exists and AppRuntime.isConnected() returns true.
        return (AppRuntime.getActivity() != null) && AppRuntime.isConnected();
    }

    /**
     * Initializes the ping command with a list of IP addresses.
     */
    private static void init() {
        if (pingCommandLines == null) {
            pingCommandLines = getPingCommandLines();
        }
    }

    /**
     * Builds the ping command lines for the IP addresses from the config.
     * @return A list of ping command lines
     */
    private static String[] getPingCommandLines() {
        String configPingServerIp = getConfigPingServerIp();
        String[] pingServerIp = parseIpString(configPingServerIp);

        // Assemble ping command lines
        List<String> pingCommands = new ArrayList<String>();

        int configTimeoutSec = getConfigPingTimeout();
        if (configTimeoutSec > 0) {
            // The timeout is used in two places: as the ping -W value and as the Future wait. A
            // value of 0 or less keeps the current one. For example, config 0 gives
            // "/system/bin/ping -W 3 -c 1 <ip>".
            internetConnectivityTimeoutSec = configTimeoutSec;
        } else {
            Log.e(TAG,
                    "Config contains invalid timeout value:"
                            + configTimeoutSec);
            configTimeoutSec = internetConnectivityTimeoutSec;
        }

        for (String ip : pingServerIp) {
            Log.d(TAG, "Adding IP address : " + ip);

            try {
                // Add the Ping command line only if the address can be parsed
                InetAddress addr = InetAddress.getByName(ip);
                if (addr != null) {
                    // Locale.US keeps the formatted number in ASCII digits.
                    pingCommands.add(String.format(Locale.US,
                            "/system/bin/ping -W %d -c 1 %s", configTimeoutSec, ip));
                }
            }
            catch(Exception ex) {
                Log.e(TAG, "Could not parse server IP addr: " + ip + "; Error:" + ex.getMessage());
            }
        }

        return pingCommands.toArray(new String[0]);
    }

    /**
     * Parses a string with IP addresses separated by a semicolon, comma or
     * whitespace and returns an array of IP addresses.
     * @param input IP address string
     * @return An array of IP addresses
     */
    private static String[] parseIpString(String input) {
        List<String> addrList = new ArrayList<String>();
        // One separator kind per string. Semicolon wins over comma, and comma wins over space.
        String separatorRegx = getSeparator(input);

        String[] ipElements = input.split(separatorRegx);

        for (String addr : ipElements) {
            String trimmedAddr = addr.replaceAll("\\s", ""); // Remove any whitespaces
            // Empty pieces from repeated separators are dropped, so "a  b" gives ["a", "b"].
            if (!trimmedAddr.isEmpty()) {
                addrList.add(trimmedAddr);
            }
        }

        return addrList.toArray(new String[0]);
    }

    private static native String getConfigPingServerIp();

    private static native int getConfigPingTimeout();

    private static String getSeparator(String input) {
        String result = " "; // default to whitespace
        if (input.contains(";")) {
            // use semicolon as the separator
            result = ";";
        } else if (input.contains(",")) {
            // use comma as the separator
            result = ",";
        }

        return result;
    }

    private static class InternetCheckTask extends TimerTask {

        private final Context context;
        private final boolean expectConnected;

        InternetCheckTask(final Context context, final boolean expectConnected) {
            this.context = context;
            this.expectConnected = expectConnected;
        }

        @Override
        public void run() {
            // Check Internet reachability
            if (expectConnected == isPingSuccess()) {
                Log.d(TAG,
                    "Internet is " + (expectConnected ? "" : "no longer ") + "available now. Forcing network status refresh");
                // Cleared before the refresh, so that refresh can schedule the next timer.
                internetPingInProgress = false;

                if (!expectConnected) {
                    // A loss of Internet goes through the delayed handler with broadcastReceived
                    // false. A regain refreshes at once on the timer thread.
                    NetworkBroadcastReceiver.refreshNetworkStatusWithDelay(context, false);
                } else {
                    NetworkBroadcastReceiver.refreshNetworkAndInternetStatus(context, true);
                }
                this.cancel();
            } else {
                Log.e(TAG,
                    "Internet is " + (expectConnected ? "not " : "") + "available. Keep checking...");
            }
        }
    }

    private static class PingTask implements Callable {

        String command = null;

        @Override
        public Object call() throws Exception {
            return pingHost();
        }

        public PingTask(String command) {
            super();
            this.command = command;
        }

        /**
         * An IOException gives -1, so false. An interrupt from future.cancel(true) propagates.
         */
        public Boolean pingHost() throws InterruptedException {
            Process process = null;
            int returnVal = -1;
            try {
                process = Runtime.getRuntime().exec(command);
                returnVal = process.waitFor();
            } catch (IOException e) {
                Log.e(TAG, "call: exec process start failed.");
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            Log.d(TAG, "TimeoutTask: return value is : " + returnVal);
            return (returnVal == 0);
        }
    }

    /**
     * The next refresh sees a change from None and sends the event again when online.
     */
    public static void setCurrentNetworkConnectionTypetoNone(){
        currentNetworkConnectionType = ConnectionType.UCConnectionTypeNone.ordinal();
    }

    public static boolean isConnectedToNetwork(){
        return isSTBConnectedCurrently;
    }

    /**
     * Debounce. Each call drops the pending message and replaces the handler, so rapid broadcasts
     * collapse into one refresh, NETWORK_CALLBACK_DELAY after the last one. The latest context and
     * flag win.
     */
    private static synchronized void refreshNetworkStatusWithDelay(Context context, boolean broadcastReceived) {
        if(handler != null){
            Log.d(TAG, "remove handler messages");
            handler.removeMessages(MESSAGE_WHAT_PARAM);
            handler = null;
        }
        handler = new ReceiverHandler(context, broadcastReceived);
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_PARAM, NETWORK_CALLBACK_DELAY);
    }

}
