// Stand-in for the DRM agent's notification listener.
package com.insidesecure.drm.agent.downloadable.custodian.android.notifications;

import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;

public interface NotificationDelegate {
    void finishedAcquireRightsOperation(Custodian.CustodianComponent caller, CustodianError status);

    void finishedMediaDecryption(Custodian.CustodianComponent caller, CustodianError status);
}
