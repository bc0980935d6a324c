/*
 * Tracks whether a validated cellular or Wi-Fi internet connection is present, watches its
 * downstream bandwidth, and reports both to the rest of the app. A single shared instance
 * registers a system network callback in init. Gains are broadcast at once over
 * LocalBroadcastManager, while losses are confirmed by a delayed re-check on a Handler before
 * being broadcast. Capability updates feed a CountDownTimer that samples bandwidth over a
 * configured window, then tells the BandwidthChangeListener about sustained low bandwidth and,
 * later, about recovery. init must run before the other calls, and again after resetManager, which
 * drops the callback.
 */
package ericsson.tv.cloud.client.android.connmanager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cl.wom.mk.android.tv.R;

/**
 * Manager class that interacts with android connectivity manager and provides
 * network/connectivity information to the client.
 */
public class MFConnectivityManager {
    private static final String TAG = "MFConnectivityManager";

    private static final String TRANSPORT_TYPE_CELLULAR = "MOBILE";
    private static final String TRANSPORT_TYPE_WIFI = "WIFI";
    private static final String TRANSPORT_TYPE_OTHER = "Other";

    public static final String STATE_CONNECTED = "CONNECTED";
    public static final String STATE_DISCONNECTED = "DISCONNECTED";
    public static final String STATE_DISCONNECTING = "DISCONNECTING";

    private ConnectivityManager mConnectivityManager;

    private MfNetworkCallback mNetworkCallback;
    /**
     * Starts as DISCONNECTED and is overwritten by the network callback, by the delayed re-check
     * and by every hasInternetConnection call; NetworkInfo reads it on demand.
     */
    private String mConnectivityState = STATE_DISCONNECTED;
    private Context mContext;

    public static final String EXTRA_NETWORK_INFO = "extra_network_info";
    public static final String CONNECTIVITY_ACTION = "android.client.connectivity.change";

    /**
     * Created lazily by getInstance; NetworkInfo reaches the live state through this field, so it
     * must be set before any NetworkInfo getter runs.
     */
    private static MFConnectivityManager mfConnectivityManager = null;

    /**
     * True from the moment a low reading starts the timer until onFinish clears it, so further low
     * readings during a window do not restart it.
     */
    private boolean isTimerStarted = false;
    /**
     * Tick period and window length in milliseconds; init replaces the window default of 10000
     * with the threshold_wait_time resource.
     */
    private long mCountDownInterval = 2000;
    private long mCountDownExpiry = 10000;
    /**
     * Kbps boundary compared with getLinkDownstreamBandwidthKbps: readings below it count as low,
     * readings equal to or above it count as high. init replaces it with the threshold_bandwidth
     * resource.
     */
    private int mThresholdBandwidth = 512;

    /**
     * Latest capabilities from onCapabilitiesChanged; the timer reads bandwidth from here on each
     * tick instead of querying the system.
     */
    private NetworkCapabilities mNetworkCapabilities;
    private BandwidthChangeListener mListener;

    private static final long NETWORK_CALLBACK_DELAY = 300; // in milli secs
    // add a delay when network is lost
    private long mNetworkCallbackDelay = 6000;

    /**
     * Set only when the Low callback was delivered, so High fires once per recovery and never
     * without an earlier Low.
     */
    private boolean isLowBandWidthNotified = false;

    /**
     * Call back interface for bandwidth change
     */
    public interface BandwidthChangeListener {
        /**
         * bandwidth is the downstream reading in Kbps; bandwidthState is one of the two literals
         * this class passes, for Low or High.
         */
        void onBandwidthChange(int bandwidth, String bandwidthState);
    }

    /**
     * Get the singleton instance of this class.
     *
     * @return The singleton instance of this class.
     */
    public static MFConnectivityManager getInstance() {
        // The first call constructs the instance, and with it mNetworkHandler, whose Handler binds
        // to the calling thread's Looper.
        if (mfConnectivityManager == null) {
            mfConnectivityManager = new MFConnectivityManager();
        }
        return mfConnectivityManager;
    }

    private MFConnectivityManager() {
        // NOP
    }

    /**
     * Exposed API to init MFConnectivityManager
     */
    public void init(Context context, BandwidthChangeListener listener) {
        // Kept for resource lookups and for LocalBroadcastManager in sendConnectivityBroadcast.
        mContext = context;
        if (mContext == null) {
            throw new NullPointerException("Context is null");
        }
        mListener = listener;
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A fresh callback is created each time because resetManager nulls the previous one after
        // unregistering it.
        mNetworkCallback = new MfNetworkCallback();
        registerConnectivityChange();
        mThresholdBandwidth = mContext.getResources().getInteger(R.integer.threshold_bandwidth);
        mCountDownExpiry = mContext.getResources().getInteger(R.integer.threshold_wait_time);
        // Rebuilt because the timer made at construction captured the default expiry, and
        // CountDownTimer fixes its duration when it is constructed.
        networkMonitorTimer = createNetworkMonitorTimer();
    }

