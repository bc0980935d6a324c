// Stand-in for the DRM agent's kinds of provisioned key material.
package com.insidesecure.drm.agent.downloadable.custodian.android;

public enum PKIType {
    PLAYREADY_MODEL_PRIVATE_KEY,
    PLAYREADY_MODEL_CERTIFICATE,
    WIDEVINE_KEY_BOX
}
