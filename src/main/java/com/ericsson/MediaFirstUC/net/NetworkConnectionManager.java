/*
 * Tracks network changes through a single shared instance and republishes them as local
 * broadcasts. init stores the context, registers a ConnectivityCallback and replaces the bandwidth
 * settings and timer with the configured values. Broadcasts go through the context that init
 * stores, so init must run before any callback can send one. The callback broadcasts
 * ACTION_CONNECTIVITY_CHANGE when a network appears or is lost. When the downstream bandwidth
 * drops below the threshold, it starts a BandwidthTimer, which may broadcast LOW and set
 * pendingHighNotification. The next report at or above the threshold then broadcasts HIGH once.
 * stop and shutdown unregister the callback.
 */
package com.ericsson.MediaFirstUC.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.R;

public class NetworkConnectionManager {
    private static final String TAG = "NwConnectionManager";

    // Intent Actions
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.client.connectivity.change";

    /**
     * Ordinals go out as the broadcast extra, so LOW is 0 and HIGH is 1; reordering the constants
     * changes what receivers get.
     */
    enum BandwidthLevel {LOW, HIGH};

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static NetworkConnectionManager instance = null;
    private Context context;
    private ConnectivityManager connectivityManager;
    private ConnectivityCallback networkCallback;
    /**
     * Latest snapshot from onCapabilitiesChanged, read by BandwidthTimer; it stays null until the
     * first capabilities report.
     */
    NetworkCapabilities networkCapabilities;
    /**
     * Set when the timer starts and cleared by BandwidthTimer.onFinish, so repeated low reports
     * during a countdown do not restart it.
     */
    boolean timerStarted = false;
    private long tickIntervalMillis = 2000;
    private long waitTimeMillis = 10000;
    /**
     * Compared against getLinkDownstreamBandwidthKbps, so it is in kbps; init overwrites the
     * default from a resource.
     */
    int bandwidthThreshold = 1024;
    /**
     * Set only after a LOW broadcast, so HIGH is sent only as a recovery from a reported LOW.
     */
    boolean pendingHighNotification = false;
    /**
     * The timer is built with the defaults (10000 ms wait, 2000 ms tick) because those fields are
     * declared and set earlier; init replaces it with the configured wait time.
     */
    private BandwidthTimer bandwidthTimer = new BandwidthTimer(this, waitTimeMillis, tickIntervalMillis);


    private class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);

            // Sends the change action with no extras; onLost sends the same intent, so receivers
            // cannot tell the two apart from the intent alone.
            Log.d(TAG, "onAvailable: " + network.toString());
            Intent intent = new Intent();
            intent.setAction(ACTION_CONNECTIVITY_CHANGE);
            sendConnectivityBroadcast(intent);
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // The snapshot is stored on the outer field, which shares the parameter's name. With a
            // threshold of 1024, a report of 500 starts the timer if it is idle. A later report of
            // 2000 after a LOW sends HIGH and clears the flag. A high report while the timer runs
            // does not stop it; the next tick just records a high sample.
            if (networkCapabilities != null) {
                Log.d(TAG, "onCapabilitiesChanged: networkCapabilities " + networkCapabilities);
                NetworkConnectionManager.this.networkCapabilities = networkCapabilities;
                if (networkCapabilities.getLinkDownstreamBandwidthKbps() < bandwidthThreshold) {
                    if (!timerStarted) {
                        Log.d(TAG, "onCapabilitiesChanged: bandwidth less than threshold start timer");
                        bandwidthTimer.start();
                        timerStarted = true;
                    }
                } else if (pendingHighNotification) {
                    sendBandwidthBroadcast(BandwidthLevel.HIGH.ordinal());
                    pendingHighNotification = false;
                }
            }
        }

        @Override
        public void onLosing(@NonNull Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            Log.d(TAG, "onLosing: network");
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            Log.d(TAG, "onLost: network");
            Intent intent = new Intent();
            intent.setAction(ACTION_CONNECTIVITY_CHANGE);
            sendConnectivityBroadcast(intent);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            Log.d(TAG, "onUnavailable: network");
        }
    }



    private NetworkConnectionManager() {
    }

    /**
     * Lazily builds the instance without any locking.
     */
    public static NetworkConnectionManager getInstance() {
        if (instance == null) {
            instance = new NetworkConnectionManager();
        }

        return instance;
    }

    /**
     * Throws NullPointerException for a null context. The callback is registered only when none is
     * held, so repeated calls do not register twice. After stop, the next init registers again.
     * Each call re-reads the threshold and wait time and builds a new timer.
     */
    public void init(Context context) {
        this.context = context;

        if (this.context != null) {
            connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (null == networkCallback) {
                networkCallback = new ConnectivityCallback();
                // Register network callback
                registerCallback();
            }
        } else {
            throw new NullPointerException("Context is null");
        }

        bandwidthThreshold = this.context.getResources().getInteger(R.integer.threshold_bandwidth);
        waitTimeMillis = this.context.getResources().getInteger(R.integer.threshold_wait_time);
        bandwidthTimer = new BandwidthTimer(this, waitTimeMillis, tickIntervalMillis);
    }

    public void stop() {
        unregisterCallback();
    }

    /**
     * Throws if init did not obtain a ConnectivityManager.
     */
    private void registerCallback() {
        if (null == connectivityManager) {
            throw new NullPointerException("ConnectivityManager is null");
        }

        // A matching network must offer internet and validation and use any of the listed
        // transports.
        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN);

        NetworkRequest networkRequest = requestBuilder.build();

        // Reuses the same builder without the VALIDATED capability, so unvalidated networks also
        // match; the first build is then discarded.
        if (!NativeHelper.isGoogleNetworkValidationEnabled()) {
            Log.d(TAG, "Remove NET_CAPABILITY_VALIDATED Check");
            networkRequest = requestBuilder
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    .build();
        }

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    private void unregisterCallback() {
        // Clearing the reference is what lets a later init register a fresh callback; a stop
        // before init does nothing.
        if (null != networkCallback) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    public void shutdown(){
        stop();
    }

    /**
     * level is a BandwidthLevel ordinal, sent under the extra key with a separate
     * capability-change action.
     */
    void sendBandwidthBroadcast(int level) {
        Intent intent = new Intent();
        intent.setAction("android.client.capability.change");
        intent.putExtra("NetworkConnectionBwKey", level);
        sendConnectivityBroadcast(intent);
    }

    /**
     * Uses the context stored by init.
     */
    private void sendConnectivityBroadcast(Intent intent) {
        Log.d(TAG, "sendConnectivityBroadcast: connectivity changed detected");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