    /**
     * Exposed API to cleanup.
     */
    public void resetManager() {
        // After this the manager receives no network events until init is called again.
        unregisterConnectivityChange();
        isTimerStarted = false;
        mNetworkCapabilities = null;
        // Drops any pending delayed re-check from onLost so that it cannot broadcast after
        // cleanup.
        mNetworkHandler.removeCallbacksAndMessages(null);
        if (networkMonitorTimer != null) {
            networkMonitorTimer.cancel();
        }
        mListener = null;
    }

    /**
     * To monitor connectivity changes.
     */
    private void registerConnectivityChange() {
        if (mConnectivityManager == null) throw new NullPointerException("ConnectivityManager is null");
        // With two transport types the request matches a network that has either one, but both the
        // internet and validated capabilities are required.
        NetworkRequest.Builder builder = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkRequest networkRequest = builder.build();
        mConnectivityManager.registerNetworkCallback(networkRequest, mNetworkCallback);
    }

    /**
     * To stop monitoring connectivity change.
     */
    private void unregisterConnectivityChange() {
        // The null check makes a second reset a no-op for the callback.
        if (mNetworkCallback != null) {
            mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
            mNetworkCallback = null;
        }
    }

    /**
     * Runs the delayed re-check posted by onLost. The state comes from a fresh system query, not
     * from the loss event, so a network that returned within the delay is reported as connected.
     * Returning false lets Handler.handleMessage run as well.
     */
    private Handler mNetworkHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean isInternetAvailable = hasInternetConnection();
            Log.d(TAG, "handleMessage: isInternetAvailable" + isInternetAvailable);
            if (!isInternetAvailable) {
                setConnectivityState(MFConnectivityManager.STATE_DISCONNECTED);
            } else {
                setConnectivityState(MFConnectivityManager.STATE_CONNECTED);
            }

