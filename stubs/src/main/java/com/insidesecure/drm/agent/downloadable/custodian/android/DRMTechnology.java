// Stand-in for the DRM agent's protection schemes.
package com.insidesecure.drm.agent.downloadable.custodian.android;

public enum DRMTechnology {
    PLAYREADY,
    WIDEVINE,
    WIDEVINE_NATIVE,
    HLS_AES_128_CBC
}
