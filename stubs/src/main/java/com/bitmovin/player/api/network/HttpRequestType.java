/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.network;

public enum HttpRequestType {
    ManifestDash, ManifestHlsMaster, ManifestHlsVariant, ManifestSmooth,
    MediaVideo, MediaAudio, MediaSubtitles, MediaThumbnails,
    DrmLicenseWidevine, DrmCertificateFairplay, KeyHlsAes, Unknown
}
