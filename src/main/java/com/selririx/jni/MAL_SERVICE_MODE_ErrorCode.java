/*
 * Maps integer error codes to five constants numbered 0 to 4 in declaration order. swigValue
 * converts a constant to its code, and swigToEnum converts back, throwing for codes outside the
 * set.
 */
package com.selririx.jni;

public final class MAL_SERVICE_MODE_ErrorCode {
  public final static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_NO_ERROR = new MAL_SERVICE_MODE_ErrorCode("MAL_SERVICE_MODE_NO_ERROR");
  public final static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_ERROR_NOT_INITIALIZED = new MAL_SERVICE_MODE_ErrorCode("MAL_SERVICE_MODE_ERROR_NOT_INITIALIZED");
  public final static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_ERROR_ALREADY_INITIALIZED = new MAL_SERVICE_MODE_ErrorCode("MAL_SERVICE_MODE_ERROR_ALREADY_INITIALIZED");
  public final static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_ERROR_BAD_ARGUMENT = new MAL_SERVICE_MODE_ErrorCode("MAL_SERVICE_MODE_ERROR_BAD_ARGUMENT");
  public final static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_ERROR_UNDEFINED = new MAL_SERVICE_MODE_ErrorCode("MAL_SERVICE_MODE_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_SERVICE_MODE_ErrorCode swigToEnum(int swigValue) {
    // With consecutive values the index test alone finds each constant; for example, 4 gives
    // MAL_SERVICE_MODE_ERROR_UNDEFINED. The loop only matters when values skip numbers, and 5 or
    // -1 reach the exception naming the class and the value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SERVICE_MODE_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_SERVICE_MODE_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SERVICE_MODE_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SERVICE_MODE_ErrorCode(String swigName, MAL_SERVICE_MODE_ErrorCode swigEnum) {
    this.swigName = swigName;
    // Reuses another constant's number, so two names would share one code.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The order here must match the values for the index shortcut in swigToEnum to hit.
   */
  private static MAL_SERVICE_MODE_ErrorCode[] swigValues = { MAL_SERVICE_MODE_NO_ERROR, MAL_SERVICE_MODE_ERROR_NOT_INITIALIZED, MAL_SERVICE_MODE_ERROR_ALREADY_INITIALIZED, MAL_SERVICE_MODE_ERROR_BAD_ARGUMENT, MAL_SERVICE_MODE_ERROR_UNDEFINED };
  private static int swigNext = 0;
}
