// Stand-in for the DRM agent's AES-128 key request handler.
package com.insidesecure.drm.agent.downloadable.custodian.android.entitlement;

import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;

public interface AES128EntitlementHandoffDelegate extends EntitlementHandoffDelegate {
    CustodianError acquireKey(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response);
}
