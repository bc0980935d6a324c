/*
 * Exception for Widevine DRM failures that can carry an HTTP status and a custom status. Each
 * defaults to -1 when not given, and getUmcErrorCode turns the pair into a numeric error code.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

public class WidevineDrmException extends Exception {

  static final String LOG_TAG = "WidevineDrmException";

  private int httpStatus = -1;

  private int customStatus = -1;

  public WidevineDrmException(String msg) {
    super(msg);
  }

  public WidevineDrmException(String msg, int httpStatus) {
    super(msg);
    this.httpStatus = httpStatus;
  }

  public WidevineDrmException(String msg, int httpStatus, int customStatus) {
    super(msg);
    this.httpStatus = httpStatus;
    this.customStatus = customStatus;
  }

  public WidevineDrmException(String msg, Exception e) {
    super(msg, e);
  }

  public WidevineDrmException(String msg, Exception e, int httpStatus, int customStatus) {
    super(msg, e);
    this.httpStatus = httpStatus;
    this.customStatus = customStatus;
  }

  public int getHttpStatus() {
    return httpStatus;
  }

  public int getCustomStatus() {
    return customStatus;
  }

  /**
   * Checks run in this order: status 200 with no custom status gives 0; 408 gives 103 even when a
   * custom status is set; any custom status is returned as is; 4xx gives 62; 5xx gives 63;
   * anything else gives 100. Example: status 404 with custom -1 yields 62.
   */
  public int getUmcErrorCode() {
    int error;

    Log.d(LOG_TAG, "httpStatus: " + httpStatus + " customStatus:" + customStatus);

    if (httpStatus == 200 && customStatus == -1) {
      error = 0;
    } else if (httpStatus == 408) {
      error = 103;
    } else if (customStatus != -1) {
      error = customStatus;
    } else if (httpStatus >= 400 && httpStatus < 500) {
      error = 62;
    } else if (httpStatus >= 500 && httpStatus < 600) {
      error = 63;
    } else {
      error = 100;
    }

    return error;
  }
}