            sendConnectivityBroadcast();
            return false;
        }
    });

    /**
     * Callback receiving network changes from the system.
     */
    private class MfNetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            Log.d(TAG, "onAvailable: " + network.toString());
            // Gains are reported immediately, unlike losses, which wait for the delayed check.
            setConnectivityState(MFConnectivityManager.STATE_CONNECTED);
            sendConnectivityBroadcast();
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            Log.d(TAG, "onLost: network");
            // The loss is not broadcast here; a message is queued to run the re-check 6000 ms
            // later. Each loss queues its own re-check, and each re-check broadcasts.
            mNetworkHandler.sendMessageDelayed(mNetworkHandler.obtainMessage(), mNetworkCallbackDelay);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            Log.d(TAG, "onUnavailable: network");
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities != null) {
                // Stored even when the timer is not started, so every tick sees the newest
                // reading.
                mNetworkCapabilities = networkCapabilities;
                int bandwidth = networkCapabilities.getLinkDownstreamBandwidthKbps();
                Log.d(TAG, "onCapabilitiesChanged: getLinkDownstreamBandwidthKbps: " + bandwidth);
                // Example: with a threshold of 512, a reading of 300 Kbps starts the window; a
                // later reading of 200 during that window is ignored here because the timer flag
                // is set.
                if (bandwidth < mThresholdBandwidth && !isTimerStarted) {
                    Log.d(TAG, "onCapabilitiesChanged: bandwidth less than threshold start timer");
                    networkMonitorTimer.start();
                    isTimerStarted = true;
                } else if (bandwidth >= mThresholdBandwidth) {
                    if (isLowBandWidthNotified && mListener != null) {
                        //send callback
                        mListener.onBandwidthChange(bandwidth, "mstv.ConnectionBandwidth.High");
                        isLowBandWidthNotified = false;
                    }
                }
            }
        }
    }

    /**
     * Method to check if internet is available
     */
    public boolean hasInternetConnection() {
        if (mConnectivityManager == null) {
            Log.e(TAG, "hasInternetConnection: ConnectivityManager is null");
            return false;
        }
        // Checks the active default network, which may differ from the network the callback
        // reported on.
        Network activeNetwork = mConnectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork);

        boolean isNetAvailable = capabilities != null &&
                (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        // Side effect: this query also refreshes the cached state, which start relies on.
        mConnectivityState = isNetAvailable ? STATE_CONNECTED : STATE_DISCONNECTED;
        Log.d(TAG, "hasInternetConnection: isNetAvailable: " + isNetAvailable);
        return isNetAvailable;
    }

    /**
     * Method to check the connectivity type
     */
    private String getConnectivityType() {
        Network activeNetwork = mConnectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities != null) {
            // Cellular is tested first, so a network with both transports is reported as MOBILE.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return TRANSPORT_TYPE_CELLULAR;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return TRANSPORT_TYPE_WIFI;
            } else {
                return TRANSPORT_TYPE_OTHER;
            }

        }
        // Reached when there is no active network or its capabilities are unavailable.
        return "No connection";
    }

    private String getConnectionState() {
        return mConnectivityState;
    }

    private void setConnectivityState(String state) {
        mConnectivityState = state;
    }

    /**
     * Exposed API to get network information.
     */
    public NetworkInfo getNetworkInfo() {
        // A new holder each time; it stores nothing, so its values are read when its getters are
        // called.
        return new NetworkInfo();
    }

    /**
     * Class for storing network information.
     */
    public static class NetworkInfo implements Parcelable {

        private NetworkInfo() {
            // NOP
        }

        /**
         * Delegates to the singleton at call time, so a NetworkInfo created earlier reports the
         * current type, not the type at creation.
         */
        public String getTypeName() {
            return mfConnectivityManager.getConnectivityType();
        }

        public String getState() {
            return mfConnectivityManager.getConnectionState();
        }

        /**
         * Nothing is written, and the Parcel constructor reads nothing, because the object has no
         * fields of its own.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // NOP
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "NetworkInfo state: " + getState() + " Name:" + getTypeName();
        }

        private NetworkInfo(Parcel in) {
            // NOP
        }

        public static final Parcelable.Creator<NetworkInfo> CREATOR = new Parcelable.Creator<NetworkInfo>() {
            @Override
            public NetworkInfo createFromParcel(Parcel in) {
                return new NetworkInfo(in);
            }

            @Override
            public NetworkInfo[] newArray(int size) {
                return new NetworkInfo[size];
            }
        };
    }

    /**
     * Exposed API to clean MFConnectivityManager.
     */
    public void deInit() {
        resetManager();
    }

    /**
     * Exposed API to start MFConnectivityManager.
     */
    public void start() {
        // Only refreshes the cached state; it neither broadcasts nor notifies the listener.
        hasInternetConnection();
    }

    /**
     * Code to send connectivity changes.
     */
    private void sendConnectivityBroadcast() {
        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Define the object to be sent
        Intent mIntent = new Intent();
        mIntent.setAction(MFConnectivityManager.CONNECTIVITY_ACTION);
        // The extra carries no snapshot; receivers get state and type from the singleton when they
        // call the getters.
        NetworkInfo info = new NetworkInfo();
        mIntent.putExtra(EXTRA_NETWORK_INFO, info);
        mLocalBroadcastManager.sendBroadcast(mIntent);
    }

    /**
     * Built when the singleton is constructed and rebuilt in init with the configured wait time;
     * it ticks every 2000 ms. The same timer object is restarted for each low-bandwidth
     * episode and cancelled in resetManager.
     */
    private CountDownTimer networkMonitorTimer = createNetworkMonitorTimer();

    /**
     * The timer captures the current mCountDownExpiry and mCountDownInterval, so it must be
     * rebuilt after either one changes.
     */
    private CountDownTimer createNetworkMonitorTimer() {
        return new CountDownTimer(mCountDownExpiry, mCountDownInterval) {
        // Holds the verdict of the most recent tick; onFinish sends Low only if both this flag and
        // its own reading are low.
        private boolean lowBandwidth = false;

        @Override
        public void onTick(long millisUntilFinished) {
            if (mNetworkCapabilities != null) {
                int bandwidth = mNetworkCapabilities.getLinkDownstreamBandwidthKbps();
                Log.d(TAG, "onTick: bandwidth: " + bandwidth + " time elapsed: " + millisUntilFinished);
                // Each tick overwrites the flag, so only the last sample before finish counts, not
                // a majority of samples.
                if (bandwidth < mThresholdBandwidth) {
                    lowBandwidth = true;
                } else {
                    lowBandwidth = false;
                }
            } else {
                Log.e(TAG, "onTick: mNetworkCapabilities is null");
            }

        }

        @Override
        public void onFinish() {
            if (mNetworkCapabilities != null) {
                int bandwidth = mNetworkCapabilities.getLinkDownstreamBandwidthKbps();
                Log.d(TAG, "onFinish: bandwidth: " + bandwidth);
                // Example: with a threshold of 512, a last tick of 400 and a finish reading of
                // 350, Low is sent with 350; if the last tick had read 600, nothing is sent even
                // though 350 is low.
                if (bandwidth < mThresholdBandwidth && lowBandwidth) {
                    // send callback
                    if (mListener != null) {
                        mListener.onBandwidthChange(bandwidth, "mstv.ConnectionBandwidth.Low");
                        isLowBandWidthNotified = true;
                    }
                } else {
                    Log.d(TAG, "onFinish: bandwidth greater than threshold not sending callback");
                }
                // Clearing the timer flag lets the next low reading in onCapabilitiesChanged start
                // a new window; this happens only when capabilities were present.
                lowBandwidth = false;
                isTimerStarted = false;
            } else {
                Log.e(TAG, "onFinish: mNetworkCapabilities is null");
            }
        }
        };
    }

}
