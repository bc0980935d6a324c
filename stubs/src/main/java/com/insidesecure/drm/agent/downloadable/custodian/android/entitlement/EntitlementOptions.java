// Stand-in for the DRM agent's licence options.
package com.insidesecure.drm.agent.downloadable.custodian.android.entitlement;

public class EntitlementOptions {
    private boolean widevineUsePersistentSession;

    public void setWidevineUsePersistentSession(boolean widevineUsePersistentSession) {
        this.widevineUsePersistentSession = widevineUsePersistentSession;
    }
}
