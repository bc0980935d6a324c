// Stand-in for the DRM agent's licence request handler base.
package com.insidesecure.drm.agent.downloadable.custodian.android.entitlement;

import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;

public interface EntitlementHandoffDelegate {
    void cancelEntitlementRequest(Custodian.CustodianComponent caller);
}
