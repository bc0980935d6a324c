// Stand-in for the DRM agent's licence response holder.
package com.insidesecure.drm.agent.downloadable.custodian.android.entitlement;

public class EntitlementResponse {
    private byte[] entitlementResponseData;

    public void setEntitlementResponseData(byte[] entitlementResponseData) {
        this.entitlementResponseData = entitlementResponseData;
    }

    public byte[] getEntitlementResponseData() {
        return entitlementResponseData;
    }
}
