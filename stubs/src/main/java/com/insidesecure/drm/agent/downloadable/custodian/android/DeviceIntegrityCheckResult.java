// Stand-in for the DRM agent's device integrity verdict.
package com.insidesecure.drm.agent.downloadable.custodian.android;

public final class DeviceIntegrityCheckResult {
    private final boolean secureDevice;

    public DeviceIntegrityCheckResult(boolean secureDevice) {
        this.secureDevice = secureDevice;
    }

    public boolean isSecureDevice() {
        return secureDevice;
    }
}
