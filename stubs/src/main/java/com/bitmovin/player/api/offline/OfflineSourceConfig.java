/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;

/**
 * Extends SourceConfig with offline data: DRM id, track state and thumbnail files, and an
 * asset-cache-only flag.
 */
public class OfflineSourceConfig extends SourceConfig {
    private final byte[] drmId;
    private final File trackStateFile;
    private final File thumbnailFile;
    private final boolean restrictedToAssetCache;

    public OfflineSourceConfig(String url, SourceType type, byte[] drmId, File trackStateFile,
                               File thumbnailFile, boolean restrictedToAssetCache) {
        super(url, type);
        this.drmId = drmId;
        this.trackStateFile = trackStateFile;
        this.thumbnailFile = thumbnailFile;
        this.restrictedToAssetCache = restrictedToAssetCache;
    }

    public byte[] getDrmId() {
        return drmId;
    }

    public File getTrackStateFile() {
        return trackStateFile;
    }

    public boolean isRestrictedToAssetCache() {
        return restrictedToAssetCache;
    }
}
