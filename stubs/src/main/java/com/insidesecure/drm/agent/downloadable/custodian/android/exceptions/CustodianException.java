// Stand-in for the DRM agent's error.
package com.insidesecure.drm.agent.downloadable.custodian.android.exceptions;

import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;

public class CustodianException extends Exception {
    private final CustodianError error;

    public CustodianException(String message, CustodianError error) {
        super(message);
        this.error = error;
    }

    public CustodianError getError() {
        return error;
    }
}
