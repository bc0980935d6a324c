/* Stand-in for the interactive media ads SDK (an ad service, which cannot be had): called members only. */
package com.google.ads.interactivemedia.v3.api;

public class AdError {
    /** No ad response came in time. */
    public static final int VAST_LOAD_TIMEOUT = 301;

    private final int errorCodeNumber;
    private final String message;

    public AdError(int errorCodeNumber, String message) {
        this.errorCodeNumber = errorCodeNumber;
        this.message = message;
    }

    public int getErrorCodeNumber() {
        return errorCodeNumber;
    }

    public String getMessage() {
        return message;
    }
}
