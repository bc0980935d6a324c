// Stand-in for the DRM agent's result codes.
package com.insidesecure.drm.agent.downloadable.custodian.android;

public enum CustodianError {
    SUCCESS,
    IO_ERROR,
    LICENSE_ERROR,
    CRYPTO_ERROR,
    NOT_INITIALIZED
}
