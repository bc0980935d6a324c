// Stand-in for the DRM agent's licence and certificate request handler of one protection scheme.
package com.insidesecure.drm.agent.downloadable.custodian.android.entitlement;

import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;

public interface WidevineEntitlementHandoffDelegate extends EntitlementHandoffDelegate {
    CustodianError obtainClientCertificate(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response);

    CustodianError obtainServerCertificate(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response);

    CustodianError acquireRights(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response);

    CustodianError deleteRights(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response);
}
