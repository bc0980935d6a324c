/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.drm;

import java.util.UUID;

public class WidevineConfig extends DrmConfig {
    public static final UUID UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private PrepareLicenseCallback prepareLicenseCallback;

    public WidevineConfig(String licenseUrl) {
        super(UUID, licenseUrl);
    }

    public PrepareLicenseCallback getPrepareLicenseCallback() {
        return prepareLicenseCallback;
    }

    public void setPrepareLicenseCallback(PrepareLicenseCallback callback) {
        this.prepareLicenseCallback = callback;
    }
}
