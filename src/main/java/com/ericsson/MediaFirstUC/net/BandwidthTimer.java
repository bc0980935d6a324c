/*
 * Confirms a low-bandwidth condition over a countdown before NetworkConnectionManager reports it.
 * Each tick re-reads the owner's latest capabilities and records only whether that sample was
 * below the owner's threshold. On finish, LOW is broadcast and pendingHighNotification is set so
 * that a later recovery is broadcast as HIGH. Clearing timerStarted lets the owner start the timer
 * again.
 */
package com.ericsson.MediaFirstUC.net;

import android.os.CountDownTimer;
import android.util.Log;

class BandwidthTimer extends CountDownTimer {

    final NetworkConnectionManager owner;
    private boolean lowBandwidthSeen = false;

    BandwidthTimer(NetworkConnectionManager owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long l) {
        if(owner.networkCapabilities !=  null) {
            int bandwidth = owner.networkCapabilities.getLinkDownstreamBandwidthKbps();
            Log.d("NwConnectionManager", "onTick: bandwidth: " + bandwidth + " time elapsed: " + l);
            if (bandwidth < owner.bandwidthThreshold ) {
                lowBandwidthSeen = true;
            } else {
                lowBandwidthSeen = false;
            }
        } else {
            Log.e("NwConnectionManager", "onTick: mNetworkCapabilities is null");
        }
    }

    @Override
    public void onFinish() {
        if (owner.networkCapabilities != null) {
            int bandwidth = owner.networkCapabilities.getLinkDownstreamBandwidthKbps();
            Log.d("NwConnectionManager", "onFinish: bandwidth: " + bandwidth);
            // LOW needs both the final reading and the most recent tick to be low. With a
            // threshold of 1024, a last tick of 1500 followed by 800 at finish sends nothing.
            if (bandwidth < owner.bandwidthThreshold && lowBandwidthSeen) {
                owner.sendBandwidthBroadcast(NetworkConnectionManager.BandwidthLevel.LOW.ordinal());
                owner.pendingHighNotification = true;
            } else {
                Log.d("NwConnectionManager", "onFinish: bandwidth greater than threshold not sending callback");
            }
            lowBandwidthSeen = false;
            owner.timerStarted = false;
        } else {
            Log.e("NwConnectionManager", "onFinish: mNetworkCapabilities is null");
        }
    }
}
