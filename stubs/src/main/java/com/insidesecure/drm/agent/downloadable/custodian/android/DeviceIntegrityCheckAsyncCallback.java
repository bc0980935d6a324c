// Stand-in for the DRM agent's device integrity callback.
package com.insidesecure.drm.agent.downloadable.custodian.android;

public interface DeviceIntegrityCheckAsyncCallback {
    void deviceIntegrityCheckComplete(DeviceIntegrityCheckResult result);
}
