// Stand-in for the DRM agent's licence request: where to send it and what.
package com.insidesecure.drm.agent.downloadable.custodian.android.entitlement;

public class EntitlementRequest {
    private final String serverURL;
    private final byte[] entitlementRequestData;

    public EntitlementRequest(String serverURL, byte[] entitlementRequestData) {
        this.serverURL = serverURL;
        this.entitlementRequestData = entitlementRequestData;
    }

    public String getServerURL() {
        return serverURL;
    }

    public byte[] getEntitlementRequestData() {
        return entitlementRequestData;
    }
}
