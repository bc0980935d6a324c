/*
 * Typed constants for the reasons a service state change can carry, mapped to and from the int
 * codes used across the malJNI native boundary. Each constant holds a name and an int code. A code
 * comes either from a native getter or by counting up from the constant before it through the
 * shared static counter swigNext. swigValue() gives the code to pass to native code, and
 * swigToEnum turns a code received back into its constant.
 */
package com.selririx.jni;

public final class MAL_SZ_ServiceChangedStateReason {
  /**
   * The first code is read from native code, so the counted sequence that follows is anchored to
   * that native value rather than to a fixed start.
   */
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATE_OK_REASON = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATE_OK_REASON", malJNI.MAL_SZ_CHANGE_STATE_OK_REASON_get());
  /**
   * Takes the code just after the constant above. If the native getter above returned 0, this is
   * 1, GENERAL_ERROR is 2 and SERVICE_PAUSE_ERROR is 3. Reordering these lines changes every
   * counted code.
   */
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_UNKNOWN_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_UNKNOWN_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_GENERAL_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_GENERAL_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_SERVICE_PAUSE_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_SERVICE_PAUSE_ERROR");
  /**
   * Re-anchors the numbering to a second native value. SYSTEM_DRM_LIBRARY and every later constant
   * count up from it, independent of the constants above.
   */
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_ERROR", malJNI.MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_ERROR_get());
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_SYSTEM_DRM_LIBRARY = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_SYSTEM_DRM_LIBRARY");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_NO_DATA = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_NO_DATA");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_SERVER_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_SERVER_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_SUBCRIPTION_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_SUBCRIPTION_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_NO_LICENSE_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_NO_LICENSE_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_NO_CERTIFICATION_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_NO_CERTIFICATION_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_HTTP_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_HTTP_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_SAC_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_SAC_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_PROTOCOL_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_PROTOCOL_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_VERIFY_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_VERIFY_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_NO_LICENSE_KW_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_NO_LICENSE_KW_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_NO_LICENSE_TIER_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_NO_LICENSE_TIER_ERROR");
  public final static MAL_SZ_ServiceChangedStateReason MAL_SZ_CHANGE_STATUS_NO_LICENSE_TIME_ERROR = new MAL_SZ_ServiceChangedStateReason("MAL_SZ_CHANGE_STATUS_NO_LICENSE_TIME_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_SZ_ServiceChangedStateReason swigToEnum(int swigValue) {
    // Fast path: when codes run contiguously from 0, a constant's code equals its position in
    // swigValues, so that slot is checked directly. The equality test catches gaps, such as a
    // native DRM_LIBRARY_ERROR code other than 4.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // A linear scan covers codes that do not match their array position; if two constants share a
    // code, the first in array order wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A native code that matches no constant fails here instead of returning null.
    throw new IllegalArgumentException("No enum " + MAL_SZ_ServiceChangedStateReason.class + " with value " + swigValue);
  }

  /**
   * Assigns the next counted code and advances the shared counter, so construction order decides
   * the code.
   */
  private MAL_SZ_ServiceChangedStateReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Uses the explicit code and restarts counting just after it.
   */
  private MAL_SZ_ServiceChangedStateReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this name the same code as an existing constant and continues counting after that code.
   */
  private MAL_SZ_ServiceChangedStateReason(String swigName, MAL_SZ_ServiceChangedStateReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static initializers run top to bottom, so every constant exists by the time this array is
   * built. The swigToEnum fast path relies on this order following code order.
   */
  private static MAL_SZ_ServiceChangedStateReason[] swigValues = { MAL_SZ_CHANGE_STATE_OK_REASON, MAL_SZ_CHANGE_STATUS_UNKNOWN_ERROR, MAL_SZ_CHANGE_STATUS_GENERAL_ERROR, MAL_SZ_CHANGE_STATUS_SERVICE_PAUSE_ERROR, MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_ERROR, MAL_SZ_CHANGE_STATUS_SYSTEM_DRM_LIBRARY, MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_NO_DATA, MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_SERVER_ERROR, MAL_SZ_CHANGE_STATUS_SUBCRIPTION_ERROR, MAL_SZ_CHANGE_STATUS_NO_LICENSE_ERROR, MAL_SZ_CHANGE_STATUS_NO_CERTIFICATION_ERROR, MAL_SZ_CHANGE_STATUS_STATUS_DRM_LIBRARY_HTTP_ERROR, MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_SAC_ERROR, MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_PROTOCOL_ERROR, MAL_SZ_CHANGE_STATUS_DRM_LIBRARY_VERIFY_ERROR, MAL_SZ_CHANGE_STATUS_NO_LICENSE_KW_ERROR, MAL_SZ_CHANGE_STATUS_NO_LICENSE_TIER_ERROR, MAL_SZ_CHANGE_STATUS_NO_LICENSE_TIME_ERROR };
  /**
   * This initializer runs only after all the constants above are built, so the reset to 0 does not
   * disturb their codes. While they are being constructed, the counter starts from the int default
   * of 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
