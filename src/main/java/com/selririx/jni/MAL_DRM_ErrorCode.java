/*
 * Enum-like set of twenty DRM error codes mapping names to ints. Only the first takes its value
 * from callbacksJNI; each later one is numbered one above the previous by the name-only
 * constructor. swigToEnum turns an int back into its instance and swigValue gives the int. Because
 * the numbering chains from the native value, the order of the constants here fixes every code's
 * value.
 */
package com.selririx.jni;

public final class MAL_DRM_ErrorCode {
  /**
   * This value seeds the sequence. If the getter returns 100, MAL_DRM_CRYPT_DRM_LIBRARY_ERROR gets
   * 101 and MAL_DRM_CRYPT_UNKNOWN_DRM_LIBRARY gets 119; if it returns 0, the codes run from 0 to
   * 19.
   */
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_NO_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_NO_ERROR", callbacksJNI.MAL_DRM_CRYPT_NO_ERROR_get());
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_SYSTEM_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_SYSTEM_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_NO_DATA = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_NO_DATA");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_SERVER_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_SERVER_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_HTTP_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_HTTP_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_SAC_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_SAC_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_PROTOCOL_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_PROTOCOL_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_VERIFY_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_VERIFY_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_CERT_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_CERT_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_KW = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_KW");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIER = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIER");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIME = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIME");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_ALREADY_INITIALIZED = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_ALREADY_INITIALIZED");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_NOT_INITIALIZED = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_NOT_INITIALIZED");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_GENERAL_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_GENERAL_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_SUBSCRIPTION_ERROR = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_SUBSCRIPTION_ERROR");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_UNDEFINED = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_UNDEFINED");
  public final static MAL_DRM_ErrorCode MAL_DRM_CRYPT_UNKNOWN_DRM_LIBRARY = new MAL_DRM_ErrorCode("MAL_DRM_CRYPT_UNKNOWN_DRM_LIBRARY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path needs values equal to array indices, which holds only when the seed is 0. With a
   * seed of 100, swigToEnum(5) finds slot 5 holding 105, falls through to the scan, finds no match
   * and throws. swigToEnum(105) skips the fast path because 105 is past the array's end, and the
   * scan returns MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE.
   */
  public static MAL_DRM_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_DRM_ErrorCode.class + " with value " + swigValue);
  }

  /**
   * Takes the current swigNext and advances it, so inserting or reordering a constant below the
   * first shifts the value of every one after it.
   */
  private MAL_DRM_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Resets the counter to one past the given value, which is how the native seed in the first
   * constant carries into the rest.
   */
  private MAL_DRM_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_DRM_ErrorCode(String swigName, MAL_DRM_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_DRM_ErrorCode[] swigValues = { MAL_DRM_CRYPT_NO_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_SYSTEM_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_NO_DATA, MAL_DRM_CRYPT_DRM_LIBRARY_SERVER_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE, MAL_DRM_CRYPT_DRM_LIBRARY_HTTP_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_SAC_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_PROTOCOL_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_VERIFY_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_CERT_ERROR, MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_KW, MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIER, MAL_DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIME, MAL_DRM_CRYPT_ALREADY_INITIALIZED, MAL_DRM_CRYPT_NOT_INITIALIZED, MAL_DRM_CRYPT_GENERAL_ERROR, MAL_DRM_CRYPT_SUBSCRIPTION_ERROR, MAL_DRM_CRYPT_UNDEFINED, MAL_DRM_CRYPT_UNKNOWN_DRM_LIBRARY };
  /**
   * The constants read and advance this counter before this initializer runs, so resetting it here
   * does not change their numbering.
   */
  private static int swigNext = 0;
}
