/*
 * Notification delegate that writes the status of finished rights-acquisition and media-decryption
 * operations to the debug log under a shared tag, and does nothing else.
 */
package com.ericsson.MediaFirstUC.player.drm;

import android.util.Log;

import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;
import com.insidesecure.drm.agent.downloadable.custodian.android.notifications.NotificationDelegate;

public class LoggingNotificationDelegate implements NotificationDelegate {


    @Override
    public void finishedAcquireRightsOperation(Custodian.CustodianComponent caller, CustodianError status) {
        // The caller component is ignored; only the status reaches the log.
        Log.d("custodian", "Acquired rights operation finished event: " + status);
    }

    @Override
    public void finishedMediaDecryption(Custodian.CustodianComponent caller, CustodianError status) {
        Log.d("custodian", "Media decryption finished event: " + status);
    }
}
