/*
 * Receives the DRM agent's asynchronous device integrity result. Only when the device is reported
 * insecure does it log the fact and post error code 115, with the same message, through the
 * player's error callback for its native player. A secure result does nothing.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.insidesecure.drm.agent.downloadable.custodian.android.DeviceIntegrityCheckAsyncCallback;
import com.insidesecure.drm.agent.downloadable.custodian.android.DeviceIntegrityCheckResult;

/**
 * <p>Package-protected {@link DeviceIntegrityCheckAsyncCallback}
 * implementation used for asynchronous notifications
 * of security check result done by
 * InsideSecure's downloadable agent.</p>
 */
class IntegrityCheckCallback
    implements DeviceIntegrityCheckAsyncCallback {

    final TelviNexPlayer player;

    IntegrityCheckCallback(TelviNexPlayer player) {
        this.player = player;
    }

    @Override
    public void deviceIntegrityCheckComplete(DeviceIntegrityCheckResult result) {
        if (!result.isSecureDevice()) {
            final String log = "Device is insecure";
            Log.e("UCTelviNexPlayer", log);
            player.postPlayerErrorCallback(player.nativePlayer, 115, log);
        }
    }
}
