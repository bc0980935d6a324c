package com.ericsson.MediaFirstUC.player;

import java.util.concurrent.TimeoutException;

/**
 * Timeout exception thrown if a key response has not been received in time.
 */
public class KeyResponseTimeoutException extends TimeoutException {

  /**
   * A TimeoutException subtype, so handlers of TimeoutException also catch a key response that
   * never arrived.
   */
  public KeyResponseTimeoutException(String msg) {
    super(msg);
  }

}
