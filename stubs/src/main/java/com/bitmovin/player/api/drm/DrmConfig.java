/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.drm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class DrmConfig {
    private final UUID uuid;
    private String licenseUrl;
    private Map<String, String> httpHeaders = new HashMap<>();

    protected DrmConfig(UUID uuid, String licenseUrl) {
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }
}
