/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.event.data;

public class ImpressionData {
    private final String version;
    private final String domain;
    private final String key;
    private final String platform;

    public ImpressionData(String version, String domain, String key, String platform) {
        this.version = version;
        this.domain = domain;
        this.key = key;
        this.platform = platform;
    }

    public String getKey() {
        return key;
    }

    public String getDomain() {
        return domain;
    }
}
